package com.zenvonor.hr.payroll.payslips.list

import android.content.res.Resources
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import app.map.PayslipsComposables
import app.payslips.chart.LatestLanvoDexEmptyModel
import app.payslips.chart.LatestLanvoDexModel
import app.payslips.chart.SelectableItem
import app.payslips.chart.TitledItem
import com.zenvonor.hr.R
import com.zenvonor.hr.model.PayslipLocalization
import com.zenvonor.hr.ui.compose.atoms.shrloader.SHRLoader
import en.P60DetailAction
import en.PayslipsActionHandler
import en.PayslipsPerYearState
import kotlinx.coroutines.flow.update

/*
 * The parts of the payslips screen that PayslipsContentLambda lays out (written from that caller):
 * the title, the year picker, the legend sheet, the content (the latest payslip with the payslips
 * of the selected year, or the P60s / tax documents tab) and the error screen. They read the
 * states the content lambda collected from PayslipsViewModel.
 */

/** The top bar title: the screen title of the latest-payslip model, with the selected year under it. */
@Composable
internal fun PayslipsTitle(
    resources: Resources,
    years: List<String>?,
    selectedYear: State<Int>,
    payslipsData: State<TitledItem?>,
) {
    Column {
        Text(payslipsData.value?.screenTitle?.resolve(resources) ?: resources.getString(R.string.payslips))
        years?.getOrNull(selectedYear.value)?.let { Text(it) }
    }
}

/** The year picker of the top bar: the selected year; tapping it lists every year to choose from. */
@Composable
internal fun PayslipsYearActions(
    years: List<String>?,
    resources: Resources,
    fragment: PayslipsFragment,
    selectedYear: State<Int>,
    onYearSelected: (Int, String) -> Unit,
) {
    if (years.isNullOrEmpty()) return
    var expanded by remember { mutableStateOf(false) }
    Box {
        TextButton(onClick = { expanded = true }) {
            Text(years.getOrNull(selectedYear.value) ?: years.first())
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            years.forEachIndexed { index, year ->
                DropdownMenuItem(
                    text = { Text(year) },
                    onClick = {
                        expanded = false
                        onYearSelected(index, year)
                    },
                )
            }
        }
    }
}

/** The legend sheet of the latest payslip's chart (opened from the payroll card's info button). */
@Composable
internal fun PayslipsSheetContent(
    resources: Resources,
    showSheet: MutableState<Boolean>,
    payslipsData: State<TitledItem?>,
) {
    val legend = (payslipsData.value as? LatestLanvoDexModel)?.legendSection ?: return
    PayslipsComposables.showLegendCard(
        legend.sheetTitle.resolve(resources),
        legend.legendTitle.resolve(resources),
        legend.legendDescription.resolve(resources),
        legend.legendItems,
    ) { showSheet.value = false }
}

/**
 * The screen's content: the tabs of the bottom-bar section (payslips, and P60s or tax documents),
 * then the selected tab. Payslips: the latest payslip's card, the year selector and that year's
 * payslips (a tap opens the payslip's breakdown). P60s (UK payroll): a tap opens the P60. Tax
 * documents: the document types to choose from, and a tap downloads and opens the document.
 */
@Composable
internal fun PayslipsListContent(
    resources: Resources,
    fragment: PayslipsFragment,
    showSheet: MutableState<Boolean>,
    selectedItemIndex: MutableIntState,
    actionState: State<PayslipLocalization>,
    payslipDocuments: State<Boolean>,
    selectedYear: State<Int>,
    payslipsData: State<TitledItem?>,
    payslipsPerYear: State<PayslipsPerYearState>,
    payslips: State<List<SelectableItem>>,
    contentState: State<AvailableScreens>,
    filterState: State<List<Pair<String, String>>>,
    messageState: State<*>,
) {
    val viewModel = fragment.viewModel
    Column {
        fragment.MessageContent()
        val screens = payslipsData.value?.bottomBarSection?.availableScreens.orEmpty()
        if (screens.size > 1) {
            TabRow(selectedTabIndex = contentState.value.tabIndex.coerceAtMost(screens.lastIndex)) {
                screens.forEachIndexed { index, screen ->
                    Tab(
                        selected = index == contentState.value.tabIndex,
                        onClick = { PayslipsActionHandler(fragment, 0).invoke(index) },
                        text = { Text(screen.localizedName.resolve(resources)) },
                    )
                }
            }
        }
        when (contentState.value) {
            AvailableScreens.PAYSLIPS -> when (val model = payslipsData.value) {
                is LatestLanvoDexModel -> PayslipsComposables.showPayslipsContent(
                    selectedYearPayslips = payslipsPerYear.value,
                    graphSegments = model.graphSegments,
                    payAmount = model.payAmount.resolve(resources),
                    payInfoText = model.payInfoText.resolve(resources),
                    trend = model.trendSection,
                    headerTitle = model.headerTitle,
                    headerValue = model.headerValue,
                    years = viewModel.yearOptions.value.orEmpty(),
                    yearIndex = selectedYear.value,
                    onYearClick = { index, year ->
                        viewModel.selectedYearIndex.update { index }
                        viewModel.updatePayslipsByYear(year)
                    },
                    onInfoCardClick = { showSheet.value = true },
                    onPayslipItemClick = { payslip -> PayslipsActionHandler(fragment, 1).invoke(payslip.id) },
                    payslipsEmptyStateTitle = model.payslipsEmptyStateTitle.resolve(resources),
                    payslipsEmptyStateSubtitle = model.payslipsEmptyStateSubtitle.resolve(resources),
                )
                is LatestLanvoDexEmptyModel -> PayslipsComposables.showEmptyState(
                    model.emptyStateTitle.resolve(resources),
                    model.emptyStateSubtitle.resolve(resources),
                    R.drawable.no_payslips_small,
                )
                else -> Unit
            }
            AvailableScreens.TAX_DOCUMENTS -> {
                val types = filterState.value
                if (types.size > 1) {
                    ScrollableTabRow(selectedTabIndex = selectedItemIndex.intValue.coerceAtMost(types.lastIndex)) {
                        types.forEachIndexed { index, type ->
                            Tab(
                                selected = index == selectedItemIndex.intValue,
                                onClick = {
                                    selectedItemIndex.intValue = index
                                    PayslipsActionHandler(fragment, 2).invoke(type)
                                },
                                text = { Text(type.first) },
                            )
                        }
                    }
                }
                if (payslipDocuments.value) {
                    SHRLoader(Modifier.fillMaxWidth().height(64.dp))
                } else {
                    LazyColumn {
                        items(payslips.value) { item ->
                            val title = item.title.resolve(resources)
                            if (item.id.isEmpty()) {
                                // The empty-state row: texts only, nothing to open.
                                PayslipsComposables.showEmptyState(title, item.subtitle.resolve(resources), R.drawable.no_payslips_small)
                            } else {
                                PayslipsComposables.showPayslipItem(Modifier.padding(0.dp), title, item.subtitle.resolve(resources), {}, true) {
                                    when (actionState.value) {
                                        PayslipLocalization.UK, PayslipLocalization.GB ->
                                            fragment.findNavController().navigate(P60DetailAction(viewModel.employeeId, item.id, title))
                                        else -> viewModel.downloadTaxDocs(item.id, null)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/** The error screen's title. */
@Composable
internal fun PayslipsEmptyTitle(resources: Resources, payslipsData: State<TitledItem?>) {
    Text(payslipsData.value?.screenTitle?.resolve(resources) ?: resources.getString(R.string.payslips))
}

/** The error screen: the reload message; reloading starts the screen's first load again. */
@Composable
internal fun PayslipsEmptyContent(fragment: PayslipsFragment) {
    PayslipsComposables.showReloadError { fragment.viewModel.reload() }
}
