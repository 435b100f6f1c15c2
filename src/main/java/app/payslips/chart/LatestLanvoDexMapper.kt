/*
 * Turns the latest payslip, or the lack of one, into a screen model, choosing titles, tabs, legend
 * strings and empty-state texts per PayslipLocalization. toUIModel first checks whether a payslip
 * is present. With one, the payslip's own localization selects a LatestLanvoDexModel, whose chart
 * entries, trend and legend items come from the payslip's mapping extensions. Without one, the
 * company localization selects a LatestLanvoDexEmptyModel that carries only the title, the tabs
 * and the empty-state texts. Both results are returned as TitledItem, so callers can read
 * screenTitle and bottomBarSection without checking which kind they got.
 */
package app.payslips.chart

import app.payslips.mapping.buildEvolution
import app.payslips.mapping.toChartEntries
import app.payslips.mapping.toChartItems
import en.PayslipScreen
import com.zenvonor.hr.R
import com.zenvonor.hr.model.LatestPayslipPayslipModel
import com.zenvonor.hr.model.PayslipsItemModel
import com.zenvonor.hr.model.PayslipLocalization
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText

/**
 * Has no properties and an empty constructor, so one instance can serve any number of calls. Every
 * call builds fresh model objects, and all per-localization strings are fixed resource ids written
 * into the branches below.
 */
class LatestLanvoDexMapper() {

    /***
     *
     *  Maps the latest payslip by its own localization. Without a payslip, an empty-state model
     *  is built from the company localization. Unknown localizations get empty texts.
     * */
    fun toUIModel(
        model: LatestPayslipPayslipModel?,
        selectedYearPayslips: List<PayslipsItemModel>,
        companyLocalization: PayslipLocalization
    ): TitledItem {
        // The payslip decides the path. When it is present, companyLocalization is never read.
        // selectedYearPayslips is passed on to buildEvolution only in the known-localization
        // branches of this path.
        if (model != null) {
            // Every branch returns directly, so the when acts as a lookup table. The else branch
            // makes it total, so any localization not listed here falls into the blank-text result
            // instead of failing.
            when (model.localization) {
                // UK and GB share one branch. It is the only branch whose payInfoText uses
                // header_title_take; every other known localization uses header_title_net. Its
                // second tab is p60s, which no other localization uses.
                PayslipLocalization.UK, PayslipLocalization.GB -> {
                    // processDate and netPayFormatted fall back to an empty string when null, so
                    // the header and the amount render blank rather than failing. Example:
                    // processDate null and netPayFormatted "1,200.00" give headerValue
                    // StringText("") and payAmount StringText("1,200.00"). The first tab reuses
                    // the screenTitle resource as its label.
                    return LatestLanvoDexModel(
                        screenTitle = ResourceText(R.string.payslips),
                        headerTitle = ResourceText(R.string.header_latest_date),
                        headerValue = StringText(model.processDate ?: ""),
                        payAmount = StringText(model.netPayFormatted ?: ""),
                        payInfoText = ResourceText(R.string.header_title_take),
                        graphSegments = model.toChartEntries(),
                        trendSection = model.buildEvolution(selectedYearPayslips),
                        bottomBarSection = BottomBarSection(
                            availableScreens = listOf(
                                PayslipScreen(ResourceText(R.string.payslips)),
                                PayslipScreen(ResourceText(R.string.p60s))
                            )
                        ),
                        legendSection = LegendSection(
                            sheetTitle = ResourceText(R.string.payslip_legend_title),
                            legendDescription = ResourceText(R.string.payslip_legend_info),
                            legendTitle = ResourceText(R.string.payslip_legend_summary),
                            legendItems = (model.toChartItems())
                        ),
                        payslipsEmptyStateTitle = ResourceText(R.string.payslips_empty_title),
                        payslipsEmptyStateSubtitle = ResourceText(R.string.payslips_empty_state_subtitle),
                    )
                }

                // ZA uses the same payslip wording as UK/GB, except that payInfoText is
                // header_title_net. Its second tab is tax_certificates, which appears only for ZA,
                // in both this path and the empty-state path.
                PayslipLocalization.ZA -> {
                    // As in every known branch, toChartEntries, buildEvolution and toChartItems
                    // each run once on the same payslip. A change to those extensions therefore
                    // affects every localization at once.
                    return LatestLanvoDexModel(
                        screenTitle = ResourceText(R.string.payslips),
                        headerTitle = ResourceText(R.string.header_latest_date),
                        headerValue = StringText(model.processDate ?: ""),
                        payAmount = StringText(model.netPayFormatted ?: ""),
                        payInfoText = ResourceText(R.string.header_title_net),
                        graphSegments = model.toChartEntries(),
                        trendSection = model.buildEvolution(selectedYearPayslips),
                        bottomBarSection = BottomBarSection(
                            availableScreens = listOf(
                                PayslipScreen(ResourceText(R.string.payslips)),
                                PayslipScreen(ResourceText(R.string.tax_certificates))
                            )
                        ),
                        legendSection = LegendSection(
                            sheetTitle = ResourceText(R.string.payslip_legend_title),
                            legendDescription = ResourceText(R.string.payslip_legend_info),
                            legendTitle = ResourceText(R.string.payslip_legend_summary),
                            legendItems = (model.toChartItems())
                        ),
                        payslipsEmptyStateTitle = ResourceText(R.string.payslips_empty_title),
                        payslipsEmptyStateSubtitle = ResourceText(R.string.payslips_empty_state_subtitle),
                    )
                }

                // CA and US are the two localizations with statement wording. They use
                // pay_statements as the title, header_latest_date_statement as the header, the
                // _statement legend strings, and the payment_state_empty pair for the empty-state
                // texts.
                PayslipLocalization.CA -> {
                    // The second tab is tax_documents, the same as DE. The first tab is labelled
                    // pay_statements so that it matches this branch's screenTitle rather than the
                    // payslips label.
                    return LatestLanvoDexModel(
                        screenTitle = ResourceText(R.string.pay_statements),
                        headerTitle = ResourceText(R.string.header_latest_date_statement),
                        headerValue = StringText(model.processDate ?: ""),
                        payAmount = StringText(model.netPayFormatted ?: ""),
                        payInfoText = ResourceText(R.string.header_title_net),
                        graphSegments = model.toChartEntries(),
                        trendSection = model.buildEvolution(selectedYearPayslips),
                        bottomBarSection = BottomBarSection(
                            availableScreens = listOf(
                                PayslipScreen(ResourceText(R.string.pay_statements)),
                                PayslipScreen(ResourceText(R.string.tax_documents))
                            )
                        ),
                        legendSection = LegendSection(
                            sheetTitle = ResourceText(R.string.payslip_legend_title_statement),
                            legendDescription = ResourceText(R.string.payslip_legend_info_statement),
                            legendTitle = ResourceText(R.string.payslip_legend_summary_statement),
                            legendItems = (model.toChartItems())
                        ),
                        payslipsEmptyStateTitle = ResourceText(R.string.payment_state_empty_title),
                        payslipsEmptyStateSubtitle = ResourceText(R.string.payment_state_empty_subtitle),
                    )
                }

                // US uses the same texts as CA but sets bottomBarSection to null. No tabs are
                // offered, even though the payslip's chart, trend and legend are mapped in full.
                PayslipLocalization.US -> {
                    // The empty-state title and subtitle here are payment_state_empty_title and
                    // payment_state_empty_subtitle. This is the same pair as CA, and it differs
                    // from the payslips_empty pair used by the other known localizations.
                    return LatestLanvoDexModel(
                        screenTitle = ResourceText(R.string.pay_statements),
                        headerTitle = ResourceText(R.string.header_latest_date_statement),
                        headerValue = StringText(model.processDate ?: ""),
                        payAmount = StringText(model.netPayFormatted ?: ""),
                        payInfoText = ResourceText(R.string.header_title_net),
                        graphSegments = model.toChartEntries(),
                        trendSection = model.buildEvolution(selectedYearPayslips),
                        bottomBarSection = null,
                        legendSection = LegendSection(
                            sheetTitle = ResourceText(R.string.payslip_legend_title_statement),
                            legendDescription = ResourceText(R.string.payslip_legend_info_statement),
                            legendTitle = ResourceText(R.string.payslip_legend_summary_statement),
                            legendItems = (model.toChartItems())
                        ),
                        payslipsEmptyStateTitle = ResourceText(R.string.payment_state_empty_title),
                        payslipsEmptyStateSubtitle = ResourceText(R.string.payment_state_empty_subtitle),
                    )
                }

                // DE uses the default payslip wording with header_title_net. Its tabs are payslips
                // and tax_documents, so it shares its second tab with CA but keeps the payslips
                // label for the first tab.
                PayslipLocalization.DE -> {
                    return LatestLanvoDexModel(
                        screenTitle = ResourceText(R.string.payslips),
                        headerTitle = ResourceText(R.string.header_latest_date),
                        headerValue = StringText(model.processDate ?: ""),
                        payAmount = StringText(model.netPayFormatted ?: ""),
                        payInfoText = ResourceText(R.string.header_title_net),
                        graphSegments = model.toChartEntries(),
                        trendSection = model.buildEvolution(selectedYearPayslips),
                        bottomBarSection = BottomBarSection(
                            availableScreens = listOf(
                                PayslipScreen(ResourceText(R.string.payslips)),
                                PayslipScreen(ResourceText(R.string.tax_documents))
                            )
                        ),
                        legendSection = LegendSection(
                            sheetTitle = ResourceText(R.string.payslip_legend_title),
                            legendDescription = ResourceText(R.string.payslip_legend_info),
                            legendTitle = ResourceText(R.string.payslip_legend_summary),
                            legendItems = (model.toChartItems())
                        ),
                        payslipsEmptyStateTitle = ResourceText(R.string.payslips_empty_title),
                        payslipsEmptyStateSubtitle = ResourceText(R.string.payslips_empty_state_subtitle),
                    )
                }

                // FR and IE produce identical models: default payslip wording, header_title_net,
                // the default legend strings and a null bottomBarSection. Their screens therefore
                // show no tabs.
                PayslipLocalization.FR -> {
                    return LatestLanvoDexModel(
                        screenTitle = ResourceText(R.string.payslips),
                        headerTitle = ResourceText(R.string.header_latest_date),
                        headerValue = StringText(model.processDate ?: ""),
                        payAmount = StringText(model.netPayFormatted ?: ""),
                        payInfoText = ResourceText(R.string.header_title_net),
                        graphSegments = model.toChartEntries(),
                        trendSection = model.buildEvolution(selectedYearPayslips),
                        bottomBarSection = null,
                        legendSection = LegendSection(
                            sheetTitle = ResourceText(R.string.payslip_legend_title),
                            legendDescription = ResourceText(R.string.payslip_legend_info),
                            legendTitle = ResourceText(R.string.payslip_legend_summary),
                            legendItems = (model.toChartItems())
                        ),
                        payslipsEmptyStateTitle = ResourceText(R.string.payslips_empty_title),
                        payslipsEmptyStateSubtitle = ResourceText(R.string.payslips_empty_state_subtitle),
                    )
                }

                // This branch matches the FR branch field for field. The two are written out
                // separately, so a change to one does not reach the other, and both must be edited
                // to keep them matching.
                PayslipLocalization.IE -> {
                    return LatestLanvoDexModel(
                        screenTitle = ResourceText(R.string.payslips),
                        headerTitle = ResourceText(R.string.header_latest_date),
                        headerValue = StringText(model.processDate ?: ""),
                        payAmount = StringText(model.netPayFormatted ?: ""),
                        payInfoText = ResourceText(R.string.header_title_net),
                        graphSegments = model.toChartEntries(),
                        trendSection = model.buildEvolution(selectedYearPayslips),
                        bottomBarSection = null,
                        legendSection = LegendSection(
                            sheetTitle = ResourceText(R.string.payslip_legend_title),
                            legendDescription = ResourceText(R.string.payslip_legend_info),
                            legendTitle = ResourceText(R.string.payslip_legend_summary),
                            legendItems = (model.toChartItems())
                        ),
                        payslipsEmptyStateTitle = ResourceText(R.string.payslips_empty_title),
                        payslipsEmptyStateSubtitle = ResourceText(R.string.payslips_empty_state_subtitle),
                    )
                }

                else -> {
                    // Any localization not listed above gets blank texts, an empty chart, a null
                    // trend, no tabs and a legend with no items. None of the payslip's fields or
                    // mapping extensions are used, so its data does not reach the screen. The
                    // result is still a LatestLanvoDexModel, not the empty-state model.
                    return LatestLanvoDexModel(
                        screenTitle = EmptyString,
                        headerTitle = EmptyString,
                        headerValue = EmptyString,
                        payAmount = EmptyString,
                        payInfoText = EmptyString,
                        graphSegments = listOf(),
                        bottomBarSection = null,
                        trendSection = null,
                        legendSection = LegendSection(
                            sheetTitle = EmptyString,
                            legendDescription = EmptyString,
                            legendTitle = EmptyString,
                            legendItems = listOf()
                        ),
                        payslipsEmptyStateTitle = EmptyString,
                        payslipsEmptyStateSubtitle = EmptyString,
                    )
                }
            }
        } else {
            // Without a payslip, the company localization picks an empty-state model holding only
            // a screen title, optional tabs and the empty-state texts. selectedYearPayslips is not
            // used on this path.
            when (companyLocalization) {
                // The title and tabs here match the UK/GB payslip branch, so the tab bar looks the
                // same whether or not a payslip exists. The subtitle resource is
                // payslips_empty_subtitle, which is a different resource from the
                // payslips_empty_state_subtitle that the full model carries.
                PayslipLocalization.UK, PayslipLocalization.GB -> {
                    return LatestLanvoDexEmptyModel(
                        screenTitle = ResourceText(R.string.payslips),
                        bottomBarSection = BottomBarSection(
                            availableScreens = listOf(
                                PayslipScreen(ResourceText(R.string.payslips)),
                                PayslipScreen(ResourceText(R.string.p60s))
                            )
                        ),
                        emptyStateTitle = ResourceText(R.string.payslips_empty_title),
                        emptyStateSubtitle = ResourceText(R.string.payslips_empty_subtitle),
                    )
                }

                // ZA keeps its tax_certificates second tab when there is no payslip. Its
                // empty-state texts are the payslips_empty pair shared with UK/GB, DE, FR and IE.
                PayslipLocalization.ZA -> {
                    return LatestLanvoDexEmptyModel(
                        screenTitle = ResourceText(R.string.payslips),
                        bottomBarSection = BottomBarSection(
                            availableScreens = listOf(
                                PayslipScreen(ResourceText(R.string.payslips)),
                                PayslipScreen(ResourceText(R.string.tax_certificates))
                            )
                        ),
                        emptyStateTitle = ResourceText(R.string.payslips_empty_title),
                        emptyStateSubtitle = ResourceText(R.string.payslips_empty_subtitle),
                    )
                }

                // CA keeps its pay_statements and tax_documents tabs. It pairs
                // payment_state_empty_title with payslip_empty_state_subtitle_CA_US, a subtitle
                // used only by CA and US.
                PayslipLocalization.CA -> {
                    return LatestLanvoDexEmptyModel(
                        screenTitle = ResourceText(R.string.pay_statements),
                        bottomBarSection = BottomBarSection(
                            availableScreens = listOf(
                                PayslipScreen(ResourceText(R.string.pay_statements)),
                                PayslipScreen(ResourceText(R.string.tax_documents))
                            )
                        ),
                        emptyStateTitle = ResourceText(R.string.payment_state_empty_title),
                        emptyStateSubtitle = ResourceText(R.string.payslip_empty_state_subtitle_CA_US),
                    )
                }

                // US has no tabs in either path, so bottomBarSection is null here as well. The
                // texts are the same as for CA.
                PayslipLocalization.US -> {
                    return LatestLanvoDexEmptyModel(
                        screenTitle = ResourceText(R.string.pay_statements),
                        bottomBarSection = null,
                        emptyStateTitle = ResourceText(R.string.payment_state_empty_title),
                        emptyStateSubtitle = ResourceText(R.string.payslip_empty_state_subtitle_CA_US),
                    )
                }

                // DE's tabs match its full model, payslips followed by tax_documents, so switching
                // between payslip and empty state leaves the bar unchanged.
                PayslipLocalization.DE -> {
                    return LatestLanvoDexEmptyModel(
                        screenTitle = ResourceText(R.string.payslips),
                        bottomBarSection = BottomBarSection(
                            availableScreens = listOf(
                                PayslipScreen(ResourceText(R.string.payslips)),
                                PayslipScreen(ResourceText(R.string.tax_documents))
                            )
                        ),
                        emptyStateTitle = ResourceText(R.string.payslips_empty_title),
                        emptyStateSubtitle = ResourceText(R.string.payslips_empty_subtitle),
                    )
                }

                // FR has no tabs in the empty state, which matches its full model.
                PayslipLocalization.FR -> {
                    return LatestLanvoDexEmptyModel(
                        screenTitle = ResourceText(R.string.payslips),
                        bottomBarSection = null,
                        emptyStateTitle = ResourceText(R.string.payslips_empty_title),
                        emptyStateSubtitle = ResourceText(R.string.payslips_empty_subtitle),
                    )
                }

                // IE matches FR field for field in the empty state, as it does in the payslip
                // path.
                PayslipLocalization.IE -> {
                    return LatestLanvoDexEmptyModel(
                        screenTitle = ResourceText(R.string.payslips),
                        bottomBarSection = null,
                        emptyStateTitle = ResourceText(R.string.payslips_empty_title),
                        emptyStateSubtitle = ResourceText(R.string.payslips_empty_subtitle),
                    )
                }

                else -> {
                    // Unknown company localizations get a blank title, blank empty-state texts and
                    // no tabs. Callers therefore see a TitledItem with an empty screenTitle and a
                    // null bottomBarSection.
                    return LatestLanvoDexEmptyModel(
                        screenTitle = EmptyString,
                        bottomBarSection = null,
                        emptyStateTitle = EmptyString,
                        emptyStateSubtitle = EmptyString
                    )
                }
            }
        }
    }


}
