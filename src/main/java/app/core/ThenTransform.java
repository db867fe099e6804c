/*
 * Callback that maps a value to a follow-up gms Task.
 */
package app.core;

import com.google.android.gms.tasks.Task;

public interface ThenTransform {
    Task then(Object obj);
}
