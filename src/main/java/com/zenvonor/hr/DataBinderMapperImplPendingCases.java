package com.zenvonor.hr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.kizitonwose.calendar.view.CalendarView;
import com.zenvonor.hr.attachments.ui.AttachmentsDownloadGridView;
import com.zenvonor.hr.timesheets.edit.views.TimesheetEditBreakView;
import com.zenvonor.hr.timesheets.edit.views.TimesheetEditChangelogView;
import com.zenvonor.hr.timesheets.edit.views.TimesheetEditClockInOutView;
import com.zenvonor.hr.timesheets.edit.views.TimesheetEditClockView;
import com.zenvonor.hr.timesheets.views.TimesheetBarView;
import com.zenvonor.hr.timesheets.views.TimesheetChart;
import com.zenvonor.hr.timesheets.views.TimesheetSubmitFooterView;
import com.zenvonor.hr.ui.views.MaterialLoadingButton;
import com.zenvonor.hr.ui.views.ReadOnlyField;
import com.zenvonor.hr.ui.views.TextDividerView;
import com.zenvonor.hr.ui.views.calendarwithheaderview.CalendarDayLegend;
import com.zenvonor.hr.ui.views.completabletitle.CompletableTitleView;
import com.zenvonor.hr.ui.views.currency.CurrencyButton;
import com.zenvonor.hr.ui.views.customtoast.CustomToastView;
import com.zenvonor.hr.ui.views.goals.goaldetailkeyresult.TimeLineView;
import com.zenvonor.hr.ui.views.goals.goaldetailsbottomsection.GoalDetailsBottomSectionView;
import com.zenvonor.hr.ui.views.goals.initiatives.GoalInitiativesView;
import com.zenvonor.hr.ui.views.goals.overview.GoalsOverviewView;
import com.zenvonor.hr.ui.views.inputfield.TextInputField;
import com.zenvonor.hr.ui.views.listWidget.ListWidget;
import com.zenvonor.hr.ui.views.rangeview.CustomRangeView;
import com.zenvonor.hr.ui.views.recyclerviews.DatedRecyclerView;
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView;
import com.zenvonor.hr.ui.views.shifts.ShiftColleaguesView;
import com.zenvonor.hr.ui.views.tab.CenteringTabLayout;
import com.zenvonor.hr.ui.web.AuthWebView;
import app.ui.binding.AccountsBinding;
import app.ui.binding.ActivityCommentBinding;
import app.ui.binding.BehalfSelectionBinding;
import app.ui.binding.BreakDurationBinding;
import app.ui.binding.BreakSelectorBinding;
import app.ui.binding.CalendarBinding2;
import app.ui.binding.CalendarDayBinding;
import app.ui.binding.CalendarEmployeeBindingImpl;
import app.ui.binding.CalendarItemBinding;
import app.ui.binding.CalendarLeaveItemBinding;
import app.ui.binding.CalendarLeaveItemBinding2;
import app.ui.binding.CalendarMonthBinding;
import app.ui.binding.CardItemBinding;
import app.ui.binding.ChangelogsBinding;
import app.ui.binding.CheckableItemBinding;
import app.ui.binding.ChildrenSectionBinding;
import app.ui.binding.ClockStatusBinding;
import app.ui.binding.ClockedEntriesBinding;
import app.ui.binding.CommentItemBinding;
import app.ui.binding.CommentItemBinding2;
import app.ui.binding.CommentsBinding;
import app.ui.binding.CompanyGoalsBinding;
import app.ui.binding.CompanyItemBinding2;
import app.ui.binding.CurrencyBindingImpl;
import app.ui.binding.CurrencyButtonBinding;
import app.ui.binding.CurrencyFieldBinding2;
import app.ui.binding.DashboardBinding3;
import app.ui.binding.DropdownFieldBinding;
import app.ui.binding.EmployeeCardBinding;
import app.ui.binding.ExpenseCategoryBinding;
import app.ui.binding.ExpenseDetailBinding;
import app.ui.binding.ExpensesFormBinding;
import app.ui.binding.FilterItemBinding2;
import app.ui.binding.FilterToggleBinding;
import app.ui.binding.FirstTimeButtonsBindingImpl;
import app.ui.binding.FrameLayoutBindingImpl;
import app.ui.binding.GoalCardBinding2;
import app.ui.binding.GoalCommentBinding2;
import app.ui.binding.GoalCommentBinding3;
import app.ui.binding.GoalCommentBinding4;
import app.ui.binding.GoalCommentBinding5;
import app.ui.binding.GoalDetailsBinding2;
import app.ui.binding.GoalDetailsBinding3;
import app.ui.binding.GoalDetailsBinding5;
import app.ui.binding.GoalDetailsBinding6;
import app.ui.binding.GoalDoneBinding;
import app.ui.binding.GoalItemBinding;
import app.ui.binding.GoalTimelineBindingImpl;
import app.ui.binding.GoalsBinding;
import app.ui.binding.GoalsBinding2;
import app.ui.binding.ValteLorBinding;
import app.ui.binding.GoalsOverviewBinding2;
import app.ui.binding.GoalsPagerBinding;
import app.ui.binding.HeaderDividerBinding;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.IndicatorBinding;
import app.ui.binding.InitiativeItemBinding;
import app.ui.binding.InitiativesBinding;
import app.ui.binding.InitiativesBinding2;
import app.ui.binding.ItemImageTitleBinding;
import app.ui.binding.LeaveCalendarDayBinding;
import app.ui.binding.LeaveCalendarItemBinding;
import app.ui.binding.LeaveDetailBinding;
import app.ui.binding.LockScreenBinding;
import app.ui.binding.LockSubtitleBinding;
import app.ui.binding.LoginBinding;
import app.ui.binding.LoginBinding2;
import app.ui.binding.LoginBinding3;
import app.ui.binding.NavigationBinding;
import app.ui.binding.NoMoreEventsBinding;
import app.ui.binding.OverviewProgressBinding;
import app.ui.binding.ProgressBarBinding;
import app.ui.binding.ProgressItemBinding;
import app.ui.binding.ProgressUpdateBinding;
import app.ui.binding.ReadOnlyFieldBinding;
import app.ui.binding.ReadOnlyFieldBindingImpl;
import app.ui.binding.RecyclerBinding;
import app.ui.binding.RecyclerViewBinding;
import app.ui.binding.RedSignItemBinding;
import app.ui.binding.ReminderItemAltBindingImpl;
import app.ui.binding.ReminderItemBindingImpl;
import app.ui.binding.ReminderSettingsBinding;
import app.ui.binding.ScheduleListsBinding;
import app.ui.binding.SelectableListBinding;
import app.ui.binding.SeparatorBinding2;
import app.ui.binding.SettingsBinding;
import app.ui.binding.ShareBarBinding;
import app.ui.binding.ShiftCalendarBinding;
import app.ui.binding.ShiftCalendarCardBinding;
import app.ui.binding.ShiftCardBinding2;
import app.ui.binding.ShiftDayItemBinding;
import app.ui.binding.ShiftsWidgetBinding;
import app.ui.binding.SignInBinding;
import app.ui.binding.SliderBindingImpl;
import app.ui.binding.SliderFilterBinding;
import app.ui.binding.SummaryCardBinding;
import app.ui.binding.SummaryItemBinding2;
import app.ui.binding.SwipeItemBinding2;
import app.ui.binding.SwitchableBinding;
import app.ui.binding.TeamGoalsBindingImpl;
import app.ui.binding.TeamOverviewBinding;
import app.ui.binding.TermsAgreementBinding;
import app.ui.binding.TextBarrierBinding;
import app.ui.binding.TextInputBinding;
import app.ui.binding.TextOnlyBindingImpl;
import app.ui.binding.TimeOffListBinding;
import app.ui.binding.TimesheetBarBinding2;
import app.ui.binding.TimesheetBarBinding4;
import app.ui.binding.TimesheetBinding;
import app.ui.binding.TimesheetBinding2;
import app.ui.binding.TimesheetInfoBinding;
import app.ui.binding.TimesheetItemBinding;
import app.ui.binding.TimesheetTotalBinding;
import app.ui.binding.TimesheetsBinding;
import app.ui.binding.ToolbarListBinding;
import app.ui.binding.ToolbarRecyclerBinding;
import app.ui.binding.UpdateCompleteBinding;
import app.ui.binding.ValueInfoBinding;
import app.ui.binding.WebViewBinding;
import app.ui.binding.WorkspaceItemBinding;
import androidx.databinding.BindingMapperAccess;
import androidx.databinding.DataBindingComponent;
import java.util.ArrayList;
import java.util.List;
import com.zenvonor.hr.timesheets.edit.views.TimesheetEditCommentView;
import com.zenvonor.hr.ui.views.currency.CurrencyField;
import app.ui.binding.CalendarScreenBinding2;
import app.ui.binding.PelleFenBinding;
import app.ui.binding.CommentDialogBinding;
import app.ui.binding.CommentEditBinding;
import app.ui.binding.CompanyDetailBinding;
import app.ui.binding.ContinueFormBinding;
import app.ui.binding.DatedListBinding2;
import app.ui.binding.DatedRecyclerBinding;
import app.ui.binding.EmptyListBinding;
import app.ui.binding.EvaluationRateBinding;
import app.ui.binding.FeedbackTypesBadgesItemBinding;
import app.ui.binding.FilterItemBinding;
import app.ui.binding.ListWidgetBinding;
import app.ui.binding.NavigationItemBinding;
import app.ui.binding.MiviTorBinding;
import app.ui.binding.MiviTorBinding3;
import app.ui.binding.MiviTorDetailsBinding;
import app.ui.binding.MiviTorHistoryBinding2;
import app.ui.binding.MiviTorItemBinding2;
import app.ui.binding.MiviTorSummaryBinding;
import app.ui.binding.ShiftDetailBinding;
import app.ui.binding.SurveyFormBinding;
import app.ui.binding.SurveyInfoBinding;
import app.ui.binding.TimesheetEditBinding;
import app.ui.binding.ToggleTextBinding;
import app.ui.binding.ToolbarFooterBinding;

/**
 * The cases of DataBinderMapperImpl whose binding classes (or the views they hold) do not compile
 * yet. They stand here, as they were, until their parts come into the build; then each case goes
 * back into DataBinderMapperImpl's switch. Left out of the build (out-of-build.txt). Until then
 * these layouts get no generated binding (the mapper returns null for them).
 */
final class DataBinderMapperImplPendingCases {
  static ViewDataBinding bind(View view, int layoutId, Object tag) {
    switch(layoutId) {
      case LAYOUT_BREAKLISTITEM: {
        if (!"layout/break_list_item_0".equals(tag)) {
          String message = "The tag for break_list_item is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // Q is called with a count of 1 and a null id table, and only index 0 is read. The toggle
        // is therefore the first and only element.
        ToggleButton toggle = (ToggleButton) BindingMapperAccess.mapBindings(view, 1, null, null)[0];
        ToggleTextBinding binding = new ToggleTextBinding(null, view, toggle);
        binding.mDirtyFlags = -1L;
        // The toggle is element 0, so clearing its tag clears the tag of the array's first
        // element.
        toggle.setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
          case LAYOUT_QUICKFEEDBACKHISTORYLISTITEM:
            if (!"layout/quick_feedback_history_list_item_0".equals(tag)) {
              String message = "The tag for quick_feedback_history_list_item is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            return new MiviTorItemBinding2(view);
          case LAYOUT_QUICKFEEDBACKHISTORYSINGLEFRAGMENT:
            if (!"layout/quick_feedback_history_single_fragment_0".equals(tag)) {
              String message = "The tag for quick_feedback_history_single_fragment is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            return new MiviTorHistoryBinding2(view);
          case LAYOUT_QUICKFEEDBACKWRAPPEDHISTORYLISTITEM:
            if (!"layout/quick_feedback_wrapped_history_list_item_0".equals(tag)) {
              String message = "The tag for quick_feedback_wrapped_history_list_item is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            return new MiviTorBinding3(view);
          case LAYOUT_SURVEYSANDFEEDBACKSMULTISELECTLISTITEM:
            if (!"layout/surveys_and_feedbacks_multi_select_list_item_0".equals(tag)) {
              String message = "The tag for surveys_and_feedbacks_multi_select_list_item is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            return new FilterItemBinding(view);
    }
    return null;
  }
}
