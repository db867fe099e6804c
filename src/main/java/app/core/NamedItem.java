package app.core;

/**
 * toString returns the label, so the label is what appears wherever the item is turned into a
 * string.
 */
public abstract class NamedItem implements Labeled {
	
    public final String label;

    public NamedItem(String label) {
        this.label = label;
    }
    
    @Override
    public String toString() {
        return label;
    }
}
