package app.core;

/**
 * The base of a module's layout-to-binding map (DataBinderMapperImpl). The app's views are bound by
 * hand-written bindings, so the base maps no layout itself.
 */
public class CollectUtil {
    /** Key module of a Hilt view model (DepositViewModel's), read like the KeyHolder classes' KEY. */
    public static final int KEY = 1;
}
