/*
 * Masks an account number so that only its last few characters stay visible.
 */
package com.zenvonor.hr.api.responses

private const val ACCOUNT_NUMBER_VISIBLE_DIGITS = 4

/**
 * For "12345678" with '*', the last 4 are kept and 8-4 stars go in front, giving "****5678". A
 * string of length 4 or less, such as "1234", is returned unchanged.
 */
fun String.hideAccountNumber(replacementChar: Char) =
    takeIf { it.length > ACCOUNT_NUMBER_VISIBLE_DIGITS }
        ?.let {
            it.substring(it.length - ACCOUNT_NUMBER_VISIBLE_DIGITS)
                .let { showperCharactersString ->
                    replacementChar.toString()
                        .repeat(it.length - ACCOUNT_NUMBER_VISIBLE_DIGITS)
                        .plus(showperCharactersString)
                }
        } ?: this
