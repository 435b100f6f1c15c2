/*
 * Merges many two-argument lambdas into one class, with classId picking the body. Cases 0 and 1
 * draw composable content: the sign-off warning message used as SignOffContent's banner, and a
 * request-time-off label. Case 2 delegates to TextFieldSaver.b. The remaining cases take apart
 * text-styling values and return a single field, a list built through u.l, an ArrayList, a
 * language-tag string, or Boolean.FALSE for particular values. Nested values are passed to d0_2.a
 * together with obj as the scope.
 */
package app.meetings.signoff;

import androidx.compose.ui.graphics.Color;

import cg.t1_2;

import com.zenvonor.hr.R;

import app.compose.FormComponents;

import app.ui.c0_2;

import h2.s0_2;

import app.util3.u;

import io.intercom.android.sdk.m5.utils.TextFieldSaver;

import ui.text2.d0_2;
import ui.text2.f0_2;
import ui.text2.l_2;
import ui.text2.o0_2;
import ui.text2.r0_2;
import ui.text2.s_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import app.function.m_2;

import n3.r;

import o3.t_2;

import app.coroutine.q_2;

import u3.o_2;
import u3.p_2;

import w3.n_2;

import app.editor.compose.ComposeWidgets;

import x1.k;

public final class StateSaverFunction implements Function2 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int classId;

    public StateSaverFunction(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        q_2 unitValue = q_2.a;
        // i2 is the loop index for cases 10 and 22; each call runs exactly one case, so it always
        // starts at 0 there.
        int i2 = 0;
        switch (i) {
            // Case 0 pads the warning text 24 horizontally and 16 vertically, then calls c0_2.d
            // with default arguments.
            case 0: {
                m_2 composer = (m_2) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                l1.q_2 composerImpl = (l1.q_2) composer;
                if (composerImpl.R(intValue & 1, changed)) {
                    float vertical = 16;
                    float horizontal = 24;
                    FormComponents.MessageText(i0.e_2.E(a2.m_2.a, horizontal, vertical, horizontal, vertical), t1_2.a0(composerImpl, R.string.meeting_signoff_ewe_warning_text), 0, 0L, vertical, composerImpl, 24576, 12);
                    c0_2.d(null, 0L, 0.0f, 0.0f, composerImpl, 0, 15);
                } else {
                    composerImpl.U();
                }
                return unitValue;
            }
            case 1: {
                m_2 composer2 = (m_2) obj;
                int intValue2 = (Integer) obj2;
                boolean changed2 = (intValue2 & 3) != 2;
                l1.q_2 composerImpl2 = (l1.q_2) composer2;
                if (composerImpl2.R(intValue2 & 1, changed2)) {
                    ComposeWidgets.PlainText(t1_2.a0(composerImpl2, R.string.request_time_off), composerImpl2, 0);
                } else {
                    composerImpl2.U();
                }
                return unitValue;
            }
            case 2:
                // Case 2 casts both arguments to k and t_2 and passes them to TextFieldSaver.b
                // unchanged.
                return TextFieldSaver.b((k) obj, (t_2) obj2);
            case 3: {
                j3.g_2 annotatedText = (j3.g_2) obj2;
                return u.l(new Object[]{annotatedText.b, d0_2.a(annotatedText.a, d0_2.b, (k) obj)});
            }
            case 4:
                // Cases 4, 7, 9, 13 to 17, 23 and 25 to 28 each return one field instead of the
                // wrapper object.
                return ((u3.k) obj2).a;
            case 5: {
                o_2 transform = (o_2) obj2;
                return u.l(new Float[]{transform.a, transform.b});
            }
            case 6: {
                k scope = (k) obj;
                p_2 textIndent = (p_2) obj2;
                // Case 6 wraps both textIndent fields in n_2 and passes each through d0_2.a with
                // the same d0_2.x value.
                j3.c0_2 saver = d0_2.x;
                return u.l(new Object[]{d0_2.a(new n_2(textIndent.a), saver, scope), d0_2.a(new n_2(textIndent.b), saver, scope)});
            }
            case 7:
                return ((r) obj2).a;
            case 8: {
                l_2 link = (l_2) obj2;
                return u.l(new Object[]{link.a, d0_2.a(link.b, d0_2.j, (k) obj)});
            }
            case 9:
                return ((u3.a_2) obj2).a;
            case 10: {
                k scope = (k) obj;
                List list = (List) obj2;
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                // Each element is converted in list order and the size is kept; an empty list
                // yields an empty ArrayList.
                while (i2 < size) {
                    arrayList.add(d0_2.a((j3.e_2) list.get(i2), d0_2.c, scope));
                    i2++;
                }
                return arrayList;
            }
            case 11: {
                o0_2 textRange = (o0_2) obj2;
                // Splits the packed long into its upper 32 bits then its lower 32 bits; a = (3L <<
                // 32) | 7 gives [3, 7].
                return u.l(new Integer[]{(int) (textRange.a >> 32), (int) (textRange.a & 0xffffffffL)});
            }
            case 12: {
                k scope = (k) obj;
                s0_2 shadow = (s0_2) obj2;
                // Colour and offset are rewrapped in Color and g2.b_2 before d0_2.a, while field c
                // is passed as it is.
                return u.l(new Object[]{d0_2.a(new Color(shadow.a), d0_2.r, scope), d0_2.a(new g2.b_2(shadow.b), d0_2.z, scope), shadow.c});
            }
            case 13:
                return ((u3.j_2) obj2).a;
            case 14:
                return ((u3.l_2) obj2).a;
            case 15:
                return ((u3.d_2) obj2).a;
            case 16:
                return ((n3.n_2) obj2).a;
            case 17:
                return ((n3.o_2) obj2).a;
            case 18: {
                k scope = (k) obj;
                n_2 textUnit = (n_2) obj2;
                long unspecified = n_2.c;
                Object result;
                // A textUnit equal to n_2.c becomes Boolean.FALSE. Any other value becomes n_2.c
                // of the raw value plus a w3.o_2 built from n_2.b and passed through d0_2.y.
                if (textUnit != null && n_2.a(textUnit.a, unspecified)) {
                    result = Boolean.FALSE;
                } else {
                    result = u.l(new Object[]{n_2.c(textUnit.a), d0_2.a(new w3.o_2(n_2.b(textUnit.a)), d0_2.y, scope)});
                }
                return result;
            }
            case 19: {
                j3.k link = (j3.k) obj2;
                return u.l(new Object[]{link.a, d0_2.a(link.b, d0_2.j, (k) obj)});
            }
            case 20: {
                long j = ((w3.o_2) obj2).a;
                // Two specific values map to 0 and 1 respectively; every other value returns
                // Boolean.FALSE.
                return w3.o_2.a(j, 8589934592L) ? Integer.valueOf(0) : w3.o_2.a(j, 4294967296L) ? (Object) Integer.valueOf(1) : Boolean.FALSE;
            }
            case 21: {
                g2.b_2 offset = (g2.b_2) obj2;
                // A value equal to the constant gives Boolean.FALSE. Otherwise the high and low
                // 32-bit halves are read as float bits, so a high half of 0x3F800000 yields 1.0f
                // first.
                if (offset != null && g2.b_2.c(offset.a, 9205357640488583168L)) {
                    return Boolean.FALSE;
                }
                return u.l(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (offset.a >> 32))), Float.valueOf(Float.intBitsToFloat((int) (offset.a & 0xffffffffL)))});
            }
            case 22: {
                k scope = (k) obj;
                List locales = ((q3.b_2) obj2).a;
                ArrayList arrayList2 = new ArrayList(locales.size());
                int size2 = locales.size();
                while (i2 < size2) {
                    // Each locale entry goes through d0_2.B in list order, mirroring case 10.
                    arrayList2.add(d0_2.a((q3.a_2) locales.get(i2), d0_2.B, scope));
                    i2++;
                }
                return arrayList2;
            }
            case 23:
                // The value is kept as the string from toLanguageTag, not the object.
                return ((q3.a_2) obj2).a.toLanguageTag();
            case 24: {
                k scope = (k) obj;
                u3.i_2 lineHeightStyle = (u3.i_2) obj2;
                // The three fields are wrapped in f_2, h_2 and g_2 and passed with D, E and F;
                // cases 25 to 27 return the same three types' single field.
                return u.l(new Object[]{d0_2.a(new u3.f_2(lineHeightStyle.a), d0_2.D, scope), d0_2.a(new u3.h_2(lineHeightStyle.b), d0_2.E, scope), d0_2.a(new u3.g_2(lineHeightStyle.c), d0_2.F, scope)});
            }
            case 25:
                return ((u3.f_2) obj2).a;
            case 26:
                return ((u3.h_2) obj2).a;
            case 27:
                return ((u3.g_2) obj2).a;
            case 28:
                return ((r0_2) obj2).a;
            default: {
                k scope = (k) obj;
                s_2 paragraphStyle = (s_2) obj2;
                // Default case: nine paragraphStyle fields, a to i, go into the list in order,
                // each with its own d0_2 or f_2 value. Raw a, b, c, g and h are first wrapped in
                // j_2, l_2, n_2, e_2 and d_2.
                return u.l(new Object[]{d0_2.a(new u3.j_2(paragraphStyle.a), d0_2.s, scope), d0_2.a(new u3.l_2(paragraphStyle.b), d0_2.t, scope), d0_2.a(new n_2(paragraphStyle.c), d0_2.x, scope), d0_2.a(paragraphStyle.d, d0_2.m, scope), d0_2.a(paragraphStyle.e, f0_2.a, scope), d0_2.a(paragraphStyle.f, d0_2.C, scope), d0_2.a(new u3.e_2(paragraphStyle.g), f0_2.c, scope), d0_2.a(new u3.d_2(paragraphStyle.h), d0_2.u, scope), d0_2.a(paragraphStyle.i, f0_2.d, scope)});
            }
        }
    }
}
