/*
 * Supplies one shared lambda that creates a new ScopeModel.State on every call; its
 * InitializerScope receiver is only checked for null.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScopeInitializer extends Lambda implements Function1 {
    public static final ScopeInitializer INSTANCE = new ScopeInitializer(1);

    @Override // app.core.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((InitializerScope) obj, "$this$initializer");
        return new ScopeModel.State();
    }

    public ScopeInitializer(int i) {
        super(i);
    }
}
