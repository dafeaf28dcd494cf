package app.collect;

import S1.b_2;
import S1.j_2;

import java.util.Iterator;

/**
 * An {@link b_2 iterator} that starts out not ready and holds iterators over both parts of a
 * {@link j_2 pair}.
 */
public final class ConcatIterator extends b_2<Object> {
  public final j_2 pair;
  public final Iterator<Object> firstIterator;
  public final Iterator<Object> secondIterator;

  /**
   * Iterators over both parts are taken once, here, so both parts must be non-null. The iterator
   * starts NOT_READY.
   */
  public ConcatIterator(j_2 pair) {
    this.pair =  pair;
    this.a = b_2.a_2.NOT_READY;
    this.firstIterator = pair.a.iterator();
    this.secondIterator = pair.b.iterator();
  }

  /** The first part's elements, then the second part's. */
  @Override
  protected Object computeNext() {
    if (firstIterator.hasNext()) {
      return firstIterator.next();
    }
    if (secondIterator.hasNext()) {
      return secondIterator.next();
    }
    return endOfData();
  }
}
