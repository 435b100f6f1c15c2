/*
 * Bundles thirteen unrelated no-argument actions into one Function0. The primary constructor
 * stores four untyped captured values plus a selector, and invoke casts those four values to
 * whatever the chosen branch needs. The two secondary constructors fix the selector at 0, the
 * animation key update, and at 9, the calendar pager state. Most branches act on meeting, signing,
 * clock or form state and return UnitValue.instance; the rest build and return an object. Values
 * must be passed in the positions and types a branch casts to, since a mismatch only surfaces as a
 * ClassCastException when invoke runs.
 */
package app.animation

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.provider.CalendarContract
import androidx.compose.material3.SwipeToDismissBoxValue
import app.calendarstate.CalendarPagerState
import app.clock.ClockAction
import app.clocklabels.ClockLabels
import app.coroutine.LazyValue
import app.coroutine.UnitValue
import app.documents.preview.ImagePreviewTarget
import app.employee.edit.SingletonStringText
import app.function.ComposeState
import app.function.ComposeStateImpl
import app.function.MutableComposeState
import app.material.SwipeDismissState
import app.meetings.calendar.CalendarHelper
import app.meetings.compose.MeetingDetailsActions
import meeting.details.ui.MeetingDetailsUIModel
import app.navigation.BundleUtils
import app.navigation.NavigationUtils
import app.results.FragmentResults
import app.text.EditValue
import app.ui.alert.AlertDialogState
import app.ui.forms.EditorValidationConfiguration
import app.units.ScreenDensity
import app.utils.ComposeUtils
import coil3.SingletonImageLoader
import com.kizitonwose.calendar.core.OutDateStyle
import com.zenvonor.hr.api.bank.feature.details.ui.copyMaskedValue
import com.zenvonor.hr.api.responses.documentssign.PreviewPage
import com.zenvonor.hr.api.responses.documentssign.SignableDocumentAttachment
import com.zenvonor.hr.documents.sign.details.DocumentsSignDetailsFragment
import com.zenvonor.hr.documents.sign.signature.FreeTextSignatureFragment
import com.zenvonor.hr.documents.sign.signature.SignatureImageCropFragment
import com.zenvonor.hr.documents.sign.signature.TypeOrigin
import com.zenvonor.hr.main.MainViewModel
import com.zenvonor.hr.meetings.feature.details.DetailsAction
import com.zenvonor.hr.meetings.feature.details.MeetingDetailsFragment
import com.zenvonor.hr.meetings.feature.details.MeetingDetailsViewModel
import com.zenvonor.hr.meetings.feature.details.NoteType
import com.zenvonor.hr.model.ClockType
import com.zenvonor.hr.ui.compose.editfield.InvalidCause
import com.zenvonor.hr.ui.text.StringText
import com.zenvonor.hr.ui.views.customtoast.CustomToastView
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId
import kotlin.NoWhenBranchMatchedException

// One class for many small lambdas with four captured values; switchField selects the body to run.
class MultiLambda(
    val clockType: Any?,
    val mainViewModel: Any?,
    val onClock: Any?,
    val offClock: Any?,
    val switchField: Int,
) : Function0<Any?> {

    /**
     * Takes onClock second and mainViewModel third, but forwards them into the opposite fields, so
     * the ContentTransitionState still lands in onClock as branch 0 expects.
     */
    constructor(
        clockType: Any?,
        onClock: ContentTransitionState,
        mainViewModel: Any?,
        offClock: UpdateHandler,
    ) : this(clockType, mainViewModel, onClock, offClock, 0)

    /**
     * Argument order matches the fields directly; branch 9 reads them as start month, end month,
     * first day of week and current month.
     */
    constructor(
        clockType: YearMonth,
        mainViewModel: YearMonth,
        onClock: DayOfWeek,
        offClock: YearMonth,
    ) : this(clockType, mainViewModel, onClock, offClock, 9)

    override fun invoke(): Any? {
        // Selectors 0 to 11 pick a numbered branch; every other value, including negatives, runs
        // the clock branch at the end.
        when (switchField) {

            0 -> {
                val animatable = onClock as ContentTransitionState
                val keys = offClock as UpdateHandler

                with(animatable) {
                    // Only a change in either key stores a new UpdateTask and marks the holder
                    // dirty; invoking again with equal keys leaves started, finished and the
                    // pending task untouched.
                    if (clockType != lastFirst || mainViewModel != lastSecond) {
                        lastFirst = clockType
                        lastSecond = mainViewModel
                        pendingUpdate = UpdateTask(keys, scope, clockType, mainViewModel, null)
                        (stateHolder.dirty as ComposeStateImpl).value = true
                        finished = false
                        started = true
                    }
                }
                return UnitValue.instance
            }

            1 -> {
                val calendarEvent = clockType as MeetingDetailsFragment
                val meeting = mainViewModel as MeetingDetailsUIModel
                val startDate = onClock as LocalDateTime
                val context = offClock as Context
                (calendarEvent.calendarHelper as LazyValue).value as CalendarHelper
                val title = meeting.title
                val description = meeting.description
                val location = meeting.location
                val lengthMinutes = meeting.meetingLengthMinutes
                // Epoch millis use the device's default zone, e.g. a 10:00 start with
                // lengthMinutes 45 gives an end 2,700,000 ms after the start. Any exception while
                // building the intent yields null, and then nothing is launched.
                runCatching {
                    val startMillis = startDate.atZone(ZoneId.systemDefault())
                        .toInstant().toEpochMilli()
                    val endMillis = startDate.plusMinutes(lengthMinutes)
                        .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

                    Intent(Intent.ACTION_INSERT).apply {
                        data = CalendarContract.Events.CONTENT_URI
                        putExtra(CalendarContract.Events.TITLE, title)
                        putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis)
                        putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMillis)
                        putExtra(CalendarContract.Events.DESCRIPTION, description)
                        putExtra(CalendarContract.Events.EVENT_LOCATION, location)
                    }
                }.getOrNull()?.also {
                    // A failing startActivity, such as when no app handles ACTION_INSERT, is
                    // swallowed, so the action silently does nothing.
                    runCatching {
                        context.startActivity(it)
                    }
                }
                return UnitValue.instance
            }

            2 -> {
                val viewModel = clockType as MeetingDetailsViewModel
                val noteType = mainViewModel as NoteType
                val generalTitle = onClock as String
                val generalNote = offClock as String

                (viewModel.noteTypeState as ComposeStateImpl).value = noteType
                // The note type is stored before the note is read; ordinal 0 edits the general
                // note, ordinal 1 the public note, and any other ordinal throws.
                val noteText = when (noteType.ordinal) {
                    0 -> viewModel.details().notes.generalNote
                    1 -> viewModel.details().notes.publicNote
                    else -> throw NoWhenBranchMatchedException()
                }
                // The first text is the offClock string for every type except PUBLIC, which gets
                // the onClock string instead; a null stored note starts the editor with an empty
                // string.
                val generalNoteState = SingletonStringText(
                    if (noteType != NoteType.PUBLIC) generalNote else generalTitle,
                    noteText ?: ""
                )
                (viewModel.noteEditState as ComposeStateImpl).value = generalNoteState
                viewModel.resetDialogs()
                return UnitValue.instance
            }

            3 -> {
                val viewModel = clockType as MeetingDetailsViewModel
                val title = mainViewModel as String
                val message = onClock as String
                val confirmText = offClock as String

                // Existing dialogs are cleared before the new alert is stored in alertState.
                viewModel.resetDialogs()

                // The alert's two action callbacks are DetailsAction with selector 0 and
                // MeetingDetailsActions with selector 3, both bound to the same view model.
                val alertDialogState = AlertDialogState(
                    title,
                    message,
                    confirmText,
                    DetailsAction(viewModel, 0),
                    MeetingDetailsActions(viewModel, 3),
                    4
                )
                (viewModel.alertState as ComposeStateImpl).value = alertDialogState
                return UnitValue.instance
            }
            4 -> {
                // Returns whatever copyMaskedValue returns, unlike the Unit-returning branches
                // around it.
                return copyMaskedValue(
                    clockType as Context,
                    mainViewModel as String,
                    onClock as Function1<String, Any?>,
                    offClock as String
                )
            }
            5 -> {
                val validator = clockType as EditorValidationConfiguration
                val state = mainViewModel as MutableComposeState
                val onSuccess = onClock as Function1<Any?, Any?>
                val onError = offClock as Function1<Any?, Any?>

                // A null InvalidCause means the text passed. In that case the current text goes to
                // onSuccess; otherwise the cause goes to onError, and never both.
                val error: InvalidCause? = validator.validate((state.value as EditValue).content.text)
                if (error == null) {
                    onSuccess.invoke((state.value as EditValue).content.text)
                } else {
                    onError.invoke(error)
                }
                return UnitValue.instance
            }
            6 -> {
                val currentDocumentAttachment = clockType as DocumentsSignDetailsFragment
                val documentAttachment = mainViewModel as ComposeState
                val contentType = onClock as MutableComposeState
                val pages = offClock as MutableComposeState

                // An attachment with a non-null fileName starts signing; a missing attachment, or
                // one without a file name, opens the image preview instead.
                val attachment = documentAttachment.value as SignableDocumentAttachment?
                if (attachment != null && attachment.fileName != null) {
                    currentDocumentAttachment.viewModel.startSigning()
                } else {
                    val title = (contentType.value as StringText).value
                    // Page URLs keep list order, e.g. three preview pages give a three-element
                    // array that is passed with the title to ImagePreviewTarget.
                    val images = (pages.value as List<PreviewPage>).map {
                        it.url
                    }.toTypedArray()
                    ComposeUtils.navigateTo(currentDocumentAttachment, ImagePreviewTarget(title, images))
                }
                return UnitValue.instance
            }

            7 -> {
                val dialogState = clockType as androidx.compose.material3.y_2
                val oldDismiss = mainViewModel as MotionSpec
                val oldGesturesEnabled = onClock as MotionSpec
                val oldDismissEnabled = offClock as MotionSpec
                // Copies the three captured specs into the receiver's fields e, f and c, in that
                // pairing.
                with(dialogState) {
                    this.e = oldDismiss
                    this.f = oldGesturesEnabled
                    this.c = oldDismissEnabled
                }
                return UnitValue.instance
            }

            8 -> {
                val dismissValue = clockType as SwipeToDismissBoxValue
                val threshold = mainViewModel as ScreenDensity
                val dismissPx = onClock as Function1<Any?, Any?>
                val dismissPxRtl = offClock as Function1<Any?, Any?>

                // Builds a new SwipeDismissState on each call from the four captured values, in
                // field order.
                return SwipeDismissState(dismissValue, threshold, dismissPx, dismissPxRtl)
            }

            9 -> {
                val startMonth: YearMonth = clockType as YearMonth
                val endMonth: YearMonth = mainViewModel as YearMonth
                val firstDayOfWeek: DayOfWeek = onClock as DayOfWeek
                val currentMonth: YearMonth = offClock as YearMonth

                // Out-dates are filled to the end of the row, and the last argument is passed as
                // null.
                return CalendarPagerState(
                    startMonth, endMonth,
                    firstDayOfWeek, currentMonth,
                    OutDateStyle.EndOfRow, null,
                )
            }
            10 -> {
                val textFragment: FreeTextSignatureFragment = clockType as FreeTextSignatureFragment
                val minimumRequiredSignatureLength: String = mainViewModel as String
                val signatureTypeNameTitle: String = onClock as String
                val typedText = offClock as MutableComposeState

                // Empty text shows the signatureTypeNameTitle error toast. Non-empty text longer
                // than navArgs().maxLength is rejected only when typeOrigin is TYPE_FREE_TEXT.
                // With maxLength 20, a 25-character entry shows the other toast, while exactly 20
                // characters is accepted.
                if ((typedText.value as String).length > 0) {
                    if (textFragment.navArgs().typeOrigin == TypeOrigin.TYPE_FREE_TEXT &&
                        (typedText.value as String).length > textFragment.navArgs().maxLength
                    ) {
                        textFragment.showToast(
                            CustomToastView.Type.ERROR,
                            CustomToastView.Align.TOP,
                            minimumRequiredSignatureLength
                        )
                    } else {
                        // Accepted text is posted as a fragment result under key TYPED_TEXT with
                        // request key TYPED_TEXT_REQUEST, and only then is g called on the nav
                        // controller.
                        FragmentResults.setResult(
                            BundleUtils.bundleOf("TYPED_TEXT" to (typedText.value as String)),
                            textFragment,
                            "TYPED_TEXT_REQUEST"
                        )
                        NavigationUtils.findNavController(textFragment).g()
                    }
                } else {
                    textFragment.showToast(
                        CustomToastView.Type.ERROR,
                        CustomToastView.Align.TOP,
                        signatureTypeNameTitle
                    )
                }
                return UnitValue.instance
            }

            11 -> {
                val attachmentFragment: SignatureImageCropFragment = clockType as SignatureImageCropFragment
                val originalAttachmentFile = mainViewModel as MutableComposeState
                val currentSelectedImageUri = onClock as MutableComposeState
                val originalDocumentSignature = offClock as MutableComposeState
                val context = attachmentFragment.requireContext()
                // Coil's in-memory image cache is cleared, when one is configured, before the
                // three states are reset to null.
                SingletonImageLoader.get(context).memoryCache
                    ?.clear()

                currentSelectedImageUri.value = null
                originalDocumentSignature.value = null
                originalAttachmentFile.value = null

                return UnitValue.instance
            }

            else -> {
                // Runs the clock action first. It then passes 0 to clockVisibility's k, and passes
                // the label for currentClockType, looked up with false as the second argument of
                // labelRes, to statusText's k. Finally it refreshes the view model.
                val timeFormat = clockType as ClockAction
                val viewModel = mainViewModel as MainViewModel
                val resources = onClock as Resources
                val currentClockType = offClock as ClockType

                timeFormat.invoke()
                viewModel.clockVisibility.k(0)
                viewModel.statusText.k(resources.getString(ClockLabels.labelRes(currentClockType, false)))
                viewModel.refresh()
                return UnitValue.instance
            }
        }
    }
}
