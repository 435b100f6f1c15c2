/*
 * A Function1 that captures a string, the article activity and a map at construction. On invoke it
 * casts its single argument to an Android Context and passes all four values to
 * IntercomArticleActivity$onCreate$1$1$3.b, returning that call's result.
 */
package io.intercom.android.sdk.helpcenter.articles;

import android.content.Context;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class d_2 implements Function1 {
    public final String a;
    public final IntercomArticleActivity b;
    public final Object c;

    public d_2(String str, IntercomArticleActivity intercomArticleActivity, Map map) {
        this.a = str;
        this.b = intercomArticleActivity;
        this.c = map;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object map = this.c;
        Context context = (Context) obj;
        return IntercomArticleActivity$onCreate$1$1$3.b(this.a, this.b, (Map) map, context);
    }
}
