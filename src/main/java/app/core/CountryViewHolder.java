package app.core;

import androidx.recyclerview.widget.RecyclerView;

/** A country row of the country list. */
public final class CountryViewHolder extends RecyclerView.ViewHolder {
    public final CountryItemBinding binding;

    public CountryViewHolder(CountryItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
