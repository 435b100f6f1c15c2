/*
 * Creates the view for an inflate request through the request's fallback view creator and wraps
 * the outcome in an InflateResult that carries the context and attributes. The chain is cast to
 * InterceptorChain to reach the request, so any other Chain implementation causes a
 * ClassCastException.
 */
package app.interceptor;

import android.view.View;

import app.inflation.Chain;
import app.inflation.FallbackViewCreator;
import app.inflation.InflateRequest;
import app.inflation.InflateResult;
import app.inflation.Interceptor;
import app.pipeline.InterceptorChain;

public final class ViewCreationInterceptor implements Interceptor {
    @Override
    public final InflateResult intercept(Chain chain) {
        InflateRequest request = (InflateRequest) ((InterceptorChain) chain).request;
        FallbackViewCreator originViewFactory = request.fallbackViewCreator;
        View viewCreated = originViewFactory.onCreateView(request.parent, request.name, request.context, request.attrs);
        // A created view reports its runtime class name. A null view keeps the requested name, so
        // the result still has a name when no view was made.
        if (viewCreated != null) {
            return new InflateResult(viewCreated, viewCreated.getClass().getName(),
                    request.context, request.attrs);
        } else {
            return new InflateResult(viewCreated, request.name,
                    request.context, request.attrs);
        }
    }
}
