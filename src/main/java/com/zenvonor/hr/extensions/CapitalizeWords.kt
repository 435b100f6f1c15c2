/*
 * Uppercases only the first character: "hello world" becomes "Hello world".
 */
package com.zenvonor.hr.extensions

internal object CapitalizeWords : (String) -> String {
    override fun invoke(word: String): String =
        if (word.isNotEmpty()) word[0].uppercaseChar() + word.substring(1) else word
}
