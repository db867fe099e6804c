package app.core

import androidx.lifecycle.LifecycleOwner

/** The activity that opens the screen an incoming intent asks for (a tapped notification). */
interface ContentMarker : LifecycleOwner {
    val navigation: NavigationHost
}
