/*
 * Object encoder exposed as a single INSTANCE whose encode writes nothing: a null object raises
 * NullPointerException through throw null, and any other object raises ClassCastException.
 */
package app.core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

public final class ClientMetricsEncoder implements ObjectEncoder {
  public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

  static {
    FieldDescriptor.of("clientMetrics");
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    if (obj == null) {
      throw null;
    } else {
      throw new ClassCastException();
    }
  }
}
