/*
 * Wraps an optional P60Model, which defaults to null when absent.
 */
package com.zenvonor.hr.model

data class P60DataModel(

    val p60: P60Model? = null
)
