/*
 * Renders one of two Compose UIs, picked by `mode`, which each constructor sets once. In mode 0 it
 * builds the expenses screen: a loading indicator, or an outer box holding a column (header with
 * total label and currency tabs, then a pager when cards exist) plus a bottom fade overlay. In
 * mode 1 it emits a text field layout node and then the selection toolbar and cursor handle. Both
 * modes store their inputs in the same nine fields, and `invoke` casts them back to each mode's
 * types. `invoke` must be called with a `Composer` first and an `Int` of change flags second.
 */
package app.compose.lambdas2

import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import com.zenvonor.hr.R
import com.zenvonor.hr.model.ExpensesCurrencyModel
import composeutil.NodeKeys
import counts.ListCount
import drawing.Backgrounds
import graphics.Gradients
import input.OffsetMapping
import input.TextFieldValue
import app.layout.Arrangement
import layout.BoxLayouts
import layout.BoxScopeInstance
import layout.ColumnLayouts
import layout.SizeModifiers
import material.TextComposables
import modifier.CombinedModifier
import pager.PagerStates
import progress.LoadingViews
import resources.Strings
import runtime.ComposerDefaults
import androidx.compose.runtime.Composer
import runtime.NodeUpdates
import shapes.Shapes
import text.TextAlign
import textfield.LegacyTextFieldState
import textfield.TextFieldMeasurePolicy
import theme.AppTheme
import typography.TextUnits
import entrypoints.Alignment
import entrypoints.Modifier
import unit.Density

/**
 * Composable content shared by two screens: mode 0 draws the expenses list,
 * mode 1 draws a text field's layout node with its selection handles.
 */
class ExpensesListContent : Function2<Any?, Any?, Any?> {
    /**
     * 0 selects the expenses list branch and 1 the text field branch. It is fixed by whichever
     * constructor ran, and `invoke` treats any value other than 0 as mode 1.
     */
    val mode: Int
    val cardList: Any?
    val eventBus: Any?
    val openSheetFlag: Boolean
    val fabVisible: Boolean
    val onSelect: Function1<*, *>?
    val onItemClick: Any?
    val hostView: Any?
    val currencyModel: Any?
    val resolverHash: Int

    /**
     * Builds a mode 1 instance by parking each argument in a field typed for mode 0: the selection
     * manager in `cardList`, the state in `eventBus`, `showHandles` in `openSheetFlag`, `readOnly`
     * in `fabVisible`, `onTextLayout` in `onSelect`, the value in `onItemClick`, the mapping in
     * `hostView`, the density in `currencyModel` and `lineCount` in `resolverHash`. The mode 1
     * branch of `invoke` reads them back under these names.
     */
    constructor(
        selectionManager: TextFieldSelectionManager?,
        textFieldState: LegacyTextFieldState?,
        showHandles: Boolean,
        readOnly: Boolean,
        onTextLayout: Function1<*, *>?,
        value: TextFieldValue?,
        offsetMapping: OffsetMapping?,
        density: Density?,
        lineCount: Int
    ) {
        mode = 1
        cardList = selectionManager
        eventBus = textFieldState
        openSheetFlag = showHandles
        fabVisible = readOnly
        onSelect = onTextLayout
        onItemClick = value
        hostView = offsetMapping
        currencyModel = density
        resolverHash = lineCount
    }

    /**
     * The first argument must be the `Composer` and the second the change-flag `Int`; a wrong type
     * fails at the casts. The result is always `Unit`.
     */
    override fun invoke(underlyingValue: Any?, underlyingValue1: Any?): Any? {
        when (mode) {
            0 -> {
                val cards = cardList as List<*>?
                val events = eventBus as List<*>?
                val itemClick = onItemClick as Function1<*, *>?
                val host = hostView as Function0<*>?
                val model = currencyModel as ExpensesCurrencyModel?
                val changed = underlyingValue1 as Int
                // The low two bits of the flags decide whether a rerun is needed. With changed =
                // 2, `shouldRun` is false and `forceFlag` is 0, so `shouldExecute` can let the
                // body be skipped; with changed = 1 or 0, `shouldRun` is true.
                val shouldRun = (changed and 3) != 2
                val forceFlag = changed and 1
                val composer = underlyingValue as Composer
                // When this is false, `skipToGroupEnd` keeps the nodes already emitted for this
                // group.
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    val modifier = Modifier
                    // While the sheet flag is set, only a 64-size indicator filling the max size
                    // is drawn, in place of the whole list layout.
                    if (openSheetFlag) {
                        // Each branch opens its own replace group with a distinct key, so
                        // switching branches discards the other branch's slots rather than
                        // misreading them.
                        composer.startReplaceGroup(852757427)
                        LoadingViews.loadingIndicator(
                            CombinedModifier(SizeModifiers.FillWholeMaxSize, SizeModifiers.size(modifier, 64)),
                            composer,
                            0
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(852897764)
                        // Outer box: list column plus the bottom fade overlay
                        val boxPolicy = BoxLayouts.boxMeasurePolicy(Alignment.TopStart, false)
                        // The key hash and the local map are read before `startReusableNode`, so
                        // they describe this call site and not the child node.
                        val keyHash = composer.compoundKeyHash.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val boxModifier = ComposedModifierKt.materializeModifier(modifier, composer)
                        val constructor = ComposeUiNode.Constructor
                        // On first composition `inserting` is true and a new layout node is
                        // created; on recomposition the existing node is reused. Each node opened
                        // here must be closed by a matching `end(true)`.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                        // Every node below gets the same order of updates: measure policy,
                        // composition locals, key hash, init, then modifier.
                        NodeUpdates.set(boxPolicy, setMeasurePolicy, composer)
                        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                        NodeUpdates.set(localMap, setLocals, composer)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        NodeUpdates.setKeyHash(composer, keyHash, setKeyHash)
                        val initNode = ComposeUiNode.InitNode
                        NodeUpdates.initialize(composer, initNode)
                        val setModifier = ComposeUiNode.SetModifier
                        NodeUpdates.set(boxModifier, setModifier, composer)

                        val screenBackground = AppTheme.colors(composer).screenBackground
                        val rectangle = Shapes.RectangleShape
                        // The column, not the outer box, carries the theme's screen background, so
                        // the fade overlay draws over it.
                        val columnBackground = Backgrounds.background(modifier, screenBackground, rectangle)
                        val top = Arrangement.Top
                        val start = Alignment.Start
                        val columnPolicy = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0)
                        val columnKeyHash = composer.compoundKeyHash.hashCode()
                        val columnLocalMap = composer.currentCompositionLocalMap
                        val columnModifier = ComposedModifierKt.materializeModifier(columnBackground, composer)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdates.set(columnPolicy, setMeasurePolicy, composer)
                        NodeUpdates.set(columnLocalMap, setLocals, composer)
                        // Performs the key hash and init steps in one call, in the same order as
                        // the outer box's separate calls.
                        NodeUpdates.setKeyHashAndInit(columnKeyHash, composer, setKeyHash, composer, initNode)
                        NodeUpdates.set(columnModifier, setModifier, composer)

                        // Header box with the total label and currency tabs
                        val headerBackground = Backgrounds.background(
                            SizeModifiers.fillMaxWidth(SizeModifiers.height(modifier, 112), 1.0f),
                            AppTheme.colors(composer).headerBackground,
                            rectangle
                        )
                        // The header is 112 high and full width, and its content is centred inside
                        // it.
                        val headerPolicy = BoxLayouts.boxMeasurePolicy(Alignment.Center, false)
                        val headerKeyHash = composer.compoundKeyHash.hashCode()
                        val headerLocalMap = composer.currentCompositionLocalMap
                        val headerModifier = ComposedModifierKt.materializeModifier(headerBackground, composer)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdates.set(headerPolicy, setMeasurePolicy, composer)
                        NodeUpdates.set(headerLocalMap, setLocals, composer)
                        NodeUpdates.setKeyHashAndInit(headerKeyHash, composer, setKeyHash, composer, initNode)
                        NodeUpdates.set(headerModifier, setModifier, composer)

                        val headerColumnPolicy = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0)
                        val headerColumnKeyHash = composer.compoundKeyHash.hashCode()
                        val headerColumnLocalMap = composer.currentCompositionLocalMap
                        // The plain modifier leaves this column's size to the centring header box
                        // around it.
                        val headerColumnModifier = ComposedModifierKt.materializeModifier(modifier, composer)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdates.set(headerColumnPolicy, setMeasurePolicy, composer)
                        NodeUpdates.set(headerColumnLocalMap, setLocals, composer)
                        NodeUpdates.setKeyHashAndInit(headerColumnKeyHash, composer, setKeyHash, composer, initNode)
                        NodeUpdates.set(headerColumnModifier, setModifier, composer)

                        val totalLabel = Strings.stringResource(composer, R.string.expense_list_total_header)
                        val labelColor = AppTheme.colors(composer).headerLabel
                        val labelSize = TextUnits.sp(13)
                        // The label fills the header width in the theme's header label color at 13
                        // sp; the trailing integer arguments are passed through as given.
                        TextComposables.text(
                            totalLabel, SizeModifiers.fillMaxWidth(modifier, 1.0f), labelColor, labelSize, null, 0L,
                            TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130544
                        )
                        // The currency tabs sit under the total label in the same header column
                        // and read the currency model, which may be null.
                        ExpenseComposables.currencyTabs(model, composer, 0)
                        // The first `end(true)` closes the header column and the second closes the
                        // header box.
                        composer.end(true)
                        composer.end(true)

                        // The pager is emitted only for a list with at least one card; otherwise
                        // an empty group with its own key keeps the group structure stable.
                        val cardCount: Int? = cards?.size
                        if (cardCount!! > 0) {
                            composer.startReplaceGroup(460290196)
                            // `changedInstance` compares by identity, so a new list object
                            // rebuilds the remembered page count even when its contents are equal.
                            val cardsChanged = composer.changedInstance(cards)
                            var pageCount = composer.rememberedValue()
                            if (cardsChanged || pageCount === ComposerDefaults.Empty) {
                                pageCount = ListCount(cards, 2)
                                composer.updateRememberedValue(pageCount)
                            }
                            // The pager state starts on page 0 and takes its page count from the
                            // remembered function; the other arguments are forwarded unchanged
                            // from the fields.
                            ExpenseComposables.expenseListPager(
                                cards,
                                PagerStates.rememberPagerState(0, pageCount as Function0<*>, composer, 0, 3),
                                resolverHash,
                                onSelect,
                                events,
                                itemClick,
                                fabVisible,
                                host,
                                composer,
                                0
                            )
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(460868718)
                            composer.end(false)
                        }
                        // Closes the column node, so the fade box below becomes a sibling of the
                        // column inside the outer box.
                        composer.end(true)

                        // Fade from transparent into the list background along the bottom edge
                        val fadeArea = SizeModifiers.fillMaxWidth(SizeModifiers.height(modifier, 24), 1.0f)
                        // The two stops run from transparent at the top to the theme's gradient
                        // end color at the bottom of the 24-high strip.
                        val colors = arrayOfNulls<Color>(2)
                        colors[0] = Color.Transparent
                        colors[1] = AppTheme.colors(composer).gradientEnd
                        val fade = Backgrounds.gradientBackground(fadeArea, Gradients.verticalGradient(listOf(*colors)))
                        // It is emitted after the column, so it is drawn on top of the list's
                        // bottom edge, pinned to bottom centre.
                        BoxLayouts.box(BoxScopeInstance.align(fade, Alignment.BottomCenter), composer, 0)
                        // The first call closes the outer box node and the second the replace
                        // group opened for the list branch.
                        composer.end(true)
                        composer.end(false)
                    }
                } else {
                    // Keeps the previous output when no input changed.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Reads the mode 1 inputs back out of the shared fields; `state` is cast without a
                // null check.
                val selectionManager = cardList as TextFieldSelectionManager?
                val state = eventBus as LegacyTextFieldState
                val value = onItemClick as TextFieldValue?
                val offsetMapping = hostView as OffsetMapping?
                val density = currencyModel as Density?
                val changed = underlyingValue1 as Int
                // Starts true and is cleared by any failed check below.
                var showToolbar = true
                val shouldRun = (changed and 3) != 2
                val forceFlag = changed and 1
                val composer = underlyingValue as Composer
                if (composer.shouldExecute(forceFlag, shouldRun)) {
                    // A new measure policy is built on every run from the state, the layout
                    // callback, the value, the offset mapping, the density and the line count.
                    val measurePolicy = TextFieldMeasurePolicy(state, onSelect, value, offsetMapping, density, resolverHash)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val nodeModifier = ComposedModifierKt.materializeModifier(Modifier, composer)
                    val constructor = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer)
                    NodeUpdates.set(localMap, ComposeUiNode.SetResolvedCompositionLocals, composer)
                    NodeUpdates.setKeyHash(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    NodeUpdates.initialize(composer, ComposeUiNode.InitNode)
                    NodeUpdates.set(nodeModifier, ComposeUiNode.SetModifier, composer)
                    // The text field node has no children here, so it is closed before the toolbar
                    // and handles are emitted.
                    composer.end(true)

                    // The toolbar and handles need a visible handle and attached coordinates
                    val handleState = state.handleState
                    val noHandle = HandleState.None
                    val showHandles = openSheetFlag
                    // The toolbar stays on only when a handle is shown, coordinates exist and are
                    // attached, and handles are allowed. For example, a non-None handle with
                    // detached coordinates, or a None handle, sets it to false.
                    if (handleState != noHandle && state.layoutCoordinates != null) {
                        val coordinates = state.layoutCoordinates
                        if (!coordinates!!.isAttached || !showHandles) {
                            showToolbar = false
                        }
                    } else {
                        showToolbar = false
                    }
                    // This is called on every run and receives the flag, so a hidden toolbar stays
                    // in the composition in its off state.
                    CoreTextFieldKt.SelectionToolbarAndHandles(selectionManager, showToolbar, composer, 0)
                    // The cursor handle appears only in the Cursor state, when the field is not
                    // read-only (`fabVisible` holds `readOnly`) and handles are allowed.
                    if (state.handleState == HandleState.Cursor && !fabVisible && showHandles) {
                        composer.startReplaceGroup(-714666198)
                        CoreTextFieldKt.TextFieldCursorHandle(selectionManager, composer, 0)
                    } else {
                        composer.startReplaceGroup(-747377894)
                    }
                    // Closes whichever of the two replace groups was opened above.
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    constructor(
        openSheetFlag: Boolean,
        cardList: List<*>?,
        resolverHash: Int,
        onSelect: Function1<*, *>?,
        eventBus: List<*>?,
        onItemClick: Function1<*, *>?,
        fabVisible: Boolean,
        hostView: Function0<*>?,
        currencyModel: ExpensesCurrencyModel?
    ) {
        mode = 0
        this.openSheetFlag = openSheetFlag
        this.cardList = cardList
        this.resolverHash = resolverHash
        this.onSelect = onSelect
        this.eventBus = eventBus
        this.onItemClick = onItemClick
        this.fabVisible = fabVisible
        this.hostView = hostView
        this.currencyModel = currencyModel
    }
}
