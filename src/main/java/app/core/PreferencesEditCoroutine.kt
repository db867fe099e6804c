@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Freezes the transform's result. The transform must return MutablePreferences, or the cast
 * throws.
 */
fun editPreferences(
    transform: suspend (Preferences) -> Preferences
): suspend (Preferences) -> Preferences = { preferences ->
    val transformed = transform(preferences)
    // The edited preferences must not be changed after the transform returns.
    (transformed as MutablePreferences).freeze()
    transformed
}
