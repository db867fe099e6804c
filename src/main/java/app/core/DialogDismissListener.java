package app.core;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * On dismiss, first detaches the snackbar presenter from the binding root, then forwards the event
 * to the fragment.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final SnackbarHelper presenter;
    public final SnackbarBinding binding;
    public final ModalDialog fragment;

    public DialogDismissListener(SnackbarHelper presenter, SnackbarBinding binding, ModalDialog fragment) {
        this.presenter = presenter;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ConstraintLayout root = this.binding.root;
        this.presenter.detach(root);
        Dialog dialog = this.fragment.dialog;
        // The fragment's dialog may be null. The dismiss is forwarded only when one exists.
        if (dialog != null) {
            this.fragment.onDismiss(dialog);
        }
    }
}
