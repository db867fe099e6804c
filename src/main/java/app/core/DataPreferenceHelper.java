package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class DataPreferenceHelper {
   public final CashierPrefs dataPreference;

   public DataPreferenceHelper(CashierPrefs dataPref, int signatureVersion) {
      // All three branches do the same null check and assignment, so signatureVersion does not
      // change behaviour.
      switch (signatureVersion) {
         case 1:
            Intrinsics.checkNotNullParameter(dataPref, "dataPref");
            this.dataPreference = dataPref;
            return;
         case 2:
            Intrinsics.checkNotNullParameter(dataPref, "dataPref");
            this.dataPreference = dataPref;
            return;
         default:
            Intrinsics.checkNotNullParameter(dataPref, "dataPref");
            this.dataPreference = dataPref;
            return;
      }
   }

   public final boolean canSync() {
      CashierPrefs prefs = this.dataPreference;
      // rememberLogin, token and timeDownloadApk are the stored settings read and written here.
      boolean enabled = Intrinsics.areEqual(prefs.getRememberLogin(), Boolean.TRUE);
      int hasToken = prefs.getToken().length() > 0 ? 1 : 0;
      Long reset = 0L;
      // The APK's download time is reset to 0 on every call, whatever the result.
      prefs.setTimeDownloadApk(reset);
      // True only when rememberLogin is exactly TRUE (null fails) and the token is non-empty.
      return enabled && hasToken != 0;
   }
}
