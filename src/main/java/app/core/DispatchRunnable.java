/*
 * Holds a listener target and a mode that chooses which concrete target type unregister_listener
 * casts it to.
 */
package app.core;

public final class DispatchRunnable {
    public final ListenerTarget target;
    public final int mode;
    public DispatchRunnable(ListenerTarget target, int i) {
        this.mode = i;
        this.target = target;
    }

    public final void unregister_listener() {
        int i = this.mode;
        ListenerTarget target_ = this.target;
        // Modes 0 and 1 select two specific types and any other value selects the fallback; a
        // target of the wrong type throws ClassCastException.
        switch (i) {
            case 0:
                ((DefaultListenerTarget) target_).unregister();
                return;
            case 1:
                ((AlternateListenerTarget) target_).unregister();
                return;
            default:
                ((FallbackListenerTarget) target_).unregister();
                return;
        }
    }
}
