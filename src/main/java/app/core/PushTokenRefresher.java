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
        // Indices 20, 40 and 52 must match the order of CashierPrefs.PROPERTIES.
        prefs.permissionGps.setBooleanProperty(prefs, properties[20], Boolean.FALSE);
        prefs.rememberLogin.setBooleanProperty(prefs, properties[40], Boolean.FALSE);
        prefs.shouldRefreshNotificationCounter.setBooleanProperty(prefs, properties[52], Boolean.TRUE);
        // These resets run whichever branch was taken above.
        prefs.setToken("");
        prefs.setChangeBalance(Boolean.TRUE);
    }
}
