/*
 * Abstract base for a unit of work with a single entry point, run().
 */
package app.core;

public abstract class Action {
    public abstract void run();
}
