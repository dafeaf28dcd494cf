/*
 * Tests a WorkContinuation with no parents: its ids keep the order and the repeats of the
 * requests, and the cycle and prerequisite helpers find nothing.
 */
package work;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import workmanager.WorkRequest;

public class WorkContinuationTest {

    @Test
    public void idsFollowTheRequestsAndNoParentsMeansNoCycle() {
        WorkRequest first = new WorkRequest("First");
        WorkRequest second = new WorkRequest("Second");
        // first is passed twice, so three ids are expected with one repeated, and allIds equals
        // ids because there are no parents to add.
        WorkContinuation continuation = new WorkContinuation(null, Arrays.asList(first, second, first));

        List<String> expected = Arrays.asList(first.id.toString(), second.id.toString(), first.id.toString());
        assertEquals(expected, continuation.ids);
        assertEquals(expected, continuation.allIds);
        assertEquals("WM-WorkContinuationImpl", WorkContinuation.TAG);

        // Parents stay null: no prerequisites, no cycle, visited restored.
        HashSet<String> visited = new HashSet<>(Collections.singleton("other"));
        // hasCycle must leave visited as it found it, holding only the entry put in before the
        // call.
        assertFalse(WorkContinuation.hasCycle(continuation, visited));
        assertEquals(Collections.singleton("other"), visited);
        assertTrue(WorkContinuation.getAllPrerequisiteIds(continuation).isEmpty());
    }
}
