/*
 * Value provider bound to a header interceptor. Id 0 returns the interceptor's app id, and any
 * other id returns its user agent header. Each invoke calls through to the interceptor again.
 */
package com.zenvonor.hr.api.request;

import kotlin.jvm.functions.Function0;

public final class HeaderInterceptorAction implements Function0<Object> {
    public final int id;
    public final HeaderInterceptor interceptor;

    public HeaderInterceptorAction(HeaderInterceptor headerInterceptor, int i) {
        this.id = i;
        this.interceptor = headerInterceptor;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return HeaderInterceptor.getAppId(this.interceptor);
            default:
                return HeaderInterceptor.getUserAgentHeader(this.interceptor);
        }
    }
}
