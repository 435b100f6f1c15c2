/*
 * Packages one of two form pickers as a Function2 to be invoked later. The constructor used sets
 * variant and stores its eleven arguments, and invoke forwards them to
 * FormFieldRenderers.renderCurrencyPicker or renderDropdownPicker. Some fields hold different
 * kinds of value per variant, so billing and isOnline are cast back to their real types only
 * inside the matching branch. Each call casts its first argument to l1.m_2 and returns qs.q_2.a.
 */
package app.cookies;

import android.content.Context;

import app.status.EditableField;

import com.zenvonor.hr.model.EmployeePersonalInformationOptionsModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OptionsLambda implements Function2 {

    // 0 renders the currency picker, 1 the dropdown picker.
    public final int variant;
    /**
     * Holds the Context in variant 0 and the EmployeePersonalInformationOptionsModel in variant 1;
     * casting it in the wrong branch would throw ClassCastException.
     */
    public final Object billing;
    public final EditableField copy;
    public final et.m_2 currentState;
    public final boolean currentTime;
    public final Function1 endMetrics;
    public final List flags;
    public final List isActive;
    public final String isCancelled;
    /**
     * Holds a Function1 in variant 0 and a Function2 in variant 1, and is recast in invoke.
     */
    public final qs.d_2 isOnline;
    public final int isTerminated;
    public final Function1 setState;


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Function1 onSelect = (Function1) this.isOnline;
                Context context = (Context) this.billing;
                l1.m_2 composer = (l1.m_2) obj;
                ((Number) obj2).intValue();
                // The second argument is only cast to Number and never read. The value passed on
                // is isTerminated with bit 0 set, so a stored 4 becomes 5 and a stored 5 stays 5.
                int changed = l1.j_2.D(this.isTerminated | 1);
                FormFieldRenderers.renderCurrencyPicker(this.currentState, this.setState, this.endMetrics, this.copy, this.currentTime, this.isCancelled, onSelect, this.isActive, this.flags, context, composer, changed);
                break;
            // Any variant other than 0 lands here, though the constructors only ever set 0 or 1.
            default:
                Function2 onExpandedChange = (Function2) this.isOnline;
                EmployeePersonalInformationOptionsModel model = (EmployeePersonalInformationOptionsModel) this.billing;
                l1.m_2 composer2 = (l1.m_2) obj;
                ((Number) obj2).getClass();
                int changed2 = l1.j_2.D(this.isTerminated | 1);
                FormFieldRenderers.renderDropdownPicker(this.currentState, this.setState, onExpandedChange, this.copy, model, this.currentTime, this.isCancelled, this.endMetrics, this.isActive, this.flags, composer2, changed2);
                break;
        }
        return qs.q_2.a;
    }

    /**
     * The parameter names do not describe what they hold; the field each one fills decides its
     * role. invoke passes endMetrics after isCancelled in this branch but before copy in the
     * currency branch.
     */
    public OptionsLambda(et.m_2 dialogContent, Function1 onDropdownDismiss, Function2 expandedState, EditableField onOptionClick, EmployeePersonalInformationOptionsModel onPickerExpandedChange, boolean options, String valueText, Function1 value, List dialogStyle, List modifier, int render) {
        this.variant = 1;
        this.currentState = dialogContent;
        this.setState = onDropdownDismiss;
        this.isOnline = expandedState;
        this.copy = onOptionClick;
        this.billing = onPickerExpandedChange;
        this.currentTime = options;
        this.isCancelled = valueText;
        this.endMetrics = value;
        this.isActive = dialogStyle;
        this.flags = modifier;
        this.isTerminated = render;
    }

    public OptionsLambda(et.m_2 content, Function1 onDismiss, Function1 onSelect, EditableField isLoading, boolean isError, String errorMessage, Function1 showSuccess, List showVerticalScrollbar, List items, Context updatePaymentFailureDate, int dismissFailureMessage) {
        this.variant = 0;
        this.currentState = content;
        this.setState = onDismiss;
        this.endMetrics = onSelect;
        this.copy = isLoading;
        this.currentTime = isError;
        this.isCancelled = errorMessage;
        this.isOnline = showSuccess;
        this.isActive = showVerticalScrollbar;
        this.flags = items;
        this.billing = updatePaymentFailureDate;
        this.isTerminated = dismissFailureMessage;
    }
}
