/*
 * A set of exactly one element: size, membership, hash code, copying and text all come from the
 * single stored element.
 */
package app.collect;

import S1.e_2;
import S1.f_2;

import java.util.Iterator;

/**
 * Implementation of {@link e_2} with a single element.
 */
public final class SingletonSet<E> extends e_2<E> {
  public final transient E element;

  public SingletonSet(E element) {
    this.element = element;
  }

	@Override
	public final int c(Object[] dst) {
	    // dst needs at least one slot; the element goes to index 0 and 1 is returned.
	    dst[0] = element;
	    return 1;
	}


  @Override
  public final boolean contains(Object target) {
    return element.equals(target);
  }

  @Override
  public final Iterator<E> iterator() { return h_5(); }

  @SuppressWarnings("unchecked")
  @Override
  public final UnmodifiableIterator<E> h_5() {
    return (UnmodifiableIterator<E>) new f_2(element);
  }

  @Override
  public final int hashCode() {
    // A set's hash is the sum of its elements' hashes, and here there is only one.
    return element.hashCode();
  }

	@Override
	public final int size() {
		return 1;
	}

  @Override public final String toString() {
    String elementToString = element.toString();
    // Room for the text plus two brackets: "ab" gives capacity 4 and the result "[ab]".
    StringBuilder sb = new StringBuilder(String.valueOf(elementToString).length() + 2);
    return sb.append('[').append(elementToString).append(']').toString();
  }
}
