/*
 * Forwards values to the host's controller by calling noteStateNotSaved; kind 0 and every other
 * kind take the same action, and the received object itself is ignored.
 */
package app.core;

public final class ConsumerAdapter implements ValueConsumer {
    public final int kind;
    public final ActionBarHost host;
    
    public ConsumerAdapter(final ActionBarHost host, final int kind) {
        this.kind = kind;
        this.host = host;
    }
    
    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            default: {
                // receives an Intent
                this.host.controller.noteStateNotSaved();
                return;
            }
            case 0: {
                // receives a Configuration
                this.host.controller.noteStateNotSaved();
                return;
            }
        }
    }
}
