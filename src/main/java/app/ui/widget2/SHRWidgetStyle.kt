package app.ui.widget2

/**
 * How a dashboard widget (SHRWidgetContent) is drawn: whether its title row shows the button.
 * The meetings widget builds it as SHRWidgetStyle(true, 7); the second value is kept as given
 * (the decompiled call's default-argument mask) and does not change the drawing.
 */
data class SHRWidgetStyle(
    val showButton: Boolean = true,
    val defaults: Int = 0,
)
