/*
 * Supplies a StaticTableValues through a DoubleCheck that wraps a StaticTableValuesImpl; get()
 * reads the wrapper's instance field and casts it.
 */
package app.core;

import javax.inject.Provider;

public final class HpackStaticTableProvider implements Provider {
    public static final HpackStaticTableProvider INSTANCE = new HpackStaticTableProvider();
    public final DoubleCheck factory;

    public HpackStaticTableProvider() {
        StaticTableValuesImpl impl = new StaticTableValuesImpl();
        factory = new DoubleCheck(impl);
    }

    @Override
    public final Object get() {
        return (StaticTableValues) factory.instance;
    }
}
