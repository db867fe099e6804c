/*
 * Declares one call that schedules a ScheduledTask and returns its ScheduledFuture.
 */
package app.core;

import java.util.concurrent.ScheduledFuture;

public interface TaskScheduler {
    ScheduledFuture schedule(ScheduledTask task);
}
