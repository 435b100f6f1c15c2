/*
 * Holds companion-level UI helpers of two kinds: view-system helpers for a status TextView and for
 * RecyclerView item clicks, and Compose-runtime functions that render a date field with a picker
 * dialog, an attachments section and a document card. The Compose functions all follow the same
 * protocol: open a restart group, build a dirty bitmask from the caller's changed flags and the
 * composer's comparisons, render or skip, and then register a restarter that can recompose them
 * with the same arguments. countRequestedDays is pure date arithmetic over a DaySelection and
 * booking data. closeIcon builds its ImageVector once and then returns the copy held in
 * cachedCloseIcon.
 */
package app.ui3

import actions.CallbackInvoker
import actions.ShowPickerAction
import android.graphics.Rect
import android.widget.TextView
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import callbacks.Callback
import callbacks.ItemCallback
import checks.Requirements
import clicks.BindingClickListener
import com.zenvonor.hr.R
import com.zenvonor.hr.model.BookingInfoModel
import com.zenvonor.hr.model.DocumentsItemModel
import com.zenvonor.hr.model.SingleDayModel
import com.zenvonor.hr.timeoff.TimeOffRequestConfiguration
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText
import app.support.CommonUtils
import composables.ComposableLambdas
import dateinput.DateContent
import dateinput.DateEvents
import datepicker.DatePickerCallbacks
import datepicker.PickerConfig
import dates.DateValidatorRange
import documents.ItemRestarter
import app.ui.binding.ActionHandler
import fonts.FillWeight
import foundation.Foundation
import graphics.Colors
import androidx.compose.ui.graphics.SolidColor
import handlers.DateSelectedHandler
import headers.HeaderAction
import headers.HeaderContent
import headerui.SectionHeader
import app.compose.ItemVariant
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import app.cookies.SwitchingComposableLambda
import app.layout.Arrangement
import app.layout.BoxLayout
import app.layout.ColumnLayout
import layout.Layouts
import app.layout.RowLayout
import layout.SizeModifiers
import app.layout.WeightModifier
import material.ComposeGroups
import app.ui.IconBox
import material.Texts
import painters.Painters
import androidx.compose.ui.graphics.vector.PathBuilder
import restart.ComposableRestarter
import restarters.AttachmentsRestarter
import app.payslip3.ComposeStateKt
import androidx.compose.runtime.Composer
import app.function.ComposerEmpty
import runtime.MutableState
import runtime.State
import selection.DaySelection
import selection.WithinSelection
import shapes.CornerSize
import shapes.RoundedShape
import shapes.Shapes
import strings.StringResources
import app.animation.HashCombiner
import ui.text2.TextStyle3
import theme.AnalyticsTracker
import theme.TextStyles
import themecolors.ThemeColors
import units.TextUnits
import app.ui.settings.DateUtils
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.EmptyPath
import app.util3.UiUtils

/**
 * Only its companion object is used, so callers never need an instance; every helper is reached
 * through the class name.
 */
abstract class ViewHelpers {
	companion object {
		/**
		 * Puts the view into the undefined-status look: the status_undefined text, the awaiting
		 * colour, and the icon that CommonUtils resolves for a null status, placed at the start
		 * position.
		 */
		fun setStatusUndefined(view: TextView) {
			view.setText(R.string.status_undefined)
			val context = view.context
			(DateUtils.lazyClassInstance(AnalyticsTracker::class.java).value as AnalyticsTracker).refresh()
			// The colour is resolved through the view's own context, so it follows that context's
			// theme.
			view.setTextColor(context.getColor(R.color.status_color_awaiting))
			view.setCompoundDrawablesRelativeWithIntrinsicBounds(
				view.context.getDrawable(CommonUtils.getStatusIconRes(null)),
				null, null, null
			)
			// Runs after the text, colour and compound drawable have all been replaced, so the
			// drawable picks up the view's current state.
			view.refreshDrawableState()
		}

		/**
		 * Shows the date held in content as clickable text and, while a remembered flag is true,
		 * also shows a date picker dialog. Recomposition is driven by the dirty bits computed
		 * below.
		 */
		fun DatePickerContent(modifier: Modifier, content: DateContent, actionHandler: ActionHandler, events: DateEvents, composer: Composer, changed: Int) {
			val composerImpl = composer as Composer
			composerImpl.startRestartGroup(1359049577)
			var dirty = changed
			// Each parameter owns a bit slot; when the caller has not already said whether content
			// changed, the composer compares it and sets 32 (changed) or 16 (same).
			if ((changed and 0x30) == 0) dirty = changed or (if (composerImpl.changed(content)) 32 else 16)

			// actionHandler is always compared, whatever the changed flags say, setting 256 if it
			// differs and 128 if not.
			dirty = dirty or (if (composerImpl.changed(actionHandler)) 256 else 128)

			if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.changed(events)) 2048 else 1024)

			// The body is skipped only when the masked bits equal 1170, the pattern in which every
			// tracked slot reports "same", and the composer agrees to skip.
			if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
				// The visibility state is remembered on the first composition only, so clicks that
				// flip it survive recompositions.
				var stateValue = composerImpl.rememberedValue()
				if (stateValue == ComposerEmpty.value) {
					stateValue = androidx.compose.runtime.f_2.j(false)
					composerImpl.updateRememberedValue(stateValue)
				}
				val pickerVisible = stateValue as MutableState
				// The epoch milliseconds are read in the device's default zone, so the date shown
				// depends on where the device is, then formatted as full month name, day and year.
				val date = Instant.ofEpochMilli(content.epochMillis).atZone(ZoneId.systemDefault()).toLocalDate()
				val formattedDate = DateUtils.format(date, "MMMM d, yyyy")
				val baseStyle = composerImpl.consume(Texts.localTextStyle) as TextStyle3
				val fontSize = TextUnits.sp(16)
				val fontWeight = FillWeight.semiBold
				// Starts from the ambient text style and overrides the colour with textPrimary,
				// the size with 16sp, the weight with semi-bold and the line height with 28sp; the
				// final mask tells copy which arguments to apply.
				val dateStyle = TextStyle3.copy(baseStyle, ThemeColors.colors(composerImpl).textPrimary, fontSize, fontWeight, null, 0L, 0, TextUnits.sp(28), null, null, 16646136)
				val backgroundColor = Colors.fromArgb(527857280)
				val cornerSize = CornerSize(10f)
				val circleShape = Shapes.circle
				// The same 10f corner size on all four corners gives an evenly rounded background;
				// circleShape is not used below.
				val backgroundModifier = Foundation.background(modifier, backgroundColor, RoundedShape(cornerSize, cornerSize, cornerSize, cornerSize))
				var clickValue = composerImpl.rememberedValue()
				if (clickValue == ComposerEmpty.value) {
					// Created once and then reused, so the click callback keeps pointing at the
					// same pickerVisible state.
					clickValue = ShowPickerAction(pickerVisible, 26)
					composerImpl.updateRememberedValue(clickValue)
				}
				// Padding wraps the clickable background modifier, so the padded area is inside
				// the click target.
				val textModifier = Layouts.paddingSymmetric(12f, 2f, Foundation.clickable(backgroundModifier, false, null, null, null, clickValue as Callback, 15))
				val visibleState: State = pickerVisible
				Texts.text(formattedDate, textModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, dateStyle, composerImpl, 0, 0, 65532)
				// Reads the state during composition, so setting pickerVisible triggers a
				// recomposition that opens or closes the dialog.
				if (visibleState.getValue() as Boolean) {
					composerImpl.startReplaceGroup(-1210013090)
					val pickerDate = content.pickerDate
					val config = actionHandler.config as PickerConfig
					val callbacks = events.callbacks
					// Equals 1 only when the events slot carries the "changed" bit 2048; in that
					// case the selection handler is rebuilt so it captures the new events object.
					val eventsChanged = if ((dirty and 0x1c00) == 2048) 1 else 0
					var selectValue = composerImpl.rememberedValue()
					// Besides a change in events, an empty slot on first entry to this branch also
					// creates the handler, which is given both events and the visibility state.
					if (eventsChanged != 0 || selectValue == ComposerEmpty.value) {
						selectValue = DateSelectedHandler(1, events, visibleState)
						composerImpl.updateRememberedValue(selectValue)
					}
					val function = selectValue as Function1<*, *>
					val dateValidator = callbacks.dateValidator
					val onDismiss = callbacks.onDismiss
					// The validator and the dismiss callback come straight from events.callbacks;
					// only the select callback goes through the remembered handler.
					UiUtils.datePickerDialog(pickerDate, config, DatePickerCallbacks(dateValidator, function, onDismiss), composerImpl, 0)
					// Each branch opens its own replace group with a distinct key and closes it,
					// so the slot table stays consistent when the dialog appears or disappears.
					composerImpl.end(false)
				} else {
					composerImpl.startReplaceGroup(-1209679623)
					composerImpl.end(false)
				}
			} else composerImpl.skipToGroupEnd()
			val restartScope = composerImpl.endRestartGroup()
			// A null scope means nothing can restart this call; otherwise the restarter replays it
			// with the original arguments and changed flags.
			if (restartScope != null) restartScope.block = ComposableRestarter(modifier, content, actionHandler, events, changed, 17)
		}

		/**
		 * Renders a column holding a header, the list of attached files and, when room is left, an
		 * "upload another" row. Callbacks are passed through to the header, the list lambda and
		 * the add row.
		 */
		fun AttachmentsSection(modifier: Modifier, files: List<*>, maxFiles: Int, title: String?, isError: Boolean, onAddClick: Callback, onFileClicked: Function1<*, *>, onRemoveAttachmentClick: Function1<*, *>, composer: Composer, changed: Int) {
			val restartModifier: Modifier
			val composerImpl = composer as Composer
			composerImpl.startRestartGroup(-1306610626)
			// OR-ing in 6 fixes the first parameter slot without comparing it, so only the slots
			// from files onward are checked below.
			var dirty = changed or 6
			if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.changedInstance(files)) 32 else 16)

			if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.changed(maxFiles)) 256 else 128)

			if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.changed(title)) 2048 else 1024)

			if ((changed and 0x6000) == 0) dirty = dirty or (if (composerImpl.changed(isError)) 16384 else 8192)

			if ((changed and 0x30000) == 0) dirty = dirty or (if (composerImpl.changedInstance(onAddClick)) 131072 else 65536)

			if ((changed and 0x180000) == 0) dirty = dirty or (if (composerImpl.changedInstance(onFileClicked)) 1048576 else 524288)

			var dirtyAll = dirty
			if ((changed and 0xc00000) == 0) dirtyAll = dirty or (if (composerImpl.changedInstance(onRemoveAttachmentClick)) 8388608 else 4194304)

			// The mask 0x492493 covers every parameter slot; 4793490 is the all-unchanged pattern,
			// the only case in which the body may be skipped.
			if (composerImpl.shouldExecute(dirtyAll and 1, (dirtyAll and 0x492493) != 4793490)) {
				val columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.Start, composerImpl, 0)
				val hashCode = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
				val localMap = composerImpl.currentCompositionLocalMap()
				val baseModifier = Modifier
				val columnModifier = androidx.compose.ui.b_2.c(baseModifier, composerImpl)
				val constructor = androidx.compose.ui.node.d_2.b
				// The layout node is created on first insertion and reused after that; its measure
				// policy, locals, key hash and modifier are then written into it in this order.
				composerImpl.startReusableNode()
				if (composerImpl.inserting) composerImpl.createNode(constructor) else composerImpl.useNode()
				ComposeStateKt.updateNode(columnPolicy, androidx.compose.ui.node.d_2.f, composerImpl)
				ComposeStateKt.updateNode(localMap, androidx.compose.ui.node.d_2.e, composerImpl)

				val keyHash: Int = hashCode
				val setKeyHash = androidx.compose.ui.node.d_2.g
				ComposeStateKt.setCompositeKeyHash(composerImpl, keyHash, setKeyHash)
				val applyUpdate = androidx.compose.ui.node.d_2.h
				ComposeStateKt.applyNodeUpdate(composerImpl, applyUpdate)
				ComposeStateKt.updateNode(columnModifier, androidx.compose.ui.node.d_2.d, composerImpl)
				val padding = 24f
				// The bottom padding is the full 24 when there are no files, so the header stands
				// alone, and shrinks to 4 so the list sits close below it.
				val headerModifier = Layouts.padding(baseModifier, padding, padding, padding, if (files.isEmpty()) padding else 4f)
				// Title choice: an explicit title wins; otherwise an empty list shows the "add
				// attachment" text and a non-empty list shows the attachments title.
				val header = HeaderContent(if (title != null) StringText(title) else if (files.isEmpty()) ResourceText(R.string.timeoff_add_attachment) else ResourceText(R.string.attachments_title), null, null, null, null, ItemVariant.HEADER, 30)
				val textStyleLocal = Texts.localTextStyle
				val baseStyle = composerImpl.consume(textStyleLocal) as TextStyle3
				val titleColor: Long
				// The error and normal colour paths use different replace-group keys, and the
				// single end after the branch closes whichever group was opened.
				if (isError) {
					composerImpl.startReplaceGroup(-1628582306)
					titleColor = ThemeColors.colors(composerImpl).error
				} else {
					composerImpl.startReplaceGroup(-1628580863)
					titleColor = ThemeColors.colors(composerImpl).textPrimary
				}
				composerImpl.end(false)
				val semiBold = FillWeight.semiBold
				val titleStyle = TextStyle3.copy(baseStyle, titleColor, TextUnits.sp(13), semiBold, null, 0L, 0, 0L, null, null, 16777208)
				val subtitleBase = composerImpl.consume(textStyleLocal) as TextStyle3
				val subtitleColor = ThemeColors.colors(composerImpl).textPrimary
				val normal = FillWeight.normal
				// The header action gets onAddClick only while the list is empty; once files
				// exist, adding moves to the separate row below.
				SectionHeader.render(headerModifier, header, UiUtils.headerStyles(false, isError, titleStyle, TextStyle3.copy(subtitleBase, subtitleColor, TextUnits.sp(14), normal, null, 0L, 0, TextUnits.sp(21), null, null, 16646136), null, null, null, null, null, 0.0f, null, composerImpl, 65520), HeaderAction(if (files.isEmpty()) onAddClick else null), composerImpl, 0, 0)
				val listPadding = 48f
				// The file rows are drawn by a composable lambda that captures the files and both
				// per-file callbacks, inside a column with 48 horizontal padding.
				Layouts.contentColumn(Layouts.paddingDefault(baseModifier, listPadding, 0.0f, listPadding, 0.0f, 10), null, null, null, 0, 0, ComposableLambdas.composableLambda(-1427475559, SwitchingComposableLambda(files, onFileClicked, onRemoveAttachmentClick, 8), composerImpl), composerImpl, 1572870, 62)

				// The add row is hidden for an empty list and at or above the limit; for example
				// with maxFiles 3, two files show the row and three do not.
				if (files.isEmpty() || files.size >= maxFiles) {
					restartModifier = baseModifier
					composerImpl.startReplaceGroup(1056052622)
					composerImpl.end(false)
				} else {
					composerImpl.startReplaceGroup(1055028196)
					val rowPadding = Layouts.paddingDefault(baseModifier, padding, padding, 0.0f, padding, 4)
					val clickEnabled = !files.isEmpty()
					// Matches only when the onAddClick slot carries its "changed" bit 131072, so a
					// new callback replaces the remembered CallbackInvoker.
					val addChanged = if ((dirtyAll and 0x70000) == 131072) 1 else 0
					var clickValue = composerImpl.rememberedValue()
					if (addChanged != 0 || clickValue == ComposerEmpty.value) {
						clickValue = CallbackInvoker(onAddClick, 18)
						composerImpl.updateRememberedValue(clickValue)
					}
					val clickableRow = Foundation.clickable(rowPadding, clickEnabled, null, null, null, clickValue as Callback, 14)
					val rowPolicy = RowLayout.measurePolicy(Arrangement.start, Alignment.Top, composerImpl, 0)
					val rowHashCode = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
					val rowLocalMap = composerImpl.currentCompositionLocalMap()
					val rowModifier = androidx.compose.ui.b_2.c(clickableRow, composerImpl)

					// Starts the row node for the plus icon and label, reusing the same node
					// constructor as the outer column.
					composerImpl.startReusableNode()
					if (composerImpl.inserting) composerImpl.createNode(constructor) else composerImpl.useNode()

					ComposeStateKt.updateNode(rowPolicy, androidx.compose.ui.node.d_2.f, composerImpl)
					ComposeStateKt.updateNode(rowLocalMap, androidx.compose.ui.node.d_2.e, composerImpl)
					HashCombiner.setKeyHashAndApply(rowHashCode, composerImpl, setKeyHash, composerImpl, applyUpdate)
					ComposeStateKt.updateNode(rowModifier, androidx.compose.ui.node.d_2.d, composerImpl)

					val plusPainter = Painters.painterResource(R.drawable.ic_plus_icon, composerImpl, 0)
					val accentColor = ThemeColors.colors(composerImpl).accent
					val iconModifier = Layouts.paddingDefault(baseModifier, 0.0f, 0.0f, 8f, 0.0f, 11)
					restartModifier = baseModifier
					IconBox.icon(plusPainter, null, iconModifier, accentColor, composerImpl, Painter.`$stable` or 0x1b0, 0)
					Texts.text(StringResources.string(composerImpl, R.string.upload_another_attachment), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyle3.copy(composerImpl.consume(textStyleLocal) as TextStyle3, ThemeColors.colors(composerImpl).accent, TextUnits.sp(14), semiBold, null, 0L, 0, 0L, null, null, 16777208), composerImpl, 0, 0, 65534)

					// The first end(true) closes the row node and end(false) closes the replace
					// group opened for this branch.
					composerImpl.end(true)
					composerImpl.end(false)
				}
				// Closes the column node opened at the top of the body.
				composerImpl.end(true)
			} else {
				composerImpl.skipToGroupEnd()
				restartModifier = modifier
			}
			val restartScope = composerImpl.endRestartGroup()
			// When the body was skipped, the restarter receives the caller's modifier; when it
			// ran, it receives the plain Modifier stored in restartModifier.
			if (restartScope != null) restartScope.block = AttachmentsRestarter(restartModifier, files, maxFiles, title, isError, onAddClick, onFileClicked, onRemoveAttachmentClick, changed)
		}

		/**
		 * Draws a rounded card for one document: its type as the title, a status line about
		 * expiry, and a trailing icon that depends on model.isValid.
		 */
		fun DocumentItem(model: DocumentsItemModel, modifier: Modifier, composer: Composer, changed: Int) {
			val composerImpl = composer as Composer
			composerImpl.startRestartGroup(-852410549)
			// Only the model slot is compared; its changed bit 4 or same bit 2 is merged into the
			// caller's flags.
			val dirty = changed or (if (composerImpl.changedInstance(model)) 4 else 2)

			// Skipping is allowed only when the masked bits equal 18, meaning the model is
			// unchanged.
			if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
				val cardColor = ThemeColors.colors(composerImpl).cardBackground
				val cornerRadius = 6f
				// The background is applied with a 6f rounded shape, then the card is stretched to
				// the full available width.
				val cardModifier = SizeModifiers.fillMaxWidth(Foundation.background(modifier, cardColor, Shapes.rounded(cornerRadius)), 1.0f)
				val boxPolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
				val hashCode = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
				val localMap = composerImpl.currentCompositionLocalMap()
				val boxModifier = androidx.compose.ui.b_2.c(cardModifier, composerImpl)
				val constructor = androidx.compose.ui.node.d_2.b
				composerImpl.startReusableNode()
				if (composerImpl.inserting) composerImpl.createNode(constructor) else composerImpl.useNode()
				val setMeasurePolicy = androidx.compose.ui.node.d_2.f
				ComposeStateKt.updateNode(boxPolicy, setMeasurePolicy, composerImpl)

				val setLocalMap = androidx.compose.ui.node.d_2.e
				ComposeStateKt.updateNode(localMap, setLocalMap, composerImpl)

				val keyHash: Int = hashCode
				val setKeyHash = androidx.compose.ui.node.d_2.g
				ComposeStateKt.setCompositeKeyHash(composerImpl, keyHash, setKeyHash)

				val applyUpdate = androidx.compose.ui.node.d_2.h
				ComposeStateKt.applyNodeUpdate(composerImpl, applyUpdate)
				val setModifier = androidx.compose.ui.node.d_2.d
				ComposeStateKt.updateNode(boxModifier, setModifier, composerImpl)

				// The nodes nest as box, then row, then column, then status row; each one is
				// opened with startReusableNode and closed by a matching end(true) further down.
				val baseModifier = Modifier
				val rowPadding = SizeModifiers.fillMaxWidth(Layouts.paddingSymmetric(24f, 16f, baseModifier), 1.0f)
				val verticalAlignment = Alignment.CenterVertically
				val rowArrangement = Arrangement.start
				// Vertical centring lines the text column up with the trailing icon.
				val rowPolicy = RowLayout.measurePolicy(rowArrangement, verticalAlignment, composerImpl, 48)
				val rowHashCode = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
				val rowLocalMap = composerImpl.currentCompositionLocalMap()
				val rowModifier = androidx.compose.ui.b_2.c(rowPadding, composerImpl)

				composerImpl.startReusableNode()
				if (composerImpl.inserting) composerImpl.createNode(constructor) else composerImpl.useNode()

				ComposeStateKt.updateNode(rowPolicy, setMeasurePolicy, composerImpl)
				ComposeStateKt.updateNode(rowLocalMap, setLocalMap, composerImpl)
				HashCombiner.setKeyHashAndApply(rowHashCode, composerImpl, setKeyHash, composerImpl, applyUpdate)
				ComposeStateKt.updateNode(rowModifier, setModifier, composerImpl)

				// The column stacks the document type above the status row.
				val columnPolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.Start, composerImpl, 0)
				val columnHashCode = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
				val columnLocalMap = composerImpl.currentCompositionLocalMap()
				val columnModifier = androidx.compose.ui.b_2.c(baseModifier, composerImpl)

				composerImpl.startReusableNode()
				if (composerImpl.inserting) composerImpl.createNode(constructor) else composerImpl.useNode()
				ComposeStateKt.updateNode(columnPolicy, setMeasurePolicy, composerImpl)
				ComposeStateKt.updateNode(columnLocalMap, setLocalMap, composerImpl)
				HashCombiner.setKeyHashAndApply(columnHashCode, composerImpl, setKeyHash, composerImpl, applyUpdate)
				ComposeStateKt.updateNode(columnModifier, setModifier, composerImpl)

				// The title gets a 4f bottom padding, which separates it from the status line.
				val documentType = model.documentType
				val titleStyle = TextStyles.title(composerImpl)
				Texts.text(documentType, Layouts.paddingDefault(baseModifier, 0.0f, 0.0f, 0.0f, 4f, 7), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0, 65532)
				val statusRowPolicy = RowLayout.measurePolicy(rowArrangement, verticalAlignment, composerImpl, 48)
				val statusHashCode = java.lang.Long.hashCode(composerImpl.compoundKeyHash)
				val statusLocalMap = composerImpl.currentCompositionLocalMap()
				val statusModifier = androidx.compose.ui.b_2.c(baseModifier, composerImpl)

				composerImpl.startReusableNode()
				if (composerImpl.inserting) composerImpl.createNode(constructor) else composerImpl.useNode()
				ComposeStateKt.updateNode(statusRowPolicy, setMeasurePolicy, composerImpl)
				ComposeStateKt.updateNode(statusLocalMap, setLocalMap, composerImpl)
				HashCombiner.setKeyHashAndApply(statusHashCode, composerImpl, setKeyHash, composerImpl, applyUpdate)
				ComposeStateKt.updateNode(statusModifier, setModifier, composerImpl)

				val s: String

				// A red dot is drawn before the status text only for an invalid document;
				// cornerRadius is reused here as its 6f end padding.
				if (!model.isValid) {
					composerImpl.startReplaceGroup(2101710959)
					val dotModifier = Layouts.paddingDefault(SizeModifiers.size(baseModifier, 20f), 0.0f, 0.0f, cornerRadius, 0.0f, 11)
					Foundation.image(Painters.painterResource(R.drawable.ic_red_dot, composerImpl, 0), null, dotModifier, null, null, 0.0f, null, composerImpl, Painter.`$stable` or 0x1b0, 120)
					composerImpl.end(false)
				} else {
					composerImpl.startReplaceGroup(2102074899)
					composerImpl.end(false)
				}

				// Status text: valid and permanent gives the no-expiration string, valid otherwise
				// gives the expiration string, and invalid gives the expired string. The last two
				// carry the date as dd/MM/yyyy.
				if (model.isValid) {
					composerImpl.startReplaceGroup(-1311031311)
					if (model.isPermanent) {
						s = ComposeGroups.groupedString(composerImpl, -1311004651, R.string.document_no_expiration_date, composerImpl, false)
					} else {
						composerImpl.startReplaceGroup(-1310920021)
						val expirationDate = model.expirationDate
						var string: String
						// A missing date, or a null result from the formatter, is replaced by an
						// empty string, so the format argument is never null.
						if (expirationDate != null) {
							string = DateUtils.format(expirationDate, "dd/MM/yyyy") ?: ""
						} else string = ""
						s = StringResources.formattedString(R.string.document_expiration_date, arrayOf<Any>(string), composerImpl)
						composerImpl.end(false)
					}
					composerImpl.end(false)
				} else {
					// The invalid branch builds its text with the same date logic but uses the
					// expired resource.
					composerImpl.startReplaceGroup(-1310728441)
					var string: String
					val expirationDate = model.expirationDate
					if (expirationDate != null) {
						string = DateUtils.format(expirationDate, "dd/MM/yyyy") ?: ""
					} else string = ""
					s = StringResources.formattedString(R.string.document_expired, arrayOf<Any>(string), composerImpl)
					composerImpl.end(false)
				}
				Texts.text(s, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, TextStyles.body(composerImpl), composerImpl, 0, 0, 65534)

				// These two ends close the status row and then the text column.
				composerImpl.end(true)
				composerImpl.end(true)

				val f4 = 1.0f
				// A weight must be positive; with 1.0f the spacer fills the leftover width and
				// pushes the icon to the row's end.
				if (!(f4 > 0.0)) Requirements.throwIllegalArgument("invalid weight; must be greater than zero")
				Layouts.spacer(WeightModifier(true, f4), composerImpl)

				val painter: Painter
				val iconModifier = SizeModifiers.size(baseModifier, 20f)
				// A valid document shows the checkbox drawable and an invalid one shows the error
				// drawable, both at 20f size.
				if (model.isValid) {
					composerImpl.startReplaceGroup(165010698)
					painter = Painters.painterResource(R.drawable.ic_bright_checkbox, composerImpl, 0)
					composerImpl.end(false)
				} else {
					composerImpl.startReplaceGroup(165116501)
					painter = Painters.painterResource(R.drawable.ic_feedback_error, composerImpl, 0)
					composerImpl.end(false)
				}

				Foundation.image(painter, null, iconModifier, null, null, 0.0f, null, composerImpl, Painter.`$stable` or 0x1b0, 120)
				// These two ends close the row node and then the card's box node.
				composerImpl.end(true)
				composerImpl.end(true)
			} else composerImpl.skipToGroupEnd()
			val restartScope = composerImpl.endRestartGroup()
			// The restarter carries the model, modifier and original changed flags, so a restart
			// recomposes the same document.
			if (restartScope != null) restartScope.block = ItemRestarter(model, modifier, changed, 13)
		}

		// addDivider / addDefaultDivider moved to com.zenvonor.hr.ui.views.recyclerviews.addDivider (RecyclerViewDividers.kt).

		/**
		* Counts the days of [selection], leaving out weekend days and public holidays
		* unless [configuration] counts them.
		*
		* @param configuration The time off request configuration to refer to.
		* @param selection The selected day range.
		* @param model The booking info with weekend days and public holidays.
		* @return The count of requested days.
		*/
		fun countRequestedDays(configuration: TimeOffRequestConfiguration, selection: DaySelection, model: BookingInfoModel): Int {
			// A null start means nothing is selected (0 days); a start with no end counts as a
			// single day.
			val end = selection.end
			val start = selection.start
			// The span includes both end dates: a selection from a Friday to the next Monday gives
			// 3 days between them, plus 1, so 4.
			var dayCount = if (start == null) 0 else if (end == null) 1 else ChronoUnit.DAYS.between(start, end).toInt() + 1
			// When weekends are not counted, every selected date whose day of week is in
			// model.weekendDays is subtracted.
			if (!configuration.countsWeekends) {
				val weekendDays: List<DayOfWeek> = model.weekendDays
				// Counts the weekend dates among those that the sequence built from start and
				// WithinSelection yields; if start is after end, nothing is counted.
				val weekendDayCount = if (start == null) 0 else if (end == null) (if (weekendDays.contains(start.dayOfWeek)) 1 else 0) else if (start.compareTo(end) <= 0) kotlin.sequences.a_2.i0(kotlin.sequences.a_2.e0(DateValidatorRange(6), start), WithinSelection(selection, 0)).count { weekendDays.contains((it as LocalDate).dayOfWeek) } else 0
				dayCount -= weekendDayCount
			}
			// Public holidays are subtracted only when the configuration does not count them.
			if (!configuration.countsPublicHolidays) {
				// When weekends are already excluded, holidays that fall on weekend days are
				// dropped from this list so they are not subtracted twice. With Saturday and
				// Sunday as weekend days, Friday to Monday with a Monday holiday gives 4 − 2 − 1 =
				// 1.
				val publicHolidaysDates = model.publicHolidays.map { day: SingleDayModel -> day.date }.filter { configuration.countsWeekends || !model.weekendDays.contains(it.dayOfWeek) }
				// A single-day selection subtracts 1 only when that day is itself a holiday.
				val holidayCount = if (start == null) 0 else if (end == null) (if (publicHolidaysDates.contains(start)) 1 else 0) else if (start.compareTo(end) <= 0) kotlin.sequences.a_2.i0(kotlin.sequences.a_2.e0(DateValidatorRange(7), start), WithinSelection(selection, 1)).count { publicHolidaysDates.contains(it as LocalDate) } else 0
				dayCount -= holidayCount
			}
			return dayCount
		}

		/**
		 * Holds the built close icon so that later reads of closeIcon reuse it instead of building
		 * it again.
		 */
		@JvmField
		var cachedCloseIcon: ImageVector? = null

		/**
		* Returns Close icon
		*/
		val closeIcon: ImageVector
			get() {
				// Returns the cached vector once it exists; the path below is built only on the
				// first read.
				if (cachedCloseIcon != null) return cachedCloseIcon!!

				// A 24dp by 24dp icon whose viewport is also 24 by 24, so the path coordinates map
				// one to one onto dp.
				val builder = ImageVector.Builder("Filled.Close", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f)
				val emptyPath = EmptyPath
				val fill = SolidColor(Color.Black)
				val path = PathBuilder()

				// The closed outline traces a cross of two diagonal bars that meet at the centre
				// (12, 12), with corners 1.41 units in from the 5 to 19 range.
				path.moveTo(19.0f, 6.41f)
				path.lineTo(17.59f, 5.0f)
				path.lineTo(12.0f, 10.59f)
				path.lineTo(6.41f, 5.0f)
				path.lineTo(5.0f, 6.41f)
				path.lineTo(10.59f, 12.0f)
				path.lineTo(5.0f, 17.59f)
				path.lineTo(6.41f, 19.0f)
				path.lineTo(12.0f, 13.41f)
				path.lineTo(17.59f, 19.0f)
				path.lineTo(19.0f, 17.59f)
				path.lineTo(13.41f, 12.0f)
				path.close()

				// The whole path is filled with solid black.
				builder.addPath(path.nodes, fill = fill)
				cachedCloseIcon = builder.build()
				return cachedCloseIcon!!
			}

		/**
		 * Replaces any existing click listener on the holder's item view with one that passes the
		 * holder and the callback to BindingClickListener.
		 */
		fun setOnClick(holder: ViewHolder, callback: ItemCallback) {
			holder.itemView.setOnClickListener(BindingClickListener(0, holder, callback))
		}
	}
}
