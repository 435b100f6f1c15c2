/*
 * Resolves a layout resource id plus its inflated root view, or root views, to the generated
 * binding object for that layout. It also answers two reverse lookups: the layout id behind a root
 * tag, and the variable name behind a BR id. Three static tables back this; they are filled once
 * during class initialisation and only read afterwards. getDataBinder(View) splits the LAYOUT_
 * constants into ranges of fifty, sends the first two ranges to bindFirstBlock and
 * bindSecondBlock, and handles the third in its own switch, while getDataBinder(View[]) covers the
 * one multi-root layout. Every case compares the root tag before touching any view, and the class
 * declares no instance fields.
 */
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
import com.zenvonor.hr.timesheets.edit.views.TimesheetEditCommentView;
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
import com.zenvonor.hr.ui.views.currency.CurrencyField;
import app.ui.binding.FilterItemBinding;
import app.ui.binding.ExpenseFormBinding;
import com.zenvonor.hr.ui.views.listWidget.ListWidget;
import app.ui.binding.ListWidgetBinding;
import app.ui.binding.ListWidgetItemBinding;
import app.ui.binding.ToggleTextBinding;
import app.ui.binding.OptionSelectionBinding;
import com.zenvonor.hr.ui.views.rangeview.CustomRangeView;
import com.zenvonor.hr.ui.views.recyclerviews.DatedRecyclerView;
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView;
import com.zenvonor.hr.ui.views.shifts.ShiftColleaguesView;
import com.zenvonor.hr.ui.views.tab.CenteringTabLayout;
import com.zenvonor.hr.ui.web.AuthWebView;


import app.ui.binding.MiviTorSummaryBinding;
import app.ui.binding.MiviTorDetailsBinding;
import app.ui.binding.MiviTorBinding;
import app.ui.binding.FeedbackTypesBadgesItemBinding;
import app.ui.binding.DatedRecyclerBinding;
import app.ui.binding.CompanyDetailBinding;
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
import app.ui.binding.NavigationItemBinding;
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
import app.ui.binding.TeamSelectBinding;
import app.ui.binding.TeamOverviewBinding;
import app.ui.binding.TermsAgreementBinding;
import app.ui.binding.TextBarrierBinding;
import app.ui.binding.CalendarScreenBinding2;
import app.ui.binding.EmptyListBinding;
import app.ui.binding.PelleFenBinding;
import app.ui.binding.TextInputBinding;
import app.ui.binding.TextOnlyBindingImpl;
import app.ui.binding.TimeOffListBinding;
import app.ui.binding.TimesheetBarBinding2;
import app.ui.binding.TimesheetBarBinding4;
import app.ui.binding.TimesheetBinding;
import app.ui.binding.TimesheetBinding2;
import app.ui.binding.TimesheetEditBinding;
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
import app.ui.binding.CommentDialogBinding;
import app.ui.binding.CommentEditBinding;
import app.ui.binding.ContinueFormBinding;
import app.ui.binding.DatedListBinding2;
import app.ui.binding.ShiftDetailBinding;
import app.ui.binding.ToolbarFooterBinding;
import app.ui.binding.EvaluationRateBinding;



import androidx.databinding.BindingMapperAccess;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;


/**
 * Maps a layout resource id and its inflated view or views to a ViewDataBinding. The R.layout id
 * is first turned into a LAYOUT_ constant through INTERNAL_LAYOUT_ID_LOOKUP. A case for that
 * constant then checks the root tag and builds the binding. Unknown layouts give null rather than
 * an exception, and collectDependencies() lists one more mapper next to this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The LAYOUT_ constants run from 1 to 150 without gaps and follow the alphabetical order of the
   * layout names. They start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder(View[])
   * and getDataBinder(View) treat 0 as "not ours". The value also chooses the dispatch block as (id - 1) / 50: ids
   * 1 to 50 go to bindFirstBlock, 51 to 100 to bindSecondBlock, and 101 to 150 to the switch
   * inside getDataBinder(View). A constant that moves across a multiple of 50 must have its case moved into the
   * matching block.
   */
  private static final int LAYOUT_ACCOUNTSELECTORFRAGMENT = 1;

  /**
   * Each constant is used twice: as the value stored against its R.layout id in
   * INTERNAL_LAYOUT_ID_LOOKUP, and as a case label in exactly one of the three switches. If two
   * constants shared a value, one switch would hold two identical labels, which the compiler
   * rejects. So a new layout needs a value no other constant uses, and it must fall in the range
   * whose switch holds its case. For example, giving a new layout the value 2 would clash with
   * this constant inside bindFirstBlock.
   */
  private static final int LAYOUT_ACCOUNTSELECTORITEM = 2;

  private static final int LAYOUT_ALSOWORKINGLISTFRAGMENT = 3;

  private static final int LAYOUT_BANNERTERMINATEDEMPLOYEEVIEW = 4;

  private static final int LAYOUT_BREAKLISTITEM = 5;

  private static final int LAYOUT_CALENDARVIEW = 6;

  private static final int LAYOUT_CALENDARWITHHEADERVIEW = 7;

  private static final int LAYOUT_CLICKABLELISTITEM = 8;

  private static final int LAYOUT_CLICKABLELISTITEMSQUARE = 9;

  private static final int LAYOUT_COLLEAGUECALENDARTIMEOFFFRAGMENT = 10;

  private static final int LAYOUT_COLLEAGUETIMEOFFADAPTER = 11;

  private static final int LAYOUT_COLLEAGUETIMEOFFADAPTERWITHOUTTEAM = 12;

  private static final int LAYOUT_COMMONSETTINGS = 13;

  private static final int LAYOUT_COMPANYFILTERFRAGMENT = 14;

  private static final int LAYOUT_COMPANYFRAGMENT = 15;

  private static final int LAYOUT_COMPLETABLETITLEVIEW = 16;

  private static final int LAYOUT_CURRENCYBUTTON = 17;

  private static final int LAYOUT_CURRENCYFIELD = 18;

  private static final int LAYOUT_CUSTOMRANGEVIEW = 19;

  private static final int LAYOUT_DOMAINDISCOVERYFRAGMENT = 20;

  private static final int LAYOUT_DROPDOWNADDITIONALFIELD = 21;

  private static final int LAYOUT_EMPLOYEECHILDRENFRAGMENT = 22;

  private static final int LAYOUT_ENABLEPROTECTIONFRAGMENT = 23;

  private static final int LAYOUT_EXPANDABLEGOALINITIATIVESVIEW = 24;

  private static final int LAYOUT_EXPENSEDETAILSFRAGMENT = 25;

  private static final int LAYOUT_EXPENSEFRAGMENT = 26;

  private static final int LAYOUT_EXPENSESHISTORYCURRENCIESFRAGMENT = 27;

  private static final int LAYOUT_EXPENSESHISTORYCURRENCIESSIMPLE = 28;

  private static final int LAYOUT_EXPENSESHISTORYLISTITEM = 29;

  private static final int LAYOUT_FEEDBACKPROMPTMANUALFEEDBACKFRAGMENT = 30;

  private static final int LAYOUT_FEEDBACKTYPESELECTORFRAGMENT = 31;

  private static final int LAYOUT_FORMFINISHFRAGMENT = 32;

  private static final int LAYOUT_FORMQUESTIONFRAGMENT = 33;

  private static final int LAYOUT_FORMSFRAGMENT = 34;

  private static final int LAYOUT_FULLLISTFRAGMENT = 35;

  private static final int LAYOUT_GOALCOMPANYTOPLAYOUT = 36;

  private static final int LAYOUT_GOALDETAILSBOTTOMSECTIONVIEW = 37;

  private static final int LAYOUT_GOALDETAILSCOMPLETIONVIEW = 38;

  private static final int LAYOUT_GOALDETAILSRANGEVIEW = 39;

  private static final int LAYOUT_GOALIMAGEPREVIEWFRAGMENT = 40;

  private static final int LAYOUT_GOALINITIATIVESVIEW = 41;

  private static final int LAYOUT_GOALKEYRESULTITEMVIEW = 42;

  private static final int LAYOUT_GOALRANGEINITIATIVEVIEW = 43;

  private static final int LAYOUT_GOALSTATUSUPDATECOMPLETEFRAGMENT = 44;

  private static final int LAYOUT_GOALSTATUSUPDATEDONEFRAGMENT = 45;

  private static final int LAYOUT_GOALSTATUSUPDATETYPEFRAGMENT = 46;

  private static final int LAYOUT_GOALYESNOINITIATIVEVIEW = 47;

  private static final int LAYOUT_GOALSACTIVITYATTACHMENT = 48;

  private static final int LAYOUT_GOALSACTIVITYCOMMENTRECEIVER = 49;

  /**
   * This is the last constant of the first range: (50 - 1) / 50 = 0 under integer division.
   * getDataBinder(View) therefore sends it to bindFirstBlock, whose switch is where its case must
   * stay. Renumbering it to 51 would route it to bindSecondBlock, which has no case for
   * goals_activity_comment_sender, and the lookup would end in that method's default with null.
   */
  private static final int LAYOUT_GOALSACTIVITYCOMMENTSENDER = 50;

  /**
   * This is the first constant of the second range: (51 - 1) / 50 = 1, so getDataBinder(View)
   * passes it to bindSecondBlock. Its case is the first label in that switch. The values 50 and 51
   * are adjacent but go to different methods, so moving a case across this boundary means moving
   * its code between the two methods as well.
   */
  private static final int LAYOUT_GOALSACTIVITYFRAGMENT = 51;

  private static final int LAYOUT_GOALSACTIVITYPROGRESSUPDATE = 52;

  private static final int LAYOUT_GOALSACTIVITYTEXTCOMMENTRECEIVER = 53;

  private static final int LAYOUT_GOALSACTIVITYTEXTCOMMENTSENDER = 54;

  private static final int LAYOUT_GOALSCOMMENTFRAGMENT = 55;

  private static final int LAYOUT_GOALSCOMPANYFRAGMENT = 56;

  private static final int LAYOUT_GOALSDETAILTIMELINE = 57;

  private static final int LAYOUT_GOALSDETAILSDETAILSFRAGMENT = 58;

  private static final int LAYOUT_GOALSDETAILSFRAGMENT = 59;

  private static final int LAYOUT_GOALSDETAILSKEYRESULTFRAGMENT = 60;

  private static final int LAYOUT_GOALSFILTERFRAGMENT = 61;

  private static final int LAYOUT_GOALSFRAGMENT = 62;

  private static final int LAYOUT_GOALSMULTISELECTLISTITEM = 63;

  private static final int LAYOUT_GOALSOVERDUELAYOUT = 64;

  private static final int LAYOUT_GOALSOVERVIEWTEAMVIEW = 65;

  private static final int LAYOUT_GOALSOVERVIEWVIEW = 66;

  private static final int LAYOUT_GOALSPERSONALFRAGMENT = 67;

  private static final int LAYOUT_GOALSSIMPLEOVERVIEWVIEW = 68;

  private static final int LAYOUT_GOALSSIMPLEOVERVIEWVIEWLOADING = 69;

  private static final int LAYOUT_GOALSTEAMFRAGMENT = 70;

  private static final int LAYOUT_GOALSTEAMMEMBERSFRAGMENT = 71;

  private static final int LAYOUT_HEADINGADDITIONALFIELD = 72;

  private static final int LAYOUT_KEYRESULTCOMMENTFRAGMENT = 73;

  private static final int LAYOUT_LINKEDGOALVIEW = 74;

  private static final int LAYOUT_LISTITEM = 75;

  private static final int LAYOUT_LISTITEMHEADER = 76;

  private static final int LAYOUT_LISTITEMLOADING = 77;

  private static final int LAYOUT_LISTITEMWORKSPACE = 78;

  private static final int LAYOUT_LISTWIDGETITEM = 79;

  private static final int LAYOUT_LISTWIDGETVIEW = 80;

  private static final int LAYOUT_LOCKFRAGMENT = 81;

  private static final int LAYOUT_LOGINFRAGMENT = 82;

  private static final int LAYOUT_LOGINSELECTIONFRAGMENT = 83;

  private static final int LAYOUT_MAINFRAGMENT = 84;

  private static final int LAYOUT_MULTISELECTLISTITEM = 85;

  private static final int LAYOUT_MULTISESSIONVIEW = 86;

  private static final int LAYOUT_NEWCALENDARCOLLEAGUETIMEOFFITEM = 87;

  private static final int LAYOUT_NEWCALENDARCOLLEAGUETIMEOFFITEMPENDING = 88;

  private static final int LAYOUT_NEWCALENDAREMPTYITEM = 89;

  private static final int LAYOUT_NEWCALENDARENDLISTITEM = 90;

  private static final int LAYOUT_NEWCALENDARFRAGMENT = 91;

  private static final int LAYOUT_NEWCALENDARPUBLICHOLIDAYITEM = 92;

  private static final int LAYOUT_NEWCALENDARREPLACEMENTITEM = 93;

  private static final int LAYOUT_NEWCALENDARSHIFTITEM = 94;

  private static final int LAYOUT_NEWCALENDARSTARTLISTITEM = 95;

  private static final int LAYOUT_NEWCALENDARTIMEOFFITEM = 96;

  private static final int LAYOUT_NOPERMISSIONSFRAGMENT = 97;

  private static final int LAYOUT_NOTIFICATIONFRAGMENT = 98;

  private static final int LAYOUT_OUTOFOFFICEDETAILFRAGMENT = 99;

  /**
   * (100 - 1) / 50 = 1 under integer division, so the highest value bindSecondBlock handles is
   * 100, not 99. Its case does not sit at the end of bindSecondBlock's switch but among the
   * new-calendar cases in the 90s. Matching is by value, so that placement has no effect.
   */
  private static final int LAYOUT_PENDINGTIMEOFFHISTORYFRAGMENT = 100;

  /**
   * 101 is the first constant handled inside getDataBinder(View) itself: (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_QUICKFEEDBACKBEHALFFRAGMENT = 101;

  private static final int LAYOUT_QUICKFEEDBACKDETAILSSENTFRAGMENT = 102;

  private static final int LAYOUT_QUICKFEEDBACKHISTORYFRAGMENT = 103;

  private static final int LAYOUT_QUICKFEEDBACKHISTORYLISTITEM = 104;

  private static final int LAYOUT_QUICKFEEDBACKHISTORYLISTREQUESTITEM = 105;

  private static final int LAYOUT_QUICKFEEDBACKHISTORYSINGLEFRAGMENT = 106;

  private static final int LAYOUT_QUICKFEEDBACKSUMMARYFRAGMENT = 107;

  private static final int LAYOUT_QUICKFEEDBACKWRAPPEDHISTORYLISTITEM = 108;

  private static final int LAYOUT_RADIOQUESTIONTYPEVIEW = 109;

  private static final int LAYOUT_READONLYFIELD = 110;

  private static final int LAYOUT_READONLYFIELDSMALLICON = 111;

  private static final int LAYOUT_ROUTINGFRAGMENT = 112;

  private static final int LAYOUT_SELECTABLELISTFRAGMENT = 113;

  private static final int LAYOUT_SENDQUICKFEEDBACKFRAGMENT = 114;

  private static final int LAYOUT_SHIFTCALENDARITEM = 115;

  private static final int LAYOUT_SHIFTFRAGMENT = 116;

  private static final int LAYOUT_SHIFTITEM = 117;

  private static final int LAYOUT_SHIFTSWIDGETVIEW = 118;

  private static final int LAYOUT_STARRATINGQUESTIONTYPEVIEW = 119;

  /**
   * Besides its case in getDataBinder(View), this is the one constant that getDataBinder(View[]) also accepts.
   */
  private static final int LAYOUT_SUMMARYDATESFOOTERVIEW = 120;

  private static final int LAYOUT_SURVEYLISTITEM = 121;

  private static final int LAYOUT_SURVEYSANDFEEDBACKSMULTISELECTLISTITEM = 122;

  private static final int LAYOUT_TEXTADDITIONALFIELD = 123;

  private static final int LAYOUT_TEXTDIVIDERVIEW = 124;

  private static final int LAYOUT_TIMEOFFHISTORYFRAGMENT = 125;

  private static final int LAYOUT_TIMEOFFHISTORYLISTITEM = 126;

  private static final int LAYOUT_TIMESHEETCHART = 127;

  private static final int LAYOUT_TIMESHEETCHARTBARITEM = 128;

  private static final int LAYOUT_TIMESHEETCOMMENTVIEW = 129;

  private static final int LAYOUT_TIMESHEETDAYITEM = 130;

  private static final int LAYOUT_TIMESHEETEDITBREAKVIEW = 131;

  private static final int LAYOUT_TIMESHEETEDITCHANGELOGVIEW = 132;

  private static final int LAYOUT_TIMESHEETEDITCLOCKINOUTVIEW = 133;

  private static final int LAYOUT_TIMESHEETEDITCLOCKINOUTWORKZONEVIEW = 134;

  private static final int LAYOUT_TIMESHEETEDITCLOCKVIEW = 135;

  private static final int LAYOUT_TIMESHEETEDITCOMMENTVIEW = 136;

  private static final int LAYOUT_TIMESHEETEDITFRAGMENT = 137;

  private static final int LAYOUT_TIMESHEETOVERTIMEVIEW = 138;

  private static final int LAYOUT_TIMESHEETREMINDERACTIVE = 139;

  private static final int LAYOUT_TIMESHEETREMINDERINACTIVE = 140;

  private static final int LAYOUT_TIMESHEETREMINDERLISTFRAGMENT = 141;

  private static final int LAYOUT_TIMESHEETSUBMITFOOTERVIEW = 142;

  private static final int LAYOUT_TIMESHEETWIDGET = 143;

  private static final int LAYOUT_TIMESHEETWIDGETBARITEM = 144;

  private static final int LAYOUT_TIMESHEETSFRAGMENT = 145;

  private static final int LAYOUT_TIMESHEETSREMINDERSFRAGMENT = 146;

  private static final int LAYOUT_USERAGREEMENTFRAGMENT = 147;

  private static final int LAYOUT_WEBVIEWFRAGMENT = 148;

  /**
   * Values 101 to 150 need no helper method; the switch inside getDataBinder(View) matches them
   * directly. welcome_fragment, at 149, is one of the cases there that builds its binding from the
   * most mapped views.
   */
  private static final int LAYOUT_WELCOMEFRAGMENT = 149;

  /**
   * The highest constant: (150 - 1) / 50 = 2. A 151st layout would compute block 3, for which getDataBinder(View)
   * has no branch, so it would return null.
   */
  private static final int LAYOUT_WORKSPACEFRAGMENT = 150;

  /**
   * The capacity of 150 equals the number of put calls in the static block, so filling the table
   * never makes it grow. Keys are R.layout ids and values are the LAYOUT_ constants. The table is
   * complete once class initialisation finishes, before getDataBinder(View[]) or getDataBinder(View) can read it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(150);

  static {
    // Each layout must be put exactly once. A second put for the same key would replace the
    // earlier value. A layout left out of this table makes getDataBinder(View[]) and getDataBinder(View) return null for it, even
    // when a case for it exists further down.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_selector_fragment, LAYOUT_ACCOUNTSELECTORFRAGMENT);
    // SparseIntArray keeps its keys sorted and finds them by binary search. The order of these put
    // calls therefore has no effect on what get later returns; only the key and value pairs
    // matter. R.layout ids are keys here, so this table answers "which LAYOUT_ constant belongs to
    // this resource", and getDataBinder reads it before it looks at any view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_selector_item, LAYOUT_ACCOUNTSELECTORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.also_working_list_fragment, LAYOUT_ALSOWORKINGLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_terminated_employee_view, LAYOUT_BANNERTERMINATEDEMPLOYEEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.break_list_item, LAYOUT_BREAKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_view, LAYOUT_CALENDARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_with_header_view, LAYOUT_CALENDARWITHHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clickable_list_item, LAYOUT_CLICKABLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clickable_list_item_square, LAYOUT_CLICKABLELISTITEMSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.colleague_calendar_time_off_fragment, LAYOUT_COLLEAGUECALENDARTIMEOFFFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.colleague_time_off_adapter, LAYOUT_COLLEAGUETIMEOFFADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.colleague_time_off_adapter_without_team, LAYOUT_COLLEAGUETIMEOFFADAPTERWITHOUTTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_settings, LAYOUT_COMMONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_filter_fragment, LAYOUT_COMPANYFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_fragment, LAYOUT_COMPANYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.completable_title_view, LAYOUT_COMPLETABLETITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.currency_button, LAYOUT_CURRENCYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.currency_field, LAYOUT_CURRENCYFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_range_view, LAYOUT_CUSTOMRANGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.domain_discovery_fragment, LAYOUT_DOMAINDISCOVERYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dropdown_additional_field, LAYOUT_DROPDOWNADDITIONALFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employee_children_fragment, LAYOUT_EMPLOYEECHILDRENFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enable_protection_fragment, LAYOUT_ENABLEPROTECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expandable_goal_initiatives_view, LAYOUT_EXPANDABLEGOALINITIATIVESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expense_details_fragment, LAYOUT_EXPENSEDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expense_fragment, LAYOUT_EXPENSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expenses_history_currencies_fragment, LAYOUT_EXPENSESHISTORYCURRENCIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expenses_history_currencies_simple, LAYOUT_EXPENSESHISTORYCURRENCIESSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expenses_history_list_item, LAYOUT_EXPENSESHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_prompt_manual_feedback_fragment, LAYOUT_FEEDBACKPROMPTMANUALFEEDBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_type_selector_fragment, LAYOUT_FEEDBACKTYPESELECTORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_finish_fragment, LAYOUT_FORMFINISHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_question_fragment, LAYOUT_FORMQUESTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forms_fragment, LAYOUT_FORMSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_list_fragment, LAYOUT_FULLLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_company_top_layout, LAYOUT_GOALCOMPANYTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_details_bottom_section_view, LAYOUT_GOALDETAILSBOTTOMSECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_details_completion_view, LAYOUT_GOALDETAILSCOMPLETIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_details_range_view, LAYOUT_GOALDETAILSRANGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_image_preview_fragment, LAYOUT_GOALIMAGEPREVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_initiatives_view, LAYOUT_GOALINITIATIVESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_key_result_item_view, LAYOUT_GOALKEYRESULTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_range_initiative_view, LAYOUT_GOALRANGEINITIATIVEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_status_update_complete_fragment, LAYOUT_GOALSTATUSUPDATECOMPLETEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_status_update_done_fragment, LAYOUT_GOALSTATUSUPDATEDONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_status_update_type_fragment, LAYOUT_GOALSTATUSUPDATETYPEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_yesno_initiative_view, LAYOUT_GOALYESNOINITIATIVEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goals_activity_attachment, LAYOUT_GOALSACTIVITYATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goals_activity_comment_receiver, LAYOUT_GOALSACTIVITYCOMMENTRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goals_activity_comment_sender, LAYOUT_GOALSACTIVITYCOMMENTSENDER);
    // goals_activity_fragment maps to 51, the first value bindSecondBlock handles. Every put above
    // this one stores a value from 1 to 50, so those layouts are bound in bindFirstBlock. The puts
    // from here down to pending_time_off_history_fragment cover the second range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goals_activity_fragment, LAYOUT_GOALSACTIVITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goals_activity_progress_update, LAYOUT_GOALSACTIVITYPROGRESSUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goals_activity_text_comment_receiver, LAYOUT_GOALSACTIVITYTEXTCOMMENTRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goals_activity_text_comment_sender, LAYOUT_GOALSACTIVITYTEXTCOMMENTSENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goals_comment_fragment, LAYOUT_GOALSCOMMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goals_company_fragment, LAYOUT_GOALSCOMPANYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goals_detail_timeline, LAYOUT_GOALSDETAILTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goals_details_details_fragment, LAYOUT_GOALSDETAILSDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goals_details_fragment, LAYOUT_GOALSDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goals_details_key_result_fragment, LAYOUT_GOALSDETAILSKEYRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goals_filter_fragment, LAYOUT_GOALSFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goals_fragment, LAYOUT_GOALSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goals_multi_select_list_item, LAYOUT_GOALSMULTISELECTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goals_overdue_layout, LAYOUT_GOALSOVERDUELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goals_overview_team_view, LAYOUT_GOALSOVERVIEWTEAMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goals_overview_view, LAYOUT_GOALSOVERVIEWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goals_personal_fragment, LAYOUT_GOALSPERSONALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goals_simple_overview_view, LAYOUT_GOALSSIMPLEOVERVIEWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goals_simple_overview_view_loading, LAYOUT_GOALSSIMPLEOVERVIEWVIEWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goals_team_fragment, LAYOUT_GOALSTEAMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goals_team_members_fragment, LAYOUT_GOALSTEAMMEMBERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.heading_additional_field, LAYOUT_HEADINGADDITIONALFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.key_result_comment_fragment, LAYOUT_KEYRESULTCOMMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linked_goal_view, LAYOUT_LINKEDGOALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item, LAYOUT_LISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_header, LAYOUT_LISTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_loading, LAYOUT_LISTITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_workspace, LAYOUT_LISTITEMWORKSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_widget_item, LAYOUT_LISTWIDGETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_widget_view, LAYOUT_LISTWIDGETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lock_fragment, LAYOUT_LOCKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_selection_fragment, LAYOUT_LOGINSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_select_list_item, LAYOUT_MULTISELECTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_session_view, LAYOUT_MULTISESSIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_calendar_colleague_time_off_item, LAYOUT_NEWCALENDARCOLLEAGUETIMEOFFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_calendar_colleague_time_off_item_pending, LAYOUT_NEWCALENDARCOLLEAGUETIMEOFFITEMPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_calendar_empty_item, LAYOUT_NEWCALENDAREMPTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_calendar_end_list_item, LAYOUT_NEWCALENDARENDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_calendar_fragment, LAYOUT_NEWCALENDARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_calendar_public_holiday_item, LAYOUT_NEWCALENDARPUBLICHOLIDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_calendar_replacement_item, LAYOUT_NEWCALENDARREPLACEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_calendar_shift_item, LAYOUT_NEWCALENDARSHIFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_calendar_start_list_item, LAYOUT_NEWCALENDARSTARTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_calendar_time_off_item, LAYOUT_NEWCALENDARTIMEOFFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_permissions_fragment, LAYOUT_NOPERMISSIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_fragment, LAYOUT_NOTIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.out_of_office_detail_fragment, LAYOUT_OUTOFOFFICEDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pending_time_off_history_fragment, LAYOUT_PENDINGTIMEOFFHISTORYFRAGMENT);
    // From this put onward the stored values are above 100. These layouts are bound by the switch
    // inside getDataBinder(View), not by either bind…Block method, and their cases are written
    // there at a deeper indentation than the cases in the two helpers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_feedback_behalf_fragment, LAYOUT_QUICKFEEDBACKBEHALFFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_feedback_details_sent_fragment, LAYOUT_QUICKFEEDBACKDETAILSSENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_feedback_history_fragment, LAYOUT_QUICKFEEDBACKHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_feedback_history_list_item, LAYOUT_QUICKFEEDBACKHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_feedback_history_list_request_item, LAYOUT_QUICKFEEDBACKHISTORYLISTREQUESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_feedback_history_single_fragment, LAYOUT_QUICKFEEDBACKHISTORYSINGLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_feedback_summary_fragment, LAYOUT_QUICKFEEDBACKSUMMARYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_feedback_wrapped_history_list_item, LAYOUT_QUICKFEEDBACKWRAPPEDHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_question_type_view, LAYOUT_RADIOQUESTIONTYPEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.read_only_field, LAYOUT_READONLYFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.read_only_field_small_icon, LAYOUT_READONLYFIELDSMALLICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.routing_fragment, LAYOUT_ROUTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selectable_list_fragment, LAYOUT_SELECTABLELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_quick_feedback_fragment, LAYOUT_SENDQUICKFEEDBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shift_calendar_item, LAYOUT_SHIFTCALENDARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shift_fragment, LAYOUT_SHIFTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shift_item, LAYOUT_SHIFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shifts_widget_view, LAYOUT_SHIFTSWIDGETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.star_rating_question_type_view, LAYOUT_STARRATINGQUESTIONTYPEVIEW);
    // summary_dates_footer_view must be present in this table for either getDataBinder overload to
    // bind it. Both overloads read this table and stop with null before comparing any tag when the
    // layout is missing. getDataBinder(View[]) also needs views to be non-empty before it gets
    // this far.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summary_dates_footer_view, LAYOUT_SUMMARYDATESFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_list_item, LAYOUT_SURVEYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.surveys_and_feedbacks_multi_select_list_item, LAYOUT_SURVEYSANDFEEDBACKSMULTISELECTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_additional_field, LAYOUT_TEXTADDITIONALFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_divider_view, LAYOUT_TEXTDIVIDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_off_history_fragment, LAYOUT_TIMEOFFHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_off_history_list_item, LAYOUT_TIMEOFFHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timesheet_chart, LAYOUT_TIMESHEETCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timesheet_chart_bar_item, LAYOUT_TIMESHEETCHARTBARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timesheet_comment_view, LAYOUT_TIMESHEETCOMMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timesheet_day_item, LAYOUT_TIMESHEETDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timesheet_edit_break_view, LAYOUT_TIMESHEETEDITBREAKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timesheet_edit_changelog_view, LAYOUT_TIMESHEETEDITCHANGELOGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timesheet_edit_clock_in_out_view, LAYOUT_TIMESHEETEDITCLOCKINOUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timesheet_edit_clock_in_out_workzone_view, LAYOUT_TIMESHEETEDITCLOCKINOUTWORKZONEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timesheet_edit_clock_view, LAYOUT_TIMESHEETEDITCLOCKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timesheet_edit_comment_view, LAYOUT_TIMESHEETEDITCOMMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timesheet_edit_fragment, LAYOUT_TIMESHEETEDITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timesheet_overtime_view, LAYOUT_TIMESHEETOVERTIMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timesheet_reminder_active, LAYOUT_TIMESHEETREMINDERACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timesheet_reminder_inactive, LAYOUT_TIMESHEETREMINDERINACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timesheet_reminder_list_fragment, LAYOUT_TIMESHEETREMINDERLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timesheet_submit_footer_view, LAYOUT_TIMESHEETSUBMITFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timesheet_widget, LAYOUT_TIMESHEETWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timesheet_widget_bar_item, LAYOUT_TIMESHEETWIDGETBARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timesheets_fragment, LAYOUT_TIMESHEETSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timesheets_reminders_fragment, LAYOUT_TIMESHEETSREMINDERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_agreement_fragment, LAYOUT_USERAGREEMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_fragment, LAYOUT_WEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_fragment, LAYOUT_WELCOMEFRAGMENT);
    // workspace_fragment maps to the highest constant, 150. Its case is the last label of the
    // third-range switch in getDataBinder(View), and like timesheet_submit_footer_view it stores
    // its binding under R.id.dataBinding instead of calling setRootTag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workspace_fragment, LAYOUT_WORKSPACEFRAGMENT);
  }

  /**
   * Takes a LAYOUT_ constant from 1 to 50, not an R.layout id. An R.layout id or a constant
   * outside that range reaches default and returns null. getDataBinder(View) has already rejected a null tag. If
   * this is called directly with a null tag, the equals check fails and the
   * IllegalArgumentException branch is taken.
   */
  public static ViewDataBinding bindFirstBlock(View view, int layoutId, Object tag) {
    // The case labels here are not in numeric order: 29 comes before 32 and 34, and 25 to 28
    // appear after 31. A Java switch matches by value, so placement does not matter, but a
    // constant from 1 to 50 that has no label at all falls to default and returns null without any
    // error.
    switch(layoutId) {
      // The braces around this case scope its locals. Names such as bindings, binding and ids are
      // declared again in later cases, and without a block of their own, a second declaration of
      // the same name in one switch would not compile. Cases with no braces declare nothing
      // outside the if block.
      case LAYOUT_ACCOUNTSELECTORFRAGMENT: {
        // equals is called on the string literal, not on the tag, so a tag of any type is accepted
        // as input. A non-String tag, or a String that differs in any character, including the
        // trailing _0, compares unequal and leads to the throw. No view is cast or mapped before
        // this check passes.
        if (!"layout/account_selector_fragment_0".equals(tag)) {
          // The rejected tag is appended to this prefix, and the result becomes the message of
          // the exception thrown next. Every case builds its message the same way.
          String message = "The tag for account_selector_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = AccountsBinding.sViewsWithIds;
        // mapBindings receives a count of 4, and the highest index read below is 3. In every case of this
        // class the count is the highest index read plus one, so a view added at a new index needs
        // the count raised to match.
        Object[] bindings = BindingMapperAccess.mapBindings(view, 4, null, AccountsBinding.sViewsWithIds);
        // Each slot is cast to the concrete view class the layout is expected to hold at that
        // index. If the layout puts a different view class there, the cast throws
        // ClassCastException at this point, before any binding object exists, so the binding is
        // never built half-way. The same holds for every cast in this file.
        MaterialButton addButton = (MaterialButton) bindings[3];
        MaterialCardView card = (MaterialCardView) bindings[2];
        RecyclerView accountList = (RecyclerView) bindings[1];
        // The constructor's first argument is a literal null in this case, and getDataBinder never
        // passes its component argument down to any bind path. AccountsBinding receives the root
        // view, then the button from slot 3 and the list from slot 1, in that order; the order of
        // the arguments is set by the constructor, not by the slot numbers.
        AccountsBinding binding = new AccountsBinding(null, view, addButton, accountList);
        // -1L sets all 64 bits, so every bit of dirtyFlags is on when setRootTag and invalidateAll run. Every case
        // assigns it before those two calls.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // In every case setRootTag and then invalidateAll are the last two steps, after the dirty flags are set and the
        // tags are cleared.
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // account_selector_item differs from the case above in one respect that matters: slot 0, the
      // root, is the MaterialCardView itself. It is kept in a local, passed to the constructor and
      // cleared through that local, so there is no separate cast of bindings[0] to a layout class.
      case LAYOUT_ACCOUNTSELECTORITEM: {
        if (!"layout/account_selector_item_0".equals(tag)) {
          String message = "The tag for account_selector_item is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CompanyItemBinding2.VIEW_INDEX_MAP;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 7, null, CompanyItemBinding2.VIEW_INDEX_MAP);
        MaterialCardView card = (MaterialCardView) bindings[0];
        ImageView arrow = (ImageView) bindings[6];
        ConstraintLayout content = (ConstraintLayout) bindings[4];
        ImageView logo = (ImageView) bindings[1];
        TextView subtitle = (TextView) bindings[3];
        LinearLayout badge = (LinearLayout) bindings[5];
        TextView title = (TextView) bindings[2];
        // The view arguments follow the order card, arrow, content, logo, subtitle, title, which
        // is not the slot order. subtitle and title are both TextView, so swapping them here would
        // still compile and silently bind each text to the other view. Any change to this call has
        // to follow the constructor's parameter list exactly. The badge layout from slot 5 is cast
        // but not passed.
        CompanyItemBinding2 binding = new CompanyItemBinding2(null, view, card, arrow, content, logo, subtitle, title);
        binding.mDirtyFlags = -1L;
        card.setTag(null);
        // These three tags are cleared through fields of the binding, not through the locals. The
        // line therefore depends on the constructor having set arrowIcon, nameText and detailText;
        // if one of those fields were null, setTag would throw NullPointerException here, after
        // the binding was already built.
        binding.arrowIcon.setTag(null);
        binding.nameText.setTag(null);
        binding.detailText.setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // Cases without braces declare no locals outside the if block, so they need no scope of
      // their own. After the tag check, all view lookup is left to the one-argument
      // DatedListBinding2 constructor. This method adds no setTag, setRootTag or invalidateAll
      // call for this layout.
      case LAYOUT_ALSOWORKINGLISTFRAGMENT:
        if (!"layout/also_working_list_fragment_0".equals(tag)) {
          String message = "The tag for also_working_list_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new DatedListBinding2(view);
      // banner_terminated_employee_view is handled the same way: CardItemBinding's one-argument
      // constructor receives the root view, and whatever that constructor builds is returned
      // unchanged. The name CardItemBinding gives no hint of the layout, so the binding class for
      // a layout can only be found by reading this case.
      case LAYOUT_BANNERTERMINATEDEMPLOYEEVIEW:
        if (!"layout/banner_terminated_employee_view_0".equals(tag)) {
          String message = "The tag for banner_terminated_employee_view is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CardItemBinding(view);
      case LAYOUT_BREAKLISTITEM: {
        if (!"layout/break_list_item_0".equals(tag)) {
          String message = "The tag for break_list_item is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // mapBindings is called with a count of 1 and a null id table, and only index 0 is read. The toggle
        // is therefore the first and only element.
        ToggleButton toggle = (ToggleButton) BindingMapperAccess.mapBindings(view, 1, null, null)[0];
        // The toggle serves as the only view this case works with. It goes into the constructor
        // and then has its tag cleared, which takes the place of the root-layout cast that most
        // cases perform on bindings[0]. If break_list_item ever gained a wrapping layout, the
        // toggle would no longer be at slot 0 and the cast above would fail.
        ToggleTextBinding binding = new ToggleTextBinding(null, view, toggle);
        binding.mDirtyFlags = -1L;
        toggle.setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_CALENDARVIEW: {
        if (!"layout/calendar_view_0".equals(tag)) {
          String message = "The tag for calendar_view is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CalendarMonthBinding.VIEW_IDS;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 8, null, CalendarMonthBinding.VIEW_IDS);
        ImageView nextButton = (ImageView) bindings[7];
        // This CalendarView is the imported com.kizitonwose.calendar.view type. The
        // new_calendar_fragment case in bindSecondBlock uses a different class with the same
        // simple name and spells out its full package, because only one CalendarView can be
        // imported into this file.
        CalendarView calendar = (CalendarView) bindings[6];
        CalendarDayLegend legend = (CalendarDayLegend) bindings[1];
        TextView monthTitle = (TextView) bindings[4];
        View divider = (View) bindings[2];
        ImageView previousButton = (ImageView) bindings[5];
        ImageView infoIcon = (ImageView) bindings[3];
        // CalendarMonthBinding receives five views: the calendar from slot 6, the month title from
        // 4, the divider from 2, the previous button from 5 and the info icon from 3. The root at
        // slot 0 is a LinearLayout here, unlike the ConstraintLayout roots of the two cases above;
        // changing the layout's root element means changing the cast just below as well.
        CalendarMonthBinding binding = new CalendarMonthBinding(null, view, calendar, monthTitle, divider, previousButton, infoIcon);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_CALENDARWITHHEADERVIEW: {
        if (!"layout/calendar_with_header_view_0".equals(tag)) {
          String message = "The tag for calendar_with_header_view is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CalendarBinding2.sViewsWithIds;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 4, null, CalendarBinding2.sViewsWithIds);
        CalendarView calendar = (CalendarView) bindings[3];
        CalendarDayLegend legend = (CalendarDayLegend) bindings[1];
        View divider = (View) bindings[2];
        // calendar_with_header_view shares the calendar and legend view types with calendar_view,
        // but it maps only four slots, and CalendarBinding2 receives just the divider from slot 2.
        // The calendar at slot 3 and the legend at slot 1 are cast, which still checks their
        // types, and then stay in this method.
        CalendarBinding2 binding = new CalendarBinding2(null, view, divider);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_CLICKABLELISTITEM: {
        if (!"layout/clickable_list_item_0".equals(tag)) {
          String message = "The tag for clickable_list_item is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = NavigationItemBinding.sViewsWithIds;
        // Eight slots, indices 0 to 7. Slot 0 is the root ConstraintLayout; the icon, three text
        // views, arrow, badge container and divider follow in the order shown below. The divider
        // sits at the highest index, 7, although it is passed third to the constructor.
        Object[] bindings = BindingMapperAccess.mapBindings(view, 8, null, NavigationItemBinding.sViewsWithIds);
        ImageView arrow = (ImageView) bindings[5];
        ImageView icon = (ImageView) bindings[1];
        LinearLayout badgeContainer = (LinearLayout) bindings[6];
        View divider = (View) bindings[7];
        TextView title = (TextView) bindings[2];
        TextView subtitle = (TextView) bindings[3];
        TextView description = (TextView) bindings[4];
        // Seven views are passed, in the order arrow, icon, divider, title, subtitle, description.
        // Three of them are TextView, so the constructor's parameter order is the only thing that
        // tells title, subtitle and description apart. The badge container from slot 6 is cast and
        // stays local.
        NavigationItemBinding binding = new NavigationItemBinding(null, view, arrow, icon, divider, title, subtitle, description);
        binding.mDirtyFlags = -1L;
        // Six tags are cleared in this case: the arrow, the icon, the root and the three text
        // views. The divider's tag is left as the layout set it. The order of these setTag calls
        // among themselves does not matter, as long as all of them come before setRootTag and
        // invalidateAll.
        arrow.setTag(null);
        icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        title.setTag(null);
        subtitle.setTag(null);
        description.setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // This case repeats clickable_list_item slot for slot. It differs only in the tag string, in
      // reading its id table from NavigationBinding rather than NavigationItemBinding, and in the
      // binding class it builds. A change to the view positions of one layout does not carry over
      // to the other; both cases must be edited.
      case LAYOUT_CLICKABLELISTITEMSQUARE: {
        if (!"layout/clickable_list_item_square_0".equals(tag)) {
          String message = "The tag for clickable_list_item_square is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = NavigationBinding.sViewsWithIds;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 8, null, NavigationBinding.sViewsWithIds);
        ImageView arrow = (ImageView) bindings[5];
        ImageView icon = (ImageView) bindings[1];
        LinearLayout badgeContainer = (LinearLayout) bindings[6];
        View divider = (View) bindings[7];
        TextView title = (TextView) bindings[2];
        TextView subtitle = (TextView) bindings[3];
        TextView description = (TextView) bindings[4];
        NavigationBinding binding = new NavigationBinding(null, view, arrow, icon, divider, title, subtitle, description);
        binding.mDirtyFlags = -1L;
        arrow.setTag(null);
        icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        title.setTag(null);
        subtitle.setTag(null);
        description.setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_COLLEAGUECALENDARTIMEOFFFRAGMENT: {
        if (!"layout/colleague_calendar_time_off_fragment_0".equals(tag)) {
          String message = "The tag for colleague_calendar_time_off_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = TimeOffListBinding.VIEW_IDS;
        // Nine slots, 0 to 8. The CoordinatorLayout root at slot 0 is kept in a local and passed
        // to the constructor, so the root cast used elsewhere is merged into this variable. The
        // app bar at slot 1 and the empty-state container and its texts at slots 6 to 8 are cast
        // but not passed.
        Object[] bindings = BindingMapperAccess.mapBindings(view, 9, null, TimeOffListBinding.VIEW_IDS);
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        CoordinatorLayout coordinator = (CoordinatorLayout) bindings[0];
        TextView emptyTitle = (TextView) bindings[8];
        TextView emptySubtitle = (TextView) bindings[7];
        TabLayout tabs = (TabLayout) bindings[4];
        LinearLayout emptyContainer = (LinearLayout) bindings[6];
        Toolbar toolbar = (Toolbar) bindings[2];
        TextView toolbarTitle = (TextView) bindings[3];
        ViewPager2 pager = (ViewPager2) bindings[5];
        TimeOffListBinding binding = new TimeOffListBinding(null, view, coordinator, tabs, toolbar, toolbarTitle, pager);
        // This binding class names its flag field dirtyFlags rather than mDirtyFlags. The field
        // name differs from one generated class to another, so a case copied from elsewhere has to
        // use the name the target class declares, or it will not compile.
        binding.dirtyFlags = -1L;
        // Only the root's tag is cleared here. The tabs, toolbar, toolbar title and pager are
        // passed to the constructor but keep whatever tag the layout gave them.
        coordinator.setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_COLLEAGUETIMEOFFADAPTER: {
        if (!"layout/colleague_time_off_adapter_0".equals(tag)) {
          String message = "The tag for colleague_time_off_adapter is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = EmployeeCardBinding.sViewsWithIds;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 8, null, EmployeeCardBinding.sViewsWithIds);
        View divider = (View) bindings[7];
        TextView datesText = (TextView) bindings[6];
        TextView typeText = (TextView) bindings[5];
        ImageView avatar = (ImageView) bindings[4];
        TextView nameText = (TextView) bindings[1];
        LinearLayout container = (LinearLayout) bindings[3];
        View indicator = (View) bindings[2];
        EmployeeCardBinding binding = new EmployeeCardBinding(null, view, divider, datesText, typeText, avatar, nameText, indicator);
        binding.mDirtyFlags = -1L;
        // Of the eight mapped views, only the name text at slot 1 and the root at slot 0 have
        // their tags cleared. The divider, dates, type, avatar and indicator go into the
        // constructor with their tags untouched.
        nameText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_COLLEAGUETIMEOFFADAPTERWITHOUTTEAM: {
        if (!"layout/colleague_time_off_adapter_without_team_0".equals(tag)) {
          String message = "The tag for colleague_time_off_adapter_without_team is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CalendarEmployeeBindingImpl.viewIds;
        // colleague_time_off_adapter_without_team maps six slots where colleague_time_off_adapter
        // maps eight. It has no name text and no indicator, so each remaining view sits two slots
        // lower: the divider moves from 7 to 5, the dates from 6 to 4, the type from 5 to 3 and
        // the avatar from 4 to 2.
        Object[] bindings = BindingMapperAccess.mapBindings(view, 6, null, CalendarEmployeeBindingImpl.viewIds);
        View divider = (View) bindings[5];
        TextView datesText = (TextView) bindings[4];
        TextView typeText = (TextView) bindings[3];
        ImageView avatar = (ImageView) bindings[2];
        LinearLayout container = (LinearLayout) bindings[1];
        // CalendarEmployeeBindingImpl receives four views: divider, dates text, type text and
        // avatar. The last three are a TextView, a TextView and an ImageView, so only the two
        // texts could be swapped without a compile error. The container at slot 1 is cast but not
        // passed, and this class uses the field names viewIds and dirtyFlags.
        CalendarEmployeeBindingImpl binding = new CalendarEmployeeBindingImpl(null, view, divider, datesText, typeText, avatar);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // common_settings, company_filter_fragment and company_fragment are three one-argument cases
      // in a row. Their view lookup lives entirely in SettingsBinding, ScheduleListsBinding and
      // CompanyDetailBinding. For such layouts this mapper only decides the binding class and
      // rejects a wrong tag.
      case LAYOUT_COMMONSETTINGS:
        if (!"layout/common_settings_0".equals(tag)) {
          String message = "The tag for common_settings is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new SettingsBinding(view);
      case LAYOUT_COMPANYFILTERFRAGMENT:
        if (!"layout/company_filter_fragment_0".equals(tag)) {
          String message = "The tag for company_filter_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ScheduleListsBinding(view);
      case LAYOUT_COMPANYFRAGMENT:
        if (!"layout/company_fragment_0".equals(tag)) {
          String message = "The tag for company_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CompanyDetailBinding(view);
      case LAYOUT_COMPLETABLETITLEVIEW: {
        if (!"layout/completable_title_view_0".equals(tag)) {
          String message = "The tag for completable_title_view is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // The id table here is CheckableItemBinding.VALUE. The name of this static table differs
        // from class to class across this file (sViewsWithIds, VIEW_IDS, viewIds, VALUE,
        // viewIndexMap and others), so it has to be taken from the binding class being built, not
        // copied from a neighbouring case.
        Object ids = CheckableItemBinding.VALUE;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 4, null, CheckableItemBinding.VALUE);
        MaterialCheckBox checkBox = (MaterialCheckBox) bindings[3];
        ImageView icon = (ImageView) bindings[2];
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        TextView title = (TextView) bindings[1];
        CheckableItemBinding binding = new CheckableItemBinding(null, view, checkBox, icon, container, title);
        binding.mDirtyFlags = -1L;
        // The container is slot 0, so clearing its tag here is the same root-clearing step that
        // other cases perform through a cast of bindings[0]. The check box, icon and title are
        // passed to the constructor but not cleared.
        container.setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_CURRENCYBUTTON: {
        if (!"layout/currency_button_0".equals(tag)) {
          String message = "The tag for currency_button is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CurrencyButtonBinding.sViewsWithIds;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 3, null, CurrencyButtonBinding.sViewsWithIds);
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        ImageView flag = (ImageView) bindings[1];
        TextView code = (TextView) bindings[2];
        // CurrencyButtonBinding's constructor takes the root view first and a null last, the
        // reverse of the null-first form most cases use, and the container comes after flag and
        // code. Writing this call in the usual null, view form would not match that constructor's
        // parameter list and would fail to compile.
        CurrencyButtonBinding binding = new CurrencyButtonBinding(view, flag, code, container, null);
        binding.mDirtyFlags = -1L;
        container.setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_CURRENCYFIELD: {
        if (!"layout/currency_field_0".equals(tag)) {
          String message = "The tag for currency_field is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CurrencyFieldBinding2.VIEW_INDEX_MAP;
        // Ten slots, indices 0 to 9. The LinearLayout root is slot 0, and the field's inner
        // ConstraintLayout is slot 1. The currency button, a custom CurrencyButton view, sits at
        // slot 8, between the error text at 7 and the underline at 9.
        Object[] bindings = BindingMapperAccess.mapBindings(view, 10, null, CurrencyFieldBinding2.VIEW_INDEX_MAP);
        LinearLayout amountContainer = (LinearLayout) bindings[4];
        CurrencyButton currencyButton = (CurrencyButton) bindings[8];
        ImageView icon = (ImageView) bindings[2];
        TextView label = (TextView) bindings[3];
        ConstraintLayout field = (ConstraintLayout) bindings[1];
        EditText amountInput = (EditText) bindings[6];
        LinearLayout container = (LinearLayout) bindings[0];
        TextView errorText = (TextView) bindings[7];
        TextView hint = (TextView) bindings[5];
        View underline = (View) bindings[9];
        // Nine views reach CurrencyFieldBinding2. The label at slot 3 and the hint at slot 5 are
        // both TextView, as is the error text at 7. If the id table moved these positions without
        // the casts being updated, the wrong texts would be bound with no exception. The amount
        // container at slot 4 and the field at slot 1 are cast and stay local.
        CurrencyFieldBinding2 binding = new CurrencyFieldBinding2(null, view, currencyButton, icon, label, amountInput, container, errorText, hint, underline);
        binding.mDirtyFlags = -1L;
        container.setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_CUSTOMRANGEVIEW: {
        if (!"layout/custom_range_view_0".equals(tag)) {
          String message = "The tag for custom_range_view is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = SliderFilterBinding.sViewsWithIds;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 4, null, SliderFilterBinding.sViewsWithIds);
        TextView maxText = (TextView) bindings[3];
        Slider slider = (Slider) bindings[1];
        TextView minText = (TextView) bindings[2];
        // The minimum and maximum labels sit at slots 2 and 3 around the slider at slot 1. Both
        // are TextView, so the constructor order max, slider, min is the only thing that keeps
        // them from being swapped. The root at slot 0 is cleared through a cast below.
        SliderFilterBinding binding = new SliderFilterBinding(null, view, maxText, slider, minText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // domain_discovery_fragment is bound by LoginBinding's one-argument constructor.
      // login_fragment and welcome_fragment use other classes, LoginBinding3 and LoginBinding2,
      // and the tag check in each case stops one of these layouts from being handed to another's
      // class.
      case LAYOUT_DOMAINDISCOVERYFRAGMENT:
        if (!"layout/domain_discovery_fragment_0".equals(tag)) {
          String message = "The tag for domain_discovery_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new LoginBinding(view);
      case LAYOUT_DROPDOWNADDITIONALFIELD: {
        if (!"layout/dropdown_additional_field_0".equals(tag)) {
          String message = "The tag for dropdown_additional_field is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = DropdownFieldBinding.VIEW_IDS;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 6, null, DropdownFieldBinding.VIEW_IDS);
        View divider = (View) bindings[5];
        ConstraintLayout field = (ConstraintLayout) bindings[1];
        ImageView arrow = (ImageView) bindings[4];
        TextView label = (TextView) bindings[2];
        TextView value = (TextView) bindings[3];
        // Only the divider at slot 5 reaches DropdownFieldBinding. The field, arrow, label and
        // value are still cast, so a change of view type at those slots would throw
        // ClassCastException here, even though the binding never receives them. The root is a
        // LinearLayout.
        DropdownFieldBinding binding = new DropdownFieldBinding(null, view, divider);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_EMPLOYEECHILDRENFRAGMENT: {
        if (!"layout/employee_children_fragment_0".equals(tag)) {
          String message = "The tag for employee_children_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = ChildrenSectionBinding.sViewsWithIds;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 2, null, ChildrenSectionBinding.sViewsWithIds);
        LinearLayout childrenContainer = (LinearLayout) bindings[1];
        // This constructor takes the root view, an int 0 and null, and no child views. The
        // children container at slot 1 is therefore only type-checked by its cast. The root at
        // slot 0 is a ScrollView, so the setTag below goes through that cast rather than a
        // ConstraintLayout one.
        ChildrenSectionBinding binding = new ChildrenSectionBinding(view, 0, null);
        binding.mDirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // enable_protection_fragment is bound by LockScreenBinding, while lock_fragment, in
      // bindSecondBlock, is bound by LockSubtitleBinding. Each layout's tag check runs before its
      // own constructor, so a view inflated from one of these layouts cannot reach the other's
      // binding class.
      case LAYOUT_ENABLEPROTECTIONFRAGMENT:
        if (!"layout/enable_protection_fragment_0".equals(tag)) {
          String message = "The tag for enable_protection_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new LockScreenBinding(view);
      case LAYOUT_EXPANDABLEGOALINITIATIVESVIEW: {
        if (!"layout/expandable_goal_initiatives_view_0".equals(tag)) {
          String message = "The tag for expandable_goal_initiatives_view is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = InitiativesBinding.sViewsWithIds;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 5, null, InitiativesBinding.sViewsWithIds);
        ImageView arrow = (ImageView) bindings[2];
        LinearLayout header = (LinearLayout) bindings[3];
        LinearLayout container = (LinearLayout) bindings[0];
        RecyclerView list = (RecyclerView) bindings[4];
        TextView title = (TextView) bindings[1];
        // expandable_goal_initiatives_view and goal_initiatives_view both end in a RecyclerView
        // list, at slot 4 here and at slot 2 there, and are built by different classes,
        // InitiativesBinding and InitiativesBinding2. This one also passes the arrow and the
        // header row, which the other layout does not map at all.
        InitiativesBinding binding = new InitiativesBinding(null, view, arrow, header, container, list);
        binding.mDirtyFlags = -1L;
        container.setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // This is constant 29, placed before 32 and 34 and ahead of 25 to 28. Its ten-slot shape
      // (icon at 1, barrier at 7, two containers at 8 and 9) matches time_off_history_list_item in
      // getDataBinder(View), but the binding classes and text positions differ.
      case LAYOUT_EXPENSESHISTORYLISTITEM: {
        if (!"layout/expenses_history_list_item_0".equals(tag)) {
          String message = "The tag for expenses_history_list_item is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = ExpenseCategoryBinding.sViewsWithIds;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 10, null, ExpenseCategoryBinding.sViewsWithIds);
        Barrier barrier = (Barrier) bindings[7];
        TextView amountText = (TextView) bindings[3];
        ImageView icon = (ImageView) bindings[1];
        LinearLayout titleContainer = (LinearLayout) bindings[8];
        LinearLayout amountContainer = (LinearLayout) bindings[9];
        TextView titleText = (TextView) bindings[2];
        TextView dateText = (TextView) bindings[4];
        TextView statusText = (TextView) bindings[5];
        TextView currencyText = (TextView) bindings[6];
        // The barrier and the two containers are cast but not handed over. The six views that are
        // passed, the amount, icon, title, date, status and currency, are exactly the ones whose
        // tags are cleared below, together with the root at slot 0.
        ExpenseCategoryBinding binding = new ExpenseCategoryBinding(null, view, amountText, icon, titleText, dateText, statusText, currencyText);
        binding.mDirtyFlags = -1L;
        amountText.setTag(null);
        icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleText.setTag(null);
        dateText.setTag(null);
        statusText.setTag(null);
        currencyText.setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // SurveyInfoBinding, and SurveyFormBinding in the next case, are written with their full
      // package because they are not among the imports. The qualified name refers to the same
      // class an import would; it does not change which binding is built.
      case LAYOUT_FORMFINISHFRAGMENT:
        if (!"layout/form_finish_fragment_0".equals(tag)) {
          String message = "The tag for form_finish_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new app.ui.binding.SurveyInfoBinding(view);
      case LAYOUT_FORMSFRAGMENT:
        if (!"layout/forms_fragment_0".equals(tag)) {
          String message = "The tag for forms_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new app.ui.binding.SurveyFormBinding(view);
      case LAYOUT_FEEDBACKPROMPTMANUALFEEDBACKFRAGMENT: {
        if (!"layout/feedback_prompt_manual_feedback_fragment_0".equals(tag)) {
          String message = "The tag for feedback_prompt_manual_feedback_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        // Nine slots. The comment input at slot 2 and the TextInputField at slot 1 are the views
        // the rest of this case works with most; the scroll view, content, buttons row, divider
        // and footer are placed around them at slots 3 to 8.
        Object ids = ContinueFormBinding.viewIndexMap;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 9, null, ContinueFormBinding.viewIndexMap);
        LinearLayout buttonsContainer = (LinearLayout) bindings[5];
        EditText commentInput = (EditText) bindings[2];
        MaterialButton sendButton = (MaterialButton) bindings[8];
        View divider = (View) bindings[6];
        ConstraintLayout content = (ConstraintLayout) bindings[4];
        LinearLayout footer = (LinearLayout) bindings[7];
        ScrollView scrollView = (ScrollView) bindings[3];
        TextInputField commentField = (TextInputField) bindings[1];
        ContinueFormBinding binding = new ContinueFormBinding(null, view, commentInput, sendButton, divider, commentField);
        binding.dirtyFlags = -1L;
        // These two tags are cleared through fields of the binding rather than through the locals
        // passed a line earlier. The line depends on the constructor having set editText and
        // inputField; a null in either field would make setTag throw NullPointerException after
        // the binding was built.
        binding.editText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.inputField.setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_FEEDBACKTYPESELECTORFRAGMENT: {
        if (!"layout/feedback_type_selector_fragment_0".equals(tag)) {
          String message = "The tag for feedback_type_selector_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(view, 2, null, null);
        DatedRecyclerView list = (DatedRecyclerView) bindings[1];
        // DatedRecyclerBinding takes only the list from slot 1. Its tag is cleared through
        // binding.recyclerView, so that field must hold the list by this point. Like the other
        // null-table cases, this one reads no id table from the binding class.
        DatedRecyclerBinding binding = new DatedRecyclerBinding(null, view, list);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.recyclerView.setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_EXPENSEDETAILSFRAGMENT: {
        if (!"layout/expense_details_fragment_0".equals(tag)) {
          String message = "The tag for expense_details_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = ExpenseDetailBinding.viewIdToIndex;
        // This is the largest table in the first range: 33 slots, indices 0 to 32. The approve and
        // reject buttons sit at the top, at 31 and 32, and the receipt image at the bottom, at
        // slot 1.
        Object[] bindings = BindingMapperAccess.mapBindings(view, 33, null, ExpenseDetailBinding.viewIdToIndex);
        AttachmentsDownloadGridView attachments = (AttachmentsDownloadGridView) bindings[29];
        TextView attachmentsTitle = (TextView) bindings[28];
        ConstraintLayout buttonsContainer = (ConstraintLayout) bindings[30];
        TextView categoryText = (TextView) bindings[10];
        View categoryDivider = (View) bindings[21];
        TextView amountText = (TextView) bindings[9];
        View amountDivider = (View) bindings[19];
        TextView commentLabel = (TextView) bindings[18];
        TextView commentText = (TextView) bindings[20];
        TextView dateText = (TextView) bindings[8];
        TextView statusText = (TextView) bindings[7];
        TextView employeeText = (TextView) bindings[5];
        TextView projectLabel = (TextView) bindings[16];
        MaterialButton approveButton = (MaterialButton) bindings[31];
        TextView currencyText = (TextView) bindings[13];
        View attachmentsDivider = (View) bindings[27];
        TextView taxLabel = (TextView) bindings[26];
        NestedScrollView scrollView = (NestedScrollView) bindings[14];
        View projectDivider = (View) bindings[17];
        ImageView receiptImage = (ImageView) bindings[1];
        TextView merchantText = (TextView) bindings[11];
        View taxDivider = (View) bindings[23];
        TextView taxText = (TextView) bindings[22];
        TextView titleText = (TextView) bindings[2];
        TextView totalText = (TextView) bindings[12];
        TextView notesText = (TextView) bindings[24];
        TextView submittedText = (TextView) bindings[4];
        TextView approverText = (TextView) bindings[3];
        View statusIndicator = (View) bindings[6];
        View headerDivider = (View) bindings[15];
        MaterialButton rejectButton = (MaterialButton) bindings[32];
        View notesDivider = (View) bindings[25];
        // Twenty views go to ExpenseDetailBinding. Most are TextView or plain View, so a misplaced
        // argument usually still compiles and binds the wrong text or divider. The argument order
        // here must follow the constructor exactly, and it has nothing to do with the slot
        // numbers: the category text from slot 10 comes first and the notes divider from slot 25
        // last.
        ExpenseDetailBinding binding = new ExpenseDetailBinding(null, view, categoryText, categoryDivider, amountText, amountDivider, dateText, statusText, employeeText, currencyText, attachmentsDivider,
            projectDivider, receiptImage, merchantText, taxDivider, titleText, totalText, submittedText, approverText, statusIndicator, headerDivider, notesDivider);
        binding.dirtyFlags = -1L;
        // Thirteen of the passed views have their tags cleared, the text views, the receipt image
        // and the status indicator, plus the root below. The seven dividers passed to the
        // constructor keep their tags. 13 cleared plus 7 dividers accounts for all 20 constructor
        // views.
        categoryText.setTag(null);
        amountText.setTag(null);
        dateText.setTag(null);
        statusText.setTag(null);
        employeeText.setTag(null);
        currencyText.setTag(null);
        receiptImage.setTag(null);
        merchantText.setTag(null);
        titleText.setTag(null);
        totalText.setTag(null);
        submittedText.setTag(null);
        approverText.setTag(null);
        statusIndicator.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_EXPENSEFRAGMENT: {
        if (!"layout/expense_fragment_0".equals(tag)) {
          String message = "The tag for expense_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = ExpenseFormBinding.sViewsWithIds;
        // Seventeen slots, 0 to 16. The amount and tax fields at slots 1 and 2 are custom
        // CurrencyField views; the date, category and project fields at 3, 4 and 5 are custom
        // ReadOnlyField views; the description at 6 is a TextInputField.
        Object[] bindings = BindingMapperAccess.mapBindings(view, 17, null, ExpenseFormBinding.sViewsWithIds);
        CurrencyField amountField = (CurrencyField) bindings[1];
        LinearLayout buttonsContainer = (LinearLayout) bindings[10];
        ReadOnlyField categoryField = (ReadOnlyField) bindings[4];
        MaterialButton saveButton = (MaterialButton) bindings[7];
        ReadOnlyField dateField = (ReadOnlyField) bindings[3];
        TextInputField descriptionField = (TextInputField) bindings[6];
        View dateDivider = (View) bindings[11];
        View categoryDivider = (View) bindings[12];
        View projectDivider = (View) bindings[13];
        ConstraintLayout content = (ConstraintLayout) bindings[9];
        LinearLayout attachmentsContainer = (LinearLayout) bindings[16];
        LinearLayout receiptContainer = (LinearLayout) bindings[14];
        TextView receiptTitle = (TextView) bindings[15];
        ReadOnlyField projectField = (ReadOnlyField) bindings[5];
        ScrollView scrollView = (ScrollView) bindings[8];
        CurrencyField taxField = (CurrencyField) bindings[2];
        // Three ReadOnlyField arguments and two CurrencyField arguments share a type with another
        // argument, so the order amount, category, save, date, description, three dividers,
        // project, tax must be kept as it is. Swapping date and category, or amount and tax, would
        // compile and bind the wrong field.
        ExpenseFormBinding binding = new ExpenseFormBinding(null, view, amountField, categoryField, saveButton, dateField, descriptionField, dateDivider, categoryDivider, projectDivider, projectField,
            taxField);
        // The listener is built with the binding and 22 and assigned before dirtyFlags and before
        // setRootTag and invalidateAll run.
        binding.mDirtyFlags = -1L;
        // Eight tags are cleared: the seven passed views that are not dividers, namely amount,
        // category, save, date, description, project and tax, plus the root. The three dividers
        // are passed but keep their tags.
        amountField.setTag(null);
        categoryField.setTag(null);
        saveButton.setTag(null);
        dateField.setTag(null);
        descriptionField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        projectField.setTag(null);
        taxField.setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_EXPENSESHISTORYCURRENCIESFRAGMENT: {
        if (!"layout/expenses_history_currencies_fragment_0".equals(tag)) {
          String message = "The tag for expenses_history_currencies_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(view, 2, null, null);
        TextView text = (TextView) bindings[1];
        // TextOnlyBindingImpl is built from the text view at slot 1 alone, using the null-first
        // form, and it uses the field name dirtyFlags. With a null id table passed to mapBindings,
        // this case reads nothing from TextOnlyBindingImpl before constructing it.
        TextOnlyBindingImpl binding = new TextOnlyBindingImpl(null, view, text);
        binding.dirtyFlags = -1L;
        text.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_EXPENSESHISTORYCURRENCIESSIMPLE: {
        if (!"layout/expenses_history_currencies_simple_0".equals(tag)) {
          String message = "The tag for expenses_history_currencies_simple is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CurrencyBindingImpl.viewIds;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 2, null, CurrencyBindingImpl.viewIds);
        TextView currencyText = (TextView) bindings[1];
        // expenses_history_currencies_simple and the fragment above both have a text at slot 1
        // under a root at slot 0, but only the fragment's binding receives it. CurrencyBindingImpl
        // is built from the root, 0 and null, and the currency text here is only type-checked by
        // its cast.
        CurrencyBindingImpl binding = new CurrencyBindingImpl(view, 0, null);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_FORMQUESTIONFRAGMENT: {
        if (!"layout/form_question_fragment_0".equals(tag)) {
          String message = "The tag for form_question_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = IndicatorBinding.VIEW_IDS;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 3, null, IndicatorBinding.VIEW_IDS);
        TextView subtitle = (TextView) bindings[2];
        TextView title = (TextView) bindings[1];
        // IndicatorBinding uses the same root, 0, null constructor shape as ChildrenSectionBinding
        // and CurrencyBindingImpl. The title and subtitle at slots 1 and 2 are cast, so a layout
        // that changed their view types would fail here, but they are not given to the binding.
        IndicatorBinding binding = new IndicatorBinding(view, 0, null);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_FULLLISTFRAGMENT: {
        if (!"layout/full_list_fragment_0".equals(tag)) {
          String message = "The tag for full_list_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(view, 2, null, null);
        ListWidget listWidget = (ListWidget) bindings[1];
        // A ListWidget, a custom view, is the only non-root view in full_list_fragment. It is
        // passed to ListWidgetBinding and has its tag cleared before the root's. The id table is
        // null, as in the other two-slot cases that read no table.
        ListWidgetBinding binding = new ListWidgetBinding(null, view, listWidget);
        binding.mDirtyFlags = -1L;
        listWidget.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_GOALCOMPANYTOPLAYOUT: {
        if (!"layout/goal_company_top_layout_0".equals(tag)) {
          String message = "The tag for goal_company_top_layout is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(view, 3, null, null);
        ImageView image = (ImageView) bindings[1];
        TextView title = (TextView) bindings[2];
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        // ImageTextBinding uses the root-first constructor form, like CurrencyButtonBinding: view,
        // image, title, container, then null. All three non-root locals, including the container
        // at slot 0, have their tags cleared below, which covers the root as well.
        ImageTextBinding binding = new ImageTextBinding(view, image, title, container, null);
        binding.mDirtyFlags = -1L;
        image.setTag(null);
        title.setTag(null);
        container.setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_GOALDETAILSBOTTOMSECTIONVIEW: {
        if (!"layout/goal_details_bottom_section_view_0".equals(tag)) {
          String message = "The tag for goal_details_bottom_section_view is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = ActivityCommentBinding.VIEW_IDS;
        // The three containers and their counts alternate: attachments at 2 and 3, comments at 4
        // and 5, updates at 6 and 7, with the divider at slot 1. Only the three count texts and
        // the divider reach ActivityCommentBinding; the containers are type-checked and stay
        // local.
        Object[] bindings = BindingMapperAccess.mapBindings(view, 8, null, ActivityCommentBinding.VIEW_IDS);
        LinearLayout attachmentsContainer = (LinearLayout) bindings[2];
        TextView attachmentsCount = (TextView) bindings[3];
        LinearLayout commentsContainer = (LinearLayout) bindings[4];
        TextView commentsCount = (TextView) bindings[5];
        View divider = (View) bindings[1];
        LinearLayout updatesContainer = (LinearLayout) bindings[6];
        TextView updatesCount = (TextView) bindings[7];
        ActivityCommentBinding binding = new ActivityCommentBinding(null, view, attachmentsCount, commentsCount, divider, updatesCount);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_GOALDETAILSCOMPLETIONVIEW: {
        if (!"layout/goal_details_completion_view_0".equals(tag)) {
          String message = "The tag for goal_details_completion_view is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = GoalDetailsBinding3.sViewsWithIds;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 4, null, GoalDetailsBinding3.sViewsWithIds);
        GoalDetailsBottomSectionView bottomSection = (GoalDetailsBottomSectionView) bindings[2];
        CompletableTitleView titleView = (CompletableTitleView) bindings[1];
        GoalInitiativesView initiatives = (GoalInitiativesView) bindings[3];
        // GoalDetailsBinding3 receives the bottom section, the title view and the initiatives
        // view, all custom views with distinct types. An argument swap here would therefore fail
        // to compile rather than mis-bind. The root at slot 0 is a MaterialCardView.
        GoalDetailsBinding3 binding = new GoalDetailsBinding3(null, view, bottomSection, titleView, initiatives);
        binding.mDirtyFlags = -1L;
        ((MaterialCardView) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_GOALDETAILSRANGEVIEW: {
        if (!"layout/goal_details_range_view_0".equals(tag)) {
          String message = "The tag for goal_details_range_view is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = GoalDetailsBinding5.sViewsWithIds;
        // goal_details_range_view is the completion layout with a CustomRangeView inserted at slot
        // 2. That pushes the bottom section from slot 2 to 3 and the initiatives from 3 to 4, and
        // raises the count from 4 to 5. The title stays at slot 1.
        Object[] bindings = BindingMapperAccess.mapBindings(view, 5, null, GoalDetailsBinding5.sViewsWithIds);
        GoalDetailsBottomSectionView bottomSection = (GoalDetailsBottomSectionView) bindings[3];
        GoalInitiativesView initiatives = (GoalInitiativesView) bindings[4];
        CustomRangeView rangeView = (CustomRangeView) bindings[2];
        CompletableTitleView titleView = (CompletableTitleView) bindings[1];
        GoalDetailsBinding5 binding = new GoalDetailsBinding5(null, view, bottomSection, initiatives, rangeView, titleView);
        binding.mDirtyFlags = -1L;
        ((MaterialCardView) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // goal_image_preview_fragment is bound by ShareBarBinding's one-argument constructor. After
      // the tag check this method does nothing else for it; any further setup of the views is up
      // to that constructor.
      case LAYOUT_GOALIMAGEPREVIEWFRAGMENT:
        if (!"layout/goal_image_preview_fragment_0".equals(tag)) {
          String message = "The tag for goal_image_preview_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ShareBarBinding(view);
      case LAYOUT_GOALINITIATIVESVIEW: {
        if (!"layout/goal_initiatives_view_0".equals(tag)) {
          String message = "The tag for goal_initiatives_view is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = InitiativesBinding2.sViewsWithIds;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 3, null, InitiativesBinding2.sViewsWithIds);
        LinearLayout container = (LinearLayout) bindings[0];
        RecyclerView list = (RecyclerView) bindings[2];
        TextView title = (TextView) bindings[1];
        // InitiativesBinding2 receives the root container and the list. The title at slot 1 is
        // cast and kept local. Clearing the container's tag is the root-clearing step here,
        // because the container is slot 0.
        InitiativesBinding2 binding = new InitiativesBinding2(null, view, container, list);
        binding.mDirtyFlags = -1L;
        container.setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_GOALKEYRESULTITEMVIEW: {
        if (!"layout/goal_key_result_item_view_0".equals(tag)) {
          String message = "The tag for goal_key_result_item_view is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(view, 1, null, null);
        // No view beyond the root is mapped. SwitchableBinding is also built for
        // no_permissions_fragment in bindSecondBlock with a last argument of 1 instead of 0; that
        // int is the only difference in the constructor call. The root cast differs too: CardView
        // here, ConstraintLayout there.
        SwitchableBinding binding = new SwitchableBinding(null, view, 0, 0);
        binding.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_GOALRANGEINITIATIVEVIEW: {
        if (!"layout/goal_range_initiative_view_0".equals(tag)) {
          String message = "The tag for goal_range_initiative_view is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = SliderBindingImpl.viewIds;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 3, null, SliderBindingImpl.viewIds);
        TextView title = (TextView) bindings[1];
        MaterialCardView card = (MaterialCardView) bindings[0];
        CustomRangeView rangeView = (CustomRangeView) bindings[2];
        // SliderBindingImpl receives title, card and range view. The card is slot 0, the root, so
        // clearing its tag below covers the root. This class names its flag field dirtyFlags.
        SliderBindingImpl binding = new SliderBindingImpl(null, view, title, card, rangeView);
        binding.dirtyFlags = -1L;
        card.setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // goal_status_update_complete_fragment is bound by UpdateCompleteBinding's one-argument
      // constructor. Nothing beyond the tag check happens here.
      case LAYOUT_GOALSTATUSUPDATECOMPLETEFRAGMENT:
        if (!"layout/goal_status_update_complete_fragment_0".equals(tag)) {
          String message = "The tag for goal_status_update_complete_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new UpdateCompleteBinding(view);
      case LAYOUT_GOALSTATUSUPDATEDONEFRAGMENT: {
        if (!"layout/goal_status_update_done_fragment_0".equals(tag)) {
          String message = "The tag for goal_status_update_done_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = GoalDoneBinding.viewIndexMap;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 6, null, GoalDoneBinding.viewIndexMap);
        MaterialButton doneButton = (MaterialButton) bindings[1];
        LottieAnimationView animation = (LottieAnimationView) bindings[2];
        LinearLayout progressContainer = (LinearLayout) bindings[3];
        TextView progressText = (TextView) bindings[4];
        LinearLayout detailsContainer = (LinearLayout) bindings[5];
        // All five non-root views reach GoalDoneBinding, the done button, the animation, the
        // progress container and text, and the details container, but only the done button and the
        // root have their tags cleared.
        GoalDoneBinding binding = new GoalDoneBinding(null, view, doneButton, animation, progressContainer, progressText, detailsContainer);
        binding.dirtyFlags = -1L;
        doneButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // goal_status_update_type_fragment is bound by a class named ExpensesFormBinding. Binding
      // class names in this file do not follow layout names, so the class for a given layout can
      // only be read from its case, not inferred.
      case LAYOUT_GOALSTATUSUPDATETYPEFRAGMENT:
        if (!"layout/goal_status_update_type_fragment_0".equals(tag)) {
          String message = "The tag for goal_status_update_type_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ExpensesFormBinding(view);
      case LAYOUT_GOALYESNOINITIATIVEVIEW: {
        if (!"layout/goal_yesno_initiative_view_0".equals(tag)) {
          String message = "The tag for goal_yesno_initiative_view is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = InitiativeItemBinding.VIEW_IDS;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 3, null, InitiativeItemBinding.VIEW_IDS);
        MaterialCheckBox checkBox = (MaterialCheckBox) bindings[2];
        TextView title = (TextView) bindings[1];
        MaterialCardView card = (MaterialCardView) bindings[0];
        // InitiativeItemBinding receives the check box from slot 2, the title from slot 1 and the
        // card from slot 0. The card is the root, so its setTag below takes the place of a
        // separate root cast.
        InitiativeItemBinding binding = new InitiativeItemBinding(null, view, checkBox, title, card);
        binding.mDirtyFlags = -1L;
        card.setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_GOALSACTIVITYATTACHMENT: {
        if (!"layout/goals_activity_attachment_0".equals(tag)) {
          String message = "The tag for goals_activity_attachment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = GoalCommentBinding2.sViewsWithIds;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 7, null, GoalCommentBinding2.sViewsWithIds);
        TextView fileName = (TextView) bindings[4];
        ImageView avatar = (ImageView) bindings[1];
        ConstraintLayout attachment = (ConstraintLayout) bindings[2];
        View divider = (View) bindings[5];
        TextView dateText = (TextView) bindings[6];
        ImageView fileIcon = (ImageView) bindings[3];
        // GoalCommentBinding2 receives only the avatar, the divider and the date text. The file
        // name, the attachment layout and the file icon are cast and stay local. The avatar's tag
        // and the root's are cleared.
        GoalCommentBinding2 binding = new GoalCommentBinding2(null, view, avatar, divider, dateText);
        binding.mDirtyFlags = -1L;
        avatar.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_GOALSACTIVITYCOMMENTRECEIVER: {
        if (!"layout/goals_activity_comment_receiver_0".equals(tag)) {
          String message = "The tag for goals_activity_comment_receiver is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = GoalCommentBinding3.sViewsWithIds;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 6, null, GoalCommentBinding3.sViewsWithIds);
        TextView dateText = (TextView) bindings[5];
        // This TextView local named message does not clash with the String message declared a few
        // lines above. That String is scoped to the if block, which has closed by this point, so
        // within the case block the name is free again.
        TextView message = (TextView) bindings[4];
        LinearLayout bubble = (LinearLayout) bindings[3];
        ImageView avatar = (ImageView) bindings[1];
        LinearLayout content = (LinearLayout) bindings[2];
        // GoalCommentBinding3 receives date, message, bubble and avatar. Here the root tag is
        // cleared before the avatar's; the relative order of these setTag calls has no effect,
        // because both come before setRootTag.
        GoalCommentBinding3 binding = new GoalCommentBinding3(null, view, dateText, message, bubble, avatar);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        avatar.setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_GOALSACTIVITYCOMMENTSENDER: {
        if (!"layout/goals_activity_comment_sender_0".equals(tag)) {
          String message = "The tag for goals_activity_comment_sender is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CommentItemBinding2.VIEW_IDS;
        // The sender layout has no avatar, so its slots run one lower than the receiver's: the
        // date moves from 5 to 4, the message from 4 to 3 and the bubble from 3 to 2, and the
        // count drops from 6 to 5.
        Object[] bindings = BindingMapperAccess.mapBindings(view, 5, null, CommentItemBinding2.VIEW_IDS);
        TextView dateText = (TextView) bindings[4];
        TextView message = (TextView) bindings[3];
        LinearLayout bubble = (LinearLayout) bindings[2];
        LinearLayout content = (LinearLayout) bindings[1];
        CommentItemBinding2 binding = new CommentItemBinding2(null, view, dateText, message, bubble);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // A constant outside 1 to 50 returns null rather than throwing, and getDataBinder(View) passes that null on.
      default:
        return null;
    }
  }

  /**
   * Counterpart of bindFirstBlock for LAYOUT_ constants 51 to 100; getDataBinder(View) calls it
   * when (id - 1) / 50 equals 1. It expects the constant, not an R.layout id, and any other value
   * reaches default and returns null. A null tag passed directly fails the equals check of
   * whichever case it reaches and throws IllegalArgumentException.
   */
  public static ViewDataBinding bindSecondBlock(View view, int layoutId, Object tag) {
    switch(layoutId) {
      case LAYOUT_GOALSACTIVITYFRAGMENT: {
        if (!"layout/goals_activity_fragment_0".equals(tag)) {
          String message = "The tag for goals_activity_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = ToolbarFooterBinding.events;
        // Thirteen slots, 0 to 12, with the id table read from a field named events. The header is
        // at slot 1, the activity list at 2, the progress group at 3 to 6, the toolbar and its
        // title at 7 and 8, and the send icon, comment hint, tabs and footer at 9 to 12.
        Object[] bindings = BindingMapperAccess.mapBindings(view, 13, null, ToolbarFooterBinding.events);
        ImageView sendIcon = (ImageView) bindings[9];
        ConstraintLayout footer = (ConstraintLayout) bindings[12];
        ConstraintLayout header = (ConstraintLayout) bindings[1];
        LinearLayout progressContainer = (LinearLayout) bindings[3];
        TextView progressText = (TextView) bindings[6];
        ImageView statusIcon = (ImageView) bindings[4];
        TextView statusText = (TextView) bindings[5];
        RecyclerView activityList = (RecyclerView) bindings[2];
        TabLayout tabs = (TabLayout) bindings[11];
        TextView commentHint = (TextView) bindings[10];
        Toolbar toolbar = (Toolbar) bindings[7];
        TextView toolbarTitle = (TextView) bindings[8];
        // Ten views go to ToolbarFooterBinding, in the order footer, header, progress container,
        // progress text, status icon, status text, activity list, tabs, comment hint, toolbar. The
        // send icon at slot 9 is cast and stays local.
        ToolbarFooterBinding binding = new ToolbarFooterBinding(null, view, footer, header, progressContainer, progressText, statusIcon, statusText, activityList, tabs,
            commentHint, toolbar);
        binding.dirtyFlags = -1L;
        // Seven tags are cleared: the header, the progress container, the root, the progress text,
        // the status icon, the status text and the activity list. The tabs, comment hint, toolbar
        // and footer are passed but keep their tags.
        header.setTag(null);
        progressContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        progressText.setTag(null);
        statusIcon.setTag(null);
        statusText.setTag(null);
        activityList.setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_GOALSACTIVITYPROGRESSUPDATE: {
        if (!"layout/goals_activity_progress_update_0".equals(tag)) {
          String message = "The tag for goals_activity_progress_update is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = ProgressUpdateBinding.sViewsWithIds;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 5, null, ProgressUpdateBinding.sViewsWithIds);
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        View divider = (View) bindings[3];
        ImageView icon = (ImageView) bindings[1];
        TextView dateText = (TextView) bindings[4];
        TextView message = (TextView) bindings[2];
        // ProgressUpdateBinding receives the container, which is slot 0, along with the divider
        // and the date text. The icon at slot 1 and the message at slot 2 are cast and stay local.
        ProgressUpdateBinding binding = new ProgressUpdateBinding(null, view, container, divider, dateText);
        binding.mDirtyFlags = -1L;
        container.setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_GOALSACTIVITYTEXTCOMMENTRECEIVER: {
        if (!"layout/goals_activity_text_comment_receiver_0".equals(tag)) {
          String message = "The tag for goals_activity_text_comment_receiver is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(view, 2, null, null);
        TextView message = (TextView) bindings[1];
        // goals_activity_text_comment_receiver and the sender case below have the same two-slot
        // shape with a null id table. They differ only in the tag string and in the binding class,
        // GoalCommentBinding4 here and GoalCommentBinding5 there.
        GoalCommentBinding4 binding = new GoalCommentBinding4(null, view, message);
        binding.mDirtyFlags = -1L;
        message.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_GOALSACTIVITYTEXTCOMMENTSENDER: {
        if (!"layout/goals_activity_text_comment_sender_0".equals(tag)) {
          String message = "The tag for goals_activity_text_comment_sender is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(view, 2, null, null);
        TextView message = (TextView) bindings[1];
        GoalCommentBinding5 binding = new GoalCommentBinding5(null, view, message);
        binding.mDirtyFlags = -1L;
        message.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // goals_comment_fragment and goals_company_fragment are one-argument cases, bound by
      // CommentEditBinding and CompanyGoalsBinding. Their view lookup is done in those
      // constructors, not here.
      case LAYOUT_GOALSCOMMENTFRAGMENT:
        if (!"layout/goals_comment_fragment_0".equals(tag)) {
          String message = "The tag for goals_comment_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CommentEditBinding(view);
      case LAYOUT_GOALSCOMPANYFRAGMENT:
        if (!"layout/goals_company_fragment_0".equals(tag)) {
          String message = "The tag for goals_company_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CompanyGoalsBinding(view);
      case LAYOUT_GOALSDETAILTIMELINE: {
        if (!"layout/goals_detail_timeline_0".equals(tag)) {
          String message = "The tag for goals_detail_timeline is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = GoalTimelineBindingImpl.viewIds;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 7, null, GoalTimelineBindingImpl.viewIds);
        TextView dateText = (TextView) bindings[6];
        TextView authorText = (TextView) bindings[5];
        TextView valueText = (TextView) bindings[3];
        TextView titleText = (TextView) bindings[2];
        TextView progressText = (TextView) bindings[1];
        TimeLineView timeline = (TimeLineView) bindings[4];
        // GoalTimelineBindingImpl receives the date, author, value and title texts and the
        // TimeLineView from slot 4. The progress text at slot 1 is cast and stays local, and only
        // the root's tag is cleared.
        GoalTimelineBindingImpl binding = new GoalTimelineBindingImpl(null, view, dateText, authorText, valueText, titleText, timeline);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // goals_details_details_fragment and, below, goals_details_key_result_fragment are bound by
      // GoalDetailsBinding6 and GoalDetailsBinding2 through one-argument constructors, unlike the
      // completion and range detail views in bindFirstBlock, which map their views here.
      case LAYOUT_GOALSDETAILSDETAILSFRAGMENT:
        if (!"layout/goals_details_details_fragment_0".equals(tag)) {
          String message = "The tag for goals_details_details_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new GoalDetailsBinding6(view);
      case LAYOUT_GOALSDETAILSFRAGMENT: {
        if (!"layout/goals_details_fragment_0".equals(tag)) {
          String message = "The tag for goals_details_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = GoalsPagerBinding.viewIndexMap;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 6, null, GoalsPagerBinding.viewIndexMap);
        ImageView backButton = (ImageView) bindings[2];
        ViewPager2 pager = (ViewPager2) bindings[3];
        LinearLayout tabsContainer = (LinearLayout) bindings[4];
        TabLayout tabs = (TabLayout) bindings[5];
        Toolbar toolbar = (Toolbar) bindings[1];
        // GoalsPagerBinding receives back button, pager, tabs and toolbar. The tabs container at
        // slot 4 stays local, and only the root's tag is cleared.
        GoalsPagerBinding binding = new GoalsPagerBinding(null, view, backButton, pager, tabs, toolbar);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_GOALSDETAILSKEYRESULTFRAGMENT:
        if (!"layout/goals_details_key_result_fragment_0".equals(tag)) {
          String message = "The tag for goals_details_key_result_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new GoalDetailsBinding2(view);
      case LAYOUT_GOALSFILTERFRAGMENT: {
        if (!"layout/goals_filter_fragment_0".equals(tag)) {
          String message = "The tag for goals_filter_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = ValteLorBinding.viewsWithIds;
        // Sixteen slots. The two date inputs, at slots 4 and 5, are both TextInputEditText, and
        // the owner and status lists, at 6 and 2, are both DatedRecyclerView. Their layouts at 12
        // and 13 and the content at 14 are cast and kept local.
        Object[] bindings = BindingMapperAccess.mapBindings(view, 16, null, ValteLorBinding.viewsWithIds);
        ConstraintLayout content = (ConstraintLayout) bindings[14];
        LinearLayout datesContainer = (LinearLayout) bindings[3];
        TextInputLayout startDateLayout = (TextInputLayout) bindings[12];
        TextInputEditText startDateInput = (TextInputEditText) bindings[4];
        TextView datesTitle = (TextView) bindings[11];
        ConstraintLayout ownerHeader = (ConstraintLayout) bindings[10];
        TextInputLayout endDateLayout = (TextInputLayout) bindings[13];
        TextInputEditText endDateInput = (TextInputEditText) bindings[5];
        LinearLayout buttonsContainer = (LinearLayout) bindings[9];
        MaterialButton applyButton = (MaterialButton) bindings[7];
        MaterialButton resetButton = (MaterialButton) bindings[15];
        DatedRecyclerView ownerList = (DatedRecyclerView) bindings[6];
        DatedRecyclerView statusList = (DatedRecyclerView) bindings[2];
        Toolbar toolbar = (Toolbar) bindings[8];
        TextView statusTitle = (TextView) bindings[1];
        // The constructor takes the start input before the end input and the owner list before the
        // status list. These pairs share a type, so this order is the only thing that keeps them
        // apart; swapping either pair would compile and bind the wrong view. Eleven arguments
        // follow the root view.
        ValteLorBinding binding = new ValteLorBinding(null, view, datesContainer, startDateInput, endDateInput, applyButton, resetButton, ownerList, statusList, toolbar, statusTitle);
        binding.dirtyFlags = -1L;
        // Eight tags are cleared: the dates container, both date inputs, the root, the apply
        // button, both lists and the status title. The reset button and the toolbar are passed but
        // keep their tags.
        datesContainer.setTag(null);
        startDateInput.setTag(null);
        endDateInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        applyButton.setTag(null);
        ownerList.setTag(null);
        statusList.setTag(null);
        statusTitle.setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_GOALSFRAGMENT: {
        if (!"layout/goals_fragment_0".equals(tag)) {
          String message = "The tag for goals_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = GoalsBinding.sViewsWithIds;
        // goals_fragment resembles goals_details_fragment but adds a toolbar title at slot 2,
        // which moves the other views up by one: the pager from 3 to 4, the tabs container from 4
        // to 5 and the tabs from 5 to 6. The toolbar stays at slot 1.
        Object[] bindings = BindingMapperAccess.mapBindings(view, 7, null, GoalsBinding.sViewsWithIds);
        ImageView filterButton = (ImageView) bindings[3];
        ViewPager2 pager = (ViewPager2) bindings[4];
        LinearLayout tabsContainer = (LinearLayout) bindings[5];
        TabLayout tabs = (TabLayout) bindings[6];
        Toolbar toolbar = (Toolbar) bindings[1];
        TextView toolbarTitle = (TextView) bindings[2];
        GoalsBinding binding = new GoalsBinding(null, view, filterButton, pager, tabs, toolbar, toolbarTitle);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_GOALSMULTISELECTLISTITEM: {
        if (!"layout/goals_multi_select_list_item_0".equals(tag)) {
          String message = "The tag for goals_multi_select_list_item is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(view, 2, null, null);
        ToggleButton toggle = (ToggleButton) bindings[1];
        // The toggle is at slot 1 here, under a ConstraintLayout root, whereas in break_list_item
        // it is the root at slot 0. Both layouts hold a ToggleButton, but their cases cannot be
        // merged because the slot and the binding class differ.
        FilterToggleBinding binding = new FilterToggleBinding(null, view, toggle);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        toggle.setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_GOALSOVERDUELAYOUT: {
        if (!"layout/goals_overdue_layout_0".equals(tag)) {
          String message = "The tag for goals_overdue_layout is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = RedSignItemBinding.sViewsWithIds;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 3, null, RedSignItemBinding.sViewsWithIds);
        TextView message = (TextView) bindings[1];
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        ImageView icon = (ImageView) bindings[2];
        // RedSignItemBinding receives the message and the container. The container is slot 0, so
        // both setTag calls below cover the message and the root; the icon at slot 2 stays local.
        RedSignItemBinding binding = new RedSignItemBinding(null, view, message, container);
        binding.mDirtyFlags = -1L;
        message.setTag(null);
        container.setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_GOALSOVERVIEWTEAMVIEW: {
        if (!"layout/goals_overview_team_view_0".equals(tag)) {
          String message = "The tag for goals_overview_team_view is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = TeamOverviewBinding.sViewsWithIds;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 13, null, TeamOverviewBinding.sViewsWithIds);
        LinearLayoutCompat statsContainer = (LinearLayoutCompat) bindings[5];
        View divider = (View) bindings[7];
        TextView completedText = (TextView) bindings[6];
        TextView totalText = (TextView) bindings[12];
        TextView progressText = (TextView) bindings[9];
        LinearLayoutCompat footerContainer = (LinearLayoutCompat) bindings[11];
        ConstraintLayout progressContent = (ConstraintLayout) bindings[4];
        CardView progressCard = (CardView) bindings[3];
        ConstraintLayout content = (ConstraintLayout) bindings[1];
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        View footerDivider = (View) bindings[10];
        Object included = bindings[2];
        // When slot 2 is null, the ternary passes null as the header instead of calling
        // TeamSelectBinding.bind, so TeamOverviewBinding must be able to take a missing header.
        // When the slot is filled, the included root is bound by TeamSelectBinding's own bind
        // method, not through this mapper's switches.
        TeamSelectBinding header = included != null ? TeamSelectBinding.bind((View) included) : null;
        LinearLayoutCompat overdueContainer = (LinearLayoutCompat) bindings[8];
        // Nine views and the header go to TeamOverviewBinding. The three LinearLayoutCompat
        // containers, the progress card and the progress content are cast and kept local. Only the
        // content at slot 1 and the container at slot 0 have their tags cleared.
        TeamOverviewBinding binding = new TeamOverviewBinding(null, view, divider, completedText, totalText, progressText, content, container, footerDivider, header);
        binding.mDirtyFlags = -1L;
        content.setTag(null);
        container.setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // goals_overview_view, goals_personal_fragment and goals_simple_overview_view are
      // one-argument cases, bound by OverviewProgressBinding, GoalsOverviewBinding2 and
      // GoalCardBinding2 respectively.
      case LAYOUT_GOALSOVERVIEWVIEW:
        if (!"layout/goals_overview_view_0".equals(tag)) {
          String message = "The tag for goals_overview_view is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new OverviewProgressBinding(view);
      case LAYOUT_GOALSPERSONALFRAGMENT:
        if (!"layout/goals_personal_fragment_0".equals(tag)) {
          String message = "The tag for goals_personal_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new GoalsOverviewBinding2(view);
      case LAYOUT_GOALSSIMPLEOVERVIEWVIEW:
        if (!"layout/goals_simple_overview_view_0".equals(tag)) {
          String message = "The tag for goals_simple_overview_view is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new GoalCardBinding2(view);
      case LAYOUT_GOALSSIMPLEOVERVIEWVIEWLOADING: {
        if (!"layout/goals_simple_overview_view_loading_0".equals(tag)) {
          String message = "The tag for goals_simple_overview_view_loading is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = GoalsBinding2.goalViewIds;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 7, null, GoalsBinding2.goalViewIds);
        ImageView icon = (ImageView) bindings[3];
        View titlePlaceholder = (View) bindings[6];
        CardView card = (CardView) bindings[2];
        View subtitlePlaceholder = (View) bindings[5];
        ConstraintLayout content = (ConstraintLayout) bindings[1];
        LinearLayout textContainer = (LinearLayout) bindings[4];
        // The loading variant of the simple overview uses GoalsBinding2 with its own id table,
        // goalViewIds. It passes the two placeholders at slots 6 and 5 and the content at slot 1,
        // and it clears the content and root tags.
        GoalsBinding2 binding = new GoalsBinding2(null, view, titlePlaceholder, subtitlePlaceholder, content);
        binding.mDirtyFlags = -1L;
        content.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_GOALSTEAMFRAGMENT: {
        if (!"layout/goals_team_fragment_0".equals(tag)) {
          String message = "The tag for goals_team_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = TeamGoalsBindingImpl.viewIds;
        // Nineteen slots, 0 to 18. Slot 2 again holds an included team-select layout, and slots 0
        // and 1 are both ConstraintLayout roots of nested layers; the goals list at 18 is the
        // highest index.
        Object[] bindings = BindingMapperAccess.mapBindings(view, 19, null, TeamGoalsBindingImpl.viewIds);
        View headerDivider = (View) bindings[11];
        ConstraintLayout emptyContainer = (ConstraintLayout) bindings[6];
        ImageView emptyIcon = (ImageView) bindings[5];
        TextView overviewTitle = (TextView) bindings[13];
        LottieAnimationView loadingAnimation = (LottieAnimationView) bindings[7];
        TextView emptySubtitle = (TextView) bindings[9];
        TextView emptyTitle = (TextView) bindings[8];
        ImageView sortIcon = (ImageView) bindings[12];
        NestedScrollView scrollView = (NestedScrollView) bindings[10];
        RecyclerView membersList = (RecyclerView) bindings[16];
        GoalsOverviewView overview = (GoalsOverviewView) bindings[14];
        FrameLayout listContainer = (FrameLayout) bindings[17];
        RecyclerView goalsList = (RecyclerView) bindings[18];
        TextView goalsTitle = (TextView) bindings[15];
        Object included = bindings[2];
        TeamSelectBinding header = included != null ? TeamSelectBinding.bind((View) included) : null;
        Toolbar toolbar = (Toolbar) bindings[3];
        TextView toolbarTitle = (TextView) bindings[4];
        // Fourteen arguments follow the root view. Three are TextView (the overview title, the
        // empty title and the toolbar title) and two are RecyclerView (the members list and the
        // goals list), so argument order matters for those. The header may be null, exactly as in
        // goals_overview_team_view.
        TeamGoalsBindingImpl binding = new TeamGoalsBindingImpl(null, view, headerDivider, emptyContainer, emptyIcon, overviewTitle, emptyTitle, scrollView, membersList, overview, listContainer,
            goalsList, header, toolbar, toolbarTitle);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Both slot 0 and slot 1 were cast to ConstraintLayout and cleared just above. Slot 1 is
        // not passed to the constructor, so those casts are the only step that resets its tag.
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_GOALSTEAMMEMBERSFRAGMENT: {
        if (!"layout/goals_team_members_fragment_0".equals(tag)) {
          String message = "The tag for goals_team_members_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = ToolbarRecyclerBinding.viewIdMap;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 3, null, ToolbarRecyclerBinding.viewIdMap);
        RecyclerView list = (RecyclerView) bindings[1];
        Toolbar toolbar = (Toolbar) bindings[2];
        // ToolbarRecyclerBinding receives the list from slot 1 and the toolbar from slot 2, and it
        // uses dirtyFlags and viewIdMap as its field names. The list's tag and the root's are
        // cleared; the toolbar keeps its own.
        ToolbarRecyclerBinding binding = new ToolbarRecyclerBinding(null, view, list, toolbar);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        list.setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_HEADINGADDITIONALFIELD: {
        if (!"layout/heading_additional_field_0".equals(tag)) {
          String message = "The tag for heading_additional_field is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = HeaderDividerBinding.sViewsWithIds;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 3, null, HeaderDividerBinding.sViewsWithIds);
        View divider = (View) bindings[2];
        TextView title = (TextView) bindings[1];
        // HeaderDividerBinding receives only the divider from slot 2. The title at slot 1 is
        // type-checked and kept local. The root is a LinearLayout.
        HeaderDividerBinding binding = new HeaderDividerBinding(null, view, divider);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // key_result_comment_fragment is bound by CommentDialogBinding's one-argument constructor,
      // with nothing beyond the tag check done here.
      case LAYOUT_KEYRESULTCOMMENTFRAGMENT:
        if (!"layout/key_result_comment_fragment_0".equals(tag)) {
          String message = "The tag for key_result_comment_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CommentDialogBinding(view);
      case LAYOUT_LINKEDGOALVIEW: {
        if (!"layout/linked_goal_view_0".equals(tag)) {
          String message = "The tag for linked_goal_view is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = GoalItemBinding.sViewsWithIds;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 16, null, GoalItemBinding.sViewsWithIds);
        LinearLayout progressContainer = (LinearLayout) bindings[15];
        MaterialCardView card = (MaterialCardView) bindings[1];
        ImageView avatar = (ImageView) bindings[2];
        View divider = (View) bindings[8];
        TextView dueDateText = (TextView) bindings[13];
        ImageView statusIcon = (ImageView) bindings[3];
        PieChart chart = (PieChart) bindings[4];
        TextView progressText = (TextView) bindings[5];
        TextView ownerText = (TextView) bindings[14];
        ImageView typeIcon = (ImageView) bindings[9];
        TextView typeText = (TextView) bindings[10];
        LinearLayoutCompat footer = (LinearLayoutCompat) bindings[12];
        ConstraintLayout details = (ConstraintLayout) bindings[11];
        TextView titleText = (TextView) bindings[7];
        TextView percentText = (TextView) bindings[6];
        // Thirteen views go to GoalItemBinding, including the PieChart from the charting library
        // at slot 4. The card at 1, the status icon at 3, the footer at 12 and the progress
        // container at 15 are cast and kept local. Only the root's tag is cleared.
        GoalItemBinding binding = new GoalItemBinding(null, view, avatar, divider, dueDateText, chart, progressText, ownerText, typeIcon, typeText, details,
            titleText, percentText);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // list_item and list_item_header are bound by SwipeItemBinding2 and TimesheetItemBinding
      // through one-argument constructors. The two layouts have distinct tags, so neither check
      // can accept the other layout's view.
      case LAYOUT_LISTITEM:
        if (!"layout/list_item_0".equals(tag)) {
          String message = "The tag for list_item is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new SwipeItemBinding2(view);
      case LAYOUT_LISTITEMHEADER:
        if (!"layout/list_item_header_0".equals(tag)) {
          String message = "The tag for list_item_header is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new TimesheetItemBinding(view);
      case LAYOUT_LISTITEMLOADING: {
        if (!"layout/list_item_loading_0".equals(tag)) {
          String message = "The tag for list_item_loading is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = ProgressBarBinding.sViewsWithIds;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 2, null, ProgressBarBinding.sViewsWithIds);
        ProgressBar progressBar = (ProgressBar) bindings[1];
        // ProgressBarBinding follows the root, 0, null constructor shape. The progress bar at slot
        // 1 is cast but not passed, and the root is a LinearLayout.
        ProgressBarBinding binding = new ProgressBarBinding(view, 0, null);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_LISTITEMWORKSPACE:
        if (!"layout/list_item_workspace_0".equals(tag)) {
          String message = "The tag for list_item_workspace is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new WorkspaceItemBinding(view);
      case LAYOUT_LISTWIDGETITEM: {
        if (!"layout/list_widget_item_0".equals(tag)) {
          String message = "The tag for list_widget_item is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = TextBarrierBinding.events;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 8, null, TextBarrierBinding.events);
        Barrier startBarrier = (Barrier) bindings[5];
        Barrier endBarrier = (Barrier) bindings[7];
        ImageView icon = (ImageView) bindings[1];
        LinearLayout valueContainer = (LinearLayout) bindings[6];
        TextView title = (TextView) bindings[2];
        TextView subtitle = (TextView) bindings[3];
        TextView value = (TextView) bindings[4];
        // TextBarrierBinding uses the root-first constructor form, view, icon, title, subtitle,
        // value, then null, like ImageTextBinding. The two barriers at 5 and 7 and the value
        // container at 6 stay local.
        TextBarrierBinding binding = new TextBarrierBinding(view, icon, title, subtitle, value, null);
        binding.dirtyFlags = -1L;
        icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        title.setTag(null);
        subtitle.setTag(null);
        value.setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_LISTWIDGETVIEW: {
        if (!"layout/list_widget_view_0".equals(tag)) {
          String message = "The tag for list_widget_view is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = SummaryItemBinding2.VIEW_IDS;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 7, null, SummaryItemBinding2.VIEW_IDS);
        RecyclerView list = (RecyclerView) bindings[4];
        TextView emptyText = (TextView) bindings[3];
        FrameLayout headerContainer = (FrameLayout) bindings[2];
        TextView actionText = (TextView) bindings[5];
        TextView title = (TextView) bindings[1];
        View divider = (View) bindings[6];
        // SummaryItemBinding2 receives six views. The list, empty text, header container, title
        // and root have their tags cleared, but the action text at slot 5 and the divider at 6
        // keep theirs.
        SummaryItemBinding2 binding = new SummaryItemBinding2(null, view, list, emptyText, headerContainer, actionText, title, divider);
        binding.dirtyFlags = -1L;
        list.setTag(null);
        emptyText.setTag(null);
        headerContainer.setTag(null);
        title.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // lock_fragment, login_fragment, login_selection_fragment, main_fragment and
      // multi_select_list_item form a run of one-argument cases, bound by LockSubtitleBinding,
      // LoginBinding3, SignInBinding, DashboardBinding3 and FilterItemBinding2.
      case LAYOUT_LOCKFRAGMENT:
        if (!"layout/lock_fragment_0".equals(tag)) {
          String message = "The tag for lock_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new LockSubtitleBinding(view);
      case LAYOUT_LOGINFRAGMENT:
        if (!"layout/login_fragment_0".equals(tag)) {
          String message = "The tag for login_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new LoginBinding3(view);
      case LAYOUT_LOGINSELECTIONFRAGMENT:
        if (!"layout/login_selection_fragment_0".equals(tag)) {
          String message = "The tag for login_selection_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new SignInBinding(view);
      case LAYOUT_MAINFRAGMENT:
        if (!"layout/main_fragment_0".equals(tag)) {
          String message = "The tag for main_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new DashboardBinding3(view);
      case LAYOUT_MULTISELECTLISTITEM:
        if (!"layout/multi_select_list_item_0".equals(tag)) {
          String message = "The tag for multi_select_list_item is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new FilterItemBinding2(view);
      case LAYOUT_MULTISESSIONVIEW: {
        if (!"layout/multi_session_view_0".equals(tag)) {
          String message = "The tag for multi_session_view is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = ItemImageTitleBinding.viewIndexMap;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 3, null, ItemImageTitleBinding.viewIndexMap);
        ImageView avatar = (ImageView) bindings[1];
        LinearLayout container = (LinearLayout) bindings[0];
        TextView name = (TextView) bindings[2];
        // ItemImageTitleBinding receives avatar, container and name. The container is slot 0 and
        // is the only view whose tag is cleared. This class uses the field names viewIndexMap and
        // dirtyFlags.
        ItemImageTitleBinding binding = new ItemImageTitleBinding(null, view, avatar, container, name);
        binding.dirtyFlags = -1L;
        container.setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // The colleague time-off item and its pending variant are bound by two distinct one-argument
      // classes, CalendarLeaveItemBinding and CalendarLeaveItemBinding2. The tag decides which one
      // is built.
      case LAYOUT_NEWCALENDARCOLLEAGUETIMEOFFITEM:
        if (!"layout/new_calendar_colleague_time_off_item_0".equals(tag)) {
          String message = "The tag for new_calendar_colleague_time_off_item is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CalendarLeaveItemBinding(view);
      case LAYOUT_NEWCALENDARCOLLEAGUETIMEOFFITEMPENDING:
        if (!"layout/new_calendar_colleague_time_off_item_pending_0".equals(tag)) {
          String message = "The tag for new_calendar_colleague_time_off_item_pending is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CalendarLeaveItemBinding2(view);
      case LAYOUT_NEWCALENDAREMPTYITEM: {
        if (!"layout/new_calendar_empty_item_0".equals(tag)) {
          String message = "The tag for new_calendar_empty_item is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = NoMoreEventsBinding.sViewsWithIds;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 4, null, NoMoreEventsBinding.sViewsWithIds);
        LottieAnimationView animation = (LottieAnimationView) bindings[1];
        TextView subtitle = (TextView) bindings[3];
        TextView title = (TextView) bindings[2];
        // NoMoreEventsBinding follows the root, 0, null constructor shape. The animation and both
        // texts are cast and kept local. The root is a LinearLayoutCompat, a type used as a root
        // by only a few layouts in this file.
        NoMoreEventsBinding binding = new NoMoreEventsBinding(view, 0, null);
        binding.mDirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_NEWCALENDARENDLISTITEM:
        if (!"layout/new_calendar_end_list_item_0".equals(tag)) {
          String message = "The tag for new_calendar_end_list_item is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ShiftDayItemBinding(view);
      case LAYOUT_NEWCALENDARFRAGMENT: {
        if (!"layout/new_calendar_fragment_0".equals(tag)) {
          String message = "The tag for new_calendar_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = CalendarScreenBinding2.CLOCK_VIEW_IDS;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 15, null, CalendarScreenBinding2.CLOCK_VIEW_IDS);
        Barrier barrier = (Barrier) bindings[11];
        LinearLayout emptyContainer = (LinearLayout) bindings[6];
        FrameLayout listContainer = (FrameLayout) bindings[3];
        MotionLayout motionLayout = (MotionLayout) bindings[9];
        // The full package name is needed here, because CalendarView as a simple name already
        // refers to the imported com.kizitonwose.calendar.view type used in calendar_view. The
        // cast checks against this newcalendar class, not the imported one.
        com.zenvonor.hr.newcalendar.CalendarView calendar = (com.zenvonor.hr.newcalendar.CalendarView) bindings[10];
        TextView legendTimeOff = (TextView) bindings[14];
        TextView legendShift = (TextView) bindings[13];
        TextView legendHoliday = (TextView) bindings[12];
        LottieAnimationView loadingAnimation = (LottieAnimationView) bindings[5];
        ExtendedRecyclerView eventList = (ExtendedRecyclerView) bindings[4];
        Toolbar toolbar = (Toolbar) bindings[7];
        LinearLayout header = (LinearLayout) bindings[2];
        TextView toolbarTitle = (TextView) bindings[8];
        TextView monthTitle = (TextView) bindings[1];
        // Thirteen views go to CalendarScreenBinding2, starting with the empty container and
        // ending with the month title. The barrier at 11 and two of the three legend texts, at 12
        // and 13, are cast but kept local; only the legend text from slot 14 is passed.
        CalendarScreenBinding2 binding = new CalendarScreenBinding2(null, view, emptyContainer, listContainer, motionLayout, calendar, legendTimeOff, loadingAnimation, eventList, toolbar,
            header, toolbarTitle, monthTitle);
        // Seven tags are cleared after the flags are set: the empty container, the list container,
        // the loading animation, the root, the event list, the header and the month title.
        binding.mDirtyFlags = -1L;
        emptyContainer.setTag(null);
        listContainer.setTag(null);
        loadingAnimation.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        eventList.setTag(null);
        header.setTag(null);
        monthTitle.setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // This is constant 100, placed among the 90s. It is still within 51 to 100 and so belongs in
      // this switch. The case has the same five-slot shape as time_off_history_fragment in
      // getDataBinder(View), but it builds EmptyListBinding rather than PelleFenBinding.
      case LAYOUT_PENDINGTIMEOFFHISTORYFRAGMENT: {
        if (!"layout/pending_time_off_history_fragment_0".equals(tag)) {
          String message = "The tag for pending_time_off_history_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = EmptyListBinding.viewIndexMap;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 5, null, EmptyListBinding.viewIndexMap);
        TextView emptySubtitle = (TextView) bindings[4];
        TextView emptyTitle = (TextView) bindings[3];
        ExtendedRecyclerView list = (ExtendedRecyclerView) bindings[1];
        LinearLayout emptyContainer = (LinearLayout) bindings[2];
        EmptyListBinding binding = new EmptyListBinding(null, view, list, emptyContainer);
        binding.dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        list.setTag(null);
        emptyContainer.setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      // The public-holiday, replacement, shift, start-list and time-off calendar items are all
      // one-argument cases. They are bound by LeaveCalendarDayBinding, LeaveCalendarItemBinding,
      // ShiftCalendarBinding, ShiftCalendarCardBinding and CalendarDayBinding.
      case LAYOUT_NEWCALENDARPUBLICHOLIDAYITEM:
        if (!"layout/new_calendar_public_holiday_item_0".equals(tag)) {
          String message = "The tag for new_calendar_public_holiday_item is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new LeaveCalendarDayBinding(view);
      case LAYOUT_NEWCALENDARREPLACEMENTITEM:
        if (!"layout/new_calendar_replacement_item_0".equals(tag)) {
          String message = "The tag for new_calendar_replacement_item is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new LeaveCalendarItemBinding(view);
      case LAYOUT_NEWCALENDARSHIFTITEM:
        if (!"layout/new_calendar_shift_item_0".equals(tag)) {
          String message = "The tag for new_calendar_shift_item is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ShiftCalendarBinding(view);
      case LAYOUT_NEWCALENDARSTARTLISTITEM:
        if (!"layout/new_calendar_start_list_item_0".equals(tag)) {
          String message = "The tag for new_calendar_start_list_item is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new ShiftCalendarCardBinding(view);
      case LAYOUT_NEWCALENDARTIMEOFFITEM:
        if (!"layout/new_calendar_time_off_item_0".equals(tag)) {
          String message = "The tag for new_calendar_time_off_item is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        return new CalendarDayBinding(view);
      case LAYOUT_NOPERMISSIONSFRAGMENT: {
        if (!"layout/no_permissions_fragment_0".equals(tag)) {
          String message = "The tag for no_permissions_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object[] bindings = BindingMapperAccess.mapBindings(view, 1, null, null);
        // The last argument is 1 here and 0 for goal_key_result_item_view. Only the root is
        // mapped, and it is cast to ConstraintLayout before its tag is cleared.
        SwitchableBinding binding = new SwitchableBinding(null, view, 0, 1);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_NOTIFICATIONFRAGMENT: {
        if (!"layout/notification_fragment_0".equals(tag)) {
          String message = "The tag for notification_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = FirstTimeButtonsBindingImpl.viewIds;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 5, null, FirstTimeButtonsBindingImpl.viewIds);
        ConstraintLayout content = (ConstraintLayout) bindings[2];
        MaterialButton enableButton = (MaterialButton) bindings[4];
        MaterialButton skipButton = (MaterialButton) bindings[3];
        LottieAnimationView animation = (LottieAnimationView) bindings[1];
        // The skip button at slot 3 is passed before the enable button at slot 4, and both are
        // MaterialButton, so their order in this call decides which view the binding treats as
        // which. The content and the animation stay local.
        FirstTimeButtonsBindingImpl binding = new FirstTimeButtonsBindingImpl(null, view, skipButton, enableButton);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      case LAYOUT_OUTOFOFFICEDETAILFRAGMENT: {
        if (!"layout/out_of_office_detail_fragment_0".equals(tag)) {
          String message = "The tag for out_of_office_detail_fragment is invalid. Received: " + tag;
          throw new IllegalArgumentException(message);
        }
        Object ids = LeaveDetailBinding.viewIdMap;
        Object[] bindings = BindingMapperAccess.mapBindings(view, 13, null, LeaveDetailBinding.viewIdMap);
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        TextView endDateText = (TextView) bindings[7];
        TextView startDateText = (TextView) bindings[6];
        TextView replacementName = (TextView) bindings[10];
        TextView replacementTitle = (TextView) bindings[11];
        AppCompatImageView typeIcon = (AppCompatImageView) bindings[5];
        TextView typeText = (TextView) bindings[4];
        TextView durationText = (TextView) bindings[9];
        TextView durationLabel = (TextView) bindings[8];
        Toolbar toolbar = (Toolbar) bindings[2];
        TextView toolbarTitle = (TextView) bindings[3];
        View divider = (View) bindings[12];
        // Ten views go to LeaveDetailBinding. The app bar, the type text at slot 4 and the toolbar
        // title at slot 3 are cast and kept local. The type icon is an AppCompatImageView, so a
        // plain ImageView at slot 5 would fail the cast.
        LeaveDetailBinding binding = new LeaveDetailBinding(null, view, endDateText, startDateText, replacementName, replacementTitle, typeIcon, durationText, durationLabel, toolbar, divider);
        binding.dirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        BindingMapperAccess.setRootTag(binding, view);
        binding.invalidateAll();
        return binding;
      }
      default:
        return null;
    }
  }

  /**
   * A new list and a new base-adapters mapper are created on every call, so callers never share
   * one list instance. The capacity of 1 matches the single entry added.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return result;
  }

  /**
   * This overload binds layouts inflated as several root views. An empty array returns null before
   * the table is read. A registered layout other than summary_dates_footer_view skips the inner if
   * and also returns null, so for those layouts this overload reports that it does not handle them
   * rather than throwing.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // views.length is read directly, so a null array throws NullPointerException instead of
    // returning null.
    if(views.length != 0) {
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if(localizedLayoutId > 0) {
        // Only the first root view supplies the tag; tags on later elements are never compared. A
        // null first element throws NullPointerException from getTag.
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // summary_dates_footer_view (constant 120) is the only layout accepted here. The tag
        // string must stay identical to the one checked in the matching case of getDataBinder(View), because both
        // paths build SummaryCardBinding.
        if (localizedLayoutId == LAYOUT_SUMMARYDATESFOOTERVIEW) {
          if (!"layout/summary_dates_footer_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for summary_dates_footer_view is invalid. Received: " + tag);
          }
          // SummaryCardBinding receives the whole array, not just views[0], so every root view the
          // caller passed reaches the binding.
          return new SummaryCardBinding(views);
        }
      }
    }
    return null;
  }

  /**
   * This overload binds a layout inflated to one root view, and the component argument plays no
   * part. The steps run in a fixed order: the table lookup, then the presence of a tag, then the
   * range dispatch, then the tag comparison inside the chosen switch. An unregistered layout
   * therefore returns null whatever its tag, while a registered one with no tag throws before any
   * binding code runs.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The same 0-for-missing rule as in getDataBinder(View[]) decides whether the layout belongs to this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // getTag reads the view's plain tag, not a keyed one. A null view throws
      // NullPointerException here, but only for a registered layout; an unregistered layout
      // returned null before the view was touched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in blocks of 50 ids
      int block = (localizedLayoutId - 1) / 50;
      // Worked cases: constant 50 gives 49 / 50 = 0 and goes to bindFirstBlock; 51 gives 50 / 50 =
      // 1 and goes to bindSecondBlock. Each helper's result, including null from its default, is
      // returned directly, so nothing after these ifs runs for blocks 0 and 1.
      if (block == 0) {
        return bindFirstBlock(view, localizedLayoutId, tag);
      }
      if (block == 1) {
        return bindSecondBlock(view, localizedLayoutId, tag);
      }
      // Block 2 is handled inline. Its switch ends in default with break rather than return, so a
      // constant from 101 to 150 that matches no label leaves the switch and reaches the final
      // return null.
      if (block == 2) {
        switch(localizedLayoutId) {
          // time_off_history_fragment (125) is the first label here, although its value is not the
          // lowest in the range; the rest of this switch does not follow numeric order either. Its
          // five-slot shape matches pending_time_off_history_fragment in bindSecondBlock.
          case LAYOUT_TIMEOFFHISTORYFRAGMENT: {
            if (!"layout/time_off_history_fragment_0".equals(tag)) {
              String message = "The tag for time_off_history_fragment is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object ids = PelleFenBinding.sViewsWithIds;
            Object[] bindings = BindingMapperAccess.mapBindings(view, 5, null, PelleFenBinding.sViewsWithIds);
            TextView emptySubtitle = (TextView) bindings[4];
            TextView emptyTitle = (TextView) bindings[3];
            ExtendedRecyclerView list = (ExtendedRecyclerView) bindings[1];
            LinearLayout emptyContainer = (LinearLayout) bindings[2];
            PelleFenBinding binding = new PelleFenBinding(null, view, list, emptyContainer);
            binding.mDirtyFlags = -1L;
            ((CoordinatorLayout) bindings[0]).setTag(null);
            list.setTag(null);
            emptyContainer.setTag(null);
            BindingMapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // quick_feedback_behalf_fragment, quick_feedback_history_list_request_item and
          // radio_question_type_view are one-argument cases, bound by BehalfSelectionBinding,
          // ListWidgetItemBinding and OptionSelectionBinding.
          case LAYOUT_QUICKFEEDBACKBEHALFFRAGMENT:
            if (!"layout/quick_feedback_behalf_fragment_0".equals(tag)) {
              String message = "The tag for quick_feedback_behalf_fragment is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            return new BehalfSelectionBinding(view);
          case LAYOUT_QUICKFEEDBACKHISTORYLISTREQUESTITEM:
            if (!"layout/quick_feedback_history_list_request_item_0".equals(tag)) {
              String message = "The tag for quick_feedback_history_list_request_item is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            return new ListWidgetItemBinding(view);
          case LAYOUT_RADIOQUESTIONTYPEVIEW:
            if (!"layout/radio_question_type_view_0".equals(tag)) {
              String message = "The tag for radio_question_type_view is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            return new OptionSelectionBinding(view);
          case LAYOUT_READONLYFIELD: {
            if (!"layout/read_only_field_0".equals(tag)) {
              String message = "The tag for read_only_field is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object ids = ReadOnlyFieldBinding.sViewsWithIds;
            Object[] bindings = BindingMapperAccess.mapBindings(view, 5, null, ReadOnlyFieldBinding.sViewsWithIds);
            ImageView endIcon = (ImageView) bindings[4];
            ImageView startIcon = (ImageView) bindings[1];
            TextView label = (TextView) bindings[2];
            ConstraintLayout container = (ConstraintLayout) bindings[0];
            TextView value = (TextView) bindings[3];
            // ReadOnlyFieldBinding receives all five mapped views: end icon, start icon, label,
            // container and value. read_only_field_small_icon below maps the same five slots but
            // its binding, ReadOnlyFieldBindingImpl, receives only the container.
            ReadOnlyFieldBinding binding = new ReadOnlyFieldBinding(null, view, endIcon, startIcon, label, container, value);
            binding.mDirtyFlags = -1L;
            container.setTag(null);
            BindingMapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case LAYOUT_READONLYFIELDSMALLICON: {
            if (!"layout/read_only_field_small_icon_0".equals(tag)) {
              String message = "The tag for read_only_field_small_icon is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object ids = ReadOnlyFieldBindingImpl.viewIds;
            Object[] bindings = BindingMapperAccess.mapBindings(view, 5, null, ReadOnlyFieldBindingImpl.viewIds);
            ImageView endIcon = (ImageView) bindings[4];
            TextView label = (TextView) bindings[2];
            ConstraintLayout container = (ConstraintLayout) bindings[0];
            ImageView startIcon = (ImageView) bindings[1];
            TextView value = (TextView) bindings[3];
            // Only the container, slot 0, reaches ReadOnlyFieldBindingImpl, and its tag is the
            // only one cleared. The two icons and the two texts are cast in the same slots as in
            // read_only_field, so both layouts must keep the same view types at those positions.
            ReadOnlyFieldBindingImpl binding = new ReadOnlyFieldBindingImpl(null, view, container);
            binding.dirtyFlags = -1L;
            container.setTag(null);
            BindingMapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // routing_fragment is bound by FrameLayoutBindingImpl, and
          // quick_feedback_details_sent_fragment, next, by MiviTorDetailsBinding, both through
          // one-argument constructors.
          case LAYOUT_ROUTINGFRAGMENT:
            if (!"layout/routing_fragment_0".equals(tag)) {
              String message = "The tag for routing_fragment is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            return new FrameLayoutBindingImpl(view);
          case LAYOUT_QUICKFEEDBACKDETAILSSENTFRAGMENT:
            if (!"layout/quick_feedback_details_sent_fragment_0".equals(tag)) {
              String message = "The tag for quick_feedback_details_sent_fragment is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            return new MiviTorDetailsBinding(view);
          case LAYOUT_QUICKFEEDBACKHISTORYFRAGMENT: {
            if (!"layout/quick_feedback_history_fragment_0".equals(tag)) {
              String message = "The tag for quick_feedback_history_fragment is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object ids = MiviTorBinding.sViewsWithIds;
            // A count of 25, the largest among the cases in getDataBinder(View).
            Object[] bindings = BindingMapperAccess.mapBindings(view, 25, null, MiviTorBinding.sViewsWithIds);
            AppBarLayout appBar = (AppBarLayout) bindings[4];
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[5];
            CoordinatorLayout coordinator = (CoordinatorLayout) bindings[0];
            ImageView receivedIcon = (ImageView) bindings[22];
            TextView receivedText = (TextView) bindings[23];
            AppCompatImageView avatar = (AppCompatImageView) bindings[8];
            TextView sentLabel = (TextView) bindings[19];
            TextView receivedLabel = (TextView) bindings[18];
            CardView summaryCard = (CardView) bindings[21];
            ImageView sentIcon = (ImageView) bindings[24];
            LinearLayout countersContainer = (LinearLayout) bindings[17];
            ImageView receivedCountIcon = (ImageView) bindings[11];
            TextView receivedCount = (TextView) bindings[2];
            TextView receivedCountLabel = (TextView) bindings[12];
            ImageView sentCountIcon = (ImageView) bindings[13];
            TextView sentCount = (TextView) bindings[3];
            TextView sentCountLabel = (TextView) bindings[14];
            MaterialButton sendButton = (MaterialButton) bindings[20];
            ImageView nameIcon = (ImageView) bindings[9];
            TextView title = (TextView) bindings[1];
            TextView nameText = (TextView) bindings[10];
            CenteringTabLayout tabs = (CenteringTabLayout) bindings[15];
            Toolbar toolbar = (Toolbar) bindings[6];
            TextView toolbarTitle = (TextView) bindings[7];
            ViewPager2 pager = (ViewPager2) bindings[16];
            // Sixteen views go to MiviTorBinding. The received and sent counts, at slots 2 and 3,
            // are both TextView and sit in adjacent argument positions, so swapping them would
            // compile and show each number in the other's place.
            MiviTorBinding binding = new MiviTorBinding(null, view, appBar, coordinator, receivedIcon, receivedText, avatar, sentLabel, receivedLabel, summaryCard,
                receivedCount, sentCount, sendButton, title, tabs, toolbar, toolbarTitle, pager);
            binding.mDirtyFlags = -1L;
            // Four tags are cleared: the coordinator root, the two count texts and the title. The
            // other twelve passed views keep their tags.
            coordinator.setTag(null);
            receivedCount.setTag(null);
            sentCount.setTag(null);
            title.setTag(null);
            BindingMapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          // quick_feedback_summary_fragment, send_quick_feedback_fragment,
          // selectable_list_fragment, shift_calendar_item and shift_fragment are one-argument
          // cases, bound by MiviTorSummaryBinding, FeedbackTypesBadgesItemBinding,
          // SelectableListBinding, CalendarItemBinding and ShiftDetailBinding.
          case LAYOUT_QUICKFEEDBACKSUMMARYFRAGMENT:
            if (!"layout/quick_feedback_summary_fragment_0".equals(tag)) {
              String message = "The tag for quick_feedback_summary_fragment is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            return new MiviTorSummaryBinding(view);
          case LAYOUT_SENDQUICKFEEDBACKFRAGMENT:
            if (!"layout/send_quick_feedback_fragment_0".equals(tag)) {
              String message = "The tag for send_quick_feedback_fragment is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            return new FeedbackTypesBadgesItemBinding(view);
          case LAYOUT_SELECTABLELISTFRAGMENT:
            if (!"layout/selectable_list_fragment_0".equals(tag)) {
              String message = "The tag for selectable_list_fragment is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            return new SelectableListBinding(view);
          case LAYOUT_SHIFTCALENDARITEM:
            if (!"layout/shift_calendar_item_0".equals(tag)) {
              String message = "The tag for shift_calendar_item is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            return new CalendarItemBinding(view);
          case LAYOUT_SHIFTFRAGMENT:
            if (!"layout/shift_fragment_0".equals(tag)) {
              String message = "The tag for shift_fragment is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            return new ShiftDetailBinding(view);
          case LAYOUT_SHIFTITEM: {
            if (!"layout/shift_item_0".equals(tag)) {
              String message = "The tag for shift_item is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object ids = ShiftCardBinding2.viewsWithIds;
            Object[] bindings = BindingMapperAccess.mapBindings(view, 11, null, ShiftCardBinding2.viewsWithIds);
            Barrier barrier = (Barrier) bindings[9];
            View divider = (View) bindings[10];
            MaterialCardView card = (MaterialCardView) bindings[0];
            TextView noteText = (TextView) bindings[8];
            TextView timeText = (TextView) bindings[2];
            FrameLayout colleaguesContainer = (FrameLayout) bindings[7];
            FrameLayout locationContainer = (FrameLayout) bindings[4];
            ImageView locationIcon = (ImageView) bindings[3];
            ShiftColleaguesView colleagues = (ShiftColleaguesView) bindings[6];
            TextView dateText = (TextView) bindings[1];
            TextView locationText = (TextView) bindings[5];
            // Ten views go to ShiftCardBinding2; the barrier at slot 9 is the only one cast and
            // not passed. The card at slot 0 is the root, so no separate cast of bindings[0] is
            // needed.
            ShiftCardBinding2 binding = new ShiftCardBinding2(null, view, divider, card, noteText, timeText, colleaguesContainer, locationContainer, locationIcon, colleagues,
                dateText, locationText);
            binding.dirtyFlags = -1L;
            // Nine tags are cleared: the card and every passed view except the divider. The
            // divider and the barrier keep theirs.
            card.setTag(null);
            noteText.setTag(null);
            timeText.setTag(null);
            colleaguesContainer.setTag(null);
            locationContainer.setTag(null);
            locationIcon.setTag(null);
            colleagues.setTag(null);
            dateText.setTag(null);
            locationText.setTag(null);
            BindingMapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case LAYOUT_SHIFTSWIDGETVIEW: {
            if (!"layout/shifts_widget_view_0".equals(tag)) {
              String message = "The tag for shifts_widget_view is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object ids = ShiftsWidgetBinding.sViewsWithIds;
            Object[] bindings = BindingMapperAccess.mapBindings(view, 3, null, ShiftsWidgetBinding.sViewsWithIds);
            RecyclerView list = (RecyclerView) bindings[2];
            TextView title = (TextView) bindings[1];
            // ShiftsWidgetBinding receives the list from slot 2 and the title from slot 1, and
            // only the LinearLayout root's tag is cleared.
            ShiftsWidgetBinding binding = new ShiftsWidgetBinding(null, view, list, title);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case LAYOUT_STARRATINGQUESTIONTYPEVIEW: {
            if (!"layout/star_rating_question_type_view_0".equals(tag)) {
              String message = "The tag for star_rating_question_type_view is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object ids = EvaluationRateBinding.VIEW_IDS;
            Object[] bindings = BindingMapperAccess.mapBindings(view, 9, null, EvaluationRateBinding.VIEW_IDS);
            ImageView maxIcon = (ImageView) bindings[6];
            ImageView minIcon = (ImageView) bindings[5];
            ImageView starIcon = (ImageView) bindings[2];
            FrameLayout frame = (FrameLayout) bindings[8];
            LinearLayoutCompat ratingContainer = (LinearLayoutCompat) bindings[3];
            Slider ratingSlider = (Slider) bindings[1];
            TextView ratingText = (TextView) bindings[4];
            TextView hintText = (TextView) bindings[7];
            // Seven views go to EvaluationRateBinding. The max and min icons at slots 6 and 5 are
            // both ImageView, like the star icon at 2, so the argument order max, min, star must
            // follow the constructor. The frame at slot 8 stays local.
            EvaluationRateBinding binding = new EvaluationRateBinding(null, view, maxIcon, minIcon, starIcon, ratingContainer, ratingSlider, ratingText, hintText);
            binding.mDirtyFlags = -1L;
            // Five tags are cleared: the star icon, the rating container, the root, the slider and
            // the rating text. The min and max icons and the hint text keep theirs.
            starIcon.setTag(null);
            ratingContainer.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            ratingSlider.setTag(null);
            ratingText.setTag(null);
            BindingMapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case LAYOUT_SUMMARYDATESFOOTERVIEW: {
            if (!"layout/summary_dates_footer_view_0".equals(tag)) {
              String message = "The tag for summary_dates_footer_view is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            // Wrapping the single view in a one-element array lets the same SummaryCardBinding
            // constructor serve both getDataBinder(View) and getDataBinder(View[]).
            View[] views = {view};
            // The one-element array goes into the same constructor that getDataBinder(View[])
            // calls with the caller's array, so this path and the multi-root path build the
            // binding the same way.
            return new SummaryCardBinding(views);
          }
          // survey_list_item and surveys_and_feedbacks_multi_select_list_item are one-argument
          // cases, bound by ProgressItemBinding and FilterItemBinding. The latter is distinct from
          // FilterItemBinding2, which multi_select_list_item uses.
          case LAYOUT_SURVEYLISTITEM:
            if (!"layout/survey_list_item_0".equals(tag)) {
              String message = "The tag for survey_list_item is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            return new ProgressItemBinding(view);
          case LAYOUT_SURVEYSANDFEEDBACKSMULTISELECTLISTITEM:
            if (!"layout/surveys_and_feedbacks_multi_select_list_item_0".equals(tag)) {
              String message = "The tag for surveys_and_feedbacks_multi_select_list_item is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            return new FilterItemBinding(view);
          case LAYOUT_TEXTADDITIONALFIELD: {
            if (!"layout/text_additional_field_0".equals(tag)) {
              String message = "The tag for text_additional_field is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object ids = TextInputBinding.VIEW_IDS;
            Object[] bindings = BindingMapperAccess.mapBindings(view, 2, null, TextInputBinding.VIEW_IDS);
            TextInputField inputField = (TextInputField) bindings[1];
            // TextInputBinding follows the root, 0, null constructor shape. The TextInputField at
            // slot 1 is type-checked but not passed, and the root is a LinearLayout.
            TextInputBinding binding = new TextInputBinding(view, 0, null);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case LAYOUT_TEXTDIVIDERVIEW: {
            if (!"layout/text_divider_view_0".equals(tag)) {
              String message = "The tag for text_divider_view is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object ids = SeparatorBinding2.VIEW_IDS;
            Object[] bindings = BindingMapperAccess.mapBindings(view, 4, null, SeparatorBinding2.VIEW_IDS);
            View endLine = (View) bindings[3];
            View startLine = (View) bindings[1];
            TextView label = (TextView) bindings[2];
            // SeparatorBinding2 receives the end line from slot 3, the start line from slot 1 and
            // the label from slot 2. The two lines are both plain View, so their order in this
            // call decides which side each one represents.
            SeparatorBinding2 binding = new SeparatorBinding2(null, view, endLine, startLine, label);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case LAYOUT_TIMEOFFHISTORYLISTITEM: {
            if (!"layout/time_off_history_list_item_0".equals(tag)) {
              String message = "The tag for time_off_history_list_item is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object ids = ValueInfoBinding.sViewsWithIds;
            Object[] bindings = BindingMapperAccess.mapBindings(view, 10, null, ValueInfoBinding.sViewsWithIds);
            Barrier barrier = (Barrier) bindings[7];
            TextView daysText = (TextView) bindings[3];
            ImageView icon = (ImageView) bindings[1];
            LinearLayout titleContainer = (LinearLayout) bindings[6];
            LinearLayout datesContainer = (LinearLayout) bindings[8];
            TextView typeText = (TextView) bindings[2];
            TextView datesText = (TextView) bindings[4];
            TextView statusText = (TextView) bindings[5];
            TextView noteText = (TextView) bindings[9];
            // This case shares the shape of expenses_history_list_item: ten slots, the icon at 1,
            // a barrier at 7 and a ConstraintLayout root. ValueInfoBinding receives five views,
            // and the same five plus the root have their tags cleared.
            ValueInfoBinding binding = new ValueInfoBinding(null, view, daysText, icon, typeText, datesText, statusText);
            binding.mDirtyFlags = -1L;
            daysText.setTag(null);
            icon.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            typeText.setTag(null);
            datesText.setTag(null);
            statusText.setTag(null);
            BindingMapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case LAYOUT_TIMESHEETCHART: {
            if (!"layout/timesheet_chart_0".equals(tag)) {
              String message = "The tag for timesheet_chart is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object ids = RecyclerViewBinding.viewIndexMap;
            Object[] bindings = BindingMapperAccess.mapBindings(view, 2, null, RecyclerViewBinding.viewIndexMap);
            RecyclerView bars = (RecyclerView) bindings[1];
            // RecyclerViewBinding receives the bars list from slot 1. Only the LinearLayout root's
            // tag is cleared; the list keeps its own.
            RecyclerViewBinding binding = new RecyclerViewBinding(null, view, bars);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case LAYOUT_TIMESHEETCHARTBARITEM: {
            if (!"layout/timesheet_chart_bar_item_0".equals(tag)) {
              String message = "The tag for timesheet_chart_bar_item is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object ids = TimesheetBarBinding4.viewIdMap;
            Object[] bindings = BindingMapperAccess.mapBindings(view, 5, null, TimesheetBarBinding4.viewIdMap);
            TextView hoursText = (TextView) bindings[2];
            TextView dayText = (TextView) bindings[1];
            LinearLayout barContainer = (LinearLayout) bindings[3];
            TimesheetBarView bar = (TimesheetBarView) bindings[4];
            // TimesheetBarBinding4 receives hours, day and the TimesheetBarView from slot 4.
            // timesheet_widget_bar_item uses a different class, TimesheetBarBinding2, with nine
            // slots instead of five.
            TimesheetBarBinding4 binding = new TimesheetBarBinding4(null, view, hoursText, dayText, bar);
            binding.dirtyFlags = -1L;
            hoursText.setTag(null);
            dayText.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case LAYOUT_TIMESHEETCOMMENTVIEW: {
            if (!"layout/timesheet_comment_view_0".equals(tag)) {
              String message = "The tag for timesheet_comment_view is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object ids = CommentItemBinding.VALUE;
            Object[] bindings = BindingMapperAccess.mapBindings(view, 8, null, CommentItemBinding.VALUE);
            ConstraintLayout header = (ConstraintLayout) bindings[1];
            TextView dateText = (TextView) bindings[7];
            TextView message = (TextView) bindings[5];
            ImageView avatar = (ImageView) bindings[2];
            MaterialCardView card = (MaterialCardView) bindings[0];
            LinearLayout nameContainer = (LinearLayout) bindings[3];
            ImageView editIcon = (ImageView) bindings[6];
            TextView nameText = (TextView) bindings[4];
            // CommentItemBinding receives seven views, including the card at slot 0, which is the
            // root. The name container at slot 3 stays local, and only the card's tag is cleared.
            CommentItemBinding binding = new CommentItemBinding(null, view, header, dateText, message, avatar, card, editIcon, nameText);
            binding.mDirtyFlags = -1L;
            card.setTag(null);
            BindingMapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case LAYOUT_TIMESHEETDAYITEM: {
            if (!"layout/timesheet_day_item_0".equals(tag)) {
              String message = "The tag for timesheet_day_item is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object ids = TimesheetBinding.VIEW_IDS;
            Object[] bindings = BindingMapperAccess.mapBindings(view, 12, null, TimesheetBinding.VIEW_IDS);
            LinearLayout hoursContainer = (LinearLayout) bindings[6];
            TextView dateText = (TextView) bindings[2];
            TextView dayText = (TextView) bindings[1];
            ConstraintLayout details = (ConstraintLayout) bindings[7];
            LinearLayout breakContainer = (LinearLayout) bindings[8];
            TextView hoursText = (TextView) bindings[5];
            TextView statusText = (TextView) bindings[11];
            TextView breakText = (TextView) bindings[4];
            LinearLayout statusContainer = (LinearLayout) bindings[10];
            ImageView statusIcon = (ImageView) bindings[9];
            TextView clockText = (TextView) bindings[3];
            // Eight views go to TimesheetBinding. The date and day texts at slots 2 and 1 and the
            // hours, break and clock texts at 5, 4 and 3 are all TextView, so the argument order
            // must follow the constructor exactly.
            TimesheetBinding binding = new TimesheetBinding(null, view, dateText, dayText, hoursText, statusText, breakText, statusContainer, statusIcon, clockText);
            binding.mDirtyFlags = -1L;
            dateText.setTag(null);
            dayText.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            hoursText.setTag(null);
            breakText.setTag(null);
            clockText.setTag(null);
            BindingMapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case LAYOUT_TIMESHEETEDITBREAKVIEW: {
            if (!"layout/timesheet_edit_break_view_0".equals(tag)) {
              String message = "The tag for timesheet_edit_break_view is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object ids = BreakSelectorBinding.sViewsWithIds;
            Object[] bindings = BindingMapperAccess.mapBindings(view, 10, null, BreakSelectorBinding.sViewsWithIds);
            TextView title = (TextView) bindings[1];
            TextView emptyText = (TextView) bindings[9];
            LinearLayout breaksContainer = (LinearLayout) bindings[6];
            TextView totalText = (TextView) bindings[5];
            ConstraintLayout header = (ConstraintLayout) bindings[2];
            RecyclerView breaksList = (RecyclerView) bindings[7];
            TextView durationText = (TextView) bindings[3];
            ConstraintLayout footer = (ConstraintLayout) bindings[8];
            TextView durationLabel = (TextView) bindings[4];
            // BreakSelectorBinding receives all nine non-root views, from the title at slot 1 to
            // the empty text at slot 9. Only the LinearLayout root's tag is cleared.
            BreakSelectorBinding binding = new BreakSelectorBinding(null, view, title, emptyText, breaksContainer, totalText, header, breaksList, durationText, footer);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case LAYOUT_TIMESHEETEDITCHANGELOGVIEW: {
            if (!"layout/timesheet_edit_changelog_view_0".equals(tag)) {
              String message = "The tag for timesheet_edit_changelog_view is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object ids = ChangelogsBinding.sViewsWithIds;
            Object[] bindings = BindingMapperAccess.mapBindings(view, 4, null, ChangelogsBinding.sViewsWithIds);
            LinearLayout header = (LinearLayout) bindings[1];
            LinearLayout emptyContainer = (LinearLayout) bindings[3];
            RecyclerView changesList = (RecyclerView) bindings[2];
            // ChangelogsBinding receives the header, the empty container and the changes list. The
            // header and the empty container are both LinearLayout, so their order in the call
            // matters.
            ChangelogsBinding binding = new ChangelogsBinding(null, view, header, emptyContainer, changesList);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case LAYOUT_TIMESHEETEDITCLOCKINOUTVIEW: {
            if (!"layout/timesheet_edit_clock_in_out_view_0".equals(tag)) {
              String message = "The tag for timesheet_edit_clock_in_out_view is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object ids = ClockedEntriesBinding.VIEW_IDS;
            Object[] bindings = BindingMapperAccess.mapBindings(view, 2, null, ClockedEntriesBinding.VIEW_IDS);
            RecyclerView entriesList = (RecyclerView) bindings[1];
            // ClockedEntriesBinding receives the entries list from slot 1 only. Together with
            // ClockStatusBinding, TimesheetInfoBinding and CommentsBinding below, it belongs to
            // the timesheet edit views that timesheet_edit_fragment places as custom views.
            ClockedEntriesBinding binding = new ClockedEntriesBinding(null, view, entriesList);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case LAYOUT_TIMESHEETEDITCLOCKINOUTWORKZONEVIEW: {
            if (!"layout/timesheet_edit_clock_in_out_workzone_view_0".equals(tag)) {
              String message = "The tag for timesheet_edit_clock_in_out_workzone_view is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object ids = ClockStatusBinding.sViewsWithIds;
            Object[] bindings = BindingMapperAccess.mapBindings(view, 5, null, ClockStatusBinding.sViewsWithIds);
            TextView title = (TextView) bindings[1];
            TextView zoneText = (TextView) bindings[2];
            LinearLayout zoneContainer = (LinearLayout) bindings[3];
            TextView zoneName = (TextView) bindings[4];
            // ClockStatusBinding receives all four non-root views. The title, zone text and zone
            // name are all TextView, so their constructor order must be kept.
            ClockStatusBinding binding = new ClockStatusBinding(null, view, title, zoneText, zoneContainer, zoneName);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case LAYOUT_TIMESHEETEDITCLOCKVIEW: {
            if (!"layout/timesheet_edit_clock_view_0".equals(tag)) {
              String message = "The tag for timesheet_edit_clock_view is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object ids = TimesheetInfoBinding.sViewsWithIds;
            Object[] bindings = BindingMapperAccess.mapBindings(view, 6, null, TimesheetInfoBinding.sViewsWithIds);
            TextView clockOutText = (TextView) bindings[3];
            TextView title = (TextView) bindings[1];
            TextView durationText = (TextView) bindings[5];
            TextView clockOutLabel = (TextView) bindings[4];
            TextView clockInText = (TextView) bindings[2];
            // TimesheetInfoBinding receives the clock-out text, title, duration text and clock-out
            // label. The clock-in text at slot 2 is cast and kept local.
            TimesheetInfoBinding binding = new TimesheetInfoBinding(null, view, clockOutText, title, durationText, clockOutLabel);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case LAYOUT_TIMESHEETEDITCOMMENTVIEW: {
            if (!"layout/timesheet_edit_comment_view_0".equals(tag)) {
              String message = "The tag for timesheet_edit_comment_view is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object ids = CommentsBinding.VIEW_IDS;
            Object[] bindings = BindingMapperAccess.mapBindings(view, 6, null, CommentsBinding.VIEW_IDS);
            MaterialButton addButton = (MaterialButton) bindings[3];
            TextView emptyText = (TextView) bindings[5];
            LinearLayout header = (LinearLayout) bindings[1];
            LinearLayout emptyContainer = (LinearLayout) bindings[4];
            RecyclerView commentsList = (RecyclerView) bindings[2];
            // CommentsBinding receives all five non-root views. The header and the empty container
            // are both LinearLayout, passed header first.
            CommentsBinding binding = new CommentsBinding(null, view, addButton, emptyText, header, emptyContainer, commentsList);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case LAYOUT_TIMESHEETEDITFRAGMENT: {
            if (!"layout/timesheet_edit_fragment_0".equals(tag)) {
              String message = "The tag for timesheet_edit_fragment is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object ids = TimesheetEditBinding.VIEW_IDS;
            Object[] bindings = BindingMapperAccess.mapBindings(view, 9, null, TimesheetEditBinding.VIEW_IDS);
            TimesheetEditBreakView breakView = (TimesheetEditBreakView) bindings[5];
            TimesheetEditChangelogView changelogView = (TimesheetEditChangelogView) bindings[7];
            TimesheetEditClockView clockView = (TimesheetEditClockView) bindings[4];
            TimesheetEditClockInOutView clockInOutView = (TimesheetEditClockInOutView) bindings[3];
            TimesheetEditCommentView commentView = (TimesheetEditCommentView) bindings[6];
            TimesheetSubmitFooterView footer = (TimesheetSubmitFooterView) bindings[8];
            Toolbar toolbar = (Toolbar) bindings[1];
            TextView toolbarTitle = (TextView) bindings[2];
            // The five TimesheetEdit views and the TimesheetSubmitFooterView sit at slots 3 to 8
            // and have distinct custom types. This case only casts and passes them; none of their
            // inner views are mapped here.
            TimesheetEditBinding binding = new TimesheetEditBinding(null, view, breakView, changelogView, clockView, clockInOutView, commentView, footer, toolbar, toolbarTitle);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case LAYOUT_TIMESHEETOVERTIMEVIEW: {
            if (!"layout/timesheet_overtime_view_0".equals(tag)) {
              String message = "The tag for timesheet_overtime_view is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object ids = BreakDurationBinding.VIEW_IDS;
            Object[] bindings = BindingMapperAccess.mapBindings(view, 8, null, BreakDurationBinding.VIEW_IDS);
            ConstraintLayout overtimeContainer = (ConstraintLayout) bindings[1];
            TextView overtimeText = (TextView) bindings[4];
            FrameLayout overtimeFrame = (FrameLayout) bindings[3];
            TextView overtimeLabel = (TextView) bindings[2];
            TextView balanceText = (TextView) bindings[7];
            FrameLayout balanceFrame = (FrameLayout) bindings[6];
            TextView balanceLabel = (TextView) bindings[5];
            // BreakDurationBinding follows the root, 0, null constructor shape. The seven overtime
            // and balance views are cast, so their types are checked, but none are given to the
            // binding.
            BreakDurationBinding binding = new BreakDurationBinding(view, 0, null);
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case LAYOUT_TIMESHEETREMINDERACTIVE: {
            if (!"layout/timesheet_reminder_active_0".equals(tag)) {
              String message = "The tag for timesheet_reminder_active is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object ids = ReminderItemBindingImpl.viewIds;
            Object[] bindings = BindingMapperAccess.mapBindings(view, 7, null, ReminderItemBindingImpl.viewIds);
            LinearLayout daysContainer = (LinearLayout) bindings[4];
            TextView daysLabel = (TextView) bindings[5];
            TextView daysText = (TextView) bindings[6];
            TextView timeLabel = (TextView) bindings[2];
            TextView timeText = (TextView) bindings[1];
            SwitchMaterial toggle = (SwitchMaterial) bindings[3];
            // timesheet_reminder_active and timesheet_reminder_inactive below map the same seven
            // slots to the same view types and differ only in tag and in binding class,
            // ReminderItemBindingImpl against ReminderItemAltBindingImpl.
            ReminderItemBindingImpl binding = new ReminderItemBindingImpl(null, view, daysContainer, daysLabel, daysText, timeLabel, timeText, toggle);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case LAYOUT_TIMESHEETREMINDERINACTIVE: {
            if (!"layout/timesheet_reminder_inactive_0".equals(tag)) {
              String message = "The tag for timesheet_reminder_inactive is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object ids = ReminderItemAltBindingImpl.viewIds;
            Object[] bindings = BindingMapperAccess.mapBindings(view, 7, null, ReminderItemAltBindingImpl.viewIds);
            LinearLayout daysContainer = (LinearLayout) bindings[4];
            TextView daysLabel = (TextView) bindings[5];
            TextView daysText = (TextView) bindings[6];
            TextView timeLabel = (TextView) bindings[2];
            TextView timeText = (TextView) bindings[1];
            SwitchMaterial toggle = (SwitchMaterial) bindings[3];
            ReminderItemAltBindingImpl binding = new ReminderItemAltBindingImpl(null, view, daysContainer, daysLabel, daysText, timeLabel, timeText, toggle);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case LAYOUT_TIMESHEETREMINDERLISTFRAGMENT: {
            if (!"layout/timesheet_reminder_list_fragment_0".equals(tag)) {
              String message = "The tag for timesheet_reminder_list_fragment is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object ids = ToolbarListBinding.sViewsWithIds;
            Object[] bindings = BindingMapperAccess.mapBindings(view, 6, null, ToolbarListBinding.sViewsWithIds);
            MaterialButton addButton = (MaterialButton) bindings[5];
            ConstraintLayout emptyContainer = (ConstraintLayout) bindings[4];
            RecyclerView remindersList = (RecyclerView) bindings[3];
            Toolbar toolbar = (Toolbar) bindings[1];
            TextView toolbarTitle = (TextView) bindings[2];
            // ToolbarListBinding receives the add button, the reminders list, the toolbar and its
            // title. The empty container at slot 4 is cast and kept local.
            ToolbarListBinding binding = new ToolbarListBinding(null, view, addButton, remindersList, toolbar, toolbarTitle);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case LAYOUT_TIMESHEETSUBMITFOOTERVIEW: {
            if (!"layout/timesheet_submit_footer_view_0".equals(tag)) {
              String message = "The tag for timesheet_submit_footer_view is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object ids = TimesheetTotalBinding.viewIdToIndex;
            Object[] bindings = BindingMapperAccess.mapBindings(view, 5, null, TimesheetTotalBinding.viewIdToIndex);
            LinearLayout container = (LinearLayout) bindings[0];
            MaterialButton submitButton = (MaterialButton) bindings[4];
            TextView totalLabel = (TextView) bindings[1];
            TextView totalText = (TextView) bindings[2];
            TextView periodText = (TextView) bindings[3];
            // The container at slot 0 is both passed to the constructor and cleared just below.
            // That covers the root without a separate cast of bindings[0].
            TimesheetTotalBinding binding = new TimesheetTotalBinding(null, view, container, submitButton, totalLabel, totalText, periodText);
            binding.dirtyFlags = -1L;
            container.setTag(null);
            // This case stores the binding under the R.id.dataBinding key and does not call setRootTag.
            // View.setTag(int, Object) uses a keyed slot that is separate from the plain tag
            // cleared just above, so the two calls do not overwrite each other.
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          case LAYOUT_TIMESHEETWIDGET: {
            if (!"layout/timesheet_widget_0".equals(tag)) {
              String message = "The tag for timesheet_widget is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object ids = TimesheetsBinding.VIEW_INDEX_MAP;
            Object[] bindings = BindingMapperAccess.mapBindings(view, 9, null, TimesheetsBinding.VIEW_INDEX_MAP);
            MaterialButton openButton = (MaterialButton) bindings[8];
            RecyclerView bars = (RecyclerView) bindings[6];
            View divider = (View) bindings[3];
            TextView periodText = (TextView) bindings[7];
            TextView totalText = (TextView) bindings[4];
            TextView totalLabel = (TextView) bindings[5];
            TextView title = (TextView) bindings[1];
            TextView subtitle = (TextView) bindings[2];
            // Eight views go to TimesheetsBinding. The title at slot 1 is cast but not passed,
            // while the subtitle at slot 2 goes last in the argument list.
            TimesheetsBinding binding = new TimesheetsBinding(null, view, openButton, bars, divider, periodText, totalText, totalLabel, subtitle);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case LAYOUT_TIMESHEETWIDGETBARITEM: {
            if (!"layout/timesheet_widget_bar_item_0".equals(tag)) {
              String message = "The tag for timesheet_widget_bar_item is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object ids = TimesheetBarBinding2.sViewsWithIds;
            Object[] bindings = BindingMapperAccess.mapBindings(view, 9, null, TimesheetBarBinding2.sViewsWithIds);
            ConstraintLayout barContainer = (ConstraintLayout) bindings[5];
            TextView hoursText = (TextView) bindings[3];
            TextView dateText = (TextView) bindings[2];
            TextView dayText = (TextView) bindings[1];
            LinearLayout labelsContainer = (LinearLayout) bindings[4];
            View breakLine = (View) bindings[8];
            View overtimeLine = (View) bindings[6];
            TimesheetBarView bar = (TimesheetBarView) bindings[7];
            // TimesheetBarBinding2 receives eight views. The break and overtime lines at slots 8
            // and 6 are both plain View, so which argument each fills decides how the binding
            // treats them.
            TimesheetBarBinding2 binding = new TimesheetBarBinding2(null, view, barContainer, hoursText, dateText, dayText, breakLine, overtimeLine, bar);
            binding.mDirtyFlags = -1L;
            hoursText.setTag(null);
            dateText.setTag(null);
            dayText.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case LAYOUT_TIMESHEETSFRAGMENT: {
            if (!"layout/timesheets_fragment_0".equals(tag)) {
              String message = "The tag for timesheets_fragment is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object ids = TimesheetBinding2.sViewsWithIds;
            Object[] bindings = BindingMapperAccess.mapBindings(view, 13, null, TimesheetBinding2.sViewsWithIds);
            AppCompatImageView calendarButton = (AppCompatImageView) bindings[3];
            TimesheetChart chart = (TimesheetChart) bindings[10];
            RecyclerView daysList = (RecyclerView) bindings[11];
            CustomToastView toast = (CustomToastView) bindings[9];
            NestedScrollView scrollView = (NestedScrollView) bindings[8];
            ImageView nextButton = (ImageView) bindings[7];
            TextView periodText = (TextView) bindings[6];
            ImageView previousButton = (ImageView) bindings[5];
            TimesheetSubmitFooterView footer = (TimesheetSubmitFooterView) bindings[12];
            Toolbar toolbar = (Toolbar) bindings[1];
            TextView toolbarTitle = (TextView) bindings[2];
            LinearLayout periodContainer = (LinearLayout) bindings[4];
            // Twelve views go to TimesheetBinding2, including the TimesheetChart, the
            // CustomToastView and the TimesheetSubmitFooterView. The period container at slot 4
            // stays local, and only the root's tag is cleared.
            TimesheetBinding2 binding = new TimesheetBinding2(null, view, calendarButton, chart, daysList, toast, scrollView, nextButton, periodText, previousButton, footer,
                toolbar, toolbarTitle);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case LAYOUT_TIMESHEETSREMINDERSFRAGMENT: {
            if (!"layout/timesheets_reminders_fragment_0".equals(tag)) {
              String message = "The tag for timesheets_reminders_fragment is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object ids = ReminderSettingsBinding.sViewsWithIds;
            // Twenty-one slots, 0 to 20. The seven day check boxes fill slots 11 to 17 in weekday
            // order, Monday at 11 through Sunday at 17, and the save, delete and cancel buttons
            // are at 18, 19 and 20.
            Object[] bindings = BindingMapperAccess.mapBindings(view, 21, null, ReminderSettingsBinding.sViewsWithIds);
            MaterialButton saveButton = (MaterialButton) bindings[18];
            ConstraintLayout content = (ConstraintLayout) bindings[2];
            ConstraintLayout header = (ConstraintLayout) bindings[1];
            MaterialButton deleteButton = (MaterialButton) bindings[19];
            TextInputField nameField = (TextInputField) bindings[8];
            TextView daysLabel = (TextView) bindings[9];
            ConstraintLayout daysHeader = (ConstraintLayout) bindings[7];
            View timeDivider = (View) bindings[6];
            MaterialCheckBox fridayBox = (MaterialCheckBox) bindings[15];
            MaterialCheckBox mondayBox = (MaterialCheckBox) bindings[11];
            MaterialCheckBox saturdayBox = (MaterialCheckBox) bindings[16];
            MaterialButton cancelButton = (MaterialButton) bindings[20];
            View daysDivider = (View) bindings[10];
            MaterialCheckBox sundayBox = (MaterialCheckBox) bindings[17];
            MaterialCheckBox thursdayBox = (MaterialCheckBox) bindings[14];
            TimePicker timePicker = (TimePicker) bindings[5];
            Toolbar toolbar = (Toolbar) bindings[3];
            TextView toolbarTitle = (TextView) bindings[4];
            MaterialCheckBox tuesdayBox = (MaterialCheckBox) bindings[12];
            MaterialCheckBox wednesdayBox = (MaterialCheckBox) bindings[13];
            // The check boxes are passed in the order Friday, Monday, Saturday, Sunday, Thursday,
            // Tuesday, Wednesday, not in slot order. All seven are MaterialCheckBox, so misplacing
            // one would compile and bind the wrong day.
            ReminderSettingsBinding binding = new ReminderSettingsBinding(null, view, saveButton, content, header, deleteButton, nameField, daysLabel, timeDivider, fridayBox,
                mondayBox, saturdayBox, cancelButton, daysDivider, sundayBox, thursdayBox, timePicker, toolbar, toolbarTitle, tuesdayBox, wednesdayBox);
            binding.mDirtyFlags = -1L;
            content.setTag(null);
            header.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case LAYOUT_USERAGREEMENTFRAGMENT: {
            if (!"layout/user_agreement_fragment_0".equals(tag)) {
              String message = "The tag for user_agreement_fragment is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object ids = TermsAgreementBinding.sViewsWithIds;
            Object[] bindings = BindingMapperAccess.mapBindings(view, 5, null, TermsAgreementBinding.sViewsWithIds);
            MaterialButton acceptButton = (MaterialButton) bindings[1];
            LinearLayoutCompat buttonsContainer = (LinearLayoutCompat) bindings[4];
            ImageView logo = (ImageView) bindings[3];
            AuthWebView webView = (AuthWebView) bindings[2];
            // TermsAgreementBinding receives the accept button, the logo and the AuthWebView from
            // slot 2. The buttons container at slot 4 stays local.
            TermsAgreementBinding binding = new TermsAgreementBinding(null, view, acceptButton, logo, webView);
            binding.mDirtyFlags = -1L;
            acceptButton.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case LAYOUT_WEBVIEWFRAGMENT: {
            if (!"layout/webview_fragment_0".equals(tag)) {
              String message = "The tag for webview_fragment is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object ids = WebViewBinding.VIEW_IDS;
            Object[] bindings = BindingMapperAccess.mapBindings(view, 2, null, WebViewBinding.VIEW_IDS);
            AuthWebView webView = (AuthWebView) bindings[1];
            // WebViewBinding receives the AuthWebView from slot 1. The root is a RelativeLayout,
            // so the cast below uses that class.
            WebViewBinding binding = new WebViewBinding(null, view, webView);
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case LAYOUT_WELCOMEFRAGMENT: {
            if (!"layout/welcome_fragment_0".equals(tag)) {
              String message = "The tag for welcome_fragment is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            Object ids = LoginBinding2.sViewsWithIds;
            // Twenty slots, 0 to 19. The email input, continue button and error text take the
            // first three slots after the NestedScrollView root, and the SSO group sits at 17 to
            // 19.
            Object[] bindings = BindingMapperAccess.mapBindings(view, 20, null, LoginBinding2.sViewsWithIds);
            TextInputEditText emailInput = (TextInputEditText) bindings[1];
            MaterialLoadingButton continueButton = (MaterialLoadingButton) bindings[2];
            TextView errorText = (TextView) bindings[3];
            ImageView logo = (ImageView) bindings[7];
            ConstraintLayout formContainer = (ConstraintLayout) bindings[10];
            MaterialButton ssoButton = (MaterialButton) bindings[19];
            ConstraintLayout ssoContainer = (ConstraintLayout) bindings[17];
            TextDividerView divider = (TextDividerView) bindings[15];
            TextView ssoTitle = (TextView) bindings[18];
            ConstraintLayout content = (ConstraintLayout) bindings[4];
            ImageView background = (ImageView) bindings[8];
            View overlay = (View) bindings[6];
            ConstraintLayout header = (ConstraintLayout) bindings[5];
            TextView orText = (TextView) bindings[16];
            TextInputLayout emailLayout = (TextInputLayout) bindings[14];
            TextView emailHint = (TextView) bindings[13];
            LottieAnimationView animation = (LottieAnimationView) bindings[9];
            TextView subtitle = (TextView) bindings[12];
            TextView title = (TextView) bindings[11];
            // Seven views go to LoginBinding2: the email input, continue button, error text, SSO
            // button, SSO container, SSO title and overlay. The other twelve non-root views are
            // cast only.
            LoginBinding2 binding = new LoginBinding2(null, view, emailInput, continueButton, errorText, ssoButton, ssoContainer, ssoTitle, overlay);
            // The listener is built with the binding and 3 and assigned before dirtyFlags and
            // before setRootTag and invalidateAll run.
            binding.mDirtyFlags = -1L;
            // The email input, continue button and error text are the only non-root views whose
            // tags are cleared here.
            emailInput.setTag(null);
            continueButton.setTag(null);
            errorText.setTag(null);
            ((NestedScrollView) bindings[0]).setTag(null);
            BindingMapperAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          case LAYOUT_WORKSPACEFRAGMENT: {
            if (!"layout/workspace_fragment_0".equals(tag)) {
              String message = "The tag for workspace_fragment is invalid. Received: " + tag;
              throw new IllegalArgumentException(message);
            }
            // With one slot and no id table, the RecyclerView at slot 0 is the only view mapped.
            // Clearing its tag below stands in for the root-clearing step.
            RecyclerView list = (RecyclerView) BindingMapperAccess.mapBindings(view, 1, null, null)[0];
            RecyclerBinding binding = new RecyclerBinding(null, view, list);
            binding.dirtyFlags = -1L;
            list.setTag(null);
            // Like timesheet_submit_footer_view, this case stores the binding under
            // R.id.dataBinding instead of calling setRootTag. The keyed slot is separate from the plain tag
            // cleared above.
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          default:
            break;
        }
      }
    }
    // This is reached for an unregistered layout, for a block number above 2, and for a constant
    // from 101 to 150 that matches no label in the switch above.
    return null;
  }

  /**
   * The root tag of each layout ("layout/<name>_0") and its R.layout id, for getLayoutId.
   */
  private static final java.util.HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new java.util.HashMap<>(150);

  static {
    // A HashMap created with capacity 150 rounds its table up to 256 buckets and, with the default
    // load factor of 0.75, resizes only after 192 entries, so these 150 puts never rehash. Each
    // key must equal, character for character, the string the matching case compares against.
    LAYOUT_IDS_BY_TAG.put("layout/account_selector_fragment_0", R.layout.account_selector_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/account_selector_item_0", R.layout.account_selector_item);
    LAYOUT_IDS_BY_TAG.put("layout/also_working_list_fragment_0", R.layout.also_working_list_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/banner_terminated_employee_view_0", R.layout.banner_terminated_employee_view);
    LAYOUT_IDS_BY_TAG.put("layout/break_list_item_0", R.layout.break_list_item);
    LAYOUT_IDS_BY_TAG.put("layout/calendar_view_0", R.layout.calendar_view);
    LAYOUT_IDS_BY_TAG.put("layout/calendar_with_header_view_0", R.layout.calendar_with_header_view);
    LAYOUT_IDS_BY_TAG.put("layout/clickable_list_item_0", R.layout.clickable_list_item);
    LAYOUT_IDS_BY_TAG.put("layout/clickable_list_item_square_0", R.layout.clickable_list_item_square);
    LAYOUT_IDS_BY_TAG.put("layout/colleague_calendar_time_off_fragment_0", R.layout.colleague_calendar_time_off_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/colleague_time_off_adapter_0", R.layout.colleague_time_off_adapter);
    LAYOUT_IDS_BY_TAG.put("layout/colleague_time_off_adapter_without_team_0", R.layout.colleague_time_off_adapter_without_team);
    LAYOUT_IDS_BY_TAG.put("layout/common_settings_0", R.layout.common_settings);
    LAYOUT_IDS_BY_TAG.put("layout/company_filter_fragment_0", R.layout.company_filter_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/company_fragment_0", R.layout.company_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/completable_title_view_0", R.layout.completable_title_view);
    LAYOUT_IDS_BY_TAG.put("layout/currency_button_0", R.layout.currency_button);
    LAYOUT_IDS_BY_TAG.put("layout/currency_field_0", R.layout.currency_field);
    LAYOUT_IDS_BY_TAG.put("layout/custom_range_view_0", R.layout.custom_range_view);
    LAYOUT_IDS_BY_TAG.put("layout/domain_discovery_fragment_0", R.layout.domain_discovery_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/dropdown_additional_field_0", R.layout.dropdown_additional_field);
    LAYOUT_IDS_BY_TAG.put("layout/employee_children_fragment_0", R.layout.employee_children_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/enable_protection_fragment_0", R.layout.enable_protection_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/expandable_goal_initiatives_view_0", R.layout.expandable_goal_initiatives_view);
    LAYOUT_IDS_BY_TAG.put("layout/expense_details_fragment_0", R.layout.expense_details_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/expense_fragment_0", R.layout.expense_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/expenses_history_currencies_fragment_0", R.layout.expenses_history_currencies_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/expenses_history_currencies_simple_0", R.layout.expenses_history_currencies_simple);
    LAYOUT_IDS_BY_TAG.put("layout/expenses_history_list_item_0", R.layout.expenses_history_list_item);
    LAYOUT_IDS_BY_TAG.put("layout/feedback_prompt_manual_feedback_fragment_0", R.layout.feedback_prompt_manual_feedback_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/feedback_type_selector_fragment_0", R.layout.feedback_type_selector_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/form_finish_fragment_0", R.layout.form_finish_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/form_question_fragment_0", R.layout.form_question_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/forms_fragment_0", R.layout.forms_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/full_list_fragment_0", R.layout.full_list_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/goal_company_top_layout_0", R.layout.goal_company_top_layout);
    LAYOUT_IDS_BY_TAG.put("layout/goal_details_bottom_section_view_0", R.layout.goal_details_bottom_section_view);
    LAYOUT_IDS_BY_TAG.put("layout/goal_details_completion_view_0", R.layout.goal_details_completion_view);
    LAYOUT_IDS_BY_TAG.put("layout/goal_details_range_view_0", R.layout.goal_details_range_view);
    LAYOUT_IDS_BY_TAG.put("layout/goal_image_preview_fragment_0", R.layout.goal_image_preview_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/goal_initiatives_view_0", R.layout.goal_initiatives_view);
    LAYOUT_IDS_BY_TAG.put("layout/goal_key_result_item_view_0", R.layout.goal_key_result_item_view);
    LAYOUT_IDS_BY_TAG.put("layout/goal_range_initiative_view_0", R.layout.goal_range_initiative_view);
    LAYOUT_IDS_BY_TAG.put("layout/goal_status_update_complete_fragment_0", R.layout.goal_status_update_complete_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/goal_status_update_done_fragment_0", R.layout.goal_status_update_done_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/goal_status_update_type_fragment_0", R.layout.goal_status_update_type_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/goal_yesno_initiative_view_0", R.layout.goal_yesno_initiative_view);
    LAYOUT_IDS_BY_TAG.put("layout/goals_activity_attachment_0", R.layout.goals_activity_attachment);
    LAYOUT_IDS_BY_TAG.put("layout/goals_activity_comment_receiver_0", R.layout.goals_activity_comment_receiver);
    LAYOUT_IDS_BY_TAG.put("layout/goals_activity_comment_sender_0", R.layout.goals_activity_comment_sender);
    LAYOUT_IDS_BY_TAG.put("layout/goals_activity_fragment_0", R.layout.goals_activity_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/goals_activity_progress_update_0", R.layout.goals_activity_progress_update);
    LAYOUT_IDS_BY_TAG.put("layout/goals_activity_text_comment_receiver_0", R.layout.goals_activity_text_comment_receiver);
    LAYOUT_IDS_BY_TAG.put("layout/goals_activity_text_comment_sender_0", R.layout.goals_activity_text_comment_sender);
    LAYOUT_IDS_BY_TAG.put("layout/goals_comment_fragment_0", R.layout.goals_comment_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/goals_company_fragment_0", R.layout.goals_company_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/goals_detail_timeline_0", R.layout.goals_detail_timeline);
    LAYOUT_IDS_BY_TAG.put("layout/goals_details_details_fragment_0", R.layout.goals_details_details_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/goals_details_fragment_0", R.layout.goals_details_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/goals_details_key_result_fragment_0", R.layout.goals_details_key_result_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/goals_filter_fragment_0", R.layout.goals_filter_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/goals_fragment_0", R.layout.goals_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/goals_multi_select_list_item_0", R.layout.goals_multi_select_list_item);
    LAYOUT_IDS_BY_TAG.put("layout/goals_overdue_layout_0", R.layout.goals_overdue_layout);
    LAYOUT_IDS_BY_TAG.put("layout/goals_overview_team_view_0", R.layout.goals_overview_team_view);
    LAYOUT_IDS_BY_TAG.put("layout/goals_overview_view_0", R.layout.goals_overview_view);
    LAYOUT_IDS_BY_TAG.put("layout/goals_personal_fragment_0", R.layout.goals_personal_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/goals_simple_overview_view_0", R.layout.goals_simple_overview_view);
    LAYOUT_IDS_BY_TAG.put("layout/goals_simple_overview_view_loading_0", R.layout.goals_simple_overview_view_loading);
    LAYOUT_IDS_BY_TAG.put("layout/goals_team_fragment_0", R.layout.goals_team_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/goals_team_members_fragment_0", R.layout.goals_team_members_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/heading_additional_field_0", R.layout.heading_additional_field);
    LAYOUT_IDS_BY_TAG.put("layout/key_result_comment_fragment_0", R.layout.key_result_comment_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/linked_goal_view_0", R.layout.linked_goal_view);
    // Layout names that extend another, such as list_item and list_item_header, are separate keys.
    // HashMap compares whole strings, so neither lookup can return the other's id.
    LAYOUT_IDS_BY_TAG.put("layout/list_item_0", R.layout.list_item);
    LAYOUT_IDS_BY_TAG.put("layout/list_item_header_0", R.layout.list_item_header);
    LAYOUT_IDS_BY_TAG.put("layout/list_item_loading_0", R.layout.list_item_loading);
    LAYOUT_IDS_BY_TAG.put("layout/list_item_workspace_0", R.layout.list_item_workspace);
    LAYOUT_IDS_BY_TAG.put("layout/list_widget_item_0", R.layout.list_widget_item);
    LAYOUT_IDS_BY_TAG.put("layout/list_widget_view_0", R.layout.list_widget_view);
    LAYOUT_IDS_BY_TAG.put("layout/lock_fragment_0", R.layout.lock_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/login_fragment_0", R.layout.login_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/login_selection_fragment_0", R.layout.login_selection_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/main_fragment_0", R.layout.main_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/multi_select_list_item_0", R.layout.multi_select_list_item);
    LAYOUT_IDS_BY_TAG.put("layout/multi_session_view_0", R.layout.multi_session_view);
    LAYOUT_IDS_BY_TAG.put("layout/new_calendar_colleague_time_off_item_0", R.layout.new_calendar_colleague_time_off_item);
    LAYOUT_IDS_BY_TAG.put("layout/new_calendar_colleague_time_off_item_pending_0", R.layout.new_calendar_colleague_time_off_item_pending);
    LAYOUT_IDS_BY_TAG.put("layout/new_calendar_empty_item_0", R.layout.new_calendar_empty_item);
    LAYOUT_IDS_BY_TAG.put("layout/new_calendar_end_list_item_0", R.layout.new_calendar_end_list_item);
    LAYOUT_IDS_BY_TAG.put("layout/new_calendar_fragment_0", R.layout.new_calendar_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/new_calendar_public_holiday_item_0", R.layout.new_calendar_public_holiday_item);
    LAYOUT_IDS_BY_TAG.put("layout/new_calendar_replacement_item_0", R.layout.new_calendar_replacement_item);
    LAYOUT_IDS_BY_TAG.put("layout/new_calendar_shift_item_0", R.layout.new_calendar_shift_item);
    LAYOUT_IDS_BY_TAG.put("layout/new_calendar_start_list_item_0", R.layout.new_calendar_start_list_item);
    LAYOUT_IDS_BY_TAG.put("layout/new_calendar_time_off_item_0", R.layout.new_calendar_time_off_item);
    LAYOUT_IDS_BY_TAG.put("layout/no_permissions_fragment_0", R.layout.no_permissions_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/notification_fragment_0", R.layout.notification_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/out_of_office_detail_fragment_0", R.layout.out_of_office_detail_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/pending_time_off_history_fragment_0", R.layout.pending_time_off_history_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/quick_feedback_behalf_fragment_0", R.layout.quick_feedback_behalf_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/quick_feedback_details_sent_fragment_0", R.layout.quick_feedback_details_sent_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/quick_feedback_history_fragment_0", R.layout.quick_feedback_history_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/quick_feedback_history_list_item_0", R.layout.quick_feedback_history_list_item);
    LAYOUT_IDS_BY_TAG.put("layout/quick_feedback_history_list_request_item_0", R.layout.quick_feedback_history_list_request_item);
    LAYOUT_IDS_BY_TAG.put("layout/quick_feedback_history_single_fragment_0", R.layout.quick_feedback_history_single_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/quick_feedback_summary_fragment_0", R.layout.quick_feedback_summary_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/quick_feedback_wrapped_history_list_item_0", R.layout.quick_feedback_wrapped_history_list_item);
    LAYOUT_IDS_BY_TAG.put("layout/radio_question_type_view_0", R.layout.radio_question_type_view);
    LAYOUT_IDS_BY_TAG.put("layout/read_only_field_0", R.layout.read_only_field);
    LAYOUT_IDS_BY_TAG.put("layout/read_only_field_small_icon_0", R.layout.read_only_field_small_icon);
    LAYOUT_IDS_BY_TAG.put("layout/routing_fragment_0", R.layout.routing_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/selectable_list_fragment_0", R.layout.selectable_list_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/send_quick_feedback_fragment_0", R.layout.send_quick_feedback_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/shift_calendar_item_0", R.layout.shift_calendar_item);
    LAYOUT_IDS_BY_TAG.put("layout/shift_fragment_0", R.layout.shift_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/shift_item_0", R.layout.shift_item);
    LAYOUT_IDS_BY_TAG.put("layout/shifts_widget_view_0", R.layout.shifts_widget_view);
    LAYOUT_IDS_BY_TAG.put("layout/star_rating_question_type_view_0", R.layout.star_rating_question_type_view);
    // getLayoutId returns the same R.layout id for this tag whichever getDataBinder overload bound
    // the view.
    LAYOUT_IDS_BY_TAG.put("layout/summary_dates_footer_view_0", R.layout.summary_dates_footer_view);
    LAYOUT_IDS_BY_TAG.put("layout/survey_list_item_0", R.layout.survey_list_item);
    LAYOUT_IDS_BY_TAG.put("layout/surveys_and_feedbacks_multi_select_list_item_0", R.layout.surveys_and_feedbacks_multi_select_list_item);
    LAYOUT_IDS_BY_TAG.put("layout/text_additional_field_0", R.layout.text_additional_field);
    LAYOUT_IDS_BY_TAG.put("layout/text_divider_view_0", R.layout.text_divider_view);
    LAYOUT_IDS_BY_TAG.put("layout/time_off_history_fragment_0", R.layout.time_off_history_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/time_off_history_list_item_0", R.layout.time_off_history_list_item);
    LAYOUT_IDS_BY_TAG.put("layout/timesheet_chart_0", R.layout.timesheet_chart);
    LAYOUT_IDS_BY_TAG.put("layout/timesheet_chart_bar_item_0", R.layout.timesheet_chart_bar_item);
    LAYOUT_IDS_BY_TAG.put("layout/timesheet_comment_view_0", R.layout.timesheet_comment_view);
    LAYOUT_IDS_BY_TAG.put("layout/timesheet_day_item_0", R.layout.timesheet_day_item);
    LAYOUT_IDS_BY_TAG.put("layout/timesheet_edit_break_view_0", R.layout.timesheet_edit_break_view);
    LAYOUT_IDS_BY_TAG.put("layout/timesheet_edit_changelog_view_0", R.layout.timesheet_edit_changelog_view);
    LAYOUT_IDS_BY_TAG.put("layout/timesheet_edit_clock_in_out_view_0", R.layout.timesheet_edit_clock_in_out_view);
    LAYOUT_IDS_BY_TAG.put("layout/timesheet_edit_clock_in_out_workzone_view_0", R.layout.timesheet_edit_clock_in_out_workzone_view);
    LAYOUT_IDS_BY_TAG.put("layout/timesheet_edit_clock_view_0", R.layout.timesheet_edit_clock_view);
    LAYOUT_IDS_BY_TAG.put("layout/timesheet_edit_comment_view_0", R.layout.timesheet_edit_comment_view);
    LAYOUT_IDS_BY_TAG.put("layout/timesheet_edit_fragment_0", R.layout.timesheet_edit_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/timesheet_overtime_view_0", R.layout.timesheet_overtime_view);
    LAYOUT_IDS_BY_TAG.put("layout/timesheet_reminder_active_0", R.layout.timesheet_reminder_active);
    LAYOUT_IDS_BY_TAG.put("layout/timesheet_reminder_inactive_0", R.layout.timesheet_reminder_inactive);
    LAYOUT_IDS_BY_TAG.put("layout/timesheet_reminder_list_fragment_0", R.layout.timesheet_reminder_list_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/timesheet_submit_footer_view_0", R.layout.timesheet_submit_footer_view);
    LAYOUT_IDS_BY_TAG.put("layout/timesheet_widget_0", R.layout.timesheet_widget);
    LAYOUT_IDS_BY_TAG.put("layout/timesheet_widget_bar_item_0", R.layout.timesheet_widget_bar_item);
    LAYOUT_IDS_BY_TAG.put("layout/timesheets_fragment_0", R.layout.timesheets_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/timesheets_reminders_fragment_0", R.layout.timesheets_reminders_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/user_agreement_fragment_0", R.layout.user_agreement_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/webview_fragment_0", R.layout.webview_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/welcome_fragment_0", R.layout.welcome_fragment);
    // This is the last of 150 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout
    // added there needs its tag added here too, or getLayoutId returns 0 for it.
    LAYOUT_IDS_BY_TAG.put("layout/workspace_fragment_0", R.layout.workspace_fragment);
  }

  /**
   * BR variable names by id, for convertBrIdToString.
   */
  private static final SparseArray<String> BR_NAMES = new SparseArray<>();

  static {
    // SparseArray keeps its int keys sorted and finds them by binary search, so BR ids need not be
    // contiguous or inserted in order. Each string repeats the name of the BR field it is stored
    // under; 82 names are registered.
    BR_NAMES.put(BR._all, "_all");
    BR_NAMES.put(BR.actions, "actions");
    BR_NAMES.put(BR.adapter, "adapter");
    BR_NAMES.put(BR.balance, "balance");
    BR_NAMES.put(BR.biometricState, "biometricState");
    BR_NAMES.put(BR.breakText, "breakText");
    BR_NAMES.put(BR.breakTime, "breakTime");
    BR_NAMES.put(BR.calendarDayBinder, "calendarDayBinder");
    BR_NAMES.put(BR.calendarState, "calendarState");
    BR_NAMES.put(BR.calendarViewModel, "calendarViewModel");
    BR_NAMES.put(BR.clickListener, "clickListener");
    BR_NAMES.put(BR.colleagueAdapter, "colleagueAdapter");
    BR_NAMES.put(BR.colleagueTimeOff, "colleagueTimeOff");
    BR_NAMES.put(BR.color, "color");
    BR_NAMES.put(BR.comment, "comment");
    BR_NAMES.put(BR.companyViewModel, "companyViewModel");
    BR_NAMES.put(BR.dayName, "dayName");
    BR_NAMES.put(BR.dayNumber, "dayNumber");
    BR_NAMES.put(BR.dayOfMonth, "dayOfMonth");
    BR_NAMES.put(BR.days, "days");
    BR_NAMES.put(BR.detail, "detail");
    BR_NAMES.put(BR.endLabel, "endLabel");
    BR_NAMES.put(BR.endTime, "endTime");
    BR_NAMES.put(BR.evaluationItem, "evaluationItem");
    BR_NAMES.put(BR.evaluationViewModel, "evaluationViewModel");
    BR_NAMES.put(BR.feedbackAction, "feedbackAction");
    BR_NAMES.put(BR.feedbackAdapter, "feedbackAdapter");
    BR_NAMES.put(BR.feedbackItem, "feedbackItem");
    BR_NAMES.put(BR.feedbackViewModel, "feedbackViewModel");
    BR_NAMES.put(BR.filterItem, "filterItem");
    BR_NAMES.put(BR.formViewModel, "formViewModel");
    BR_NAMES.put(BR.fragment, "fragment");
    BR_NAMES.put(BR.fullListModel, "fullListModel");
    BR_NAMES.put(BR.goalComments, "goalComments");
    BR_NAMES.put(BR.goalViewModel, "goalViewModel");
    BR_NAMES.put(BR.holidayItem, "holidayItem");
    BR_NAMES.put(BR.holidayLabel, "holidayLabel");
    BR_NAMES.put(BR.hours, "hours");
    BR_NAMES.put(BR.iconRes, "iconRes");
    BR_NAMES.put(BR.iconResId, "iconResId");
    BR_NAMES.put(BR.imageUrl, "imageUrl");
    BR_NAMES.put(BR.index, "index");
    BR_NAMES.put(BR.item, "item");
    BR_NAMES.put(BR.itemViewModel, "itemViewModel");
    BR_NAMES.put(BR.itemsAdapter, "itemsAdapter");
    BR_NAMES.put(BR.keyResultsAdapter, "keyResultsAdapter");
    BR_NAMES.put(BR.label, "label");
    BR_NAMES.put(BR.labelResId, "labelResId");
    BR_NAMES.put(BR.leaveHours, "leaveHours");
    BR_NAMES.put(BR.leaveItem, "leaveItem");
    BR_NAMES.put(BR.leaveType, "leaveType");
    BR_NAMES.put(BR.listWidgetItem, "listWidgetItem");
    BR_NAMES.put(BR.messageAdapter, "messageAdapter");
    BR_NAMES.put(BR.miviTorItem, "miviTorItem");
    BR_NAMES.put(BR.model, "model");
    BR_NAMES.put(BR.monthNumber, "monthNumber");
    BR_NAMES.put(BR.onClickHandler, "onClickHandler");
    BR_NAMES.put(BR.pelleFen, "pelleFen");
    BR_NAMES.put(BR.position, "position");
    BR_NAMES.put(BR.shift, "shift");
    BR_NAMES.put(BR.shiftEnd, "shiftEnd");
    BR_NAMES.put(BR.shiftPosition, "shiftPosition");
    BR_NAMES.put(BR.shiftStart, "shiftStart");
    BR_NAMES.put(BR.shiftViewModel, "shiftViewModel");
    BR_NAMES.put(BR.startDay, "startDay");
    BR_NAMES.put(BR.startLabel, "startLabel");
    BR_NAMES.put(BR.startTime, "startTime");
    BR_NAMES.put(BR.status, "status");
    BR_NAMES.put(BR.statusText, "statusText");
    BR_NAMES.put(BR.subGoalsAdapter, "subGoalsAdapter");
    BR_NAMES.put(BR.subtitle, "subtitle");
    BR_NAMES.put(BR.summary, "summary");
    BR_NAMES.put(BR.text, "text");
    BR_NAMES.put(BR.timeOffItem, "timeOffItem");
    BR_NAMES.put(BR.tintResId, "tintResId");
    BR_NAMES.put(BR.title, "title");
    BR_NAMES.put(BR.titleLabel, "titleLabel");
    BR_NAMES.put(BR.total, "total");
    BR_NAMES.put(BR.used, "used");
    BR_NAMES.put(BR.viewModel, "viewModel");
    BR_NAMES.put(BR.workedHoursText, "workedHoursText");
    // A BR id with no put here has no entry, and convertBrIdToString returns null for it.
    BR_NAMES.put(BR.yearNumber, "yearNumber");
  }

  /**
   * Returns the R.layout id for a root tag, or 0 for a null or unregistered tag. 0 is the same
   * "not found" value the internal lookup uses, so the result cannot tell a null tag from an
   * unknown one.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // get returns a boxed Integer. Comparing it with null before unboxing avoids the
    // NullPointerException that auto-unboxing a missing entry would throw.
    Integer id = LAYOUT_IDS_BY_TAG.get(tag);
    return id == null ? 0 : id;
  }

  /**
   * SparseArray.get returns null for an id with no entry, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BR_NAMES.get(localId);
  }
}
