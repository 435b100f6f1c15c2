/*
 * Shows a read-only list of page images from a title and a list of URLs passed in by the caller,
 * and holds no state of its own. onBack is wired to the scaffold's back icon.
 */
package com.zenvonor.hr.documents.sign.details.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.appColors
import scaffold.AppScaffold

/** The document's pages one below the other, each with its number, under the document's title. */
@Composable
fun SellaDorPreviewContent(title: String, pages: List<String>, onBack: () -> Unit) {
    AppScaffold(
        title = { Text(title) },
        containerColor = appColors().background,
        onNavigationIconClick = onBack,
    ) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            itemsIndexed(pages) { index, url ->
                Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    // Numbering starts at 1, so index 0 is labelled page 1. The same text serves
                    // as the image's content description.
                    Text(text = stringResource(R.string.sign_doc_page, (index + 1).toString()))
                    // The box keeps a 595 to 842 width-to-height ratio before the image arrives,
                    // so a 360 dp wide page reserves about 509 dp of height. The white background
                    // fills that space until the image is drawn.
                    AsyncImage(
                        model = url,
                        contentDescription = stringResource(R.string.sign_doc_page, (index + 1).toString()),
                        modifier = Modifier.fillMaxWidth().aspectRatio(595f / 842f).background(Color.White),
                    )
                }
            }
        }
    }
}
