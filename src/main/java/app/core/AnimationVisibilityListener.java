/*
 * Animator listener that shows or hides the owner's target around an animation: phase 0 makes it
 * visible as the animation starts, phase 1 hides it once the animation ends, and any other phase
 * only runs the adapter's default callback.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationVisibilityListener extends AnimatorListenerAdapter {
    public final int phase;
    public final VisibilityAnimator owner;

    public AnimationVisibilityListener(VisibilityAnimator owner, int phase) {
        this.phase = phase;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.phase) {
            case 1:
                // Hiding only at the end keeps the target on screen for the whole exit animation.
                this.owner.target.setVisible(false);
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
        return;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.phase) {
            case 0:
                this.owner.target.setVisible(true);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
        return;
    }
}
