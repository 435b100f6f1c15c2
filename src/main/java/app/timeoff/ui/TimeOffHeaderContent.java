/*
 * Replays a call to TimeOffPanelComposables.AdditionalFieldsList with the fourteen values captured
 * at construction, whenever it is invoked with a composer. It keeps no other state and always
 * returns Unit.
 */
package app.timeoff.ui;

import android.content.Context;

import java.util.List;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;
import app.modifier.Modifier2;
import app.ui.compose.ContentRenderer;
import app.coroutine.UnitValue;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TimeOffHeaderContent implements Function2 {
    public final Modifier2 $modifier;
    public final List $policies;
    public final Context $context;
    /**
     * This is passed as the fourth ordinary argument of AdditionalFieldsList, not as a flag mask.
     */
    public final int $$changed;
    public final List $additionalFields;
    public final Function1 $onPolicyClicked;
    public final Function1 $onFieldClicked;
    public final List $fields;
    public final ContentRenderer $formField;
    public final Function1 $onFieldSelected;
    public final Function1 $onCategorySelected;
    public final Function1 $onDismiss;
    /**
     * The changed mask of the original call. invoke sets bit 0 on it before passing it through
     * updateChangedFlags.
     */
    public final int $$changed1;
    /**
     * The defaults mask, passed through updateChangedFlags without bit 0 set.
     */
    public final int $$default;

    public TimeOffHeaderContent(Modifier2 modifier, List policies, Context context, int changedValue, List additionalFields, Function1 onPolicyClicked, Function1 onFieldClicked, List fields, ContentRenderer formField, Function1 onFieldSelected, Function1 onCategorySelected, Function1 onDismiss, int changed, int defaults) {
        this.$modifier = modifier;
        this.$policies = policies;
        this.$context = context;
        this.$$changed = changedValue;
        this.$additionalFields = additionalFields;
        this.$onPolicyClicked = onPolicyClicked;
        this.$onFieldClicked = onFieldClicked;
        this.$fields = fields;
        this.$formField = formField;
        this.$onFieldSelected = onFieldSelected;
        this.$onCategorySelected = onCategorySelected;
        this.$onDismiss = onDismiss;
        this.$$changed1 = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        TimeOffPanelComposables.AdditionalFieldsList(this.$modifier, this.$policies, this.$context, this.$$changed, this.$additionalFields, this.$onPolicyClicked, this.$onFieldClicked, this.$fields, this.$formField, this.$onFieldSelected, this.$onCategorySelected, this.$onDismiss, (Composer) composer, ComposerHelpers.updateChangedFlags(this.$$changed1 | 1), ComposerHelpers.updateChangedFlags(this.$$default));
        return UnitValue.INSTANCE;
    }
}
