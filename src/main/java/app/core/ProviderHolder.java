/*
 * Exposes one shared instance that wraps a ProvidedValueFactory in a LazyRef when built; get reads
 * that ref's value field as a ProvidedValue.
 */
package app.core;

public final class ProviderHolder implements InstanceProvider {
    public final LazyRef provider;
    public static final ProviderHolder instance = new ProviderHolder();

    public ProviderHolder() {
        ProvidedValueFactory provider = new ProvidedValueFactory();
        this.provider = new LazyRef(provider);
    }

    @Override
    public final ProvidedValue get() {
        return (ProvidedValue) this.provider.value;
    }
}
