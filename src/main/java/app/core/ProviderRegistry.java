/*
 * Builds a list holding one DefaultProvider when the class loads. Any Throwable raised while
 * creating it is rethrown as ServiceConfigurationError, which makes class initialization fail.
 */
package app.core;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ProviderRegistry {
    public static final List providers;

    static {
        Iterator it;
        try {
            it = Arrays.asList(new DefaultProvider[]{new DefaultProvider()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        providers = SequenceUtilsKt.toList(SequenceUtilsKt.asSequence(it));
    }
}
