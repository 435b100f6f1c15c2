package com.zenvonor.hr.newcalendar

/** What listens to the month calendar's day taps (NewCalendarFragment, set as [CalendarView.calendarListener]). */
interface CalendarListener
