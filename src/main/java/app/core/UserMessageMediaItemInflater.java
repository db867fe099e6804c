/*
 * Function reference that inflates the user message media item layout and binds its child views
 * into a UserMessageMediaItemBinding, shared through the INSTANCE singleton. invoke takes an
 * inflater, a parent and an attach flag. It looks up each required child by id in turn and returns
 * the binding only when all of them are found. The first missing child aborts with an exception
 * naming its resource.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrabex.support.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class UserMessageMediaItemInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3, the binding class as owner, and the method name and JVM signature describe the
     * referenced inflate method.
     */
    public static final UserMessageMediaItemInflater INSTANCE = new UserMessageMediaItemInflater(3,
            UserMessageMediaItemBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/lorrabex/support/databinding/UserMessageMediaItemBinding;",
            0);
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup p1 = (ViewGroup) obj2;
        // Unboxing throws if the flag is null; the inflater is null-checked but the parent is not.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflates without attaching so the parent supplies the layout params, then attaches by
        // hand only when the flag is true.
        View inflate = p0.inflate(R.layout.user_message_media_item, p1, false);
        if (booleanValue) {
            p1.addView(inflate);
        }
        // i always holds the id being looked up, so when a lookup fails the message below names
        // that view; for example, a missing image_media reports the image_media resource name.
        int i = R.id.icon_state;
        ImageView imageView = (ImageView) ViewBinder.findChildViewById(inflate, i);
        if (imageView != null) {
            i = R.id.image_file_state;
            ImageView imageView2 = (ImageView) ViewBinder.findChildViewById(inflate, i);
            if (imageView2 != null) {
                i = R.id.image_media;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBinder.findChildViewById(inflate, i);
                if (shapeableImageView != null) {
                    i = R.id.image_play;
                    ImageView imageView3 = (ImageView) ViewBinder.findChildViewById(inflate, i);
                    if (imageView3 != null) {
                        i = R.id.progressBar;
                        // The progressBar child must exist but is not passed to the binding.
                        if (((ProgressBar) ViewBinder.findChildViewById(inflate, i)) != null) {
                            i = R.id.progress_view;
                            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBinder.findChildViewById(inflate, i);
                            if (circularProgressIndicator != null) {
                                i = R.id.text_error;
                                TextView textView = (TextView) ViewBinder.findChildViewById(inflate, i);
                                if (textView != null) {
                                    i = R.id.text_time_message;
                                    TextView textView2 = (TextView) ViewBinder.findChildViewById(inflate, i);
                                    if (textView2 != null) {
                                        i = R.id.text_user_message;
                                        TextView textView3 = (TextView) ViewBinder.findChildViewById(inflate, i);
                                        if (textView3 != null) {
                                            // The root is cast to ConstraintLayout, so a root of
                                            // another type throws ClassCastException.
                                            return new UserMessageMediaItemBinding((ConstraintLayout) inflate, imageView, imageView2, shapeableImageView, imageView3, circularProgressIndicator, textView, textView2, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public UserMessageMediaItemInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
