/*
 * Drives one RecyclerView with one of three row kinds fixed at construction: country rows
 * (viewType 0), history rows (1) or language rows (2). onCreateViewHolder inflates the matching
 * binding and wraps it in a view holder, and onBindViewHolder casts the holder and items[i] to the
 * same kind, fills the row and attaches a ClickListenerWrapper tagged 1, 2 or 3 that carries
 * clickListener and the item. The view type RecyclerView passes in is never read, so all rows of
 * one adapter look alike. submitList and setData replace the whole list and redraw every row.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrabex.base.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Element type must match viewType: CountryRow for 0, HistoryItem for 1, LanguageItem for 2;
     * any other element fails the cast in onBindViewHolder.
     */
    public List items;
    /**
     * Not checked at construction, but every bind checks it non-null, so a null listener throws on
     * the first bound row.
     */
    public final Function1 clickListener;
    // Selects which of the three row layouts this adapter binds.
    public final int viewType;

    /**
     * History rows (viewType 1). items must be a non-null List of HistoryItem. The listener may be
     * any Function1.
     */
    public ItemAdapter(List items, Function1 clickListener) {
        this.viewType = 1;
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.clickListener = clickListener;
    }


    /**
     * The byte only tells this overload apart from the one-argument one and its value is ignored;
     * language rows stay empty until setData or submitList.
     */
    public ItemAdapter(Function1 clickListener, byte unused) {
        this.viewType = 2;
        this.clickListener = clickListener;
        this.items = CollectionsKt.emptyList();
    }

    /**
     * Country rows; the list stays empty until submitList supplies rows.
     */
    public ItemAdapter(Function1 clickListener) {
        this.viewType = 0;
        this.clickListener = clickListener;
        this.items = CollectionsKt.emptyList();
    }

    @Override
    public final int getItemCount() {
        // All three branches return the same size, so viewType makes no difference here.
        switch (this.viewType) {
            case 0:
                return ((List) this.items).size();
            case 1:
                return ((List) this.items).size();
            default:
                return ((List) this.items).size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                ViewProvider inflateBinding = ViewBindings.inflateBinding(parent, CountryItemBindingInflater.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(inflateBinding, "getBinding(...)");
                CountryItemBinding binding = (CountryItemBinding) inflateBinding;
                return new CountryViewHolder(binding);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                ViewProvider inflateBinding2 = ViewBindings.inflateBinding(parent, HistoryItemBindingInflater.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(inflateBinding2, "getBinding(...)");
                HistoryItemBinding binding = (HistoryItemBinding) inflateBinding2;
                return new HistoryItemViewHolder(binding);
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                ViewProvider inflateBinding3 = ViewBindings.inflateBinding(parent, LanguageItemBindingInflater.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(inflateBinding3, "getBinding(...)");
                HolderLanguageItemBinding binding = (HolderLanguageItemBinding) inflateBinding3;
                return new LanguageViewHolder(binding);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.viewType) {
            case 0: {
                CountryViewHolder countryViewHolder = (CountryViewHolder) holder;
                CountryRow countryRow = (CountryRow) ((List) this.items).get(i);
                Intrinsics.checkNotNullParameter(countryRow, "country");
                Function1 actionHandler = this.clickListener;
                Intrinsics.checkNotNullParameter(actionHandler, "clickListener");
                CountryItemBinding binding = countryViewHolder.binding;
                binding.countryText.setText(countryRow.name);
                // Tag 1 marks a country click; the listener is set again on every bind, so a
                // recycled view reports the row it was last bound with.
                ClickListenerWrapper clickListenerWrapper = new ClickListenerWrapper(1, actionHandler, countryRow);
                binding.countryText.setOnClickListener(clickListenerWrapper);
                return;
            }
            case 1: {
                HistoryItemViewHolder historyItemViewHolder = (HistoryItemViewHolder) holder;
                HistoryItem historyItem = (HistoryItem) ((List) this.items).get(i);
                Intrinsics.checkNotNullParameter(historyItem, "item");
                Function1 function1 = this.clickListener;
                Intrinsics.checkNotNullParameter(function1, "clickListener");
                boolean loading = historyItem.loading;
                HistoryItemBinding binding = historyItemViewHolder.binding;
                // A loading row shows the placeholder, drops the click listener and returns before
                // any text or icon is set. Other state from the last bind stays on the recycled view.
                if (loading) {
                    ConstraintLayout constraintLayout = binding.rootView;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "rootView");
                    ViewEffects.showPlaceholder(constraintLayout, 12.0f);
                    constraintLayout.setOnClickListener(null);
                    return;
                } else {
                    // 16 is the strike-through paint flag: | 16 sets it and & -17 clears only that
                    // bit. Example: flags 1 become 17 when struck through and stay 1 when not.
                    int paintFlags = historyItem.strikethrough ? binding.firstValueText.getPaintFlags() | 16 : binding.firstValueText.getPaintFlags() & -17;
                    ConstraintLayout constraintLayout2 = binding.rootView;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "rootView");
                    // Undoes a placeholder that a recycled view may still show from a loading
                    // bind.
                    ViewEffects.hidePlaceholder(constraintLayout2);
                    binding.titleText.setText(historyItem.title);
                    binding.subtitleText.setText(historyItem.subtitle);
                    TextView textView = binding.firstValueText;
                    textView.setText(historyItem.firstValue);
                    TextView textView2 = binding.secondValueText;
                    textView2.setText(historyItem.secondValue);
                    // Both value texts get flags derived from firstValueText, so any other flag on
                    // secondValueText is replaced by firstValueText's.
                    textView.setPaintFlags(paintFlags);
                    textView2.setPaintFlags(paintFlags);
                    binding.labelText.setText(historyItem.label);
                    binding.icon.setImageResource(historyItem.iconRes);
                    // 0 is View.VISIBLE and 8 is View.GONE, so a hidden badge takes no space in
                    // the row.
                    binding.badge.setVisibility(historyItem.badgeVisible ? 0 : 8);
                    ClickListenerWrapper clickListenerWrapper2 = new ClickListenerWrapper(2, function1, historyItem);
                    binding.rootView.setOnClickListener(clickListenerWrapper2);
                    return;
                }
            }
            default: {
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
                LanguageItem language = (LanguageItem) ((List) this.items).get(i);
                Intrinsics.checkNotNullParameter(language, "language");
                Function1 actionHandler2 = this.clickListener;
                Intrinsics.checkNotNullParameter(actionHandler2, "clickListener");
                HolderLanguageItemBinding binding = languageViewHolder.binding;
                binding.firstText.setText(language.title);
                binding.secondText.setText(language.subtitle);
                View view = binding.root;
                int color = view.getContext().getColor(R.color.accent_600);
                int color2 = view.getContext().getColor(R.color.language_first_text);
                int color3 = view.getContext().getColor(R.color.language_second_text);
                // A selected language draws both texts in the accent color, an unselected one uses
                // the first and second text colors; setting both on every bind clears an accent a
                // recycled row may carry.
                int i2 = language.selected ? color : color2;
                binding.firstText.setTextColor(i2);
                if (language.selected) {
                    color3 = color;
                }
                binding.secondText.setTextColor(color3);
                ClickListenerWrapper clickListenerWrapper3 = new ClickListenerWrapper(3, actionHandler2, language);
                binding.itemLayout.setOnClickListener(clickListenerWrapper3);
                return;
            }
        }
    }

    /** Shows list in place of the rows shown. */
    public final void submitList(List list) {
        // list is not null-checked; getItemCount calls size on it, so a null list fails once
        // RecyclerView asks for the count.
        this.items = list;
        // Every row is rebound, with no per-item change events.
        notifyDataSetChanged();
    }

    /** The language dialog's name for submitList. */
    public final void setData(List list) {
        submitList(list);
    }
}
