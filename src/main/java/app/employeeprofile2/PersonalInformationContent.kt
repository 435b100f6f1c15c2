/*
 * Supplies two behaviours for the personal information fragment, chosen by caseIndex. Index 0
 * passes a result key and bundle on to the fragment's edit-refresh handler, and any other index
 * renders the screen. The rendering path observes four view-model streams, remembers three click
 * callbacks, derives a flag from the current lists with computeMissingFields, and hands all of it
 * to personalInformationScreen. Remembered values are stored in the composer by call order, so the
 * remember blocks must run in the same order on every recomposition.
 */
package app.employeeprofile2

import android.os.Bundle
import com.zenvonor.hr.employeeprofile.personalinformation.EmployeePersonalInformationFragment
import com.zenvonor.hr.model.CustomFieldsItemModel
import com.zenvonor.hr.model.EmployeePersonalInformationChildrenItemModel
import com.zenvonor.hr.model.FieldsItemModel
import androidx.compose.runtime.Composer
import app.function.ComposerEmpty
import app.payslip3.ComposeStateKt

class PersonalInformationContent(val fragment: EmployeePersonalInformationFragment, val caseIndex: Int) :
    Function2<kotlin.Any?,kotlin.Any?,kotlin.Any?> {
    override fun invoke(composer: kotlin.Any?, changed: kotlin.Any?): kotlin.Any? {
        when (caseIndex) {
            0 -> {
                val s = composer as kotlin.String
                val b = changed as Bundle
                EmployeePersonalInformationFragment.onEditRefreshResult(fragment, s, b)
                return Unit
            }
            else -> {
                val currentComposer = composer as Composer
                val flags = changed as Int
                val composerImpl = currentComposer as Composer
                // The low bits of the changed flags decide whether this group has to run or can be skipped.
                if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Each stream starts from a fallback until it emits: loading begins as true
                    // and the three lists begin empty, so the first composition sees loading as
                    // true.
                    val state = ComposeStateKt.observeAsState(fragment.viewModel.loading, true, composerImpl, 48)
                    val state2 = ComposeStateKt.observeAsState(fragment.viewModel.sections, emptyList<Any?>(), composerImpl, 48)
                    val state3 = ComposeStateKt.observeAsState(fragment.viewModel.customFields, emptyList<Any?>(), composerImpl, 48)
                    val state4 = ComposeStateKt.observeAsState(fragment.viewModel.children, emptyList<Any?>(), composerImpl, 48)

                    val primaryChanged = composerImpl.changedInstance(fragment)
                    var primaryValue: Any? = composerImpl.rememberedValue()
                    val empty = ComposerEmpty.empty
                    // The callback is rebuilt when the fragment instance changes or when this
                    // remember slot is still empty on first composition. Otherwise the stored
                    // object is reused across recompositions.
                    if (primaryChanged || primaryValue === empty) {
                        primaryValue = PersonalInformationActions(fragment, 1)
                        composerImpl.updateRememberedValue(primaryValue)
                    }
                    val primaryAction = primaryValue as Function0<Any?>

                    val secondaryChanged = composerImpl.changedInstance(fragment)
                    var secondaryValue: Any? = composerImpl.rememberedValue()
                    if (secondaryChanged || secondaryValue === empty) {
                        secondaryValue = PersonalInformationActions(fragment, 2)
                        composerImpl.updateRememberedValue(secondaryValue)
                    }
                    val secondaryAction = secondaryValue as Function0<Any?>

                    // The non-short-circuit or makes both changed calls run every time, and each
                    // call consumes a composer slot, so skipping the second would shift later
                    // reads. DeferredAction case 1 then reads state4 when clicked and navigates
                    // with the newest children list.
                    val childrenChanged = composerImpl.changedInstance(fragment) or composerImpl.changed(state4)
                    var childrenValue: Any? = composerImpl.rememberedValue()
                    if (childrenChanged || childrenValue === empty) {
                        childrenValue = DeferredAction(1, fragment, state4)
                        composerImpl.updateRememberedValue(childrenValue)
                    }
                    val openChildrenAction = childrenValue as Function0<Any?>

                    val sections = state2.value as List<*>?
                    val searchView = computeMissingFields(sections, state3.value as List<*>? ?: emptyList<Any?>(), state4.value as List<*>?)
                    // Sections are passed through as possibly null, while custom fields and
                    // children fall back to empty lists.
                    ProfileSectionsKt.personalInformationScreen(primaryAction, secondaryAction, openChildrenAction, searchView, state2.value as List<*>?, state.value as Boolean, state3.value as List<*>? ?: emptyList<Any?>(), state4.value as List<*>? ?: emptyList<Any?>(), composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Returns false at the first section, custom field or child that counts as filled, and true
     * only if none does. For example, all three lists empty gives true, and a custom field whose
     * value prints as x gives false.
     */
    private fun computeMissingFields(sections: List<*>?, customFields: List<*>, children: List<*>?): Boolean {
        if (sections == null || !sections.isEmpty()) {
            for (section in sections!!) {
                section as PersonalInformationSection
                // A section with an empty field list is skipped, and a section with any fields
                // returns false straight away.
                if (section.fields.isEmpty()) {
                    val fields = section.fields
                    if (fields.isEmpty()) {
                        continue
                    }
                    var hasValue = false
                    for (field in fields) {
                        field as FieldsItemModel
                        if (!(field.value == null || field.value.toString().isEmpty())) {
                            hasValue = true
                            break
                        }
                    }
                    if (!hasValue) {
                        continue
                    }
                }
                return false
            }
        }
        // A custom field counts as filled when its value is non-null and its text form is
        // non-empty, so a value of "" is ignored.
        if (!customFields.isEmpty()) {
            for (item in customFields) {
                item as CustomFieldsItemModel
                if (!(item.value == null || item.value.toString().isEmpty())) {
                    return false
                }
            }
        }
        // A child is skipped only when its fields list is present and empty; any other child ends
        // the check with false.
        if (children == null || !children.isEmpty()) {
            for (child in children!!) {
                child as EmployeePersonalInformationChildrenItemModel
                val fields = child.fields
                if (fields != null && fields.isEmpty()) {
                    val childFields = child.fields
                    val allEmpty = if (childFields != null) {
                        childFields.isEmpty() || childFields.all { it.value != null && it.value.toString().isEmpty() }
                    } else {
                        false
                    }
                    if (allEmpty) {
                        continue
                    }
                }
                return false
            }
        }
        return true
    }
}
