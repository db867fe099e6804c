package app.core;

/**
 * Passes a boolean to a {@link ScrollTarget}; the {@code mode} picks which of its two setters is called.
 */
public final class FlagDispatcher implements ActionInvoker {

    public final int mode;

    public final boolean flag;

    public FlagDispatcher(int mode, boolean flag) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object obj) {
        // Mode 0 selects the primary setter. Any other value, not only 1, selects the secondary
        // setter.
        switch (mode) {
            case 0:
                ((ScrollTarget) obj).setPrimaryFlag(flag);
                return;
            default:
                ((ScrollTarget) obj).setSecondaryFlag(flag);
                return;
        }
    }
}
