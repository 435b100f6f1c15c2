package app.bottomsheet

import app.timesheet3.TimesheetCommentSink

/**
 * What the comment bottom sheet holds as its comment listener: the timesheet comment view
 * (TimesheetEditCommentView), with its click callback and the sink that receives comment changes.
 */
interface TimesheetCommentHolder {
    var onClickListener: Function0<Any?>?
    var onCommentChangedListener: TimesheetCommentSink?
}
