/*
 * Listens for shared-preference changes and, for the consent keys it accepts, logs the change and
 * asks the consent handler's scheduler to run with 500L. Which keys are accepted depends on the
 * consent-keys flag: with the flag off only one key passes, and with it on
 * IABTCF_EnableAdvertiserConsentMode passes as well.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.Objects;

public final class ConsentPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ConsentHandler host;

    public ConsentPreferenceListener(ConsentHandler host) {
        this.host = host;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        ConsentHandler handler = this.host;
        // handler.manager must be a ConsentManager, or this cast throws.
        ConsentManager consentManager = (ConsentManager) handler.manager;
        if (!consentManager.config.getBoolean(null, FlagRegistry.consentKeysFlag)) {
            if (Objects.equals(str, "")) {
                ConsentLog consentLog = consentManager.log;
                ConsentManager.ensureInitialized(consentLog);
                consentLog.logger.info("IABTCF_TCString change picked up in listener.");
            } else {
                return;
            }
        } else if (!Objects.equals(str, "") && !Objects.equals(str, "") && !Objects.equals(str, "IABTCF_EnableAdvertiserConsentMode")) {
            return;
        } else {
            ConsentLog consentLog2 = consentManager.log;
            ConsentManager.ensureInitialized(consentLog2);
            consentLog2.logger.info("IABTCF_TCString change picked up in listener.");
        }
        Scheduler scheduler = handler.scheduler;
        // Both accepting branches end here; a rejected key has already returned.
        BitmapDecoder.requireNotNull(scheduler);
        scheduler.schedule(500L);
    }
}
