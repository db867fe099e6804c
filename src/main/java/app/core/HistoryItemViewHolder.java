/*
 * Wraps a history row's binding, so the RecyclerView holds binding.rootView while the adapter
 * reaches its children.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

/** A shared list's operation row. */
public final class HistoryItemViewHolder extends RecyclerView.ViewHolder {
    public final HistoryItemBinding binding;

    public HistoryItemViewHolder(HistoryItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
