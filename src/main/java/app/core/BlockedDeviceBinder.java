/*
 * Inflates the blocked-device fragment layout without a parent and wraps it in a
 * FragmentBlockedDeviceBinding. It is exposed as a one-argument function object, so the shared
 * INFLATER instance can be passed wherever a binding factory is expected. Four child views are
 * looked up in order and all must exist, though only the button and the code text view are kept in
 * the binding.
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

import com.lorrabex.settings.R;
import com.google.android.material.button.MaterialButton;

public final class BlockedDeviceBinder extends FunctionReferenceImpl implements Function1 {
    public static final BlockedDeviceBinder INFLATER = new BlockedDeviceBinder(1, FragmentBlockedDeviceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/lorrabex/settings/databinding/FragmentBlockedDeviceBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        View inflate = inflater.inflate(R.layout.fragment_blocked_device, null, false);
        // i always holds the id being checked, so the exception names the first missing view; e.g.
        // if btnCheck is found but ivGpsIcon is not, the message carries ivGpsIcon's resource
        // name.
        int i = R.id.btnCheck;
        MaterialButton materialButton = (MaterialButton) ViewBinder.findChildViewById(inflate, R.id.btnCheck);
        if (materialButton != null) {
            i = R.id.ivGpsIcon;
            if (((ImageView) ViewBinder.findChildViewById(inflate, R.id.ivGpsIcon)) != null) {
                i = R.id.text_code;
                TextView textView = (TextView) ViewBinder.findChildViewById(inflate, R.id.text_code);
                if (textView != null) {
                    i = R.id.tvErrorMessage;
                    if (((TextView) ViewBinder.findChildViewById(inflate, R.id.tvErrorMessage)) != null) {
                        return new FragmentBlockedDeviceBinding((ConstraintLayout) inflate, materialButton, textView);
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public BlockedDeviceBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
