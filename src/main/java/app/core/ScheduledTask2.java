/*
 * Binds a task, initial delay, period and time unit to a SchedulerHost. When schedule is called,
 * it wraps the task together with the given wrapper in a ScheduledRunnable and submits it to the
 * host's scheduled executor. The mode chosen at construction decides whether runs repeat at a
 * fixed rate or with a fixed delay between them, and the returned future is the executor's.
 */
package app.core;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTask2 implements TaskScheduler {
    public final int mode;
    public final SchedulerHost executor;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public ScheduledTask2(SchedulerHost executor, Runnable task, long initialDelay, long period, TimeUnit unit, int mode) {
        this.mode = mode;
        this.executor = executor;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    // Mode 0 schedules at a fixed rate, any other mode with a fixed delay.
    @Override
    public final ScheduledFuture schedule(ValueWrapper2 wrapper) {
        switch (mode) {
            case 0: {
                SchedulerHost executor = this.executor;
                // getClass() here only forces a NullPointerException when the executor is null.
                executor.getClass();
                ScheduledRunnable runnable = new ScheduledRunnable(executor, this.task, wrapper, 0);
                return executor.scheduledExecutor.scheduleAtFixedRate(runnable, this.initialDelay, this.period, this.unit);
            }
            default: {
                SchedulerHost executor = this.executor;
                executor.getClass();
                // The fixed-delay branch builds its runnable with 2, where the fixed-rate branch
                // uses 0.
                ScheduledRunnable runnable = new ScheduledRunnable(executor, this.task, wrapper, 2);
                return executor.scheduledExecutor.scheduleWithFixedDelay(runnable, this.initialDelay, this.period, this.unit);
            }
        }
    }
}
