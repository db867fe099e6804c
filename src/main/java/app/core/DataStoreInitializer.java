/*
 * Zero-argument initializer whose result depends on kind: kind 0 yields the flow of the holder's
 * lazily built ManagedDataStore, and any other kind creates a ManagedDataStore for the registry's
 * file. Before creating one, it records the file path in a static set on DataStoreRegistry, so a
 * second data store for a path already in that set is refused.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.Set;

public final class DataStoreInitializer extends Lambda implements Function0 {

    public final int kind;
    public final DataStoreHolder holder;

    public DataStoreInitializer(DataStoreHolder holder, int kind) {
        super(0);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((ManagedDataStore) this.holder.dataStoreLazy.getValue()).flow;
            default:
                DataStoreRegistry registry = this.holder.registry;
                String path = ((FileState) registry.fileLazy.getValue()).location.pathString();
                // The contains check and the add run inside one synchronized block, so two threads
                // here cannot both register the same path; if the path is already present, the
                // call throws before anything is created.
                synchronized (DataStoreRegistry.LOCK) {
                    Set set = DataStoreRegistry.activeFiles;
                    if (set.contains(path)) {
                        throw new IllegalStateException(("There are multiple DataStores active for the same file: " + path + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                    }
                    set.add(path);
                }
                return new ManagedDataStore(registry.context, (FileState) registry.fileLazy.getValue(),
                        (LockedCounter) registry.counterFactory.invoke((FileState) registry.fileLazy.getValue(), registry.context),
                        new DataStoreCloseAction(registry, 1));
        }
    }
}
