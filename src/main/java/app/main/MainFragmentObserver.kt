/*
 * Dispatches values observed by a MainFragment onto that fragment's dashboard, where each observer
 * instance is fixed to one branch by caseId. invoke casts the untyped value to the type its branch
 * expects and then updates push interests, toasts, widgets or animations, or navigates. Most
 * branches unwrap an Event and do nothing when contentIfNotHandled yields null. The only state
 * kept across calls is the cached feedback text colour, so one instance should stay bound to one
 * source. A value of the wrong type for the branch throws ClassCastException.
 */
package app.main

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import com.pusher.pushnotifications.PushNotifications
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.documentssign.SignableDocumentPendingRequest
import com.zenvonor.hr.documents.sign.model.DocumentsSignOrigin
import com.zenvonor.hr.main.MainActivity
import com.zenvonor.hr.main.MainFragment
import com.zenvonor.hr.main.MainFragmentDirections
import com.zenvonor.hr.model.ClockInOutEntryModel
import com.zenvonor.hr.model.ExpenseClaimModel
import com.zenvonor.hr.model.FullSurveyModel
import com.zenvonor.hr.model.IntercomModel
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.model.PendingDocItemModel
import com.zenvonor.hr.model.ShiftItemModel
import com.zenvonor.hr.model.SingleMiviTorDataModel
import com.zenvonor.hr.model.StatusCodeModel
import com.zenvonor.hr.model.TimeOffRequestModel
import com.zenvonor.hr.timesheets.model.DayModel
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.views.customtoast.CustomToastView
import events.Event
import app.utils.ComposeUtils.Companion.navigateTo
import app.overtime.setVisible
import app.support.orFalse
import app.ui.binding.DashboardBinding
import app.timesheet4.TimesheetHeader

/** Handles the values observed by [MainFragment]; [caseId] selects which one. */
class MainFragmentObserver(
  val fragment: MainFragment,
  val caseId: Int
) : Function1<Any?, Unit> {

  /** The description's text colour before any colour animation changed it. */
  private var originalFeedbackColor: Int? = null

  /**
   * with(fragment) makes unqualified names such as viewModel, binding, resources and navigateTo
   * resolve against the fragment, which is why the colour field needs this@MainFragmentObserver.
   * Any caseId outside 0 to 26, including negative ones, falls through to the payslip branch.
   */
  override fun invoke(value: Any?): Unit = with(fragment) {
    when (caseId) {
      0 -> {
        val pushToken = value as String

        val mainActivity = activity as MainActivity
        val interests = PushNotifications.getDeviceInterests()

        // The device is re-subscribed when it holds more than one interest or lacks the token. For
        // example, interests {a, b} with token a give size 2, so everything is cleared and only a
        // is added back. Interests {a} with token a are left alone.
        if (interests.size > 1 || !interests.contains(pushToken)) {
          PushNotifications.clearDeviceInterests()
          PushNotifications.stop()
          PushNotifications.start(mainActivity.applicationContext, "YOUR_PUSHER_INSTANCE_ID")
          PushNotifications.addDeviceInterest(pushToken)
        }
      }
      1 -> {
        val text = value as IText

        onErrorToast(text)
      }
      2 -> {
        val visibility = value as Int

        setProgressBarVisibility(visibility)
      }
      3 -> {
        val isBadgeFeedback = (value as Event<Boolean>).contentIfNotHandled

        isBadgeFeedback?.let { isFeedback ->
          when {
            // When refreshing, the badge swap is animated. Otherwise the same visibilities are
            // applied at once, with no animation.
            viewModel.isRefreshing -> {
              val badgeVisibility = if (isFeedback) View.VISIBLE else View.GONE
              val feedbackVisibility = if (isFeedback) View.INVISIBLE else View.VISIBLE

              viewModel.badgeCount.value = badgeVisibility
              viewModel.listPosition.value = feedbackVisibility

              // The scale runs from 0 to 1 on both axes around the view's centre, so the badge
              // grows out of its middle.
              val scaleAnimation: Animation = ScaleAnimation(
                0F, 1F, 0F, 1F,
                Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F
              )
              // fillAfter keeps the full-size end state after the 200 ms run, instead of snapping
              // back to scale 0.
              scaleAnimation.fillAfter = true
              scaleAnimation.duration = 200.toLong()

              (binding as DashboardBinding).miviTorBadgeImageView.startAnimation(scaleAnimation)

              if (isFeedback) {
                (binding as DashboardBinding).miviTorBadgeNameTextView.text =
                  resources.getString(R.string.wrapped_mivitor_tap_to_view)
                (binding as DashboardBinding).miviTorBadgeNameDescTextView.text =
                  resources.getString(R.string.mivitor_card_title)
              } else {

                // When leaving feedback mode, the fade-in is only built here and handed to the
                // fade-out's listener. The fade-out instance itself is started on both badge text
                // views.
                val fadeInAnimation: Animation =
                  AnimationUtils.loadAnimation(requireContext(), android.R.anim.fade_in)
                fadeInAnimation.duration = 100
                fadeInAnimation.fillAfter = true

                val fadeOutAnimation: Animation =
                  AnimationUtils.loadAnimation(requireContext(), android.R.anim.fade_out)
                fadeOutAnimation.duration = 200
                fadeOutAnimation.fillAfter = true
                fadeOutAnimation.setAnimationListener(MiviTorAnimationListener(this, fadeInAnimation))

                (binding as DashboardBinding).miviTorBadgeNameTextView.startAnimation(fadeOutAnimation)
                (binding as DashboardBinding).miviTorBadgeNameDescTextView.startAnimation(fadeOutAnimation)
              }

              // The first run caches the text colour that is current then. Later runs animate to
              // or from that cached colour rather than to a mid-animation or transparent one.
              val baseColor = this@MainFragmentObserver.originalFeedbackColor
                ?: (binding as DashboardBinding).feedbackDescription.currentTextColor.also {
                  this@MainFragmentObserver.originalFeedbackColor = it
                }
              // Colour 0 is fully transparent ARGB. With isFeedback true the description fades in
              // from transparent to the base colour, and with false it fades from the base colour
              // to transparent, both over 250 ms.
              val colorAnimation =
                ValueAnimator.ofObject(
                  ArgbEvaluator(),
                  if (isFeedback) 0 else baseColor,
                  if (isFeedback) baseColor else 0
                )
              colorAnimation.duration = 250
              colorAnimation.addUpdateListener { animator ->
                (binding as DashboardBinding).feedbackDescription.setTextColor(
                  animator.animatedValue as Int
                )
              }
              colorAnimation.start()
            }
            else -> {
              // This is the non-animated path, which writes the same visibility values as the
              // refreshing path.
              val badgeVisibility = if (isFeedback) View.VISIBLE else View.GONE
              val feedbackVisibility = if (isFeedback) View.INVISIBLE else View.VISIBLE

              viewModel.badgeCount.value = badgeVisibility
              viewModel.listPosition.value = feedbackVisibility

              // Outside feedback mode the badge shows the reviewer's name and the badge name from
              // employeeState. Either may be null when the state or those fields are absent.
              if (isFeedback) {
                (binding as DashboardBinding).miviTorBadgeNameTextView.text =
                  resources.getString(R.string.wrapped_mivitor_tap_to_view)
                (binding as DashboardBinding).miviTorBadgeNameDescTextView.text =
                  resources.getString(R.string.mivitor_card_title)
              } else {
                (binding as DashboardBinding).miviTorBadgeNameTextView.text =
                  viewModel.employeeState.value?.reviewer?.fullName
                (binding as DashboardBinding).miviTorBadgeNameDescTextView.text =
                  viewModel.employeeState.value?.badge?.name
              }

              (binding as DashboardBinding).feedbackDescription.setVisible(isFeedback)
            }
          }
        }
      }
      // navigateTo runs inside try, so any Exception it throws ends this branch without navigating
      // or rethrowing.
      4 -> {
        val navDirections = (value as Event<NavDirections>).contentIfNotHandled

        navDirections?.let {
          try {
            navigateTo(it)
          } catch (e: Exception) {
            e.toString()
          }
        }
      }
      // The entries, duration in milliseconds and active flag are forwarded to the clock widget in
      // one call, so it redraws from a consistent snapshot.
      5 -> {
        val entry = value as ClockInOutEntryModel

        (binding as DashboardBinding).clockInOutWidget.setViewState(
          entry.entries, entry.durationInMillis, entry.isClockActive
        )
      }
      6 -> {
        val isGettingLocation = value as Boolean

        (binding as DashboardBinding).clockInOutWidget.setGettingLocationString(isGettingLocation)
      }
      // Each emission calls setContent again, replacing the Compose content with the new state.
      // The strategy disposes the composition when the view tree's lifecycle owner is destroyed.
      7 -> {
        val meetingsWidgetState = value as MeetingsWidgetState

        (binding as DashboardBinding).composeMeetingsWidget.apply {
          setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
          setContent {
            MeetingsWidget(meetingsWidgetState)
          }
        }
      }
      8 -> {
        val data = value as TimesheetHeader

        (binding as DashboardBinding).timesheetWidget.setData(data)
      }
      9 -> {
        val item = (value as Event<SingleMiviTorDataModel>).contentIfNotHandled

        item?.let {
          navigateTo(MiviTorAction(it, "0"))
        }
      }
      // The raw DayModel is rewrapped in a new Event and pushed into loadingEvent, forwarding it
      // to whatever observes that value.
      10 -> {
        val dayModel = value as DayModel
        viewModel.loadingEvent.value = Event(dayModel)
      }
      11 -> {
        val timeOffAction = (value as Event<TimeOffRequestModel>).contentIfNotHandled

        timeOffAction?.let {
          // The title is picked by comparing ordinals. A null statusCode gives a null ordinal,
          // which matches no constant and so uses the plain request title.
          val title = when (it.timeOff.statusCode?.ordinal) {
            StatusCodeModel.CANCELLED.ordinal -> {
              resources.getString(R.string.time_off_request_cancellation_from, it.timeOff.employee?.fullName)
            }
            else -> {
              resources.getString(R.string.request_timeoff_from, it.timeOff.employee?.fullName)
            }
          }
          // Navigation happens only when neither replacement permission is true. For example,
          // approveReplacement true with declineReplacement false gives a list containing true, so
          // nothing happens.
          if (!listOf(
              it.timeOff.permissions?.approveReplacement.orFalse(),
              it.timeOff.permissions?.declineReplacement.orFalse()
            ).contains(true)
          ) {
            // A null request id or employee id reaches TimeOffAction as the result of orEmpty
            // rather than null.
            navigateTo(
              TimeOffAction(
                it.timeOff.id.orEmpty(),
                title,
                it.timeOff.employee?.id.takeIf { id -> id != null }.orEmpty()
              )
            )
          }
        }
      }
      12 -> {
        val expenseAction = (value as Event<ExpenseClaimModel>).contentIfNotHandled

        // The employee id comes from storedEmployeeId, not from the claim itself.
        expenseAction?.let { expense ->
          val employeeId = viewModel.storedEmployeeId
          navigateTo(MainFragmentToExpenseAction(employeeId, "0", "action", expense))
        }
      }
      13 -> {
        val form = (value as Event<FullSurveyModel>).contentIfNotHandled

        form?.let {
          navigateTo(MainToFormsAction(it))
        }
      }
      14 -> {
        val pendingDocument = (value as Event<ListWidgetItem>).contentIfNotHandled

        pendingDocument?.let {
          // The item must be a PendingDocItemModel or the cast throws. A missing category becomes
          // 0.
          val categoryId = (it as PendingDocItemModel).category_id ?: 0
          val docId = it.id
          navigateTo(PendingDocumentsAction(categoryId, docId))
        }
      }
      15 -> {
        val signable = (value as Event<ListWidgetItem>).contentIfNotHandled

        signable?.let {
          // The item must be a SignableDocumentPendingRequest. viewModel.employeeId is passed in
          // both the first and the third argument positions.
          val documentId = (it as SignableDocumentPendingRequest).id
          val type = DocumentsSignOrigin.DOCUMENT_TASK
          val employeeId = viewModel.employeeId
          navigateTo(DocumentsSignDetailsAction(viewModel.employeeId, documentId, employeeId, type, ""))
        }
      }
      16 -> {
        val clockInClockOut = (value as Event<Boolean>).contentIfNotHandled

        clockInClockOut?.let {
          // Display happens when any of the three values is exactly false. A null value never
          // counts, so if all three are null or true nothing is shown.
          val shouldDisplay = viewModel.filterState.value == false ||
            viewModel.errorMessage.value == false ||
            viewModel.toastMessage.value == false

          if (shouldDisplay) {
            val loadingMessage = viewModel.loadingState.value?.resolve(resources).orEmpty()
            val geoFenceMessage = viewModel.timesheetState.value?.resolve(resources).orEmpty()

            // The geofence text must appear inside the loading text to be made clickable. For
            // example, loading "Outside zone. Retry" with geofence "Outside zone" gives start 0
            // and end 12.
            if (loadingMessage.isNotEmpty() && geoFenceMessage.isNotEmpty()) {
              val loadingFirstWordStartIndex = loadingMessage.indexOf(geoFenceMessage)
              val loadingFirstWordEndIndex = loadingFirstWordStartIndex + geoFenceMessage.length

              // When the substring is missing, indexOf gives -1 and the text view keeps whatever
              // it showed before.
              if (loadingFirstWordStartIndex != -1 && loadingFirstWordStartIndex >= 0 && loadingFirstWordEndIndex <= loadingMessage.length) {
                val spannableString = SpannableString(loadingMessage)
                val clickableSpan = GeoFencingErrorSpan(this)
                // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins the span but
                // text inserted at its end does not.
                spannableString.setSpan(
                  clickableSpan,
                  loadingFirstWordStartIndex,
                  loadingFirstWordEndIndex,
                  Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                (binding as DashboardBinding).locationFencingMessageTextView.text = spannableString
                (binding as DashboardBinding).locationFencingMessageTextView.movementMethod =
                  LinkMovementMethod.getInstance()
              }
            }
          }
        }
      }
      17 -> {
        val oooUserClick = (value as Event<Boolean>).contentIfNotHandled

        // Only a true event navigates. A false event is consumed and ignored.
        oooUserClick?.takeIf { it }?.let {
          navigateTo(generateTeamMemberAction("OOO"))
        }
      }
      18 -> {
        val tasksUserClick = (value as Event<Boolean>).contentIfNotHandled

        // This is the same true-only rule as the out-of-office branch, with a different team
        // member section.
        tasksUserClick?.takeIf { it }?.let {
          navigateTo(generateTeamMemberAction("TASKS"))
        }
      }
      19 -> {
        val shiftAction = (value as Event<ShiftItemModel>).contentIfNotHandled

        shiftAction?.let {
          navigateTo(ShiftFragmentAction(it))
        }
      }
      20 -> {
        val timesheetsAction = (value as Event<Boolean>).contentIfNotHandled

        // A false event is consumed without opening the timesheets.
        timesheetsAction?.takeIf { it }?.let {
          navigateTo(TimesheetsAction())
        }
      }
      21 -> {
        val editAction = (value as Event<DayModel>).contentIfNotHandled

        editAction?.let {
          navigateTo(TimesheetEditAction(it))
        }
      }
      22 -> {
        // hashedParam may be null in the pair; login is skipped when it is.
        val (intercomUser, hashedParam) = value as Pair<IntercomModel, String?>

        // Login runs only when tracking is explicitly true; null counts as not allowed. If userId
        // or userHash is null, !! throws NullPointerException.
        if (hashedParam != null && intercomUser.externalTrackingAllowed != null && (intercomUser.externalTrackingAllowed as Boolean)) {
          (activity as MainActivity).intercomLogin(
            intercomUser.userId!!,
            hashedParam,
            intercomUser.userHash!!
          )
        }
      }
      23 -> {
        val message = (value as Event<String?>).contentIfNotHandled

        message?.let {
          // A null message is skipped. A non-null one is shown as a success toast aligned to the
          // top.
          showToast(CustomToastView.Type.SUCCESS, CustomToastView.Align.TOP, it)
        }
      }
      24 -> {
        val message = (value as Event<String?>).contentIfNotHandled

        message?.let {
          // This is the error counterpart of the previous branch, also aligned to the top.
          showToast(CustomToastView.Type.ERROR, CustomToastView.Align.TOP, it)
        }
      }
      25 -> {
        val message = value as String

        showToolbar(message)
      }
      26 -> {
        val items = value as List<LeaveBalanceListItem>

        (binding as DashboardBinding).composeTimeOffList.apply {
          setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
          setContent {
            // The widget decides which direction to pass to onClick, and this branch forwards it
            // unchanged to navigateTo.
            TimeOffWidget(items, onClick = {
              navigateTo(it)
            })
          }
        }
      }
      else -> {
        // Every caseId not handled above must deliver a PayslipWidgetState, or this cast throws.
        val slip = value as PayslipWidgetState
        (binding as DashboardBinding).composePayslipWidget.apply {
          setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
          setContent {
            // The history tap uses the generated fragment direction. The detail tap passes the
            // tapped item into PayslipHistoryAction, and both navigate through the fragment's
            // NavController.
            PayslipWidget(
              slip,
              OnPayslipHistoryTap = { findNavController().navigate(MainFragmentDirections.actionMainFragmentToPayslipFragment()) },
              OnPayslipDetailTap = { findNavController().navigate(PayslipHistoryAction(it)) }
            )
          }
        }
      }
    }
  }
}
