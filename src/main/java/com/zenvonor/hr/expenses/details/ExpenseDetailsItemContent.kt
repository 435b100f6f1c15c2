/*
 * Draws one expense custom field per lazy-list index and picks a layout by field type: string-list
 * tags as a tag row, URL fields as a link field that forwards clicks to onLinkClick, and anything
 * else as a labelled text value.
 */
package com.zenvonor.hr.expenses.details

import android.support.v4.media.session.p

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zenvonor.hr.api.adapter.FlexiValue
import com.zenvonor.hr.api.adapter.asDateOrEmpty
import com.zenvonor.hr.model.ExpenseCustomFieldModel

import functions.LazyItemContent

import java.util.ArrayList

import links.UrlField

import palette.appColors

import spacing.Spacer

import tags.TagField

import theme.AppTheme

class ExpenseDetailsItemContent(
    private val items: ArrayList<ExpenseCustomFieldModel>,
    private val onLinkClick: (String) -> Unit
) : LazyItemContent {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        when {
            // Both checks must hold, so a CustomTags field whose value is not a string list falls
            // to the text branch and shows its toString.
            item.type == "CustomTags" && item.value is FlexiValue.StringList -> {
                Spacer(Modifier.e(12.dp))
                Row {
                    TagField(
                        tagTitle = item.label,
                        tagList = (item.value as FlexiValue.StringList).value,
                        ringColor = appColors().tagColor,
                    )
                }
                Spacer(Modifier.e(12.dp))
            }

            // The URL comes from the value's toString, whatever kind of FlexiValue it is.
            item.type == "CustomUrlField" -> {
                Spacer(Modifier.e(12.dp))
                UrlField(
                    label = item.label,
                    value = item.value.toString(),
                    null,
                    onLinkClick = onLinkClick
                )
                Spacer(Modifier.e(12.dp))
            }

            else -> {
                // Only CustomDate values are formatted with the dd MMM yyyy pattern; every other
                // type, including a non-list CustomTags, shows its toString.
                p(
                    label = item.label,
                    value = when (item.type) {
                        "CustomDate" -> item.value.asDateOrEmpty("dd MMM yyyy")
                        else -> item.value.toString()
                    },
                    isBold = false,
                    textStyle = AppTheme.textStyle.copy(textAlign = TextAlign.Justify),
                    iconRes = 0,
                )
            }
        }
        // This sits outside the when, so every field is followed by a divider, whichever branch
        // drew it.
        Divider()
    }
}
