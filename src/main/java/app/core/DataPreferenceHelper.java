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
      PrefProperty[] properties = CashierPrefs.PROPERTIES;
      // Indexes 40, 3 and 48 select the property descriptors for syncEnabled, token and
      // syncTimestamp, and must match CashierPrefs.PROPERTIES.
      PrefProperty enabledProperty = properties[40];
      boolean enabled = Intrinsics.areEqual(prefs.syncEnabled.getValue(prefs, enabledProperty), Boolean.TRUE);
      PrefProperty tokenProperty = properties[3];
      int hasToken = prefs.token.getValue(prefs, tokenProperty).length() > 0 ? 1 : 0;
      Long reset = 0L;
      // The sync timestamp is reset to 0 on every call, whatever the result.
      PrefProperty timestampProperty = properties[48];
      prefs.syncTimestamp.setValue(prefs, timestampProperty, reset);
      // True only when syncEnabled is exactly TRUE (null fails) and the token is non-empty.
      return enabled && hasToken != 0;
   }
}
