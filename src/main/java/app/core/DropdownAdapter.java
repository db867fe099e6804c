/*
 * Links a popup to an anchor spinner and supplies the dropdown provider. onAlign lays out the
 * owner's dropdown helper again with its current text direction and alignment, but only while the
 * owner's internal popup is hidden, and it always returns true.
 */
package app.core;

public final class DropdownAdapter extends PopupBaseAdapter {

    public final DropdownProvider provider;
    public final SpinnerView owner;

    /**
     * The anchor goes to the base class. The owner is the spinner whose popup state onAlign
     * checks.
     */
    public DropdownAdapter(SpinnerView owner, SpinnerView anchor, DropdownProvider provider) {
        super(anchor);
        this.owner = owner;
        this.provider = provider;
    }

    @Override
    public final DropdownView getDropdown() {
        return provider;
    }

    @Override
    public final boolean onAlign() {
        SpinnerView badge = owner;
        boolean z = !badge.getInternalPopup().isShowing();
        if (z) {
            int textDirection = badge.getTextDirection();
            int textAlignment = badge.getTextAlignment();
            badge.dropdownHelper.updateLayout(textDirection, textAlignment);
        }
        return true;
    }
}
