/*
 * Base callback for list updates. Every method does nothing except two: subclasses must supply
 * onMoved, and onRangeChanged calls onChanged by default.
 */
package app.core;

public abstract class ListChangeListener {
    public void onChanged() {
    }

    public void onInserted(int startIndex, int oldSize) {
    }

    public abstract void onMoved(int position1, int position2);

    public void onRangeChanged(int startIndex, int oldSize, Object payload) {
        this.onChanged();
    }

    public void onRemoved(int startIndex, int oldSize) {
    }

    public void onStart() {
    }
}
