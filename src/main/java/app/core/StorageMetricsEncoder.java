/*
 * Stateless encoder that writes a StorageMetrics value as a single field named storageMetrics
 * holding its snapshot.
 */
package app.core;

import java.io.IOException;
import java.util.HashMap;

public final class StorageMetricsEncoder implements Encoder {
    public static final StorageMetricsEncoder INSTANCE;
    public static final FieldDescriptor storageMetricsDescriptor;

    static {
        INSTANCE = new StorageMetricsEncoder();
        // The descriptor's property map is built once in the static initializer and wrapped as
        // unmodifiable before it is stored.
        HashMap hashMap = StringUtils.register(StorageMetricsData.class, new BuilderFactory(1));
        storageMetricsDescriptor = new FieldDescriptor("storageMetrics", StringUtils.unmodifiable(hashMap));
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // A wrong value or target type fails here with ClassCastException.
        StorageMetrics metrics = (StorageMetrics) value;
        DataEncoderContext context = (DataEncoderContext) target;
        MetricsSnapshot snapshot = metrics.snapshot;
        context.encodeField(StorageMetricsEncoder.storageMetricsDescriptor, snapshot);
    }
}
