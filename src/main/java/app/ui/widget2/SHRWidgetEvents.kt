/*
 * Holds a widget's optional button callback. When it is null, SHRWidgetContent shows no button.
 */
package app.ui.widget2


data class SHRWidgetEvents(
    val buttonAction: Function0<Any?>?
)
