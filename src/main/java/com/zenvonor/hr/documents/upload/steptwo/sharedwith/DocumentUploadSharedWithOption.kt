/*
 * Models who an uploaded document is shared with as a closed set of parcelable choices, each with
 * an id list and display text. None, You, Everyone and MultiplePeople show fixed text, while
 * SpecificPerson shows the chosen name. MultiplePeople also has a subtitle, has showSubtitle set,
 * and carries the fixed and selected search items.
 */
package com.zenvonor.hr.documents.upload.steptwo.sharedwith

import android.os.Parcelable
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText
import kotlinx.parcelize.Parcelize

sealed class DocumentUploadSharedWithOption(
    val text: IText,
    open val ids: List<Int>,
    subtitle: ResourceText? = null,
    val showSubtitle: Boolean = false,
) : Parcelable {

    /**
     * The constructor takes the subtitle as a ResourceText but exposes it as the wider IText. It
     * stays null for every variant except MultiplePeople.
     */
    val subtitle: IText? = subtitle

    @Parcelize
    data class None(
        override val ids: List<Int>,
    ) : DocumentUploadSharedWithOption(
        text = StringText(""),
        ids = ids
    )
    @Parcelize
    data class You(
        override val ids: List<Int>,
    ) : DocumentUploadSharedWithOption(
        text = ResourceText(R.string.doc_create_share_you),
        ids = ids
    )

    @Parcelize
    data class SpecificPerson(
        val selectedPersonName: IText,
        override val ids: List<Int>,
    ) : DocumentUploadSharedWithOption(
        text = selectedPersonName,
        ids = ids
    )

    @Parcelize
    data class Everyone(
        override val ids: List<Int>,
    ) : DocumentUploadSharedWithOption(
        text = ResourceText(R.string.doc_create_share_everyone),
        ids = ids
    )

    @Parcelize
    data class MultiplePeople(
        val fixedPerson: SHRSearchViewItem?,
        val selectedPersonIdList: List<@JvmSuppressWildcards SHRSearchViewItem>,
        override val ids: List<Int>,
    ) : DocumentUploadSharedWithOption(
        text = ResourceText(R.string.doc_create_share_multiple_title),
        ids = ids,
        subtitle = ResourceText(R.string.doc_create_share_multiple_text),
        showSubtitle = true,
    )
}
