/*
 * Composable content lambda for one policy item. Kind 0 draws PolicyDetailsKt.availableSection,
 * and any other kind draws usedSection.
 */
package app.policy.ui;

import com.zenvonor.hr.model.PoliciesItemModel;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import app.coroutine.UnitValue;

import kotlin.jvm.functions.Function2;

public final class PoliciesItemIconContent implements Function2 {
    public final int kind;
    public final PoliciesItemModel $policy;

    public PoliciesItemIconContent(PoliciesItemModel policiesItemModel, int i, int i2) {
        this.kind = i2;
        this.$policy = policiesItemModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        ((Integer) obj2).intValue();
        PoliciesItemModel policiesItemModel = this.$policy;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // D(1) is passed as the change flags, whatever value the caller supplied.
                PolicyDetailsKt.availableSection(policiesItemModel, composer, ComposerHelpers.D(1));
                break;
            default:
                PolicyDetailsKt.usedSection(policiesItemModel, composer, ComposerHelpers.D(1));
                break;
        }
        return UnitValue.instance;
    }
}
