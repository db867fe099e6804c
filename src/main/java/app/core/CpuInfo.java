/*
 * Reads the runtime's available processor count once, at class initialization.
 */
package app.core;

public abstract class CpuInfo {

    public static final int processorCount;

    static {
        processorCount = Runtime.getRuntime().availableProcessors();
    }
}
