package app.core;

public final class ContextScope implements CoroutineScope2 {

    public final ScopeContext coroutineContext;

    public ContextScope(ScopeContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final ScopeContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        // Shows only the context, so scopes with equal contexts print alike.
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ")";
    }
}
