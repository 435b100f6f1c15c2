/*
 * Builds Compose content for the expense detail and employee edit screens from one class whose
 * invoke behaves according to kind, which is set by the constructor that ran. Each constructor
 * stores its arguments in the untyped fields first to fourth plus flag, and invoke casts them back
 * to the same types. The slot each constructor writes must therefore match the slot its branch
 * reads. Kinds 0 and 2 add items to a LazyListScope, kind 1 sets values on a q0_2 from animation
 * state, and kind 3 marks two BooleanRef flags and then calls g_2.q.
 */
package app.expense.details

import app.animation.l1_2
import app.animation.o0_2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

import app.employeeprofile.EditSection
import app.employeeprofile.EditSectionHeader
import app.employeeprofile.EditableFieldListContent
import app.employeeprofile.EmployeeFieldLabels

import com.zenvonor.hr.employeeprofile.details.EditDetailsSections
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.model.ExpenseClaimModel
import com.zenvonor.hr.model.ExpenseCustomFieldModel

import h2.q0_2
import h2.v0_2

import kotlin.jvm.internal.Ref.BooleanRef

import app.function.b2_2
import app.function.h2_2
import app.function.u0_2

import rs.l_2

import s8.n_2

import x8.g_2

/**
 * Lambdas selected by [kind]: expense claim list content, a scale and alpha graphics layer,
 * editable field sections and a back stack pop callback.
 */
internal class ExpenseDetailLazyContent : Function1<Any?, Any> {
    /**
     * kind is 0, 1, 2 or 3 depending on the constructor; invoke treats any value other than 0, 1
     * and 2 as the BooleanRef branch.
     */
    private val kind: Int
    private val first: Any?
    private val second: Any?
    private val flag: Boolean
    private val third: Any?
    private val fourth: Any?

    constructor(
        customFields: List<ExpenseCustomFieldModel>,
        model: ExpenseClaimModel,
        flag: Boolean,
        onLinkClick: (String) -> Unit,
        onAction: () -> Unit,
    ) {
        kind = 0
        first = customFields
        second = model
        this.flag = flag
        third = onLinkClick
        fourth = onAction
    }

    constructor(
        isFinished: BooleanRef,
        wasResumed: BooleanRef,
        expandable: g_2,
        flag: Boolean,
        childSize: l_2,
    ) {
        kind = 3
        first = isFinished
        second = wasResumed
        third = expandable
        this.flag = flag
        fourth = childSize
    }

    constructor(
        flag: Boolean,
        transitionState: o0_2,
        transformOriginState: u0_2,
        scaleState: l1_2,
        alphaState: l1_2,
    ) {
        kind = 1
        this.flag = flag
        first = transitionState
        second = transformOriginState
        third = scaleState
        fourth = alphaState
    }

    constructor(
        flag: Boolean,
        fields: List<IEditableField>,
        onChange: Function1<Any?, Any?>,
        onFocused: Function1<Any?, Any?>,
        onSubmit: Function2<Any?, Any?, Any?>,
    ) {
        // onChange goes into third and onFocused into second, the reverse of the parameter order;
        // the kind 2 branch reads them back from the same slots.
        kind = 2
        this.flag = flag
        first = fields
        third = onChange
        second = onFocused
        fourth = onSubmit
    }

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val customFields = first as List<ExpenseCustomFieldModel>
                val state = second as ExpenseClaimModel
                val onLinkClick = third as (String) -> Unit
                val onAction = fourth as () -> Unit
                val scope = p1 as LazyListScope
                scope.item {
                    ExpenseInformationExpandableCard(
                        state = state,
                        isEmployeeCurrentUser = flag,
                    )
                }
                // The check uses isNullOrEmpty but the filter uses isNullOrBlank, each on the
                // value's toString. With values "", " " and "abc", the check passes and then only
                // "abc" is shown. Values that are all blank pass the check yet add no items.
                val hasCustom = customFields.any { f -> !f.value?.toString().isNullOrEmpty() }
                if (hasCustom) {
                    val filtered = customFields.filter { f -> !(f.value?.toString()).isNullOrBlank() }
                    scope.items(filtered) { model ->
                        CustomFieldItemContent(
                            customField = model,
                            onLinkClick = onLinkClick,
                        )
                    }
                }
                // The action button is always added last, after the card and any custom fields.
                scope.item {
                    ExpenseClaimActionButton(
                        state = state,
                        onClick = onAction,
                    )
                }
            }
            1 -> {
                val targetState = (first as o0_2).d
                val transformOriginState = second as h2_2
                val scaleState = third as h2_2
                val alphaState = fourth as h2_2
                val graphicsLayer = p1 as q0_2
                // With flag false, the two scale values come from scaleState and the alpha from
                // alphaState. With flag true, they follow the boolean value of transitionState's
                // d: true gives 1, 1 and 1, while false gives 0.8, 0.8 and 0. The same scale value
                // goes to l and m, and transformOriginState's a goes to v.
                val s = if (!flag) {
                    (scaleState.value as Number).toFloat()
                } else if ((targetState as b2_2).value as Boolean) {
                    1f
                } else {
                    0.8f
                }
                graphicsLayer.l(s)
                val s2 = if (!flag) {
                    (scaleState.value as Number).toFloat()
                } else if ((targetState as b2_2).value as Boolean) {
                    1f
                } else {
                    0.8f
                }
                graphicsLayer.m(s2)
                val alpha = if (!flag) {
                    (alphaState.value as Number).toFloat()
                } else if ((targetState as b2_2).value as Boolean) {
                    1f
                } else {
                    0f
                }
                graphicsLayer.d(alpha)
                graphicsLayer.v(((transformOriginState.value as v0_2).a))
            }
            2 -> {
                val fields = first as List<IEditableField>
                val onChange = third as Function1<Any?, Any?>
                val onFocused = second as Function1<Any?, Any?>
                val onSubmit = fourth as Function2<Any?, Any?, Any?>
                val scope = p1 as LazyListScope
                // The EmployeeFieldLabels item is only added when flag is true, and it comes
                // before every section.
                if (flag) {
                    scope.item { EmployeeFieldLabels() }
                }
                // A fieldId on one of the three lists goes to that list's section; for example,
                // "team" lands in EMPLOYMENT. Any other id goes to ADDITIONAL when dw.i_2.k0 with
                // "custom_field" and false returns true, and to OTHER otherwise.
                val sectionGroups = fields.groupBy { field ->
                    when {
                        field.fieldId in listOf(
                            "first_name",
                            "last_name",
                            "work_email",
                            "title",
                            "work_phone",
                            "linked_in",
                            "skype",
                        ) -> EditDetailsSections.DETAILS
                        field.fieldId in listOf("position") -> EditDetailsSections.POSITION
                        field.fieldId in listOf(
                            "work_start_date",
                            "employment_status",
                            "onboarding_mentor",
                            "direct_manager",
                            "team",
                            "location",
                            "employee_number",
                            "driving_licence",
                        ) -> EditDetailsSections.EMPLOYMENT
                        dw.i_2.k0(field.fieldId, "custom_field", false) -> EditDetailsSections.ADDITIONAL
                        else -> EditDetailsSections.OTHER
                    }
                }.toSortedMap().map { (section, sectionFields) ->
                    EditSection(iconResId = section.iconResId, fields = sectionFields)
                }
                // toSortedMap orders sections by EditDetailsSections' enum declaration order, and
                // groupBy keeps the fields' input order within each section, so only sections with
                // at least one field appear. Each section adds one header item followed by one
                // item per field.
                sectionGroups.forEach { section ->
                    scope.item { EditSectionHeader(section) }
                    val listFields = section.fields
                    scope.items(listFields) { field ->
                        EditableFieldListContent(field, onChange, onFocused, onSubmit)
                    }
                }
            }
            else -> {
                val isFinished = first as BooleanRef
                val wasResumed = second as BooleanRef
                val expandable = third as g_2
                val childSize = fourth as l_2
                val scope = p1 as n_2
                // Both refs are set to true before expandable.q is called with the scope, flag and
                // childSize.
                isFinished.element = true
                wasResumed.element = true
                expandable.q(scope, flag, childSize)
            }
        }
        // Every kind returns Unit.
        return Unit
    }
}
