/*
 * Encodes map entries for Firebase encoders. With kind 1 it writes an entry's key and value as two
 * fields of the encoder context, and any other kind fails with an EncodingException naming the
 * value's class.
 */
package app.core;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public final int kind;

    public MapEntryEncoder(int i) {
        this.kind = i;
    }

    @Override // app.core.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Only kind 1 is handled, and the kind is fixed at construction, so an encoder built with
        // any other kind fails on every call.
        switch (this.kind) {
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                ObjectEncoderContext dataEncoderContext = (ObjectEncoderContext) obj2;
                dataEncoderContext.add(MapEntryFields.key, entry.getKey());
                dataEncoderContext.add(MapEntryFields.value, entry.getValue());
                return;
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
