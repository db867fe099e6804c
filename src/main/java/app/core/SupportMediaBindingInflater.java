/*
 * Function reference that inflates the support-media fragment layout and returns a
 * FragmentSupportMediaBinding wrapping the root and eight child views. Nine children are looked up
 * by id in a fixed order, and the custom toolbar is only checked for presence, not kept. The first
 * missing child ends the chain, and the method throws a NullPointerException carrying that child's
 * resource name. So a layout edit that drops or renames any of these ids fails at inflation time
 * rather than later.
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
import androidx.media3.ui.PlayerView;

import com.lorrabex.support.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class SupportMediaBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * The constructor arguments identify this shared instance as a one-argument reference to
     * FragmentSupportMediaBinding.inflate(LayoutInflater).
     */
    public static final SupportMediaBindingInflater INSTANCE = new SupportMediaBindingInflater(1, FragmentSupportMediaBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/lorrabex/support/databinding/FragmentSupportMediaBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        LayoutInflater inflater = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // No parent is given and the view is not attached, so the caller attaches the returned
        // root.
        View view = inflater.inflate(R.layout.fragment_support_media, null, false);
        // Each required child is looked up in turn; id keeps the one that was not found.
        int id = R.id.btn_back;
        ImageView backButton = (ImageView) ViewBinder.findChildViewById(view, id);
        if (backButton != null) {
            id = R.id.btn_download;
            ImageView downloadButton = (ImageView) ViewBinder.findChildViewById(view, id);
            if (downloadButton != null) {
                id = R.id.content_image;
                PhotoView contentImage = (PhotoView) ViewBinder.findChildViewById(view, id);
                if (contentImage != null) {
                    id = R.id.custom_toolbar;
                    // The toolbar result is thrown away; only its presence matters.
                    if ((ConstraintLayout) ViewBinder.findChildViewById(view, id) != null) {
                        id = R.id.image_file_state;
                        ImageView fileStateImage = (ImageView) ViewBinder.findChildViewById(view, id);
                        if (fileStateImage != null) {
                            id = R.id.player_view;
                            PlayerView playerView = (PlayerView) ViewBinder.findChildViewById(view, id);
                            if (playerView != null) {
                                id = R.id.progress_download;
                                CircularProgressIndicator downloadProgress = (CircularProgressIndicator) ViewBinder.findChildViewById(view, id);
                                if (downloadProgress != null) {
                                    id = R.id.text_date;
                                    TextView dateText = (TextView) ViewBinder.findChildViewById(view, id);
                                    if (dateText != null) {
                                        id = R.id.text_sender_name;
                                        TextView senderNameText = (TextView) ViewBinder.findChildViewById(view, id);
                                        if (senderNameText != null) {
                                            // The root is cast to ConstraintLayout here, so a
                                            // layout whose root is another type fails with
                                            // ClassCastException, but only after every child check
                                            // passes.
                                            return new FragmentSupportMediaBinding((ConstraintLayout) view, backButton, downloadButton,
                                                    contentImage, fileStateImage, playerView, downloadProgress, dateText, senderNameText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout without player_view leaves id at R.id.player_view, and the
        // exception message ends with that id's full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public SupportMediaBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
