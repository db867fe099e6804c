/*
 * Popup for the overflow menu that links back to its presenter. The constructor applies the
 * overflow menu style and the presenter's popup callback. On dismissal it closes the presenter's
 * menu and clears the presenter's reference to this popup before the base dismissal runs.
 */
package app.core;

import android.content.Context;
import android.view.View;

import androidx.appcompat.R;

public final class OverflowMenuPopup extends MenuPopupBase {

    public final OverflowMenuPresenter presenter;

    public OverflowMenuPopup(OverflowMenuPresenter overflowMenuPresenter, Context context, MenuHolder menuHolder, View view) {
        super(R.attr.actionOverflowMenuStyle, menuHolder, context, view, true);
        this.presenter = overflowMenuPresenter;
        // Gravity.END
        this.gravity = 8388613;
        this.callback = overflowMenuPresenter.popupCallback;
        // The same presenter callback is forwarded to the inner popup helper. When popup is null,
        // the callback is kept only in the callback field.
        ValueWrapper2 popupCallback = (ValueWrapper2) this.callback;
        PopupHelper popupHelper = this.popup;
        if (popupHelper != null) {
            popupHelper.setCallback(popupCallback);
        }
    }

    @Override
    public final void onDismiss() {
        OverflowMenuPresenter overflowMenuPresenter = this.presenter;
        MenuHolder menuHolder = overflowMenuPresenter.menu;
        if (menuHolder != null) {
            // The true argument is passed to close; nothing is closed when the presenter has no
            // menu.
            menuHolder.close(true);
        }
        overflowMenuPresenter.overflowPopup = null;
        super.onDismiss();
    }
}
