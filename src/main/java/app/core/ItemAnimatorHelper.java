/*
 * Connects RecyclerView layout events to the TranslateItemAnimator the RecyclerView holds. An
 * appearing or persisting holder is either queued with the animator or moved from its old corner
 * to its new one. The RecyclerView's X is called whenever the animator reports a started
 * animation. It also removes a child view after clearing its animation.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemAnimatorHelper {
    public final RecyclerView recyclerView;

    public ItemAnimatorHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void animateAppearance(BaseViewHolder holder, ItemBounds preInfo, ItemBounds postInfo) {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.getClass();
        // The holder is marked not recyclable before the animator takes it.
        holder.setRecyclable(false);
        boolean started = true;
        TranslateItemAnimator translateItemAnimator = (TranslateItemAnimator) recyclerView.c0;
        // With no earlier bounds, or the same left and top, the item is treated as an addition:
        // alpha goes to 0 and it joins pendingAdditions; otherwise it moves, e.g. from (0,100) to
        // (0,200).
        if (preInfo == null || (preInfo.left == postInfo.left && preInfo.top == postInfo.top)) {
            translateItemAnimator.resetAnimation(holder);
            holder.itemView.setAlpha(0.0f);
            translateItemAnimator.pendingAdditions.add(holder);
        } else {
            translateItemAnimator.getClass();
            started = translateItemAnimator.animateMove(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
        }
        // started stays true on the addition path; on the move path it is whatever animateMove
        // returns.
        if (started) {
            recyclerView.X();
        }
    }

    public void animatePersistence(BaseViewHolder holder, ItemBounds preInfo, ItemBounds postInfo) {
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.d.l(holder);
        recyclerView.h(holder);
        holder.setRecyclable(false);
        TranslateItemAnimator translateItemAnimator = (TranslateItemAnimator) recyclerView.c0;
        translateItemAnimator.getClass();
        int i = preInfo.left;
        int i2 = preInfo.top;
        View view = holder.itemView;
        // Without post-layout bounds, the view's current left and top are the target.
        int left = postInfo == null ? view.getLeft() : postInfo.left;
        int top = postInfo == null ? view.getTop() : postInfo.top;
        boolean started = true;
        // An invalid holder, or one whose position did not change, is not moved but added to
        // pendingSettled.
        if (holder.isInvalid() || (i == left && i2 == top)) {
            translateItemAnimator.resetAnimation(holder);
            translateItemAnimator.pendingSettled.add(holder);
        } else {
            // The view is laid out at the target with its current size before the move starts from
            // the old corner.
            view.layout(left, top, view.getWidth() + left, view.getHeight() + top);
            started = translateItemAnimator.animateMove(holder, i, i2, left, top);
        }
        if (started) {
            recyclerView.X();
        }
    }

    public void removeChildAt(int i) {
        RecyclerView recyclerView = this.recyclerView;
        View childAt = recyclerView.getChildAt(i);
        if (childAt != null) {
            // The child's animation is cleared before removeViewAt takes it out.
            recyclerView.r(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }
}
