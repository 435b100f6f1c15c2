/*
 * Adapts a stored modifier, title, description and two integer masks into a two-argument
 * composable callback. classId picks the target: 0 calls SignOffComposables.SignOffItemContent and
 * returns q_2.a, and any other value returns whatever VideoFileBlockKt.b returns.
 */
package app.meetings.signoff;

import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.survey.block.VideoFileBlockKt;

import kotlin.jvm.functions.Function2;

import app.function.m_2;

import app.coroutine.q_2;

public final class SignOffBlockWrapper implements Function2 {
    // 0 recomposes a sign-off item, anything else a video file block.
    public final int classId;
    public final Modifier modifier;
    public final String title;
    public final String description;
    public final int changed;
    public final int defaults;

    /**
     * The last int is classId; the first two ints are changed and defaults, in that order.
     */
    public SignOffBlockWrapper(Modifier modifier, String str, String str2, int i, int i2, int i3) {
        this.classId = i3;
        this.modifier = modifier;
        this.title = str;
        this.description = str2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                m_2 composer = (m_2) obj;
                ((Integer) obj2).getClass();
                // Sets bit 0 of changed before passing it to l1.j_2.D, so 6 becomes 7. Just above,
                // the caller's Integer is only null-checked through getClass.
                int updatedChanged = l1.j_2.D(this.changed | 1);
                SignOffComposables.SignOffItemContent(this.modifier, this.title, this.description, composer, updatedChanged, this.defaults);
                return q_2.a;
            }
            default: {
                m_2 composer = (m_2) obj;
                int intValue = (Integer) obj2;
                // The fields are forwarded in the same order, and the caller's own integer is
                // passed last.
                return VideoFileBlockKt.b(this.modifier, this.title, this.description, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}
