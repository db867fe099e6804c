package app.core;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

public final class AppBarColorAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final AppBarLayout appBarLayout;

    public final ColorStateList startColors;

    public final ColorStateList endColors;

    public final BadgeBackgroundShape background;

    public final Integer targetTint;

    public AppBarColorAnimator(AppBarLayout appBarLayout, ColorStateList colorStateList, ColorStateList colorStateList2, BadgeBackgroundShape badgeBackgroundShape, Integer num) {
        this.appBarLayout = appBarLayout;
        this.startColors = colorStateList;
        this.endColors = colorStateList2;
        this.background = badgeBackgroundShape;
        this.targetTint = num;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = AppBarLayout.L;
        AppBarLayout appBarLayout = this.appBarLayout;
        appBarLayout.getClass();
        // The animated value is cast to Float, so this listener must be attached to a float-valued
        // animator or the cast fails on the first frame.
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        // Only the default colour of each list is blended, so any per-state colours in startColors
        // and endColors are dropped. The fill becomes a single-colour list.
        int e = ColorBlend.blend(this.startColors.getDefaultColor(), floatValue, this.endColors.getDefaultColor());
        ColorStateList valueOf = ColorStateList.valueOf(e);
        BadgeBackgroundShape materialShapeDrawable = this.background;
        materialShapeDrawable.setFillColor(valueOf);
        if (appBarLayout.H != null) {
            Integer num = appBarLayout.I;
            if (num != null && num.equals(this.targetTint)) {
                appBarLayout.H.setTint(e);
            }
        }
        ArrayList arrayList = appBarLayout.D;
        if (!arrayList.isEmpty()) {
            for (Object listener : arrayList) {
                if (listener != null) {
                    throw new ClassCastException();
                }
                if (materialShapeDrawable.state.overlay != null) {
                    throw null;
                }
            }
        }
    }
}
