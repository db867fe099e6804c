/*
 * Supplies a ViewModelFactory through a DoubleCheck that wraps a ViewModelFactoryImpl; get() reads
 * the wrapper's instance field and casts it.
 */
package app.core;

public final class ViewModelFactoryProvider implements Provider {
    public static final ViewModelFactoryProvider INSTANCE = new ViewModelFactoryProvider();
    public final DoubleCheck factory;

    public ViewModelFactoryProvider() {
        ViewModelFactoryImpl impl = new ViewModelFactoryImpl();
        factory = new DoubleCheck(impl);
    }

    @Override
    public final Object get() {
        return (ViewModelFactory) factory.instance;
    }
}
