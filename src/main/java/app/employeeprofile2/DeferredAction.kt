/*
 * Packs many small deferred actions into one no-argument function object. The constructor fixes
 * caseIndex and two captured values, and invoke casts those values to the types the chosen case
 * expects and then runs that case. Cases either act and return Unit or build and return a value.
 * Indexes 0 to 16 have their own branch, and every other index falls to the final
 * attachment-sharing branch. A caller must pair each index with matching argument types, because a
 * mismatch fails with ClassCastException only when invoke runs.
 */
package app.employeeprofile2

import androidx.fragment.app.h0_2
import callbacks.ClickEvent
import callbacks.ClickHandler
import categories.CategoryItemActions
import com.zenvonor.hr.R
import com.zenvonor.hr.documents.details.PendingDocumentDetailsFragment
import com.zenvonor.hr.documents.details.PendingDocumentsDetailsViewModel
import com.zenvonor.hr.employeeprofile.personalinformation.EmployeePersonalInformationFragment
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingTemplate
import com.zenvonor.hr.meetings.feature.create.stepone.MeetingsCreationStepOneFragment
import com.zenvonor.hr.meetings.feature.create.steptwo.MeetingsCreationStepTwoFragment
import com.zenvonor.hr.model.CreatedByModel
import com.zenvonor.hr.model.DocumentsCategoryModel
import com.zenvonor.hr.model.DocumentsItemModel
import com.zenvonor.hr.model.EmployeePersonalInformationChildrenItemModel
import com.zenvonor.hr.model.EmployeesItemModel
import descriptors.Descriptor
import descriptors.Kinds
import fragmentnav.FragmentNavigation
import geometry.OffsetValue
import inspection.CompositionInspector
import inspection.InspectionResult
import inspection.SlotLocation
import intents.PendingIntentSender
import jsonformat.AlternativeNames
import jsonformat.JsonFormat
import jsonnames.JsonNamesSupport
import kotlinx.serialization.json.internal.JsonException
import layoutnodes.LayoutPosition
import maingraph.ActionGlobalToMainFragment
import navext.NavigationExtensions
import navigation.ActionOnlyDirections
import navigation.NavEntry
import navigation.NavigationState
import positioning.PositionSource
import app.function.ComposeModifierState
import runtime.ComposeState
import runtime.RememberedHolder
import runtime.SlotGroups
import search.view.SearchViewContent
import search.view.SearchViewEvents
import serializers.EnumDescriptor
import serializers.EnumSerializer
import serializers.GeneratedDescriptor
import app.payslip3.ComposeStateKt
import app.payslip3.PayslipUtils

/**
 * Runs one of several small deferred actions, chosen by [caseIndex], on the two captured values.
 */
class DeferredAction(val caseIndex: Int, val arg1: Any?, val arg2: Any?) : Function0<Any?> {

    /**
     * Builds a case-8 action from state and fragment, so invoke marks every pending entry of that
     * state complete.
     */
    constructor(entry: NavEntry?, state: NavigationState?, navigator: FragmentNavigation?, fragment: h0_2?) : this(8, state, fragment)

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // The callback receives the employee's full name first and the id second.
                val h = arg1 as Function2<kotlin.Any?,kotlin.Any?,kotlin.Any?>
                val obj = arg2 as EmployeesItemModel
                h(obj.fullName, obj.id)
                return Unit
            }
            1 -> {
                val fragment = arg1 as EmployeePersonalInformationFragment
                val childrenState = arg2 as ComposeState
                // state.value is read when the action runs, not when it was created, so the
                // navigation carries the newest children list as an array.
                ComposeStateKt.findNavController(fragment).navigate(ActionEmployeePersonalInformationFragmentToEmployeeChildrenFragment(
                    (childrenState.value as List<EmployeePersonalInformationChildrenItemModel>).toTypedArray()
                ))
                return Unit
            }
            2 -> {
                val events = arg1 as SearchViewEvents
                val content = arg2 as SearchViewContent
                val listener = events.onToolbarActionClick
                // If no toolbar listener is set, the click does nothing.
                if (listener != null) listener.invoke(content.toolbarAction)
                return Unit
            }
            3 -> {
                val serializer = arg1 as EnumSerializer
                val serialName = arg2 as String
                val values = serializer.values as Array<Enum<*>>
                // The descriptor is sized to the constant count and gets one element per constant,
                // named by Enum.name, in array order.
                val descriptor: GeneratedDescriptor = EnumDescriptor(serialName, values.size)
                for (value in values) {
                    descriptor.addElement(value.name, false)
                }
                return descriptor
            }
            4 -> {
                val ref = arg1 as kotlin.jvm.internal.Ref.ObjectRef<kotlin.Any?>
                val provider = arg2 as Function0<Any?>
                // This overwrites whatever the ref held with the provider's fresh result. The
                // return value is Unit, so callers read the ref instead.
                ref.element = provider.invoke()
                return Unit
            }
            5 -> {
                val source = arg1 as PositionSource
                val provider = arg2 as Function0<Any?>
                // The provider is called each time, its result is located through source, and the
                // rounded pair is wrapped as an OffsetValue.
                return OffsetValue(PayslipUtils.roundFloatPair(source.positionOf(provider.invoke() as LayoutPosition)))
            }
            6 -> {
                val handler = arg1 as ClickHandler
                // The event may be null and is passed on unchanged.
                val event = arg2 as ClickEvent?
                handler.onClick.invoke(event)
                return Unit
            }
            7 -> {
                val context = arg1 as android.content.Context
                val classification = arg2 as android.view.textclassifier.TextClassification
                // The request code is the hash of the classified text, or 0 when there is no text,
                // so pending intents for equal texts share a request code.
                val pendingIntent = android.app.PendingIntent.getActivity(context, classification.getText()?.hashCode() ?: 0, classification.getIntent(), 201326592)
                // On API level 34 and above the intent is sent through PendingIntentSender; older
                // levels call send directly.
                if (android.os.Build.VERSION.SDK_INT >= 34) {
                    PendingIntentSender.send(pendingIntent)
                } else {
                    pendingIntent.send()
                }
                return Unit
            }
            8 -> {
                val state = arg1 as NavigationState
                val fragment = arg2 as h0_2?
                val iterator = (state.pendingEntries.flow.value as Iterable<NavEntry>).iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    if (FragmentNavigation.isLoggingEnabled()) {
                        java.util.Objects.toString(entry)
                        java.util.Objects.toString(fragment)
                    }
                    state.markComplete(entry)
                }
                return Unit
            }
            9 -> {
                val fragment = arg1 as MeetingsCreationStepOneFragment
                val dialogState = arg2 as ComposeModifierState
                // The dialog flag is cleared before navigating up, so the dialog is already gone
                // from state when the screen leaves.
                dialogState.setValue(java.lang.Boolean.valueOf(false))
                ComposeStateKt.findNavController(fragment).navigateUp()
                return Unit
            }
            10 -> {
                return coil.decode.b_2.a(arg1 as coil.decode.b_2?, arg2 as kotlin.jvm.internal.Ref.BooleanRef?)
            }
            11 -> {
                val callback = arg1 as Function1<kotlin.Any?,kotlin.Any?>
                // A null template is passed through as is.
                callback(arg2 as MeetingTemplate?)
                return Unit
            }
            12 -> {
                // Maps every alternative JSON name to the index of the element that declares it.
                val descriptor = arg1 as Descriptor
                val json = arg2 as JsonFormat
                val map: MutableMap<String, Int> = LinkedHashMap()
                val configuration = json.configuration
                JsonNamesSupport.checkNaming(descriptor, json)
                val count = descriptor.elementCount()
                for (index in 0 until count) {
                    val annotations = descriptor.elementAnnotations(index) as Iterable<*>
                    val matching = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is AlternativeNames) {
                            matching.add(annotation)
                        }
                    }
                    val alternativeNames = kotlin.collections.a_2.i1(matching) as AlternativeNames?
                    if (alternativeNames != null) {
                        val names = alternativeNames.names
                        if (names != null) {
                            for (name in names) {
                                // The error message calls elements enum values when the descriptor
                                // kind is ENUM and properties otherwise.
                                val type = if (descriptor.kind() == Kinds.ENUM) "enum value" else "property"
                                // Any name already claimed by this or an earlier element throws.
                                // For example, if element 0 lists a and b and element 1 lists b,
                                // the check fails on element 1's b and names element 0 as the
                                // owner.
                                if (map.containsKey(name)) {
                                    throw JsonException("The suggested name '" + name + "' for " + type + " " + descriptor.elementName(index) + " is already one of the names for " + type + " " + descriptor.elementName((kotlin.collections.b_2.m0(name, map) as Number).toInt()) + " in " + descriptor)
                                }
                                map.put(name, index)
                            }
                        }
                    }
                }
                // An empty result is returned as emptyMap() rather than the built LinkedHashMap;
                // otherwise the map keeps names in insertion order.
                return if (map.isEmpty()) {
                    emptyMap<String, Int>()
                } else {
                    map
                }
            }
            13 -> {
                val actions = arg1 as CategoryItemActions
                val category = arg2 as DocumentsCategoryModel?
                actions.onCategoryClick.invoke(category)
                return Unit
            }
            14 -> {
                val fragment = arg1 as MeetingsCreationStepTwoFragment
                val dialogState = arg2 as ComposeModifierState
                dialogState.setValue(java.lang.Boolean.valueOf(false))
                // The dialog flag was cleared just before this, as in case 9. Ordinal 0 goes to
                // the main fragment, 1 follows the step-two-to-list action, and 2 pops the back
                // stack; any other ordinal throws NoWhenBranchMatchedException.
                when (fragment.navigationArgs().origin.ordinal) {
                    0 -> NavigationExtensions.navigateTo(fragment, ActionGlobalToMainFragment())
                    1 -> NavigationExtensions.navigateTo(fragment, ActionOnlyDirections(R.id.action_meetingsCreationStepTwoFragment_to_list))
                    2 -> NavigationExtensions.popBackStack(fragment)
                    else -> throw kotlin.NoWhenBranchMatchedException()
                }
                return Unit
            }
            15 -> {
                // Finds the group, and the slot inside it, that holds arg2, then builds its path.
                val composer = (arg1 as CompositionInspector).composer
                val table = composer.slotTable
                val reader = table.openReader()
                var location: SlotLocation? = null
                try {
                    var group = 0
                    // Groups are scanned in table order and the first match wins. Within a group
                    // the node is tested before its slots, and both match either the object itself
                    // or a RememberedHolder wrapping it.
                    search@ while (group < table.groupsSize) {
                        if (reader.isNode(group)) {
                            val node = reader.node(group)
                            if (node === arg2 || (node as? RememberedHolder)?.wrapped === arg2) {
                                location = SlotLocation(group, null)
                                break
                            }
                        }
                        val groups = reader.groups
                        val start = SlotGroups.dataAnchor(groups, group)
                        val next = group + 1
                        // The slot count subtracts start from a value read for the next group, or
                        // from slotsSize when this is the last group.
                        val slotCount = (if (next < reader.groupsSize) groups[next * 5 + 4] else reader.slotsSize) - start
                        for (slot in 0 until slotCount) {
                            val value = reader.slot(group, slot)
                            if (value === arg2 || (value as? RememberedHolder)?.wrapped === arg2) {
                                location = SlotLocation(group, slot)
                                // The labelled break leaves both loops at once, so location keeps
                                // the first hit.
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    // The reader is closed in finally even when the scan throws.
                    reader.close()
                }
                val result: List<*>
                if (location != null) {
                    // A second reader is opened for the path because the first is closed by now,
                    // and it too is closed in finally.
                    val pathReader = table.openReader()
                    val path = try {
                        PayslipUtils.slotPath(pathReader, location.group, location.slot)
                    } finally {
                        pathReader.close()
                    }
                    result = kotlin.collections.a_2.Y0(path, composer.contextPath())
                } else {
                    // When nothing holds arg2, the result is an InspectionResult with an empty
                    // list.
                    result = emptyList<Any?>()
                }
                return InspectionResult(result)
            }
            16 -> {
                val callback = arg1 as Function1<CreatedByModel?,kotlin.Unit>
                callback(arg2 as CreatedByModel?)
                return Unit
            }
            else -> {
                val fragment = arg1 as PendingDocumentDetailsFragment
                val item = arg2 as DocumentsItemModel
                // Every index not matched above lands here and asks the view model to share the
                // item's attachment.
                fragment.viewModel.onFileAction(item.attachment, PendingDocumentsDetailsViewModel.FileAction.SHARE)
                return Unit
            }
        }
    }
}
