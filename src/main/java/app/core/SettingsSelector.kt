/*
 * Chooses a sampling rate: the local override first, then the remote settings, then a default.
 */
package app.core

class SettingsSelector(
    private val localOverrideSettings: SettingsSource,
    private val remoteSettings: SettingsSource
) {
    suspend fun syncSettings() {
        localOverrideSettings.updateSettings()
        remoteSettings.updateSettings()
    }

    /**
     * Only a rate from 0.0 to 1.0 is taken. For example, a local 1.5 is skipped and a remote 0.2
     * is returned; with neither valid the result is 1.0.
     */
    fun resolveRate(): Double {
        val local = localOverrideSettings.samplingRate()?.toDouble()
        if (local != null && local in 0.0..1.0) return local

        val remote = remoteSettings.samplingRate()?.toDouble()
        if (remote != null && remote in 0.0..1.0) return remote

        return 1.0
    }
}
