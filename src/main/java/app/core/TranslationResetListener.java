/*
 * Animator callback that, when the animation ends, snaps the owner's view back to zero horizontal
 * translation, then reports the stored position with a zero offset and the visible flag to the
 * owner.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TranslationResetListener extends AnimatorListenerAdapter {
    public final SlideController owner;
    public final boolean visible;
    public final int position;

    public TranslationResetListener(SlideController owner, boolean visible, int position) {
        super();
        this.owner = owner;
        this.visible = visible;
        this.position = position;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        SlideController owner = this.owner;
        owner.view.setTranslationX(0.0f);
        owner.updateOffset(this.position, 0.0f, this.visible);
    }
}
