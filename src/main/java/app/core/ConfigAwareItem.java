/*
 * View holder that keeps its config item binding and hands the binding's root view to
 * BaseViewHolder.
 */
package app.core;

public final class ConfigAwareItem extends BaseViewHolder {

    public final ConfigItemBinding binding;

    public ConfigAwareItem(ConfigItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
