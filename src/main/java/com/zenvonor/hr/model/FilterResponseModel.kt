/*
 * Bundles a list of filter entries with a success flag, as a Serializable.
 */
package com.zenvonor.hr.model

import java.io.Serializable

data class FilterResponseModel(
    val data: List<FilterItemModel>,
    val success: Boolean
): Serializable
