/*
 * Holds seven required Boolean flags named after HR modules, keyed by the same snake_case names in
 * JSON.
 */
package com.zenvonor.hr.api.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModuleEntity(
    val core_hr: Boolean,
    val leave_management: Boolean,
    val performance: Boolean,
    val scheduling: Boolean,
    val timesheets: Boolean,
    val expenses: Boolean,
    val recruitment: Boolean,
)
