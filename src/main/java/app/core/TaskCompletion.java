/*
 * Completes the wrapped TaskState with a result or an exception, and its listeners are flushed
 * once completion is recorded. The second constructor ties completion to another task by adding a
 * listener to that task's target through the default executor.
 */
package app.core;

/**
 * Represents the source of a Task.
 */
public final class TaskCompletion {
    public final TaskState taskSource = new TaskState();

    public TaskCompletion()
    {
    }

    public void setResult(Object obj) {
        taskSource.setResult(obj);
    }

    public void setException(Exception exception) {
        TaskState task = taskSource;
        // A null exception is rejected here, before the lock is taken.
        BitmapDecoder.checkNotNull(exception, "Exception must not be null");
        Object lock;
        lock = task.lock;
        synchronized (lock) {
            // An already completed task keeps its first outcome
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.exception = exception;
        }
        // Flushing runs after the lock is released, and only for the first completion because of
        // the early return.
        task.listeners.flush(task);
    }

    /**
     * This method and setResult leave the handling of an already completed task to TaskState.
     */
    public void trySetResult(Object result) {
        taskSource.trySetResult(result);
    }

    public TaskCompletion(TaskCallback task)
    {
        TaskCallback callback = new TaskCallback(this, 22);
        DelegatingWrapper wrapper = new DelegatingWrapper(callback, 15);
        CallbackExecutor executor = DefaultExecutors.defaultExecutor;
        ((TaskState) task.target).addListener(executor, wrapper);
    }
}
