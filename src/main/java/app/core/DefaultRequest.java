/*
 * Request built on RequestBase, using MessageConfigs.DEFAULT unless a config is passed; loading
 * the class first runs ProtocolRegistry.ensureLoaded.
 */
package app.core;

public final class DefaultRequest extends RequestBase {
    static {
        ProtocolRegistry.ensureLoaded();
    }

    public DefaultRequest() {
        super(MessageConfigs.DEFAULT);
    }

    public DefaultRequest(MessageConfig config) {
        super(config);
    }
}
