/*
 * Empty tag interface; it declares no methods and carries no state.
 */
package app.core;

public interface Tag {
}
