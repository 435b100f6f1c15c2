/*
 * Serves two callbacks, chosen by constructor: the (sizeProvider, paths, ready) form resets paths
 * to a fresh h2.m_2.a() value and marks ready, while the (paths, ready, sizeProvider) form builds
 * an o0.k from the current values.
 */
package app.signature;

import kotlin.jvm.functions.Function1;

public final class SignatureStateInitializer implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    public final kotlin.jvm.functions.Function0 sizeProvider;
    public final l1.u0_2 paths;
    public final l1.u0_2 ready;

    public SignatureStateInitializer(kotlin.jvm.functions.Function0 sizeProvider, l1.u0_2 paths, l1.u0_2 ready) {
        this.caseId = 0;
        this.sizeProvider = sizeProvider;
        this.paths = paths;
        this.ready = ready;
    }

    @Override
    public Object invoke() {
        switch (this.caseId) {
            case 0: {
                this.sizeProvider.invoke();
                h2.j_2 path = h2.m_2.a();
                this.paths.setValue(path);
                // ready becomes true only after paths already holds the new value.
                this.ready.setValue(true);
                return qs.q_2.a;
            }
            default: {
                // In this case paths must hold an et.n_2 and ready a Function1; sizeProvider's
                // Number is truncated, so for example 12.7f gives 12.
                return new o0.k((et.n_2) this.paths.getValue(), (Function1) this.ready.getValue(), ((Number) this.sizeProvider.invoke()).intValue());
            }
        }
    }

    public SignatureStateInitializer(l1.u0_2 paths, l1.u0_2 ready, kotlin.jvm.functions.Function0 sizeProvider) {
        this.caseId = 1;
        this.paths = paths;
        this.ready = ready;
        this.sizeProvider = sizeProvider;
    }
}
