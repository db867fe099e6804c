/*
 * Shows a notice with a title, a message and an icon, either in the activity's notification
 * container or on top of a dialog's decor view. The notice slides out after a delay, on a tap of
 * its action view, or on a fling. The public show calls first slide out the notice held in
 * snackbarView and show the new one only afterwards. Every dismissal ends in removeView, which
 * cancels the timer, empties and hides the container, and detaches the view. Timers run on a
 * main-looper Handler.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.lorrabex.base.R;

public final class SnackbarHelper {

    public final Activity activity;

    /**
     * Bound to the main looper, so delayed dismissals run on the UI thread whichever thread
     * schedules them.
     */
    public final Handler handler;

    /**
     * Root of the notice on screen, or null. The show methods set it, removeView clears it, and
     * the public show calls test it to decide whether to slide an old notice out first.
     */
    public ConstraintLayout snackbarView;

    /**
     * The auto-dismiss runnable last posted to handler. It is kept so cancelPendingDismiss can
     * remove it before it fires against a newer notice.
     */
    public Runnable pendingDismiss;

    /**
     * Kotlin lazy runs the lookup once, on the first getValue, and caches the result, including
     * null.
     */
    public final Lazy<ViewGroup> containerLazy;

    public SnackbarHelper(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.handler = new Handler(Looper.getMainLooper());

        // Null when the current activity layout has no such container.
        this.containerLazy = LazyKt.lazy(() -> (ViewGroup) activity.findViewById(R.id.push_notification_container));
    }

    /**
     * SUCCESS picks the check icon and ERROR the close icon. Any other value throws
     * NoWhenBranchMatchedException after the texts are already set, and a null type throws
     * NullPointerException at the switch.
     */
    public static void bindSnackbarContent(SnackbarBinding binding, String title, String message, NotificationType type) {
        binding.titleView.setText(title);
        binding.messageView.setText(message);
        int iconRes;
        switch (type) {
            case SUCCESS:
                iconRes = R.drawable.ic_check_circle;
                break;
            case ERROR:
                iconRes = R.drawable.ic_close_circle;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        binding.iconView.setImageResource(iconRes);
    }

    /**
     * With a notice on screen, the new one is shown from the old one's slide-out end callback, so
     * the two never overlap. With none, it is shown at once. Both paths use a 4000 ms lifetime.
     */
    public static void showSnackbar(SnackbarHelper helper, String title, String message, NotificationType type) {
        // getClass makes a null helper fail at once with NullPointerException.
        helper.getClass();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        ConstraintLayout shown = helper.snackbarView;
        if (shown != null) {
            helper.dismissView(shown, () -> {
                helper.showInlineSnackbar(title, message, type, 4000L);
                return Unit.INSTANCE;
            });
        } else {
            helper.showInlineSnackbar(title, message, type, 4000L);
        }
    }

    /**
     * Same replace-then-show flow as showSnackbar, but the new notice goes onto the dialog's
     * window. The old notice slides out from wherever it lives.
     */
    public static void showSnackbarInDialog(SnackbarHelper helper, DialogFragment dialogFragment, String title, String message, NotificationType type) {
        helper.getClass();
        Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        ConstraintLayout shown = helper.snackbarView;
        if (shown != null) {
            helper.dismissView(shown, () -> {
                helper.showDialogSnackbar(dialogFragment, title, message, type, 4000L);
                return Unit.INSTANCE;
            });
        } else {
            helper.showDialogSnackbar(dialogFragment, title, message, type, 4000L);
        }
    }

    /** As the screens call it on their injected helper: see the static showSnackbar. */
    public final void showSnackbar(String title, String message, NotificationType type) {
        showSnackbar(this, title, message, type);
    }

    /** The name the activity's and the update dialog's error notices call: showSnackbar. */
    public final void showNotification(String title, String message, NotificationType type) {
        showSnackbar(this, title, message, type);
    }

    /** As the dialogs call it on their injected helper: see the static showSnackbarInDialog. */
    public final void showSnackbarInDialog(DialogFragment dialogFragment, String title, String message, NotificationType type) {
        showSnackbarInDialog(this, dialogFragment, title, message, type);
    }

    /**
     * Removing the callback stops an earlier timer from sliding out a notice shown after it. With
     * nothing pending, this only resets the field.
     */
    public final void cancelPendingDismiss() {
        Runnable task = this.pendingDismiss;
        if (task != null) {
            this.handler.removeCallbacks(task);
        }
        this.pendingDismiss = null;
    }

    /**
     * Cancels the timer first so it cannot fire during the animation. A null view skips the
     * animation, and cleanup and onDismiss run synchronously. Otherwise both run in
     * onAnimationEnd. onDismiss may be null.
     */
    public final void dismissView(View view, Function0<Unit> onDismiss) {
        cancelPendingDismiss();
        if (view == null) {
            removeView(view);
            if (onDismiss != null) {
                onDismiss.invoke();
            }
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(this.activity, R.anim.slide_out_top);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                removeView(view);
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
            }
        });
        view.startAnimation(animation);
    }

    /**
     * Resets the pending timer, the container and snackbarView. A view attached elsewhere, such as
     * a dialog decor, is detached from its own parent. A null view, or one without a ViewGroup
     * parent, only gets the reset.
     */
    public final void removeView(View view) {
        cancelPendingDismiss();
        // The container, if the layout has one, is cleared and hidden even when the view lives in a dialog's decor.
        ViewGroup container = this.containerLazy.getValue();
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
        this.snackbarView = null;
        if (view != null) {
            ViewParent parent = view.getParent();
            ViewGroup parentGroup = null;
            if (parent instanceof ViewGroup) {
                parentGroup = (ViewGroup) parent;
            }
            if (parentGroup != null) {
                // A view whose parent is the container was already removed above, so this branch
                // only clears and hides the container again.
                if (parentGroup.equals(container)) {
                    getContainer().removeAllViews();
                    getContainer().setVisibility(View.GONE);
                    this.snackbarView = null;
                } else {
                    // Any exception while detaching is swallowed, and the method still returns
                    // normally.
                    try {
                        parentGroup.removeView(view);
                    } catch (Exception ex) {
                    }
                }
            }
        }
    }

    /**
     * Truncates toward zero: at density 2.75, 16 dp gives 44 px, and 6 dp gives 16.5, cast to 16.
     */
    public final int dpToPx(int dp) {
        float density = this.activity.getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    /**
     * Intrinsics throws NullPointerException when the layout lacks the container. Inside
     * showInlineSnackbar the try blocks catch it, so nothing is shown.
     */
    public final ViewGroup getContainer() {
        ViewGroup value = this.containerLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return value;
    }

    /**
     * Inflates against the container with attachToRoot false and adds the root by hand, replacing
     * whatever the container held. Any exception, including a missing container, ends the call
     * without showing anything.
     */
    public final void showInlineSnackbar(String title, String message, NotificationType type, long duration) {
        Activity activity = this.activity;
        SnackbarBinding binding;
        ConstraintLayout root;
        try {
            binding = SnackbarBinding.inflate(LayoutInflater.from(activity), getContainer(), false);
        } catch (Exception ex) {
            return;
        }

        root = binding.root;
        try {
            bindSnackbarContent(binding, title, message, type);
            // snackbarView is read at click time, so a tap dismisses whichever notice is current
            // then.
            binding.actionView.setOnClickListener(v -> dismissView(snackbarView, null));

            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            View view = (ViewGroup) root.findViewById(R.id.root_layout);
            // The fling detector sits on the inner root_layout, but the whole root is what slides
            // out.
            dismissOnSwipe(view, root);

            // removeAllViews before addView keeps the container to a single child.
            this.getContainer().removeAllViews();
            this.getContainer().addView(root);
            snackbarView = root;
            // After removeView the container is GONE, so a replacement shown through showSnackbar
            // slides in again. A repeat call while the container is visible swaps the content
            // without animation.
            if (this.getContainer().getVisibility() != View.VISIBLE) {
                this.getContainer().setVisibility(View.VISIBLE);

                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_top);
                this.getContainer().startAnimation(animation);
            }
            // The old timer is cancelled before scheduling the dismiss that slides this root out
            // after the duration.
            this.cancelPendingDismiss();
            // Example: a duration of 4000 runs dismissView(root) four seconds later on the main
            // looper.
            Runnable runnable = () -> dismissView(root, null);
            this.pendingDismiss = runnable;
            this.handler.postDelayed(runnable, duration);
        } catch (Exception ex) {
            return;
        }
    }

    /**
     * Returns quietly if the fragment has no dialog, no window, or a decor that is not a
     * ViewGroup. Unlike the inline path, exceptions here are not caught.
     */
    public final void showDialogSnackbar(DialogFragment dialogFragment, String title, String message, NotificationType type, long duration) {
        Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        ViewGroup decorView = null;
        Dialog dialog = dialogFragment.getDialog();
        View view = null;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                view = window.getDecorView();
            }
        }
        if (view instanceof ViewGroup) {
            decorView = (ViewGroup) view;
        }
        if (decorView == null)
            return;

        // Inflated without a parent, so the MarginLayoutParams built below are the ones used when
        // the root is added to the decor.
        SnackbarBinding binding = SnackbarBinding.inflate(LayoutInflater.from(dialogFragment.requireActivity()));
        bindSnackbarContent(binding, title, message, type);
        // Unlike the inline path, this listener captures this notice's own root rather than
        // reading snackbarView.
        binding.actionView.setOnClickListener(v -> dismissView(binding.root, null));

        Dialog dialog2 = dialogFragment.getDialog();
        if (dialog2 != null) {
            // Replaces any dismiss listener the dialog already had.
            dialog2.setOnDismissListener(new DialogDismissListener(this, binding, dialogFragment));
        }
        ConstraintLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        View rootLayout = (ViewGroup) root.findViewById(R.id.root_layout);
        Activity activity = this.activity;
        dismissOnSwipe(rootLayout, root);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // At density 2 these margins are 64 px on top and 32 px on each side, and the 6 dp
        // elevation becomes 12 px.
        params.topMargin = dpToPx(32);
        params.leftMargin = dpToPx(16);
        params.rightMargin = dpToPx(16);
        root.setElevation(dpToPx(6) );

        // The notice itself animates here, because there is no container to animate.
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.slide_in_top);
        root.startAnimation(animation);

        // Set before the root is added, so a following show call sees this notice and slides it
        // out first.
        this.snackbarView = root;
        decorView.addView(root, params);
        this.cancelPendingDismiss();
        Runnable runnable = () -> dismissView(root, null);
        this.pendingDismiss = runnable;
        this.handler.postDelayed(runnable, duration);
    }

    /** A fling on the view slides the snackbar out. */
    public final void dismissOnSwipe(View view, ConstraintLayout root) {
        GestureDetector detector = new GestureDetector(this.activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true claims ACTION_DOWN. The touch listener returns this value, and
                // without it the view would not get the rest of the gesture, so onFling would
                // never fire.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Any fling, in any direction and at any speed, dismisses the notice.
                dismissView(root, null);
                return true;
            }
        });
        view.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }
}
