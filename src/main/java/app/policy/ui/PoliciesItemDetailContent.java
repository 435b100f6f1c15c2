/*
 * Composable content lambda for one policy item. Kind 0 draws PolicyDetailsKt.policyDetails, and
 * any other kind draws policyHeader. Both get the stored policy and click action.
 */
package app.policy.ui;

import com.zenvonor.hr.model.PoliciesItemModel;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import app.coroutine.UnitValue;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class PoliciesItemDetailContent implements Function2 {
    public final int kind;
    public final Function0 $onClick;
    public final PoliciesItemModel $policy;

    public PoliciesItemDetailContent(PoliciesItemModel policiesItemModel, Function0 action, int i, int i2) {
        this.kind = i2;
        this.$policy = policiesItemModel;
        this.$onClick = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        ((Integer) obj2).intValue();
        Function0 action = this.$onClick;
        PoliciesItemModel policiesItemModel = this.$policy;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // The click action goes to policyDetails as given, without being wrapped or
                // cached.
                PolicyDetailsKt.policyDetails(policiesItemModel, action, composer, ComposerHelpers.D(1));
                break;
            default:
                // The header receives the same policy and action as the details branch, so one
                // instance serves only one of the two views.
                PolicyDetailsKt.policyHeader(policiesItemModel, action, composer, ComposerHelpers.D(1));
                break;
        }
        return UnitValue.instance;
    }
}
