/*
 * An extension on the fragment, so it can use that fragment's viewModel, navigation controller and
 * context directly. It reads the items state (isLoading and data) and the title flow. The spinner
 * sits above the list rather than replacing it, and a row's tap starts a download through the view
 * model.
 */
package com.zenvonor.hr.documents.sign.signaturestatus

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.theme.appColors
import scaffold.AppScaffold

/**
 * The signature status screen: every signer of the document with where they stand and since when;
 * a signer with a signed copy shows a download line that saves it.
 */
@Composable
fun DocumentsSignSignatureStatusFragment.DocumentsSignSignatureStatusFragmentView() {
    val state by viewModel.items.collectAsState()
    val title by viewModel.title.collectAsState()
    AppScaffold(
        title = { Text(stringResource(R.string.sign_doc_detail_signature_status_title)) },
        containerColor = appColors().background,
        onNavigationIconClick = { findNavController().popBackStack() },
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            if (title.isNotEmpty()) Text(text = title, modifier = Modifier.padding(16.dp))
            // The spinner only adds a line above the list, so rows already in data stay visible
            // while loading.
            if (state.isLoading) {
                Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Null data shows no rows. Items have no key, so rows are identified by their
                // position.
                items(state.data ?: emptyList()) { item ->
                    val download = item.download
                    // A row is clickable only when it has a download. viewModel.download returning
                    // -1L is treated as failure and shows a short error toast; any other value
                    // shows nothing.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(enabled = download != null) { download?.let { if (viewModel.download(it) == -1L) Toast.makeText(requireContext(), R.string.generic_error_message, Toast.LENGTH_SHORT).show() } }
                            .padding(horizontal = 16.dp, vertical = 12.dp)
                    ) {
                        Text(text = item.label)
                        Text(text = item.value)
                        // The download line appears only on rows that have something to download.
                        if (download != null) Text(text = stringResource(R.string.download))
                    }
                    HorizontalDivider()
                }
            }
        }
    }
}
