/*
 * Bundles two integer ids with a menu type into a Serializable value.
 */
package com.zenvonor.hr.model

import java.io.Serializable

data class SupportOptionMenuModel(
    val stringId: Int,
    val type: SupportOptionMenuType,
    val iconId: Int
):Serializable
