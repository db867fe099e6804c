/*
 * Callback that receives an int position together with an object value.
 */
package app.core;

public interface IndexedConsumer {
    void accept(int p, Object x);
}
