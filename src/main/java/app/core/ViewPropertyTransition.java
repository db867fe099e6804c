/*
 * Drives one View property from a transition value. The property index given at construction picks
 * which setter receives the result of the base class's computeValue on each call, and the call
 * then returns the base class's consumed flag.
 */
package app.core;

import android.view.View;

public final class ViewPropertyTransition extends ViewTransitionBase {
    /**
     * 0 alpha, 1 elevation, 2 rotation, 3 rotationX, 4 rotationY, 5 scaleX, 6 scaleY, 7
     * translationX, 8 translationY; any other value, negative numbers included, drives
     * translationZ.
     */
    public final int property;

    public ViewPropertyTransition(int property) {
        super();
        this.property = property;
    }

    @Override
    public final boolean applyToView(float fraction, long durationMillis,
                                     MultiRoleAdapter navigator, View view) {
        // computeValue runs once per call, and only the selected setter is touched.
        switch (property) {
            case 0:  view.setAlpha(this.computeValue(fraction, durationMillis, navigator, view));       return consumed;
            case 1:  view.setElevation(this.computeValue(fraction, durationMillis, navigator, view));  return consumed;
            case 2:  view.setRotation(this.computeValue(fraction, durationMillis, navigator, view));   return consumed;
            case 3:  view.setRotationX(this.computeValue(fraction, durationMillis, navigator, view)); return consumed;
            case 4:  view.setRotationY(this.computeValue(fraction, durationMillis, navigator, view)); return consumed;
            case 5:  view.setScaleX(this.computeValue(fraction, durationMillis, navigator, view));     return consumed;
            case 6:  view.setScaleY(this.computeValue(fraction, durationMillis, navigator, view));     return consumed;
            case 7:  view.setTranslationX(this.computeValue(fraction, durationMillis, navigator, view)); return consumed;
            case 8:  view.setTranslationY(this.computeValue(fraction, durationMillis, navigator, view)); return consumed;
            default: view.setTranslationZ(this.computeValue(fraction, durationMillis, navigator, view)); return consumed;
        }
    }
}
