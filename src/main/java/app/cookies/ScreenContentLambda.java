/*
 * One class stands in for six composable lambdas. Each constructor fixes variant at 0 to 5 and
 * stores its arguments into the same shared fields, and invoke dispatches on variant to one render
 * function, casting each field back to the type that constructor stored. Field names say nothing
 * reliable about content; for variant 4, for example, onAction holds a Modifier2 and onSelect a
 * P60DataModel. Each target's change flags come from updateChangedFlags, fed either flags with bit
 * 0 set or a fixed constant.
 */
package app.cookies;

import kotlin.jvm.functions.Function0;
import app.compose.lambdas2.ExpenseComposables;
import app.compose.modifier.Modifier2;
import app.config2.FlexiCellContent;
import app.coroutine.FunctionBase;
import kotlin.Unit;
import app.function.ComposerHelpers;
import app.layout.SnackbarState;
import meetings.questions.MeetingDetailsComposeKt;
import app.meetings.MeetingScheduleSections;
import app.status.EditableField;
import app.ui.Scaffold;
import app.utils.ComposeUtils;

import com.zenvonor.hr.model.P60DataModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Each branch of invoke assumes the field layout written by the constructor that set this
     * value. Changing one side without the other makes the casts in invoke throw
     * ClassCastException.
     */
    public final int variant;
    public final boolean enabled;
    public final Object data;
    public final int flags;
    public final FunctionBase state;
    public final Object title;
    public final Object onAction;
    public final Object onSelect;
    public final Object content;

    /**
     * Variant 0 stores its arguments so that invoke can pass them to renderMultiSelectPicker in
     * constructor order.
     */
    public ScreenContentLambda(Function1 function1, Function0 state, EditableField data, Function2 content, boolean enabled, String str, Function1 function12, int flags) {
        this.variant = 0;
        this.onAction = function1;
        this.state = state;
        this.data = data;
        this.content = content;
        this.enabled = enabled;
        this.title = str;
        this.onSelect = function12;
        this.flags = flags;
    }

    /**
     * In variant 1, flags reaches renderScaffold as an ordinary argument, while the change flags
     * come from a constant.
     */
    public ScreenContentLambda(boolean enabled, int flags, Function2 function2, androidx.compose.runtime.internal.a_2 composableLambda, androidx.compose.runtime.internal.a_2 composableLambda2, androidx.compose.runtime.internal.a_2 composableLambda3, SnackbarState snackbarState, Function2 function22, int i) {
        this.variant = 1;
        this.enabled = enabled;
        this.flags = flags;
        this.content = function2;
        this.onAction = composableLambda;
        this.onSelect = composableLambda2;
        this.state = composableLambda3;
        this.data = snackbarState;
        this.title = function22;
    }

    /**
     * In variant 2, the second string is kept in data and the list in content.
     */
    public ScreenContentLambda(String str, String str2, boolean enabled, List list, Function1 function1, Function0 state, Function1 function12, int flags) {
        this.variant = 2;
        this.title = str;
        this.data = str2;
        this.enabled = enabled;
        this.content = list;
        this.onAction = function1;
        this.state = state;
        this.onSelect = function12;
        this.flags = flags;
    }

    /**
     * In variant 3, pagerState lands in content and the second list in title.
     */
    public ScreenContentLambda(List list, androidx.compose.foundation.pager.e_2 pagerState, int flags, Function1 function1, List list2, Function1 function12, boolean enabled, Function0 state, int i) {
        this.variant = 3;
        this.data = list;
        this.content = pagerState;
        this.flags = flags;
        this.onAction = function1;
        this.title = list2;
        this.onSelect = function12;
        this.enabled = enabled;
        this.state = state;
    }

    /**
     * In variant 4, the three trailing Function0 values go to state, data and content, which
     * invoke passes to P60TopAppBar in that order.
     */
    public ScreenContentLambda(Modifier2 modifier2, boolean enabled, String str, P60DataModel p60DataModel, int flags, Function0 action, Function0 action2, Function0 action3, int i) {
        this.variant = 4;
        this.onAction = modifier2;
        this.enabled = enabled;
        this.title = str;
        this.onSelect = p60DataModel;
        this.flags = flags;
        this.state = action;
        this.data = action2;
        this.content = action3;
    }

    /**
     * In variant 5, the two FlexiCellContent values go to onSelect and data.
     */
    public ScreenContentLambda(Modifier2 modifier2, String str, boolean enabled, FlexiCellContent flexiCellContent, Function0 state, FlexiCellContent flexiCellContent2, Function0 action, int flags) {
        this.variant = 5;
        this.onAction = modifier2;
        this.title = str;
        this.enabled = enabled;
        this.onSelect = flexiCellContent;
        this.state = state;
        this.data = flexiCellContent2;
        this.content = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch(variant) {
            case 0: {
                l1.m_2 composer = (l1.m_2)o;
                ((Integer) o2).getClass();
                // Setting bit 0 keeps the caller's other bits, so flags 6 becomes 7 before
                // updateChangedFlags. Variants 2 and 5 do the same.
                int changedFlags = ComposerHelpers.updateChangedFlags(flags | 1);
                FormFieldRenderers.renderMultiSelectPicker((Function1)onAction, (Function0)state, (EditableField)data, (Function2)content, enabled, (String)title, (Function1)onSelect, composer, changedFlags);
                break;
            }
            case 1: {
                l1.m_2 composer = (l1.m_2)o;
                ((Integer) o2).getClass();
                // This branch uses the constant 24577 instead of flags, and variants 3 and 4
                // likewise use the constant 1.
                int changedFlags = ComposerHelpers.updateChangedFlags(24577);
                Scaffold.renderScaffold(enabled, flags, (Function2)content, (androidx.compose.runtime.internal.a_2)onAction, (androidx.compose.runtime.internal.a_2)onSelect, (androidx.compose.runtime.internal.a_2)state, (SnackbarState)data, (Function2)title, composer, changedFlags);
                break;
            }
            case 2: {
                l1.m_2 composer = (l1.m_2)o;
                ((Integer) o2).intValue();
                int changedFlags2 = ComposerHelpers.updateChangedFlags(flags | 1);
                MeetingDetailsComposeKt.checklistGroup((String)title, (String)data, enabled, (List)content, (Function1)onAction, (Function0)state, (Function1)onSelect, composer, changedFlags2);
                break;
            }
            case 3: {
                l1.m_2 composer = (l1.m_2)o;
                ((Integer) o2).getClass();
                int changedFlags = ComposerHelpers.updateChangedFlags(1);
                ExpenseComposables.expenseListPager((List)data, (androidx.compose.foundation.pager.e_2)content, flags, (Function1)onAction, (List)title, (Function1)onSelect, enabled, (Function0)state, composer, changedFlags);
                break;
            }
            case 4: {
                l1.m_2 composer = (l1.m_2)o;
                ((Integer) o2).getClass();
                int changedFlags = ComposerHelpers.updateChangedFlags(1);
                ComposeUtils.P60TopAppBar((Modifier2)onAction, enabled, (String)title, (P60DataModel)onSelect, flags, (Function0)state, (Function0)data, (Function0)content, composer, changedFlags);
                break;
            }
            default: {
                l1.m_2 composer = (l1.m_2)o;
                ((Integer) o2).getClass();
                int changedFlags2 = ComposerHelpers.updateChangedFlags(flags | 1);
                MeetingScheduleSections.OptionalMeetingFields((Modifier2)onAction, (String)title, enabled, (FlexiCellContent)onSelect, (Function0)state, (FlexiCellContent)data, (Function0)content, composer, changedFlags2);
                break;
            }
        }
        // Every variant returns Unit.INSTANCE; callers get no result from the rendered
        // content.
        return Unit.INSTANCE;
    }
}
