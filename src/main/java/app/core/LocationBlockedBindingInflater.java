/*
 * Function object that turns a LayoutInflater into a FragmentLocationBlockedBinding. It inflates
 * fragment_location_blocked without a parent and checks that seven required child views exist.
 * Only the root, the check button and the close image are kept in the binding; the other five
 * views are checked for presence only. A missing view aborts with an exception that names it.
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

import com.lorrabex.location.R;
import com.google.android.material.button.MaterialButton;


public final class LocationBlockedBindingInflater extends FunctionReferenceImpl implements Function1 {

    /**
     * Shared single-argument instance; the name and signature strings describe the static inflate
     * method it refers to.
     */
    public static final LocationBlockedBindingInflater FACTORY = new LocationBlockedBindingInflater(1, FragmentLocationBlockedBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/lorrabex/location/databinding/FragmentLocationBlockedBinding;", 0);

    public LocationBlockedBindingInflater(int arity, Class cls, String name, String signature, int flags) {
        super(arity, cls, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");

        // Inflated with a null parent and attachToRoot false, so the returned root is detached.
        View inflate = layoutInflater.inflate(R.layout.fragment_location_blocked, null, false);
        // viewId always holds the id currently being checked, so after a failed lookup it names
        // the first missing view.
        int viewId = R.id.btnCheck;
        MaterialButton materialButton = (MaterialButton) ViewBinder.findChildViewById(inflate, viewId);
        if (materialButton != null) {
            viewId = R.id.btnClose;
            ImageView imageView = (ImageView) ViewBinder.findChildViewById(inflate, viewId);
            if (imageView != null) {
                viewId = R.id.header_container;
                if (((ConstraintLayout) ViewBinder.findChildViewById(inflate, viewId)) != null) {
                    viewId = R.id.ivGpsIcon;
                    if (((ImageView) ViewBinder.findChildViewById(inflate, viewId)) != null) {
                        viewId = R.id.tvErrorMessage;
                        if (((TextView) ViewBinder.findChildViewById(inflate, viewId)) != null) {
                            viewId = R.id.tvInstructionMessage;
                            if (((TextView) ViewBinder.findChildViewById(inflate, viewId)) != null) {
                                viewId = R.id.tvTitle;
                                if (((TextView) ViewBinder.findChildViewById(inflate, viewId)) != null) {
                                    // The root must be a ConstraintLayout, or this cast throws
                                    // ClassCastException.
                                    return new FragmentLocationBlockedBinding((ConstraintLayout) inflate, materialButton, imageView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of that
        // id.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
