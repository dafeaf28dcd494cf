/*
 * Checks that a new StateHolder starts with a null handle and then returns the same handle
 * assigned to it.
 */
package app.state;

import static org.junit.Assert.*;

import handles.Handle;
import org.junit.Test;

public class StateHolderTest
{
    @Test
    public void holdsOneHandle()
    {
        StateHolder holder = new StateHolder();
        assertNull(holder.holder);
        Handle handle = new Handle();
        holder.holder = handle;
        assertSame(handle, holder.holder);
    }
}
