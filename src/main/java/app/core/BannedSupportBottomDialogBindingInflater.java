/*
 * Kotlin function reference that inflates the banned-support bottom dialog layout and wraps it in
 * BannedSupportBottomDialogBinding. It inflates without a parent, then checks the required child
 * views one by one in a fixed order. The first one not found makes it throw a NullPointerException
 * naming that view's resource. Otherwise it returns a binding holding the root and the close
 * button.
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

import com.lorrabex.support.R;
import com.google.android.material.button.MaterialButton;

public final class BannedSupportBottomDialogBindingInflater extends FunctionReferenceImpl implements Function1 {
   /**
    * Shared instance with arity 1, standing for
    * BannedSupportBottomDialogBinding.inflate(LayoutInflater).
    */
   public static final BannedSupportBottomDialogBindingInflater INSTANCE = new BannedSupportBottomDialogBindingInflater(1, BannedSupportBottomDialogBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/lorrabex/support/databinding/BannedSupportBottomDialogBinding;", 0);

   public BannedSupportBottomDialogBindingInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object value) {
      LayoutInflater inflater = (LayoutInflater)value;
      Intrinsics.checkNotNullParameter(inflater, "p0");
      View view = inflater.inflate(R.layout.banned_support_bottom_dialog, null, false);
      // id always holds the ID most recently looked up, so when a check fails, the message below
      // names the missing view.
      int id = R.id.btn_close;
      MaterialButton closeButton = (MaterialButton)ViewBinder.findChildViewById(view, id);
      if (closeButton != null) {
         // The layout's root view is cast to ConstraintLayout; a different root type would throw
         // ClassCastException here.
         ConstraintLayout root = (ConstraintLayout)view;
         id = R.id.dialog_scroll_item;
         // The scroll item, image, both guidelines and both texts are only checked for presence;
         // the binding keeps none of them.
         if ((ImageView)ViewBinder.findChildViewById(view, id) != null) {
            id = R.id.image;
            if ((ImageView)ViewBinder.findChildViewById(view, id) != null) {
               id = R.id.line_end;
               if ((Guideline)ViewBinder.findChildViewById(view, id) != null) {
                  id = R.id.line_start;
                  if ((Guideline)ViewBinder.findChildViewById(view, id) != null) {
                     id = R.id.text_desc;
                     if ((TextView)ViewBinder.findChildViewById(view, id) != null) {
                        id = R.id.text_header;
                        if ((TextView)ViewBinder.findChildViewById(view, id) != null) {
                           return new BannedSupportBottomDialogBinding(root, closeButton);
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
