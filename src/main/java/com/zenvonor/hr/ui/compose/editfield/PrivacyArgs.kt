package com.zenvonor.hr.ui.compose.editfield

/**
 * How EditSimpleText marks a private field (written from its caller): when [enabled], a lock icon
 * is shown next to the field name.
 */
data class PrivacyArgs(val enabled: Boolean = false)
