/*
 * Packs many unrelated callbacks into one Function1 whose integer kind picks the branch run by
 * invoke and fixes how the stored field, state and onChange values are cast. Text kinds 0 and 2
 * push edits into a TextFieldValue state and report changed text, while kinds 1, 5, 6 and 7 fill a
 * LazyListScope with items. Other kinds observe LiveData, register lifecycle observers or keys,
 * show a freeze bottom sheet, build a menu, record a selected reaction or compute mention
 * highlight paths from a text layout. The constructor arguments and p1 must have the types that
 * kind's branch casts them to.
 */
package app.employeeprofile

import android.content.Context
import android.os.Build
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.ui.binding.GoalDetailsBindingBase
import app.fieldui.DescriptionHeader
import app.goals.FreezeToggleAction
import app.goals.KeyResultCard
import app.lists.ListContentTypeLambda
import app.profileui.DropdownOptionRow
import app.cookies.SectionHeaderRenderer
import search.view.SearchItemRowContent
import app.search.SearchViewActions
import search.view.SearchViewEvents
import search.view.StickyHeaderLabel
import app.sections.SectionComposables
import app.util2.UiHelpers
import app.util3.UiUtils
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.main.MainActivity
import com.zenvonor.hr.model.AnnouncementReactionModel
import com.zenvonor.hr.model.KeyResultModel
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.ui.bottomsheet.BottomSheetFreezeUnfreezeView

class EditableFieldLambda : Function1<Any?, Any?> {
    /**
     * Values 0 to 12 each have their own branch, and any other value runs the mention-highlight
     * branch.
     */
    val kind: Int
    val field: Any?
    val state: Any?
    val onChange: Any?

    constructor(field: IEditableField.GenericDropdown, state: MutableState<*>, onChange: Function1<*, *>) {
        kind = 1
        this.field = field
        this.state = state
        this.onChange = onChange
    }

    /**
     * Takes state first, while the next constructor takes field first and types state as
     * MutableState, so argument order must match the chosen overload.
     */
    constructor(state: Any?, field: Any?, onChange: Any?, kind: Int) {
        this.kind = kind
        this.state = state
        this.field = field
        this.onChange = onChange
    }

    constructor(field: Any?, onChange: Any?, state: MutableState<*>, kind: Int) {
        this.kind = kind
        this.field = field
        this.onChange = onChange
        this.state = state
    }

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val fieldState = state as MutableState<TextFieldValue>
                val textField = field as IEditableField.TextWithAttachment
                val callback = onChange as Function1<String, Any?>
                val newValue = p1 as TextFieldValue
                // The state is always updated so cursor and selection changes stick, but the
                // callback fires only when the text differs from the field's stored value; e.g.
                // moving the cursor in "abc" keeps text "abc" and calls nothing.
                fieldState.value = newValue
                if (textField.value != newValue.text) {
                    callback.invoke(newValue.text)
                }
                return Unit
            }
            1 -> {
                val dropdownField = field as IEditableField.GenericDropdown
                val searchQuery = state as MutableState<*>
                val onSelectionChanged = onChange as Function1<*, *>
                val dropdownListScope = p1 as LazyListScope
                // The description header item is added only when the field has a description.
                if (dropdownField.description != null) {
                    val descHeader = DescriptionHeader(dropdownField, 22)
                    dropdownListScope.item(
                        content = androidx.compose.runtime.internal.a_2(descHeader, 21651285, true))
                }
                // Options match case-insensitively on title and a null title counts as empty, so
                // an empty query keeps every option; e.g. query "fr" keeps "France" and "Africa".
                val filteredOptions = dropdownField.options.filter { option ->
                    ((option as ListWidgetItem).title ?: "").contains(searchQuery.value as CharSequence, true)
                }
                val optionRow = DropdownOptionRow(onSelectionChanged, dropdownField, 2)
                UiHelpers.addItems(
                    dropdownListScope,
                    filteredOptions,
                    androidx.compose.runtime.internal.a_2(optionRow, -1805497287, true))
                // The footer item always follows the options, even when none match.
                dropdownListScope.item(content = EditableFieldComposables.dropdownFooter)
            }
            2 -> {
                val fieldState = state as MutableState<TextFieldValue>
                val textField = field as IEditableField.Text
                val callback = onChange as Function1<String, Any?>
                val newValue = p1 as TextFieldValue
                // Same flow as kind 0, but for a plain Text field.
                fieldState.value = newValue
                if (textField.value != newValue.text) {
                    callback.invoke(newValue.text)
                }
                return Unit
            }
            3 -> {
                val liveData = field as LiveData<Any?>
                val owner = onChange as LifecycleOwner
                val observedState = state as MutableState<Any?>
                val observer = u1.a_2(observedState, 0)
                // The LiveData is observed with the given owner, using an observer built around
                // the state.
                liveData.observe(owner, observer)
                return a0.j0_2(13, liveData, observer)
            }
            4 -> {
                val entries = state as SnapshotStateList<Any?>
                val entry = field as s8.n_2
                val navigator = onChange as u8.m_2
                entries.add(entry)
                return e6.a_2(navigator, entry, entries, 2)
            }
            5 -> {
                val editableField = state as EditableField
                val name = field as String
                val valueProvider = onChange as Function2<*, *, *>
                val scope = p1 as LazyListScope
                // Emits the section header item, then a fixed footer item from SectionComposables.
                val sectionHeader = SectionHeaderRenderer(editableField, name, valueProvider, 12)
                scope.item(content = androidx.compose.runtime.internal.a_2(sectionHeader, -1492725122, true))
                scope.item(content = SectionComposables.footer)
            }
            6 -> {
                val items = state as List<Any?>
                val search = field as SearchViewActions
                val clickAction = onChange as SearchViewEvents
                val scope = p1 as LazyListScope
                val count = items.size
                val contentType = ListContentTypeLambda(items, 21)
                val rowContent = SearchItemRowContent(items, search, clickAction, 1)
                val itemContent = androidx.compose.runtime.internal.a_2(rowContent, 802480018, true)
                // Adds one lazy item per element, with no keys and with content types from
                // ListContentTypeLambda; an empty list adds nothing.
                scope.items(count, null, contentType, itemContent)
            }
            7 -> {
                val lookupMap = state as LinkedHashMap<Char, List<Any?>>
                val search = field as SearchViewActions
                val clickAction = onChange as SearchViewEvents
                val scope = p1 as LazyListScope
                // LinkedHashMap iteration keeps insertion order, so each group appears in the
                // order its initial was inserted, as a sticky header showing that Char followed by
                // the group's rows.
                for ((initial, items) in lookupMap) {
                    val headerLabel = StickyHeaderLabel(initial)
                    scope.stickyHeader(content = androidx.compose.runtime.internal.a_2(headerLabel, -1924874056, true))
                    val count = items.size
                    val contentType = ListContentTypeLambda(items, 20)
                    val rowContent = SearchItemRowContent(items, search, clickAction, 0)
                    val itemContent = androidx.compose.runtime.internal.a_2(rowContent, 802480018, true)
                    scope.items(count, null, contentType, itemContent)
                }
                return Unit
            }
            8 -> {
                val keyResultCard = state as KeyResultCard
                val goalDetails = field as GoalDetailsBindingBase
                val keyResult = onChange as KeyResultModel
                val isFrozen = p1 as Boolean
                // A false isFrozen offers FREEZE and a true one offers UNFREEZE; both actions get
                // the same values, with the card and key result in swapped order.
                val bottomSheet = BottomSheetFreezeUnfreezeView(
                    if (!isFrozen)
                        BottomSheetFreezeUnfreezeView.FreezeState.FREEZE
                    else
                        BottomSheetFreezeUnfreezeView.FreezeState.UNFREEZE,
                    FreezeToggleAction(isFrozen, goalDetails, keyResultCard, keyResult),
                    FreezeToggleAction(isFrozen, goalDetails, keyResult, keyResultCard))
                val context = keyResultCard.context
                // The card's context must be MainActivity, otherwise this cast throws
                // ClassCastException before the sheet is shown.
                val supportFragmentManager = (context as MainActivity).supportFragmentManager
                bottomSheet.show(supportFragmentManager, bottomSheet.tag)
            }
            9 -> {
                val menu = state as v0.c_2
                val context = field as Context
                val menuState = onChange as v0.g_2
                val menuBuilder = p1 as d0.e_2
                val menuItems = menu.a
                val size = menuItems.size
                // Items are handled by type: the first checked type becomes a labelled entry, the
                // second is added only on API 28 or later, the third adds a fixed entry to the
                // builder's list, and any other type is skipped.
                for (index in 0 until size) {
                    val menuItem = menuItems[index] as v0.b_2
                    if (menuItem is v0.d_2) {
                        val label = to.b_2(menuItem, 19)
                        // No icon content is passed when the item's c is 0.
                        val icon = if (menuItem.c == 0) {
                            null
                        } else {
                            androidx.compose.runtime.internal.a_2(i1.r4_2(menuItem, 3), -1930700965, true)
                        }
                        d0.e_2.b(menuBuilder, label, icon, vj.m_2(6, menuItem, menuState), 6)
                    } else if (menuItem is v0.h_2) {
                        if (Build.VERSION.SDK_INT >= 28) {
                            w0.n_2.c(menuBuilder, context, menuItem)
                        }
                    } else if (menuItem is v0.f_2) {
                        menuBuilder.a.add(d0.b_2.b)
                    }
                }
                return Unit
            }
            10 -> {
                val navigator = state as w8.f_2
                val fragment = field as Fragment
                val entry = onChange as s8.n_2
                val viewOwner = p1 as LifecycleOwner?
                val isTransitioning = navigator.g.any { (it as Pair<*, *>).first == fragment.tag }
                if (viewOwner != null && !isTransitioning) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    // The observer is added only once the view lifecycle is at least CREATED.
                    if (lifecycle.currentState >= Lifecycle.State.CREATED) {
                        lifecycle.addObserver(navigator.i.invoke(entry) as LifecycleObserver)
                    }
                }
                return Unit
            }
            11 -> {
                val holder = state as x1.c_2
                val registry = onChange as x1.h_2
                val registries = holder.b
                val key = field
                // Each key may be registered once; a second registration throws before holder.a is
                // changed.
                if (registries.b(key)) {
                    throw IllegalArgumentException("Key $key was used multiple times ")
                }
                // Any earlier value under the key is removed from holder.a before registries.m is
                // called with the key and registry.
                holder.a.remove(key)
                registries.m(key, registry)
                return e6.a_2(holder, key, registry, 3)
            }
            12 -> {
                val selectedIndex = field as MutableIntState
                val reactions = onChange as List<*>?
                val isSelected = state as MutableState<Boolean>
                val reaction = p1 as AnnouncementReactionModel
                // The index defaults to 0 when the list is null or lacks the reaction; e.g.
                // reactions [like, love] with love gives 1, and an unknown reaction gives 0.
                var index = 0
                if (reactions != null) {
                    val foundIndex = reactions.indexOf(reaction)
                    if (foundIndex != -1) {
                        index = foundIndex
                    }
                }
                selectedIndex.intValue = index
                isSelected.value = true
            }
            else -> {
                // Reached by every kind outside 0 to 12; builds one highlight Path per mention and
                // publishes the list through the state.
                val highlightPaths = state as MutableState<Any?>
                val text = field as String
                val mentions = onChange as ArrayList<String>
                val layoutResult = p1 as j3.l0_2
                // A mention is kept if the text contains it even without "@"; such a mention then
                // matches no "@mention" occurrence and yields an empty path.
                val matchingMentions = mentions.filter { text.contains(it, false) }
                // Builds one rounded highlight path per mention, split into a rectangle per text line
                val paths = matchingMentions.map { mention ->
                    val cornerRadius = CornerRadius(UiUtils.intToDp(5), UiUtils.intToDp(5))
                    val path = Path()
                    // The number of split parts minus one is the number of "@mention" occurrences;
                    // e.g. "hi @bob, @bob" splits into 3 parts, so the loop runs twice.
                    val partCount = text.split("@$mention").size
                    var searchStart = 0
                    for (occurrence in 1 until partCount) {
                        var offset = text.indexOf("@$mention", searchStart)
                        // E.g. "@bob" at offset 3 with mention "bob" gives searchStart 6 and
                        // endOffset 7, so the boxes for offsets 3 to 7 inclusive are examined.
                        searchStart = mention.length + offset
                        val endOffset = searchStart + 1
                        val lineRects = ArrayList<Rect>()
                        if (offset <= endOffset) {
                            var lineStart: Rect? = null
                            var lineEnd: Rect? = null
                            while (true) {
                                val box = layoutResult.b(offset)
                                val isLast = offset == endOffset
                                // If every earlier box was skipped, the last box alone forms the
                                // rectangle.
                                if (isLast && lineStart == null) {
                                    lineStart = box
                                    lineEnd = lineStart
                                }
                                // Boxes with a right edge of 0 are ignored unless they are the
                                // last, and the last box always closes the current rectangle.
                                if (isLast || box.right != 0.0f) {
                                    if (lineStart != null) {
                                        // A change of line (or the end) closes the current rectangle
                                        if (lineEnd != null && (lineEnd.bottom != box.bottom || isLast)) {
                                            lineRects.add(lineStart.copy(right = lineEnd.right))
                                            lineStart = box
                                        }
                                    } else {
                                        lineStart = box
                                    }
                                    lineEnd = box
                                }
                                if (offset == endOffset) {
                                    break
                                }
                                offset++
                            }
                        }
                        val rectCount = lineRects.size
                        for (rectIndex in 0 until rectCount) {
                            val rect = lineRects[rectIndex]
                            // Only the first line's rectangle rounds its left corners and only the
                            // last rounds its right ones, so a one-line mention is rounded on both
                            // sides.
                            val leftRadius = if (rectIndex == 0) cornerRadius else CornerRadius.Zero
                            val rightRadius = if (rectIndex == lineRects.indices.last) cornerRadius else CornerRadius.Zero
                            // Each rectangle grows by 7 on the left and right and shrinks by 2 at
                            // the top and bottom; e.g. 10, 0, 50, 20 becomes 3, 2, 57, 18.
                            val left = rect.left - 7.0f
                            val top = rect.top - -2.0f
                            val right = rect.right + 7.0f
                            val bottom = rect.bottom + -2.0f
                            path.addRoundRect(
                                RoundRect(left, top, right, bottom, leftRadius, rightRadius, rightRadius, leftRadius))
                        }
                    }
                    path
                }
                highlightPaths.value = paths
            }
        }
        return Unit
    }
}
