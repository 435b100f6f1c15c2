/*
 * Invoking this Function0 returns one of eight values from the
 * ComposableSingletons$ReactionsComponentKt holder classes $1, $3 and $5. The integer tag given at
 * construction picks which value, and the class keeps no other state.
 */
package io.intercom.android.sdk.helpcenter.articles;

public final class a_2 implements kotlin.jvm.functions.Function0 {
    // Which singleton this instance returns
    public final int a;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.a;
        if (i == 0) {
            return ComposableSingletons$ReactionsComponentKt$1.b();
        }
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                if (i != 7) {
                                    // Any tag outside 0 to 7, including negative ones, falls
                                    // through to $5.a(), so no tag value makes invoke throw.
                                    return ComposableSingletons$ReactionsComponentKt$5.a();
                                }
                                return ComposableSingletons$ReactionsComponentKt$5.b();
                            }
                            return ComposableSingletons$ReactionsComponentKt$5.d();
                        }
                        return ComposableSingletons$ReactionsComponentKt$3.d();
                    }
                    return ComposableSingletons$ReactionsComponentKt$3.b();
                }
                return ComposableSingletons$ReactionsComponentKt$3.a();
            }
            return ComposableSingletons$ReactionsComponentKt$1.d();
        }
        return ComposableSingletons$ReactionsComponentKt$1.a();
    }

    /**
     * The tag is fixed for the life of the instance. Each invoke reads it again and calls the
     * chosen accessor again; the result is not cached.
     */
    public a_2(int i) {
        this.a = i;
    }
}
