// Stand-in for Guava's ImmutableSet base, whose constructor Guava keeps package-private.
package S1;

import app.collect.UnmodifiableIterator;

import java.util.AbstractSet;

public abstract class e_2<E> extends AbstractSet<E> {
  private d_2<E> asList;

  /** Copies the elements into dst from index 0 and returns how many were copied. */
  public int c(Object[] dst) {
    int i = 0;
    for (E e : this) {
      dst[i++] = e;
    }
    return i;
  }

  /** The backing array, when the set has one. */
  public Object[] d() {
    return null;
  }

  /** End of the elements in d(). */
  public int f() {
    throw new UnsupportedOperationException();
  }

  /** Start of the elements in d(). */
  public int g() {
    throw new UnsupportedOperationException();
  }

  public abstract UnmodifiableIterator<E> h_5();

  /** The elements as a list, made once by l(). */
  public d_2<E> i() {
    d_2<E> list = asList;
    return list == null ? (asList = l()) : list;
  }

  public d_2<E> l() {
    return d_2.i(size(), toArray());
  }

  @Override
  public Object[] toArray() {
    Object[] result = new Object[size()];
    c(result);
    return result;
  }
}
