package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * The two fields of a map entry as the protobuf encoder writes it: the key as field 1 and the
 * value as field 2.
 */
public final class MapEntryFields {
    public static final FieldDescriptor key = FieldDescriptor.builder("key").withProperty(AtProtobuf.builder().tag(1).build()).build();
    public static final FieldDescriptor value = FieldDescriptor.builder("value").withProperty(AtProtobuf.builder().tag(2).build()).build();

    private MapEntryFields() {
    }
}
