/*
 * Holds an embedded picture with its MIME type, description, picture type and raw image bytes,
 * built with the id APIC through NamedItem. populateMetadata passes only the picture type and
 * bytes to the MetadataBuilder as artwork.
 */
package app.core;

import java.util.Arrays;
import java.util.Objects;

public final class PictureFrame extends NamedItem {
    public final String mimeType;
    public final String description;
    public final int pictureType;
    public final byte[] pictureData;

    public PictureFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }

    @Override // app.core.NamedItem
    public final void populateMetadata(MetadataBuilder builder) {
        builder.setArtwork(this.pictureType, this.pictureData);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PictureFrame.class != obj.getClass()) {
            return false;
        }
        PictureFrame pictureFrame = (PictureFrame) obj;
        // The bytes are compared by content with Arrays.equals, so two frames holding separate but
        // identical arrays are equal.
        return this.pictureType == pictureFrame.pictureType && Objects.equals(this.mimeType, pictureFrame.mimeType) && Objects.equals(this.description, pictureFrame.description) && Arrays.equals(this.pictureData, pictureFrame.pictureData);
    }

    public final int hashCode() {
        // Starts from 527 (17 × 31) and folds in the type, MIME type and description, with 0 for
        // null strings, then adds the array's content hash, so it agrees with equals.
        return Arrays.hashCode(this.pictureData) + ((((((527 + this.pictureType) * 31) + (this.mimeType != null ? this.mimeType.hashCode() : 0)) * 31) + (this.description != null ? this.description.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // The image bytes are left out; the text shows only the label, MIME type and description.
        return this.label + ": mimeType=" + this.mimeType + ", description=" + this.description;
    }
}
