package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class FinalFailure extends StoreState {

    public final Throwable cause;

    /**
     * A null cause is rejected before the state is built.
     */
    public FinalFailure(Throwable finalException) {
        Intrinsics.checkNotNullParameter(finalException, "finalException");
        super(Integer.MAX_VALUE);
        this.cause = finalException;
    }
}
