package app.collect;

import S1.d_2;
import S1.e_2;

import java.util.Iterator;

/**
 * An {@code ArraySet} contains an array of elements plus a hash table to ensure efficient contains
 * checks.
 */
public final class ArraySet<E> extends e_2<E> {
  public static final Object[] EMPTY_ARRAY = new Object[0];
  public static final ArraySet<Object> EMPTY =
      new ArraySet<Object>(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);

  // the elements
  public final transient Object[] elements;
  // hash code given at construction
  public final transient int elementsHashCode;
  // the same elements in hashed positions (plus nulls)
  public final transient Object[] hashTable;
  // mask applied to positions in the hash table
  public final transient int hashMask;
  // number of elements
  public final transient int elementCount;

  /**
   * Arrays are kept as given, not copied. hashMask must be below hashTable.length, and a non-empty
   * table needs at least one null slot, or a miss probes forever.
   */
  public ArraySet(int hashCode, int mask, int n, Object[] elements, Object[] hashTable) {
    this.elements = elements;
    this.elementsHashCode = hashCode;
    this.hashTable = hashTable;
    this.hashMask = mask;
    this.elementCount = n;
  }

  @Override
  public final int c(Object[] dst) {
    // dst needs room for elementCount entries; slots of elements beyond elementCount are not
    // copied.
    System.arraycopy(elements, 0, dst, 0, elementCount);
    return elementCount;
  }

  @Override public final boolean contains(Object target) {
    // Null is never found, because null slots mark the end of a probe run.
    if (target == null) {
      return false;
    }
    Object[] hashTable = this.hashTable;
    // The empty table, as in EMPTY, must return here; index 0 after masking would still read past
    // its end.
    if (hashTable.length == 0) {
      return false;
    }
    // linear probing from the smeared hash until an empty slot is found
    for (int i = F1.e_2.g(target.hashCode());; i++) {
      i &= hashMask;
      Object candidate = hashTable[i];
      if (candidate == null) {
        return false;
      }
      if (candidate.equals(target)) {
        return true;
      }
    }
  }

  @Override public final int f() {
    return elementCount;
  }

  @Override public final int g() {
    return 0;
  }

  @Override public final UnmodifiableIterator<E> h_5() {
    return i().listIterator(0);
  }

  /**
   * Returns the backing array itself, so writes by a caller change this set.
   */
  @Override public final Object[] d() {
    return elements;
  }

  /**
   * Returns the hash code passed at construction.
   */
  @Override public final int hashCode() {
    return elementsHashCode;
  }

  @Override
  public final Iterator<E> iterator() { return h_5(); }
  
  @Override
  public final d_2<E> l() {
    return d_2.i(elementCount, elements);
  }

	@Override
	public final int size() {
		return elementCount;
	}
}
