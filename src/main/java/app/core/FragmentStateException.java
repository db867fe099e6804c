/*
 * Runtime exception that carries the BaseFragment it concerns alongside its message.
 */
package app.core;

public final class FragmentStateException extends RuntimeException {
    public final BaseFragment fragment;

    public FragmentStateException(BaseFragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
