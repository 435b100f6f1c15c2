/*
 * A key function that returns null for every input.
 */
package com.zenvonor.hr.ui.compose.atoms

object ItemKeyDefault : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
