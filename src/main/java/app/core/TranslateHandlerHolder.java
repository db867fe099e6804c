/*
 * Wraps a single TranslateStingHandler reference that is set once at construction.
 */
package app.core;

import com.lorrabex.base.domain.language.TranslateStingHandler;

public final class TranslateHandlerHolder {
    public final TranslateStingHandler handler;

    public TranslateHandlerHolder(TranslateStingHandler handler) {
        this.handler = handler;
    }
}
