/*
 * Runs one of two entrance animations on an AnimatedView when posted as a Runnable. Phase 0 starts
 * the fade animator. Any other phase first offsets the view and then starts the slide animator.
 * Each animator gets an AnimatorListener tagged 0 or 2.
 */
package app.core;

import android.animation.AnimatorSet;

public final class AnimationStarter implements Runnable {

    public final int phase;
    public final AnimatedView target;

    public AnimationStarter(AnimatedView target, int phase) {
        this.phase = phase;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (phase) {
            case 0:
                AnimatedView fadeTarget = this.target;
                AnimatorSet fadeAnimator = fadeTarget.createFadeAnimator(true);
                fadeAnimator.addListener(new AnimatorListener(fadeTarget, 0));
                fadeAnimator.start();
                return;
            default:
                AnimatedView slideTarget = this.target;
                // Starting a full view height below its place makes the slide come in from below;
                // before layout getHeight is 0, so no offset is applied.
                slideTarget.view.setTranslationY(slideTarget.view.getHeight());
                AnimatedView animatedView = this.target;
                AnimatorSet slideAnimator = animatedView.createSlideAnimator(true);
                slideAnimator.addListener(new AnimatorListener(animatedView, 2));
                slideAnimator.start();
                return;
        }
    }
}
