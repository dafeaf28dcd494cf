/*
 * Checks that SceneState keeps the header, item list and label it is built with, and that a new
 * Builder starts with no items, a null header and an empty label.
 */
package app.scene;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class SceneStateTest
{
    @Test
    public void keepsWhatItIsGivenAndBuilderStartsEmpty()
    {
        SceneHeader header = new SceneHeader();
        List<SceneItem> items = new ArrayList<>();
        // The item is added only after construction and still shows in state.items, so the state
        // holds the given list rather than a copy.
        SceneState state = new SceneState(header, items, null, "main");
        items.add(new SceneItem());
        assertSame(header, state.header);
        assertEquals(1, state.items.size());
        assertEquals("main", state.label);
        SceneState.Builder builder = new SceneState.Builder();
        assertTrue(builder.items.isEmpty());
        assertNull(builder.header);
        assertEquals("", builder.label);
    }
}
