package app.employee.edit

/**
 * What a field-editing screen shows: one field in its editor (EditSimpleText, DropDown,
 * EditTextWithFile, MultiSelect, ...) or one of the three plain states below. Written from its
 * callers (the meeting details and sign-off screens, the debug edit-fields screen).
 */
sealed interface ContentState

/** The fields are still loading; nothing can be edited yet. */
data object CancelAction : ContentState

/** Loading failed (the meeting details screen shows its error then). */
data object ConfirmAction : ContentState

/** No editor is open: the fields are shown as they are. */
data object DismissAction : ContentState
