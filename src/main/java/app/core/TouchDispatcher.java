/*
 * Routes touch events by mode. Mode 0 tracks tap timing on a TapController, mode 1 forwards the
 * event to a held GestureDetector, and any other mode calls f() on a SearchView when g() is true.
 * Modes 0 and default return false, so the view still handles the event.
 */
package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    /**
     * obj must be the type that mode expects; otherwise onTouch fails with a ClassCastException
     * when it casts target.
     */
    public TouchDispatcher(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        final int action;
        switch (this.mode) {
            case 0:
                action = motionEvent.getAction();
                TapController tapController = (TapController) this.target;
                // Action 1 is MotionEvent.ACTION_UP, so timing runs once per finished touch.
                if (action == 1) {
                    long elapsed = System.currentTimeMillis() - tapController.lastTapTime;
                    // A tap more than 300 ms after the previous one is not a quick tap
                    if (elapsed < 0 || elapsed > 300) {
                        tapController.quickTap = false;
                    }
                    // quickTap stays true from the previous tap unless it was just cleared. For
                    // example, releases at 1000 ms and 1200 ms keep it true, while a release at
                    // 1600 ms clears it before handleTap runs.
                    tapController.handleTap();
                    tapController.quickTap = true;
                    tapController.lastTapTime = System.currentTimeMillis();
                }
                return false;
            case 1:
                // Only this mode lets the detector's result decide whether the event is consumed.
                return ((GestureDetector) ((GestureDetectorHolder) this.target).target).onTouchEvent(motionEvent);
            default:
                SearchView searchView = (SearchView) this.target;
                int i = SearchView.Q;
                if (searchView.g()) {
                    searchView.f();
                }
                return false;
        }
    }
}
