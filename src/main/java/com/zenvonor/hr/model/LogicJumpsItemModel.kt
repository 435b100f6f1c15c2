/*
 * Parcelable holder of four nullable integers, all null by default, pointing at competence and
 * category positions.
 */
package com.zenvonor.hr.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LogicJumpsItemModel(
    val competenceId: Int? = null,
    val competenceIndex: Int? = null,
    val whenIsIt: Int? = null,
    val categoryIndex: Int? = null,
) : Parcelable
