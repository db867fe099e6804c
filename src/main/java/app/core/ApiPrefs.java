/*
 * Pairs a history API holder with cashier preferences in one object whose fields are never
 * reassigned; the constructor rejects null for either argument.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ApiPrefs {
    public final HistoryApiHolder api;
    public final CashierPrefs dataPref;

    public ApiPrefs(HistoryApiHolder api, CashierPrefs dataPref) {
        super();
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(dataPref, "dataPref");
        this.api = api;
        this.dataPref = dataPref;
    }
}
