package com.zenvonor.hr.model

import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.PluralText

data class DocumentsCategoryModel(

    /**
     * Document category id
     */
    val id: String,

    /**
     * Document category name
     */
    val name: String,

    /**
     * Count of documents under category
     */
    override val count: Int,

    ) : IDocumentCategory {

    override val title: String get() = name

    /**
     * The plural form follows count, so counts of 1 and 5 can pick different strings.
     */
    val description: IText get() = PluralText(R.plurals.document_count, count)
}
