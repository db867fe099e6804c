/*
 * Adds no members of its own; it only makes DownloadState a final named type.
 */
package app.core;

public final class CoordinatorScrollBehavior extends DownloadState {
}
