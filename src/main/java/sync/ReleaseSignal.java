/*
 * Waiters hold lock and loop on released; onReleased is an empty hook that subclasses override.
 */
package sync;

/**
 * A one-shot signal: threads wait on lock until released is set. onReleased runs once, when it is.
 */
public class ReleaseSignal {
    public final Object lock = new Object();
    public boolean released;

    public void onReleased() {
    }
}
