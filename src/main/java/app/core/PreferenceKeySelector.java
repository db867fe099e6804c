package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Maps a preference property to a storage key. index picks a fixed name, and any index outside
 * 0..28, including negative ones, reads the key from a NamedKey instead.
 */
public final class PreferenceKeySelector implements Function1 {
    public final int index;

    public PreferenceKeySelector(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The key depends on index alone; the argument is only null-checked, so two selectors with
        // the same index always return the same key.
        switch (this.index) {
            case 0:
                PreferenceProperty property = (PreferenceProperty) obj;
                // A null argument throws in every case, even though its value is unused.
                Intrinsics.checkNotNullParameter(property, "it");
                // Cases 0 to 28 each return a distinct constant. A new case needs both an unused
                // number and an unused name, or two properties would share a key.
                return "KEY_TOKEN";
            case 1:
                PreferenceProperty property2 = (PreferenceProperty) obj;
                Intrinsics.checkNotNullParameter(property2, "it");
                return "KEY_REMEMBER_LOGIN";
            case 2:
                PreferenceProperty property3 = (PreferenceProperty) obj;
                Intrinsics.checkNotNullParameter(property3, "it");
                return "KEY_TOKEN_WEB_PAY";
            case 3:
                PreferenceProperty property4 = (PreferenceProperty) obj;
                Intrinsics.checkNotNullParameter(property4, "it");
                return "KEY_VERIFICATION_CODE";
            case 4:
                PreferenceProperty property5 = (PreferenceProperty) obj;
                Intrinsics.checkNotNullParameter(property5, "it");
                return "KEY_VERIFICATION_CODE_TIMER";
            case 5:
                PreferenceProperty property6 = (PreferenceProperty) obj;
                Intrinsics.checkNotNullParameter(property6, "it");
                return "KEY_APP_LANGUAGE";
            case 6:
                PreferenceProperty property7 = (PreferenceProperty) obj;
                Intrinsics.checkNotNullParameter(property7, "it");
                return "KEY_TIME_CHECK_APP_UPDATE";
            case 7:
                PreferenceProperty property8 = (PreferenceProperty) obj;
                Intrinsics.checkNotNullParameter(property8, "it");
                return "KEY_CURRENCY_ID";
            case 8:
                PreferenceProperty property9 = (PreferenceProperty) obj;
                Intrinsics.checkNotNullParameter(property9, "it");
                return "KEY_TIME_SHOW_APP_UPDATE";
            case 9:
                PreferenceProperty property10 = (PreferenceProperty) obj;
                Intrinsics.checkNotNullParameter(property10, "it");
                return "KEY_IS_REQUIRED_UPDATE";
            case 10:
                PreferenceProperty property11 = (PreferenceProperty) obj;
                Intrinsics.checkNotNullParameter(property11, "it");
                return "KEY_TIME_APK_DOWNLOAD";
            case 11:
                PreferenceProperty property12 = (PreferenceProperty) obj;
                Intrinsics.checkNotNullParameter(property12, "it");
                return "KEY_TIME_UPDATE_LANGUAGE";
            case 12:
                PreferenceProperty property13 = (PreferenceProperty) obj;
                Intrinsics.checkNotNullParameter(property13, "it");
                return "KEY_TOKEN_EXPIRY";
            case 13:
                PreferenceProperty property14 = (PreferenceProperty) obj;
                Intrinsics.checkNotNullParameter(property14, "it");
                return "KEY_APPLICATION_THEME";
            case 14:
                PreferenceProperty property15 = (PreferenceProperty) obj;
                Intrinsics.checkNotNullParameter(property15, "it");
                return "KEY_FCM_TOKEN";
            case 15:
                PreferenceProperty property16 = (PreferenceProperty) obj;
                Intrinsics.checkNotNullParameter(property16, "it");
                return "KEY_NOTIFICATIONS_ARE_FRESH";
            case 16:
                PreferenceProperty property17 = (PreferenceProperty) obj;
                Intrinsics.checkNotNullParameter(property17, "it");
                return "KEY_NOTIFICATIONS_COUNTER";
            case 17:
                PreferenceProperty property18 = (PreferenceProperty) obj;
                Intrinsics.checkNotNullParameter(property18, "it");
                return "KEY_CHANGE_BALANCE";
            case 18:
                PreferenceProperty property19 = (PreferenceProperty) obj;
                Intrinsics.checkNotNullParameter(property19, "it");
                return "KEY_CURRENCY_CODE";
            case 19:
                PreferenceProperty property20 = (PreferenceProperty) obj;
                Intrinsics.checkNotNullParameter(property20, "it");
                return "KEY_REFRESH_TOKEN";
            case 20:
                PreferenceProperty property21 = (PreferenceProperty) obj;
                Intrinsics.checkNotNullParameter(property21, "it");
                return "KEY_REFRESH_TOKEN_EXPIRY";
            case 21:
                PreferenceProperty property22 = (PreferenceProperty) obj;
                Intrinsics.checkNotNullParameter(property22, "it");
                return "KEY_USER_ID";
            case 22:
                PreferenceProperty property23 = (PreferenceProperty) obj;
                Intrinsics.checkNotNullParameter(property23, "it");
                return "KEY_CASH_LOCATION";
            case 23:
                PreferenceProperty property24 = (PreferenceProperty) obj;
                Intrinsics.checkNotNullParameter(property24, "it");
                return "KEY_CASH_NAME";
            case 24:
                PreferenceProperty property25 = (PreferenceProperty) obj;
                Intrinsics.checkNotNullParameter(property25, "it");
                return "KEY_CURRENCY_SYMBOL";
            case 25:
                PreferenceProperty property26 = (PreferenceProperty) obj;
                Intrinsics.checkNotNullParameter(property26, "it");
                return "KEY_CURRENCY_MIN_BET";
            case 26:
                PreferenceProperty property27 = (PreferenceProperty) obj;
                Intrinsics.checkNotNullParameter(property27, "it");
                return "KEY_CURRENCY_MIN_DEP";
            case 27:
                PreferenceProperty property28 = (PreferenceProperty) obj;
                Intrinsics.checkNotNullParameter(property28, "it");
                return "KEY_CURRENCY_MAX_DEP";
            case 28:
                PreferenceProperty property29 = (PreferenceProperty) obj;
                Intrinsics.checkNotNullParameter(property29, "it");
                return "KEY_PERMISSION_DEPOSIT";
            default:
                // The default branch casts to NamedKey, so an out-of-range index given a plain
                // PreferenceProperty fails with ClassCastException.
                NamedKey it = (NamedKey) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.key;
        }
    }
}
