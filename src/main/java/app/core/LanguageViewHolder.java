package app.core;

import androidx.recyclerview.widget.RecyclerView;

/** A language row of the language list. */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final HolderLanguageItemBinding binding;

    public LanguageViewHolder(HolderLanguageItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
