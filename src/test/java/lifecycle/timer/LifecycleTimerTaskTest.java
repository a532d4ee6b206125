/*
 * Checks that LifecycleTimerTask.run calls, in order, a.b with the owner's f, then c.b(), then
 * b.run(), as recorded in a_2's calls list.
 */
package lifecycle.timer;

import static org.junit.Assert.assertEquals;

import com.ironsource.lifecycle.a.a_2;

import java.util.Arrays;

import org.junit.Test;

public class LifecycleTimerTaskTest {

    @Test
    public void runMakesTheOwnersThreeCallsInOrder() {
        a_2 owner = new a_2("state");
        new LifecycleTimerTask(owner).run();
        assertEquals(Arrays.asList("a.b(state)", "c.b()", "b.run()"), owner.calls);
    }
}
