/*
 * Owner-keyed coroutine mutex contract: non-blocking and suspending lock, owner checks, unlock,
 * and a select clause for locking.
 */
package app.core;

import kotlinx.coroutines.selects.SelectClause2;
import kotlin.coroutines.Continuation;

public interface CoroutineMutex {

    boolean tryLock(Object owner);

    boolean isLocked();

    Object lock(Object owner, Continuation continuation);

    boolean holdsLock(Object owner);

    void unlock(Object owner);

    SelectClause2 getOnLock();
}
