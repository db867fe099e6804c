/*
 * Stateless encoder that writes a prequest wrapper's value under the single field "prequest". Both
 * arguments are cast, so any other type throws ClassCastException.
 */
package app.core;

import java.io.IOException;

public final class PrequestEncoder implements ValueEncoder {
    public static final PrequestEncoder INSTANCE = new PrequestEncoder();
    public static final FieldKey PREQUEST_KEY = FieldKey.named("prequest");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        AbstractBase abstractBase = (AbstractBase) obj;
        ((DataEncoderContext) obj2).add(PREQUEST_KEY, ((PrequestWrapper) abstractBase).value);
    }
}
