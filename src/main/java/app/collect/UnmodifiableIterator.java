package app.collect;

import java.util.Iterator;

/**
 * An iterator that does not support {@link #remove}.
 */
public abstract class UnmodifiableIterator<E> implements Iterator<E> {
  /**
   * Guaranteed to throw an exception and leave the underlying data unmodified.
   *
   * @throws UnsupportedOperationException always
   */
  @Override
  @Deprecated
  public final void remove() {
    // Declared final so no subclass can make removal work.
    throw new UnsupportedOperationException();
  }
}
