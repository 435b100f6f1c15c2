/*
 * Lists the eleven notification channels the app defines, each pairing a fixed channel id with
 * name and description string resources.
 */
package app.notifications;

import com.zenvonor.hr.R;


import java.util.List;

public abstract class NotificationChannels {

    /**
     * Arrays.asList gives a fixed-size list: entries can be replaced, but add or remove throws
     * UnsupportedOperationException. The documents channel takes its name from R.string.documents
     * rather than a channel_name_ resource.
     */
    public static final List<ChannelInfo> channels = java.util.Arrays.asList(new ChannelInfo[]{new ChannelInfo("expenses_channel", R.string.channel_name_expenses, R.string.channel_description_expenses), new ChannelInfo("feedbacks_channel", R.string.channel_name_feedbacks, R.string.channel_description_feedbacks), new ChannelInfo("replacements_channel", R.string.channel_name_replacements, R.string.channel_description_replacements), new ChannelInfo("performance_channel", R.string.channel_name_performance, R.string.channel_description_performance), new ChannelInfo("time_offs_channel", R.string.channel_name_time_offs, R.string.channel_description_time_offs), new ChannelInfo("payroll_channel", R.string.channel_name_payroll, R.string.channel_description_payroll), new ChannelInfo("goals_channel", R.string.channel_name_goals, R.string.channel_description_goals), new ChannelInfo("timesheet_channel", R.string.channel_name_timesheet, R.string.channel_description_timesheet), new ChannelInfo("timesheet_reminders_channel", R.string.channel_name_timesheet_reminder, R.string.channel_description_timesheet_reminder), new ChannelInfo("documents_channel", R.string.documents, R.string.channel_description_documents), new ChannelInfo("announcement_channel", R.string.channel_name_announcements, R.string.channel_description_announcements)});
}
