/*
 * When a dialog is dismissed, removes the binding's root view from the SnackbarHelper and then
 * passes the dismissal on to the owning DialogFragment.
 */
package app.core;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final SnackbarHelper presenter;
    public final SnackbarBinding binding;
    public final DialogFragment fragment;

    public DialogDismissListener(SnackbarHelper presenter, SnackbarBinding binding, DialogFragment fragment) {
        this.presenter = presenter;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ConstraintLayout root = this.binding.root;
        this.presenter.removeView(root);
        // getDialog may return null, so the fragment's onDismiss is called only while a dialog
        // exists.
        Dialog dialog = this.fragment.getDialog();
        if (dialog != null) {
            this.fragment.onDismiss(dialog);
        }
    }
}
