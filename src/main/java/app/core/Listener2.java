/*
 * Subtype of Listener that declares no members of its own.
 */
package app.core;

public interface Listener2 extends Listener {

}
