/*
 * View holder keeping the ConstraintBinding whose root view it wraps.
 */
package app.core;

public final class DataHolder extends BaseViewHolder {
    public final ConstraintBinding data;

    public DataHolder(ConstraintBinding data) {
        super(data.root);
        this.data = data;
    }
}
