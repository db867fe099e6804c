package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of dialog_choose_file_export_format: the close icon, the CSV and XLS choices and the
 * description text.
 */
public final class ChooseFileFormatBinding implements ViewProvider {
    public final ImageView btnClose;
    public final TextView btnCsv;
    public final TextView btnExcel;
    public final ConstraintLayout root;
    public final TextView tvDescription;

    public ChooseFileFormatBinding(ConstraintLayout root, ImageView btnClose, TextView btnCsv, TextView tvDescription, TextView btnExcel) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnCsv = btnCsv;
        this.tvDescription = tvDescription;
        this.btnExcel = btnExcel;
    }

    @Override // app.core.ViewProvider
    public final View getView() {
        return this.root;
    }

    /**
     * Inflates dialog_choose_file_export_format unattached; throws if a required view is missing.
     */
    public static ChooseFileFormatBinding inflate(LayoutInflater inflater) {
        return (ChooseFileFormatBinding) DialogChooseFileExportFormatBindingInflater.INSTANCE.invoke(inflater);
    }
}
