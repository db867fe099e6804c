/*
 * Runs one of two actions for a PopupBaseAdapter, chosen by mode. Mode 0 asks the anchor view's
 * parent not to intercept touch events. Any other mode clears the adapter's callbacks and, when
 * the anchor qualifies, cancels the anchor's own touch handling and marks the adapter as
 * forwarding.
 */
package app.core;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class PressRunnable implements Runnable {
    public final int mode;
    public final PopupBaseAdapter owner;

    public PressRunnable(PopupBaseAdapter popupBaseAdapter, int i) {
        this.mode = i;
        this.owner = popupBaseAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ViewParent parent = this.owner.anchorView.getParent();
                // A view that is not attached has no parent, so the request is skipped in that
                // case.
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    break;
                }
                break;
            default:
                PopupBaseAdapter popupBaseAdapter = this.owner;
                popupBaseAdapter.clearCallbacks();
                View view = popupBaseAdapter.anchorView;
                // Forwarding starts only for an enabled anchor that is not long-clickable, and
                // only when onForwardingStarted returns true.
                if (view.isEnabled() && !view.isLongClickable() && popupBaseAdapter.onForwardingStarted()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Action 3 is MotionEvent.ACTION_CANCEL; sending it to the anchor ends any
                    // press the view was tracking, and the event is recycled right after.
                    MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                    // Set last, after the cancel event, so the flag turns true only once the
                    // anchor has dropped its press.
                    popupBaseAdapter.forwarding = true;
                    break;
                }
                break;
        }
    }
}
