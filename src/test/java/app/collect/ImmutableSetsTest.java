/*
 * Exercises three read-only set helpers: an array set that looks members up in a slot table, a
 * one-element set, and an iterator that runs through two sets in turn.
 */
package app.collect;

import static org.junit.Assert.*;

import S1.j_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

public class ImmutableSetsTest
{
    /**
     * Copies what is left in the iterator into a list in iteration order, so tests can check order
     * as well as contents.
     */
    private static List<Object> drain(Iterator<?> it)
    {
        List<Object> out = new ArrayList<>();
        it.forEachRemaining(out::add);
        return out;
    }

    @Test
    public void arraySetProbesFromTheSmearedHash()
    {
        // "a" smears to slot 1 and "b" to slot 2 of a 4-slot table
        ArraySet<String> set = new ArraySet<>(195, 3, 2, new Object[] { "a", "b" },
                new Object[] { null, "a", "b", null });
        // The first constructor argument comes back as hashCode (195), and the two-element array
        // gives the size and the iteration order; a null query is simply not found.
        assertTrue(set.contains("a") && set.contains("b"));
        assertFalse(set.contains("c") || set.contains(null));
        assertEquals(2, set.size());
        assertEquals(List.of("a", "b"), drain(set.iterator()));
        assertEquals(195, set.hashCode());
        assertThrows(UnsupportedOperationException.class, set.iterator()::remove);
        assertArrayEquals(new Object[] { "a", "b" }, set.toArray());
        // EMPTY behaves as an empty set for every query: size 0, no members, nothing to iterate.
        assertEquals(0, ArraySet.EMPTY.size());
        assertFalse(ArraySet.EMPTY.contains("a"));
        assertFalse(ArraySet.EMPTY.iterator().hasNext());
    }

    @Test
    public void singletonSetHoldsOneElement()
    {
        SingletonSet<String> set = new SingletonSet<>("e");
        assertTrue(set.contains("e"));
        assertFalse(set.contains("f"));
        assertEquals(List.of("e"), drain(set.iterator()));
        assertEquals("[e]", set.toString());
        // A one-element set hashes to its element's hash, which matches the Set contract of
        // summing element hashes.
        assertEquals("e".hashCode(), set.hashCode());
        assertThrows(UnsupportedOperationException.class, set.iterator()::remove);
    }

    @Test
    public void concatIteratorYieldsFirstSetThenSecond()
    {
        Set<Object> first = new LinkedHashSet<>(List.of("a", "b"));
        Set<Object> second = new LinkedHashSet<>(List.of("c"));
        // LinkedHashSet keeps insertion order, so the expected sequence a, b, c is fixed.
        ConcatIterator it = new ConcatIterator(new j_2(first, second));
        assertEquals(List.of("a", "b", "c"), drain(it));
        assertFalse(it.hasNext());
    }
}
