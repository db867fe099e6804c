/*
 * Single-method callback that receives one value of any type through accept.
 */
package app.core;

public interface ValueSink {
    void accept(Object obj);
}
