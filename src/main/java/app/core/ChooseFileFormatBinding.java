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
    public final ImageView ivClose;
    public final ConstraintLayout root;
    public final TextView textCsv;
    public final TextView textDescription;
    public final TextView textXls;

    public ChooseFileFormatBinding(ConstraintLayout root, ImageView ivClose, TextView textCsv, TextView textDescription, TextView textXls) {
        this.root = root;
        this.ivClose = ivClose;
        this.textCsv = textCsv;
        this.textDescription = textDescription;
        this.textXls = textXls;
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
