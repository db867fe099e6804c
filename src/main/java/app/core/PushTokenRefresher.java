package app.core;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.Executors;

import app.core.GY;
import app.core.RL;

public final class PushTokenRefresher {
    public final CashierPrefs prefs;

    public PushTokenRefresher(CashierPrefs dataPref) {
        RL.n(dataPref, "dataPref");
        this.prefs = dataPref;
    }

    public final void refreshPushToken() {
        FirebaseMessaging instance;
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance(FirebaseApps.defaultApp());
        }
        if (instance.e() == null) {
            FontResultHandler.forResult(null);
        } else {
            TaskCompletion completion = new TaskCompletion();
            // A new single-thread executor is created on every call.
            Executors.newSingleThreadExecutor(new GY("Firebase-Messaging-Network-Io")).execute(new MessagingTask(instance, completion, 0));
        }

        CashierPrefs prefs = this.prefs;
        PrefProperty[] properties = CashierPrefs.delegatedProperties;
        // Indices 20, 40 and 52 must match the order of CashierPrefs.delegatedProperties.
        prefs.didWriteUseSimHostConfig.setValue(prefs, properties[20], Boolean.FALSE);
        prefs.didWriteFullBackoffSchedule.setValue(prefs, properties[40], Boolean.FALSE);
        prefs.didWriteUseAsyncApi.setValue(prefs, properties[52], Boolean.TRUE);
        // These resets run whichever branch was taken above.
        prefs.setToken("");
        prefs.setChangeBalance(Boolean.TRUE);
    }
}
