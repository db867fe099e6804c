/*
 * Single-method callback that receives a ResultEvent.
 */
package app.core;

public interface ResultCallback {
    void onResult(ResultEvent event);
}
