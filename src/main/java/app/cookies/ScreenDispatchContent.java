/*
 * Composable lambda that, depending on mode, hands enabled, label and onClick either to
 * FormFieldRenderers.renderClickableText or to EditDetailFieldsKt.renderClickableField.
 */
package app.cookies;

import app.function.ComposerHelpers;

import com.zenvonor.hr.employeeprofile.details.EditDetailFieldsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ScreenDispatchContent implements Function2 {
    /**
     * Fixed at construction: 0 selects FormFieldRenderers, and every other value selects
     * EditDetailFieldsKt.
     */
    public final int mode;
    public final String label;
    public final boolean enabled;
    public final Function1 onClick;

    public ScreenDispatchContent(boolean enabled, String label, Function1 onClick, int flags, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int mode = this.mode;
        l1.m_2 composer = (l1.m_2)o;
        ((Integer) o2).getClass();
        int changedFlags;
        switch(mode) {
            case 0: {
                changedFlags = ComposerHelpers.updateChangedFlags(1);
                FormFieldRenderers.renderClickableText(this.enabled, this.label, this.onClick, composer, changedFlags);
                break;
            }
            default:
                changedFlags = ComposerHelpers.updateChangedFlags(1);
                EditDetailFieldsKt.renderClickableField(this.enabled, this.label, this.onClick, composer, changedFlags);
        }
        return Unit.INSTANCE;
    }
}
