package app.core;

import kotlinx.coroutines.CoroutineScope;

public final class ContextScope implements CoroutineScope {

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
