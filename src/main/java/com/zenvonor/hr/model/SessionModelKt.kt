/*
 * True only when the receiver and tkn are non-null and tkn is non-empty.
 */
@file:JvmName("SessionModelKt")

package com.zenvonor.hr.model

fun AccountSessionModel?.activeSession(): Boolean =
    this?.tkn?.isNotEmpty() ?: false
