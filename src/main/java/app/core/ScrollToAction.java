/*
 * Stores two ints and, when invoked, casts its argument to ScrollTarget and passes them to
 * scrollTo in the same order.
 */
package app.core;

public final class ScrollToAction implements FunctionBase {
    public final int first;
    public final int second;

    public ScrollToAction(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object obj) {
        ((ScrollTarget) obj).scrollTo(this.first, this.second);
    }
}
