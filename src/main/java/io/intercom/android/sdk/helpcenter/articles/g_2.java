/*
 * A Function0 that wraps another Function0 and, on invoke, hands it to a ReactionsComponentKt
 * helper chosen by tag: 0 goes to g, 1 goes to b, and every other value goes to e.
 */
package io.intercom.android.sdk.helpcenter.articles;

public final class g_2 implements kotlin.jvm.functions.Function0 {
    // Which reactions call this instance forwards to
    public final int a;
    public final kotlin.jvm.functions.Function0 b;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.a;
        if (i != 0) {
            return i != 1 ? ReactionsComponentKt.e(this.b) : ReactionsComponentKt.b(this.b);
        }
        return ReactionsComponentKt.g(this.b);
    }

    public g_2(kotlin.jvm.functions.Function0 action, int i) {
        this.a = i;
        this.b = action;
    }
}
