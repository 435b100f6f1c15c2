package app.timesheet4

/**
 * What the timesheets screen shows for the selected period: its title alone while the workdays
 * load (TimesheetPeriodLoaded), then the loaded workdays (TimesheetLoaded). Written from its
 * callers (TimesheetsViewModel posts these, app.alarms.TimesheetStateConsumer renders them).
 */
abstract class TimesheetState
