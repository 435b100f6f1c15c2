/*
 * Draws the tax documents content. With more than one document type it shows a tab row over a
 * pager and keeps both tied to selectedTabIndex. Whether the user taps a tab or swipes, it reports
 * the index and the type through onTabIndexChange and onTypeSelected; otherwise it shows the items
 * directly. Every page shows the same items, the ones loaded for the selected type, or an empty
 * placeholder while loading or when nothing was found. DocumentsCollection shows a featured first
 * item as a single card and any other list as rows.
 */
package com.zenvonor.hr.payroll.payslips.list.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.R
import common.ListEmptyContent
import components.DocumentCard
import components.FooterTopSpace
import components.GridCollection
import documents.DocumentItem
import documents.FeaturedDocumentItem
import listing.DocumentListItem
import theme.appColors

@Composable
fun TaxDocumentsContent(
    isLoading: Boolean,
    selectedTabIndex: Int,
    onTabIndexChange: (Int) -> Unit,
    items: List<DocumentItem>,
    taxTabs: List<Pair<String, String>>,
    onTypeSelected: (Pair<String, String>) -> Unit,
    onDocumentItemClick: (String?) -> Unit,
) {
    when {
        // Tabs and the pager appear only with two or more types; a single type, or none, shows its
        // documents without tabs.
        taxTabs.size > 1 -> {
            val pagerState = rememberPagerState(pageCount = { taxTabs.size })
            LaunchedEffect(selectedTabIndex) { pagerState.g(selectedTabIndex) }
            // Reports only a page that differs from selectedTabIndex, so a page that already
            // matches the selected tab triggers no second onTypeSelected.
            LaunchedEffect(pagerState.currentPage) {
                if (selectedTabIndex != pagerState.currentPage) {
                    onTabIndexChange(pagerState.currentPage)
                    onTypeSelected(taxTabs[pagerState.currentPage])
                }
            }
            Column(modifier = Modifier.fillMaxSize()) {
                TabRow(
                    selectedTabIndex = selectedTabIndex,
                    containerColor = appColors().surface,
                    contentColor = appColors().primary,
                    indicator = { tabPositions ->
                        TabRowDefaults.SecondaryIndicator(
                            Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex])
                        )
                    },
                ) {
                    // A tap reports the index and the type together, the same pair of calls that a
                    // swipe makes.
                    taxTabs.forEachIndexed { i, type ->
                        Tab(
                            selected = i == selectedTabIndex,
                            onClick = {
                                onTabIndexChange(i)
                                onTypeSelected(taxTabs[i])
                            },
                            text = { Text(type.second) },
                        )
                    }
                }
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxWidth().weight(1f),
                ) {
                    // The page index is not used: each page shows the items of the currently
                    // selected type.
                    if (!isLoading && items.isNotEmpty()) {
                        DocumentsCollection(list = items, onActionClick = onDocumentItemClick)
                    } else {
                        // Also shown while loading, so stale items never appear under a newly
                        // chosen tab.
                        ListEmptyContent(modifier = Modifier.fillMaxSize().then(Modifier.height(64.dp)))
                    }
                }
            }
        }

        !isLoading && items.isNotEmpty() -> {
            DocumentsCollection(list = items, onActionClick = onDocumentItemClick)
        }

        else -> {
            ListEmptyContent(modifier = Modifier.fillMaxSize().then(Modifier.height(64.dp)))
        }
    }
}

@Composable
private fun DocumentsCollection(
    list: List<DocumentItem>,
    onActionClick: (String?) -> Unit,
) {
    // first() needs a non-empty list, and both callers check items.isNotEmpty(). When the first
    // item is featured, only that item is shown, as a card with no click handler, and the rest of
    // the list is ignored.
    if (list.first() is FeaturedDocumentItem) {
        val item = list.first()
        DocumentCard(
            title = item.title.asString(LocalContext.current.resources),
            subtitle = item.subtitle.asString(LocalContext.current.resources),
            trailingIcon = R.drawable.ic_purchase_order,
        )
    } else {
        // Other lists become DocumentListItem rows in a non-grid layout, with onActionClick passed
        // through as the selection callback.
        GridCollection(
            list = list.map { item ->
                DocumentListItem(
                    title = item.title,
                    subtitle = item.subtitle,
                    id = item.id,
                )
            },
            isItemGrid = false,
            footerTopSpace = FooterTopSpace,
            onItemSelected = onActionClick,
        )
    }
}
