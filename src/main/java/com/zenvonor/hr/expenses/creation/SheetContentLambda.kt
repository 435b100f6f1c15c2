/*
 * Holds every argument of one SheetContent call, together with three captured Int values, and
 * replays that call with the composer from p1; p2 is ignored. All 26 arguments are passed back in
 * their stored order. The three Int values each go through updateChangedFlags and fill the last
 * three parameters after the composer.
 */
package com.zenvonor.hr.expenses.creation

import android.content.Context
import com.zenvonor.hr.model.EmployeePersonalInformationOptionsModel
import kotlin.jvm.internal.Lambda
import runtime.ComposeSupport
import androidx.compose.runtime.Composer
import viewmodel.ExpenseViewModel

@Suppress(
    "LocalVariableName",
    "PropertyName"
)
internal class SheetContentLambda(
    public val `$onAmountEntered`: () -> Unit,
    public val `$onDateEntered`: (Any?, Any?, Any?) -> Unit,
    public val `$onCategoryUpdated`: (Any?) -> Unit,
    public val `$updateEnteredTax`: (Any?, Any?) -> Unit,
    public val `$onDescriptionUpdated`: (Any?) -> Unit,
    public val `$viewModel`: ExpenseViewModel,
    public val `$attachmentLabel`: EmployeePersonalInformationOptionsModel,
    public val `$onDocumentCancelConfirmationPositiveBtnPress`: String,
    public val `$onDocumentCancelButtonPress`: () -> Unit,
    public val `$onDocumentClick`: (Any?) -> Unit,
    public val `$onAttachDocumentPress`: () -> Unit,
    public val `$nav`: (Any?) -> Unit,
    public val `$onCancelButtonPress`: () -> Unit,
    public val `$onSubmitPress`: (Any?, Any?) -> Unit,
    public val `$listItems`: List<Any?>,
    public val `$disabledReasonId`: androidx.compose.ui.focus.d_2,
    public val `$cancelTaskPositiveBtnPress`: String,
    public val `$cancelConfirmationAccept`: (Any?) -> Unit,
    public val `$onCategorySearchClr`: List<Any?>,
    public val `$onDocumentSearchClr`: List<Any?>,
    public val `$categoryList`: List<Any?>,
    public val `$mediaUrls`: List<Any?>,
    public val `$onNoReceiptChecked`: () -> Unit,
    public val `$onFindNearbyPress`: () -> Unit,
    public val `$onSaveandAnother`: () -> Unit,
    public val `$context`: Context,
    public val `$$changed`: Int,
    public val `$$changed1`: Int,
    public val `$expenseID`: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    // Restarts SheetContent with the caller's changed flags.
    override public fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        // Only this first flags word gets bit 0 set (0 becomes 1 before updateChangedFlags), so
        // the restarted content is drawn again. $$changed1 and $expenseID pass through
        // updateChangedFlags unchanged.
        val updatedFlags = ComposeSupport.updateChangedFlags(`$$changed` or 1)
        val updatedFlags1 = ComposeSupport.updateChangedFlags(`$$changed1`)
        val updatedFlags2 = ComposeSupport.updateChangedFlags(`$expenseID`)
        // The order must match SheetContent's parameters exactly. Many of them share the types
        // (Any?) -> Unit, () -> Unit or List<Any?>, so swapping two of the same type would still
        // compile but would send callbacks and lists to the wrong place.
        SheetContent(`$onAmountEntered`, `$onDateEntered`, `$onCategoryUpdated`, `$updateEnteredTax`, `$onDescriptionUpdated`, `$viewModel`, `$attachmentLabel`, `$onDocumentCancelConfirmationPositiveBtnPress`, `$onDocumentCancelButtonPress`, `$onDocumentClick`, `$onAttachDocumentPress`, `$nav`, `$onCancelButtonPress`, `$onSubmitPress`, `$listItems`, `$disabledReasonId`, `$cancelTaskPositiveBtnPress`, `$cancelConfirmationAccept`, `$onCategorySearchClr`, `$onDocumentSearchClr`, `$categoryList`, `$mediaUrls`, `$onNoReceiptChecked`, `$onFindNearbyPress`, `$onSaveandAnother`, `$context`, composer, updatedFlags, updatedFlags1, updatedFlags2)
    }

}
