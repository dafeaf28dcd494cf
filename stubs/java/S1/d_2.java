// Stand-in for Guava's ImmutableList (as a read-only view over an array).
package S1;

import app.collect.UnmodifiableIterator;

import java.util.AbstractList;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Objects;

public class d_2<E> extends AbstractList<E> {
  private final int length;
  private final Object[] elements;

  protected d_2(int length, Object[] elements) {
    this.length = length;
    this.elements = elements;
  }

  /** A list over the first length entries of elements, which are not copied. */
  public static <E> d_2<E> i(int length, Object[] elements) {
    // Unlike Guava's ImmutableList.copyOf, which copies its input and throws on a null element, i
    // keeps the given array, so later writes to it show through, and it accepts nulls.
    return new d_2<>(length, elements);
  }

  @SuppressWarnings("unchecked")
  @Override
  public E get(int index) {
    Objects.checkIndex(index, length);
    return (E) elements[index];
  }

  @Override
  public int size() {
    return length;
  }

  @Override
  public Itr<E> listIterator(int index) {
    Objects.checkIndex(index, length + 1);
    return new Itr<>(this, index);
  }

  /** A list iterator that refuses every change. */
  public static final class Itr<E> extends UnmodifiableIterator<E> implements ListIterator<E> {
    private final d_2<E> list;
    private int position;

    Itr(d_2<E> list, int position) {
      this.list = list;
      this.position = position;
    }

    @Override
    public boolean hasNext() {
      return position < list.size();
    }

    @Override
    public E next() {
      if (!hasNext()) {
        throw new NoSuchElementException();
      }
      return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
      return position > 0;
    }

    @Override
    public E previous() {
      if (!hasPrevious()) {
        throw new NoSuchElementException();
      }
      return list.get(--position);
    }

    @Override
    public int nextIndex() {
      return position;
    }

    @Override
    public int previousIndex() {
      return position - 1;
    }

    @Override
    public void set(E e) {
      throw new UnsupportedOperationException();
    }

    @Override
    public void add(E e) {
      throw new UnsupportedOperationException();
    }
  }
}
