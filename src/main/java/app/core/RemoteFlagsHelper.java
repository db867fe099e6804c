/*
 * Answers feature questions from remote configuration. It checks whether a name appears in a
 * comma-separated flag list, builds the base URL with an optional per-feature subdomain, and
 * decides whether a user falls inside a feature's rollout.
 */
package app.core;

import android.net.Uri;
import android.text.TextUtils;

public final class RemoteFlagsHelper extends ServiceComponent {

	public RemoteFlagsHelper(ServiceRegistry remote) {
		super(remote);
	}

    public static final boolean isListedInRemoteConfig(String feature) {
        String list = (String) ConfigFlags.listedIds.get(null);
        // A null or empty list means no feature is listed.
        if (TextUtils.isEmpty(list)) {
            return false;
        }
        // Entries are trimmed and compared ignoring case, so the list " a, B " matches feature
        // "b".
        String[] entries = list.split(",");
        for (String s : entries) {
            if (feature.equalsIgnoreCase(s.trim())) {
                return true;
            }
        }
        return false;
    }

    public final String buildSubdomainUri(String feature) {
        ConfigStore store = service.configStore;
        ServiceRegistry.checkRegistered(store);
        String prefix = store.getSubdomain(feature);
        // With prefix p and base authority h, the result uses authority p.h and keeps the scheme
        // and path. With no prefix, the base URL is returned unchanged.
        if (!TextUtils.isEmpty(prefix)) {
            Uri uri = Uri.parse((String) ConfigFlags.baseUrl.get(null));
            Uri.Builder builder = uri.buildUpon();
            builder.authority(prefix + "." + uri.getAuthority());
            return builder.build().toString();
        }
        return (String) ConfigFlags.baseUrl.get(null);
    }

    public final boolean isInRollout(String feature, String userId) {
        ServiceRegistry config = this.service;
        ConfigStore store = config.configStore;
        ServiceRegistry.checkRegistered(store);
        AppConfig model = store.getConfig(feature);
        if (model == null) {
            return false;
        }
        AppDatabase database = config.database;
        ServiceRegistry.checkRegistered(database);
        AppInfo meta = database.getAppInfo(feature);
        if (meta == null) {
            return false;
        }
        // A rollout of exactly 100 percent returns true at once. Otherwise the feature is on if
        // utils enables it for the app version, and failing that, by the user's bucket.
        if (!model.hasRollout() || model.getRollout().getPercent() != 100) {
            ServiceHost serviceHost = (ServiceHost) this.owner;
            ServiceUtils utils = serviceHost.utils;
            ServiceHost.checkInitialized(utils);
            if (!utils.isEnabledFor(feature, meta.getVersion())) {
                // The bucket is the absolute value of hashCode % 100, so it falls between 0 and
                // 99. A hashCode of -205 gives 5, which is inside a rollout above 5 percent. A
                // null or empty userId is never inside.
                return !TextUtils.isEmpty(userId) && Math.abs(userId.hashCode() % 100) < model.getRollout().getPercent();
            }
        }
        return true;
    }
}
