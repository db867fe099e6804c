/*
 * Declares one close operation that takes no arguments and returns nothing.
 */
package app.core;

public interface AutoCloseableHandle {
   void close();
}
