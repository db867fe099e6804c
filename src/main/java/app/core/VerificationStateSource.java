/*
 * A zero-argument Kotlin function whose invoke returns a value from the fragment's R() object,
 * chosen by mode. Mode 0 returns f(), mode 1 returns d(), and any other mode returns c(). R() is
 * called again on each invoke.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lorrabex.verify.presentation.screen.VerificationBlockFragment;

public final class VerificationStateSource extends Lambda implements Function0 {
    public final int mode;
    public final VerificationBlockFragment fragment;

    public VerificationStateSource(VerificationBlockFragment verificationBlockFragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = verificationBlockFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.fragment.R().f();
            case 1:
                return this.fragment.R().d();
            default:
                return this.fragment.R().c();
        }
    }
}
