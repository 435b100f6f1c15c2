/*
 * Declares three constants whose ordinals follow declaration order: OK, WEAK, STRONG.
 */
package com.zenvonor.hr.validation

enum class ValidationType {
    OK,
    WEAK,
    STRONG,
}
