package common

import android.app.Application
import com.google.firebase.FirebaseApp
import timber.log.Timber

/** Process-wide set-up the application runs once, before any screen. */
object AppInitializer {

    fun init(app: Application) {
        // Log output goes through Timber; one tree is enough even if init runs again.
        if (Timber.treeCount == 0) {
            Timber.plant(Timber.DebugTree())
        }
        // Messaging and crash reports need the default Firebase app. Its options come from the
        // build's resources; without them initializeApp returns null and the app runs without push.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app)
        }
    }
}
