/*
 * Declares no members of its own; everything comes from its superclass.
 */
package app.core;

public class LifecycleViewModel extends androidx.lifecycle.c {
}
