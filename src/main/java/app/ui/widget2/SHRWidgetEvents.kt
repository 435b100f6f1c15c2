package app.ui.widget2

import action.Action

/**
 * buttonAction is nullable, so a widget may have no button action.
 */
data class SHRWidgetEvents(
    val buttonAction: Action?
)
