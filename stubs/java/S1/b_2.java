// Stand-in for Guava's AbstractIterator: hasNext/next over computeNext and endOfData.
package S1;

import app.collect.UnmodifiableIterator;

import java.util.NoSuchElementException;

public abstract class b_2<T> extends UnmodifiableIterator<T> {
  public enum a_2 { READY, NOT_READY, DONE, FAILED }

  public a_2 a = a_2.NOT_READY;
  private T next;

  /** Returns the next element, or the result of endOfData() when there is none. */
  protected abstract T computeNext();

  protected final T endOfData() {
    a = a_2.DONE;
    return null;
  }

  @Override
  public final boolean hasNext() {
    if (a == a_2.FAILED) {
      throw new IllegalStateException();
    }
    if (a == a_2.READY) {
      return true;
    }
    if (a == a_2.DONE) {
      return false;
    }
    a = a_2.FAILED;
    next = computeNext();
    if (a == a_2.DONE) {
      return false;
    }
    a = a_2.READY;
    return true;
  }

  @Override
  public final T next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    a = a_2.NOT_READY;
    T result = next;
    next = null;
    return result;
  }
}
