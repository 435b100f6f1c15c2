/*
 * Sealed shift entry type whose implementers supply a possibly null id.
 */
package com.zenvonor.hr.model

sealed interface ShiftItem {

    val id: String?

}
