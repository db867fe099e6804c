/*
 * Tracks whether the soft keyboard is shown by checking the window's visible frame on every global
 * layout pass. The shared KeyboardState keeps the last known result, so the callback fires only
 * when visibility actually changes, never on each layout.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

// Класс для отслеживания видимости клавиатуры
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;
    public final KeyboardState keyboardState;
    public final Function1 callback;

    public KeyboardVisibilityListener(View rootView, KeyboardState keyboardState, Function1 callback) {
        this.rootView = rootView;
        this.keyboardState = keyboardState;
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        
        int screenHeight = rootView.getHeight();
        // The height hidden below the visible frame. For example, a root 2000 pixels tall with a
        // frame bottom of 1200 gives 800, which is above the 15% threshold of 300, so the keyboard
        // counts as visible.
        int keypadHeight = screenHeight - rect.bottom;
        
        // Если высота клавиатуры больше 15% от высоты экрана, считаем ее открытой
        boolean isKeyboardVisible = keypadHeight > (int) (screenHeight * 0.15);

        if (isKeyboardVisible) {
            if (!keyboardState.visible) {
                keyboardState.visible = true;
                // With a null callback the state is still updated, but no one is notified.
                if (callback != null) {
                    callback.invoke(true);
                }
            }
        } else {
            if (keyboardState.visible) {
                keyboardState.visible = false;
                if (callback != null) {
                    callback.invoke(false);
                }
            }
        }
    }
}
