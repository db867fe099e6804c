package com.lorrabex.mobcash;

public final class R {
    private R() {}

    public static final class color {
        public static int ic_launcher_background = 2131099886;

        private color() {}
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131231084;
        public static int ic_launcher_foreground = 2131231085;

        private drawable() {}
    }

    public static final class id {
        public static int LanguageDialog = 2131361797;
        // Navigation ids the code uses; the build fills in the linked value.
        public static int languagesFragment;
        public static int profileFragment;
        public static int regisrarionFragment;
        public static int startSupportFragment;
        public static int accountsDialog = 2131361842;
        public static int actionNavigateVerificationFirstStep = 2131361845;
        public static int actionNavigateVerificationStatusClearStack = 2131361846;
        public static int bannedSupportDialog = 2131361890;
        public static int blockedDeviceFragment = 2131361904;
        public static int blockedLocationCoordianteFragment = 2131361905;
        public static int blockedLocationPermissionFragment = 2131361906;
        public static int bottom_navigation_menu = 2131361910;
        public static int calendarDialog = 2131361974;
        public static int cashPayWebFragment = 2131361981;
        public static int cashierProfileFragment = 2131361983;
        public static int chooseFileExportFormatDialog = 2131361995;
        public static int contactDataDialog = 2131362007;
        public static int contactDataFragment = 2131362008;
        public static int countryDialog = 2131362033;
        public static int depositDialog = 2131362049;
        public static int findUserFragment = 2131362165;
        public static int historyFragment = 2131362204;
        public static int historyLimitFragment = 2131362205;
        public static int internetConnectionFragment = 2131362253;
        public static int loginFragment = 2131362305;
        public static int main = 2131362308;
        public static int main_nav = 2131362309;
        public static int nav_host_fragment = 2131362376;
        public static int notificationDetailsFragment = 2131362395;
        public static int notificationsFragment = 2131362399;
        public static int officeFragment = 2131362402;
        public static int operationConfirmDialog = 2131362422;
        public static int operationDetailsDialog = 2131362423;
        public static int partnerCheckFragment = 2131362434;
        public static int periodPickerDialog = 2131362440;
        public static int progressBar = 2131362447;
        public static int registerPersonalDataFragment = 2131362468;
        public static int registerStateFragment = 2131362469;
        public static int startAuthFragment = 2131362544;
        public static int supportFragment = 2131362554;
        public static int supportMediaFragment = 2131362555;
        public static int themeDialog = 2131362714;
        public static int toolbar = 2131362729;
        public static int twoAuthDialog = 2131362757;
        public static int updateAppDialog = 2131362762;
        public static int updateBlockedFragment = 2131362763;
        public static int verificationBlockFragment = 2131362766;
        public static int verificationStartFragment = 2131362767;
        public static int verificationStatusFragment = 2131362768;
        public static int verificationStepFirstFragment = 2131362769;
        public static int verificationStepSecondFragment = 2131362770;
        public static int withdrawDialog = 2131362794;

        private id() {}
    }

    public static final class layout {
        public static int activity_main = 2131558428;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;

        private mipmap() {}
    }

    public static final class navigation {
        public static int main_nav = 2131820544;

        private navigation() {}
    }

    public static final class string {
        public static int app_name = 2132017185;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2132017233;
        public static int gcm_defaultSenderId = 2132017381;
        public static int google_api_key = 2132017382;
        public static int google_app_id = 2132017383;
        public static int google_crash_reporting_api_key = 2132017384;
        public static int google_storage_bucket = 2132017385;
        public static int project_id = 2132017662;

        private string() {}
    }

    public static final class style {
        public static int Base_Theme_MobCash = 2132082808;
        public static int Theme_MobCash = 2132083435;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 2132213760;
        public static int data_extraction_rules = 2132213761;
        public static int file_path = 2132213762;
        public static int network_security_config = 2132213764;

        private xml() {}
    }
}
