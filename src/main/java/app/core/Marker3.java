/*
 * Subtype of CoroutineJob that declares no members of its own.
 */
package app.core;

public interface Marker3 extends  CoroutineJob {
}
