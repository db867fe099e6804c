/*
 * Class loading triggers one AppUtils initialization; construction passes straight through to
 * BaseInitializer.
 */
package app.core;

public final class Initializer extends BaseInitializer {

    static {
        new AppUtils().initialize();
    }

    public Initializer(AppUtils businessUtils) {
        super(businessUtils);
    }

}
