package app.core;

/**
 * Only joins the two interfaces and adds no members of its own.
 */
public interface LaunchScope extends PropertyRef, SuspendFunction2 {
   }
