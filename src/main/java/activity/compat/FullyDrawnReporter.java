/*
 * Runs a report callback and then each registered listener once nothing is pending, guarding
 * pendingCount, scheduled, released and the listener list with one lock. checkRunnable clears
 * scheduled and, when pendingCount is 0 and no release has happened, calls the reporter and then
 * dispatchAll, which marks the object released and empties the list.
 */
package activity.compat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class FullyDrawnReporter {
    public FullyDrawnReporter(Executor executor, y8.a_2 reportFullyDrawn) {
        this.executor = executor;
        this.reporter = reportFullyDrawn;
        this.lock = new Object();
        this.listeners = new ArrayList();
        // Taking lock again inside dispatchAll is allowed because Java monitors are reentrant;
        // once released is true, later runs only clear scheduled.
        this.checkRunnable = () -> {
            synchronized (this.lock) {
                this.scheduled = false;
                if (this.pendingCount == 0 && !this.released) {
                    this.reporter.d();
                    this.dispatchAll();
                }
            }
        };
    }
    public final Executor executor;
    public final y8.a_2 reporter;
    public final Object lock;
    public final List listeners;
    public int pendingCount;
    public boolean scheduled;
    public boolean released;
    public final Runnable checkRunnable;

    public final boolean isReleased() {
        boolean released;
        synchronized (this.lock) {
            released = this.released;
        }
        return released;
    }

    public final void dispatchAll() {
        synchronized (this.lock) {
            this.released = true;
            for (Object listener : this.listeners) {
                ((y8.a_2) listener).d();
            }
            this.listeners.clear();
        }
    }
}
