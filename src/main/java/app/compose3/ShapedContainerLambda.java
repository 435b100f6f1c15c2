/*
 * Composable body that reads two typography styles and renders a ShapedContainerContent built from
 * the stored content, header, footer and two colours. invoke first runs the usual changed-mask
 * check. When it passes, bodyStyle goes to LocalTextStyle.local.a and secondaryStyle into the
 * inner content, and both results go to l1.j_2.a.
 */
package app.compose3;

import kotlin.jvm.functions.Function2;

public final class ShapedContainerLambda implements Function2 {
    public final Function2 content;
    public final androidx.compose.runtime.internal.a_2 header;
    public final Function2 footer;
    public final long contentColor;
    public final long borderColor;

    public ShapedContainerLambda(Function2 content, androidx.compose.runtime.internal.a_2 header, Function2 footer, long contentColor, long borderColor) {
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj5) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj5).intValue();
        // paramsChanged is false only for masks whose low two bits are 2, for example 2 or 6.
        boolean paramsChanged = (intValue & 3) != 2;
        l1.q_2 composer2 = (l1.q_2) composer;
        if (com.zenvonor.hr.R(intValue & 1, paramsChanged)) {
            j3.p0_2 bodyStyle = TypographyHelper.styleFor(k1.m0_2.h, composer2);
            j3.p0_2 secondaryStyle = TypographyHelper.styleFor(k1.m0_2.b, composer2);

            androidx.appcompat.widget.z_2 inputStyle = LocalTextStyle.local.a(bodyStyle);
            long l = this.contentColor;
            long l2 = this.borderColor;
            Function2 lambda = this.content;
            androidx.compose.runtime.internal.a_2 lambda2 = this.header;
            Function2 function2 = this.footer;
            // The inner lambda is rebuilt on each pass from the fields and secondaryStyle, then
            // wrapped under key 969655473.
            ShapedContainerContent inner = new ShapedContainerContent(lambda, lambda2, function2, secondaryStyle, l, l2);
            androidx.compose.runtime.internal.a_2 composableLambda = t1.b_2.c(969655473, inner, composer2);

            l1.j_2.a(inputStyle, composableLambda, composer2, 56);
        } else {
            composer2.U();
        }
        return kotlin.Unit.INSTANCE;
    }
}
