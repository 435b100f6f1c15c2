/*
 * Builds the Compose content for two different sheet bodies from one three-argument callable. Kind
 * 0 draws an announcements sort sheet: a full-width column holding a header row (title and close
 * icon) and a list of sort options. Kind 1 draws selectable option rows for an editable employee
 * field. Each constructor packs its inputs into the shared items and captured fields, and invoke
 * routes to the private method that casts those fields back to the types that constructor stored.
 * Both paths take the composer from the second argument and change flags from the third, and both
 * return qs.q_2.a.
 */
package announcements.ui

import app.animation.k0_2
import androidx.compose.ui.graphics.painter.Painter
import app.status.EditableField
import cg.t1_2
import com.zenvonor.hr.R
import com.zenvonor.hr.announcements.AnnouncementSortType
import com.zenvonor.hr.employeeprofile.details.OptionRowKt
import com.zenvonor.hr.model.CategoryModel
import com.zenvonor.hr.model.EmployeePersonalInformationOptionsModel
import com.zenvonor.hr.model.OptionsItemModel
import com.zenvonor.hr.model.PaymentTypeModel
import app.ui.a5_2
import gw.y_2
import app.layout.e2_2
import app.layout.j1_2
import app.layout.k2_2
import app.layout.x_2
import app.compose3.s3
import ui.text2.p0_2
import n3.r

class SortSheetLambda : et.m_2 {

    /**
     * Selects the rendering path: the sort-sheet constructor sets 0 and the options constructor
     * sets 1, and invoke sends any value other than 0 to the options path.
     */
    @JvmField val kind: Int
    /**
     * Holds the sort types for kind 0 and the payment types for kind 1; each path casts it to its
     * own element type.
     */
    @JvmField val items: List<*>?
    @JvmField val capturedFirst: Any?
    @JvmField val capturedSecond: Any?
    @JvmField val capturedThird: Any?
    @JvmField val capturedFourth: Any?
    @JvmField val capturedFifth: qs.d_2

    /**
     * Captures everything the sort sheet needs, so the selected type, coroutine scope, sheet state
     * and both callbacks reach the list lambda built inside invokeSortSheet.
     */
    constructor(
        sortTypes: List<*>,
        selectedType: AnnouncementSortType,
        coroutineScope: y_2,
        sheetState: androidx.compose.material3.y_2,
        onSortSelected: Function1<*, *>,
        onDismiss: Function0,
    ) {
        kind = 0
        items = sortTypes
        capturedFirst = selectedType
        capturedSecond = coroutineScope
        capturedThird = sheetState
        capturedFourth = onSortSelected
        capturedFifth = onDismiss
    }

    /**
     * Captures the field being edited, payment types, optional categories, options model, search
     * query and the row callback used by every OptionRow.
     */
    constructor(
        field: EditableField,
        paymentTypes: List<*>,
        categories: List<*>?,
        model: EmployeePersonalInformationOptionsModel,
        query: String,
        onSelect: Function2<*, *, *>,
    ) {
        kind = 1
        items = paymentTypes
        capturedFirst = field
        capturedSecond = categories
        capturedThird = model
        capturedFourth = query
        capturedFifth = onSelect
    }

    /**
     * The first argument is passed through but never read by either path.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        return when (kind) {
            0 -> invokeSortSheet(p1, p2, p3)
            else -> invokeOptionsItem(p1, p2, p3)
        }
    }

    /**
     * Draws a column whose bottom padding comes from bottomPadding, then the header row, then the
     * sort options list.
     */
    private fun invokeSortSheet(p1: Any?, p2: Any?, p3: Any?): Any {
        val sortType = capturedFirst as AnnouncementSortType
        val coroutineScope = capturedSecond as y_2
        val sheetState = capturedThird as androidx.compose.material3.y_2
        val onSort = capturedFourth as Function1<*, *>
        val dismiss = capturedFifth as Function0
        val composer = p2 as l1.m_2
        val changed = p3 as Int
        // Only bits 0 and 4 of changed are tested: changed = 16 gives skipCheck false, while 17 or
        // 0 gives true; both values go with lowBit to the gate below.
        val skipCheck = (changed and 0x11) != 16
        val lowBit = changed and 1
        val composerImpl = composer as l1.q_2
        if (com.zenvonor.hr.R(lowBit, skipCheck)) {
            val bottomPadding = i0.e_2.j(i0.d_2.d(composerImpl).e, composerImpl).a()
            val modifier = a2.m_2.a
            val columnModifier = i0.e_2.F(k2_2.c(modifier, 1.0f), 0.0f, 0.0f, 0.0f, bottomPadding, 7)
            val columnPolicy = x_2.a(i0.k.c, a2.d_2.D, composerImpl, 0)
            val columnKeyHash = composerImpl.T.hashCode()
            val columnLocals = composerImpl.l()
            val columnMaterialized = androidx.compose.ui.b_2.c(columnModifier, composerImpl)
            val nodeFactory = androidx.compose.ui.node.d_2.b
            // Node setup runs in a fixed order: the measure policy, then locals, then the key
            // hash, then the apply step, then the modifier. The header row below repeats that
            // order, so keep the two in step.
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d_2.f
            l1.j_2.A(columnPolicy, setMeasurePolicy, composerImpl)
            val setLocals = androidx.compose.ui.node.d_2.e
            l1.j_2.A(columnLocals, setLocals, composerImpl)
            val setKeyHash = androidx.compose.ui.node.d_2.g
            l1.j_2.t(composerImpl, columnKeyHash, setKeyHash)
            val applyNode = androidx.compose.ui.node.d_2.h
            l1.j_2.x(composerImpl, applyNode)
            val setModifier = androidx.compose.ui.node.d_2.d
            l1.j_2.A(columnMaterialized, setModifier, composerImpl)

            // Header row: title and close icon
            val fullWidth = k2_2.c(modifier, 1.0f)
            // This one 24f value feeds both the header row modifier and the close icon modifier,
            // so changing it alters both.
            val headerPadding = 24f
            val rowModifier = i0.e_2.C(headerPadding, 32f, fullWidth)
            val rowPolicy = e2_2.a(i0.k.a, a2.d_2.A, composerImpl, 0)
            val rowKeyHash = composerImpl.T.hashCode()
            val rowLocals = composerImpl.l()
            val rowMaterialized = androidx.compose.ui.b_2.c(rowModifier, composerImpl)
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.o0()
            }
            l1.j_2.A(rowPolicy, setMeasurePolicy, composerImpl)
            l1.j_2.A(rowLocals, setLocals, composerImpl)
            k0_2.r(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyNode)
            l1.j_2.A(rowMaterialized, setModifier, composerImpl)
            if (!(1.0f > 0.0)) {
                j0.a_2.a("invalid weight; must be greater than zero")
            }
            i0.e_2.g(j1_2(true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f), composerImpl)
            // The title text comes from the announcements_sort_title string resource and is drawn
            // with font size 16 and the colour taken from jy.c_2.L(composerImpl).O.
            val sheetTitle = t1_2.a0(composerImpl, R.string.announcements_sort_title)
            val textAlign = u3.j_2(3)
            val baseStyle = kq.i_2.t(composerImpl).i
            val fontSize = su.z_2.q(16)
            a5_2.b(
                sheetTitle, null, 0L, 0L, null, 0L, textAlign, 0L, 0, false, 0, 0, null,
                p0_2.a(baseStyle, jy.c_2.L(composerImpl).O, fontSize, r.e, null, 0L, 0, 0L, null, null, 16777208),
                composerImpl, 0, 0, 65022
            )
            if (!(1.0f > 0.0)) {
                j0.a_2.a("invalid weight; must be greater than zero")
            }
            i0.e_2.g(j1_2(true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f), composerImpl)
            val closeIcon = bw.d_2.M(R.drawable.ic_cross_white, composerImpl, 0)
            val iconModifier = k2_2.l(modifier, headerPadding)
            // A new DismissLambda is built only when composerImpl.f(dismiss) reports true or the
            // stored value is the same object as l1.l_2.a; otherwise the previous click handler is
            // reused.
            val dismissChanged = composerImpl.f(dismiss)
            var onCloseClick = composerImpl.O()
            val empty = l1.l_2.a
            if (dismissChanged || onCloseClick === empty) {
                onCloseClick = DismissLambda(dismiss, 0)
                composerImpl.l0(onCloseClick)
            }
            s3.a(
                closeIcon, "",
                c0.f_2.m(iconModifier, false, null, null, null, onCloseClick as Function0, 15),
                jy.c_2.L(composerImpl).O, composerImpl, Painter.`$stable` or 0x30, 0
            )
            composerImpl.p(true)

            // Sort options list
            val listModifier = c0.f_2.g(modifier, jy.c_2.L(composerImpl).o, h2.p0_2.a)
            // The list lambda is rebuilt when any of its six inputs reports a change; the selected
            // sort type is compared by ordinal, not by identity.
            val rows = items
            val listChanged = composerImpl.h(rows) or composerImpl.d(sortType.ordinal) or
                composerImpl.h(coroutineScope) or composerImpl.f(sheetState) or
                composerImpl.f(onSort) or composerImpl.f(dismiss)
            var listContent = composerImpl.O()
            if (listChanged || listContent === empty) {
                listContent = SortOptionsListLambda(rows, sortType, coroutineScope, sheetState, onSort, dismiss, 0)
                composerImpl.l0(listContent)
            }
            // The cached SortOptionsListLambda is the content argument, and listModifier supplies
            // the list's background settings.
            po.d_2.c(listModifier, null, null, null, null, null, false, null, listContent as Function1<*, *>, composerImpl, 0, 510)
            composerImpl.p(true)
        } else {
            composerImpl.U()
        }
        return qs.q_2.a
    }

    /**
     * Shows nothing when the field has no valueKey. Otherwise exactly one source supplies the
     * rows, checked in this order: custom options, then the payment_type field type, then the
     * category field type, then the model options for that valueKey.
     */
    private fun invokeOptionsItem(p1: Any?, p2: Any?, p3: Any?): Any {
        val editableField = capturedFirst as EditableField
        val categories = capturedSecond as List<*>?
        val model = capturedThird as EmployeePersonalInformationOptionsModel
        val query = capturedFourth as String
        val onSelect = capturedFifth as Function2<*, *, *>
        val composer = p2 as l1.m_2
        val changed = p3 as Int
        val skipCheck = (changed and 0x11) != 16
        val lowBit = changed and 1
        val composerImpl = composer as l1.q_2
        if (com.zenvonor.hr.R(lowBit, skipCheck)) {
            val valueKey = editableField.valueKey
            val fieldType = editableField.fieldType
            val currentValue = editableField.value
            if (valueKey == null) {
                composerImpl.a0(-1025278200)
                composerImpl.p(false)
            } else {
                composerImpl.a0(-1025278199)
                val isCustom = editableField.isCustom
                // Shared by the custom and category branches: it stays null when their source list
                // is null, which sends them to the empty group instead of drawing rows.
                var filtered: ArrayList<Any?>? = null
                if (isCustom) {
                    composerImpl.a0(-1025444830)
                    val customOptions = editableField.options
                    if (customOptions != null) {
                        filtered = ArrayList()
                        for (option in customOptions) {
                            val queryEmpty = query.length == 0
                            // An option is kept when dw.i_2.k0 accepts it with the flag true, or
                            // when the query is empty. The non-short-circuit or means k0 still
                            // runs for an empty query, so query "" keeps every option.
                            if (dw.i_2.k0(option as String, query, true) or queryEmpty) {
                                filtered.add(option)
                            }
                        }
                    }
                    if (filtered == null) {
                        composerImpl.a0(-1025444831)
                        composerImpl.p(false)
                    } else {
                        composerImpl.a0(-1025444830)
                        for (option in filtered as ArrayList<String>) {
                            // A row counts as selected when the field's value, as a string, equals
                            // the option text. For example, value "Full time" marks only the "Full
                            // time" row; custom rows pass null as their key.
                            OptionRowKt.OptionRow(currentValue.toString() == option, option, null, onSelect, composerImpl, 384)
                        }
                        composerImpl.p(false)
                    }
                    composerImpl.p(false)
                } else if (fieldType == "payment_type") {
                    composerImpl.a0(-1025042357)
                    // Payment types are not filtered by the query; every entry in items gets a
                    // row, keyed "payment_type" and matched by title.
                    for (paymentType in items as List<PaymentTypeModel>) {
                        OptionRowKt.OptionRow(
                            currentValue.toString() == paymentType.title, paymentType.title, "payment_type",
                            onSelect, composerImpl, 384
                        )
                    }
                    composerImpl.p(false)
                } else if (fieldType == "category") {
                    composerImpl.a0(-1024234032)
                    // A null categories list leaves filtered null, so no category rows are drawn;
                    // a non-null list is filtered by title in the same way as custom options.
                    if (categories != null) {
                        filtered = ArrayList()
                        for (category in categories) {
                            val queryEmpty = query.length == 0
                            if (dw.i_2.k0((category as CategoryModel).title, query, true) or queryEmpty) {
                                filtered.add(category)
                            }
                        }
                    }
                    if (filtered == null) {
                        composerImpl.a0(-1024234033)
                        composerImpl.p(false)
                    } else {
                        composerImpl.a0(-1024234032)
                        for (category in filtered as ArrayList<CategoryModel>) {
                            OptionRowKt.OptionRow(
                                currentValue.toString() == category.title, category.title, "category",
                                onSelect, composerImpl, 384
                            )
                        }
                        composerImpl.p(false)
                    }
                    composerImpl.p(false)
                } else {
                    composerImpl.a0(-1023846160)
                    // The model supplies the options for this valueKey; each is matched against
                    // the query through value.toString(), and an empty query keeps all of them.
                    val optionsList = model.getOptionsList(valueKey)
                    val filteredOptions = ArrayList<Any?>()
                    for (option in optionsList) {
                        val queryEmpty = query.length == 0
                        if (dw.i_2.k0((option as OptionsItemModel).value.toString(), query, true) or queryEmpty) {
                            filteredOptions.add(option)
                        }
                    }
                    // Each row shows option.value as text and passes option.key as its key, and
                    // these rows use 0 rather than 384 as the last argument.
                    for (option in filteredOptions as ArrayList<OptionsItemModel>) {
                        OptionRowKt.OptionRow(
                            currentValue.toString().equals(option.value), option.value.toString(),
                            option.key, onSelect, composerImpl, 0
                        )
                    }
                    composerImpl.p(false)
                }
                composerImpl.p(false)
            }
        } else {
            // Both branches of the gate end here or in the drawn content, and either way the
            // method returns qs.q_2.a.
            composerImpl.U()
        }
        return qs.q_2.a
    }
}
