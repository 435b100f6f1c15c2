/*
 * Models who an uploaded document is shared with, as five parcelable variants. Each variant fixes
 * its own title, optional description and multi-select flag in the base constructor. The caller
 * supplies only the recipient ids, which are exposed as sharedWithIds.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo.sharedwith

import android.os.Parcelable
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only each subclass's constructor parameters. The base fields are rebuilt from
 * them when a variant is unparcelled, so sharedWithIds always mirrors that variant's ids.
 */
sealed class DocumentUploadSharedWithOption(
    val title: IText,
    val sharedWithIds: List<Int>,
    val description: IText? = null,
    val isMultiSelectable: Boolean = false
) : Parcelable{
    @Parcelize
    data class You(
        val ids: List<Int>
    ) : DocumentUploadSharedWithOption(
        title = ResourceText(R.string.doc_create_share_you),
        sharedWithIds = ids,
        description = null
    ), Parcelable

    @Parcelize
    data class Everyone(
        val ids: List<Int>
    ) : DocumentUploadSharedWithOption(
        title = ResourceText(R.string.doc_create_share_everyone),
        sharedWithIds = ids,
        description = null
    ), Parcelable

    /**
     * The title is the chosen person's name itself rather than a string resource, so the label
     * follows the selection.
     */
    @Parcelize
    data class SpecificPerson(
        val selectedPersonName: IText,
        val ids: List<Int>
    ): DocumentUploadSharedWithOption(
        title = selectedPersonName,
        sharedWithIds = ids
    ), Parcelable

    /**
     * This is the only variant that sets isMultiSelectable to true and the only one with a
     * description. It carries the picked search items and an optional fixedPerson alongside the
     * ids.
     */
    @Parcelize
    data class MultiplePeople(
        val fixedPerson: SHRSearchViewItem?,
        val selectedPersonIdList: List<SHRSearchViewItem>,
        val ids: List<Int>
    ): DocumentUploadSharedWithOption(
        title = ResourceText(R.string.doc_create_share_multiple_title),
        sharedWithIds = ids,
        description = ResourceText(R.string.doc_create_share_multiple_text),
        isMultiSelectable = true
    ), Parcelable

    @Parcelize
    data class None(
        val ids: List<Int>
    ) : DocumentUploadSharedWithOption(
        title = StringText(""),
        sharedWithIds = ids,
        description = null
    ), Parcelable
}
