/*
 * Shows a dialog supplied by the caller and forwards cancel events to an optional listener. When
 * no dialog is set, it builds an empty AlertDialog once, reuses it, and turns off dialog display.
 */
package app.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.Objects;

public class AlertDialogFragment extends DialogFragment {
    public AlertDialog alertDialog;
    public DialogInterface.OnCancelListener cancelListener;

    /**
     * Built on the first onCreateDialog call that finds alertDialog null, then reused by later
     * calls.
     */
    public AlertDialog fallbackDialog;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = alertDialog;
        if (dialog == null) {
            // No dialog was supplied: fall back to an empty one built lazily
            setShowsDialog(false);
            if (fallbackDialog == null) {
                Context context = getContext();
                // getContext() is null when the fragment is detached, so building here fails with
                // NullPointerException.
                Objects.requireNonNull(context);
                fallbackDialog = new AlertDialog.Builder(context).create();
            }
            dialog = fallbackDialog;
        }
        return dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        DialogInterface.OnCancelListener listener = cancelListener;
        if (listener != null) {
            listener.onCancel(dialog);
        }
    }
}
