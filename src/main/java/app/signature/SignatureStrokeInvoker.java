/*
 * Wraps a call to SignatureComposablesKt.SignatureDrawCanvas as a two-argument function: each
 * invoke forwards the nine captured values, the composer it receives and flags from l1.j_2.D(391),
 * then returns qs.q_2.a.
 */
package app.signature;

import com.zenvonor.hr.documents.sign.signature.SignatureComposablesKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SignatureStrokeInvoker implements Function2 {
    public final float strokeWidth;
    public final h2.m0_2 brush;
    public final Function1 onStart;
    public final Function1 onEnd;
    public final j2.j_2 shape;
    public final long color;
    public final long offsetX;
    public final long offsetY;
    public final float alpha;

    /**
     * The parameter order, with color before shape, matches the argument order of the call in
     * invoke, while the fields are declared with shape first, so keep the two in step when
     * reordering.
     */
    public SignatureStrokeInvoker(float strokeWidth, h2.m0_2 brush, Function1 onStart, Function1 onEnd, long color, j2.j_2 shape, long offsetX, long offsetY, float alpha, int flags) {
        this.strokeWidth = strokeWidth;
        this.brush = brush;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.color = color;
        this.shape = shape;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // composerObject must be an l1.m_2, or the cast throws.
        l1.m_2 composer = (l1.m_2) composerObject;
        ((Integer) changed).intValue();
        int flags = l1.j_2.D(391);
        SignatureComposablesKt.SignatureDrawCanvas(this.strokeWidth, this.brush, this.onStart, this.onEnd, this.color, this.shape, this.offsetX, this.offsetY, this.alpha, composer, flags);
        return qs.q_2.a;
    }
}
