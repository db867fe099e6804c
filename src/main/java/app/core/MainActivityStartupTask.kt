package app.core

import com.google.android.gms.tasks.Task
import com.lorrabex.mobcash.presentation.MainActivity

internal suspend fun MainActivityStartupTask(activity: MainActivity, settings: Task<*>){
    val tokenStore = activity.mainViewModel.tokenStore
    // Fails when the task result is null or is not a String.
    val token = settings.result as String
    // Only store the token when it differs from the saved one
    if (tokenStore.prefs.fcmToken != token) {
        tokenStore.updateToken(token)
    }
}
