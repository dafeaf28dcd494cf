// Stand-in for Guava's single-element iterator (Iterators.singletonIterator).
package S1;

import app.collect.UnmodifiableIterator;

import java.util.NoSuchElementException;

public final class f_2<T> extends UnmodifiableIterator<T> {
  private final T value;
  private boolean done;

  public f_2(T value) {
    this.value = value;
  }

  @Override
  public boolean hasNext() {
    return !done;
  }

  @Override
  public T next() {
    if (done) {
      throw new NoSuchElementException();
    }
    done = true;
    return value;
  }
}
