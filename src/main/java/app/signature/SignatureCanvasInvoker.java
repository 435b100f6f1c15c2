/*
 * Wraps a call to SignatureComposablesKt.SignDocumentScreen as a two-argument function: the
 * constructor captures nine values, and each invoke passes them unchanged and in the same order,
 * together with the composer it receives, then returns qs.q_2.a.
 */
package app.signature;

import com.zenvonor.hr.documents.sign.signature.SignatureComposablesKt;
import com.zenvonor.hr.ui.text.IText;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.callbacks.EventListener2;

public final class SignatureCanvasInvoker implements Function2 {
    public final EventListener2 state;
    public final IText text;
    public final boolean enabled;
    public final List items;
    public final List options;
    public final List selected;
    public final kotlin.jvm.functions.Function0 events;
    public final kotlin.jvm.functions.Function0 shiftItems;
    public final Function1 timeOffItems;

    public SignatureCanvasInvoker(EventListener2 state, IText text, boolean enabled, List items, List options, List selected, kotlin.jvm.functions.Function0 events, kotlin.jvm.functions.Function0 shiftItems, Function1 timeOffItems, int flags) {
        this.state = state;
        this.text = text;
        this.enabled = enabled;
        this.items = items;
        this.options = options;
        this.selected = selected;
        this.events = events;
        this.shiftItems = shiftItems;
        this.timeOffItems = timeOffItems;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // The first argument must be an l1.m_2 and the second an Integer, or the casts throw a
        // ClassCastException.
        l1.m_2 composer = (l1.m_2) composerObject;
        ((Integer) changed).intValue();
        // The flags handed on are computed anew from l1.j_2.D(1) on every call.
        int flags = l1.j_2.D(1);
        SignatureComposablesKt.SignDocumentScreen(this.state, this.text, this.enabled, this.items, this.options, this.selected, this.events, this.shiftItems, this.timeOffItems, composer, flags);
        return qs.q_2.a;
    }
}
