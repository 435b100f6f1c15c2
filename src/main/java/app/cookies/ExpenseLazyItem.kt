/*
 * Holds one lazy-list item whose content variant is chosen by an integer kind. Each constructor
 * stores its inputs in five untyped slots. Content casts those slots back to the types its branch
 * expects. Kind 0 shows a single comment field and kind 1 shows a list of editable fields with
 * dates reformatted. Kind 2 shows a month-grouped documents list, and any other kind shows the
 * work zones screen.
 */
package app.cookies

import activityresult.ResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import callbacks.FragmentCallback
import com.zenvonor.hr.api.adapter.FlexiValue
import com.zenvonor.hr.api.adapter.asDateOrEmpty
import com.zenvonor.hr.api.adapter.hasValue
import com.zenvonor.hr.api.service.LoadingState
import com.zenvonor.hr.documents.list.DocumentsListFragment
import com.zenvonor.hr.employeeprofile.workzones.WorkZonesConsentListener
import com.zenvonor.hr.employeeprofile.workzones.WorkZonesFragment
import com.zenvonor.hr.model.DocumentsItemModel
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import comparators.SortComparator
import dateutils.formatDate
import documentsui.DocumentsListCallback
import documentsui.DocumentsListScreen
import app.status.EditableField
import theme.getThemeColors
import workzonesui.WorkZonesCallback

/**
 * The meaning of every slot depends on kind, so a slot is only valid under the branch of Content
 * that matches the constructor that filled it.
 */
class ExpenseLazyItem {
    // Selects which of the content variants below this instance renders
    private val kind: Int
    /**
     * Holds the fragment for kinds 2 and above and the event handler for kinds 0 and 1; the other
     * slots are reused the same way.
     */
    private val owner: Any?
    private val firstInput: Any?
    private val secondInput: Any?
    private val payload: Any?
    private val lastInput: Any?

    constructor(
        compose: BaseFragmentMigrationToCompose,
        firstState: MutableState<*>,
        dependency: Any?,
        payloadState: MutableState<*>,
        lastState: MutableState<*>,
        kind: Int
    ) {
        // The caller's kind decides how Content reads the slots: 2 reads them as documents-list
        // state, and any value other than 0, 1 or 2 reads them as work zones state.
        this.kind = kind
        owner = compose
        firstInput = firstState
        secondInput = dependency
        payload = payloadState
        lastInput = lastState
    }

    constructor(
        fields: List<*>,
        onEventHandler: Function1<Any?, Unit>,
        onTypeResultHandler: Function1<Any?, Unit>,
        expenseAmountHandler: Function1<Any?, Unit>,
        onProjectSelectedHandler: () -> Unit
    ) {
        // The field-list constructor fixes kind 1, with the list in payload and the four handlers
        // in the remaining slots.
        kind = 1
        payload = fields
        owner = onEventHandler
        firstInput = onTypeResultHandler
        secondInput = expenseAmountHandler
        lastInput = onProjectSelectedHandler
    }

    constructor(
        onEventHandler: Function1<Any?, Unit>,
        comment: String,
        onTypeResultHandler: Function1<Any?, Unit>,
        expenseAmountHandler: Function1<Any?, Unit>,
        onProjectSelectedHandler: () -> Unit
    ) {
        // The comment constructor fixes kind 0; its parameter order starts with the event handler,
        // unlike the list constructor, which starts with the fields.
        kind = 0
        owner = onEventHandler
        payload = comment
        firstInput = onTypeResultHandler
        secondInput = expenseAmountHandler
        lastInput = onProjectSelectedHandler
    }

    /**
     * The argument is only read by kind 2, where it must be the list of documents to show; kinds
     * 0, 1 and the work zones branch ignore it.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content(argument: Any?) {
        when (kind) {
            0 -> {
                val onEventHandler = owner as Function1<Any?, Unit>
                val comment = payload as String
                val onTypeResultHandler = firstInput as Function1<Any?, Unit>
                val expenseAmountHandler = secondInput as Function1<Any?, Unit>
                val onProjectSelectedHandler = lastInput as () -> Unit

                // The comment text serves as both the field's label and its value.
                Box(modifier = Modifier.background(getThemeColors().background)) {
                    FormFieldRenderers.renderFieldByType(
                        onEventHandler,
                        EditableField(
                            false, comment, "comment", null, "comment", "comment",
                            FlexiValue.StringData(comment), ""
                        ),
                        onTypeResultHandler,
                        expenseAmountHandler,
                        onProjectSelectedHandler
                    )
                }
            }

            1 -> {
                val fields = payload as List<EditableField>
                val onEventHandler = owner as Function1<Any?, Unit>
                val onTypeResultHandler = firstInput as Function1<Any?, Unit>
                val expenseAmountHandler = secondInput as Function1<Any?, Unit>
                val onProjectSelectedHandler = lastInput as () -> Unit

                // Each field is drawn in its own background Box, in list order.
                for (item in fields) {
                    var field = item
                    val value = field.value
                    // Date fields are shown in a readable date format
                    when (field.type) {
                        "CustomDate" -> field = field.copy(
                            value = FlexiValue.StringData(
                                if (value.hasValue()) value.asDateOrEmpty("dd MMMM yyyy") else ""
                            )
                        )

                        "date", "expense_date" -> if (value.hasValue()) {
                            field = field.copy(value = FlexiValue.StringData(value.asDateOrEmpty("dd MMMM yyyy")))
                        }
                    }

                    Box(modifier = Modifier.background(getThemeColors().background)) {
                        FormFieldRenderers.renderFieldByType(
                            onEventHandler,
                            field,
                            onTypeResultHandler,
                            expenseAmountHandler,
                            onProjectSelectedHandler
                        )
                    }
                }
            }

            2 -> {
                val fragment = owner as DocumentsListFragment
                val firstState = firstInput as State<Boolean>
                val secondState = secondInput as State<Boolean>
                val payloadState = payload as State<Boolean>
                val lastState = lastInput as State<String>
                // The documents are sorted, and then groupBy keeps that order both among the month
                // groups and within each group.
                val documents = argument as List<DocumentsItemModel>

                // Documents grouped by the month they were created in
                val groupedDocuments = documents.sortedWith(SortComparator(8))
                    .groupBy { formatDate(it.created_at, "MMMM yyyy") }
                val listState = rememberLazyListState()
                // The states are read during composition, so a change to any of them recomposes
                // this item.
                val firstValue = firstState.value
                val secondValue = secondState.value
                val payloadValue = payloadState.value
                val lastValue = lastState.value

                // Keying remember on the fragment keeps the same callback objects across
                // recompositions and replaces them only when the fragment changes.
                val firstAction = remember(fragment) { DocumentsListCallback(fragment, 2) }
                val secondAction = remember(fragment) { DocumentsListCallback(fragment, 3) }
                val itemAction = remember(fragment) { FragmentCallback(fragment, 20) }

                // The last two state values are passed in reverse order of their slots, lastValue
                // before payloadValue.
                DocumentsListScreen(
                    groupedDocuments,
                    listState,
                    firstValue,
                    secondValue,
                    firstAction,
                    secondAction,
                    lastValue,
                    payloadValue,
                    itemAction
                )
            }

            else -> {
                val fragment = owner as WorkZonesFragment
                val firstState = firstInput as State<Boolean>
                val launcher = secondInput as ResultLauncher
                val zonesState = payload as MutableState<*>
                val lastState = lastInput as State<Boolean>

                // The payload state must hold a LoadingState; when its data is null, the screen
                // gets an empty zone list.
                val zones = (zonesState.value as LoadingState<*>).data as List<*>? ?: emptyList<Any?>()
                val lastValue = lastState.value
                val firstValue = firstState.value

                val firstAction = remember(fragment) { WorkZonesCallback(fragment, 0) }
                val secondAction = remember(fragment) { WorkZonesCallback(fragment, 1) }
                val thirdAction = remember(fragment) { WorkZonesCallback(fragment, 2) }
                // The consent listener is rebuilt if the fragment, the first state or the launcher
                // changes.
                val consentListener = remember(fragment, firstState, launcher) {
                    WorkZonesConsentListener(fragment, launcher, firstState)
                }

                fragment.WorkZonesContent(
                    zones,
                    lastValue,
                    firstValue,
                    firstAction,
                    secondAction,
                    thirdAction,
                    consentListener
                )
            }
        }
    }
}
