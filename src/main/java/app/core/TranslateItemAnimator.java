/*
 * Item animator that queues moves and changes as translation offsets from the old position. It
 * tracks view holders through pending lists, per-batch lists and running lists. animateChange and
 * animateMoveImpl fill the pending lists, and prepareAnimation ends a holder's earlier work before
 * new offsets are set. endAnimation and endAnimations snap views to zero translation and full
 * alpha and report each holder through dispatchAnimationFinished. dispatchFinishedWhenDone runs
 * finishedListeners only when isRunning finds all eleven lists empty.
 */
package app.core;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;

public final class TranslateItemAnimator extends BaseItemAnimator {
    /**
     * Shared by all instances. The first prepareAnimation fills it from a plain ValueAnimator's
     * default interpolator, and it is set on each prepared holder's animator after that.
     */
    public static TimeInterpolator interpolator = null;
    /**
     * Queued work not yet started. Removals and additions hold view holders, moves hold MoveInfo
     * and changes hold ChangeInfo.
     */
    public ArrayList pendingRemovals;
    public ArrayList pendingMoves;
    public ArrayList pendingAdditions;
    public ArrayList pendingChanges;
    /**
     * View holders whose view animators cancelAll cancels; endAnimation only drops the holder from
     * these lists.
     */
    public ArrayList removeAnimations;
    public ArrayList moveAnimations;
    public ArrayList addAnimations;
    public ArrayList changeAnimations;
    /**
     * Lists of batches, each batch a list of holders (additions), MoveInfo (moves) or ChangeInfo
     * (changes). endAnimation removes a batch once it is empty.
     */
    public ArrayList additionsLists;
    public ArrayList movesLists;
    public ArrayList changesLists;
    public boolean running;

    public static void cancelAll(ArrayList arrayList) {
        // Walks from the end, so the indices still to visit stay valid even if a cancel shortens
        // the list.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ((BaseViewHolder) arrayList.get(size)).itemView.animate().cancel();
        }
    }

    @Override
    public final boolean animateChange(BaseViewHolder baseViewHolder, BaseViewHolder baseViewHolder2, ItemBounds fromBounds, ItemBounds toBounds) {
        int i = fromBounds.left;
        int i2 = fromBounds.top;
        int i3;
        int i4;
        // When the new holder reports shouldIgnore, its end position is the start position, so no
        // offset is applied.
        if (baseViewHolder2.shouldIgnore()) {
            i3 = fromBounds.left;
            i4 = fromBounds.top;
        } else {
            i3 = toBounds.left;
            i4 = toBounds.top;
        }
        // The same holder on both sides is handled as a plain move, not as a two-view change.
        if (baseViewHolder == baseViewHolder2) {
            return animateMoveImpl(baseViewHolder, i, i2, i3, i4);
        }
        View view = baseViewHolder.itemView;
        // The old view's translation and alpha are read before prepareAnimation, whose
        // endAnimation call may reset them. They are put back afterwards so the old view continues
        // from where it is drawn.
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        float alpha = view.getAlpha();
        prepareAnimation(baseViewHolder);
        view.setTranslationX(translationX);
        view.setTranslationY(translationY);
        view.setAlpha(alpha);
        prepareAnimation(baseViewHolder2);
        View view2 = baseViewHolder2.itemView;
        // Places the new view where the old one is drawn. Moving from (0,100) to (0,160) with old
        // translationY 10 gives -((160-100)-10) = -50, so the new view laid out at 160 shows at
        // 110, with alpha 0.
        view2.setTranslationX(-((int) ((i3 - i) - translationX)));
        view2.setTranslationY(-((int) ((i4 - i2) - translationY)));
        view2.setAlpha(0.0f);
        ArrayList arrayList = this.pendingChanges;
        ChangeInfo changeInfo = new ChangeInfo();
        changeInfo.oldHolder = baseViewHolder;
        changeInfo.newHolder = baseViewHolder2;
        changeInfo.fromX = i;
        changeInfo.fromY = i2;
        changeInfo.toX = i3;
        changeInfo.toY = i4;
        // The change is only queued here, and true is returned.
        arrayList.add(changeInfo);
        return true;
    }

    @Override
    public final void endAnimation(BaseViewHolder baseViewHolder) {
        View view = baseViewHolder.itemView;
        // Cancels the view's animator first, then removes the holder from each queue. For each
        // entry found, it resets the view's translation or alpha and reports the holder finished.
        view.animate().cancel();
        ArrayList arrayList = this.pendingMoves;
        int size = arrayList.size();
        while (true) {
            size--;
            if (size < 0) {
                break;
            }
            // Every pending move for this holder is dropped, not just the first; iterating from
            // the end keeps the remaining indices valid.
            if (((MoveInfo) arrayList.get(size)).holder == baseViewHolder) {
                view.setTranslationY(0.0f);
                view.setTranslationX(0.0f);
                dispatchAnimationFinished(baseViewHolder);
                arrayList.remove(size);
            }
        }
        endChangeAnimations(this.pendingChanges, baseViewHolder);
        ArrayList arrayList2 = this.pendingAdditions;
        if (arrayList2.remove(baseViewHolder)) {
            view.setAlpha(1.0f);
            dispatchAnimationFinished(baseViewHolder);
        }
        // A pending removal is also returned to full alpha.
        if (this.pendingRemovals.remove(baseViewHolder)) {
            view.setAlpha(1.0f);
            dispatchAnimationFinished(baseViewHolder);
        }
        ArrayList arrayList3 = this.changesLists;
        for (int size2 = arrayList3.size() - 1; size2 >= 0; size2--) {
            ArrayList arrayList4 = (ArrayList) arrayList3.get(size2);
            endChangeAnimations(arrayList4, baseViewHolder);
            if (arrayList4.isEmpty()) {
                arrayList3.remove(size2);
            }
        }
        ArrayList arrayList5 = this.movesLists;
        for (int size3 = arrayList5.size() - 1; size3 >= 0; size3--) {
            ArrayList arrayList6 = (ArrayList) arrayList5.get(size3);
            // In each move batch only the first entry for the holder is handled before the break,
            // and an emptied batch is dropped.
            for (int size4 = arrayList6.size() - 1; size4 >= 0; size4--) {
                if (((MoveInfo) arrayList6.get(size4)).holder == baseViewHolder) {
                    view.setTranslationY(0.0f);
                    view.setTranslationX(0.0f);
                    dispatchAnimationFinished(baseViewHolder);
                    arrayList6.remove(size4);
                    if (arrayList6.isEmpty()) {
                        arrayList5.remove(size3);
                    }
                    break;
                }
            }
        }
        ArrayList arrayList7 = this.additionsLists;
        for (int size5 = arrayList7.size() - 1; size5 >= 0; size5--) {
            ArrayList arrayList8 = (ArrayList) arrayList7.get(size5);
            if (arrayList8.remove(baseViewHolder)) {
                view.setAlpha(1.0f);
                dispatchAnimationFinished(baseViewHolder);
                if (arrayList8.isEmpty()) {
                    arrayList7.remove(size5);
                }
            }
        }
        // Entries in the running lists are only removed here; this method dispatches no finish for
        // them.
        this.removeAnimations.remove(baseViewHolder);
        this.changeAnimations.remove(baseViewHolder);
        this.moveAnimations.remove(baseViewHolder);
        this.addAnimations.remove(baseViewHolder);
        // Runs finishedListeners if this holder was the last thing outstanding.
        dispatchFinishedWhenDone();
    }

    @Override
    public final void endAnimations() {
        // Pending work that never started is finished first, with each holder jumped to its end
        // state and reported.
        ArrayList arrayList = this.pendingMoves;
        for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
            MoveInfo moveInfo = (MoveInfo) arrayList.get(size2);
            View view = moveInfo.holder.itemView;
            view.setTranslationY(0.0f);
            view.setTranslationX(0.0f);
            dispatchAnimationFinished(moveInfo.holder);
            arrayList.remove(size2);
        }
        ArrayList arrayList3 = this.pendingAdditions;
        for (int size3 = arrayList3.size() - 1; size3 >= 0; size3--) {
            BaseViewHolder baseViewHolder = (BaseViewHolder) arrayList3.get(size3);
            baseViewHolder.itemView.setAlpha(1.0f);
            dispatchAnimationFinished(baseViewHolder);
            arrayList3.remove(size3);
        }
        ArrayList arrayList4 = this.pendingRemovals;
        for (int size4 = arrayList4.size() - 1; size4 >= 0; size4--) {
            BaseViewHolder baseViewHolder2 = (BaseViewHolder) arrayList4.get(size4);
            baseViewHolder2.itemView.setAlpha(1.0f);
            dispatchAnimationFinished(baseViewHolder2);
            arrayList4.remove(size4);
        }
        ArrayList arrayList5 = this.pendingChanges;
        for (int size5 = arrayList5.size() - 1; size5 >= 0; size5--) {
            ChangeInfo changeInfo = (ChangeInfo) arrayList5.get(size5);
            BaseViewHolder baseViewHolder3 = changeInfo.oldHolder;
            if (baseViewHolder3 != null) {
                endChangeAnimation(changeInfo, baseViewHolder3);
            }
            BaseViewHolder baseViewHolder4 = changeInfo.newHolder;
            if (baseViewHolder4 != null) {
                endChangeAnimation(changeInfo, baseViewHolder4);
            }
        }
        // Once both sides of each pending change have been ended, the whole list is cleared at
        // once.
        arrayList5.clear();
        // With every list empty there is nothing more to end, and this returns without running
        // finishedListeners.
        if (!isRunning()) {
            return;
        }
        ArrayList arrayList6 = this.movesLists;
        for (int size6 = arrayList6.size() - 1; size6 >= 0; size6--) {
            ArrayList arrayList7 = (ArrayList) arrayList6.get(size6);
            int size7 = arrayList7.size() - 1;
            while (size7 >= 0) {
                MoveInfo moveInfo2 = (MoveInfo) arrayList7.get(size7);
                View view2 = moveInfo2.holder.itemView;
                view2.setTranslationY(0.0f);
                view2.setTranslationX(0.0f);
                dispatchAnimationFinished(moveInfo2.holder);
                arrayList7.remove(size7);
                if (arrayList7.isEmpty()) {
                    // Removes the emptied batch from the outer list; the outer loop runs
                    // backwards, so its index stays valid.
                    arrayList6.remove(arrayList7);
                }
                size7--;
            }
        }
        ArrayList arrayList8 = this.additionsLists;
        for (int size8 = arrayList8.size() - 1; size8 >= 0; size8--) {
            ArrayList arrayList9 = (ArrayList) arrayList8.get(size8);
            for (int size9 = arrayList9.size() - 1; size9 >= 0; size9--) {
                BaseViewHolder baseViewHolder5 = (BaseViewHolder) arrayList9.get(size9);
                baseViewHolder5.itemView.setAlpha(1.0f);
                dispatchAnimationFinished(baseViewHolder5);
                arrayList9.remove(size9);
                if (arrayList9.isEmpty()) {
                    arrayList8.remove(arrayList9);
                }
            }
        }
        ArrayList arrayList10 = this.changesLists;
        for (int size10 = arrayList10.size() - 1; size10 >= 0; size10--) {
            ArrayList arrayList11 = (ArrayList) arrayList10.get(size10);
            int size11 = arrayList11.size() - 1;
            while (size11 >= 0) {
                ChangeInfo changeInfo2 = (ChangeInfo) arrayList11.get(size11);
                BaseViewHolder baseViewHolder6 = changeInfo2.oldHolder;
                if (baseViewHolder6 != null) {
                    endChangeAnimation(changeInfo2, baseViewHolder6);
                }
                BaseViewHolder baseViewHolder7 = changeInfo2.newHolder;
                if (baseViewHolder7 != null) {
                    endChangeAnimation(changeInfo2, baseViewHolder7);
                }
                if (arrayList11.isEmpty()) {
                    arrayList10.remove(arrayList11);
                }
                size11--;
            }
        }
        // Running animations are cancelled after the queues are handled; finishedListeners then
        // run and are cleared.
        cancelAll(this.removeAnimations);
        cancelAll(this.addAnimations);
        cancelAll(this.changeAnimations);
        cancelAll(this.moveAnimations);
        ArrayList arrayList12 = this.finishedListeners;
        int size12 = arrayList12.size();
        for (int i = 0; i < size12; i++) {
            ((DispatchRunnable) arrayList12.get(i)).dispatch();
        }
        arrayList12.clear();
    }

    @Override
    public final boolean isRunning() {
        // True while any one of the eleven lists has an entry.
        return (this.pendingRemovals.isEmpty() && this.pendingChanges.isEmpty() && this.pendingMoves.isEmpty() && this.pendingAdditions.isEmpty() && this.addAnimations.isEmpty() && this.removeAnimations.isEmpty() && this.changeAnimations.isEmpty() && this.moveAnimations.isEmpty() && this.movesLists.isEmpty() && this.additionsLists.isEmpty() && this.changesLists.isEmpty()) ? false : true;
    }

    public final boolean animateMoveImpl(BaseViewHolder baseViewHolder, int i, int i2, int i3, int i4) {
        View view = baseViewHolder.itemView;
        // The start includes the view's current translation, so a move begun mid-animation starts
        // where the view is drawn. It is read before prepareAnimation, which can reset the
        // translation.
        int translationX = i + ((int) view.getTranslationX());
        int translationY = i2 + ((int) baseViewHolder.itemView.getTranslationY());
        prepareAnimation(baseViewHolder);
        // Example: a start x of 0 with translationX 20 and a target x of 50 gives a start of 20, a
        // delta of 30 and translationX -30, so the view laid out at 50 still appears at 20.
        int i5 = i3 - translationX;
        int i6 = i4 - translationY;
        // With no distance to cover, the holder is reported finished at once, and false tells the
        // caller nothing was queued.
        if (i5 == 0 && i6 == 0) {
            dispatchAnimationFinished(baseViewHolder);
            return false;
        }
        if (i5 != 0) {
            view.setTranslationX(-i5);
        }
        if (i6 != 0) {
            view.setTranslationY(-i6);
        }
        ArrayList arrayList = this.pendingMoves;
        MoveInfo moveInfo = new MoveInfo();
        moveInfo.holder = baseViewHolder;
        moveInfo.fromX = translationX;
        moveInfo.fromY = translationY;
        moveInfo.toX = i3;
        moveInfo.toY = i4;
        arrayList.add(moveInfo);
        return true;
    }

    public final void dispatchFinishedWhenDone() {
        // Dispatches and clears finishedListeners only when isRunning is false, so the listeners
        // fire once every list is empty.
        if (!isRunning()) {
            ArrayList arrayList = this.finishedListeners;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((DispatchRunnable) arrayList.get(i)).dispatch();
            }
            arrayList.clear();
        }
    }

    public final void endChangeAnimations(ArrayList arrayList, BaseViewHolder baseViewHolder) {
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ChangeInfo changeInfo = (ChangeInfo) arrayList.get(size);
            // Drops a ChangeInfo only when this call cleared one side and both holders are now
            // null.
            if (endChangeAnimation(changeInfo, baseViewHolder) && changeInfo.oldHolder == null && changeInfo.newHolder == null) {
                arrayList.remove(changeInfo);
            }
        }
    }

    public final boolean endChangeAnimation(ChangeInfo changeInfo, BaseViewHolder baseViewHolder) {
        // newHolder is checked before oldHolder. A holder on neither side leaves the info
        // untouched and returns false.
        if (changeInfo.newHolder == baseViewHolder) {
            changeInfo.newHolder = null;
        } else if (changeInfo.oldHolder == baseViewHolder) {
            changeInfo.oldHolder = null;
        } else {
            return false;
        }
        // The cleared side gets alpha 1 and zero translation before it is reported finished.
        baseViewHolder.itemView.setAlpha(1.0f);
        View view = baseViewHolder.itemView;
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        dispatchAnimationFinished(baseViewHolder);
        return true;
    }

    public final void prepareAnimation(BaseViewHolder baseViewHolder) {
        if (interpolator == null) {
            // Created on first use and kept in the static field.
            interpolator = new ValueAnimator().getInterpolator();
        }
        baseViewHolder.itemView.animate().setInterpolator(interpolator);
        // Ends whatever this holder still had queued or running before the caller sets new
        // offsets. This is why the callers read the view's translation before calling here.
        endAnimation(baseViewHolder);
    }
}
