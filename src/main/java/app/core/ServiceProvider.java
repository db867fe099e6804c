/*
 * Zero-argument function whose behavior is picked by kind. Each case casts target to the type it
 * expects and builds or returns one object, so a kind paired with a target of another type throws
 * ClassCastException. Most cases create an API client from a holder's API factory and base URL.
 * The others create data stores, a SQLite helper or a location client, run or cancel work, or look
 * up a view. Nothing is cached here, so every invoke repeats the work, except where the target
 * caches it itself, as the case 19 delegate does.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.ViewGroup;

import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool;

import com.lorrabex.base.R;
import com.lorrabex.core.data.api.language.ApiTranslationImp;
import com.lorrabex.core.data.api.login.ApiRequestLogin;
import com.lorrabex.core.data.api.session.ApiRequestSession;
import com.lorrabex.core.data.api.settings.ApiRequestSettings;
import com.lorrabex.core.data.api.token.ApiRequestToken;
import com.lorrabex.core.domain.encrypt.api.KeyStoreManager;
import com.lorrabex.deposite.data.api.ApiRequestDeposit;
import com.lorrabex.depositepos.data.api.ApiRequestDepositEPOS;
import com.lorrabex.history.data.api.ApiRequestHistory;
import com.lorrabex.limit_history.data.api.ApiRequestLimitHistory;
import com.lorrabex.location.data.api.ApiRequestGeo;
import com.lorrabex.notifications.data.api.Api;
import com.lorrabex.update_service.data.api.ApiRequestAppUpdate;
import com.lorrabex.verify.data.api.ApiVerificationRequest;

import java.util.List;

public final class ServiceProvider implements Function0 {
    /**
     * Selects the case in invoke; kinds 0 to 28 have behavior, and any other value makes invoke
     * return target unchanged.
     */
    public final int kind;
    public final Object target;

    public ServiceProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Delegates to the pool's static a method, with the pool as the argument.
                return AndroidSQLiteDriverConnectionPool.a((AndroidSQLiteDriverConnectionPool) this.target);
            case 1: {
                UpdateSource sourceFour = (UpdateSource) this.target;
                // Unlike most cases, the address is composed from the key store's API key and
                // source rather than a base URL provider, and the API is built without device ids.
                String keySource = KeyStoreManager.INSTANCE.getApiSource();
                return (ApiRequestAppUpdate) sourceFour.apiService.createApi(ApiRequestAppUpdate.class, ApiAddress.compose(KeyStoreManager.INSTANCE.getApiKey(), keySource));
            }
            case 2:
                SourceOne sourceOne = (SourceOne) this.target;
                // Cases 2, 3, 5, 6, 8 to 11, 13 and 15 follow one pattern: build with device ids
                // against the base URL read from the holder at the moment of the call.
                return (ApiRequestDepositEPOS) sourceOne.apiService.createApiWithDeviceIds(ApiRequestDepositEPOS.class, sourceOne.baseUrlProvider.getBaseUrl());
            case 3:
                DepositApiHolder sourceTwo = (DepositApiHolder) this.target;
                return (ApiRequestDeposit) sourceTwo.apiService.createApiWithDeviceIds(ApiRequestDeposit.class, sourceTwo.baseUrlProvider.getBaseUrl());
            case 4:
                SourceEight sourceEight = (SourceEight) this.target;
                // Geo requests are built without device ids, like cases 1 and 7.
                return (ApiRequestGeo) sourceEight.apiService.createApi(ApiRequestGeo.class, sourceEight.baseUrlProvider.getBaseUrl());
            case 5:
                HistoryApiHolder historyApiHolder = (HistoryApiHolder) this.target;
                return (ApiRequestHistory) historyApiHolder.apiService.createApiWithDeviceIds(ApiRequestHistory.class, historyApiHolder.sessionApi.getBaseUrl());
            case 6:
                LimitHistoryApi sourceSeven = (LimitHistoryApi) this.target;
                return (ApiRequestLimitHistory) sourceSeven.apiService.createApiWithDeviceIds(ApiRequestLimitHistory.class, sourceSeven.baseUrlProvider.getBaseUrl());
            case 7: {
                SourceSix sourceSix = (SourceSix) this.target;
                String keySource = KeyStoreManager.INSTANCE.getApiSource();
                // Same address composition as case 1.
                return (ApiRequestLogin) sourceSix.apiService.createApi(ApiRequestLogin.class, ApiAddress.compose(KeyStoreManager.INSTANCE.getApiKey(), keySource));
            }
            case 8:
                ApiProvider sourceThree = (ApiProvider) this.target;
                return (Api) sourceThree.apiService.createApiWithDeviceIds(Api.class, sourceThree.baseUrlProvider.getBaseUrl());
            case 9:
                PartnerSource partnerSource = (PartnerSource) this.target;
                return (com.lorrabex.partner_check.data.api.Api) partnerSource.apiService.createApiWithDeviceIds(com.lorrabex.partner_check.data.api.Api.class, partnerSource.baseUrlProvider.getBaseUrl());
            case 10:
                ApiSessionHolder sourceTwelve = (ApiSessionHolder) this.target;
                // The base URL comes from the holder's authStore rather than a base URL provider.
                return (ApiRequestSession) sourceTwelve.apiService.createApiWithDeviceIds(ApiRequestSession.class, sourceTwelve.authStore.getBaseUrl());
            case 11:
                ApiSource apiSource = (ApiSource) this.target;
                return (ApiRequestSettings) apiSource.apiService.createApiWithDeviceIds(ApiRequestSettings.class, apiSource.baseUrlProvider.getBaseUrl());
            case 12:
                ApiService apiService = (ApiService) this.target;
                // The support API is served at the same base URL as the others (its paths start
                // with widget/v2/).
                return (com.lorrabex.support.data.api.Api) apiService.apiService.createApiWithDeviceIds(com.lorrabex.support.data.api.Api.class, new BaseUrlProvider().getBaseUrl());
            case 13:
                TokenApi sourceNine = (TokenApi) this.target;
                return (ApiRequestToken) sourceNine.apiService.createApiWithDeviceIds(ApiRequestToken.class, sourceNine.baseUrlProvider.getBaseUrl());
            case 14:
                // Client creation is left to ApiTranslationImp.createService.
                return ApiTranslationImp.createService((ApiTranslationImp) this.target);
            case 15:
                ErrorSource errorSource = (ErrorSource) this.target;
                return (ApiVerificationRequest) errorSource.apiService.createApiWithDeviceIds(ApiVerificationRequest.class, errorSource.baseUrlProvider.getBaseUrl());
            case 16:
                // Throws ClassCastException if the parent screen is not a
                // RegisterOrganizationFragment.
                return (RegisterOrganizationFragment) ((BaseBindingFragment) this.target).getParentScreen();
            case 17:
                ((Function0) this.target).invoke();
                return VoidResult.INSTANCE;
            case 18: {
                ComponentContainer componentContainer = (ComponentContainer) this.target;
                LocationClient locationClient = (LocationClient) componentContainer.fusedLocationClient;
                if (locationClient == null) {
                    // Both lateinit fields are checked before updates are removed; this call
                    // always throws, so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("fusedLocationClient");
                    throw null;
                }
                LocationUpdateCallback locationCallback = (LocationUpdateCallback) componentContainer.locationCallback;
                if (locationCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("locationCallback");
                    throw null;
                }
                locationClient.removeUpdates(locationCallback);
                return VoidResult.INSTANCE;
            }
            case 19: {
                CashierPrefs cashierPrefs = (CashierPrefs) this.target;
                Context prefsContext = cashierPrefs.context;
                PreferencesDelegate delegate = cashierPrefs.preferencesDelegate;
                PropertyRef property = CashierPrefs.delegatedProperties[0];
                Intrinsics.checkNotNullParameter(prefsContext, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                PreferencesStore instance = delegate.instance;
                // Fast path: once the store exists, it is returned without taking the lock.
                if (instance == null) {
                    // Double-checked creation of the shared preferences store
                    synchronized (delegate.lock) {
                        // Rechecked under the lock so that threads which raced past the first
                        // check still build the store only once.
                        if (delegate.instance == null) {
                            // The application context, not the caller's context, is what the
                            // migrations and the file producer receive.
                            Context applicationContext = prefsContext.getApplicationContext();
                            CorruptionHandler corruptionHandler = delegate.corruptionHandler;
                            Function1 produceMigrations = delegate.produceMigrations;
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                            // Migrations are produced from the application context and run by one
                            // MigrationRunner, which is the store's only initializer.
                            List migrations = (List) produceMigrations.invoke(applicationContext);
                            TaskScope scope = delegate.scope;
                            CapturedProducer produceFile = new CapturedProducer(19, applicationContext, delegate);
                            Intrinsics.checkNotNullParameter(migrations, "migrations");
                            Intrinsics.checkNotNullParameter(scope, "scope");
                            AdaptedFunction fileProducer = new AdaptedFunction(1, produceFile);
                            FileStorage storage = new FileStorage(PreferencesSerializers.DEFAULT, fileProducer);
                            // Without a configured corruption handler, a NoOpCorruptionHandler is
                            // used.
                            CorruptionHandler handler = corruptionHandler == null ? new NoOpCorruptionHandler() : corruptionHandler;
                            List initializers = ListUtils.listOf(new MigrationRunner(migrations, null));
                            StoreEngine engine = new StoreEngine(storage, initializers, handler, scope);
                            PreferencesStore store = new PreferencesStore(engine);
                            // The engine-backed store is wrapped once more before it is published
                            // in delegate.instance.
                            delegate.instance = new PreferencesStore(store);
                        }
                        // Read inside the lock so the value published by whichever thread built it
                        // is the one returned.
                        instance = delegate.instance;
                        Intrinsics.checkNotNull(instance);
                    }
                }
                return instance;
            }
            case 20:
                // Cases 20 to 24 each build a new store from the target's engine on every call;
                // nothing here caches the result.
                return ((DataStoreEngine) ((StoreBinding) this.target).engine).create();
            case 21:
                return ((DataStoreEngine) ((StoreBinding) this.target).engine).create();
            case 22:
                return ((DataStoreEngine) ((StoreBinding) this.target).engine).create();
            case 23:
                return ((DataStoreProperty) this.target).dataStoreEngine.create();
            case 24:
                return ((DataStoreProperty) this.target).dataStoreEngine.create();
            case 25: {
                SQLiteHelperConfig helperConfig = (SQLiteHelperConfig) this.target;
                PushMessage databaseHolder = new PushMessage();
                // Each helper gets a fresh holder with a null payload, so helpers built by
                // separate calls do not share it.
                databaseHolder.payload = null;
                SQLiteOpenHelper openHelper = new OpenHelper(helperConfig.context, helperConfig.name, databaseHolder, helperConfig.callback);
                // Write-ahead logging follows the config flag and is set before the helper is
                // returned.
                openHelper.setWriteAheadLoggingEnabled(helperConfig.writeAheadLogging);
                return openHelper;
            }
            case 26:
                // Built from the context held by the target, with null as the second argument, no
                // API options and default client settings.
                return new LocationClient((Context) ((ApiContext) this.target).context, null, LocationClient.API, ApiOptions.NONE, ClientSettings.DEFAULT);
            case 27: {
                CancellableTask task = ((MediaViewHolder) this.target).requestManager;
                // With no pending request there is nothing to cancel; either way
                // VoidResult.INSTANCE is returned.
                if (task != null) {
                    task.cancel(null);
                }
                return VoidResult.INSTANCE;
            }
            case 28:
                // Returns null when the activity has no view with this id.
                return (ViewGroup) ((SnackbarHelper) this.target).activity.findViewById(R.id.push_notification_container);
            default:
                return this.target;
        }
    }
}
