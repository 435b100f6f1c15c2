/*
 * Builds the first step of booking a meeting on the Compose runtime Composer. meetingScreen routes
 * on screenState to one of three views: a progress indicator, a scaffold whose body is
 * meetingContent, or a bare topAppBar. meetingContent stacks a stepper, the oneToOneLambda intro,
 * a reviewer or reviewee cell chosen by meetingType, and the meetingTemplates radio list. Every
 * function opens a restart group with its own key and folds an unchanged or changed marker for
 * each parameter into a mask; it runs its body when shouldExecute allows and otherwise calls
 * skipToGroupEnd. It then stores a block that calls itself again with changed or 1, and callers
 * hand children a shifted slice of their own mask. Layout functions open a node, create or reuse
 * it, apply policy, locals, key hash and modifier, and close it with end(true).
 */
package meetings

import actions.ListItemAction
import androidx.compose.runtime.internal.a_2
import androidx.compose.ui.b_2
import androidx.compose.ui.node.d_2
import app.editor.compose.ComposeWidgets
import blocks.ContentBlock
import app.util3.UiUtils
import app.util2.UiHelpers
import checks.Preconditions
import clicks.ClickContent
import com.zenvonor.hr.R
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingReviewee
import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingTemplate
import com.zenvonor.hr.meetings.feature.create.stepone.CreateMeetingStepOneScreenState
import com.zenvonor.hr.meetings.feature.list.MeetingType
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText
import app.compose.FormComponents
import components.UiColors
import app.employeeprofile2.DeferredAction
import draw.BorderModifier
import elements.StepElements
import app.function.FontFamily
import app.ui.modifier.BackgroundModifier
import graphics.ColorSchemes
import app.config2.FlexiCellEvent
import labels.LabelArgs
import lambdas.ComposableLambdas
import app.layout.Arrangement
import app.layout.BoxKt
import app.layout.BoxLayout
import app.layout.ColumnLayout2
import app.layout.ModifierFactory
import app.layout.RowLayout
import app.layout.WeightModifier
import app.ui.BuilderUtils
import app.ui.ContentLambda
import app.ui.CookieText
import app.ui.DividerLine
import modifiers.ModifierPair
import app.helpers.AppHelpers
import resources.ResourceHelpers
import androidx.compose.runtime.Composer
import app.function.ComposerEmpty
import app.function.ComposerHelpers
import shapes.ContentColors
import spacing.SpacerStrings
import steps.StepCallback
import steps.StepModel
import ui.text2.TextStyle3
import app.animation.HashCombiner
import app.compose3.AppTheme
import theme.UiUtils2
import entrypoints.Alignment
import entrypoints.ModifierCompanion
import units.ComposeUtils2

/**
 * File-level holders built once when the file loads, so ComposeWidgets.topBar receives the same
 * four instances on every call. The first two go to the scaffold in meetingScreen and the last two
 * to topAppBar.
 */
val contentBarIcon = a_2(ContentBlock(9, 0.toByte()), 604011553, false)
val contentBarTrailing = a_2(ContentBlock(10, 0.toByte()), 1314610604, false)
val emptyBarIcon = a_2(ContentBlock(11, 0.toByte()), -781380184, false)
val emptyBarContent = a_2(ContentBlock(12, 0.toByte()), 833149823, false)

/**
 * Draws one full-width row padded by 24 holding a ShowFieldContent labelled next_string that is
 * given onNextClick. Only onNextClick is tracked, in bits 1-3 of the mask. With changed = 0 and an
 * unchanged lambda the mask is 2, and 2 and 3 equals 2, the one value that permits a skip.
 */
fun nextButton(
    onNextClick: Function0<Any?>,
    composer: Composer?,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(1295571139)
    // The changedInstance query runs even when the caller already supplied bits for this slot;
    // those caller bits are ORed on top of the result.
    val that = (if (impl.changedInstance(onNextClick)) 4 else 2) or changed
    if (impl.shouldExecute(that and 1, (that and 3) != 2)) {
        val terminated = BoxKt.paddingAll(ModifierFactory.fillFraction(ModifierCompanion.Default, 1.0f), 24f)
        val rowPolicy = RowLayout.rowPolicy(Arrangement.horizontal, Alignment.top, impl, 0)
        val hashCode = java.lang.Long.hashCode(impl.compoundKeyHash)
        val slotTable = impl.currentLocalMap()
        val composed = b_2.c(terminated, impl)
        val constructor = d_2.b
        // Emits the layout node, then applies its policy, locals, key hash and modifier.
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        ComposerHelpers.set(rowPolicy, d_2.f, impl)
        ComposerHelpers.set(slotTable, d_2.e, impl)
        ComposerHelpers.setKeyHash(impl, hashCode, d_2.g)
        ComposerHelpers.initialize(impl, d_2.h)
        ComposerHelpers.set(composed, d_2.d, impl)
        // Checks the weight given to WeightModifier just below; with the constant 1.0f the
        // condition is false and fail is not reached.
        if (!(1.0f > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero")
        }
        // (that shl 15) and 0x70000 lifts onNextClick's bits 1-3 to bits 16-18, the slot of
        // ShowFieldContent's sixth argument, which is where onNextClick is passed.
        FormComponents.ShowFieldContent(
            WeightModifier(true, 1.0f),
            null,
            ResourceText(R.string.next_string),
            null,
            null,
            onNextClick,
            0L,
            impl,
            (that shl 15) and 0x70000,
            90
        )
        // end(true) closes the row node opened by startNode above; it must pair with that call.
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    // endRestartGroup may return null; when it returns a scope, the stored block re-invokes
    // nextButton with the same lambda and changed or 1, setting bit 0, the value shouldExecute
    // receives first on that run.
    scope?.block = { composer2: Composer?, _: Int -> nextButton(onNextClick, composer2, changed or 1) }
}

/**
 * Builds the scrollable body of step one as a single column: stepper, intro block, a divider, the
 * reviewer or reviewee cell chosen by meetingType, and then the template list when templates is
 * non-null.
 */
fun meetingContent(
    reviewerName: String?,
    meetingType: MeetingType,
    templates: List<MeetingTemplate>?,
    selectedTemplate: MeetingTemplate?,
    onTemplateClick: (MeetingTemplate) -> Unit,
    isLoadingEmployees: Boolean?,
    reviewee: MeetingReviewee?,
    onSelectEmployeeClick: Function0<Any?>,
    composer: Composer?,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-137258005)
    // Each of the eight parameters owns a 3-bit slot starting at bit 1. The pairs run (2,4) for
    // reviewerName, (16,32) for meetingType, and so on up to (4194304,8388608) for
    // onSelectEmployeeClick; the lower value marks unchanged and the higher changed. meetingType
    // is compared by ordinal through changedInt.
    val that7 = changed or
        (if (impl.changed(reviewerName)) 4 else 2) or
        (if (impl.changedInt(meetingType.ordinal)) 32 else 16) or
        (if (impl.changedInstance(templates)) 256 else 128) or
        (if (impl.changed(selectedTemplate)) 2048 else 1024) or
        (if (impl.changedInstance(onTemplateClick)) 16384 else 8192) or
        (if (impl.changed(isLoadingEmployees)) 131072 else 65536) or
        (if (impl.changed(reviewee)) 1048576 else 524288) or
        (if (impl.changedInstance(onSelectEmployeeClick)) 8388608 else 4194304)
    // 0x492493 keeps bit 0 plus the low bit of every slot, and the result equals 0x492492
    // (4793490) only when bit 0 is clear and all eight slots report unchanged. Example: if
    // reviewee alone changed, its slot holds 1048576 instead of 524288, bit 19 drops out, the
    // comparison fails and the body runs.
    if (impl.shouldExecute(that7 and 1, (0x492493 and that7) != 4793490)) {
        // The column fills the width and is made vertically scrollable with a state from
        // rememberScroll, then painted with the theme background color in the rectangle shape.
        val modifier = BackgroundModifier.background(
            BackgroundModifier.scroll(
                ModifierFactory.fillWidth,
                BackgroundModifier.rememberScroll(0, impl, 1),
                false,
                true,
                true
            ),
            UiUtils2.colors(impl).background,
            ColorSchemes.rectangle
        )
        val columnPolicy = ColumnLayout2.columnPolicy(Arrangement.vertical, Alignment.start, impl, 0)
        val hashCode = java.lang.Long.hashCode(impl.compoundKeyHash)
        val slotTable = impl.currentLocalMap()
        val composed = b_2.c(modifier, impl)
        val constructor = d_2.b
        // createNode runs only while inserting; on later runs useNode keeps the existing node, and
        // the five setters that follow run in either case.
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        ComposerHelpers.set(columnPolicy, d_2.f, impl)
        ComposerHelpers.set(slotTable, d_2.e, impl)
        ComposerHelpers.setKeyHash(impl, hashCode, d_2.g)
        ComposerHelpers.initialize(impl, d_2.h)
        ComposerHelpers.set(composed, d_2.d, impl)

        StepElements.stepper(StepModel(1), StepCallback(UiUtils2.colors(impl).primary), impl, 0)
        FormComponents.verticalSpacer(32f, impl, 6)
        oneToOneLambda(impl, 0)
        FormComponents.verticalSpacer(24f, impl, 6)
        DividerLine.divider(null, 0L, 0.0f, 0.0f, impl, 0, 15)

        // Ordinal 0 shows the fixed reviewer cell and ordinal 1 the selectable reviewee; any other
        // ordinal reaches branchError and throws, so another MeetingType constant would need its
        // own branch here.
        val ordinal = meetingType.ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw BuilderUtils.branchError(-1870283543, impl, false)
            }
            impl.startReplaceGroup(-2144157106)
            // The three shifts repack this mask in meetingReviewee's argument order. Reviewee bits
            // 19-21 move down to 1-3, isLoadingEmployees bits 16-18 to 4-6, and
            // onSelectEmployeeClick bits 22-24 to 7-9.
            meetingReviewee(
                reviewee,
                isLoadingEmployees,
                onSelectEmployeeClick,
                impl,
                ((that7 shr 18) and 0xe) or ((that7 shr 12) and 0x70) or ((that7 shr 15) and 0x380)
            )
            // Only an explicit false draws the divider in the error color; null and true both get
            // the default divider. Each case is its own replace group, so switching between them
            // replaces the divider.
            if (isLoadingEmployees == false) {
                impl.startReplaceGroup(-2143904580)
                DividerLine.divider(null, UiUtils2.colors(impl).error, 0.0f, 0.0f, impl, 0, 13)
                impl.end(false)
            } else {
                impl.startReplaceGroup(-2143800048)
                DividerLine.divider(null, 0L, 0.0f, 0.0f, impl, 0, 15)
                impl.end(false)
            }
            impl.end(false)
        } else {
            impl.startReplaceGroup(-2143695392)
            // A null reviewerName is shown as an empty string, so meetingReviewer never receives
            // null from here.
            meetingReviewer(reviewerName ?: "", impl, 0)
            DividerLine.divider(null, 0L, 0.0f, 0.0f, impl, 0, 15)
            impl.end(false)
        }

        FormComponents.verticalSpacer(18f, impl, 6)
        // The two keys differ by one so the null and non-null cases are separate groups; a null
        // list emits nothing, with no spacer or divider after the 18 gap.
        if (templates == null) {
            impl.startReplaceGroup(-2143536642)
            impl.end(false)
        } else {
            impl.startReplaceGroup(-2143536641)
            // (that7 shr 6) and 0x3f0 moves selectedTemplate bits 10-12 to 4-6 and onTemplateClick
            // bits 13-15 to 7-9. The templates slot is masked to zero, so meetingTemplates
            // compares the list itself.
            meetingTemplates(templates, selectedTemplate, onTemplateClick, impl, (that7 shr 6) and 0x3f0)
            impl.end(false)
        }
        // Closes the column node opened at the top of the body.
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    scope?.block = { composer2: Composer?, _: Int ->
        meetingContent(
            reviewerName,
            meetingType,
            templates,
            selectedTemplate,
            onTemplateClick,
            isLoadingEmployees,
            reviewee,
            onSelectEmployeeClick,
            composer2,
            changed or 1
        )
    }
}

/**
 * Renders the tappable select-employee cell used while no reviewee is chosen; tapping it calls
 * onSelectEmployeeClick through FlexiCellEvent.
 */
fun selectEmployeeButton(isLoadingEmployees: Boolean?, onSelectEmployeeClick: Function0<Any?>, composer: Composer?, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(2142434615)
    // Each slot is compared here only when the caller left its two bits at zero; bits already
    // supplied by meetingReviewee are kept as given.
    var that = if ((changed and 6) == 0) (if (impl.changed(isLoadingEmployees)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        that = that or (if (impl.changedInstance(onSelectEmployeeClick)) 32 else 16)
    }
    // 0x13 keeps bit 0 and the low bit of both slots; 18 means both parameters are unchanged and
    // bit 0 is clear.
    if (impl.shouldExecute(that and 1, (that and 0x13) != 18)) {
        val paddingEdges = 24f
        val root = ModifierCompanion.Default
        val modifier = BoxKt.paddingHV(paddingEdges, paddingEdges, root)
        val label = LabelArgs(
            ResourceText(R.string.meeting_schedule_select_employee),
            null,
            null,
            null,
            null,
            UiColors.standard,
            30
        )
        // An explicit false is the error state here: it sets the error flag passed to cellStyle
        // and, below, picks the error color for the label text. Both null and true take the
        // primary color.
        val isError = isLoadingEmployees == false
        val iconModifier = BorderModifier.clip(
            ModifierFactory.size(BoxKt.paddingEdges(root, 0.0f, 0.0f, 16f, 0.0f, 11), 18f),
            ContentColors.standard
        )
        // The copied style starts from the ambient text style and passes the chosen color, the
        // medium font family and the sp values 14 and 21; the rest is left to copyWith's defaults.
        val current = impl.consume(CookieText.localStyle) as TextStyle3
        val color: Long
        // Each color read sits in its own replace group, so the error and primary paths keep
        // separate slots.
        if (isLoadingEmployees == false) {
            impl.startReplaceGroup(2056624991)
            color = UiUtils2.colors(impl).error
            impl.end(false)
        } else {
            impl.startReplaceGroup(2056737831)
            color = UiUtils2.colors(impl).primary
            impl.end(false)
        }
        UiHelpers.cell(
            modifier,
            label,
            UiUtils.cellStyle(
                true,
                isError,
                TextStyle3.copyWith(
                    current,
                    color,
                    ComposeUtils2.sp(14),
                    FontFamily.medium,
                    null,
                    0L,
                    0,
                    ComposeUtils2.sp(21),
                    null,
                    null,
                    16646136
                ),
                null,
                null,
                null,
                null,
                null,
                null,
                0.0f,
                iconModifier,
                impl,
                32760
            ),
            FlexiCellEvent(onSelectEmployeeClick),
            impl,
            0,
            0
        )
    } else {
        impl.skipToGroupEnd()
    }
    val returnedScope = impl.endRestartGroup()
    returnedScope?.block = { composer2: Composer?, _: Int ->
        selectEmployeeButton(isLoadingEmployees, onSelectEmployeeClick, composer2, changed or 1)
    }
}

/**
 * Bare top bar used when screenState ordinal is 2. It passes a remembered title lambda built from
 * titleRes, the topBar background color, the shared emptyBarIcon and emptyBarContent holders, and
 * onNavigationIconClick to topBar.
 */
fun topAppBar(onNavigationIconClick: Function0<Any?>, titleRes: Int, composer: Composer?, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(1908765140)
    // titleRes is compared as an Int, so a different resource id marks slot 1 with 32 instead of
    // 16.
    var actualValue = if ((changed and 6) == 0) changed or (if (impl.changedInstance(onNavigationIconClick)) 4 else 2) else changed
    if ((changed and 0x30) == 0) {
        actualValue = actualValue or (if (impl.changedInt(titleRes)) 32 else 16)
    }
    if (impl.shouldExecute(actualValue and 1, (actualValue and 0x13) != 18)) {
        val background = UiUtils2.colors(impl).topBar
        // The title lambda is remembered under a fixed key and built from titleRes. (actualValue
        // and 0xe) passes onNavigationIconClick's slot bits through unshifted, ORed with the fixed
        // 0x6000.
        ComposeWidgets.topBar(
            ComposableLambdas.remember(-469419100, io.intercom.android.sdk.ui.component.c_2(titleRes, 29), impl),
            false,
            0.0f,
            background,
            emptyBarIcon,
            false,
            false,
            null,
            false,
            onNavigationIconClick,
            null,
            null,
            null,
            emptyBarContent,
            impl,
            14180358,
            (actualValue and 0xe) or 0x6000,
            15142
        )
    } else {
        impl.skipToGroupEnd()
    }
    val returnedScope = impl.endRestartGroup()
    returnedScope?.block = { composer2: Composer?, _: Int ->
        topAppBar(onNavigationIconClick, titleRes, composer2, changed or 1)
    }
}

/**
 * Intro block with no parameters: a full-width column centered horizontally that shows the
 * one_to_one_image. Below it come the book_1_to_1_title string and the book_1_to_1_description
 * string, obtained through spacedString with 24 and 4.
 */
fun oneToOneLambda(composer: Composer?, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(393330461)
    // With no parameters, shouldExecute only sees changed itself: its bit 0 and whether any bit is
    // set. meetingContent passes 0, and the restart lambda passes 1.
    if (impl.shouldExecute(changed and 1, changed != 0)) {
        val root = ModifierCompanion.Default
        val modifier = ModifierFactory.fillFraction(root, 1.0f)
        val columnCenter = Alignment.centerHorizontally
        val columnPolicy = ColumnLayout2.columnPolicy(Arrangement.vertical, columnCenter, impl, 48)
        val hashCode = java.lang.Long.hashCode(impl.compoundKeyHash)
        val slotTable = impl.currentLocalMap()
        val composed = b_2.c(modifier, impl)
        val constructor = d_2.b
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        ComposerHelpers.set(columnPolicy, d_2.f, impl)
        ComposerHelpers.set(slotTable, d_2.e, impl)
        ComposerHelpers.setKeyHash(impl, hashCode, d_2.g)
        ComposerHelpers.initialize(impl, d_2.h)
        ComposerHelpers.set(composed, d_2.d, impl)
        BackgroundModifier.image(
            AppHelpers.painter(R.drawable.one_to_one_image, impl, 0),
            null,
            null,
            null,
            null,
            0.0f,
            null,
            impl,
            androidx.compose.ui.graphics.painter.a_2.`$stable` or 0x30,
            124
        )
        val title = SpacerStrings.spacedString(root, 24f, impl, R.string.book_1_to_1_title, impl)
        val medium = FontFamily.medium
        // Title and description text differ only in the string, the font family and the two sp
        // values, 15 and 22 against 14 and 18; the trailing masks are identical.
        AppTheme.text(
            title, null, 0L, ComposeUtils2.sp(15), medium, 0L, null, ComposeUtils2.sp(22), 0, false, 0, 0, null, null,
            impl, 1597440, 48, 260014
        )
        val description = SpacerStrings.spacedString(root, 4f, impl, R.string.book_1_to_1_description, impl)
        val normal = FontFamily.normal
        AppTheme.text(
            description, null, 0L, ComposeUtils2.sp(14), normal, 0L, null, ComposeUtils2.sp(18), 0, false, 0, 0, null, null,
            impl, 1597440, 48, 260014
        )
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    scope?.block = { composer2: Composer?, _: Int -> oneToOneLambda(composer2, changed or 1) }
}

/**
 * Entry composable for step one, routing on screenState.ordinal. 0 shows a progress indicator 64
 * in size across the width; 1 shows the scaffold with title, onMenuClick, a bottom bar built from
 * onNextClick and meetingContent as body. 2 shows only topAppBar with the back handler, and any
 * other ordinal throws through branchError.
 */
fun meetingScreen(
    screenState: CreateMeetingStepOneScreenState,
    meetingType: MeetingType,
    onMenuClick: Function0<Any?>,
    reviewerName: String?,
    templates: List<MeetingTemplate>?,
    selectedTemplate: MeetingTemplate?,
    onTemplateClick: (MeetingTemplate) -> Unit,
    onNextClick: Function0<Any?>,
    isLoadingEmployees: Boolean?,
    reviewee: MeetingReviewee?,
    onSelectEmployeeClick: Function0<Any?>,
    onBackClick: Function0<Any?>?,
    composer: Composer?,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-1478509484)
    // First-mask slots: screenState 0, meetingType 1, reviewerName 3, templates 4,
    // selectedTemplate 5, onTemplateClick 6, onNextClick 7, isLoadingEmployees 8, reviewee 9. Each
    // is queried only when the caller left its two bits at zero, and enums are compared by
    // ordinal.
    var that9 = if ((changed and 6) == 0) (if (impl.changedInt(screenState.ordinal)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        that9 = that9 or (if (impl.changedInt(meetingType.ordinal)) 32 else 16)
    }
    if ((changed and 0xc00) == 0) {
        that9 = that9 or (if (impl.changed(reviewerName)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        that9 = that9 or (if (impl.changedInstance(templates)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        that9 = that9 or (if (impl.changed(selectedTemplate)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        that9 = that9 or (if (impl.changedInstance(onTemplateClick)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        that9 = that9 or (if (impl.changedInstance(onNextClick)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        that9 = that9 or (if (impl.changed(isLoadingEmployees)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        that9 = that9 or (if (impl.changed(reviewee)) 536870912 else 268435456)
    }
    // Parameters after the tenth go into changed1: onSelectEmployeeClick at slot 0 (2/4) and
    // onBackClick at slot 1 (16/32).
    val f1 = if ((changed1 and 6) == 0) changed1 or (if (impl.changedInstance(onSelectEmployeeClick)) 4 else 2) else changed1
    // Bit 0x800 of the defaults mask means onBackClick was not passed.
    val backDefaulted = defaults and 0x800
    // A defaulted onBackClick is not compared; its slot is set to 0x30, both bits, and its value
    // comes from the remembered default below.
    val flags = if (backDefaulted != 0) f1 or 0x30 else f1 or (if (impl.changedInstance(onBackClick)) 32 else 16)
    val backClick: Function0<Any?>?
    if (impl.shouldExecute(that9 and 1, (that9 and 0x12492493) != 306783378 || (flags and 0x13) != 18)) {
        // The default Function0<Any?> is created once, on the composition where the slot still holds the
        // empty marker. Every later recomposition gets the same instance back.
        if (backDefaulted != 0) {
            var remembered = impl.rememberedValue()
            if (remembered === ComposerEmpty.empty) {
                remembered = coil3.util.a_2(2)
                impl.updateRememberedValue(remembered)
            }
            backClick = remembered as Function0<Any?>
        } else {
            backClick = onBackClick
        }

        // Only MeetingType.WITH_LEADER uses meetings_book_new_mine; every other type gets
        // meeting_schedule_navigation_title, and the same id feeds both top bar branches.
        val title = if (meetingType == MeetingType.WITH_LEADER) R.string.meetings_book_new_mine else R.string.meeting_schedule_navigation_title

        val ordinal = screenState.ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw BuilderUtils.branchError(786584433, impl, false)
                }
                impl.startReplaceGroup(-1384111458)
                // (flags shr 3) and 0xe moves onBackClick's pair 16/32 down to 2/4, slot 0 of
                // topAppBar. The !! throws when a caller passed null explicitly. A defaulted
                // onBackClick was already replaced by the remembered Function0<Any?> above.
                topAppBar(backClick!!, title, impl, (flags shr 3) and 0xe)
                impl.end(false)
            } else {
                // Each of the three lambdas is remembered under a fixed key. The content one is a
                // MeetingContentLambda over exactly the eight values meetingContent takes, and the
                // bottom bar is a ClickContent over onNextClick.
                impl.startReplaceGroup(-1385494926)
                val background = UiUtils2.colors(impl).topBar
                val titleLambda = ComposableLambdas.remember(
                    1858441893,
                    io.intercom.android.sdk.ui.component.c_2(title, 28),
                    impl
                )
                val bottomBar = ComposableLambdas.remember(2074744843, ClickContent(onNextClick, 12), impl)
                val content = ComposableLambdas.remember(
                    -1460088214,
                    MeetingContentLambda(
                        reviewerName,
                        meetingType,
                        templates,
                        selectedTemplate,
                        onTemplateClick,
                        isLoadingEmployees,
                        reviewee,
                        onSelectEmployeeClick
                    ),
                    impl
                )
                // contentBarIcon and contentBarTrailing fill the icon and trailing positions.
                // onMenuClick takes the eighth argument, which topAppBar leaves null, while the
                // tenth, where topAppBar passes its handler, is null here.
                ComposeWidgets.topBar(
                    titleLambda,
                    false,
                    0.0f,
                    background,
                    contentBarIcon,
                    false,
                    true,
                    onMenuClick,
                    false,
                    null,
                    null,
                    contentBarTrailing,
                    bottomBar,
                    content,
                    impl,
                    115040262,
                    28032,
                    3590
                )
                impl.end(false)
            }
        } else {
            // Ordinal 0 only shows progress; none of the other parameters are read on this path.
            impl.startReplaceGroup(-1385668309)
            AppHelpers.progress(
                ModifierPair(ModifierFactory.fillWidth, ModifierFactory.size(ModifierCompanion.Default, 64f)),
                impl,
                0
            )
            impl.end(false)
        }
    } else {
        impl.skipToGroupEnd()
        // When skipped, backClick keeps the caller's value for the restart lambda. defaults is
        // forwarded unchanged too, so a defaulted onBackClick is still resolved from the
        // remembered slot on the next run.
        backClick = onBackClick
    }
    val scope = impl.endRestartGroup()
    // The restart block passes the resolved backClick together with the original changed1 and
    // defaults, and sets bit 0 of changed.
    scope?.block = { composer2: Composer?, _: Int ->
        meetingScreen(
            screenState,
            meetingType,
            onMenuClick,
            reviewerName,
            templates,
            selectedTemplate,
            onTemplateClick,
            onNextClick,
            isLoadingEmployees,
            reviewee,
            onSelectEmployeeClick,
            backClick,
            composer2,
            changed or 1,
            changed1,
            defaults
        )
    }
}

/**
 * Chooses between the two reviewee cells: with no reviewee it shows the select button, otherwise
 * the selectedEmployee cell; both are given onSelectEmployeeClick for taps.
 */
fun meetingReviewee(
    reviewee: MeetingReviewee?,
    isLoadingEmployees: Boolean?,
    onSelectEmployeeClick: Function0<Any?>,
    composer: Composer?,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-1187299589)
    var actualValue2 = if ((changed and 6) == 0) (if (impl.changed(reviewee)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        actualValue2 = actualValue2 or (if (impl.changed(isLoadingEmployees)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        actualValue2 = actualValue2 or (if (impl.changedInstance(onSelectEmployeeClick)) 256 else 128)
    }
    // 0x93 keeps bit 0 and the low bits of the three slots (bits 1, 4 and 7); 146 (0x92) means all
    // three are unchanged and bit 0 is clear.
    if (impl.shouldExecute(actualValue2 and 1, (actualValue2 and 0x93) != 146)) {
        if (reviewee == null) {
            impl.startReplaceGroup(-1786208510)
            // (actualValue2 shr 3) and 0x7e shifts isLoadingEmployees and onSelectEmployeeClick,
            // bits 4-9, down to bits 1-6, slots 0 and 1 of selectEmployeeButton.
            selectEmployeeButton(isLoadingEmployees, onSelectEmployeeClick, impl, (actualValue2 shr 3) and 0x7e)
            impl.end(false)
        } else {
            impl.startReplaceGroup(-1786133862)
            // onSelectEmployeeClick moves from bits 7-9 to 4-6 while reviewee stays in bits 1-3.
            // isLoadingEmployees is not passed, so the error state has no effect once a reviewee
            // is set.
            selectedEmployee(reviewee, onSelectEmployeeClick, impl, ((actualValue2 shr 3) and 0x70) or (actualValue2 and 0xe))
            impl.end(false)
        }
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    scope?.block = { composer2: Composer?, _: Int ->
        meetingReviewee(reviewee, isLoadingEmployees, onSelectEmployeeClick, composer2, changed or 1)
    }
}

/**
 * Read-only cell titled meeting_schedule_your_reviewer with reviewerName as its value, inside a
 * top-start Box given paddingHV(24, 16). The cell gets no click event, since null is passed where
 * the others pass FlexiCellEvent.
 */
fun meetingReviewer(reviewerName: String?, composer: Composer?, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(1914307846)
    val that = (if (impl.changed(reviewerName)) 4 else 2) or changed
    if (impl.shouldExecute(that and 1, (that and 3) != 2)) {
        val vertical = 16f
        val root = ModifierCompanion.Default
        val modifier1 = BoxKt.paddingHV(24f, vertical, root)
        val boxPolicy = BoxLayout.boxPolicy(Alignment.topStart, false)
        val hashCode = java.lang.Long.hashCode(impl.compoundKeyHash)
        val slotTable = impl.currentLocalMap()
        val composed = b_2.c(modifier1, impl)
        val constructor = d_2.b
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        ComposerHelpers.set(boxPolicy, d_2.f, impl)
        ComposerHelpers.set(slotTable, d_2.e, impl)
        ComposerHelpers.setKeyHash(impl, hashCode, d_2.g)
        ComposerHelpers.initialize(impl, d_2.h)
        ComposerHelpers.set(composed, d_2.d, impl)
        // The resource title and the reviewer name, wrapped as StringText, are the two texts of
        // the cell.
        val cota = LabelArgs(
            ResourceText(R.string.meeting_schedule_your_reviewer),
            StringText(reviewerName),
            null,
            null,
            null,
            UiColors.standard,
            28
        )
        val iconModifier = BorderModifier.clip(
            ModifierFactory.size(BoxKt.paddingEdges(root, 0.0f, 0.0f, vertical, 0.0f, 11), 18f),
            ContentColors.standard
        )
        val localStyle = CookieText.localStyle
        // The cell modifier is null because the surrounding Box carries the padding. Both styles
        // copy the ambient base; the first uses 13 sp with the normal family and the second 14 sp
        // with the medium one.
        UiHelpers.cell(
            null,
            cota,
            UiUtils.cellStyle(
                false,
                false,
                TextStyle3.copyWith(
                    impl.consume(localStyle) as TextStyle3,
                    0L,
                    ComposeUtils2.sp(13),
                    FontFamily.normal,
                    null,
                    0L,
                    0,
                    ComposeUtils2.sp(21),
                    null,
                    null,
                    16646137
                ),
                TextStyle3.copyWith(
                    impl.consume(localStyle) as TextStyle3,
                    0L,
                    ComposeUtils2.sp(14),
                    FontFamily.medium,
                    null,
                    0L,
                    0,
                    ComposeUtils2.sp(21),
                    null,
                    null,
                    16646137
                ),
                null,
                null,
                null,
                null,
                null,
                0.0f,
                iconModifier,
                impl,
                32755
            ),
            null,
            impl,
            3072,
            1
        )
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    scope?.block = { composer2: Composer?, _: Int -> meetingReviewer(reviewerName, composer2, changed or 1) }
}

/**
 * Tappable cell showing the chosen reviewee's name under meeting_schedule_selected_employee; a
 * null name shows as an empty string. Unlike meetingReviewer, it puts the padding on the cell
 * itself and passes FlexiCellEvent(onSelectEmployeeClick), the same callback selectEmployeeButton
 * uses.
 */
fun selectedEmployee(selectedReviewee: MeetingReviewee, onSelectEmployeeClick: Function0<Any?>, composer: Composer?, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-1322462718)
    var actualValue = if ((changed and 6) == 0) (if (impl.changed(selectedReviewee)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        actualValue = actualValue or (if (impl.changedInstance(onSelectEmployeeClick)) 32 else 16)
    }
    if (impl.shouldExecute(actualValue and 1, (actualValue and 0x13) != 18)) {
        val vertical = 16f
        val root = ModifierCompanion.Default
        val modifier1 = BoxKt.paddingHV(24f, vertical, root)
        val cota = LabelArgs(
            ResourceText(R.string.meeting_schedule_selected_employee),
            StringText(selectedReviewee.name ?: ""),
            null,
            null,
            null,
            UiColors.standard,
            28
        )
        val iconModifier = BorderModifier.clip(
            ModifierFactory.size(BoxKt.paddingEdges(root, 0.0f, 0.0f, vertical, 0.0f, 11), 18f),
            ContentColors.standard
        )
        val localStyle = CookieText.localStyle
        UiHelpers.cell(
            modifier1,
            cota,
            UiUtils.cellStyle(
                false,
                false,
                TextStyle3.copyWith(
                    impl.consume(localStyle) as TextStyle3,
                    0L,
                    ComposeUtils2.sp(13),
                    FontFamily.normal,
                    null,
                    0L,
                    0,
                    ComposeUtils2.sp(21),
                    null,
                    null,
                    16646137
                ),
                TextStyle3.copyWith(
                    impl.consume(localStyle) as TextStyle3,
                    0L,
                    ComposeUtils2.sp(14),
                    FontFamily.medium,
                    null,
                    0L,
                    0,
                    ComposeUtils2.sp(21),
                    null,
                    null,
                    16646137
                ),
                null,
                null,
                null,
                null,
                null,
                0.0f,
                iconModifier,
                impl,
                32755
            ),
            FlexiCellEvent(onSelectEmployeeClick),
            impl,
            0,
            0
        )
    } else {
        impl.skipToGroupEnd()
    }
    // The scope from endRestartGroup is used inline; the restart re-passes selectedReviewee, which
    // meetingReviewee only supplies when non-null.
    impl.endRestartGroup()?.block = { composer2: Composer?, _: Int ->
        selectedEmployee(selectedReviewee, onSelectEmployeeClick, composer2, changed or 1)
    }
}

/**
 * One radio entry: a column whose first row holds a radio button sized 20, an 8 spacer and the
 * name in semi-bold 14 sp text. The label, if present, sits below that row after another 8 spacer.
 */
fun meetingTemplate(
    name: String?,
    label: String?,
    selected: Boolean,
    onTemplateClick: Function0<Any?>,
    composer: Composer?,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(-1310485434)
    // Four slots: name (2/4), label (16/32), selected compared with changedBoolean (128/256), and
    // onTemplateClick (1024/2048). Example: only label changed gives 2+32+128+1024 = 1186; 1186
    // and 0x493 is 1154, not 1170, so the body runs.
    val actualValue3 = changed or
        (if (impl.changed(name)) 4 else 2) or
        (if (impl.changed(label)) 32 else 16) or
        (if (impl.changedBoolean(selected)) 256 else 128) or
        (if (impl.changedInstance(onTemplateClick)) 2048 else 1024)
    if (impl.shouldExecute(actualValue3 and 1, (actualValue3 and 0x493) != 1170)) {
        val columnPolicy = ColumnLayout2.columnPolicy(Arrangement.vertical, Alignment.start, impl, 0)
        val hashCode = java.lang.Long.hashCode(impl.compoundKeyHash)
        val slotTable = impl.currentLocalMap()
        val modifierCompanion = ModifierCompanion.Default
        val modifier = b_2.c(modifierCompanion, impl)
        val constructor = d_2.b
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        val setPolicy = d_2.f
        ComposerHelpers.set(columnPolicy, setPolicy, impl)
        val setLocals = d_2.e
        ComposerHelpers.set(slotTable, setLocals, impl)
        val setKeyHash = d_2.g
        ComposerHelpers.setKeyHash(impl, hashCode, setKeyHash)
        val initNode = d_2.h
        ComposerHelpers.initialize(impl, initNode)
        val setModifier = d_2.d
        ComposerHelpers.set(modifier, setModifier, impl)
        // The inner row fills the width and takes the 16 edge padding. Its node reuses the
        // constructor and the setters read for the column above.
        val paddingEdges = BoxKt.paddingEdges(ModifierFactory.fillFraction(modifierCompanion, 1.0f), 0.0f, 0.0f, 16f, 0.0f, 11)
        val rowPolicy = RowLayout.rowPolicy(Arrangement.horizontal, Alignment.centerVertically, impl, 48)
        val hashCode2 = java.lang.Long.hashCode(impl.compoundKeyHash)
        val slotTable2 = impl.currentLocalMap()
        val composed = b_2.c(paddingEdges, impl)
        // This second node opens inside the column; the end(true) after the name closes the row
        // and the last end(true) closes the column, so the two must stay paired in this order.
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        ComposerHelpers.set(rowPolicy, setPolicy, impl)
        ComposerHelpers.set(slotTable2, setLocals, impl)
        HashCombiner.setKeyHashAndInit(hashCode2, impl, setKeyHash, impl, initNode)
        ComposerHelpers.set(composed, setModifier, impl)
        val modifier1 = ModifierFactory.size(modifierCompanion, 20f)
        val chip = DividerLine.radioColors(UiUtils2.colors(impl).primary, UiUtils2.colors(impl).unselected, impl, 0, 4)
        // Shifting right by 6 brings selected (bits 7-9) to bits 1-3 and onTemplateClick (bits
        // 10-12) to bits 4-6, the radio button's first two slots. 0x180 sets both bits of slot 2
        // for the fixed modifier1.
        val shifted = actualValue3 shr 6
        ContentLambda.radioButton(
            selected,
            onTemplateClick,
            modifier1,
            false,
            chip,
            impl,
            (shifted and 0xe) or 0x180 or (shifted and 0x70),
            24
        )
        val spacing = 8f
        FormComponents.horizontalSpacer(spacing, impl, 6)
        // The two adjacent keys keep the absent-name and present-name cases in separate groups; a
        // null name leaves the radio and spacer alone in the row.
        if (name == null) {
            impl.startReplaceGroup(1755918024)
            impl.end(false)
        } else {
            impl.startReplaceGroup(1755918025)
            val semiBold = FontFamily.semiBold
            AppTheme.text(
                name, null, 0L, ComposeUtils2.sp(14), semiBold, 0L, null, ComposeUtils2.sp(21), 0, false, 0, 0, null, null,
                impl, 1597440, 48, 260014
            )
            impl.end(false)
        }
        impl.end(true)
        // This check runs after the row's end(true), so the label is laid out below the row inside
        // the column, not beside the name.
        if (label == null) {
            impl.startReplaceGroup(825947559)
            impl.end(false)
        } else {
            impl.startReplaceGroup(825947560)
            FormComponents.verticalSpacer(spacing, impl, 6)
            val normal = FontFamily.normal
            AppTheme.text(
                label, null, 0L, ComposeUtils2.sp(14), normal, 0L, null, ComposeUtils2.sp(21), 0, false, 0, 0, null, null,
                impl, 1597440, 48, 260014
            )
            impl.end(false)
        }
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    scope?.block = { composer2: Composer?, _: Int ->
        meetingTemplate(name, label, selected, onTemplateClick, composer2, changed or 1)
    }
}

/**
 * Template picker: a column indented 24 on its leading edge, opened by a header row with the
 * ic_chat icon and meeting_schedule_select_template text. Below come a no-template entry and one
 * entry per template, each followed by a 16 spacer and a divider.
 */
fun meetingTemplates(
    templates: List<MeetingTemplate>,
    selectedTemplate: MeetingTemplate?,
    onTemplateClick: (MeetingTemplate) -> Unit,
    composer: Composer?,
    changed: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(42111083)
    var actualValue2 = if ((changed and 6) == 0) (if (impl.changedInstance(templates)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        actualValue2 = actualValue2 or (if (impl.changed(selectedTemplate)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        actualValue2 = actualValue2 or (if (impl.changedInstance(onTemplateClick)) 256 else 128)
    }
    if (impl.shouldExecute(actualValue2 and 1, (actualValue2 and 0x93) != 146)) {
        val root = ModifierCompanion.Default
        val modifier = BoxKt.paddingEdges(root, 24f, 0.0f, 0.0f, 0.0f, 14)
        val columnPolicy2 = ColumnLayout2.columnPolicy(Arrangement.vertical, Alignment.start, impl, 0)
        val hashCode = java.lang.Long.hashCode(impl.compoundKeyHash)
        val slotTable = impl.currentLocalMap()
        val composed = b_2.c(modifier, impl)
        val constructor = d_2.b
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        val function2 = d_2.f
        ComposerHelpers.set(columnPolicy2, function2, impl)
        val function22 = d_2.e
        ComposerHelpers.set(slotTable, function22, impl)
        val setKeyHash = d_2.g
        ComposerHelpers.setKeyHash(impl, hashCode, setKeyHash)
        val initNode = d_2.h
        ComposerHelpers.initialize(impl, initNode)
        val layoutSpacingDefaults = d_2.d
        ComposerHelpers.set(composed, layoutSpacingDefaults, impl)
        val modifier2 = ModifierFactory.fillFraction(root, 1.0f)
        val rowPolicy2 = RowLayout.rowPolicy(Arrangement.horizontal, Alignment.centerVertically, impl, 48)
        val hashCode2 = java.lang.Long.hashCode(impl.compoundKeyHash)
        val slotTable2 = impl.currentLocalMap()
        val composed2 = b_2.c(modifier2, impl)
        impl.startNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        ComposerHelpers.set(rowPolicy2, function2, impl)
        ComposerHelpers.set(slotTable2, function22, impl)
        HashCombiner.setKeyHashAndInit(hashCode2, impl, setKeyHash, impl, initNode)
        ComposerHelpers.set(composed2, layoutSpacingDefaults, impl)
        val spacing = 16f
        val iconModifier = ModifierFactory.size(BoxKt.paddingEdges(root, 0.0f, 0.0f, spacing, 0.0f, 11), spacing)
        BackgroundModifier.icon(
            StepElements.vectorPainter(R.drawable.ic_chat, impl, 6),
            null,
            iconModifier,
            null,
            0.0f,
            null,
            impl,
            432,
            120
        )
        val channel = ResourceHelpers.stringResource(impl, R.string.meeting_schedule_select_template)
        val semiBold = FontFamily.semiBold
        AppTheme.text(
            channel, null, 0L, ComposeUtils2.sp(14), semiBold, 0L, null, ComposeUtils2.sp(21), 0, false, 0, 0, null, null,
            impl, 1597440, 48, 260014
        )
        // Closes the header row; everything after this is a direct child of the outer column.
        impl.end(true)

        FormComponents.verticalSpacer(spacing, impl, 6)
        // The no-template entry is shown as selected whenever selectedTemplate is null; its title
        // and description come from two fixed string resources.
        val noTemplateSelected = selectedTemplate == null
        val noTemplateTitle = ResourceHelpers.stringResource(impl, R.string.meeting_schedule_no_template_title)
        val noTemplateDescription = ResourceHelpers.stringResource(impl, R.string.meetings_no_template_description)
        // clickFlags isolates onTemplateClick's slot, and 256 is its changed marker. The
        // remembered ListItemAction is rebuilt when the callback changed or on first composition,
        // and reused otherwise; a slot value of 384 (both bits) keeps the stored one.
        val clickFlags = actualValue2 and 0x380
        val clickChanged = clickFlags == 256
        var previous = impl.rememberedValue()
        val empty = ComposerEmpty.empty
        if (clickChanged || previous === empty) {
            previous = ListItemAction(onTemplateClick, 6)
            impl.updateRememberedValue(previous)
        }
        meetingTemplate(noTemplateTitle, noTemplateDescription, noTemplateSelected, previous as Function0<Any?>, impl, 0)
        FormComponents.verticalSpacer(spacing, impl, 6)
        DividerLine.divider(null, 0L, 0.0f, 0.0f, impl, 0, 15)
        // The loop sits in one replace group, and the slots inside are read by position, so each
        // template's action occupies the slot of its index. impl.changed(template) also rebuilds
        // that action when the template at that index is no longer equal to the previous one.
        impl.startReplaceGroup(-86560640)
        for (template in templates) {
            FormComponents.verticalSpacer(spacing, impl, 6)
            // Selection compares ids, so a template whose id matches selectedTemplate's is marked
            // even when it is a different object.
            val selected = selectedTemplate?.id == template.id
            val title = template.title
            val description = template.description
            val invalid = (clickFlags == 256) or impl.changed(template)
            var selectAction = impl.rememberedValue()
            if (invalid || selectAction === empty) {
                // The DeferredAction holds onTemplateClick and this template and is the Function0
                // handed to meetingTemplate for the radio button's click.
                selectAction = DeferredAction(11, onTemplateClick, template)
                impl.updateRememberedValue(selectAction)
            }
            meetingTemplate(title, description, selected, selectAction as Function0<Any?>, impl, 0)
            FormComponents.verticalSpacer(spacing, impl, 6)
            DividerLine.divider(null, 0L, 0.0f, 0.0f, impl, 0, 15)
        }
        // The first end closes the loop's replace group and the second closes the outer column, in
        // that order.
        impl.end(false)
        impl.end(true)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    scope?.block = { composer2: Composer?, _: Int ->
        meetingTemplates(templates, selectedTemplate, onTemplateClick, composer2, changed or 1)
    }
}
