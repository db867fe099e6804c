package app.core;

import android.content.Context;

/**
 * Holds the cashier's stored settings. Each field is a delegate bound to one key of the store from
 * getDataStore(). Reads and writes go through typed getters and setters that pass the matching
 * PROPERTIES entry.
 */
public final class CashierPrefs {
    /**
     * Entry positions are part of the contract, because accessors index this array by number:
     * cashId uses 2, token uses 3 and changeBalance uses 54.
     */
    public static final KProperty[] PROPERTIES;
    public final Context context;
    public final DataStoreEngine dataStoreEngine;
    public final DataStoreDelegate secureDataStore;
    public final LazyValue lazyDataStore;
    public final DataStoreProperty deviceUUID;
    public final DataStoreProperty cashId;
    public final DataStoreProperty token;
    public final DataStoreProperty tokenExpiry;
    public final DataStoreProperty refreshToken;
    public final DataStoreProperty refreshTokenExpiry;
    public final DataStoreProperty userId;
    public final DataStoreProperty cashLocation;
    public final DataStoreProperty cashName;
    public final DataStoreProperty cashierName;
    public final DataStoreProperty cashierAvatarUrl;
    public final OverlayState currencyId;
    public final DataStoreProperty currencyCode;
    public final DataStoreProperty currencySymbol;
    public final OverlayState currencyMinBet;
    public final OverlayState currencyMinDep;
    public final OverlayState currencyMaxDep;
    public final OverlayState permissionDeposit;
    public final OverlayState permissionWithdraw;
    public final OverlayState permissionGps;
    public final OverlayState permissionCheckLink;
    public final OverlayState permissionHelpDesk;
    public final OverlayState permissionAgentDeposit;
    public final OverlayState isNeedVerification;
    public final OverlayState refId;
    public final OverlayState imperium;
    public final OverlayState balanceControl;
    public final DataStoreProperty locationAddress;
    public final OverlayState shiftTime;
    public final OverlayState cashierLimit;
    public final OverlayState radius;
    public final OverlayState gpsLatitude;
    public final OverlayState gpsLongitude;
    public final OverlayState stateFingerPrintCode;
    public final OverlayState imperiumLimit;
    public final OverlayState balance;
    public final DataStoreProperty userToken;
    public final OverlayState rememberLogin;
    public final DataStoreProperty tokenWebPay;
    public final DataStoreProperty verificationCode;
    public final DataStoreProperty verificationCodeTimer;
    public final DataStoreProperty appLanguage;
    public final DataStoreProperty timeCheckAppUpdate;
    public final DataStoreProperty timeShowUpdate;
    public final OverlayState isRequiredUpdate;
    public final DataStoreProperty timeDownloadApk;
    public final DataStoreProperty timeUpdateLanguage;
    public final DataStoreProperty applicationTheme;
    public final DataStoreProperty fcmToken;
    public final OverlayState shouldRefreshNotificationCounter;
    public final OverlayState notificationsCounter;
    public final OverlayState changeBalance;

    static {
        // Entry 0 describes the Context.dataStore extension, so each named property sits one place
        // after its position in the list that follows.
        ExtensionPropertyReference dataStoreReference = new ExtensionPropertyReference(CallableReferenceBase.NO_RECEIVER, CashierPrefs.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        ClassReferences.INSTANCE.getClass();
        // Inserting, removing or reordering an entry shifts every later index, and accessors would
        // then pass the wrong property. sessionData and sessionId hold slots 34 and 35, and every
        // later entry counts them.
        PROPERTIES = new KProperty[]{dataStoreReference, new DelegatedPropertyReference("deviceUUID", "getDeviceUUID()Ljava/lang/String;", CashierPrefs.class), new DelegatedPropertyReference("cashId", "getCashId()Ljava/lang/Long;", CashierPrefs.class), new DelegatedPropertyReference("token", "getToken()Ljava/lang/String;", CashierPrefs.class), new DelegatedPropertyReference("tokenExpiry", "getTokenExpiry()Ljava/lang/Long;", CashierPrefs.class), new DelegatedPropertyReference("refreshToken", "getRefreshToken()Ljava/lang/String;", CashierPrefs.class), new DelegatedPropertyReference("refreshTokenExpiry", "getRefreshTokenExpiry()Ljava/lang/Long;", CashierPrefs.class), new DelegatedPropertyReference("userId", "getUserId()Ljava/lang/String;", CashierPrefs.class), new DelegatedPropertyReference("cashLocation", "getCashLocation()Ljava/lang/String;", CashierPrefs.class), new DelegatedPropertyReference("cashName", "getCashName()Ljava/lang/String;", CashierPrefs.class), new DelegatedPropertyReference("cashierName", "getCashierName()Ljava/lang/String;", CashierPrefs.class), new DelegatedPropertyReference("cashierAvatarUrl", "getCashierAvatarUrl()Ljava/lang/String;", CashierPrefs.class), new DelegatedPropertyReference("currencyId", "getCurrencyId()Ljava/lang/Integer;", CashierPrefs.class), new DelegatedPropertyReference("currencyCode", "getCurrencyCode()Ljava/lang/String;", CashierPrefs.class), new DelegatedPropertyReference("currencySymbol", "getCurrencySymbol()Ljava/lang/String;", CashierPrefs.class), new DelegatedPropertyReference("currencyMinBet", "getCurrencyMinBet()Ljava/lang/Double;", CashierPrefs.class), new DelegatedPropertyReference("currencyMinDep", "getCurrencyMinDep()Ljava/lang/Double;", CashierPrefs.class), new DelegatedPropertyReference("currencyMaxDep", "getCurrencyMaxDep()Ljava/lang/Double;", CashierPrefs.class), new DelegatedPropertyReference("permissionDeposit", "getPermissionDeposit()Ljava/lang/Boolean;", CashierPrefs.class), new DelegatedPropertyReference("permissionWithdraw", "getPermissionWithdraw()Ljava/lang/Boolean;", CashierPrefs.class), new DelegatedPropertyReference("permissionGps", "getPermissionGps()Ljava/lang/Boolean;", CashierPrefs.class), new DelegatedPropertyReference("permissionCheckLink", "getPermissionCheckLink()Ljava/lang/Boolean;", CashierPrefs.class), new DelegatedPropertyReference("permissionHelpDesk", "getPermissionHelpDesk()Ljava/lang/Boolean;", CashierPrefs.class), new DelegatedPropertyReference("permissionAgentDeposit", "getPermissionAgentDeposit()Ljava/lang/Boolean;", CashierPrefs.class), new DelegatedPropertyReference("isNeedVerification", "isNeedVerification()Ljava/lang/Boolean;", CashierPrefs.class), new DelegatedPropertyReference("refId", "getRefId()Ljava/lang/Integer;", CashierPrefs.class), new DelegatedPropertyReference("imperium", "getImperium()Ljava/lang/Boolean;", CashierPrefs.class), new DelegatedPropertyReference("balanceControl", "getBalanceControl()Ljava/lang/Boolean;", CashierPrefs.class), new DelegatedPropertyReference("locationAddress", "getLocationAddress()Ljava/lang/String;", CashierPrefs.class), new DelegatedPropertyReference("shiftTime", "getShiftTime()Ljava/lang/Double;", CashierPrefs.class), new DelegatedPropertyReference("cashierLimit", "getCashierLimit()Ljava/lang/Double;", CashierPrefs.class), new DelegatedPropertyReference("radius", "getRadius()Ljava/lang/Integer;", CashierPrefs.class), new DelegatedPropertyReference("gpsLatitude", "getGpsLatitude()Ljava/lang/Double;", CashierPrefs.class), new DelegatedPropertyReference("gpsLongitude", "getGpsLongitude()Ljava/lang/Double;", CashierPrefs.class), new DelegatedPropertyReference("sessionData", "getSessionData()Ljava/lang/Long;", CashierPrefs.class), new DelegatedPropertyReference("sessionId", "getSessionId()Ljava/lang/Long;", CashierPrefs.class), new DelegatedPropertyReference("stateFingerPrintCode", "getStateFingerPrintCode()Ljava/lang/Integer;", CashierPrefs.class), new DelegatedPropertyReference("imperiumLimit", "getImperiumLimit()Ljava/lang/Double;", CashierPrefs.class), new DelegatedPropertyReference("balance", "getBalance()Ljava/lang/Double;", CashierPrefs.class), new DelegatedPropertyReference("userToken", "getUserToken()Ljava/lang/String;", CashierPrefs.class), new DelegatedPropertyReference("rememberLogin", "getRememberLogin()Ljava/lang/Boolean;", CashierPrefs.class), new DelegatedPropertyReference("tokenWebPay", "getTokenWebPay()Ljava/lang/String;", CashierPrefs.class), new DelegatedPropertyReference("verificationCode", "getVerificationCode()Ljava/lang/String;", CashierPrefs.class), new DelegatedPropertyReference("verificationCodeTimer", "getVerificationCodeTimer()Ljava/lang/Long;", CashierPrefs.class), new DelegatedPropertyReference("appLanguage", "getAppLanguage()Ljava/lang/String;", CashierPrefs.class), new DelegatedPropertyReference("timeCheckAppUpdate", "getTimeCheckAppUpdate()Ljava/lang/Long;", CashierPrefs.class), new DelegatedPropertyReference("timeShowUpdate", "getTimeShowUpdate()Ljava/lang/Long;", CashierPrefs.class), new DelegatedPropertyReference("isRequiredUpdate", "isRequiredUpdate()Ljava/lang/Boolean;", CashierPrefs.class), new DelegatedPropertyReference("timeDownloadApk", "getTimeDownloadApk()Ljava/lang/Long;", CashierPrefs.class), new DelegatedPropertyReference("timeUpdateLanguage", "getTimeUpdateLanguage()Ljava/lang/Long;", CashierPrefs.class), new DelegatedPropertyReference("applicationTheme", "getApplicationTheme()Ljava/lang/String;", CashierPrefs.class), new DelegatedPropertyReference("fcmToken", "getFcmToken()Ljava/lang/String;", CashierPrefs.class), new DelegatedPropertyReference("shouldRefreshNotificationCounter", "getShouldRefreshNotificationCounter()Ljava/lang/Boolean;", CashierPrefs.class), new DelegatedPropertyReference("notificationsCounter", "getNotificationsCounter()Ljava/lang/Integer;", CashierPrefs.class), new DelegatedPropertyReference("changeBalance", "getChangeBalance()Ljava/lang/Boolean;", CashierPrefs.class)};
    }

    public CashierPrefs(Context context, DataStoreEngine dataStoreEngine) {
        // Both arguments are required. A null argument throws before any field is set.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dataStoreEngine, "dataStoreEngine");
        this.context = context;
        this.dataStoreEngine = dataStoreEngine;
        ConfigLambda configHolder = ConfigLambda.CREATE_CONFIG_HOLDER;
        Dispatcher dispatcher = DispatcherRegistry.DEFAULT;
        IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
        ParentJob job = JobFactory.create();
        // The secure store's scope runs on the IO dispatcher under a job of its own.
        Scope scope = RevealUtils.createScope(CoroutineContexts.plus(ioDispatcher, job));
        this.secureDataStore = new DataStoreDelegate("secure_data_store_name", null, configHolder, scope);
        ServiceProvider provider = new ServiceProvider(this, 19);
        // This must be assigned before the first getDataStore() call below. Calling it earlier
        // would dereference a null field and throw.
        this.lazyDataStore = new LazyValue(provider);
        // The trailing int of DataStoreProperty follows the type listed in PROPERTIES: 1 for
        // String entries, 0 for Long entries.
        this.deviceUUID = new DataStoreProperty(getDataStore(), dataStoreEngine, new KeyNameFunction(6), 1);
        this.cashId = new DataStoreProperty(getDataStore(), dataStoreEngine, new KeyNameFunction(18), 0);
        this.token = new DataStoreProperty(getDataStore(), dataStoreEngine, new PreferenceKeySelector(0), 1);
        this.tokenExpiry = new DataStoreProperty(getDataStore(), dataStoreEngine, new PreferenceKeySelector(12), 0);
        this.refreshToken = new DataStoreProperty(getDataStore(), dataStoreEngine, new PreferenceKeySelector(19), 1);
        this.refreshTokenExpiry = new DataStoreProperty(getDataStore(), dataStoreEngine, new PreferenceKeySelector(20), 0);
        this.userId = new DataStoreProperty(getDataStore(), dataStoreEngine, new PreferenceKeySelector(21), 1);
        this.cashLocation = new DataStoreProperty(getDataStore(), dataStoreEngine, new PreferenceKeySelector(22), 1);
        this.cashName = new DataStoreProperty(getDataStore(), dataStoreEngine, new PreferenceKeySelector(23), 1);
        this.cashierName = new DataStoreProperty(getDataStore(), dataStoreEngine, new KeyNameFunction(15), 1);
        this.cashierAvatarUrl = new DataStoreProperty(getDataStore(), dataStoreEngine, new KeyNameFunction(26), 1);
        // OverlayState takes a value as its fourth argument instead of the int flag. The currency
        // entries here are given 0 or 0.0.
        this.currencyId = new OverlayState(getDataStore(), dataStoreEngine, new PreferenceKeySelector(7), Integer.valueOf(0));
        this.currencyCode = new DataStoreProperty(getDataStore(), dataStoreEngine, new PreferenceKeySelector(18), 1);
        this.currencySymbol = new DataStoreProperty(getDataStore(), dataStoreEngine, new PreferenceKeySelector(24), 1);
        this.currencyMinBet = new OverlayState(getDataStore(), dataStoreEngine, new PreferenceKeySelector(25), Double.valueOf(0.0d));
        this.currencyMinDep = new OverlayState(getDataStore(), dataStoreEngine, new PreferenceKeySelector(26), Double.valueOf(0.0d));
        this.currencyMaxDep = new OverlayState(getDataStore(), dataStoreEngine, new PreferenceKeySelector(27), Double.valueOf(0.0d));
        Boolean falseValue;
        // falseValue is assigned inline, so all the Boolean entries below share the same
        // Boolean.FALSE.
        this.permissionDeposit = new OverlayState(getDataStore(), this.dataStoreEngine, new PreferenceKeySelector(28), falseValue = Boolean.FALSE);
        this.permissionWithdraw = new OverlayState(getDataStore(), this.dataStoreEngine, new KeyNameFunction(5), falseValue);
        this.permissionGps = new OverlayState(getDataStore(), this.dataStoreEngine, new KeyNameFunction(7), falseValue);
        this.permissionCheckLink = new OverlayState(getDataStore(), this.dataStoreEngine, new KeyNameFunction(8), falseValue);
        this.permissionHelpDesk = new OverlayState(getDataStore(), this.dataStoreEngine, new KeyNameFunction(9), falseValue);
        this.permissionAgentDeposit = new OverlayState(getDataStore(), this.dataStoreEngine, new KeyNameFunction(10), falseValue);
        this.isNeedVerification = new OverlayState(getDataStore(), this.dataStoreEngine, new KeyNameFunction(11), falseValue);
        this.refId = new OverlayState(getDataStore(), this.dataStoreEngine, new KeyNameFunction(12), Integer.valueOf(0));
        this.imperium = new OverlayState(getDataStore(), this.dataStoreEngine, new KeyNameFunction(13), falseValue);
        this.balanceControl = new OverlayState(getDataStore(), this.dataStoreEngine, new KeyNameFunction(14), falseValue);
        this.locationAddress = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new KeyNameFunction(16), 1);
        this.shiftTime = new OverlayState(getDataStore(), this.dataStoreEngine, new KeyNameFunction(17), Double.valueOf(0.0d));
        this.cashierLimit = new OverlayState(getDataStore(), this.dataStoreEngine, new KeyNameFunction(19), Double.valueOf(0.0d));
        // radius and the two GPS coordinates get null, where the other numeric entries get 0 or
        // 0.0. The casts are needed so that a bare null can pick one constructor overload.
        this.radius = new OverlayState(getDataStore(), this.dataStoreEngine, (Function1) new KeyNameFunction(20), (Integer) null);
        this.gpsLatitude = new OverlayState(getDataStore(), this.dataStoreEngine, (Function1) new KeyNameFunction(21), (Double) null);
        this.gpsLongitude = new OverlayState(getDataStore(), this.dataStoreEngine, (Function1) new KeyNameFunction(22), (Double) null);
        // These two delegates are created without being kept in a field
        new DataStoreProperty(getDataStore(), this.dataStoreEngine, new KeyNameFunction(23), 0);
        new DataStoreProperty(getDataStore(), this.dataStoreEngine, new KeyNameFunction(24), 0);
        // stateFingerPrintCode is passed 1, not the 0 given to the other Integer entries.
        this.stateFingerPrintCode = new OverlayState(getDataStore(), this.dataStoreEngine, new KeyNameFunction(25), Integer.valueOf(1));
        this.imperiumLimit = new OverlayState(getDataStore(), this.dataStoreEngine, new KeyNameFunction(27), Double.valueOf(0.0d));
        // balance is passed -1.0, unlike the 0.0 given to every other Double entry, so a real zero
        // balance differs from it.
        this.balance = new OverlayState(getDataStore(), this.dataStoreEngine, new KeyNameFunction(28), Double.valueOf(-1.0d));
        this.userToken = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new KeyNameFunction(29), 1);
        this.rememberLogin = new OverlayState(getDataStore(), this.dataStoreEngine, new PreferenceKeySelector(1), falseValue);
        this.tokenWebPay = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new PreferenceKeySelector(2), 1);
        this.verificationCode = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new PreferenceKeySelector(3), 1);
        this.verificationCodeTimer = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new PreferenceKeySelector(4), 0);
        this.appLanguage = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new PreferenceKeySelector(5), 1);
        this.timeCheckAppUpdate = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new PreferenceKeySelector(6), 0);
        this.timeShowUpdate = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new PreferenceKeySelector(8), 0);
        this.isRequiredUpdate = new OverlayState(getDataStore(), this.dataStoreEngine, new PreferenceKeySelector(9), falseValue);
        this.timeDownloadApk = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new PreferenceKeySelector(10), 0);
        this.timeUpdateLanguage = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new PreferenceKeySelector(11), 0);
        this.applicationTheme = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new PreferenceKeySelector(13), 1);
        this.fcmToken = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new PreferenceKeySelector(14), 1);
        // This is the only Boolean entry passed TRUE instead of falseValue.
        this.shouldRefreshNotificationCounter = new OverlayState(getDataStore(), this.dataStoreEngine, new PreferenceKeySelector(15), Boolean.TRUE);
        this.notificationsCounter = new OverlayState(getDataStore(), this.dataStoreEngine, new PreferenceKeySelector(16), Integer.valueOf(0));
        this.changeBalance = new OverlayState(getDataStore(), this.dataStoreEngine, new PreferenceKeySelector(17), falseValue);
    }

    /**
     * Index 2 is cashId in PROPERTIES. The boxed Long return type allows null.
     */
    public final Long getCashId() {
        return (Long) this.cashId.getLongValue(this, PROPERTIES[2]);
    }

    /**
     * Every delegate built in the constructor obtains its store through this call.
     */
    public final PreferenceStore getDataStore() {
        return (PreferenceStore) this.lazyDataStore.getValue();
    }

    /**
     * There is no null check here, so null is handed to the delegate along with PROPERTIES[54].
     */
    public final void setChangeBalance(Boolean bool) {
        this.changeBalance.setBooleanProperty(this, PROPERTIES[54], bool);
    }

    /**
     * Unlike setChangeBalance, this rejects null with the Kotlin setter message "<set-?>" before
     * anything is written.
     */
    public final void setToken(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.token.setStringValue(this, PROPERTIES[3], str);
    }
}
