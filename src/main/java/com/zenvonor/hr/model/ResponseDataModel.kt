package com.zenvonor.hr.model

/** The outcome of a call whose response carries only the success flag (written from its callers). */
data class ResponseDataModel(
    val success: Boolean,
)
