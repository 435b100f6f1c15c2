/*
 * Two-argument function that draws one part of a SearchViewContent. With selector 0 it passes the
 * owner's titleResId to ComposeWidgets.SectionTitle. With any other value it draws the text for
 * the owner's toolbarAction unless that action is a NoneOption. Both branches build content only
 * when com.zenvonor.hr.R(changed & 1, shouldRun) agrees, and call composer.U() otherwise.
 */
package search.view;

import cg.t1_2;

import app.ui.a5_2;

import ui.text2.p0_2;

import kotlin.jvm.functions.Function2;

import com.zenvonor.hr.ui.theme.ThemeColors;

import app.editor.compose.ComposeWidgets;

public final class SearchPanelContent implements Function2 {
    public final int switching_field;
    public final SearchViewContent owner;

    public SearchPanelContent(SearchViewContent searchViewContent, int i) {
        this.switching_field = i;
        this.owner = searchViewContent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0: {
                l1.m_2 p0 = (l1.m_2) obj;
                // Unboxing throws NullPointerException if obj2 is null, and the cast throws
                // ClassCastException if it isn't an Integer.
                int changed = (Integer) obj2;
                // Skip when the group is unchanged and may be skipped
                boolean shouldRun = (changed & 3) != 2;
                l1.q_2 composer = (l1.q_2) p0;
                if (com.zenvonor.hr.R(changed & 1, shouldRun)) {
                    ComposeWidgets.SectionTitle(null, this.owner.titleResId, 0, composer, 2);
                } else {
                    composer.U();
                }
                return qs.q_2.a;
            }
            default: {
                // A null toolbarAction is not a NoneOption, so it would reach toolbarAction.resId
                // below and throw NullPointerException.
                ResourceOption toolbarAction = this.owner.toolbarAction;
                l1.m_2 p02 = (l1.m_2) obj;
                int changed = (Integer) obj2;
                // Same test as case 0: false only when bit 1 is set and bit 0 is clear, for
                // example changed 2 or 6; changed 0, 1 or 3 gives true.
                boolean shouldRun = (changed & 3) != 2;
                l1.q_2 composer = (l1.q_2) p02;
                if (com.zenvonor.hr.R(changed & 1, shouldRun)) {
                    // Only the type is checked. A NoneOption draws nothing, while any other
                    // ResourceOption, such as ClearIconOption.CLEAR_ICON, has its resId passed to
                    // t1_2.a0 and the resulting String passed to a5_2.b.
                    if (!(toolbarAction instanceof NoneOption)) {
                        composer.a0(-1293686615);
                        String text = t1_2.a0(composer, toolbarAction.resId);
                        p0_2 textStyle = p0_2.a(ThemeColors.bodyStyle(composer), 0L, 0L, n3.r.c, null, 0L, 0, 0L, null, null, 16777211);
                        a5_2.b(text, null, 0L, 0L, null, 0L, new u3.j_2(6), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0,
                                65022);
                        composer.p(false);
                    } else {
                        // The NoneOption path still makes an a0 call with its own key followed by
                        // p(false), so both paths pair these calls.
                        composer.a0(-1293446892);
                        composer.p(false);
                    }
                } else {
                    composer.U();
                }
                return qs.q_2.a;
            }
        }
    }
}
