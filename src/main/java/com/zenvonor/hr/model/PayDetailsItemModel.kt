/*
 * Holds an optional pay, tax and title; every field defaults to null.
 */
package com.zenvonor.hr.model

data class PayDetailsItemModel(
    val pay: String? = null,
    val tax: String? = null,
    val title: String? = null,
)
