/*
 * Interface with no members, so it adds no behaviour; implementing it only marks a type.
 */
package app.core;

public interface EmptyMarker {
}
