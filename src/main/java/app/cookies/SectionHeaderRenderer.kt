/*
 * Draws one row of an alphabetically grouped picker list inside a lazy list, with four variants
 * chosen by `type` for custom-detail, employee and generic list items. Each variant receives the
 * previous, current and next item plus a Composer and a changed-flags int. It first decides
 * whether it can skip. Otherwise it emits an optional letter header, then a clickable padded box
 * holding a column with the item's image, title and subtitle, then a divider. The divider's indent
 * depends on whether the next item starts a new letter. The click callback wraps `action` and the
 * current item and is kept in the composer's remembered slot, so it is rebuilt only when the item
 * or `action` changes. `field` is read only to decide which row shows as selected.
 */
package app.cookies

import app.animation.ActionRunnable
import app.animation.HashCombiner
import app.compose.FormComponents
import app.sellador.CallbackDispatcher
import app.employeeprofile.EmployeeFieldLabels
import app.employeeprofile.EmployeePickerState
import app.employeeprofile2.DeferredAction
import app.employeeprofile2.EditFieldsKt
import app.function.ComposerEmpty
import app.function.ComposerHelpers
import androidx.compose.runtime.Composer
import app.layout.Arrangement
import app.layout.BoxKt
import app.layout.BoxLayout
import app.layout.ColumnLayout2
import app.layout.ModifierFactory
import app.lazylist.LazyItemScope
import app.status.EditableField
import app.ui.CookieText
import app.ui.DividerLine
import app.ui.modifier.BackgroundModifier
import app.uicore.Alignment
import app.uicore.ModifierCompanion
import com.zenvonor.hr.employeeprofile.details.EditDetailFieldsKt
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.model.CustomEmployeeDetailModel
import com.zenvonor.hr.model.EmployeesItemModel
import com.zenvonor.hr.model.ListWidgetItem

/**
 * Six-argument function object, so one instance can stand in for a lazy-list item content lambda.
 * `type` fixes the variant for the life of the instance, while `action` and `field` are captured
 * state shared by every row it renders.
 */
class SectionHeaderRenderer(
    @JvmField val action: Function<*>?,
    @JvmField val field: Any?,
    @JvmField val type: Int
) : Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any> {

    /**
     * Casts the untyped arguments and forwards them: p1 is the item scope, p2 the previous item
     * (null at the top), p3 the current item, p4 the next item (null at the end), p5 the Composer
     * and p6 the changed-flags int. A wrong argument type throws ClassCastException from the cast;
     * null is accepted only for p2 and p4.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
        p6: Any?
    ): Any {
        // Types 0, 1 and 2 pick overloads by static argument type. Every other value, negatives
        // included, goes to invokeEmployees, which takes the same employee model as type 1 but
        // reads `field` and wraps `action` differently.
        return when (type) {
            0 -> invoke(
                p1 = p1 as LazyItemScope,
                p2 = p2 as CustomEmployeeDetailModel?,
                p3 = p3 as CustomEmployeeDetailModel,
                p4 = p4 as CustomEmployeeDetailModel?,
                q = p5 as Composer,
                i = p6 as Int
            )
            1 -> invoke(
                p1 = p1 as LazyItemScope,
                p2 = p2 as EmployeesItemModel?,
                p3 = p3 as EmployeesItemModel,
                p4 = p4 as EmployeesItemModel?,
                q = p5 as Composer,
                i = p6 as Int
            )
            2 -> invoke(
                p1 = p1 as LazyItemScope,
                p2 = p2 as ListWidgetItem?,
                p3 = p3 as ListWidgetItem,
                p4 = p4 as ListWidgetItem?,
                q = p5 as Composer,
                i = p6 as Int
            )
            else -> invokeEmployees(
                p1 = p1 as LazyItemScope,
                p2 = p2 as EmployeesItemModel?,
                p3 = p3 as EmployeesItemModel,
                p4 = p4 as EmployeesItemModel?,
                q = p5 as Composer,
                i = p6 as Int
            )
        }
    }

    /**
     * Variant for CustomEmployeeDetailModel, whose full_name may be null; p1 is never read here or
     * in the other variants.
     */
    @Suppress("UNCHECKED_CAST")
    private operator fun invoke(
        p1: LazyItemScope,
        p2: CustomEmployeeDetailModel?,
        p3: CustomEmployeeDetailModel,
        p4: CustomEmployeeDetailModel?,
        q: Composer,
        i: Int
    ): Unit {
        // i2 starts as the caller's flags and gains a two-bit state per item argument: 16 or 32
        // for p2, 128 or 256 for p3, and 1024 or 2048 for p4. The higher value means the composer
        // saw a change, and a field the caller already filled is left alone.
        var i2: Int = i

        // Example: with i = 0 and only p3 different from the last pass, i2 ends as 16 or 256 or
        // 1024, which is 1296.
        if ((i and 48) == 0) {
            i2 = (if (q.changed(p2)) 32 else 16) or i
        }

        if ((i and 384) == 0) {
            i2 = i2 or (if (q.changed(p3)) 256 else 128)
        }

        if ((i and 3072) == 0) {
            i2 = i2 or (if (q.changed(p4)) 2048 else 1024)
        }

        // The mask keeps bit 1, the lower bit of each item field and 8192, which only the caller's
        // i can supply. z is false only when the masked value is exactly 9360. With i = 8192 and
        // nothing changed, i2 is 9360 and z is false. With the 1296 case above plus 8192, the
        // masked value is 9232 and z is true.
        val z: Boolean = (i2 and 9361) != 9360
        // When shouldExecute returns false, skipToGroupEnd keeps what the last pass emitted, so
        // the row stays as drawn and nothing below, the remembered click action included, is
        // touched.
        if (!q.shouldExecute(i2 and 1, z)) {
            q.skipToGroupEnd()
            return
        }

        // The previous item's initial is the first char after trimming, or null for no previous
        // item, a null name or a blank name. The comparison below uses the raw char, so "anna"
        // after "Adam" still gets its own header even though both display "A".
        val firstPrevious = p2?.full_name
            ?.let { it.trim().toString() }
            ?.let { it.firstOrNull() }

        // Example: previous "Anna" and current "  Adam" both give 'A', so no header is drawn. On
        // the first row p2 is null, so a header appears unless the current name is also null or
        // blank; then both sides are null and the header is left out.
        val firstCurrent = p3.full_name
            ?.let { it.trim().toString() }
            ?.let { it.firstOrNull() }

        // Letter header when the initial differs from the previous item
        if (firstPrevious != firstCurrent) {
            // Each branch opens and closes its own replaceable group with a distinct key, so the
            // composer can swap the header contents when the row moves between branches.
            q.startReplaceableGroup(1051297076)

            // The header is a 24 spacer, the letter indented by 24, a 4 spacer, then a divider
            // with default settings.
            BoxKt.Spacer(
                modifier = ModifierFactory.size(
                    modifier = ModifierCompanion,
                    size = 24f
                ),
                q = q
            )

            // Uses the first character of the trimmed name, uppercased, or nothing for a blank
            // name. For example, "bob" shows "B".
            CookieText.Text(
                text = firstCurrent?.uppercaseChar()?.toString() ?: "",
                modifier = BoxKt.padding(
                    modifier = ModifierCompanion,
                    start = 24f,
                    top = 0f,
                    end = 0f,
                    bottom = 0f,
                    mask = 14
                ),
                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                q, 48, 0, 131068
            )

            BoxKt.Spacer(
                modifier = ModifierFactory.size(
                    modifier = ModifierCompanion,
                    size = 4f
                ),
                q = q
            )

            DividerLine.Divider(
                modifier = null,
                color = 0L,
                thickness = 0f,
                startIndent = 0f,
                q = q,
                i = 0,
                i2 = 15
            )

            q.endGroup(false)
        } else {
            // The empty group keeps the slot structure parallel to the header branch, so switching
            // branches reads as a group swap.
            q.startReplaceableGroup(1051866949)
            q.endGroup(false)
        }

        // 896 covers p3's field, and a value of 256 means the current item changed. `or` does not
        // short-circuit, so q.changed(action) runs on every pass and the slot it reads stays in
        // the same place.
        val actionChanged = ((i2 and 896) == 256) or q.changed(action)
        // The remembered slot carries the click callback between passes; ComposerEmpty.Empty marks
        // a first pass with nothing stored yet.
        var clickAction = q.rememberedValue()
        if (actionChanged || clickAction === ComposerEmpty.Empty) {
            // A new ActionRunnable bound to `action` and the current item replaces the old one and
            // is stored, so later passes reuse it while neither changes.
            clickAction = ActionRunnable(8, action, p3)
            q.updateRememberedValue(clickAction)
        }

        // The box gets start padding of 24 and a click handler from the remembered callback, so a
        // tap anywhere in the row goes through `action` rather than through the onClick passed to
        // ImageTitleField.
        val clickableModifier =
            BackgroundModifier.clickable(
                modifier = BoxKt.padding(
                    modifier = ModifierCompanion,
                    start = 24f,
                    top = 0f,
                    end = 0f,
                    bottom = 0f,
                    mask = 14
                ),
                enabled = false,
                onValueChange = null,
                composable2 = null,
                composable12 = null,
                action = clickAction as () -> Unit,
                i = 15
            )

        // The outer box aligns its child top-start and does not pass minimum constraints down.
        val rowPolicy =
            BoxLayout.boxMeasurePolicy(
                alignment = Alignment.TopStart,
                propagateMinConstraints = false
            )

        // Key hash, composition locals and the modifier are read before startNode and applied to
        // the node after it is created or reused.
        val rowHash: Int = q.compoundKeyHash.hashCode()
        val rowCompositionLocals = q.layoutState()
        val rowModifier = androidx.compose.ui.b_2.c(clickableModifier, q)

        val nodeFactory = androidx.compose.ui.node.d_2.b

        // Opens the box node; its matching close is the first of the two endGroup(true) calls
        // further down.
        q.startNode()

        // On first composition a node is built from nodeFactory; on later passes the existing node
        // is reused. In both cases the setters below run, so new values reach the node.
        if (q.inserting) {
            q.createNode(nodeFactory)
        } else {
            q.useNode()
        }

        // Measure policy, locals, key hash, the init step and the modifier are applied in this
        // order, and the same setter values are reused for the inner column node.
        val measurePolicySetter = androidx.compose.ui.node.d_2.f
        ComposerHelpers.set(rowPolicy, measurePolicySetter, q)
        val localsSetter = androidx.compose.ui.node.d_2.e
        ComposerHelpers.set(rowCompositionLocals, localsSetter, q)
        val keyHashSetter = androidx.compose.ui.node.d_2.g
        ComposerHelpers.setInt(q, rowHash, keyHashSetter)
        val nodeInit = androidx.compose.ui.node.d_2.h
        ComposerHelpers.init(q, nodeInit)
        val modifierSetter = androidx.compose.ui.node.d_2.d
        ComposerHelpers.set(rowModifier, modifierSetter, q)

        // The inner column stacks its children from the top, aligned to the start, with its
        // measure policy kept by the composer.
        val columnPolicy =
            ColumnLayout2.rememberColumnMeasurePolicy(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                q = q,
                i = 0
            )

        // Read again inside the box, so the column node gets the key hash of its own position.
        val columnHash: Int = q.compoundKeyHash.hashCode()
        val columnCompositionLocals = q.layoutState()
        val columnModifier =
            androidx.compose.ui.b_2.c(ModifierCompanion, q)

        // Second node, nested in the box and closed by the second endGroup(true).
        q.startNode()

        if (q.inserting) {
            q.createNode(nodeFactory)
        } else {
            q.useNode()
        }

        ComposerHelpers.set(columnPolicy, measurePolicySetter, q)
        ComposerHelpers.set(columnCompositionLocals, localsSetter, q)
        // The column's key hash, keyHashSetter and nodeInit go through one
        // HashCombiner.emitTwoGroups call, where the box used setInt and init separately.
        HashCombiner.emitTwoGroups(
            i = columnHash,
            q = q,
            function2 = keyHashSetter,
            other = q,
            function1 = nodeInit
        )
        ComposerHelpers.set(columnModifier, modifierSetter, q)

        // The 16 spacers above and below the item sit inside the clickable box, so the tap area
        // covers them. The letter header is emitted outside the box and is not clickable.
        BoxKt.Spacer(
            modifier = ModifierFactory.size(
                modifier = ModifierCompanion,
                size = 16f
            ),
            q = q
        )

        // The row is selected when `field`, read as EditableField, has a selectedId whose string
        // equals the string of the current id. The onClick given here is a fixed value from
        // FormFieldRenderers, the same for every row.
        FormComponents.ImageTitleField(
            name = p3.full_name.toString(),
            subtitle = p3.position,
            imageUrl = p3.image,
            isSelected = (field as EditableField).selectedId.toString() == p3.id.toString(),
            onClick = FormFieldRenderers.urlLambdaP,
            modifier = null,
            trailingContent = null,
            q = q,
            i = 24576
        )

        BoxKt.Spacer(
            modifier = ModifierFactory.size(
                modifier = ModifierCompanion,
                size = 16f
            ),
            q = q
        )

        // Closes the column node and then the box node, in reverse order of the two startNode
        // calls; dropping either would leave the composer's groups unbalanced.
        q.endGroup(true)
        q.endGroup(true)

        // The next item's initial is found the same way as the previous one's and is null on the
        // last row.
        val lastFirstPrevious = p4?.full_name
            ?.let { it.trim().toString() }
            ?.let { it.firstOrNull() }

        val currentFirstCurrent = p3.full_name
            ?.let { it.trim().toString() }
            ?.let { it.firstOrNull() }

        // Full-width divider before a new letter group, indented inside a group
        if (lastFirstPrevious != currentFirstCurrent) {
            // Example: "Adam" followed by "Ben" gives 'A' and 'B', so the full-width divider is
            // drawn; "Adam" followed by "Anna" gets the indented one. The last row gets the
            // full-width divider unless its own name is null or blank.
            q.startReplaceableGroup(1053467820)
            DividerLine.Divider(
                modifier = null,
                color = 0L,
                thickness = 0f,
                startIndent = 0f,
                q = q,
                i = 0,
                i2 = 15
            )
            q.endGroup(false)
        } else {
            q.startReplaceableGroup(1053531277)
            // The start padding of 24 lines the indented divider up with the item content above
            // it.
            DividerLine.Divider(
                modifier = BoxKt.padding(
                    modifier = ModifierCompanion,
                    start = 24f,
                    top = 0f,
                    end = 0f,
                    bottom = 0f,
                    mask = 14
                ),
                color = 0L,
                thickness = 0f,
                startIndent = 0f,
                q = q,
                i = 6,
                i2 = 14
            )
            q.endGroup(false)
        }
    }

    /**
     * Variant for EmployeesItemModel, where fullName is not null; flags and skipping work as in
     * the first overload.
     */
    @Suppress("UNCHECKED_CAST")
    private operator fun invoke(
        p1: LazyItemScope,
        p2: EmployeesItemModel?,
        p3: EmployeesItemModel,
        p4: EmployeesItemModel?,
        q: Composer,
        i: Int
    ): Unit {
        var i2: Int = i

        if ((i and 48) == 0) {
            i2 = (if (q.changed(p2)) 32 else 16) or i
        }

        if ((i and 384) == 0) {
            i2 = i2 or (if (q.changed(p3)) 256 else 128)
        }

        if ((i and 3072) == 0) {
            i2 = i2 or (if (q.changed(p4)) 2048 else 1024)
        }

        val z: Boolean = (i2 and 9361) != 9360
        if (!q.shouldExecute(i2 and 1, z)) {
            q.skipToGroupEnd()
            return
        }

        // The header decision is left to EditDetailFieldsKt.differsByInitial, given the previous
        // name (null at the top) and the current name. The header text takes the first char of the
        // untrimmed name, uppercased, so a leading space shows as a blank letter.
        if (EditDetailFieldsKt.differsByInitial(p2?.fullName, p3.fullName)) {
            q.startReplaceableGroup(529495095)

            BoxKt.Spacer(
                modifier = ModifierFactory.size(
                    modifier = ModifierCompanion,
                    size = 24f
                ),
                q = q
            )

            CookieText.Text(
                text = p3.fullName
                    .first()
                    .uppercaseChar()
                    .toString(),
                modifier = BoxKt.padding(
                    modifier = ModifierCompanion,
                    start = 24f,
                    top = 0f,
                    end = 0f,
                    bottom = 0f,
                    mask = 14
                ),
                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                q, 48, 0, 131068
            )

            BoxKt.Spacer(
                modifier = ModifierFactory.size(
                    modifier = ModifierCompanion,
                    size = 4f
                ),
                q = q
            )

            DividerLine.Divider(
                modifier = null,
                color = 0L,
                thickness = 0f,
                startIndent = 0f,
                q = q,
                i = 0,
                i2 = 15
            )

            q.endGroup(false)
        } else {
            q.startReplaceableGroup(529974634)
            q.endGroup(false)
        }

        // Same caching rule as the first overload, but the stored callback is a CallbackDispatcher
        // built from `action` and the current employee.
        val actionChanged = ((i2 and 896) == 256) or q.changed(action)
        var clickAction = q.rememberedValue()
        if (actionChanged || clickAction === ComposerEmpty.Empty) {
            clickAction = CallbackDispatcher(22, action, p3)
            q.updateRememberedValue(clickAction)
        }

        val clickableModifier =
            BackgroundModifier.clickable(
                modifier = BoxKt.padding(
                    modifier = ModifierCompanion,
                    start = 24f,
                    top = 0f,
                    end = 0f,
                    bottom = 0f,
                    mask = 14
                ),
                enabled = false,
                onValueChange = null,
                composable2 = null,
                composable12 = null,
                action = clickAction as () -> Unit,
                i = 15
            )

        val rowPolicy =
            BoxLayout.boxMeasurePolicy(
                alignment = Alignment.TopStart,
                propagateMinConstraints = false
            )

        val rowHash: Int = q.compoundKeyHash.hashCode()
        val rowCompositionLocals = q.layoutState()
        val rowModifier = androidx.compose.ui.b_2.c(clickableModifier, q)

        val nodeFactory = androidx.compose.ui.node.d_2.b

        q.startNode()

        if (q.inserting) {
            q.createNode(nodeFactory)
        } else {
            q.useNode()
        }

        val measurePolicySetter = androidx.compose.ui.node.d_2.f
        ComposerHelpers.set(rowPolicy, measurePolicySetter, q)
        val localsSetter = androidx.compose.ui.node.d_2.e
        ComposerHelpers.set(rowCompositionLocals, localsSetter, q)
        val keyHashSetter = androidx.compose.ui.node.d_2.g
        ComposerHelpers.setInt(q, rowHash, keyHashSetter)
        val nodeInit = androidx.compose.ui.node.d_2.h
        ComposerHelpers.init(q, nodeInit)
        val modifierSetter = androidx.compose.ui.node.d_2.d
        ComposerHelpers.set(rowModifier, modifierSetter, q)

        val columnPolicy =
            ColumnLayout2.rememberColumnMeasurePolicy(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                q = q,
                i = 0
            )

        val columnHash: Int = q.compoundKeyHash.hashCode()
        val columnCompositionLocals = q.layoutState()
        val columnModifier =
            androidx.compose.ui.b_2.c(ModifierCompanion, q)

        q.startNode()

        if (q.inserting) {
            q.createNode(nodeFactory)
        } else {
            q.useNode()
        }

        ComposerHelpers.set(columnPolicy, measurePolicySetter, q)
        ComposerHelpers.set(columnCompositionLocals, localsSetter, q)
        HashCombiner.emitTwoGroups(
            i = columnHash,
            q = q,
            function2 = keyHashSetter,
            other = q,
            function1 = nodeInit
        )
        ComposerHelpers.set(columnModifier, modifierSetter, q)

        BoxKt.Spacer(
            modifier = ModifierFactory.size(
                modifier = ModifierCompanion,
                size = 16f
            ),
            q = q
        )

        // The row is selected when `field`, read as IEditableField.EmployeesDropdown, has a value
        // whose string equals the current full name. Two employees with the same name therefore
        // both show as selected.
        FormComponents.ImageTitleField(
            name = p3.fullName.toString(),
            subtitle = p3.position,
            imageUrl = p3.image,
            isSelected = (field as IEditableField.EmployeesDropdown).value.toString() == p3.fullName,
            onClick = EmployeeFieldLabels.composable12,
            modifier = null,
            trailingContent = null,
            q = q,
            i = 24576
        )

        BoxKt.Spacer(
            modifier = ModifierFactory.size(
                modifier = ModifierCompanion,
                size = 16f
            ),
            q = q
        )

        q.endGroup(true)
        q.endGroup(true)

        // The divider choice goes through differsByInitialReversed with the current name first and
        // the next name second. True draws the full-width divider and false the indented one.
        if (EditDetailFieldsKt.differsByInitialReversed(p3.fullName, p4?.fullName)) {
            q.startReplaceableGroup(531274681)
            DividerLine.Divider(
                modifier = null,
                color = 0L,
                thickness = 0f,
                startIndent = 0f,
                q = q,
                i = 0,
                i2 = 15
            )
            q.endGroup(false)
        } else {
            q.startReplaceableGroup(531330202)
            DividerLine.Divider(
                modifier = BoxKt.padding(
                    modifier = ModifierCompanion,
                    start = 24f,
                    top = 0f,
                    end = 0f,
                    bottom = 0f,
                    mask = 14
                ),
                color = 0L,
                thickness = 0f,
                startIndent = 0f,
                q = q,
                i = 6,
                i2 = 14
            )
            q.endGroup(false)
        }
    }

    /**
     * Variant for ListWidgetItem, where a null title is treated as empty text. Unlike the other
     * variants, each item argument can be compared by instance rather than by equality, depending
     * on flags from the caller.
     */
    @Suppress("UNCHECKED_CAST")
    private operator fun invoke(
        p1: LazyItemScope,
        p2: ListWidgetItem?,
        p3: ListWidgetItem,
        p4: ListWidgetItem?,
        q: Composer,
        i: Int
    ): Unit {
        var i2: Int = i

        // Bit 64/512/4096 selects instance comparison for the corresponding item
        if ((i and 48) == 0) {
            // Example: i = 64 with the p2 field unset makes the previous item go through
            // changedInstance, and i2 still gains 16 or 32.
            val previousChanged = if ((i and 64) == 0) q.changed(p2) else q.changedInstance(p2)
            i2 = (if (previousChanged) 32 else 16) or i
        }

        if ((i and 384) == 0) {
            val currentChanged = if ((i and 512) == 0) q.changed(p3) else q.changedInstance(p3)
            i2 = i2 or if (currentChanged) 256 else 128
        }

        if ((i and 3072) == 0) {
            val nextChanged = if ((i and 4096) == 0) q.changed(p4) else q.changedInstance(p4)
            i2 = i2 or if (nextChanged) 2048 else 1024
        }

        // Same skip test as the other overloads. The instance-compare bits 64, 512 and 4096 lie
        // outside the mask and do not affect it.
        val z: Boolean = (i2 and 9361) != 9360
        if (!q.shouldExecute(i2 and 1, z)) {
            q.skipToGroupEnd()
            return
        }

        // A null current title is passed as empty text, while a null previous title is passed as
        // null.
        if (EditDetailFieldsKt.differsByInitial(
                p2?.title,
                p3.title ?: ""
            )
        ) {
            q.startReplaceableGroup(-1694104308)

            BoxKt.Spacer(
                modifier = ModifierFactory.size(
                    modifier = ModifierCompanion,
                    size = 24f
                ),
                q = q
            )

            CookieText.Text(
                text = (p3.title ?: "")
                    .first()
                    .uppercaseChar()
                    .toString(),
                modifier = BoxKt.padding(
                    modifier = ModifierCompanion,
                    start = 24f,
                    top = 0f,
                    end = 0f,
                    bottom = 0f,
                    mask = 14
                ),
                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                q, 48, 0, 131068
            )

            BoxKt.Spacer(
                modifier = ModifierFactory.size(
                    modifier = ModifierCompanion,
                    size = 4f
                ),
                q = q
            )

            DividerLine.Divider(
                modifier = null,
                color = 0L,
                thickness = 0f,
                startIndent = 0f,
                q = q,
                i = 0,
                i2 = 15
            )

            q.endGroup(false)
        } else {
            q.startReplaceableGroup(-1693553655)
            q.endGroup(false)
        }

        // The callback is rebuilt when p3's field reads changed, or when the caller asked for
        // instance comparison on p3 and changedInstance reports a new instance, or when `action`
        // changed. changed(action) is computed first, so it runs on every pass.
        val actionChanged = q.changed(action)
        val itemChanged =
            ((i2 and 896) == 256 || ((i2 and 512) != 0 && q.changedInstance(p3))) or actionChanged
        var clickAction = q.rememberedValue()
        if (itemChanged || clickAction === ComposerEmpty.Empty) {
            clickAction = CallbackDispatcher(23, action, p3)
            q.updateRememberedValue(clickAction)
        }

        val clickableModifier =
            BackgroundModifier.clickable(
                modifier = BoxKt.padding(
                    modifier = ModifierCompanion,
                    start = 24f,
                    top = 0f,
                    end = 0f,
                    bottom = 0f,
                    mask = 14
                ),
                enabled = false,
                onValueChange = null,
                composable2 = null,
                composable12 = null,
                action = clickAction as () -> Unit,
                i = 15
            )

        val rowPolicy =
            BoxLayout.boxMeasurePolicy(
                alignment = Alignment.TopStart,
                propagateMinConstraints = false
            )

        val rowHash: Int = q.compoundKeyHash.hashCode()
        val rowCompositionLocals = q.layoutState()
        val rowModifier = androidx.compose.ui.b_2.c(clickableModifier, q)

        val nodeFactory = androidx.compose.ui.node.d_2.b

        q.startNode()

        if (q.inserting) {
            q.createNode(nodeFactory)
        } else {
            q.useNode()
        }

        val measurePolicySetter = androidx.compose.ui.node.d_2.f
        ComposerHelpers.set(rowPolicy, measurePolicySetter, q)
        val localsSetter = androidx.compose.ui.node.d_2.e
        ComposerHelpers.set(rowCompositionLocals, localsSetter, q)
        val keyHashSetter = androidx.compose.ui.node.d_2.g
        ComposerHelpers.setInt(q, rowHash, keyHashSetter)
        val nodeInit = androidx.compose.ui.node.d_2.h
        ComposerHelpers.init(q, nodeInit)
        val modifierSetter = androidx.compose.ui.node.d_2.d
        ComposerHelpers.set(rowModifier, modifierSetter, q)

        val columnPolicy =
            ColumnLayout2.rememberColumnMeasurePolicy(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                q = q,
                i = 0
            )

        val columnHash: Int = q.compoundKeyHash.hashCode()
        val columnCompositionLocals = q.layoutState()
        val columnModifier =
            androidx.compose.ui.b_2.c(ModifierCompanion, q)

        q.startNode()

        if (q.inserting) {
            q.createNode(nodeFactory)
        } else {
            q.useNode()
        }

        ComposerHelpers.set(columnPolicy, measurePolicySetter, q)
        ComposerHelpers.set(columnCompositionLocals, localsSetter, q)
        HashCombiner.emitTwoGroups(
            i = columnHash,
            q = q,
            function2 = keyHashSetter,
            other = q,
            function1 = nodeInit
        )
        ComposerHelpers.set(columnModifier, modifierSetter, q)

        BoxKt.Spacer(
            modifier = ModifierFactory.size(
                modifier = ModifierCompanion,
                size = 16f
            ),
            q = q
        )

        // The row is selected when the itemId of `field`'s item, with `field` read as
        // IEditableField.GenericDropdown, equals the current itemId once turned into a string.
        FormComponents.ImageTitleField(
            name = p3.title ?: "",
            subtitle = p3.info,
            imageUrl = p3.imageUri,
            isSelected = (field as IEditableField.GenericDropdown)
                .item
                ?.itemId
                .toString() == p3.itemId,
            onClick = EmployeeFieldLabels.composable9,
            modifier = null,
            trailingContent = null,
            q = q,
            i = 24576
        )

        BoxKt.Spacer(
            modifier = ModifierFactory.size(
                modifier = ModifierCompanion,
                size = 16f
            ),
            q = q
        )

        q.endGroup(true)
        q.endGroup(true)

        // Same divider rule as the employee variant, with a null current title passed as empty
        // text.
        if (EditDetailFieldsKt.differsByInitialReversed(
                p3.title ?: "",
                p4?.title
            )
        ) {
            q.startReplaceableGroup(-1692130600)
            DividerLine.Divider(
                modifier = null,
                color = 0L,
                thickness = 0f,
                startIndent = 0f,
                q = q,
                i = 0,
                i2 = 15
            )
            q.endGroup(false)
        } else {
            q.startReplaceableGroup(-1692075079)
            DividerLine.Divider(
                modifier = BoxKt.padding(
                    modifier = ModifierCompanion,
                    start = 24f,
                    top = 0f,
                    end = 0f,
                    bottom = 0f,
                    mask = 14
                ),
                color = 0L,
                thickness = 0f,
                startIndent = 0f,
                q = q,
                i = 6,
                i2 = 14
            )
            q.endGroup(false)
        }
    }

    /**
     * Variant used for any type other than 0, 1 or 2. It takes employees like type 1, computes
     * initials inline like the first variant, and reads `field` as EmployeePickerState.
     */
    @Suppress("UNCHECKED_CAST")
    private fun invokeEmployees(
        p1: LazyItemScope,
        p2: EmployeesItemModel?,
        p3: EmployeesItemModel,
        p4: EmployeesItemModel?,
        q: Composer,
        i: Int
    ): Unit {
        var i2: Int = i

        if ((i and 48) == 0) {
            i2 = (if (q.changed(p2)) 32 else 16) or i
        }

        if ((i and 384) == 0) {
            i2 = i2 or (if (q.changed(p3)) 256 else 128)
        }

        if ((i and 3072) == 0) {
            i2 = i2 or (if (q.changed(p4)) 2048 else 1024)
        }

        val z: Boolean = (i2 and 9361) != 9360
        if (!q.shouldExecute(i2 and 1, z)) {
            q.skipToGroupEnd()
            return
        }

        val firstPrevious = p2?.fullName
            ?.let { it.trim().toString() }
            ?.let { it.firstOrNull() }

        // fullName is not null here, so only a blank name gives a null initial.
        val firstCurrent = p3.fullName.trim().firstOrNull()

        // Letter header when the initial differs from the previous item
        if (firstPrevious != firstCurrent) {
            q.startReplaceableGroup(-223189643)

            BoxKt.Spacer(
                modifier = ModifierFactory.size(
                    modifier = ModifierCompanion,
                    size = 24f
                ),
                q = q
            )

            // The letter is taken from the trimmed initial, so leading spaces are skipped and a
            // blank name shows empty text.
            CookieText.Text(
                text = firstCurrent?.uppercaseChar()?.toString() ?: "",
                modifier = BoxKt.padding(
                    modifier = ModifierCompanion,
                    start = 24f,
                    top = 0f,
                    end = 0f,
                    bottom = 0f,
                    mask = 14
                ),
                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                q, 48, 0, 131068
            )

            BoxKt.Spacer(
                modifier = ModifierFactory.size(
                    modifier = ModifierCompanion,
                    size = 4f
                ),
                q = q
            )

            DividerLine.Divider(
                modifier = null,
                color = 0L,
                thickness = 0f,
                startIndent = 0f,
                q = q,
                i = 0,
                i2 = 15
            )

            q.endGroup(false)
        } else {
            q.startReplaceableGroup(-222759115)
            q.endGroup(false)
        }

        // The cached callback is a DeferredAction over `action` and the current employee, rebuilt
        // under the same rule as in the first overload.
        val actionChanged = ((i2 and 896) == 256) or q.changed(action)
        var clickAction = q.rememberedValue()
        if (actionChanged || clickAction === ComposerEmpty.Empty) {
            clickAction = DeferredAction(0, action, p3)
            q.updateRememberedValue(clickAction)
        }

        val clickableModifier =
            BackgroundModifier.clickable(
                modifier = BoxKt.padding(
                    modifier = ModifierCompanion,
                    start = 24f,
                    top = 0f,
                    end = 0f,
                    bottom = 0f,
                    mask = 14
                ),
                enabled = false,
                onValueChange = null,
                composable2 = null,
                composable12 = null,
                action = clickAction as () -> Unit,
                i = 15
            )

        val rowPolicy =
            BoxLayout.boxMeasurePolicy(
                alignment = Alignment.TopStart,
                propagateMinConstraints = false
            )

        val rowHash: Int = q.compoundKeyHash.hashCode()
        val rowCompositionLocals = q.layoutState()
        val rowModifier = androidx.compose.ui.b_2.c(clickableModifier, q)

        val nodeFactory = androidx.compose.ui.node.d_2.b

        q.startNode()

        if (q.inserting) {
            q.createNode(nodeFactory)
        } else {
            q.useNode()
        }

        val measurePolicySetter = androidx.compose.ui.node.d_2.f
        ComposerHelpers.set(rowPolicy, measurePolicySetter, q)
        val localsSetter = androidx.compose.ui.node.d_2.e
        ComposerHelpers.set(rowCompositionLocals, localsSetter, q)
        val keyHashSetter = androidx.compose.ui.node.d_2.g
        ComposerHelpers.setInt(q, rowHash, keyHashSetter)
        val nodeInit = androidx.compose.ui.node.d_2.h
        ComposerHelpers.init(q, nodeInit)
        val modifierSetter = androidx.compose.ui.node.d_2.d
        ComposerHelpers.set(rowModifier, modifierSetter, q)

        val columnPolicy =
            ColumnLayout2.rememberColumnMeasurePolicy(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                q = q,
                i = 0
            )

        val columnHash: Int = q.compoundKeyHash.hashCode()
        val columnCompositionLocals = q.layoutState()
        val columnModifier =
            androidx.compose.ui.b_2.c(ModifierCompanion, q)

        q.startNode()

        if (q.inserting) {
            q.createNode(nodeFactory)
        } else {
            q.useNode()
        }

        ComposerHelpers.set(columnPolicy, measurePolicySetter, q)
        ComposerHelpers.set(columnCompositionLocals, localsSetter, q)
        HashCombiner.emitTwoGroups(
            i = columnHash,
            q = q,
            function2 = keyHashSetter,
            other = q,
            function1 = nodeInit
        )
        ComposerHelpers.set(columnModifier, modifierSetter, q)

        BoxKt.Spacer(
            modifier = ModifierFactory.size(
                modifier = ModifierCompanion,
                size = 16f
            ),
            q = q
        )

        // The row is selected when selectedEmployeeId equals the current id, compared directly
        // without string conversion. The shown name is fullName as stored, untrimmed.
        FormComponents.ImageTitleField(
            name = p3.fullName,
            subtitle = p3.position,
            imageUrl = p3.image,
            isSelected = (field as EmployeePickerState).selectedEmployeeId == p3.id,
            onClick = EditFieldsKt.listItemContent,
            modifier = null,
            trailingContent = null,
            q = q,
            i = 24576
        )

        BoxKt.Spacer(
            modifier = ModifierFactory.size(
                modifier = ModifierCompanion,
                size = 16f
            ),
            q = q
        )

        // Closes the column, then the box, matching the two startNode calls above.
        q.endGroup(true)
        q.endGroup(true)

        // The next item's initial is compared with the current trimmed initial. The last row, with
        // p4 null, gets the full-width divider unless the current name is blank; then both sides
        // are null and the indented divider is drawn.
        val firstNext = p4?.fullName
            ?.let { it.trim().toString() }
            ?.let { it.firstOrNull() }

        // Full-width divider before a new letter group, indented inside a group
        if (firstNext != p3.fullName.trim().firstOrNull()) {
            q.startReplaceableGroup(-221603156)
            DividerLine.Divider(
                modifier = null,
                color = 0L,
                thickness = 0f,
                startIndent = 0f,
                q = q,
                i = 0,
                i2 = 15
            )
            q.endGroup(false)
        } else {
            q.startReplaceableGroup(-221555571)
            // The indented divider keeps rows of one letter group visually joined, with the 24
            // start padding matching the row content.
            DividerLine.Divider(
                modifier = BoxKt.padding(
                    modifier = ModifierCompanion,
                    start = 24f,
                    top = 0f,
                    end = 0f,
                    bottom = 0f,
                    mask = 14
                ),
                color = 0L,
                thickness = 0f,
                startIndent = 0f,
                q = q,
                i = 6,
                i2 = 14
            )
            q.endGroup(false)
        }
    }
}
