/*
 * Shows a clickable row with a company name and an image taken from a MultiSessionTitleModel,
 * inflated from IconTitleBinding into this LinearLayout.
 */
package com.zenvonor.hr.ui.views.multisession

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import clicks.CallbackClickListener
import com.zenvonor.hr.model.MultiSessionTitleModel
import app.ui.progress.loadImageWithTransform
import app.ui.binding.IconTitleBinding

class MultiSessionView(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet, 0) {
    private val binding: IconTitleBinding = IconTitleBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setClickListener(event: Function0<Any?>) {
        // The listener goes on the binding's container, not on this layout, and each call replaces
        // the previous one.
        binding.container.setOnClickListener(CallbackClickListener(event, 0))
    }

    fun setUpData(data: MultiSessionTitleModel) {
        binding.title.text = data.companyName
        val image = binding.image
        // The image URL is handed to the loadImageWithTransform extension for loading.
        image.loadImageWithTransform(data.imageUrl)
    }
}
