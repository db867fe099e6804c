/*
 * Task base whose subclasses must implement pause and resume; the constructor forwards its int to
 * TaskBase.
 */
package app.core;

public abstract class ScheduledTask extends TaskBase {
    public long timestamp;
    public boolean running;

    public abstract void pause();

    public abstract void resume();

    public ScheduledTask(int i) {
        super(i);
    }
}
