/*
 * Draws a category list from values passed in by the caller and holds no state of its own. Each
 * IDocumentCategory becomes a name and a second line according to its concrete type. A tap hands
 * that same object back through onCategorySelected.
 */
package com.zenvonor.hr.documents.categories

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.R
import com.zenvonor.hr.model.DocumentsCategoryModel
import com.zenvonor.hr.model.DocumentsSignableCategoryModel
import com.zenvonor.hr.model.IDocumentCategory

/**
 * The categories screen: a title (the employee's name, else "Categories"), then one row per
 * category with its name and its document count; the signable-documents category shows its own
 * texts. A spinner shows while loading.
 */
@Composable
fun DocumentsCategoriesScreen(
    title: String?,
    categories: List<IDocumentCategory>,
    isLoading: Boolean,
    onCategorySelected: (IDocumentCategory) -> Unit,
) {
    // Read once per composition, so every row's resolve call below uses the current
    // configuration's resources.
    val resources = LocalContext.current.resources
    Column(modifier = Modifier.fillMaxSize()) {
        Text(
            text = title ?: stringResource(R.string.categories),
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(16.dp),
        )
        // The spinner appears only when nothing is listed yet. A reload while rows are already
        // shown keeps them in place with no spinner, and the list below is laid out in both cases.
        if (isLoading && categories.isEmpty()) {
            Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(categories) { category ->
                val name: String
                val description: String
                // Kotlin requires both vals to be assigned exactly once in every branch before
                // they are read below. The signable type is tested first, and a category that is
                // neither model falls to the last branch.
                when (category) {
                    is DocumentsSignableCategoryModel -> {
                        name = category.name.resolve(resources)
                        description = category.description.resolve(resources)
                    }
                    is DocumentsCategoryModel -> {
                        name = category.name
                        description = category.description.resolve(resources)
                    }
                    else -> {
                        // For other categories the second line is just the number, so a count of 3
                        // shows as "3".
                        name = category.title
                        description = category.count.toString()
                    }
                }
                // The whole padded row is the tap target because clickable comes before padding in
                // the modifier chain.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onCategorySelected(category) }
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                ) {
                    Text(text = name)
                    Text(text = description)
                }
                HorizontalDivider()
            }
        }
    }
}
