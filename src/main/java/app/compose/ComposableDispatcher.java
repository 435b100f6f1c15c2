/*
 * Captures the arguments of a composable call in up to seven generic slots and replays it when the
 * runtime invokes this object with a composer and flags. Each of the four constructors fixes its
 * own kind, 0 to 3, and `invoke` switches on that kind to call the matching target. The slots are
 * not filled by position: each constructor writes, for example, its text into `sixth`, and the
 * branch for that kind reads the same slot back. Kinds 0 and 1 compute flags from `changed | 1`
 * and return Unit, while kinds 2 and 3 forward the runtime's flags and return the helper's result.
 */
package app.compose;

import app.layout.v1_2;

import io.intercom.android.sdk.m5.conversation.ui.components.row.BottomMetadata;
import io.intercom.android.sdk.m5.conversation.ui.components.row.ClickableMessageRowKt;
import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.ui.component.PermissionDeniedDialogKt;

import com.zenvonor.hr.ui.compose.editfield.EditSimpleTextContentKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.forms.EditorValidationConfiguration;

public final class ComposableDispatcher implements Function2 {
    /**
     * Set only by the constructors: 0 for LabeledContent, 1 for EditSimpleText, 2 for the message
     * row, 3 for the permission dialog.
     */
    public final int kind;
    /**
     * The seven slots change meaning with kind. A branch reads a slot by the name its constructor
     * wrote, so any change to a constructor's assignments must be mirrored in the matching case.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Forwarded as is by kinds 2 and 3. Kinds 0 and 1 pass it through updateChangedFlags with the
     * low bit set.
     */
    public final int changed;
    public final int defaults;

    /**
     * Kind 0 stores its arguments in slot order from first to seventh, matching the order
     * LabeledContent receives them.
     */
    public ComposableDispatcher(androidx.compose.ui.Modifier first, androidx.compose.ui.Modifier second, Function2 third, Function2 fourth, Function2 fifth, String sixth, j3.p0_2 seventh, int changed, int defaults) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Kind 3 has no case label and is served by default, so every kind value other than 0, 1
        // and 2 is treated as the permission dialog.
        switch (kind) {
            case 0:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                    androidx.compose.ui.Modifier contentModifier = (androidx.compose.ui.Modifier) this.second;
                    Function2 firstContent = (Function2) this.third;
                    Function2 secondContent = (Function2) this.fourth;
                    Function2 thirdContent = (Function2) this.fifth;
                    String text = (String) this.sixth;
                    j3.p0_2 textStyle = (j3.p0_2) seventh;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                    ((Integer) changedValue).intValue();
                    FormComponents.LabeledContent(modifier, contentModifier, firstContent, secondContent, thirdContent, text, textStyle, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.first;
                    Function1 onValueChange = (Function1) this.second;
                    // Kind 1 keeps its text in sixth and its second text in fourth, as constructor
                    // 241 stores them, yet passes them to EditSimpleText in the order text,
                    // secondText.
                    String text = (String) this.sixth;
                    String secondText = (String) this.fourth;
                    Function1 secondCallback = (Function1) this.fifth;
                    EditorValidationConfiguration validation = (EditorValidationConfiguration) seventh;
                    Function2 content = (Function2) this.third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                    ((Integer) changedValue).intValue();
                    // Setting bit 1 forces the replay. For example, a stored changed of 0 becomes
                    // 1 before updateChangedFlags runs.
                    EditSimpleTextContentKt.EditSimpleText(action, onValueChange, text, secondText, secondCallback, validation, content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    // Kind 2 keeps the Part in second and the modifier in first. The helper takes
                    // the Part first, so the argument order does not follow the slot order.
                    Part part = (Part) this.second;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                    BottomMetadata metadata = (BottomMetadata) this.third;
                    a2.e_2 alignment = (a2.e_2) this.fourth;
                    v1_2 padding = (v1_2) this.fifth;
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.sixth;
                    et.o_2 content = (et.o_2) seventh;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                    // Kinds 2 and 3 pass the runtime's flags untouched as the final argument,
                    // after changed and defaults.
                    int flags = (Integer) changedValue;
                    return ClickableMessageRowKt.a(part, modifier, metadata, alignment, padding, action, content, changed, defaults, composer, flags);
                }
            default:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                    String firstText = (String) this.sixth;
                    String secondText = (String) this.second;
                    String thirdText = (String) this.third;
                    Integer number = (Integer) this.fourth;
                    kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) this.fifth;
                    kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) seventh;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                    int flags = (Integer) changedValue;
                    return PermissionDeniedDialogKt.c(modifier, firstText, secondText, thirdText, number, firstAction, secondAction, changed, defaults, composer, flags);
                }
        }
    }

    /**
     * Kind 3 constructor. It writes all seven slots but puts the first string in sixth, which the
     * default branch reads first.
     */
    public ComposableDispatcher(androidx.compose.ui.Modifier first, String sixth, String second, String third, Integer fourth, kotlin.jvm.functions.Function0 fifth, kotlin.jvm.functions.Function0 seventh, int changed, int defaults) {
        kind = 3;
        this.first = first;
        this.sixth = sixth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 1 constructor. Its parameters are named after the slots they fill, so the order callers
     * pass differs from the slot numbering.
     */
    public ComposableDispatcher(kotlin.jvm.functions.Function0 first, Function1 second, String sixth, String fourth, Function1 fifth, EditorValidationConfiguration seventh, Function2 third, int changed, int defaults) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.sixth = sixth;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 2 constructor. The Part comes first in the parameter list but is stored in second,
     * which the message-row branch reads back.
     */
    public ComposableDispatcher(Part second, androidx.compose.ui.Modifier first, BottomMetadata third, a2.e_2 fourth, v1_2 fifth, kotlin.jvm.functions.Function0 sixth, et.o_2 seventh, int changed, int defaults) {
        kind = 2;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
        this.defaults = defaults;
    }
}
