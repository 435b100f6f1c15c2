/*
 * Function2 that renders one page field. It keeps the field's four edge coordinates, the item and
 * a label provider. On invoke it forwards them, together with the first argument, to
 * ViewUtils.renderPageField and returns q_2.a.
 */
package app.sellador;

import kotlin.jvm.functions.Function2;

import ef.ViewUtils;
import kotlin.jvm.functions.Function0;
import app.function.j_2;
import app.function.m_2;
import app.coroutine.q_2;

public final class PageFieldLayoutFunction implements Function2 {

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final PageFieldItem field;
    public final Function0 labelProvider;

    public PageFieldLayoutFunction(float left, float top, float right, float bottom, PageFieldItem field, Function0 labelProvider, int defaultMarker) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.field = field;
        this.labelProvider = labelProvider;
    }


    @Override
    public Object invoke(Object p1, Object p2) {

        // The first argument must be an m_2; any other type throws ClassCastException before
        // anything is drawn.
        m_2 content = (m_2) p1;
        int composable = j_2.D(1);

        ViewUtils.renderPageField(
            left,
            top,
            right,
            bottom,
            field,
            labelProvider,
            content,
            composable
        );

        return q_2.a;
    }
}
