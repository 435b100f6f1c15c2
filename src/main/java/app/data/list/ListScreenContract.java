/*
 * Screen-level contract that extends Container and Member and adds read access to preferences, a
 * mentionables session, calendar data and the signed-in account.
 */
package app.data.list;

import account.Account;

import calendar.CalendarData;

import mentions.MentionablesAdapter;

import model.Container;
import model.Member;

public interface ListScreenContract extends Container, Member {
    ListItem getPreferences();
    MentionablesAdapter getSession();
    CalendarData getCalendar();

    Account getAccount();
}
