package app.ui.settings

/**
 * Extension forms of [UiUtils.formatDecimal] and [UiUtils.toTypeIndex], as the models call them:
 * `hours.formatDecimal(2)`, `used.toTypeIndex()`.
 */
fun Double?.formatDecimal(decimalDigit: Int?): String = UiUtils.formatDecimal(this, decimalDigit)

/** 1 for exactly 1.0, else 2 (the plural index used with the time-off strings). */
fun Double?.toTypeIndex(): Int = UiUtils.toTypeIndex(this)
