package app.core;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.Glide;
import com.lorrabex.verify.presentation.screen.VerificationDestination;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class BaseNavFragment<VB extends ViewProvider> extends BindingFragment<VB> {

    public NavigationHost navigation;

    /**
     * A null file returns false and leaves the view unchanged. Otherwise it returns true once the
     * Glide request is issued, not when the image is shown.
     */
    public static boolean loadFileInto(ImageView imageView, File file) {
        if (file == null) {
            return false;
        }
        Glide.with(imageView.getContext()).load(file).into(imageView);
        return true;
    }

    /** The verification view model the screen shares with the others (its viewModel). */
    public ImageUploadViewModel createDialog() {
        return (ImageUploadViewModel) getViewModel();
    }

    public final NavigationHost getNavController() {
        NavigationHost navigationController = this.navigation;
        if (navigationController != null) {
            return navigationController;
        }
        // navigation must be assigned before this call, and an unset value throws rather than
        // returning null.
        Intrinsics.throwUninitializedPropertyAccessException("navigation");
        throw null;
    }

    public final void observeWithButton(TextView textView, Button button, Function1<? super VerificationDestination, Unit> mapper) {
        StateBindingCollector stateBindingCollector = new StateBindingCollector(this, textView, mapper, button);
        // The collector is launched in the lifecycle scope of the view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, stateBindingCollector);
    }

    public final void showDialog(boolean isBanner, Function0 callback) {
        ImageUploadViewModel viewModel = createDialog();
        BaseDialog imageDialog = new CameraFragment(viewModel, isBanner, callback);
        // Cancelable also reaches a Dialog that is already present.
        imageDialog.setCancelable(true);
        imageDialog.show(getChildFragmentManager(), CameraFragment.class.getName());
    }

    public final void showResultToast(ApiEvent.ErrorResult resultWrapper) {
        Intrinsics.checkNotNullParameter(resultWrapper, "resultOf");
        // Nothing is shown while the fragment is not added.
        if (!isAdded()) {
            return;
        }
        Toast.makeText(requireContext(), resultWrapper.message, Toast.LENGTH_LONG).show();
    }

    /** A photo step's result in its status text: an error shows its message, a taken photo hides the text. */
    public final void handleResult(ActionResult result, TextView text) {
        if (result instanceof ActionResult.Error) {
            text.setText(((ActionResult.Error) result).getMessage());
            text.setVisibility(android.view.View.VISIBLE);
        } else {
            text.setVisibility(android.view.View.GONE);
        }
    }

    public BaseNavFragment(Function1 inflater) {
        super(inflater);
    }
}
