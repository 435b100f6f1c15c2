package app.meetings;

import io.intercom.android.sdk.m5.components.FooterNoticeKt;

import kotlin.jvm.functions.Function2;

import app.function.m_2;
import app.function.q_2;

import app.widgets.WidgetsKt;

public final class NoticeFooterContent implements Function2 {
    public final int variant;
    public final int value;

    /**
     * The first argument is the value and the second selects the variant, the reverse of the field
     * order.
     */
    public NoticeFooterContent(int i, int i2) {
        this.variant = i2;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        m_2 composer = (m_2) obj;
        int changed = (Integer) obj2;
        // Variant 0 draws Widget with value unless the composer's R rejects the changed bits. Any
        // other value hands value and the raw changed flags to FooterNoticeKt.d.
        switch (variant) {
            case 0:
                {
                    boolean z = (changed & 3) != 2;
                    int i = changed & 1;
                    q_2 composerImpl = (q_2) composer;
                    if (composerImpl.R(i, z)) {
                        WidgetsKt.Widget(null, value, 0, composerImpl, 2);
                    } else {
                        composerImpl.U();
                    }
                    return qs.q_2.a;
                }
            default:
                return FooterNoticeKt.d(value, composer, changed);
        }
    }
}
