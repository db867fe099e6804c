/*
 * Handler whose every call throws a NullPointerException via throw null and never returns.
 */
package app.core;

public final class ThrowingExceptionHandler extends ThrowableHandlerBase {
    @Override
    public final boolean handleThrowable(Throwable exception) {
        throw null;
    }
}
