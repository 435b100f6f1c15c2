package com.zenvonor.hr.documents.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.zenvonor.hr.R
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.model.DocumentsItemModel

/**
 * The documents of one category: the category's name as title (categoryName holds it once
 * loaded), then one row per document with its file name, its type and its expiry text. A spinner
 * shows until the first load ends.
 */
@Composable
fun DocumentsListScreen(
    viewModel: DocumentsListViewModel,
    onAddDocument: () -> Unit = {},
    onDocumentSelected: (DocumentsItemModel) -> Unit = {},
) {
    val state by viewModel.loadingState.collectAsState()
    val title by viewModel.categoryName.collectAsState()
    val resources = LocalContext.current.resources
    Column(modifier = Modifier.fillMaxSize()) {
        // The header: the category's name and, as in the decompiled list's header actions, the add
        // button (enabled once loaded) that starts a new document in this category.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(text = title, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f).padding(16.dp))
            IconButton(
                onClick = onAddDocument,
                enabled = !state.isLoading,
                modifier = Modifier.testTag("documents_list_add"),
            ) {
                Icon(imageVector = Icons.Filled.Add, contentDescription = stringResource(R.string.add))
            }
        }
        if (state.isLoading) {
            Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(state.data ?: emptyList()) { document ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onDocumentSelected(document) }
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                ) {
                    Text(text = document.name)
                    if (document.documentType.isNotBlank()) Text(text = document.documentType)
                    val expiry = document.expirationText.resolve(resources)
                    if (expiry.isNotBlank()) Text(text = expiry)
                }
                HorizontalDivider()
            }
        }
    }
}
