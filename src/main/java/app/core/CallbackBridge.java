package app.core;

import android.window.OnBackInvokedCallback;

import com.google.android.material.motion.MaterialBackHandler;

/**
 * Platform back callback that hands the back gesture to a Material back handler. Kind 1 is the
 * only kind registered: the invoked back is passed on as handleBackInvoked.
 */
public final class CallbackBridge implements OnBackInvokedCallback {
    public final MaterialBackHandler handler;
    public final int kind;

    public CallbackBridge(MaterialBackHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void onBackInvoked() {
        this.handler.handleBackInvoked();
    }
}
