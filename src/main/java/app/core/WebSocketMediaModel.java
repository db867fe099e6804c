/*
 * Value object describing a media item: id, type, size, MIME type, optional link, and thumbnail
 * and attribute lists. equals, hashCode and toString all cover the same seven fields, so two
 * instances built from equal values compare equal and print the same.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class WebSocketMediaModel {
    public final String id;
    public final String type;
    public final int size;
    public final String mimeType;
    public final String link;
    public final ArrayList thumbs;
    public final ArrayList attributes;

    /**
     * id, type and mimeType must be non-null, or Intrinsics throws. link, thumbs and attributes
     * may be null.
     */
    public WebSocketMediaModel(String id, String type,
                           int size, String mimeType, String link,
                           ArrayList thumbs, ArrayList attributes) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.id = id;
        this.type = type;
        this.size = size;
        this.mimeType = mimeType;
        this.link = link;
        // The caller's lists are stored by reference, so later changes to them show through this
        // object.
        this.thumbs = thumbs;
        this.attributes = attributes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WebSocketMediaModel)) return false;
        WebSocketMediaModel that = (WebSocketMediaModel) other;
        // Lists are compared with their own equals, so thumbs match when their elements match in
        // order. Two null fields count as equal.
        return Intrinsics.areEqual(id, that.id)
                && Intrinsics.areEqual(type, that.type)
                && size == that.size
                && Intrinsics.areEqual(mimeType, that.mimeType)
                && Intrinsics.areEqual(link, that.link)
                && Intrinsics.areEqual(thumbs, that.thumbs)
                && Intrinsics.areEqual(attributes, that.attributes);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with factor 31 through the HashUtils helpers. Null link, thumbs or
        // attributes contribute 0, and the attributes hash is added last without a multiplier.
        return (attributes == null ? 0 : attributes.hashCode())
                + (((HashUtils.combineHash(HashUtils.combineInt(size,
                        HashUtils.combineHash(id.hashCode() * 31, 31, type), 31), 31, mimeType)
                + (link == null ? 0 : link.hashCode())) * 31 + (thumbs == null ? 0 : thumbs.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "WebSocketMediaModel(id=" + id + ", type=" + type + ", size=" + size
                + ", mimeType=" + mimeType + ", link=" + link + ", thumbs=" + thumbs
                + ", attributes=" + attributes + ")";
    }
}
