/*
 * Acts as the body of a composable lambda for two document details fragments, called with a
 * Composer and an Int of changed flags. Each constructor fixes a kind and captures the fragment,
 * item, ids, flags and callbacks into fields that invoke only reads afterwards. Kinds 0 and 2
 * gather a listener and two attribute lists and cache per-item callbacks in the composer's
 * remembered slots. They then call the matching screen. Kinds 1 and 3 hand the same captured
 * values back to the fragment's renderContent.
 */
package app.documents.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.callbacks.EventListener2
import com.zenvonor.hr.api.LoadingState
import com.zenvonor.hr.documents.details.DocumentDetailsComposeFragment
import com.zenvonor.hr.documents.details.PendingDocumentDetailsFragment
import com.zenvonor.hr.model.DocumentsItemModel
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import documentdetails.DocumentDetailsScreen
import app.function.u0_2
import lambdas.DocumentDetailsCallback3
import pendingdocuments.PendingDocumentDetailsScreen

// Kinds 0 and 2 draw the screen content; kinds 1 and 3 re-invoke the fragment's renderContent on recomposition.
class DocumentDetailsContentLambda : Function2<Any?, Any?, Any?> {

    private var kind: Int = 2

    private var fragment: BaseFragmentMigrationToCompose? = null
    private var documentsItem: DocumentsItemModel? = null
    /**
     * Typed Any? because it holds a u0_2 for kinds 0 and 2 but the onOpenAttachment lambda for
     * kinds 1 and 3. invoke casts it by kind, and the wrong cast throws ClassCastException.
     */
    private var state: Any? = null
    private var employeeId: String? = null
    private var onSelect: Function1<Any?, Unit>? = null
    private var isReadOnly: Boolean = false
    private var canEdit: Boolean = false
    private var onRetry: (() -> Unit)? = null
    private var onError: Function1<Any?, Unit>? = null
    private var onSubmit: (() -> Unit)? = null

    /**
     * Kind 3, for the pending fragment. documentsItem may be null here and is passed on unchecked
     * to renderContent.
     */
    constructor(
        fragment: PendingDocumentDetailsFragment,
        documentsItem: DocumentsItemModel?,
        employeeId: String,
        onSelect: Function1<Any?, Unit>,
        onRetry: (() -> Unit),
        onError: Function1<Any?, Unit>,
        isReadOnly: Boolean,
        canEdit: Boolean,
        onSubmit: (() -> Unit),
        onOpenAttachment: (() -> Unit),
        dummyBoolean: Int,
    ) {
        this.kind = 3
        this.fragment = fragment
        this.documentsItem = documentsItem
        this.employeeId = employeeId
        this.onSelect = onSelect
        this.onRetry = onRetry
        this.onError = onError
        this.isReadOnly = isReadOnly
        this.canEdit = canEdit
        this.onSubmit = onSubmit
        this.state = onOpenAttachment
    }

    /**
     * Kind 1 captures the same values as kind 3, but for the details fragment and with a non-null
     * item.
     */
    constructor(
        fragment: DocumentDetailsComposeFragment,
        documentsItem: DocumentsItemModel,
        employeeId: String,
        isReadOnly: Boolean,
        canEdit: Boolean,
        onSelect: Function1<Any?, Unit>,
        onRetry: (() -> Unit),
        onError: Function1<Any?, Unit>,
        onSubmit: (() -> Unit),
        onOpenAttachment: (() -> Unit),
        dummyBoolean: Int,
    ) {
        this.kind = 1
        this.fragment = fragment
        this.documentsItem = documentsItem
        this.employeeId = employeeId
        this.isReadOnly = isReadOnly
        this.canEdit = canEdit
        this.onSelect = onSelect
        this.onRetry = onRetry
        this.onError = onError
        this.onSubmit = onSubmit
        this.state = onOpenAttachment
    }

    /**
     * Kind 0 takes a u0_2 instead of an attachment callback and draws DocumentDetailsScreen
     * directly.
     */
    constructor(
        fragment: DocumentDetailsComposeFragment,
        documentsItem: DocumentsItemModel,
        employeeId: String,
        state: u0_2,
        isReadOnly: Boolean,
        canEdit: Boolean,
        onSelect: Function1<Any?, Unit>,
        onError: Function1<Any?, Unit>,
        onRetry: (() -> Unit),
        onSubmit: (() -> Unit),
    ) {
        this.kind = 0
        this.fragment = fragment
        this.documentsItem = documentsItem
        this.employeeId = employeeId
        this.state = state
        this.isReadOnly = isReadOnly
        this.canEdit = canEdit
        this.onSelect = onSelect
        this.onError = onError
        this.onRetry = onRetry
        this.onSubmit = onSubmit
    }

    /**
     * Kind 2, for the pending fragment. The item may be null, in which case invoke emits an empty
     * group instead of the screen.
     */
    constructor(
        documentsItem: DocumentsItemModel?,
        fragment: PendingDocumentDetailsFragment,
        employeeId: String,
        state: u0_2,
        onSelect: Function1<Any?, Unit>,
        onError: Function1<Any?, Unit>,
        isReadOnly: Boolean,
        canEdit: Boolean,
        onRetry: (() -> Unit),
        onSubmit: (() -> Unit),
    ) {
        this.kind = 2
        this.documentsItem = documentsItem
        this.fragment = fragment
        this.employeeId = employeeId
        this.state = state
        this.onSelect = onSelect
        this.onError = onError
        this.isReadOnly = isReadOnly
        this.canEdit = canEdit
        this.onRetry = onRetry
        this.onSubmit = onSubmit
    }

    /**
     * value1 must be the Composer and value2 the changed flags. An unknown kind does nothing, and
     * every path returns Unit.
     */
    override fun invoke(value1: Any?, value2: Any?): Any? {

        when (kind) {

            0 -> {
                val state = state as u0_2
                val fragment = fragment as DocumentDetailsComposeFragment
                val composer = value1 as Composer
                val changed = value2 as Int
                // The body runs whenever the low two bits of changed are not 2. When they equal 2,
                // the composer decides from the low bit and its own state, and a skip jumps to the
                // group end. For example, changed = 0 gives (0 and 3) != 2, which is true, so the
                // screen is drawn.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val listener = (fragment.documentDetailsComponent as Lazy<*>).value as EventListener2
                    // Both lists come from the view model's loaded item, and missing data gives an
                    // empty list. The first list drops null keys and the three named keys; the
                    // second keeps only null keys. So keys null, "expires" and "color" split into
                    // ["color"] and the null-key entry, with "expires" in neither.
                    val customAttributes = ((fragment.viewModel.employeeDetails.value as LoadingState<*>).data as DocumentsItemModel?)
                        ?.custom_attributes
                        ?.filter { it.key != null && it.key != "expires" && it.key != "expiration_date" && it.key != "document_number" }
                        ?: emptyList()
                    val unkeyedAttributes = ((fragment.viewModel.employeeDetails.value as LoadingState<*>).data as DocumentsItemModel?)
                        ?.custom_attributes
                        ?.filter { it.key == null }
                        ?: emptyList()
                    val documentsItem = documentsItem!!
                    // Remembered callbacks are recreated only when the captured instances change.
                    val itemChanged = composer.changedInstance(fragment) or composer.changedInstance(documentsItem)
                    // The three rememberedValue reads take consecutive slots in a fixed order.
                    // Reordering or conditionally skipping one would hand a block another block's
                    // cached callback. Composer.Empty marks the first composition, when nothing is
                    // cached yet.
                    var documentAction = composer.rememberedValue()
                    if (itemChanged || documentAction == Composer.Empty) {
                        documentAction = DocumentDetailsAction(fragment, documentsItem, 1)
                        composer.updateRememberedValue(documentAction)
                    }
                    val firstChanged = composer.changedInstance(fragment)
                    var onFirstAction = composer.rememberedValue()
                    if (firstChanged || onFirstAction == Composer.Empty) {
                        onFirstAction = DocumentDetailsCallback2(fragment, 0)
                        composer.updateRememberedValue(onFirstAction)
                    }
                    val secondChanged = composer.changedInstance(fragment)
                    var onSecondAction = composer.rememberedValue()
                    if (secondChanged || onSecondAction == Composer.Empty) {
                        onSecondAction = DocumentDetailsCallback2(fragment, 1)
                        composer.updateRememberedValue(onSecondAction)
                    }
                    // The final 0 gives the screen no known-unchanged flags, so it checks its
                    // parameters itself.
                    DocumentDetailsScreen(
                        listener,
                        documentsItem,
                        employeeId!!,
                        customAttributes,
                        unkeyedAttributes,
                        state,
                        isReadOnly,
                        canEdit,
                        onSelect!!,
                        documentAction as () -> Unit,
                        onFirstAction as () -> Unit,
                        onSecondAction as () -> Unit,
                        onError!!,
                        onRetry!!,
                        onSubmit!!,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val state = state as (() -> Unit)
                val fragment = fragment as DocumentDetailsComposeFragment
                val composer = value1 as Composer
                value2 as Int
                // Calls renderContent again with the flag value 1, the same bit that kinds 0 and 2
                // read through changed and 1, and with the composer this lambda was given. The
                // flags from value2 are not forwarded.
                fragment.renderContent(
                    updateChangedFlags(1),
                    documentsItem!!,
                    onRetry!!,
                    onSubmit!!,
                    state,
                    employeeId!!,
                    onSelect!!,
                    onError!!,
                    composer,
                    isReadOnly,
                    canEdit,
                )
            }

            2 -> {
                val state = state as u0_2
                val fragment2 = fragment as PendingDocumentDetailsFragment
                val composer = value1 as Composer
                val changed = value2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // A null item emits an empty replace group. The two branches use different
                    // group keys, so switching between null and non-null replaces the content
                    // instead of reusing the other branch's slots.
                    val value3 = documentsItem
                    if (value3 == null) {
                        composer.startReplaceGroup(1099302120)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1099302121)
                        // Unlike kind 0, the listener comes from themeProviderLazy, and only one
                        // callback is remembered.
                        val listener = (fragment2.themeProviderLazy as Lazy<*>).value as EventListener2
                        val customAttributes = ((fragment2.viewModel.employeeDetails.value as LoadingState<*>).data as DocumentsItemModel?)
                            ?.custom_attributes
                            ?.filter { it.key != null && it.key != "expires" && it.key != "expiration_date" && it.key != "document_number" }
                            ?: emptyList()
                        val unkeyedAttributes = ((fragment2.viewModel.employeeDetails.value as LoadingState<*>).data as DocumentsItemModel?)
                            ?.custom_attributes
                            ?.filter { it.key == null }
                            ?: emptyList()
                        // Follows the same or pattern as kind 0: both checks always run. The
                        // cached DocumentDetailsCallback3 is rebuilt when either the fragment or
                        // the item instance changes.
                        val itemChanged = composer.changedInstance(fragment2) or composer.changedInstance(value3)
                        var documentAction = composer.rememberedValue()
                        if (itemChanged || documentAction == Composer.Empty) {
                            documentAction = DocumentDetailsCallback3(17, fragment2, value3)
                            composer.updateRememberedValue(documentAction)
                        }
                        PendingDocumentDetailsScreen(
                            listener,
                            value3,
                            employeeId!!,
                            customAttributes,
                            unkeyedAttributes,
                            state,
                            onSelect!!,
                            documentAction as () -> Unit,
                            onError!!,
                            isReadOnly,
                            canEdit,
                            onRetry!!,
                            onSubmit!!,
                            composer,
                            0
                        )
                        // Closes the group opened by startReplaceGroup on this branch; the null
                        // branch closes its own group.
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                val state = state as (() -> Unit)
                val fragment = fragment as PendingDocumentDetailsFragment
                val composer = value1 as Composer
                value2 as Int
                // Unlike kind 1, documentsItem is forwarded without !!, so a null item reaches
                // renderContent.
                fragment.renderContent(
                    updateChangedFlags(1),
                    documentsItem,
                    onRetry!!, onSubmit!!,
                    state,
                    employeeId!!,
                    onSelect!!,
                    onError!!,
                    composer,
                    isReadOnly,
                    canEdit,
                )
            }
        }
        return Unit


    }
}
