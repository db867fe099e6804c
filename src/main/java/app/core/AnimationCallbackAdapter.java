/*
 * Adapts platform Animatable2 animation callbacks to an AnimationListener by forwarding each start
 * and end event with its drawable unchanged.
 */
package app.core;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback {
    /**
     * Receives every forwarded event; if it is null, each callback throws a NullPointerException.
     */
    public final AnimationListener listener;

    public AnimationCallbackAdapter(AnimationListener animationListener) {
        super();
        this.listener = animationListener;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        this.listener.onEnd(drawable);
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        this.listener.onStart(drawable);
    }
}
