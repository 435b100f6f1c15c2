/*
 * Packs many small callbacks into one Function1 type: the constructor stores up to four captured
 * values and an integer kind, and invoke casts those values back and runs the branch that kind
 * selects with its single argument. The branches cover animation frame steps, lazy-list content
 * building, attachment picking, a preference-backed key record, text input startup, navigation and
 * row styling. The four slots have no fixed meaning, and each kind reads them in its own order.
 * The secondary constructors rearrange their arguments so that each slot holds what the matching
 * branch expects. Any kind outside 0 to 20 falls to the last branch, which handles a picked
 * attachment.
 */
package app.animation

import actions.SectionActions
import android.content.Context
import android.content.res.Resources
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.gestures.Orientation
import androidx.core.content.FileProvider
import app.ui.compose.AttachmentPickerFile
import app.ui.compose.SizeLimitedFilePicker
import cache.SharedCache
import app.sellador.CallbackDispatcher
import clock.ClockMessages
import collection.ObjectVector
import com.zenvonor.hr.R
import com.zenvonor.hr.announcements.imagegallery.ImageGalleryFragment
import com.zenvonor.hr.employeeprofile.personalinformation.EditPersonalSections
import com.zenvonor.hr.files.FileUtils
import com.zenvonor.hr.main.MainViewModel
import com.zenvonor.hr.model.ClockType
import com.zenvonor.hr.model.CreatedByModel
import com.zenvonor.hr.model.CustomFieldsItemModel
import com.zenvonor.hr.model.EmployeePersonalInformationOptionsModel
import com.zenvonor.hr.model.EmployeesItemModel
import com.zenvonor.hr.model.FieldsItemModel
import com.zenvonor.hr.ui.compose.organisms.attachment.IAttachmentPickerSource
import com.zenvonor.hr.ui.compose.shrsearchableselectable.SHRSearchableSelectableFragment
import com.zenvonor.hr.ui.text.ResourceText
import commands.CommandLambda
import app.listeners.LazyContentType
import coroutines.TaskScope
import editing.EditComposables
import editing.EditSection
import editing.FieldHeaderLambda
import editing.SectionFooterLambda
import editing.SectionTitleLambda
import employees.EmployeeRowLambda
import extensions.BundleUtils
import extensions.NavigationUtils
import fieldrows.FieldRowLambda
import focus.FocusControl
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputButtonKt
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterScreenKt
import io.intercom.android.sdk.survey.QuestionState
import io.intercom.android.sdk.survey.ui.components.QuestionComponentKt
import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt
import io.intercom.android.sdk.ui.component.MediaPickerButtonCTAStyle
import io.intercom.android.sdk.ui.component.MediaPickerButtonKt
import itemkeys.ItemKeyLambda
import launcher.ActivityLauncher
import lazyitems.LazyItems
import lazylayout.LazyLayoutState
import lazylist.LazyContentBuilder
import lazylist.LazyContentScope
import measure.MeasuredItem
import navigation.RouteController
import navigation.RouteDestination
import navigation.RouteEntry
import navigation.RouteGraphBuilder
import app.options.OptionsItemContent
import platform.SoftKeyboardControl
import prefs.SharedCacheKey
import profile.EditableFieldItemLambda
import profile.FieldItemLambda
import profile.FieldSection
import profile.PersonalField
import profile.PersonalSection
import profile.ProfileComposables
import routing.RouteNavigator
import rows.RowLambda
import app.function.ComposeModifierState
import runtime.ComposeState
import runtime.ObservedState
import scrolling.ScrollMath
import scrolling.ScrollReceiver
import search.SearchRowDefaults
import search.SearchRowStyle
import selectable.SelectableUiState
import storage.CacheFiles
import textfield.DisposeHandle
import textfield.KeyboardActionReceiver
import textfield.TextFieldInputState
import textinput.EditValue
import textinput.ImeConfig
import textinput.InputServiceHost
import textinput.InputSession
import entrypoints.FloatCondition
import entrypoints.SectionLambda
import util.UiUtils
import java.io.FileOutputStream
import java.time.Period
import java.util.TreeMap
import kotlin.jvm.internal.Ref

/**
 * Captured lambda: one class, with a kind that selects the body to run.
 */
@Suppress("UNCHECKED_CAST")
class CapturedLambda(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Stores function in the third slot and second in the second slot, so kinds that read their
     * callback from third (such as 5 and 7) can be built with the callback passed in second
     * position.
     */
    constructor(
        first: Any?,
        function: Function1<*, *>?,
        second: Any?,
        fourth: Any?,
        kind: Int,
    ) : this(first, second, function, fourth, kind)

    /**
     * Fixes kind to 8 and stores layoutState in the fourth slot; index is accepted but never
     * stored.
     */
    constructor(
        sizes: ArrayList<*>?,
        measuredPosition: Ref.IntRef?,
        items: List<*>?,
        @Suppress("UNUSED_PARAMETER") index: Int,
        layoutState: LazyLayoutState?,
    ) : this(sizes, measuredPosition, items, layoutState, 8)

    /**
     * Fixes kind to 3 and shifts onResult into the third slot, matching the order in which branch
     * 3 reads context, authority and callback.
     */
    constructor(
        onResult: Function1<*, *>?,
        context: Context?,
        authority: String?,
        state: ComposeModifierState?,
    ) : this(context, authority, onResult, state, 3)

    /**
     * Fixes kind to 19 and puts handled in the fourth slot, where branch 19 expects the flag it
     * sets before navigating.
     */
    constructor(
        handled: Ref.BooleanRef?,
        navigator: RouteNavigator?,
        destination: RouteDestination?,
        args: Bundle?,
    ) : this(navigator, destination, args, handled, 19)

    /**
     * Selects the branch of invoke; it is fixed at construction, so one instance always runs the
     * same body.
     */
    @JvmField
    val kind: Int

    /**
     * The slots are untyped and each branch casts them itself, so a mismatch between kind and the
     * stored values fails with ClassCastException only when invoke runs, not when the object is
     * built.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    init {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Returns Unit from most branches, null from kind 11, a DisposeHandle from kind 12, and the
     * callee's result from kinds 3 to 7.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            val animatable = this.first as androidx.compose.animation.core.a_2
            val endState = this.second as AnimationEndState
            val block = this.third as Function1<Any?, Any?>?
            val clamped = this.fourth as Ref.BooleanRef
            val scope = p as AnimationFrameScope
            androidx.compose.animation.core.f_2.i(scope, animatable.c)
            val valueState = scope.valueState as ComposeState
            // The value returned here is compared with the scope's current value; when they
            // differ, the returned value replaces it in both the animatable's state and endState,
            // the block runs, and the scope is cancelled.
            val clampedValue = androidx.compose.animation.core.a_2.a(animatable, valueState.value)
            // Example: if the scope holds 120 and the returned value is 100, both states become
            // 100, block sees the animatable after the write, and clamped is set to true; if the
            // two values are equal, only block runs and the animation goes on.
            if (clampedValue != valueState.value) {
                (animatable.c.b as ComposeState).value = clampedValue
                (endState.valueState as ComposeState).value = clampedValue
                block?.invoke(animatable)
                // Cancelling after block lets the callback observe the final value on the last
                // frame.
                scope.cancel()
                clamped.element = true
            } else {
                block?.invoke(animatable)
            }
            Unit
        }

        // One frame step for a group of repeating animations that share one start time in
        // transition.c and one entry list in transition.a.
        1 -> {
            val playTimeOverride = this.first as ComposeModifierState
            val transition = this.second as androidx.compose.animation.core.c_2
            val durationScale = this.third as Ref.FloatRef
            val scope = this.fourth as TaskScope
            val frameTimeNanos = p as Long
            val overrideState = playTimeOverride.value as ObservedState?
            val playTime = if (overrideState != null) (overrideState.value as Number).toLong() else frameTimeNanos
            val startTime = transition.c
            val animations: ObjectVector = transition.a
            // Long.MIN_VALUE marks a group that has not started. That, or a scale from the
            // coroutine context that differs from the remembered one, restarts timing: the start
            // moves to this frame and every entry is flagged to rebase its offset.
            if (startTime == Long.MIN_VALUE ||
                durationScale.element != androidx.compose.animation.core.f_2.h(scope.coroutineContext)
            ) {
                transition.c = frameTimeNanos
                val content = animations.content
                val size = animations.size
                for (i in 0 until size) {
                    (content[i] as InfiniteAnimationEntry).startOnNextFrame = true
                }
                durationScale.element = androidx.compose.animation.core.f_2.h(scope.coroutineContext)
            }
            val scale = durationScale.element
            if (scale == 0.0f) {
                // Without animation time the entries jump straight to their target values
                val content = animations.content
                val size = animations.size
                for (i in 0 until size) {
                    val entry = content[i] as InfiniteAnimationEntry
                    val target = entry.animation.targetValue
                    (entry.valueState as ComposeState).value = target
                    entry.startOnNextFrame = true
                }
            } else {
                // Play time is divided by the scale: with playTime 3,000,000, start 1,000,000 and
                // scale 2.0, playTimeNanos is 1,000,000; with scale 0.5 it would be 4,000,000.
                val playTimeNanos = ((playTime - transition.c) / scale).toLong()
                val content = animations.content
                val size = animations.size
                var allFinished = true
                for (i in 0 until size) {
                    val entry = content[i] as InfiniteAnimationEntry
                    if (!entry.isFinished) {
                        (entry.transition.b as ComposeState).value = false
                        // An entry flagged to start records the current play time as its offset,
                        // so its elapsed time begins at zero on this frame.
                        if (entry.startOnNextFrame) {
                            entry.startOnNextFrame = false
                            entry.playTimeOffset = playTimeNanos
                        }
                        // Example: offset 400,000 and playTimeNanos 1,000,000 give elapsed
                        // 600,000, which is fed to both valueAt and isFinishedAt.
                        val elapsed = playTimeNanos - entry.playTimeOffset
                        val value = entry.animation.valueAt(elapsed)
                        (entry.valueState as ComposeState).value = value
                        entry.isFinished = entry.animation.isFinishedAt(elapsed)
                    }
                    // Finished entries are skipped above but still counted here, so allFinished
                    // stays true only when no entry is left running; its negation is written to
                    // transition.d after the loop.
                    if (!entry.isFinished) {
                        allFinished = false
                    }
                }
                (transition.d as ComposeState).value = !allFinished
            }
            Unit
        }

        // Drives a scroll from an animated value, dispatching each frame only the change since the
        // previous frame.
        2 -> {
            val previous = this.first as Ref.FloatRef
            val scrollable = this.second as androidx.compose.foundation.gestures.m_2
            val scrollReceiver = this.third as ScrollReceiver
            val stopCondition = this.fourth as FloatCondition
            val scope = p as AnimationFrameScope
            // previous holds the total already dispatched; example: previous 10 and an animated
            // value of 25 give delta 15.
            val delta = ((scope.valueState as ComposeState).value as Number).toFloat() - previous.element
            if (!ScrollMath.isNearZero(delta)) {
                // If delta minus the amount scrollable.c returns is not near zero, part of the
                // delta was left over, so the animation is cancelled and previous stays unchanged;
                // with delta 15 and a returned 5, the leftover 10 stops it.
                if (!ScrollMath.isNearZero(delta - scrollable.c(scrollReceiver, delta))) {
                    scope.cancel()
                    return Unit
                }
                // previous advances only after a full dispatch, so it matches the total actually
                // applied.
                previous.element += delta
            }
            // stopCondition sees the accumulated total, not the per-frame delta, and the scope is
            // cancelled once it returns true.
            if (stopCondition.invoke(previous.element) as Boolean) {
                scope.cancel()
            }
            Unit
        }

        // Kinds 3 to 7 only unpack the slots and forward them with the argument to a library
        // function; the slot order differs by kind, as the casts show.
        3 -> CameraInputButtonKt.g(
            this.third as Function1<Any?, Unit>,
            this.first as Context,
            this.second as String,
            this.fourth as ComposeModifierState,
            p as ActivityResult,
        )

        4 -> HelpCenterScreenKt.c(
            this.first as HelpCenterViewModel,
            this.second as List<Any?>,
            this.third as RouteController,
            this.fourth as Context,
            p as RouteGraphBuilder,
        )

        // third holds the callback and is passed before second, matching the argument order the
        // callee takes.
        5 -> QuestionComponentKt.c(
            this.first as QuestionState,
            this.third as Function1<Any?, Unit>,
            this.second as SoftKeyboardControl,
            this.fourth as FocusControl,
            p as KeyboardActionReceiver,
        )

        6 -> SingleChoiceQuestionKt.b(
            this.first as FocusControl,
            this.second as ComposeModifierState,
            this.third as Function1<Any?, Unit>,
            this.fourth as String,
            p as String,
        )

        // As in kind 5, the callback stored in third is passed ahead of the launcher stored in
        // second.
        7 -> MediaPickerButtonKt.a(
            this.first as TaskScope,
            this.third as Function1<Any?, Unit>,
            this.second as ActivityLauncher,
            this.fourth as MediaPickerButtonCTAStyle,
            p as List<Any?>,
        )

        // Records the summed main-axis size of one measured item and advances the measured
        // position.
        8 -> {
            val sizes = this.first as MutableList<Any?>?
            val measuredPosition = this.second as Ref.IntRef
            val items = this.third as List<*>
            val layoutState = this.fourth as LazyLayoutState
            val measured = p as MeasuredItem
            val placeables = measured.placeables
            // A null placeables list counts as zero placeables, giving a total of 0.
            val count = placeables?.count() ?: 0
            var total = 0
            // Vertical layouts take the low 32 bits and every other orientation the high 32 bits;
            // for a packed value of (100 shl 32) or 40, a vertical layout adds 40 and a horizontal
            // one adds 100.
            for (i in 0 until count) {
                // Sizes are packed as width in the high and height in the low 32 bits
                val componentSize: Long = if (layoutState.orientation == Orientation.Vertical) {
                    (measured.placeables?.sizeAt(i) ?: 0L) and 0xffffffffL
                } else {
                    (measured.placeables?.sizeAt(i) ?: 0L) shr 32
                }
                total += componentSize.toInt()
            }
            // sizes is nullable here; when it is null, the total is simply dropped.
            sizes?.add(total)
            // The position is not incremented once it equals items.size.
            if (measuredPosition.element != items.size) {
                measuredPosition.element++
            }
            Unit
        }

        // Runs with the location obtained for a clock action, which may be null.
        9 -> {
            val dispatcher = this.first as CallbackDispatcher
            val mainViewModel = this.second as MainViewModel
            val clockType = this.third as ClockType
            val resources = this.fourth as Resources
            val location = p as Location?
            dispatcher.invoke()
            mainViewModel.loadingState.k(0)
            val clockMessage = mainViewModel.clockMessage
            // The message depends on the clock type and on whether a location was obtained, so a
            // null location yields a different text than a real one.
            val messageRes = ClockMessages.messageFor(clockType, location != null)
            clockMessage.k(ResourceText(messageRes).resolve(resources))
            // refresh runs last, after the message has been set.
            mainViewModel.refresh()
            Unit
        }

        // Turns a picked content Uri into a cache file and reports the outcome through
        // onFileSelected as an AttachmentPickerFile.
        10 -> {
            val context = this.first as Context
            val onFileSelected = this.third as Function1<AttachmentPickerFile, Unit>
            val authority = this.second as String
            val maxSizeValidator = this.fourth as SizeLimitedFilePicker
            val uri = p as Uri?
            if (uri != null) {
                // Opening the stream or copying can throw, and runCatching turns that into a
                // failure that reports an empty Uri with no error type. If openInputStream returns
                // null, nothing is copied and the empty file still counts as a success.
                val result: Result<java.io.File> = runCatching {
                    val type = FileUtils.FileType.PNG
                    val file = CacheFiles.createFile(context, 2)
                    context.contentResolver.openInputStream(uri)?.use { input ->
                        FileOutputStream(file).use { output -> input.copyTo(output) }
                    }
                    file
                }
                result.onSuccess { file ->
                    val fileUri = FileProvider.getUriForFile(context, authority, file)
                    // statSize is read through the FileProvider Uri, so it measures the copied
                    // file; a null descriptor counts as size 0.
                    val size = context.contentResolver.openFileDescriptor(fileUri, "r").use { descriptor ->
                        descriptor?.statSize ?: 0L
                    }
                    // The limit is inclusive: with maxSize 5,000,000, a file of exactly 5,000,000
                    // bytes is accepted, and one byte more reports FILE_MAX_SIZE with an empty
                    // Uri.
                    if (size <= maxSizeValidator.maxSize) {
                        onFileSelected(AttachmentPickerFile(fileUri))
                    } else {
                        onFileSelected(
                            AttachmentPickerFile(Uri.EMPTY, IAttachmentPickerSource.ErrorType.FILE_MAX_SIZE)
                        )
                    }
                }
                result.onFailure {
                    onFileSelected(AttachmentPickerFile(Uri.EMPTY))
                }
            } else {
                // A null Uri reports an empty Uri with no error type, the same result as a failed
                // copy.
                onFileSelected(AttachmentPickerFile(Uri.EMPTY))
            }
            Unit
        }

        // Records key in a preferences-backed set and keeps a count of recorded keys, evicting one
        // entry when the count reaches its limit; the branch returns null.
        11 -> {
            val cache = this.first as SharedCache
            val key = this.second as String
            val version = this.third as String
            val keySetKey = this.fourth as SharedCacheKey
            val prefs = p as androidx.datastore.preferences.core.a_2
            val zero: Long = 0L
            // When key equals the last recorded entry, the count does not change; only a stored
            // entry whose name differs from version is removed, and key is added back to the set
            // under keySetKey.
            if ((UiUtils.getOrDefault(prefs, SharedCache.LAST_ENTRY_KEY, "") as String) == key) {
                val existing = cache.keyFor(prefs, key)
                if (existing != null && existing.name != version) {
                    // The removal and the set rewrite share one lock on cache, so concurrent
                    // callers cannot interleave reading and writing the set.
                    synchronized(cache) {
                        cache.remove(prefs, key)
                        val stored = UiUtils.getOrDefault(prefs, keySetKey, HashSet<Any?>()) as Collection<*>
                        val updated = HashSet<Any?>(stored)
                        updated.add(key)
                        prefs.e(keySetKey, updated)
                    }
                }
            } else {
                val countKey = SharedCache.COUNT_KEY
                var count = UiUtils.getOrDefault(prefs, countKey, zero) as Long
                // At the limit, the entry with the smallest stored value is evicted first
                if (count + 1L == 30L) {
                    synchronized(cache) {
                        // The count is read again inside the lock, and the reduced count is based
                        // on this fresh value rather than the one read before locking.
                        val currentCount = UiUtils.getOrDefault(prefs, countKey, zero) as Long
                        var oldestKeyName = ""
                        var oldestSet: Set<*> = HashSet<Any?>()
                        var oldest: String? = null
                        // Every Set-valued preference is scanned, not only the one under
                        // keySetKey; the smallest string by compareTo across all of them is
                        // chosen, and the name of its owning key is remembered. Example: sets
                        // {"b","d"} and {"c"} select "b".
                        for (entry in prefs.a().entries) {
                            val value = entry.value
                            if (value is Set<*>) {
                                for (item in value) {
                                    val candidate = item as String
                                    // A candidate equal to or greater than the current smallest is
                                    // skipped, so among equal strings the first one found is kept.
                                    if (oldest != null && oldest.compareTo(candidate) <= 0) {
                                        continue
                                    }
                                    oldestKeyName = (entry.key as SharedCacheKey).name
                                    oldest = candidate
                                    oldestSet = value
                                }
                            }
                        }
                        val remaining = HashSet<Any?>(oldestSet)
                        remaining.remove(oldest)
                        // The reduced set is written back under a string-set key rebuilt from the
                        // remembered name.
                        prefs.e(BundleUtils.stringSetKey(oldestKeyName), remaining)
                        count = currentCount - 1L
                        prefs.d(SharedCache.COUNT_KEY, count)
                    }
                }
                // The new key is added to a copy of the stored set; the copy is written back, the
                // count is raised by one and key becomes the last recorded entry.
                val stored = UiUtils.getOrDefault(prefs, keySetKey, HashSet<Any?>()) as Collection<*>
                val updated = HashSet<Any?>(stored)
                updated.add(key)
                prefs.e(keySetKey, updated)
                prefs.d(SharedCache.COUNT_KEY, count + 1L)
                prefs.d(SharedCache.LAST_ENTRY_KEY, key)
            }
            null
        }

        // Starts a text input session when the field has focus and returns a DisposeHandle in
        // every case.
        12 -> {
            val fieldState = this.first as TextFieldInputState
            val inputService = this.second as InputServiceHost
            val value = this.third as EditValue
            val imeOptions = this.fourth as ImeConfig
            if (fieldState.hasFocus()) {
                val editBuffer = fieldState.editBuffer
                val onValueChange = fieldState.onValueChange
                val onImeAction = fieldState.onImeAction
                // The reference is created empty before the command callback and filled only after
                // startInput, so the callback reaches the session through it once the session
                // exists.
                val sessionRef = Ref.ObjectRef<InputSession>()
                val onEditCommand = CommandLambda(editBuffer, onValueChange, sessionRef, 26)
                val platform = inputService.platform
                // startInput receives the current value and IME options together with the edit
                // callback and the field's IME action handler.
                platform.startInput(value, imeOptions, onEditCommand, onImeAction)
                val session = InputSession(inputService, platform)
                // The new session is recorded on the service, in sessionRef and on the field
                // state; without focus none of these change.
                inputService.currentSession.set(session)
                sessionRef.element = session
                fieldState.inputSession = session
            }
            DisposeHandle()
        }

        // Fills a read-only profile list: a start item, then each section's title and visible
        // fields, then extra items and filled custom fields, each group under its own header.
        13 -> {
            val sections = this.first as List<*>
            val extraItems = this.second as List<*>
            val customFields = this.third as List<*>?
            val period = this.fourth as Period
            val scope = p as LazyContentScope
            LazyContentScope.item(scope, null, ProfileComposables.listStart, 3)
            sections.forEachIndexed { _, element ->
                val section = element as FieldSection
                // A section with no fields gets no title, but its rows are still added, with a
                // count of zero.
                if (!section.fields.isEmpty()) {
                    val title = SectionLambda(section, 24)
                    LazyContentScope.item(
                        scope,
                        null,
                        androidx.compose.runtime.internal.a_2(title, -978535497, true),
                        3,
                    )
                }
                val visible = ArrayList<Any?>()
                // Fields whose edit flag is true or null are dropped when their value is null or
                // blank; fields with edit set to false are kept whatever their value.
                for (item in section.fields) {
                    val model = item as FieldsItemModel
                    // Read-only fields are shown only when they carry a value
                    if (model.edit != false) {
                        val text = model.value?.toString()
                        if (text == null || text.isBlank()) {
                            continue
                        }
                    }
                    visible.add(item)
                }
                val size = visible.size
                val contentType = LazyContentType(5, visible)
                val row = FieldRowLambda(visible, period, 2)
                val content = androidx.compose.runtime.internal.a_2(row, 802480018, true)
                (scope as LazyContentBuilder).items(size, null, contentType, content)
            }
            // Extra items get their header and rows only when the list is non-empty, with keys
            // from ItemKeyLambda.
            if (!extraItems.isEmpty()) {
                LazyContentScope.item(scope, null, ProfileComposables.extraItemsHeader, 3)
                val size = extraItems.size
                val itemKey = ItemKeyLambda(extraItems, 16)
                val row = RowLambda(extraItems, 3)
                val content = androidx.compose.runtime.internal.a_2(row, 802480018, true)
                (scope as LazyContentBuilder).items(size, null, itemKey, content)
            }
            // customFields must not be null, since the !! throws otherwise. The check uses
            // isNullOrEmpty, so a value made only of spaces counts as filled.
            val hasCustomValues = customFields!!.any {
                val text = (it as CustomFieldsItemModel).value?.toString()
                !text.isNullOrEmpty()
            }
            if (hasCustomValues) {
                LazyContentScope.item(scope, null, ProfileComposables.customFieldsHeader, 3)
                // The rows are picked by the same test as the check above, so this header always
                // comes with at least one row.
                val filled = ArrayList<Any?>()
                for (item in customFields) {
                    val text = (item as CustomFieldsItemModel).value?.toString()
                    if (!text.isNullOrEmpty()) {
                        filled.add(item)
                    }
                }
                val size = filled.size
                val contentType = LazyContentType(4, filled)
                val row = FieldItemLambda(filled, 0)
                val content = androidx.compose.runtime.internal.a_2(row, 802480018, true)
                (scope as LazyContentBuilder).items(size, null, contentType, content)
            }
            Unit
        }

        14 -> {
            val createdBy = this.first as CreatedByModel?
            val attachments = this.second as ArrayList<*>?
            val createdDate = this.third as String?
            val fragment = this.fourth as ImageGalleryFragment
            // The argument becomes imageIndex, sent alongside the creator, the attachments and the
            // created date.
            val index = p as Int
            val pairs = arrayOf<Pair<String, Any?>>(
                Pair("createdBy", createdBy),
                Pair("attachments", attachments),
                Pair("imageIndex", index),
                Pair("createdDate", createdDate),
            )
            val bundle: Bundle = BundleUtils.bundleOf(pairs)
            // Navigates with the gallery fragment's controller along the action to the image
            // pager, passing the bundle as arguments and no options.
            NavigationUtils.navController(fragment)
                .navigate(R.id.action_imageGalleryFragment_to_imageViewPagerFragment, bundle, null)
            Unit
        }

        // Builds a searchable employee list for one field: a header, the matching employees, then
        // an end item.
        15 -> {
            val employees = this.first as List<*>
            val field = this.second as PersonalField
            val query = this.third as String
            val onSelect = this.fourth as Function2<Any?, Any?, Any?>
            val scope = p as LazyContentScope
            val header = FieldHeaderLambda(field, 0)
            LazyContentScope.item(scope, null, androidx.compose.runtime.internal.a_2(header, 808832101, true), 3)
            val matches = ArrayList<Any?>()
            for (item in employees) {
                val model = item as EmployeesItemModel
                val emptyQuery = query.length == 0
                // The match ignores case, and an empty query matches every employee because
                // emptyQuery is true then; example: the query "ann" matches "Joanne".
                if (model.fullName.contains(query, true) or emptyQuery) {
                    matches.add(item)
                }
            }
            // Every matching row is built with onSelect and field.
            val row = EmployeeRowLambda(onSelect, field, 3)
            LazyItems.items(scope, matches, androidx.compose.runtime.internal.a_2(row, 1603306637, true))
            LazyContentScope.item(scope, null, EditComposables.employeeListEnd, 3)
            Unit
        }

        16 -> {
            val fields = this.first as List<*>
            val onEdit = this.third as Function1<Any?, Any?>
            val onChange = this.second as Function1<Any?, Any?>
            val onAction = this.fourth as Function1<Any?, Any?>
            val scope = p as LazyContentScope
            // The birth-date notice is shown when no date_of_birth field exists or when that field
            // has editable set to false; a null editable does not show it.
            val birthDate = fields.firstOrNull {
                (it as PersonalField).key == "date_of_birth"
            } as PersonalField?
            if (birthDate == null || birthDate.editable == false) {
                LazyContentScope.item(scope, null, EditComposables.birthDateNotice, 3)
            }
            val grouped = LinkedHashMap<EditPersonalSections, MutableList<Any?>>()
            for (item in fields) {
                // A null key, like any key not listed below, lands in ADDITIONAL_INFORMATION.
                val key = (item as PersonalField).key ?: ""
                val section = if (listOf("date_of_birth", "nationality", "gender", "marital_status").contains(key)) {
                    EditPersonalSections.PERSONAL_DETAILS
                } else if (listOf(
                        "position", "street_first", "street_second", "city", "state", "post_code", "country"
                    ).contains(key)
                ) {
                    EditPersonalSections.PERSONAL_ADDRESS
                } else if (listOf("home_phone", "mobile_phone", "email_personal").contains(key)) {
                    EditPersonalSections.PERSONAL_CONTACT_DETAILS
                } else {
                    EditPersonalSections.ADDITIONAL_INFORMATION
                }
                grouped.getOrPut(section) { ArrayList() }.add(item)
            }
            // TreeMap orders the sections by the enum's natural order, which is its declaration
            // order, so sections appear in that order whatever order the fields arrive in; within
            // a section, fields keep their input order.
            val sorted = TreeMap(grouped)
            val sections = ArrayList<PersonalSection>(sorted.size)
            for ((section, sectionFields) in sorted) {
                sections.add(PersonalSection(section.titleRes, sectionFields))
            }
            for (section in sections) {
                // Each section gets a title item, followed by its rows, keyed by ItemKeyLambda and
                // wired to onEdit, onChange and onAction.
                val title = SectionLambda(section, 29)
                LazyContentScope.item(scope, null, androidx.compose.runtime.internal.a_2(title, -1284138813, true), 3)
                val sectionFields = section.fields
                val size = sectionFields.size
                val itemKey = ItemKeyLambda(sectionFields, 19)
                val row = EditableFieldItemLambda(sectionFields, onEdit, onChange, onAction, 1)
                val content = androidx.compose.runtime.internal.a_2(row, 802480018, true)
                (scope as LazyContentBuilder).items(size, null, itemKey, content)
            }
            Unit
        }

        // Shows one field's header, then the option list built from options with the selected
        // value, then an end item.
        17 -> {
            val field = this.first as PersonalField
            val options = this.second as EmployeePersonalInformationOptionsModel
            val selected = this.third as String
            val onSelect = this.fourth as Function2<Any?, Any?, Any?>
            val scope = p as LazyContentScope
            val header = FieldHeaderLambda(field, 1)
            LazyContentScope.item(scope, null, androidx.compose.runtime.internal.a_2(header, -777010065, true), 3)
            val content = OptionsItemContent(field, options, selected, onSelect)
            LazyContentScope.item(scope, null, androidx.compose.runtime.internal.a_2(content, 1464288728, true), 3)
            LazyContentScope.item(scope, null, EditComposables.optionsEnd, 3)
            Unit
        }

        // Fills the editable profile list: for each section, a title when it has fields, its rows
        // and a footer, then the filled custom fields.
        18 -> {
            val sections = this.first as List<*>
            val customFields = this.second as List<*>?
            val footerSections = this.third as List<*>
            val actions = this.fourth as SectionActions
            val scope = p as LazyContentScope
            LazyContentScope.item(scope, null, EditComposables.listStart, 3)
            sections.forEachIndexed { index, element ->
                val section = element as EditSection
                if (!section.fields.isEmpty()) {
                    val title = SectionTitleLambda(section, 0)
                    LazyContentScope.item(scope, null, androidx.compose.runtime.internal.a_2(title, 670181314, true), 3)
                }
                val sectionFields = section.fields
                val size = sectionFields.size
                val contentType = LazyContentType(7, sectionFields)
                val row = FieldItemLambda(sectionFields, 2)
                val content = androidx.compose.runtime.internal.a_2(row, 802480018, true)
                (scope as LazyContentBuilder).items(size, null, contentType, content)
                // A footer follows every section, even one with no fields, and receives that
                // section's index along with the full section list, footerSections and actions.
                val footer = SectionFooterLambda(footerSections, index, sections, actions)
                LazyContentScope.item(scope, null, androidx.compose.runtime.internal.a_2(footer, -1548747737, true), 3)
            }
            // The check uses isNullOrEmpty while the filter below uses isBlank, so when every
            // non-empty value is only whitespace the header is added with zero rows.
            val hasCustomValues = customFields!!.any {
                val text = (it as CustomFieldsItemModel).value?.toString()
                !text.isNullOrEmpty()
            }
            if (hasCustomValues) {
                LazyContentScope.item(scope, null, EditComposables.customFieldsHeader, 3)
                val filled = ArrayList<Any?>()
                for (item in customFields) {
                    val text = (item as CustomFieldsItemModel).value?.toString()
                    if (text != null && !text.isBlank()) {
                        filled.add(item)
                    }
                }
                val size = filled.size
                val contentType = LazyContentType(6, filled)
                val row = FieldItemLambda(filled, 1)
                val content = androidx.compose.runtime.internal.a_2(row, 802480018, true)
                (scope as LazyContentBuilder).items(size, null, contentType, content)
            }
            Unit
        }

        19 -> {
            val handled = this.fourth as Ref.BooleanRef
            val navigator = this.first as RouteNavigator
            val destination = this.second as RouteDestination
            val args = this.third as Bundle?
            val entry = p as RouteEntry
            // handled is set before navigate runs, so it already reads true during the navigation
            // call.
            handled.element = true
            // Navigates to the destination with args and the entry, passing an empty list as the
            // last argument.
            navigator.navigate(destination, args, entry, emptyList<Any?>())
            Unit
        }

        // Copies the current UI state into a row style each time it runs.
        20 -> {
            val fragment = this.first as SHRSearchableSelectableFragment
            val selectedState = this.second as ObservedState
            val enabledState = this.third as ObservedState
            val dividerState = this.fourth as ObservedState
            val style = p as SearchRowStyle
            style.selected = selectedState.value as Boolean
            // Leading and trailing styles follow selection: selected rows get the selected pair
            // and all others the default pair.
            if (style.selected) {
                style.leadingStyle = SearchRowDefaults.selectedLeading
                style.trailingStyle = SearchRowDefaults.selectedTrailing
            } else {
                style.leadingStyle = SearchRowDefaults.defaultLeading
                style.trailingStyle = SearchRowDefaults.defaultTrailing
            }
            style.enabled = enabledState.value as Boolean
            style.showDivider = dividerState.value as Boolean
            // The query comes from the fragment's UI state, not from a captured value.
            style.query = (fragment.uiState.value as SelectableUiState).query
            Unit
        }

        else -> {
            // Handles a picked attachment for any kind not matched above.
            val context = this.first as Context
            val message = this.second as String
            val fileState = this.third as ComposeModifierState
            val pendingState = this.fourth as ComposeModifierState
            val file = p as AttachmentPickerFile
            if (file.hasError()) {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, message, 0).show()
            }
            // The Uri is stored whether or not the file has an error, and the pending state is
            // cleared afterwards.
            fileState.value = file.uri
            pendingState.value = null
            Unit
        }
    }
}
