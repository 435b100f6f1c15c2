/*
 * Replays a call to TimeOffPanelComposables.TimeOffRequestContent with the thirty-three captured
 * values and returns Unit. Unlike the other replay classes in this package, it keeps no mask, and
 * it always sends a changed mask that carries only bit 0.
 */
package app.timeoff.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;
import app.modifier.Modifier2;
import app.timeoff.fieldconfig.MandatoryFieldsConfiguration;
import app.timeoff.fieldconfig.OptionalFieldsConfiguration;
import app.ui.compose.ContentRenderer;
import app.coroutine.UnitValue;

import com.zenvonor.hr.timeoff.BCEAConfiguration;
import com.zenvonor.hr.timeoff.TimeOffTime;
import com.zenvonor.hr.ui.text.IText;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Position is what ties each value to the callee's parameter. The constructor fills the fields in
 * declaration order, and invoke passes them in that same order, so going by field names can
 * mislead.
 */
public final class TimeOffRequestRenderer implements Function2 {
    public final Modifier2 $modifier;
    public final boolean $canAttachFiles;
    public final BCEAConfiguration $configuration;
    public final MandatoryFieldsConfiguration $optionalFieldState;
    public final OptionalFieldsConfiguration $policies;
    public final TimeOffTime $summary;
    /**
     * This int and the next one are handed on as the seventh and eighth arguments.
     */
    public final int $titleStyle;
    public final int $valueStyle;
    public final List $balances;
    public final Function1 $onPolicyChanged;
    public final IText $policyCategory;
    public final IText $policyName;
    public final IText $startDateTime;
    public final Function1 $onStartDateTimeClicked;
    public final Function1 $onEndDateTimeClicked;
    public final List $endDateTime;
    /**
     * These three ContentRenderer values go out as the seventeenth to nineteenth arguments.
     */
    public final ContentRenderer $balanceDetails;
    public final ContentRenderer $previousBalance;
    public final ContentRenderer $currentBalance;
    public final Function1 $onBackClick;
    public final Function1 $onConfirmClick;
    public final Function1 $onCancelClick;
    /**
     * The only Function0 values here, passed as the twenty-third and twenty-fourth arguments.
     * Every other callback is a Function1.
     */
    public final Function0 $onRefresh;
    public final Function0 $onRemoveRow;
    public final Function1 $onRowClick;
    public final List $rows;
    public final Function1 $onRowEditClicked;
    public final Function1 $onRowRemoveClicked;
    public final Function1 $onRefresh2;
    public final List $files;
    public final Function1 $onRemoveFile;
    public final Function1 $onFilesSelected;
    public final Function1 $onCancelSubmitClicked;

    /**
     * Every parameter before changed is copied into the field declared at the same position.
     * Adding a parameter means adding a field and an argument in invoke at the matching place.
     */
    public TimeOffRequestRenderer(Modifier2 modifier, boolean canAttachFiles, BCEAConfiguration configuration, MandatoryFieldsConfiguration optionalFieldState, OptionalFieldsConfiguration policies, TimeOffTime summary, int titleStyle, int valueStyle, List balances, Function1 onPolicyChanged, IText policyCategory, IText policyName, IText startDateTime, Function1 onStartDateTimeClicked, Function1 onEndDateTimeClicked, List endDateTime, ContentRenderer balanceDetails, ContentRenderer previousBalance, ContentRenderer currentBalance, Function1 onBackClick, Function1 onConfirmClick, Function1 onCancelClick, Function0 onRefresh, Function0 onRemoveRow, Function1 onRowClick, List rows, Function1 onRowEditClicked, Function1 onRowRemoveClicked, Function1 onRefresh2, List files, Function1 onRemoveFile, Function1 onFilesSelected, Function1 onCancelSubmitClicked, int changed) {
        this.$modifier = modifier;
        this.$canAttachFiles = canAttachFiles;
        this.$configuration = configuration;
        this.$optionalFieldState = optionalFieldState;
        this.$policies = policies;
        this.$summary = summary;
        this.$titleStyle = titleStyle;
        this.$valueStyle = valueStyle;
        this.$balances = balances;
        this.$onPolicyChanged = onPolicyChanged;
        this.$policyCategory = policyCategory;
        this.$policyName = policyName;
        this.$startDateTime = startDateTime;
        this.$onStartDateTimeClicked = onStartDateTimeClicked;
        this.$onEndDateTimeClicked = onEndDateTimeClicked;
        this.$endDateTime = endDateTime;
        this.$balanceDetails = balanceDetails;
        this.$previousBalance = previousBalance;
        this.$currentBalance = currentBalance;
        this.$onBackClick = onBackClick;
        this.$onConfirmClick = onConfirmClick;
        this.$onCancelClick = onCancelClick;
        this.$onRefresh = onRefresh;
        this.$onRemoveRow = onRemoveRow;
        this.$onRowClick = onRowClick;
        this.$rows = rows;
        this.$onRowEditClicked = onRowEditClicked;
        this.$onRowRemoveClicked = onRowRemoveClicked;
        this.$onRefresh2 = onRefresh2;
        this.$files = files;
        this.$onRemoveFile = onRemoveFile;
        this.$onFilesSelected = onFilesSelected;
        this.$onCancelSubmitClicked = onCancelSubmitClicked;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The mask is always updateChangedFlags(1), which has only bit 0 set, the same bit the
        // TimeOffRequestContent class reads as forceFlag. No captured mask is combined with it, so
        // every call sends the same flags whatever the original call passed.
        TimeOffPanelComposables.TimeOffRequestContent(this.$modifier, this.$canAttachFiles, this.$configuration, this.$optionalFieldState, this.$policies, this.$summary, this.$titleStyle, this.$valueStyle, this.$balances, this.$onPolicyChanged, this.$policyCategory, this.$policyName, this.$startDateTime, this.$onStartDateTimeClicked, this.$onEndDateTimeClicked, this.$endDateTime, this.$balanceDetails, this.$previousBalance, this.$currentBalance, this.$onBackClick, this.$onConfirmClick, this.$onCancelClick, this.$onRefresh, this.$onRemoveRow, this.$onRowClick, this.$rows, this.$onRowEditClicked, this.$onRowRemoveClicked, this.$onRefresh2, this.$files, this.$onRemoveFile, this.$onFilesSelected, this.$onCancelSubmitClicked, (Composer) composer, ComposerHelpers.updateChangedFlags(1));
        return UnitValue.INSTANCE;
    }
}
