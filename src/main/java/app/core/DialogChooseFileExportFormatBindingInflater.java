/*
 * Kotlin function reference that inflates the export-format dialog layout and builds a
 * ChooseFileFormatBinding from it. It inflates without a parent and checks eight child views in a
 * fixed order. The first missing one throws a NullPointerException naming its resource. Otherwise
 * the binding gets the root, close icon, CSV text, description text and XLS text.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lorrabex.history.R;

public final class DialogChooseFileExportFormatBindingInflater extends FunctionReferenceImpl implements Function1 {
   /**
    * Shared arity-1 instance standing for the binding's inflate(LayoutInflater) method.
    */
   public static final DialogChooseFileExportFormatBindingInflater INSTANCE = new DialogChooseFileExportFormatBindingInflater(1, ChooseFileFormatBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/lorrabex/history/databinding/DialogChooseFileExportFormatBinding;", 0);

   public DialogChooseFileExportFormatBindingInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object value) {
      LayoutInflater inflater = (LayoutInflater)value;
      Intrinsics.checkNotNullParameter(inflater, "p0");
      View view = inflater.inflate(R.layout.dialog_choose_file_export_format, null, false);
      // id is reassigned before every lookup, so after a failed check it still holds the missing
      // view's ID for the error below.
      int id = R.id.iv_close;
      ImageView closeIcon = (ImageView)ViewBinder.findChildViewById(view, id);
      if (closeIcon != null) {
         id = R.id.iv_download_header;
         // The header icon, both guidelines and the header text are only checked for presence and
         // are not kept in the binding.
         if ((ImageView)ViewBinder.findChildViewById(view, id) != null) {
            id = R.id.line_end;
            if ((Guideline)ViewBinder.findChildViewById(view, id) != null) {
               id = R.id.line_start;
               if ((Guideline)ViewBinder.findChildViewById(view, id) != null) {
                  id = R.id.text_csv;
                  TextView csvText = (TextView)ViewBinder.findChildViewById(view, id);
                  if (csvText != null) {
                     id = R.id.text_description;
                     TextView descriptionText = (TextView)ViewBinder.findChildViewById(view, id);
                     if (descriptionText != null) {
                        id = R.id.text_header;
                        if ((TextView)ViewBinder.findChildViewById(view, id) != null) {
                           id = R.id.text_xls;
                           TextView xlsText = (TextView)ViewBinder.findChildViewById(view, id);
                           if (xlsText != null) {
                              // The root must be a ConstraintLayout, or this cast throws
                              // ClassCastException.
                              return new ChooseFileFormatBinding((ConstraintLayout)view, closeIcon, csvText, descriptionText, xlsText);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      // getResourceName turns the numeric ID into its full resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
