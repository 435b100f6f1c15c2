/*
 * Holds one initiative as a Parcelable list item. Every field except id may be null, and section,
 * which overrides ListItemBase, defaults to EmptyString.
 */
package com.zenvonor.hr.model

import android.os.Parcelable

import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText

import app.list.ListItemBase

import kotlinx.parcelize.Parcelize

@Parcelize
data class InitiativeModel(
    val id: String,
    val title: String?,
    val status: Boolean?,
    val due_date: String?,
    val type: InitiativeType?,
    val min_value: String?,
    val max_value: String?,
    val value: Int?,
    val deadline: String?,
    override val section: IText = EmptyString
) : Parcelable, ListItemBase
