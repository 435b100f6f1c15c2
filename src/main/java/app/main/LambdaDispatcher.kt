/*
 * Implements one two-argument function whose behaviour is picked by the integer kind, so a single
 * class can stand in for many different callbacks and composable bodies. invoke casts first and
 * second to the types the chosen kind expects. Most kinds treat p1 as the composer and, where they
 * read it, p2 as an Int bitmask; kinds 3 and 11 take plain event arguments instead. Composable
 * kinds either forward to a screen function with flags from ComposerHelpers.updateChangedFlags, or
 * build their content inline. Inline bodies check shouldExecute, open and close groups and nodes
 * in matched pairs, and cache actions with rememberedValue. Every kind returns UnitValue.INSTANCE,
 * and a kind outside 0 to 28 runs the announcement body.
 */
package app.main

import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.lifecycle.Lifecycle
import app.analytics.AnalyticsTracker
import app.announcements.CreatedByKt
import app.compose.lambdas.ComposableLambdas
import app.compose.util.ContentWrappers
import app.compose.util.TextUnits
import app.coroutine.UnitValue
import app.coroutine.ValueHolder
import app.editor.compose.ComposeWidgets
import app.emergencycontacts.ui.EmergencyContactsScreens
import app.employee.children.ChildrenScreenKt
import app.employee.edit.ContentState
import app.employee.edit.DismissAction
import app.employee.edit.EditTextWithFileState
import app.function.ComposerEmpty
import app.function.ComposerHelpers
import app.function.ObservedState
import app.function.RuntimeComposer
import app.function.RuntimeComposerImpl
import app.graphics.CommonShapes
import app.helpers.AppHelpers
import app.lambdas.PermissionHolder
import app.layout.ColumnLayout
import app.layout.LayoutArrangement
import app.layout.LayoutModifiers
import app.layout.ModifierFactory
import app.layout.RowLayout
import app.mainscreen.MainContentLambda
import app.modifier.Alignments
import app.modifier.ModifierCompanion
import app.navigation.FragmentAction
import app.nodes.NodeUpdates
import app.payslip.PayslipAdditionsRow
import app.payslip.PayslipBenefitsSection
import app.payslip.PayslipDetailItem
import app.payslip.PayslipDetailSection
import app.payslip.PayslipScreen
import app.payslip.PayslipSection
import app.payslip.PayslipSectionItem
import app.payslip5.CALanvoDex
import app.resources.StringResources
import app.theme.ThemeKt
import app.ui.BuilderUtils
import app.ui.CookieText
import app.ui.DividerLine
import app.ui.font.FillWeight
import app.ui.form.EmptyPayslip
import app.ui.form.UnsupportedPayslip
import app.ui.modifier.BackgroundModifier
import app.ui.modifier.ScrollPositionState
import ui.text2.TextStyle3
import app.utils.ComposeUtils
import app.view.state.ViewAction
import app.view.state.ViewState
import app.view.widgets.DrawableHolder
import app.view.widgets.ViewBinder
import app.wrapper.WrapperConfig
import com.zenvonor.hr.R
import com.zenvonor.hr.debugfragment.DebugFlagsFragment
import com.zenvonor.hr.debugfragment.DebugSettingsFragment
import com.zenvonor.hr.debugfragment.EntryPointsFragment
import com.zenvonor.hr.debugfragment.FeatureFlagsFragment
import com.zenvonor.hr.debugfragment.editTextWithFile.EditTextWithFileFragment
import com.zenvonor.hr.main.MainFragment
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.CreatedByModel
import com.zenvonor.hr.model.EmployeeEmergencyContactsFieldsModel
import com.zenvonor.hr.model.EmployeeModel
import entrypoints.DebugComposables
import entrypoints.DebugContentLambda
import entrypoints.DebugNavigationAction

/**
 * Composable and callback lambdas of several screens; [kind] selects the body that runs,
 * [first] and [second] hold the captured values.
 */
class LambdaDispatcher(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?, Any?) -> Any? {

    /**
     * Takes the captured values before the kind. The Int parameter named dummy is never read, so
     * only its position tells this overload apart from the primary constructor:
     * LambdaDispatcher(a, b, 0, 7) builds the same object as LambdaDispatcher(7, a, b).
     */
    constructor(first: Any?, second: Any?, dummy: Int, kind: Int) : this(kind, first, second)

    /**
     * Fixes kind to 4 and swaps the arguments: the list given first is stored as second, and the
     * collection is stored as first. That is the order the kind 4 branch casts them back in, and
     * the typed parameters keep those two fields of the right types.
     */
    constructor(second: List<*>, first: Collection<*>, dummy: Int) : this(4, first, second)

    /**
     * p1 and p2 mean different things per kind. For composable kinds p1 must be the composer and
     * p2, where read, the Int change bitmask; kind 3 takes an Int index and a String, and kind 11
     * takes a String and a Uri. A value of the wrong type, or null where a non-null type is cast,
     * throws at that cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds 0 through 28 each have their own branch; any other value, negative ones included,
        // falls to else and renders an announcement.
        when (kind) {

            // Shows the main content under AppTheme only while the view model's showOverlay value
            // is true.
            0 -> {
                val fragment = first as MainFragment
                val items = second as List<*>
                val changed = p2 as Int
                val composer = p1 as RuntimeComposerImpl
                // Skip check used by every inline composable kind: bit 0 of changed, and whether
                // its two low bits differ from 2, go to shouldExecute. For changed = 2 the call is
                // shouldExecute(0, false), for 3 it is shouldExecute(1, true), and for 0 it is
                // shouldExecute(0, true). When it returns false, nothing is built and
                // skipToGroupEnd runs instead.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // overlayState is read before showOverlay is tested, so it is obtained on
                    // every executing pass, even when the theme block is not emitted.
                    val overlayState = androidx.compose.runtime.f_2.b(fragment.viewModel.overlayState, composer, 0)
                    // The value is cast to Boolean, so a null or non-Boolean value here throws
                    // rather than hiding the overlay.
                    if (androidx.compose.runtime.f_2.b(fragment.viewModel.showOverlay, composer, 0).value as Boolean) {
                        // Each outcome opens a replace group under its own key and closes it, so a
                        // start/end pair exists whichever branch ran.
                        composer.startReplaceGroup(206516387)
                        // AppTheme gets false and a rememberLambda under a fixed key, wrapping
                        // MainContentLambda variant 1 with the fragment, the items list and
                        // overlayState.
                        ThemeKt.AppTheme(
                            false,
                            ComposableLambdas.rememberLambda(
                                -471829771,
                                MainContentLambda(fragment, items, overlayState, 1),
                                composer
                            ),
                            composer,
                            48,
                            1
                        )
                        composer.endGroup(false)
                    } else {
                        // The hidden case still emits an empty group under a different key, in
                        // place of the theme block.
                        composer.startReplaceGroup(208369195)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                // Returned after both the skip and the non-skip path.
                return UnitValue.INSTANCE
            }
            // Forwards the captured permission holder and lifecycle event to
            // PermissionLifecycleEffect. p2 is not read, and the flags come from
            // updateChangedFlags(1), not from the caller.
            1 -> {
                val permissionState = first as PermissionHolder
                val event = second as Lifecycle.Event
                val composer = p1 as RuntimeComposer
                AppHelpers.PermissionLifecycleEffect(
                    permissionState,
                    event,
                    composer,
                    ComposerHelpers.updateChangedFlags(1)
                )
            }
            // Title text for a profile screen: the own-profile string when isOwnProfile holds
            // true, otherwise the profile-name string formatted with the employee's full name.
            2 -> {
                val isOwnProfile = first as ObservedState
                val employeeState = second as ObservedState
                val changed = p2 as Int
                val composer = p1 as RuntimeComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val text: String
                    // isOwnProfile.value is cast to Boolean, so the state must hold a non-null
                    // Boolean.
                    if (isOwnProfile.value as Boolean) {
                        // This branch hands its group key to BuilderUtils.groupedString, while the
                        // else branch opens and closes its group inline.
                        text = BuilderUtils.groupedString(composer, 465110911, R.string.my_profile, composer, false)
                    } else {
                        composer.startReplaceGroup(465232958)
                        // A null model, null employee or null fullName each lead to an empty
                        // string as the single format argument, so formatting never receives null.
                        val employeeModel = employeeState.value as EmployeeModel?
                        val fullName = employeeModel?.employee?.fullName ?: ""
                        text = StringResources.formatString(
                            R.string.my_profile_name,
                            arrayOf<Any?>(fullName),
                            composer
                        )
                        composer.endGroup(false)
                    }
                    // Both branches assign text, so PlainText runs once per executing pass with
                    // whichever string was chosen.
                    ComposeWidgets.PlainText(text, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            // Reaction tap handler, not a composable: p1 is the item index and p2 the emoji
            // string.
            3 -> {
                val tracker = first as AnalyticsTracker
                @Suppress("UNCHECKED_CAST")
                val onReaction = second as Function2<Any?, Any?, Any?>
                val index = p1 as Int
                val emoji = p2 as String
                // The analytics event is logged before the reaction callback runs, so it is
                // recorded even if onReaction then throws; the first argument to logEvent is null.
                tracker.logEvent(null, "announcements_reaction_tap")
                // Index and emoji keep their order. onReaction's return value is dropped, and
                // UnitValue.INSTANCE is returned instead.
                onReaction.invoke(index, emoji)
            }
            // Built by the three-argument constructor, which stores the list in second and the
            // collection in first; both are passed on in list-then-collection order.
            4 -> {
                val entries = second as List<*>
                val visibleEntries = first as Collection<*>
                val composer = p1 as RuntimeComposer
                androidx.navigation.compose.a_2.d(
                    entries,
                    visibleEntries,
                    composer,
                    ComposerHelpers.updateChangedFlags(1)
                )
            }
            // Wraps the captured content lambda with the given WrapperConfig through
            // ContentWrappers.Wrap; p2 is ignored.
            5 -> {
                val config = first as WrapperConfig
                val content = second as androidx.compose.runtime.internal.a_2
                val composer = p1 as RuntimeComposer
                ContentWrappers.Wrap(config, content, composer, ComposerHelpers.updateChangedFlags(1))
            }
            // Bottom-sheet screen for debug flags. Kind 9 follows the same steps with its own
            // title, action code, lambda key and content variant.
            6 -> {
                val fragment = first as DebugFlagsFragment
                val changed = p2 as Int
                val composer = p1 as RuntimeComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The sheet background is the contentVisibility entry of the theme colors,
                    // read on each executing pass.
                    val backgroundColor = ComposeUtils.getThemeColors(composer).contentVisibility
                    val title = DebugComposables.debugFlagsTitle
                    // The close action is cached. A new FragmentAction(fragment, 19) is made and
                    // stored only when changed(fragment) is true or the slot still holds
                    // ComposerEmpty.INSTANCE; otherwise the stored instance is reused.
                    val fragmentChanged = composer.changed(fragment)
                    var navigationAction = composer.rememberedValue()
                    if (fragmentChanged || navigationAction === ComposerEmpty.INSTANCE) {
                        navigationAction = FragmentAction(fragment, 19)
                        composer.updateRememberedValue(navigationAction)
                    }
                    // Most scaffold arguments are false, 0.0f or null. The cached action is passed
                    // as a Function0, and the content is DebugContentLambda variant 0 over second.
                    // second is cast to ValueHolder only here, so a wrong type surfaces only on an
                    // executing pass.
                    ComposeWidgets.BottomSheetScaffold(
                        title,
                        false,
                        0.0f,
                        backgroundColor,
                        null,
                        false,
                        false,
                        null,
                        false,
                        navigationAction as Function0<Any?>,
                        null,
                        null,
                        null,
                        ComposableLambdas.rememberLambda(
                            -914641955,
                            DebugContentLambda(second as ValueHolder, 0),
                            composer
                        ),
                        composer,
                        14155782,
                        24576,
                        15158
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            // Debug settings menu: a scrollable, padded column of three clickable labels separated
            // by dividers, each opening another debug screen through the captured fragment.
            7 -> {
                val scrollState = first as ScrollPositionState
                val fragment = second as DebugSettingsFragment
                val changed = p2 as Int
                val composer = p1 as RuntimeComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // scrollState is captured in first, so the scroll position lives in the
                    // caller's state object; the scroll modifier is then wrapped with padding 16.
                    val modifier = LayoutModifiers.padding(
                        BackgroundModifier.scroll(ModifierCompanion.INSTANCE, scrollState, false, true, true),
                        16
                    )
                    // Children are spaced 8 apart and aligned to the start edge.
                    val measurePolicy = ColumnLayout.columnMeasurePolicy(
                        LayoutArrangement.spacedBy(8),
                        Alignments.start,
                        composer,
                        6
                    )
                    // The node is built inline. The key hash, the composition-local map and the
                    // prepared modifier are all read before the node starts, then written to it
                    // once it exists.
                    val hash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materializedModifier = androidx.compose.ui.b_2.c(modifier, composer)
                    val nodeFactory = androidx.compose.ui.node.d_2.b
                    composer.startReusableNode()
                    // A new node is created only while the composer is inserting; on later passes
                    // the existing node is reused through useNode.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Values are applied in a fixed order: measure policy, local map, key hash,
                    // init, then modifier. The announcement branch repeats this order for its
                    // column.
                    ComposerHelpers.set(measurePolicy, androidx.compose.ui.node.d_2.f, composer)
                    ComposerHelpers.set(localMap, androidx.compose.ui.node.d_2.e, composer)
                    ComposerHelpers.setCompositeKeyHash(composer, hash, androidx.compose.ui.node.d_2.g)
                    ComposerHelpers.initNode(composer, androidx.compose.ui.node.d_2.h)
                    ComposerHelpers.set(materializedModifier, androidx.compose.ui.node.d_2.d, composer)
                    // Each label has its own changed/rememberedValue pair, and
                    // DebugNavigationAction codes 1, 2 and 3 choose the target. A label's action
                    // is rebuilt only when changed(fragment) is true or its slot still holds the
                    // empty sentinel.
                    val featureFlagsChanged = composer.changed(fragment)
                    var openFeatureFlags = composer.rememberedValue()
                    val empty = ComposerEmpty.INSTANCE
                    if (featureFlagsChanged || openFeatureFlags === empty) {
                        openFeatureFlags = DebugNavigationAction(fragment, 1)
                        composer.updateRememberedValue(openFeatureFlags)
                    }
                    // Label texts are literal strings, not resources.
                    DebugComposables.ClickableLabel("Feature Flags", openFeatureFlags as Function0<Any?>, composer, 6)
                    // The same divider call sits between each pair of labels, so three labels get
                    // two dividers.
                    DividerLine.divider(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                    val entryPointsChanged = composer.changed(fragment)
                    var openEntryPoints = composer.rememberedValue()
                    if (entryPointsChanged || openEntryPoints === empty) {
                        openEntryPoints = DebugNavigationAction(fragment, 2)
                        composer.updateRememberedValue(openEntryPoints)
                    }
                    DebugComposables.ClickableLabel("Entry Points", openEntryPoints as Function0<Any?>, composer, 6)
                    DividerLine.divider(null, 0L, 0.0f, 0.0f, composer, 0, 15)
                    val debugFlagsChanged = composer.changed(fragment)
                    var openDebugFlags = composer.rememberedValue()
                    if (debugFlagsChanged || openDebugFlags === empty) {
                        openDebugFlags = DebugNavigationAction(fragment, 3)
                        composer.updateRememberedValue(openDebugFlags)
                    }
                    DebugComposables.ClickableLabel("Debug Flags", openDebugFlags as Function0<Any?>, composer, 6)
                    // endGroup(true) closes the node opened by startReusableNode. It must come
                    // after the last label so that all three sit inside the column.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            // Forwards the captured text to the fragment's own EntryPointsContent, which decides
            // what is drawn.
            8 -> {
                val fragment = first as EntryPointsFragment
                val text = second as String
                val composer = p1 as RuntimeComposer
                fragment.EntryPointsContent(text, composer, ComposerHelpers.updateChangedFlags(1))
            }
            // Feature-flags bottom sheet, shaped like kind 6 but with featureFlagsTitle,
            // FragmentAction code 20, its own rememberLambda key and DebugContentLambda variant 1.
            9 -> {
                val fragment = first as FeatureFlagsFragment
                val changed = p2 as Int
                val composer = p1 as RuntimeComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val backgroundColor = ComposeUtils.getThemeColors(composer).contentVisibility
                    val title = DebugComposables.featureFlagsTitle
                    val fragmentChanged = composer.changed(fragment)
                    var navigationAction = composer.rememberedValue()
                    if (fragmentChanged || navigationAction === ComposerEmpty.INSTANCE) {
                        // Cached under the same rule as kind 6: rebuilt only when
                        // changed(fragment) is true or nothing was stored yet.
                        navigationAction = FragmentAction(fragment, 20)
                        composer.updateRememberedValue(navigationAction)
                    }
                    ComposeWidgets.BottomSheetScaffold(
                        title,
                        false,
                        0.0f,
                        backgroundColor,
                        null,
                        false,
                        false,
                        null,
                        false,
                        navigationAction as Function0<Any?>,
                        null,
                        null,
                        null,
                        ComposableLambdas.rememberLambda(
                            946175139,
                            DebugContentLambda(second as ValueHolder, 1),
                            composer
                        ),
                        composer,
                        14155782,
                        24576,
                        15158
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
            // Emergency contacts content, forwarding the fields model and click callback
            // unchanged.
            10 -> {
                val fields = first as EmployeeEmergencyContactsFieldsModel
                val onClick = second as Function0<Any?>
                val composer = p1 as RuntimeComposer
                EmergencyContactsScreens.EmergencyContactsContent(
                    fields,
                    onClick,
                    composer,
                    ComposerHelpers.updateChangedFlags(1)
                )
            }
            // Save handler for the text-with-file editor, not a composable: p1 is the new text and
            // p2 the file Uri, and both must be non-null for their casts to pass.
            11 -> {
                val state = first as EditTextWithFileState
                val fragment = second as EditTextWithFileFragment
                val text = p1 as String
                val fileUri = p2 as Uri
                // The state must be a ContentState, or the cast throws before the view model is
                // touched. Only text and fileUri are replaced in the copy; every other value of
                // the current field carries over.
                val attachment = (state as ContentState).field.copy(text = text, fileUri = fileUri)
                // The updated field is handed to the view model before the dismiss state is set,
                // so the update always comes first.
                fragment.viewModel.updateField(attachment)
                val viewModel = fragment.viewModel
                viewModel.setUiState(DismissAction.INSTANCE)
            }
            // Kinds 12 to 20 and 28 each call bind on the captured payslip element with the click
            // callback and updateChangedFlags(1). They differ only in the type first is cast to.
            12 -> {
                val row = first as PayslipAdditionsRow
                val onClick = second as Function0<Any?>
                val composer = p1 as RuntimeComposer
                row.bind(onClick, composer, ComposerHelpers.updateChangedFlags(1))
            }
            13 -> {
                val section = first as PayslipBenefitsSection
                val onClick = second as Function0<Any?>
                val composer = p1 as RuntimeComposer
                section.bind(onClick, composer, ComposerHelpers.updateChangedFlags(1))
            }
            14 -> {
                val section = first as PayslipDetailSection
                val onClick = second as Function0<Any?>
                val composer = p1 as RuntimeComposer
                section.bind(onClick, composer, ComposerHelpers.updateChangedFlags(1))
            }
            // Same body as kinds 14 and 19, so choosing among them changes nothing here.
            15 -> {
                val section = first as PayslipDetailSection
                val onClick = second as Function0<Any?>
                val composer = p1 as RuntimeComposer
                section.bind(onClick, composer, ComposerHelpers.updateChangedFlags(1))
            }
            16 -> {
                val screen = first as PayslipScreen
                val onClick = second as Function0<Any?>
                val composer = p1 as RuntimeComposer
                screen.bind(onClick, composer, ComposerHelpers.updateChangedFlags(1))
            }
            17 -> {
                val item = first as PayslipDetailItem
                val onClick = second as Function0<Any?>
                val composer = p1 as RuntimeComposer
                item.bind(onClick, composer, ComposerHelpers.updateChangedFlags(1))
            }
            // Same body as kind 17.
            18 -> {
                val item = first as PayslipDetailItem
                val onClick = second as Function0<Any?>
                val composer = p1 as RuntimeComposer
                item.bind(onClick, composer, ComposerHelpers.updateChangedFlags(1))
            }
            19 -> {
                val section = first as PayslipDetailSection
                val onClick = second as Function0<Any?>
                val composer = p1 as RuntimeComposer
                section.bind(onClick, composer, ComposerHelpers.updateChangedFlags(1))
            }
            20 -> {
                val section = first as PayslipSection
                val onClick = second as Function0<Any?>
                val composer = p1 as RuntimeComposer
                section.bind(onClick, composer, ComposerHelpers.updateChangedFlags(1))
            }
            // Kinds 21, 25 and 26 render a payslip variant with an event callback; the cast of
            // first decides which type is accepted.
            21 -> {
                val payslip = first as CALanvoDex
                val onEvent = second as Function1<*, *>
                val composer = p1 as RuntimeComposer
                payslip.render(onEvent, composer, ComposerHelpers.updateChangedFlags(1))
            }
            // Binds a view state and action through ViewBinder.
            22 -> {
                val state = first as ViewState
                val action = second as ViewAction
                val composer = p1 as RuntimeComposer
                ViewBinder.bind(state, action, composer, ComposerHelpers.updateChangedFlags(1))
            }
            23 -> {
                val holder = first as DrawableHolder
                val drawable = second as Drawable
                val composer = p1 as RuntimeComposer
                // This kind passes updateChangedFlags(49) instead of the 1 used by most forwarding
                // kinds.
                holder.render(drawable, composer, ComposerHelpers.updateChangedFlags(49))
            }
            // Here first is the callback and second the list, the reverse of the payslip kinds,
            // and ChildrenScreen takes the flags as its first argument.
            24 -> {
                val onClick = first as Function0<Any?>
                val children = second as List<*>
                val composer = p1 as RuntimeComposer
                ChildrenScreenKt.ChildrenScreen(ComposerHelpers.updateChangedFlags(1), onClick, children, composer)
            }
            25 -> {
                val payslip = first as EmptyPayslip
                val onEvent = second as Function1<*, *>
                val composer = p1 as RuntimeComposer
                payslip.render(onEvent, composer, ComposerHelpers.updateChangedFlags(1))
            }
            26 -> {
                val payslip = first as UnsupportedPayslip
                val onEvent = second as Function1<*, *>
                val composer = p1 as RuntimeComposer
                payslip.render(onEvent, composer, ComposerHelpers.updateChangedFlags(1))
            }
            27 -> {
                val createdBy = first as CreatedByModel
                val text = second as String
                val composer = p1 as RuntimeComposer
                // Passes updateChangedFlags(385), another value than most kinds use.
                CreatedByKt.CreatedByRow(createdBy, text, composer, ComposerHelpers.updateChangedFlags(385))
            }
            28 -> {
                val item = first as PayslipSectionItem
                val onClick = second as Function0<Any?>
                val composer = p1 as RuntimeComposer
                item.bind(onClick, composer, ComposerHelpers.updateChangedFlags(1))
            }
            else -> {
                // Announcement card wrapper: a full-width column painted with the theme
                // background, an optional pinned banner row, then the captured content.
                val announcement = first as AnnouncementModel
                val content = second as androidx.compose.runtime.internal.a_2
                val changed = p2 as Int
                val composer = p1 as RuntimeComposerImpl
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val modifierCompanion = ModifierCompanion.INSTANCE
                    // The companion and rectangle shape read here are reused for the pinned row's
                    // own background.
                    val fullWidth = ModifierFactory.fillMaxWidth(modifierCompanion, 1.0f)
                    val backgroundColor = ComposeUtils.getThemeColors(composer).background
                    val rectangle = CommonShapes.RECTANGLE
                    val columnModifier = BackgroundModifier.background(fullWidth, backgroundColor, rectangle)
                    // Column children stack from the top and align to the start edge.
                    val measurePolicy = ColumnLayout.columnMeasurePolicy(
                        LayoutArrangement.top,
                        Alignments.start,
                        composer,
                        0
                    )
                    val hash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materializedModifier = androidx.compose.ui.b_2.c(columnModifier, composer)
                    val nodeFactory = androidx.compose.ui.node.d_2.b
                    // Same inline node sequence as kind 7. The factory and setter values are kept
                    // in locals so the pinned row below reuses them.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                    ComposerHelpers.set(measurePolicy, setMeasurePolicy, composer)
                    val setLocalMap = androidx.compose.ui.node.d_2.e
                    ComposerHelpers.set(localMap, setLocalMap, composer)
                    val boxedHash: Int? = hash
                    val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
                    ComposerHelpers.setCompositeKeyHash(composer, boxedHash, setCompositeKeyHash)
                    val initNode = androidx.compose.ui.node.d_2.h
                    ComposerHelpers.initNode(composer, initNode)
                    val setModifier = androidx.compose.ui.node.d_2.d
                    ComposerHelpers.set(materializedModifier, setModifier, composer)
                    // The banner is emitted only for pinned announcements; otherwise an empty
                    // replace group under another key takes its place.
                    if (announcement.isPinned) {
                        composer.startReplaceGroup(3188624)
                        // The row gets its own full-width background in the theme's accent color.
                        val rowBackground = BackgroundModifier.background(
                            ModifierFactory.fillMaxWidth(modifierCompanion, 1.0f),
                            ComposeUtils.getThemeColors(composer).accent,
                            rectangle
                        )
                        // 16 is both a padding argument of the row and the spacer width between
                        // icon and text, so changing it moves both.
                        val spacing = 16f
                        val verticalPadding = 8f
                        val rowModifier = LayoutModifiers.paddingWithDefaults(
                            rowBackground,
                            spacing,
                            verticalPadding,
                            0.0f,
                            verticalPadding,
                            4
                        )
                        val verticalAlignment = Alignments.centerVertically
                        // Row children start at the leading edge and are centered vertically.
                        val rowPolicy = RowLayout.rowMeasurePolicy(LayoutArrangement.start, verticalAlignment, composer, 48)
                        val rowHash = composer.compoundKeyHash.hashCode()
                        val rowLocalMap = composer.currentCompositionLocalMap()
                        val rowMaterializedModifier = androidx.compose.ui.b_2.c(rowModifier, composer)
                        // The row is a nested node inside the column, opened with the same
                        // create-or-reuse rule.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        ComposerHelpers.set(rowPolicy, setMeasurePolicy, composer)
                        ComposerHelpers.set(rowLocalMap, setLocalMap, composer)
                        // The row sets its hash and init through NodeUpdates.setHashAndInit,
                        // placed between the local map and the modifier as in the column.
                        NodeUpdates.setHashAndInit(rowHash, composer, setCompositeKeyHash, composer, initNode)
                        ComposerHelpers.set(rowMaterializedModifier, setModifier, composer)
                        // Icon from R.drawable.feedback__solid, loaded through
                        // AppHelpers.painterResource on each executing pass.
                        BackgroundModifier.Image(
                            AppHelpers.painterResource(R.drawable.feedback__solid, composer, 0),
                            "",
                            null,
                            null,
                            null,
                            0.0f,
                            null,
                            composer,
                            androidx.compose.ui.graphics.painter.a_2.`$stable` or 0x30,
                            124
                        )
                        LayoutModifiers.Spacer(ModifierFactory.width(modifierCompanion, spacing), composer)
                        val pinnedText = StringResources.getString(composer, R.string.announcement_pinned)
                        // Banner text is 14 sp at weight 500, colored with the same theme
                        // background color as the column, drawn on the accent row.
                        val fontSize = TextUnits.sp(14)
                        val fontWeight = FillWeight(500)
                        val textColor = ComposeUtils.getThemeColors(composer).background
                        CookieText.render(
                            pinnedText,
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            TextStyle3(textColor, fontSize, fontWeight, null, 0L, 0, 0L, 16777208),
                            composer,
                            0,
                            0,
                            65534
                        )
                        // Two closes in this order: endGroup(true) ends the row node, then
                        // endGroup(false) ends the replace group opened for the pinned case.
                        composer.endGroup(true)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(4225543)
                        composer.endGroup(false)
                    }
                    // The captured content is invoked after the optional banner, so within the
                    // column it follows the banner.
                    BuilderUtils.invokeContent(0, content, composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitValue.INSTANCE
            }
        }
        // Reached by every kind without its own return, so all kinds yield UnitValue.INSTANCE.
        return UnitValue.INSTANCE
    }
}
