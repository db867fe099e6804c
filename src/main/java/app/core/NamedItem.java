/*
 * Media3 metadata entry base whose string form is simply the label given at construction.
 */
package app.core;

import androidx.media3.common.Metadata;

public abstract class NamedItem implements Metadata.Entry {
	
    public final String label;

    public NamedItem(String label) {
        this.label = label;
    }
    
    @Override
    public String toString() {
        return label;
    }
}
