/*
 * Shows a read-only list of people passed in through the fragment arguments, under a header with a
 * back button. onCreateView reads the "share_with" parcelable list from the arguments, uses an
 * empty list if there is none, and hands it to Content inside a themed Compose view. Content draws
 * a header row and a lazily built list of names.
 */
package com.zenvonor.hr.documents.details.sharewith

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.fragment.findNavController
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.R
import com.zenvonor.hr.model.CreatedByModel
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import com.zenvonor.hr.ui.theme.AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui4.RepositoryViewModel

class ShareWithFragment : BaseFragmentMigrationToCompose<RepositoryViewModel>() {
    override val viewModel: RepositoryViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        hideToolbar()
        // If the arguments are null or the key is absent, the list is empty and the screen shows
        // only the header.
        val itemList = (arguments?.let {
            // The typed getParcelableArrayList overload exists only from API 33 (Tiramisu), so
            // older versions fall back to the deprecated generic call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("share_with", CreatedByModel::class.java)
            } else {
                @Suppress("DEPRECATION") it.getParcelableArrayList<CreatedByModel>("share_with")
            }
        }) ?: emptyList()
        return AppTheme.createComposeView(this, themeProvider) {
            Content(
                itemList,
                { findNavController().popBackStack() }
            )
        }
    }

    override fun setObservers() {
        // no-op
    }

    @Composable
    fun Content(employees: List<CreatedByModel>, onNavigationIconClick: Function0<Any?>) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(8.dp)) {
                TextButton(onClick = { onNavigationIconClick() }) { Text(text = "<") }
                Text(text = stringResource(id = R.string.share_with), fontWeight = FontWeight.Bold)
            }
            LazyColumn {
                // Each row is a padded name followed by a divider, so the last row also ends with
                // one; a null full_name shows as an empty row.
                items(employees) { listItem ->
                    Text(modifier = Modifier.padding(16.dp), text = listItem.full_name.orEmpty())
                    Divider()
                }
            }
        }
    }
}
