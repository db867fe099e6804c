/*
 * Lets the user drag an AppBarLayout header directly and fling it after release, on top of
 * OffsetBehavior. k decides whether a touch sequence is intercepted and records the pointer and
 * starting y; v then moves the header on each move event and starts a fling on release. Both share
 * the drag flag, active pointer id, last y and velocity tracker, so a gesture must begin with a
 * down event seen by k before v can track it.
 */
package app.core;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public abstract class HeaderScrollBehavior extends OffsetBehavior {
    public FlingTask flingRunnable;
    public OverScroller scroller;
    public boolean isBeingDragged;
    public int activePointerId;
    public int lastMotionY;
    public int touchSlop;
    public VelocityTracker velocityTracker;

    public HeaderScrollBehavior() {}

    public HeaderScrollBehavior(int i) {
        super(i);
    }

    /**
     * Subclasses apply newOffset within [minOffset, maxOffset].
     */
    public abstract int scrollWithinRange(CoordinatorLayout parent, View view, int newOffset, int minOffset,
                                          int maxOffset);

    public abstract int getTopBottomOffset();

    public final void scrollToOffset(CoordinatorLayout parent, View view, int offset) {
        // The full int range is passed as limits, leaving the offset bounded only by the
        // implementation.
        scrollWithinRange(parent, view, offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public final boolean k(CoordinatorLayout parent, View view, MotionEvent event) {
        int y;
        // The slop is fetched from ViewConfiguration only while the stored value is negative.
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        int action = event.getActionMasked();
        // Once dragging, the gesture is intercepted only after the finger moves more than
        // touchSlop pixels from the last recorded y; with slop 8, a move from 400 to 409
        // intercepts, 400 to 405 does not.
        if (action == MotionEvent.ACTION_MOVE && isBeingDragged) {
            int activePointerId = this.activePointerId;
            if (activePointerId == -1) {
                return false;
            }
            int pointerIndex = event.findPointerIndex(activePointerId);
            if (pointerIndex == -1) {
                return false;
            }
            y = (int) event.getY(pointerIndex);
            if (Math.abs(y - lastMotionY) > touchSlop) {
                lastMotionY = y;
                return true;
            }
        }
        // On down, dragging starts only if the referenced view, when there is one, exists, is
        // shown and cannot scroll up, and the parent check below also passes.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            activePointerId = -1;
            int xx = (int) event.getX();
            int yy = (int) event.getY();
            Reference reference = ((AppBarLayout.BaseBehavior) (Object) this).A;
            boolean originallyInScrollable = true;
            if (reference != null) {
                View viewx = (View) reference.get();
                if (viewx == null
                        || !viewx.isShown()
                        || viewx.canScrollVertically(-1)) {
                    originallyInScrollable = false;
                }
            }

            // After checking that no nested scrollable view is consuming the current gesture,
            // we ask the parent (i.e. CoordinatorLayout) whether this gesture is within the app bar view
            // to start dragging
            if (originallyInScrollable && !parent.o(view, xx, yy)) {
                originallyInScrollable = false;
            }

            isBeingDragged = originallyInScrollable;
            if (originallyInScrollable) {
                lastMotionY = yy;
                activePointerId = event.getPointerId(0);
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                }

                // A down during a running fling stops the scroller and intercepts the event at
                // once.
                if (scroller != null && !scroller.isFinished()) {
                    scroller.abortAnimation();
                    return true;
                }
            }
        }
        // Every event not returned earlier feeds the tracker so velocity is available at release.
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }

        return false;
    }

    @Override
    public final boolean v(CoordinatorLayout parent, View view, MotionEvent event) {
        int action = event.getActionMasked();
        boolean fling = false;
        switch (action) {
            case MotionEvent.ACTION_UP:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);

                    // Units of 1000 give velocity in pixels per second, the unit
                    // OverScroller.fling takes.
                    velocityTracker.computeCurrentVelocity(1000);
                    float yVelocity = velocityTracker.getYVelocity(activePointerId);
                    AppBarLayout layout = ((AppBarLayout) view);
                    fling = true;

                    // The fling is bounded between the fully collapsed offset and 0; with a total
                    // scroll range of 300 the limits are -300 and 0.
                    int minOffset = layout.getTotalScrollRange();
                    minOffset = -minOffset;

                    // Any pending fling task is removed first so two flings never drive the header
                    // at once.
                    if (this.flingRunnable != null) {
                        view.removeCallbacks(this.flingRunnable);
                        this.flingRunnable = null;
                    }
                    // Create a new fling runnable and post it
                    if (scroller == null) {
                        scroller = new OverScroller(view.getContext());
                    }

                    scroller.fling(0, getOffset(), 0, Math.round(yVelocity), 0, 0, minOffset, 0);
                    // A true result means the fling still has distance to cover, so a task
                    // continues it on the next animation frame; otherwise the else branch settles
                    // the layout at once.
                    if (scroller.computeScrollOffset()) {
                        this.flingRunnable = new FlingTask(this, 0, parent, view);
                        WeakHashMap viewMap = ViewSupport.weakViewMap;
                        view.postOnAnimation(this.flingRunnable);
                    } else {
                        ((AppBarLayout.BaseBehavior) (Object) this).G(parent, layout);
                        if (layout.x) {
                            layout.d(layout.e(AppBarLayout.BaseBehavior.D(parent)));
                        }
                    }
                }
                // fall through: an ended gesture resets the drag state like a cancelled one
            case MotionEvent.ACTION_CANCEL:
                // The tracker is recycled and cleared here, so the shared add at the end skips it
                // for up and cancel events.
                this.isBeingDragged = false;
                activePointerId = -1;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int activePointerIndex = event.findPointerIndex(activePointerId);
                if (activePointerIndex == -1) {
                    return false;
                }

                int y = (int) event.getY(activePointerIndex);
                // Positive dy means the finger moved up: last y 500 and new y 480 give dy 20, and
                // the offset drops by 20.
                int dy = lastMotionY - y;
                lastMotionY = y;

                AppBarLayout appBarLayout = (AppBarLayout) view;
                // With a down nested scroll range of 300 and a top inset of 24 the offset is kept
                // within -276 and 0.
                int minOffset = -appBarLayout.getDownNestedScrollRange() + appBarLayout.getTopInset();
                // We're enforcing a range relative to the expanded state

                scrollWithinRange(parent, view, getTopBottomOffset() - dy, minOffset, 0);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The remaining pointer becomes the active one
                int index = event.getActionIndex() == 0 ? 1 : 0;
                this.activePointerId = event.getPointerId(index);
                this.lastMotionY = (int) (event.getY(index) + 0.5f);
                break;
        }

        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }

        // Reports the event consumed while dragging or when a release started a fling.
        return isBeingDragged || fling;
    }
}
