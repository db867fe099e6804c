package app.core;

public final class ClientMetricsEncoder implements ObjectValueEncoder {
  public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

  static {
    FieldKey.of("clientMetrics");
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    // Always throws: null gives NullPointerException, anything else ClassCastException.
    if (obj == null) {
      throw null;
    } else {
      throw new ClassCastException();
    }
  }
}
