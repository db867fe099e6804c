/*
 * Single-method contract for objects that can refresh themselves.
 */
package app.core;

public interface Refreshable {
    void refresh();
}
