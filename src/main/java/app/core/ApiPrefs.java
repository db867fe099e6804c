package app.core;

import app.core.RL;

public final class ApiPrefs {
    public final HistoryApiHolder api;
    public final CashierPrefs dataPref;

    /**
     * Holds the history API and the cashier preferences; both are fixed at construction.
     */
    public ApiPrefs(HistoryApiHolder api, CashierPrefs dataPref) {
        super();
        RL.n(api, "api");
        RL.n(dataPref, "dataPref");
        this.api = api;
        this.dataPref = dataPref;
    }
}
