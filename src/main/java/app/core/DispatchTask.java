/*
 * Task that, when run, passes the wrapped task to its dispatcher. The long argument goes straight
 * to the TaskBase constructor, and toString appends the dispatcher to the base text.
 */
package app.core;

public final class DispatchTask extends TaskBase {

    public final Task task;

    public final TaskDispatcher dispatcher;

    public DispatchTask(Task task, long j, TaskDispatcher taskDispatcher) {
        super(j);
        this.task = task;
        this.dispatcher = taskDispatcher;
    }

    @Override
    public final void run() {
        this.dispatcher.dispatch(this.task);
    }

    @Override
    public final String toString() {
        return super.toString() + this.dispatcher;
    }
}
