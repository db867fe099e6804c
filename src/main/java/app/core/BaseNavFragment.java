package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

public abstract class BaseNavFragment extends BindingFragment {

    public NavigationHost navController;

    /**
     * A null file returns false and leaves the view unchanged. Otherwise it returns true once the
     * Glide request is issued, not when the image is shown.
     */
    public static boolean loadFileInto(ImageView imageView, File file) {
        if (file == null) {
            return false;
        }
        ImageRequests glideRequests = com.bumptech.glide.a_2.c(imageView.getContext());
        ImageRequestBuilder priorityRequestBuilder = new ImageRequestBuilder(glideRequests.glide, glideRequests, Drawable.class, glideRequests.context);
        priorityRequestBuilder.load(file).into(imageView);
        return true;
    }

    public abstract ImageUploadViewModel createDialog();

    public final NavigationHost getNavController() {
        NavigationHost navigationController = this.navController;
        if (navigationController != null) {
            return navigationController;
        }
        // navController must be assigned before this call, and an unset value throws rather than
        // returning null.
        Intrinsics.throwUninitializedPropertyAccessException("navigation");
        throw null;
    }

    public final void observeWithButton(TextView textView, Button button, Function1 mapper) {
        StateBindingCollector stateBindingCollector = new StateBindingCollector(this, textView, mapper, button, null);
        // The collector is launched in the lifecycle scope obtained from q().
        CoroutineBuilders.launch(LifecycleScopes.scopeOf(q()), null, null, stateBindingCollector, 3);
    }

    public final void showDialog(boolean isBanner, Function0 callback) {
        ImageUploadViewModel viewModel = createDialog();
        BaseDialog imageDialog = new CameraFragment(viewModel, isBanner, new ServiceProvider(callback, 17));
        imageDialog.s0 = true;
        Dialog dialog = imageDialog.x0;
        if (dialog != null) {
            // Cancelable is set only when a Dialog is already present.
            dialog.setCancelable(true);
        }
        imageDialog.b0(p(), CameraFragment.class.getName());
    }

    public final void showResultToast(OperationResult resultWrapper) {
        Intrinsics.checkNotNullParameter(resultWrapper, "resultOf");
        // Nothing is shown when t() returns false.
        if (!t()) {
            return;
        }
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(S(), resultWrapper.message, 1).show();
    }

    public BaseNavFragment(Function1 inflater) {
        super(inflater);
    }
}
