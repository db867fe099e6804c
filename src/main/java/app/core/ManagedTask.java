/*
 * Contract for a cancellable task that exposes its state, its children, a join clause, a result
 * iterator and a way to await its result.
 */
package app.core;

import java.util.concurrent.CancellationException;

public interface ManagedTask {
    SelectClause getChildren();
    Object awaitResult(Resumption resumption);
    void cancel(CancellationException cause);

    SelectClause getOnJoin();

    ResultIterator iterator();

    Object getState();
}
