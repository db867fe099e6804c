package app.core;

public final class FinalFailure extends StoreState {

    public final Throwable cause;

    /**
     * A null cause is rejected before the state is built.
     */
    public FinalFailure(Throwable finalException) {
        Checks.checkParameter(finalException, "finalException");
        super(Integer.MAX_VALUE);
        this.cause = finalException;
    }
}
