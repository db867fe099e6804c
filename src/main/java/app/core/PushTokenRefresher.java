package app.core;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PushTokenRefresher {
    public final CashierPrefs prefs;

    public PushTokenRefresher(CashierPrefs dataPref) {
        Intrinsics.checkNotNullParameter(dataPref, "dataPref");
        this.prefs = dataPref;
    }

    public final void refreshPushToken() {
        // The push token of the signed-out cashier is dropped; Firebase deletes it on its own
        // network thread and issues a new one on the next request.
        FirebaseMessaging.getInstance().deleteToken();

        CashierPrefs prefs = this.prefs;
        KProperty[] properties = CashierPrefs.PROPERTIES;
        // The setters pass entries 20, 40 and 52 of CashierPrefs.PROPERTIES.
        prefs.setPermissionGps(Boolean.FALSE);
        prefs.setRememberLogin(Boolean.FALSE);
        prefs.setShouldRefreshNotificationCounter(Boolean.TRUE);
        // These resets run whichever branch was taken above.
        prefs.setToken("");
        prefs.setChangeBalance(Boolean.TRUE);
    }
}
