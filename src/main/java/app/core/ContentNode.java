/*
 * Joins NodeElement and ManagedTask and exposes NodeKey.INSTANCE as the shared DEFAULT key.
 */
package app.core;

public interface ContentNode extends NodeElement, ManagedTask {
    NodeKey DEFAULT = NodeKey.INSTANCE;
}
