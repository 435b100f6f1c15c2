/*
 * Enumerates two navigation icon choices: a left arrow or a close button.
 */
package com.zenvonor.hr.ui.compose

enum class NavigationIconVariant {
    LeftArrow,
    CloseButton
}
