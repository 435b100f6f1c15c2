/*
 * A Function0 bound to one IntercomArticleActivity. On invoke it passes that activity to one of
 * seven static helpers, chosen by the integer tag, and returns the helper's result. The helpers
 * sit on the activity itself or on its onCreate lambda holder classes.
 */
package io.intercom.android.sdk.helpcenter.articles;

public final class c_2 implements kotlin.jvm.functions.Function0 {
    // Which activity callback this instance forwards to
    public final int a;
    public final IntercomArticleActivity b;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = a;
        if (i == 0) {
            return IntercomArticleActivity$onCreate$1$1$2.a(this.b);
        }
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            // Tag 5 reaches IntercomArticleActivity.i. Tags 6 and above, and all
                            // negative tags, reach j.
                            return IntercomArticleActivity.j(this.b);
                        }
                        return IntercomArticleActivity.i(this.b);
                    }
                    return IntercomArticleActivity$onCreate$1$1$3.j(this.b);
                }
                return IntercomArticleActivity$onCreate$1$1$3.k(this.b);
            }
            return IntercomArticleActivity$onCreate$1$1$3.d(this.b);
        }
        return IntercomArticleActivity$onCreate$1$1$3.h(this.b);
    }

    /**
     * Parameters come activity first and tag second, the reverse of the field order.
     */
    public c_2(IntercomArticleActivity intercomArticleActivity, int i) {
        this.a = i;
        this.b = intercomArticleActivity;
    }
}
