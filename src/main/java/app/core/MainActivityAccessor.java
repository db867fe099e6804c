/*
 * Exposes one of three MainActivity methods as a no-argument function, with the index fixed at
 * construction choosing which one invoke calls.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lorrabex.mobcash.presentation.MainActivity;

public final class MainActivityAccessor extends Lambda implements Function0 {
    public final int index;
    public final MainActivity activity;

    public MainActivityAccessor(MainActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Indices cycle through c, f and d by remainder of three: 0, 3, 6 and 9 call c, 1, 4, 7
        // and 10 call f, and 2, 5 and 8 call d. Any other index, 11 or negative included, falls to
        // default and calls d.
        switch (this.index) {
            case 0:
                result = this.activity.c();
                break;
            case 1:
                result = this.activity.f();
                break;
            case 2:
                result = this.activity.d();
                break;
            case 3:
                result = this.activity.c();
                break;
            case 4:
                result = this.activity.f();
                break;
            case 5:
                result = this.activity.d();
                break;
            case 6:
                result = this.activity.c();
                break;
            case 7:
                result = this.activity.f();
                break;
            case 8:
                result = this.activity.d();
                break;
            case 9:
                result = this.activity.c();
                break;
            case 10:
                result = this.activity.f();
                break;
            default:
                result = this.activity.d();
        }

        return result;
    }
}
