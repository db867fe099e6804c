/*
 * Drives an AnimatorSet for one fragment transition through four callbacks that share the
 * animatorSet field and the operation held in animationInfo.b. d builds the set from the animation
 * info for the container's context, attaches a Jr listener and targets the fragment's view. b
 * starts the set, c seeks it to the back gesture's progress, and a either passes it to Mr.a_4.a or
 * ends it. Whenever no set was built, a, b and c each call the operation's c with this effect and
 * do nothing else.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.core.Ir;
import app.core.Jr;
import app.core.Lr;
import app.core.Mr;
import app.core.Ta;
import app.core.WC;
import app.core.XA;
import app.core.gi0;
import app.core.hi0;

import java.util.Objects;

public final class FragmentAnimationEffect extends gi0 {

    public AnimatorSet animatorSet;
    public final Ir animationInfo;

    public FragmentAnimationEffect(Ir animationInfo) {
        this.animationInfo = animationInfo;
    }

    @Override
    public final void a(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        if (this.animatorSet == null) {
            ((hi0) this.animationInfo.b).c(this);
            return;
        }
        hi0 operation = (hi0) this.animationInfo.b;
        // On API 26 and later with operation.g set, the set goes to Mr.a_4.a instead of being
        // ended. Below API 26 with g set, nothing is done to it.
        if (operation.g) {
            if (Build.VERSION.SDK_INT >= 26) {
                Mr.a_4.a(this.animatorSet);
            }
        } else {
            this.animatorSet.end();
        }
        if (Log.isLoggable("FragmentManager", 2)) {
            operation.toString();
        }
    }

    @Override
    public final void b(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        hi0 operation = (hi0) this.animationInfo.b;
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet == null) {
            operation.c(this);
            return;
        }
        animatorSet.start();
        if (Log.isLoggable("FragmentManager", 2)) {
            Objects.toString(operation);
        }
    }

    @Override
    public final void c(Ta backEvent, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        AnimatorSet animatorSet = this.animatorSet;
        hi0 operation = (hi0) this.animationInfo.b;
        if (animatorSet == null) {
            operation.c(this);
        } else if (Build.VERSION.SDK_INT >= 34 && operation.c.z) {
            if (Log.isLoggable("FragmentManager", 2)) {
                operation.toString();
            }
            long totalDuration = Lr.a_4.a(animatorSet);
            // backEvent.c scales the total duration, so a total of 300 at 0.5 gives 150. A result
            // of 0 becomes 1, and 1.0, which gives 300, becomes 299 below.
            long playTime = (long) (((float) totalDuration) * backEvent.c);
            // Keep the play time strictly inside the animation so it neither resets nor finishes.
            if (playTime == 0) {
                playTime = 1;
            }
            if (playTime == totalDuration) {
                playTime = totalDuration - 1;
            }
            if (Log.isLoggable("FragmentManager", 2)) {
                animatorSet.toString();
                operation.toString();
            }
            Mr.a_4.b(animatorSet, playTime);
        }
    }

    @Override
    public final void d(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Ir info = this.animationInfo;
        if (!info.n()) {
            Context context = viewGroup.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            XA animation = info.B(context);
            this.animatorSet = animation != null ? (AnimatorSet) animation.d : null;
            hi0 operation = (hi0) info.b;
            WC fragment = operation.c;
            // isHiding is true only when the operation's a_4 equals 3, and it is handed on to the
            // listener.
            boolean isHiding = true;
            if (operation.a_4 != 3) {
                isHiding = false;
            }
            View view = fragment.U;
            // Marks the view as being in a transition before the animator is set up, so the
            // container keeps drawing it even if it is removed, until a matching
            // endViewTransition.
            viewGroup.startViewTransition(view);
            Animator animator = this.animatorSet;
            if (animator != null) {
                animator.addListener(new Jr(viewGroup, view, isHiding, operation, this));
            }
            AnimatorSet animatorSet = this.animatorSet;
            if (animatorSet != null) {
                animatorSet.setTarget(view);
            }
        }
    }
}
