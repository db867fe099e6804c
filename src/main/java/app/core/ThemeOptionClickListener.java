/*
 * Click handler for the theme dialog's options. Index 0 checks the light theme button in the
 * dialog's binding, and any other index checks the dark one.
 */
package app.core;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.lorrabex.settings.presentation.dialog.ThemeDialog;

public final class ThemeOptionClickListener implements View.OnClickListener {
    public final int index;
    public final ThemeDialog dialog;

    public ThemeOptionClickListener(ThemeDialog dialog, int i) {
        this.index = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ViewProvider viewProvider = this.dialog.getBinding();
                // checkNotNull throws if the dialog has no binding when the click arrives.
                Intrinsics.checkNotNull(viewProvider);
                ((ThemeDialogBinding) viewProvider).themeLight.setChecked(true);
                return;
            default:
                ViewProvider viewProvider2 = this.dialog.getBinding();
                Intrinsics.checkNotNull(viewProvider2);
                ((ThemeDialogBinding) viewProvider2).themeDark.setChecked(true);
                return;
        }
    }
}
