/*
 * TimerTask whose run makes three calls through its owner's fields in fixed order:
 * owner.a.b(owner.f), then owner.c.b(), then owner.b.run().
 */
package lifecycle.timer;

import java.util.TimerTask;

public final class LifecycleTimerTask extends TimerTask {
    public final com.ironsource.lifecycle.a.a_2 owner;

    public LifecycleTimerTask(final com.ironsource.lifecycle.a.a_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.a.b(owner.f);
        owner.c.b();
        owner.b.run();
    }
}
