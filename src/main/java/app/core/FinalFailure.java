/*
 * State marking a store's terminal failure; it holds the non-null exception and passes
 * Integer.MAX_VALUE to StoreState.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class FinalFailure extends StoreState {

    public final Throwable cause;

    public FinalFailure(Throwable finalException) {
        super(Integer.MAX_VALUE);
        Intrinsics.checkNotNullParameter(finalException, "finalException");
        this.cause = finalException;
    }
}
