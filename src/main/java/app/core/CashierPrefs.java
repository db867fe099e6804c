/*
 * Keeps the cashier app's session, cash-desk, currency, permission and update settings in one
 * Preferences DataStore, with each setting behind its own DataStoreProperty delegate. The
 * constructor first creates the DataStore delegate, then a lazy wrapper over it, then the setting
 * delegates. Each setting delegate forces that lazy value, so all of them share one DataStore.
 * Getters and setters hand their delegate the KProperty at the matching position in PROPERTIES.
 * saveCurrency copies a loaded cash settings result into several of these delegates at once.
 */
package app.core;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class CashierPrefs {
    /**
     * Holds 55 property references in fixed positions. Position 0 is the dataStore delegate, and 1
     * to 54 are indexed by the accessors, so adding or moving an entry shifts every later index.
     * Positions 34 and 35 (sessionData, sessionId) have no field or accessor in this class.
     */
    public static final KProperty[] PROPERTIES;
    public final Context context;
    public final DataStoreEngine dataStoreEngine;
    /**
     * Preferences DataStore delegate for the file "secure_data_store_name". The lazy below reads
     * it with PROPERTIES[0] as the property.
     */
    public final ReadOnlyProperty<Context, DataStore<Preferences>> secureDataStore;
    /**
     * Defers building the DataStore until getDataStore first runs. DataStoreEngine.single receives
     * the context, the same file name and a supplier that reads secureDataStore.
     */
    public final Lazy<DataStore<Preferences>> lazyDataStore;
    /**
     * One delegate per stored setting. Several, such as cashLocation, refId, imperium, userToken
     * and notificationsCounter, are created but have no accessor in this class.
     */
    private final DataStoreProperty deviceUUID;
    private final DataStoreProperty cashId;
    private final DataStoreProperty token;
    private final DataStoreProperty tokenExpiry;
    private final DataStoreProperty refreshToken;
    private final DataStoreProperty refreshTokenExpiry;
    private final DataStoreProperty userId;
    private final DataStoreProperty cashLocation;
    private final DataStoreProperty cashName;
    private final DataStoreProperty cashierName;
    private final DataStoreProperty cashierAvatarUrl;
    private final DataStoreProperty currencyId;
    private final DataStoreProperty currencyCode;
    private final DataStoreProperty currencySymbol;
    private final DataStoreProperty currencyMinBet;
    private final DataStoreProperty currencyMinDep;
    private final DataStoreProperty currencyMaxDep;
    private final DataStoreProperty permissionDeposit;
    private final DataStoreProperty permissionWithdraw;
    private final DataStoreProperty permissionGps;
    private final DataStoreProperty permissionCheckLink;
    private final DataStoreProperty permissionHelpDesk;
    private final DataStoreProperty permissionAgentDeposit;
    private final DataStoreProperty isNeedVerification;
    private final DataStoreProperty refId;
    private final DataStoreProperty imperium;
    private final DataStoreProperty balanceControl;
    private final DataStoreProperty locationAddress;
    private final DataStoreProperty shiftTime;
    private final DataStoreProperty cashierLimit;
    private final DataStoreProperty radius;
    private final DataStoreProperty gpsLatitude;
    private final DataStoreProperty gpsLongitude;
    private final DataStoreProperty stateFingerPrintCode;
    private final DataStoreProperty imperiumLimit;
    private final DataStoreProperty balance;
    private final DataStoreProperty userToken;
    private final DataStoreProperty rememberLogin;
    private final DataStoreProperty tokenWebPay;
    private final DataStoreProperty verificationCode;
    private final DataStoreProperty verificationCodeTimer;
    private final DataStoreProperty appLanguage;
    private final DataStoreProperty timeCheckAppUpdate;
    private final DataStoreProperty timeShowUpdate;
    private final DataStoreProperty isRequiredUpdate;
    private final DataStoreProperty timeDownloadApk;
    private final DataStoreProperty timeUpdateLanguage;
    private final DataStoreProperty applicationTheme;
    private final DataStoreProperty fcmToken;
    private final DataStoreProperty shouldRefreshNotificationCounter;
    private final DataStoreProperty notificationsCounter;
    private final DataStoreProperty changeBalance;

    static {
        // Reference stored at PROPERTIES[0]. It is built with no receiver and registered through
        // Reflection.property1 before it goes into the array, and secureDataStore receives it on
        // getValue.
        PropertyReference1Impl dataStoreReference = new PropertyReference1Impl(CallableReference.NO_RECEIVER, CashierPrefs.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        Reflection.property1(dataStoreReference);
        // Each MutablePropertyReference1Impl carries a property name and getter signature. The
        // type in the signature (String, Long, Integer, Double or Boolean) is the type the
        // matching accessor reads and writes.
        PROPERTIES = new KProperty[]{dataStoreReference, new MutablePropertyReference1Impl(CashierPrefs.class, "deviceUUID", "getDeviceUUID()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "cashId", "getCashId()Ljava/lang/Long;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "token", "getToken()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "tokenExpiry", "getTokenExpiry()Ljava/lang/Long;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "refreshToken", "getRefreshToken()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "refreshTokenExpiry", "getRefreshTokenExpiry()Ljava/lang/Long;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "userId", "getUserId()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "cashLocation", "getCashLocation()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "cashName", "getCashName()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "cashierName", "getCashierName()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "cashierAvatarUrl", "getCashierAvatarUrl()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "currencyId", "getCurrencyId()Ljava/lang/Integer;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "currencyCode", "getCurrencyCode()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "currencySymbol", "getCurrencySymbol()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "currencyMinBet", "getCurrencyMinBet()Ljava/lang/Double;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "currencyMinDep", "getCurrencyMinDep()Ljava/lang/Double;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "currencyMaxDep", "getCurrencyMaxDep()Ljava/lang/Double;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "permissionDeposit", "getPermissionDeposit()Ljava/lang/Boolean;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "permissionWithdraw", "getPermissionWithdraw()Ljava/lang/Boolean;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "permissionGps", "getPermissionGps()Ljava/lang/Boolean;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "permissionCheckLink", "getPermissionCheckLink()Ljava/lang/Boolean;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "permissionHelpDesk", "getPermissionHelpDesk()Ljava/lang/Boolean;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "permissionAgentDeposit", "getPermissionAgentDeposit()Ljava/lang/Boolean;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "isNeedVerification", "isNeedVerification()Ljava/lang/Boolean;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "refId", "getRefId()Ljava/lang/Integer;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "imperium", "getImperium()Ljava/lang/Boolean;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "balanceControl", "getBalanceControl()Ljava/lang/Boolean;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "locationAddress", "getLocationAddress()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "shiftTime", "getShiftTime()Ljava/lang/Double;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "cashierLimit", "getCashierLimit()Ljava/lang/Double;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "radius", "getRadius()Ljava/lang/Integer;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "gpsLatitude", "getGpsLatitude()Ljava/lang/Double;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "gpsLongitude", "getGpsLongitude()Ljava/lang/Double;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "sessionData", "getSessionData()Ljava/lang/Long;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "sessionId", "getSessionId()Ljava/lang/Long;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "stateFingerPrintCode", "getStateFingerPrintCode()Ljava/lang/Integer;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "imperiumLimit", "getImperiumLimit()Ljava/lang/Double;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "balance", "getBalance()Ljava/lang/Double;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "userToken", "getUserToken()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "rememberLogin", "getRememberLogin()Ljava/lang/Boolean;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "tokenWebPay", "getTokenWebPay()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "verificationCode", "getVerificationCode()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "verificationCodeTimer", "getVerificationCodeTimer()Ljava/lang/Long;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "appLanguage", "getAppLanguage()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "timeCheckAppUpdate", "getTimeCheckAppUpdate()Ljava/lang/Long;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "timeShowUpdate", "getTimeShowUpdate()Ljava/lang/Long;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "isRequiredUpdate", "isRequiredUpdate()Ljava/lang/Boolean;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "timeDownloadApk", "getTimeDownloadApk()Ljava/lang/Long;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "timeUpdateLanguage", "getTimeUpdateLanguage()Ljava/lang/Long;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "applicationTheme", "getApplicationTheme()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "fcmToken", "getFcmToken()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "shouldRefreshNotificationCounter", "getShouldRefreshNotificationCounter()Ljava/lang/Boolean;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "notificationsCounter", "getNotificationsCounter()Ljava/lang/Integer;", 0), new MutablePropertyReference1Impl(CashierPrefs.class, "changeBalance", "getChangeBalance()Ljava/lang/Boolean;", 0)};
    }

    public CashierPrefs(Context context, DataStoreEngine dataStoreEngine) {
        // Both arguments are required; Kotlin's null check throws before any field is set.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dataStoreEngine, "dataStoreEngine");
        this.context = context;
        this.dataStoreEngine = dataStoreEngine;
        // Supplies an empty migration list, so stored preferences are read as they are.
        Function1<Context, List<androidx.datastore.core.DataMigration<Preferences>>> configHolder = migrationContext -> CollectionsKt.emptyList();
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        // The DataStore's coroutines run on the IO dispatcher under a SupervisorJob, so a failing
        // child does not cancel the scope or its siblings.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(ioDispatcher.plus(job));
        // The arguments are the file name, no corruption handler (null), the migration list and
        // the scope.
        this.secureDataStore = PreferenceDataStoreDelegateKt.preferencesDataStore("secure_data_store_name", null, configHolder, scope);
        // Must follow the assignment above, because the supplier reads secureDataStore.
        this.lazyDataStore = LazyKt.lazy(() -> DataStoreEngine.single(context, "secure_data_store_name", () -> this.secureDataStore.getValue(context, PROPERTIES[0])));
        // This first getDataStore() call builds the DataStore inside the constructor. Kotlin's
        // lazy caches it, so every later delegate receives the same instance. The int 1 goes with
        // each String-typed entry and 0 with each Long-typed one, going by the PROPERTIES
        // signatures.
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
        // DataStoreProperty takes a value as its fourth argument instead of the int flag. The currency
        // entries here are given 0 or 0.0.
        this.currencyId = new DataStoreProperty(getDataStore(), dataStoreEngine, new PreferenceKeySelector(7), Integer.valueOf(0));
        // currencyId, currencyCode and currencyMinBet have no accessors here; saveCurrency is
        // their only writer in this class.
        this.currencyCode = new DataStoreProperty(getDataStore(), dataStoreEngine, new PreferenceKeySelector(18), 1);
        this.currencySymbol = new DataStoreProperty(getDataStore(), dataStoreEngine, new PreferenceKeySelector(24), 1);
        this.currencyMinBet = new DataStoreProperty(getDataStore(), dataStoreEngine, new PreferenceKeySelector(25), Double.valueOf(0.0d));
        this.currencyMinDep = new DataStoreProperty(getDataStore(), dataStoreEngine, new PreferenceKeySelector(26), Double.valueOf(0.0d));
        this.currencyMaxDep = new DataStoreProperty(getDataStore(), dataStoreEngine, new PreferenceKeySelector(27), Double.valueOf(0.0d));
        Boolean falseValue;
        // falseValue is assigned inside this argument, then reused by each later Boolean entry
        // that is given false.
        this.permissionDeposit = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new PreferenceKeySelector(28), falseValue = Boolean.FALSE);
        this.permissionWithdraw = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new KeyNameFunction(5), falseValue);
        this.permissionGps = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new KeyNameFunction(7), falseValue);
        this.permissionCheckLink = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new KeyNameFunction(8), falseValue);
        this.permissionHelpDesk = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new KeyNameFunction(9), falseValue);
        this.permissionAgentDeposit = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new KeyNameFunction(10), falseValue);
        this.isNeedVerification = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new KeyNameFunction(11), falseValue);
        // refId, like currencyId and notificationsCounter, is given Integer 0.
        this.refId = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new KeyNameFunction(12), Integer.valueOf(0));
        this.imperium = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new KeyNameFunction(13), falseValue);
        this.balanceControl = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new KeyNameFunction(14), falseValue);
        this.locationAddress = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new KeyNameFunction(16), 1);
        this.shiftTime = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new KeyNameFunction(17), Double.valueOf(0.0d));
        this.cashierLimit = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new KeyNameFunction(19), Double.valueOf(0.0d));
        // The casts give the null a type, so these three calls resolve like the other Integer and
        // Double entries. radius, gpsLatitude and gpsLongitude are the only entries given null.
        this.radius = new DataStoreProperty(getDataStore(), this.dataStoreEngine, (Function1) new KeyNameFunction(20), (Integer) null);
        this.gpsLatitude = new DataStoreProperty(getDataStore(), this.dataStoreEngine, (Function1) new KeyNameFunction(21), (Double) null);
        this.gpsLongitude = new DataStoreProperty(getDataStore(), this.dataStoreEngine, (Function1) new KeyNameFunction(22), (Double) null);
        // These two delegates are created without being kept in a field
        new DataStoreProperty(getDataStore(), this.dataStoreEngine, new KeyNameFunction(23), 0);
        new DataStoreProperty(getDataStore(), this.dataStoreEngine, new KeyNameFunction(24), 0);
        // stateFingerPrintCode is the only Integer entry given 1 rather than 0 or null.
        this.stateFingerPrintCode = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new KeyNameFunction(25), Integer.valueOf(1));
        this.imperiumLimit = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new KeyNameFunction(27), Double.valueOf(0.0d));
        // balance is given -1.0, unlike the other Double entries, which get 0.0 or null.
        this.balance = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new KeyNameFunction(28), Double.valueOf(-1.0d));
        this.userToken = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new KeyNameFunction(29), 1);
        this.rememberLogin = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new PreferenceKeySelector(1), falseValue);
        this.tokenWebPay = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new PreferenceKeySelector(2), 1);
        this.verificationCode = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new PreferenceKeySelector(3), 1);
        this.verificationCodeTimer = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new PreferenceKeySelector(4), 0);
        this.appLanguage = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new PreferenceKeySelector(5), 1);
        this.timeCheckAppUpdate = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new PreferenceKeySelector(6), 0);
        this.timeShowUpdate = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new PreferenceKeySelector(8), 0);
        this.isRequiredUpdate = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new PreferenceKeySelector(9), falseValue);
        this.timeDownloadApk = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new PreferenceKeySelector(10), 0);
        this.timeUpdateLanguage = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new PreferenceKeySelector(11), 0);
        this.applicationTheme = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new PreferenceKeySelector(13), 1);
        this.fcmToken = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new PreferenceKeySelector(14), 1);
        // The only Boolean entry given TRUE; every other Boolean entry gets falseValue.
        this.shouldRefreshNotificationCounter = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new PreferenceKeySelector(15), Boolean.TRUE);
        this.notificationsCounter = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new PreferenceKeySelector(16), Integer.valueOf(0));
        this.changeBalance = new DataStoreProperty(getDataStore(), this.dataStoreEngine, new PreferenceKeySelector(17), falseValue);
    }

    public final Long getCashId() {
        // Reads through the Long getter with the cashId reference.
        return this.cashId.getLongValue(this, PROPERTIES[2]);
    }

    public final DataStore<Preferences> getDataStore() {
        // The first call builds the DataStore (the constructor makes that call); later calls
        // return the cached instance.
        return this.lazyDataStore.getValue();
    }

    public final void setChangeBalance(Boolean bool) {
        // Writes the last PROPERTIES entry, which getChangeBalance and getRefreshTransactions both
        // read.
        this.changeBalance.setBooleanProperty(this, PROPERTIES[54], bool);
    }

    public final void setToken(String str) {
        // A null token throws here, before anything is written.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.token.setStringValue(this, PROPERTIES[3], str);
    }

    // Typed accessors of the settings the app reads and writes; each passes its PROPERTIES entry,
    // whose name the key function of the delegate turns into the stored key. String setters reject
    // null like setToken; the other types store null by removing the key.
    public final String getDeviceUUID() {
        return this.deviceUUID.getStringValue(this, PROPERTIES[1]);
    }

    public final void setDeviceUUID(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.deviceUUID.setStringValue(this, PROPERTIES[1], value);
    }

    public final void setCashId(Long value) {
        // Long setters pass the nullable value straight to setLongValue, with no check of their
        // own.
        this.cashId.setLongValue(this, PROPERTIES[2], value);
    }

    public final String getToken() {
        return this.token.getStringValue(this, PROPERTIES[3]);
    }

    public final Long getTokenExpiry() {
        // tokenExpiry and refreshTokenExpiry are both Long entries, but only tokenExpiry has
        // accessors in this class.
        return this.tokenExpiry.getLongValue(this, PROPERTIES[4]);
    }

    public final void setTokenExpiry(Long value) {
        this.tokenExpiry.setLongValue(this, PROPERTIES[4], value);
    }

    public final String getRefreshToken() {
        return this.refreshToken.getStringValue(this, PROPERTIES[5]);
    }

    public final void setRefreshToken(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.refreshToken.setStringValue(this, PROPERTIES[5], value);
    }

    public final String getUserId() {
        // Reads position 7. Position 6, refreshTokenExpiry, sits between this entry and
        // refreshToken.
        return this.userId.getStringValue(this, PROPERTIES[7]);
    }

    public final void setUserId(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.userId.setStringValue(this, PROPERTIES[7], value);
    }

    public final String getCashName() {
        return this.cashName.getStringValue(this, PROPERTIES[9]);
    }

    public final void setCashName(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.cashName.setStringValue(this, PROPERTIES[9], value);
    }

    public final String getCashierName() {
        return this.cashierName.getStringValue(this, PROPERTIES[10]);
    }

    public final void setCashierName(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.cashierName.setStringValue(this, PROPERTIES[10], value);
    }

    public final String getCashierAvatarUrl() {
        return this.cashierAvatarUrl.getStringValue(this, PROPERTIES[11]);
    }

    public final void setCashierAvatarUrl(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.cashierAvatarUrl.setStringValue(this, PROPERTIES[11], value);
    }

    public final String getCurrencySymbol() {
        // saveCurrency also writes currencySymbol, storing an empty string when the loaded symbol
        // is null.
        return this.currencySymbol.getStringValue(this, PROPERTIES[14]);
    }

    public final void setCurrencySymbol(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.currencySymbol.setStringValue(this, PROPERTIES[14], value);
    }

    public final Double getCurrencyMinDep() {
        // saveCurrency also writes the deposit limits, straight from the loaded amount settings.
        return this.currencyMinDep.getDoubleProperty(this, PROPERTIES[16]);
    }

    public final void setCurrencyMinDep(Double value) {
        this.currencyMinDep.setDoubleProperty(this, PROPERTIES[16], value);
    }

    public final Double getCurrencyMaxDep() {
        return this.currencyMaxDep.getDoubleProperty(this, PROPERTIES[17]);
    }

    public final void setCurrencyMaxDep(Double value) {
        this.currencyMaxDep.setDoubleProperty(this, PROPERTIES[17], value);
    }

    public final Boolean getPermissionGps() {
        // permissionGps is not among the permissions saveCurrency writes, so only setPermissionGps
        // changes it in this class.
        return this.permissionGps.getBooleanProperty(this, PROPERTIES[20]);
    }

    public final void setPermissionGps(Boolean value) {
        this.permissionGps.setBooleanProperty(this, PROPERTIES[20], value);
    }

    public final String getLocationAddress() {
        // saveCurrency also writes this entry from the settings' location, with an empty string
        // when that is null.
        return this.locationAddress.getStringValue(this, PROPERTIES[28]);
    }

    public final void setLocationAddress(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.locationAddress.setStringValue(this, PROPERTIES[28], value);
    }

    public final Integer getRadius() {
        // Reads with the radius reference; this delegate was built with a null value rather than
        // 0.
        return this.radius.getIntProperty(this, PROPERTIES[31]);
    }

    public final void setRadius(Integer value) {
        this.radius.setIntegerProperty(this, PROPERTIES[31], value);
    }

    /** The device check's answer (CheckFingerPrint Status): 1 allowed, 2 blocked. */
    public final Integer getStateFingerPrintCode() {
        return this.stateFingerPrintCode.getIntProperty(this, PROPERTIES[36]);
    }

    public final void setStateFingerPrintCode(Integer value) {
        this.stateFingerPrintCode.setIntegerProperty(this, PROPERTIES[36], value);
    }

    public final Double getBalance() {
        // Reads the delegate that was built with -1.0.
        return this.balance.getDoubleProperty(this, PROPERTIES[38]);
    }

    public final void setBalance(Double value) {
        this.balance.setDoubleProperty(this, PROPERTIES[38], value);
    }

    public final Boolean getRememberLogin() {
        // rememberLogin was built with falseValue.
        return this.rememberLogin.getBooleanProperty(this, PROPERTIES[40]);
    }

    public final void setRememberLogin(Boolean value) {
        this.rememberLogin.setBooleanProperty(this, PROPERTIES[40], value);
    }

    public final String getTokenWebPay() {
        return this.tokenWebPay.getStringValue(this, PROPERTIES[41]);
    }

    public final void setTokenWebPay(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.tokenWebPay.setStringValue(this, PROPERTIES[41], value);
    }

    public final String getAppLanguage() {
        return this.appLanguage.getStringValue(this, PROPERTIES[44]);
    }

    public final void setAppLanguage(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.appLanguage.setStringValue(this, PROPERTIES[44], value);
    }

    /** When the activation request's verification code runs out (epoch ms); index 43 is verificationCodeTimer. */
    public final Long getVerificationCodeTimer() {
        return this.verificationCodeTimer.getLongValue(this, PROPERTIES[43]);
    }

    /** Whether the cashier may write to support (index 22 is permissionHelpDesk). */
    public final Boolean getPermissionHelpDesk() {
        // permissionHelpDesk has no public setter here; saveCurrency is its only writer in this
        // class.
        return this.permissionHelpDesk.getBooleanProperty(this, PROPERTIES[22]);
    }

    /** When the update APK last finished downloading (epoch ms; 0 while one downloads); index 48 is timeDownloadApk. */
    public final Long getTimeDownloadApk() {
        return this.timeDownloadApk.getLongValue(this, PROPERTIES[48]);
    }

    public final void setTimeDownloadApk(Long value) {
        // Long setter like the others; a null value goes to setLongValue unchanged.
        this.timeDownloadApk.setLongValue(this, PROPERTIES[48], value);
    }

    public final Long getTimeUpdateLanguage() {
        return this.timeUpdateLanguage.getLongValue(this, PROPERTIES[49]);
    }

    public final void setTimeUpdateLanguage(Long value) {
        this.timeUpdateLanguage.setLongValue(this, PROPERTIES[49], value);
    }

    public final String getApplicationTheme() {
        return this.applicationTheme.getStringValue(this, PROPERTIES[50]);
    }

    public final void setApplicationTheme(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.applicationTheme.setStringValue(this, PROPERTIES[50], value);
    }

    public final Boolean getShouldRefreshNotificationCounter() {
        // Reads the one Boolean delegate that was built with TRUE.
        return this.shouldRefreshNotificationCounter.getBooleanProperty(this, PROPERTIES[52]);
    }

    public final void setShouldRefreshNotificationCounter(Boolean value) {
        this.shouldRefreshNotificationCounter.setBooleanProperty(this, PROPERTIES[52], value);
    }

    /**
     * Asks the office to load its list again instead of reusing it (OfficeListLoader): the balance
     * changed since (a deleted deposit, a log-out), kept as changeBalance.
     */
    public final Boolean getRefreshTransactions() {
        return getChangeBalance();
    }

    public final Boolean getChangeBalance() {
        return this.changeBalance.getBooleanProperty(this, PROPERTIES[54]);
    }

    public final Boolean getPermissionDeposit() {
        // permissionDeposit, permissionWithdraw and permissionAgentDeposit have no setters here;
        // saveCurrency writes all three.
        return this.permissionDeposit.getBooleanProperty(this, PROPERTIES[18]);
    }

    public final Boolean getPermissionWithdraw() {
        return this.permissionWithdraw.getBooleanProperty(this, PROPERTIES[19]);
    }

    public final Boolean getPermissionAgentDeposit() {
        return this.permissionAgentDeposit.getBooleanProperty(this, PROPERTIES[23]);
    }

    public final Boolean isNeedVerification() {
        // Reads position 24, which setNeedVerification writes; the getter keeps the is-prefixed
        // name of that reference.
        return this.isNeedVerification.getBooleanProperty(this, PROPERTIES[24]);
    }

    public final String getFcmToken() {
        return this.fcmToken.getStringValue(this, PROPERTIES[51]);
    }

    public final void setFcmToken(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.fcmToken.setStringValue(this, PROPERTIES[51], value);
    }

    public final void setNeedVerification(Boolean value) {
        this.isNeedVerification.setBooleanProperty(this, PROPERTIES[24], value);
    }

    /**
     * Stores the currency of loaded cash settings (id, code, symbol and the bet/deposit limits) and the
     * permissions the app reads; an event that is not a Success with the settings stores nothing.
     */
    public final void saveCurrency(Object event) {
        // Returns without writing unless the event is an ApiEvent.Success whose value is a
        // CashSettingsResult. A null event fails instanceof and also returns.
        if (!(event instanceof ApiEvent.Success) || !(((ApiEvent.Success) event).value instanceof CashSettingsResult)) {
            return;
        }
        // getDataInfo may return null. Each block below checks only its own part, so a partial
        // result writes just the parts that are present.
        CashSettingsResult.DataInfo data = ((CashSettingsResult) ((ApiEvent.Success) event).value).getDataInfo();
        // The cash desk's name, its cashier and its address, as the profile shows them.
        if (data != null) {
            // These writes go to the delegates directly and skip the public setters' null checks.
            // A null name, cashier or location is therefore stored as an empty string instead.
            this.cashName.setStringValue(this, PROPERTIES[9], data.getName() == null ? "" : data.getName());
            this.cashierName.setStringValue(this, PROPERTIES[10], data.getCashier() == null ? "" : data.getCashier());
            this.locationAddress.setStringValue(this, PROPERTIES[28], data.getLocation() == null ? "" : data.getLocation());
        }
        CashSettingsResult.DataInfo.Currency currency = data == null ? null : data.getCurrency();
        if (currency != null) {
            // currency.getId() is passed as given, with no fallback, unlike the code and symbol.
            this.currencyId.setIntegerProperty(this, PROPERTIES[12], currency.getId());
            this.currencyCode.setStringValue(this, PROPERTIES[13], currency.getCode() == null ? "" : currency.getCode());
            this.currencySymbol.setStringValue(this, PROPERTIES[14], currency.getSymbol() == null ? "" : currency.getSymbol());
        }
        CashSettingsResult.DataInfo.AmountSettings amounts = data == null ? null : data.getAmountSettings();
        if (amounts != null) {
            // The three limits are passed straight from the amount settings, with no fallback.
            this.currencyMinBet.setDoubleProperty(this, PROPERTIES[15], amounts.getMinBet());
            this.currencyMinDep.setDoubleProperty(this, PROPERTIES[16], amounts.getMinDep());
            this.currencyMaxDep.setDoubleProperty(this, PROPERTIES[17], amounts.getMaxDep());
        }
        CashSettingsResult.DataInfo.Permissions permissions = data == null ? null : data.getPermiss();
        if (permissions != null) {
            // Writes four of the six permission entries. permissionGps and permissionCheckLink
            // keep whatever value they had.
            this.permissionDeposit.setBooleanProperty(this, PROPERTIES[18], permissions.getDeposite());
            this.permissionWithdraw.setBooleanProperty(this, PROPERTIES[19], permissions.getWithdraw());
            this.permissionHelpDesk.setBooleanProperty(this, PROPERTIES[22], permissions.getHelpDesk());
            this.permissionAgentDeposit.setBooleanProperty(this, PROPERTIES[23], permissions.getAgentDeposit());
        }
    }
}
