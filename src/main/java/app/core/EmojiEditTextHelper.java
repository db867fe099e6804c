/*
 * Attaches emoji handling to one EditText. The constructor registers a text watcher, installs a
 * shared editable factory and stores the view and the watcher in a ValueHolder as the config
 * payload, which the other methods read back. filterKeyListener and wrapInputConnection wrap the
 * view's key listener and input connection in emoji-aware versions. setEmojiEnabled, also driven
 * by applyAttributes from XML, switches the watcher on or off.
 */
package app.core;

import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.appcompat.R;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class EmojiEditTextHelper {
    public final EditText editText;
    /**
     * Its payload is a ValueHolder whose first is the EditText and whose second is the watcher;
     * the casts in the other methods rely on exactly that layout.
     */
    public final PushMessage config = new PushMessage();

    public EmojiEditTextHelper(EditText editText) {
        this.editText = editText;
        PushMessage pushMessage = this.config;
        ValueHolder holder = new ValueHolder();
        holder.first = editText;
        EmojiAwareTextWatcher watcher = new EmojiAwareTextWatcher(editText);
        holder.second = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked creation: the factory is built once under LOCK, and the inner check stops
        // a thread that waited on the lock from replacing an instance another thread already
        // built.
        if (WatcherEditableFactory.instance == null) {
            synchronized (WatcherEditableFactory.LOCK) {
                if (WatcherEditableFactory.instance == null) {
                    WatcherEditableFactory factory = new WatcherEditableFactory();
                    try {
                        WatcherEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                WatcherEditableFactory.class.getClassLoader());
                    } catch (Throwable ignored) {
                        // The watcher class is optional; the factory works without it
                    }
                    WatcherEditableFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(WatcherEditableFactory.instance);
        pushMessage.payload = holder;
    }

    public final KeyListener filterKeyListener(KeyListener keyListener) {
        // Number key listeners are returned unwrapped, as are listeners that are already wrapped,
        // so calling this again on its own result never nests wrappers.
        if (!(keyListener instanceof NumberKeyListener)) {
            ((ValueHolder) this.config.payload).getClass();
            if (!(keyListener instanceof EmojiAwareKeyListener)) {
                // Null passes through unchanged; every other listener that reaches here is
                // wrapped.
                return keyListener == null ? keyListener : ((keyListener instanceof NumberKeyListener) ? 1 : null) != null ? keyListener : new EmojiAwareKeyListener(keyListener);
            }
        }
        return keyListener;
    }

    public final void applyAttributes(AttributeSet attributeSet, int i) {
        TypedArray obtainStyledAttributes = this.editText.getContext().obtainStyledAttributes(attributeSet, R.styleable.AppCompatTextView, i, 0);
        boolean enabled;
        try {
            // When the attribute is absent, emoji support defaults to enabled.
            enabled = obtainStyledAttributes.hasValue(R.styleable.AppCompatTextView_emojiCompatEnabled) ? obtainStyledAttributes.getBoolean(R.styleable.AppCompatTextView_emojiCompatEnabled, true) : true;
        } finally {
            // Recycled in finally so the TypedArray is released even if reading the attribute
            // throws.
            obtainStyledAttributes.recycle();
        }
        setEmojiEnabled(enabled);
    }

    public final EmojiAwareInputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        PushMessage pushMessage = this.config;
        // A null connection yields null rather than a wrapper around nothing.
        if (inputConnection == null) {
            pushMessage.getClass();
            return null;
        }
        ValueHolder holder = (ValueHolder) pushMessage.payload;
        holder.getClass();
        // An already-wrapped connection is returned unchanged, so repeated calls do not nest
        // wrappers.
        return inputConnection instanceof EmojiAwareInputConnection ? (EmojiAwareInputConnection) inputConnection : new EmojiAwareInputConnection((EditText) holder.first, inputConnection, editorInfo);
    }

    public final void setEmojiEnabled(boolean z) {
        EmojiAwareTextWatcher watcher = (EmojiAwareTextWatcher) ((ValueHolder) this.config.payload).second;
        // A call with the current value returns without touching the registry.
        if (watcher.enabled != z) {
            if (watcher.initCallback != null) {
                EmojiRegistry registry = EmojiRegistry.get();
                LoadCallback callback = watcher.initCallback;
                ArgumentChecks.checkNotNull(callback, "initCallback cannot be null");
                ReentrantReadWriteLock lock = registry.lock;
                ((ReadWriteLock) lock).writeLock().lock();
                try {
                    // Removed while holding the registry's write lock, which is released in
                    // finally even if the removal throws.
                    registry.callbacks.remove(callback);
                } finally {
                    ((ReadWriteLock) lock).writeLock().unlock();
                }
            }
            watcher.enabled = z;
            if (z) {
                // Turning it on reprocesses the current text with the registry's present load
                // state.
                EmojiAwareTextWatcher.refresh(watcher.editText, EmojiRegistry.get().getLoadState());
            }
        }
    }
}
