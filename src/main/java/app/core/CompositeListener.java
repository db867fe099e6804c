/*
 * Combines a coroutine scope and BaseListener into one type for implementers.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;

public interface CompositeListener extends CoroutineScope, BaseListener {
}
