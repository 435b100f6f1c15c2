/*
 * Re-runs one composable with a captured label and callback each time invoke is given a Composer
 * and an int; $id, fixed at construction, picks which one. Ids 0 to 3 go to the FormComponents
 * message composables, id 4 goes to FileUploadProgressComponentKt.b, and any other id goes to
 * DebugComposables.ClickableLabel. Only id 4 uses the incoming int.
 */
package app.compose;

import kotlin.jvm.functions.Function0;

import app.coroutine.UnitValue;
import androidx.compose.runtime.Composer;

import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadProgressComponentKt;

import kotlin.jvm.functions.Function2;

import entrypoints.DebugComposables;

public final class FieldContentLambda implements Function2 {
    public final Function0 $action;
    public final String $label;
    /**
     * Changed flags captured from the original call; every branch reuses this saved value rather
     * than anything passed to invoke.
     */
    public final int $$changed;
    public final int $id;

    /**
     * Arguments arrive as label, action, changed flags, id, which is not the order the fields are
     * declared in; passing id 2, for example, makes invoke call InfoMessage.
     */
    public FieldContentLambda(String str, Function0 action, int i, int i2) {
        this.$id = i2;
        this.$label = str;
        this.$action = action;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        switch (this.$id) {
            case 0:
                Function0 action = this.$action;
                // Bit 0 is set on the saved flags before updateChangedFlags, so a saved value of 4
                // is passed on as 5; every branch except id 4 repeats this step.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                FormComponents.WarningMessage(this.$label, action, it, updateChangedFlags);
                return UnitValue.value;
            case 1:
                Function0 action2 = this.$action;
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                FormComponents.ErrorMessage(this.$label, action2, it, updateChangedFlags2);
                return UnitValue.value;
            case 2:
                Function0 action3 = this.$action;
                int updateChangedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                FormComponents.InfoMessage(this.$label, action3, it, updateChangedFlags3);
                return UnitValue.value;
            case 3:
                Function0 action4 = this.$action;
                int updateChangedFlags4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                FormComponents.SuccessMessage(this.$label, action4, it, updateChangedFlags4);
                return UnitValue.value;
            case 4:
                // Unlike the other branches, this one forwards the saved flags without setting bit
                // 0, passes the incoming int as well, and returns whatever b returns instead of
                // UnitValue.value.
                return FileUploadProgressComponentKt.b(this.$label, this.$action, this.$$changed, it, intValue);
            default:
                Function0 action5 = this.$action;
                int updateChangedFlags5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                DebugComposables.ClickableLabel(this.$label, action5, it, updateChangedFlags5);
                return UnitValue.value;
        }
    }
}
