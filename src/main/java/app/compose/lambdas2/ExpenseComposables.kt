/*
 * Builds the expense list screen in Jetpack Compose: a scaffold whose body shows a swipeable total
 * per currency, a row of year tabs and the claim list, plus a modal bottom sheet of status
 * filters. Taps and selections leave through callbacks, and the composables here keep only
 * UI-local state such as the selected tab index and each filter row's checked flag.
 * expenseListScreen feeds currencyTabs and expenseListPager. expenseListPager shows emptyState
 * when the list is empty and ExpenseListItem rows otherwise. filterActionBar opens the sheet,
 * filterSheet forwards to filterSheetContent, and that lists one filterTextField per
 * ExpenseFilter, each reporting its toggles through onFieldClick.
 */
package app.compose.lambdas2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenvonor.hr.R
import com.zenvonor.hr.model.ExpenseClaimModel
import com.zenvonor.hr.model.ExpenseFilter
import com.zenvonor.hr.model.ExpensesCurrencyModel
import components.AppIcon
import components.AppIconType
import com.zenvonor.hr.ui.compose.atoms.PrimaryButton
import components.SecondaryButton
import scaffold.AppScaffold
import com.zenvonor.hr.ui.theme.appColors
import typography.bodyStyle
import typography.buttonStyle
import typography.captionStyle
import typography.filterStyle
import typography.titleStyle
import util.normalize
import app.support.statusIcon
import java.time.format.DateTimeFormatter

/**
 * Stateless entry point: every value comes from the caller and every action is reported back, so
 * the screen changes only when it gets new arguments. filterList holds the tab values, and the tab
 * callback receives the value, not its index. selectedTab is the starting index into filterList.
 */
@Composable
fun expenseListScreen(
    onNavigationIconClick: () -> Unit,
    onMenuClick: () -> Unit,
    shouldShowFilterIcon: Boolean,
    shouldShowClearFilterIcon: Boolean,
    filterList: List<Int>,
    allExpenseList: List<ExpenseClaimModel>,
    onTabItemClick: (Int) -> Unit,
    onExpenseItemClick: (ExpenseClaimModel) -> Unit,
    state: ExpensesCurrencyModel,
    onAddExpenseClick: () -> Unit,
    showProgressBar: Boolean,
    onClearFilterClick: () -> Unit,
    filterIcon: Int,
    selectedTab: Int
) {
    // Arguments are passed by position, so each literal's meaning follows AppScaffold's parameter
    // order, and reordering that signature would silently reassign these values. The first lambda
    // supplies the title text and the last one holds the screen's column.
    AppScaffold(
        { Text(stringResource(R.string.expense_list_title)) },
        false,
        112,
        appColors().primaryDark,
        null,
        false,
        shouldShowClearFilterIcon,
        onMenuClick,
        false,
        onNavigationIconClick,
        null,
        {
            // The filter action's icon: plain, or marked once filters are applied (filterIcon is
            // the drawable the view model publishes); 0 shows nothing.
            if (filterIcon != 0) {
                iconResource(filterIcon)
            }
        },
        {
            // The add action calls onAddExpenseClick, and its icon is drawn untinted through
            // iconResource.
            IconButton(onClick = onAddExpenseClick) {
                iconResource(R.drawable.ic_no_entry_expense_claim)
            }
        },
        {
            // Main content column
            Column {
                // The currency header appears only when there is at least one formatted total, so
                // currencyTabs never builds a pager with zero pages.
                if (state.formattedCurrencies.isNotEmpty()) {
                    currencyTabs(state)
                }
                // initialPage is read only when the state is first remembered, so a later
                // selectedTab does not move the pager. pageCount is a lambda, so the page count
                // follows filterList.size: four years give four pages.
                val pagerState = rememberPagerState(
                    initialPage = selectedTab,
                    pageCount = { filterList.size }
                )
                expenseListPager(
                    filterList, pagerState, selectedTab, onTabItemClick,
                    allExpenseList, onExpenseItemClick, shouldShowFilterIcon,
                    onClearFilterClick
                )
            }
            // Show progress bar if needed
            if (showProgressBar) {
                // Shown whenever showProgressBar is true; it sits in the same content block as the
                // column, which stays composed while it shows.
                CircularProgressIndicator()
            }
        }
    )
}

/**
 * Hosts the filter sheet, and the caller decides when it is composed. Dismissing it by scrim tap,
 * swipe or back calls onClearClick(false), the same value the sheet's close icon sends.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun filterActionBar(
    onClearClick: (Boolean) -> Unit,
    filterOption: List<ExpenseFilter>,
    onFieldClick: (ExpenseFilter, Boolean) -> Unit,
    onFilterApply: () -> Unit,
    onFilterClear: () -> Unit,
    shouldShowFilterIcon: Boolean,
    shouldShowClearFilterIcon: Boolean
) {
    // skipPartiallyExpanded makes the sheet open straight to full height instead of stopping at a
    // half-height step.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val containerColor = appColors().white
    // Only the two top corners are rounded, at 30dp; the bottom corners are square.
    val roundCorner = MaterialTheme.shapes.small.copy(
        topStart = CornerSize(30.dp),
        topEnd = CornerSize(30.dp),
        bottomEnd = CornerSize(0.dp),
        bottomStart = CornerSize(0.dp)
    )

    // dragHandle = null removes the default grab bar, so the header row of filterSheetContent is
    // the first thing drawn in the sheet.
    ModalBottomSheet(onDismissRequest = { onClearClick(false) },
        sheetState = sheetState,
        shape = roundCorner,
        containerColor = containerColor,
        dragHandle = null,
        content = {
            filterSheet(onClearClick, filterOption,
                onFieldClick, onFilterApply, onFilterClear, shouldShowFilterIcon, shouldShowClearFilterIcon)
        }
    )
}

/**
 * Shows one page per formatted currency total, swiped horizontally, with a row of dots under it
 * that tracks the page. The pager reads formattedCurrencies[page], and expenseListScreen calls
 * this only with a non-empty list.
 */
@Composable
fun currencyTabs(state: ExpensesCurrencyModel) {
    Column {
        // size is read once per composition, and both the pageCount lambda and the dot loop use
        // it, so the number of pages and the number of dots always agree.
        val size = state.formattedCurrencies.size
        val pagerState = rememberPagerState(
            pageCount = { size }
        )
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(0.dp)
        ) { page ->
            amountText(state.formattedCurrencies[page].amountFormatted)
        }
        // Page indicator dots
        if (size > 1) {
            // With a single currency there is nothing to swipe to, so the dot row is left out.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
                    .background(appColors().primaryDark)
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Center
            ) {
                for (index in 0 until size) {
                    // The dot for the visible page is opaque white and the others are half
                    // transparent. With three currencies on page 1, the second dot is the bright
                    // one. Reading currentPage here recomposes the dots as the user swipes.
                    val color = if (pagerState.currentPage == index) {
                        appColors().white
                    } else {
                        appColors().white.copy(alpha = 0.5f)
                    }
                    Box(
                        modifier = Modifier
                            .padding(4.dp)
                            .clip(CircleShape)
                            .background(color)
                            .size(8.dp)
                    )
                }
            }
        }
    }
}

/**
 * Draws the year tab row above either the claim list or the empty state. The selected tab is kept
 * locally so the highlight moves at once on tap, while the caller is told which year to load.
 */
@Composable
fun expenseListPager(
    items: List<Int>,
    pagerState: PagerState,
    selectedTab: Int,
    onTabClick: (Int) -> Unit,
    allExpenseList: List<ExpenseClaimModel>,
    onExpenseItemClick: (ExpenseClaimModel) -> Unit,
    shouldShowFilterIcon: Boolean,
    onClearFilterClick: () -> Unit
) {
    // rememberSaveable seeds this from selectedTab only on first composition and keeps it across
    // configuration changes. Later selectedTab values are not copied in.
    val selectedIndex = rememberSaveable { mutableIntStateOf(selectedTab) }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End
    ) {
        Box {
            // A scrollable row fits any number of years, and edgePadding keeps the first and last
            // tabs 16dp from the edges.
            ScrollableTabRow(
                selectedTabIndex = selectedIndex.intValue,
                modifier = Modifier.shadow(6.dp).wrapContentHeight(),
                containerColor = appColors().white,
                edgePadding = 16.dp,
                indicator = { tabPositions ->
                    // No indicator until the years are loaded (no tab to point at yet).
                    if (selectedIndex.intValue in tabPositions.indices) {
                        TabRowDefaults.SecondaryIndicator(
                            Modifier.tabIndicatorOffset(tabPositions[selectedIndex.intValue])
                        )
                    }
                }
            ) {
                // Each tab shows its year as text. The index drives the highlight, and the year
                // value goes to onTabClick.
                items.forEachIndexed { index, item ->
                    Tab(
                        selected = index == selectedIndex.intValue,
                        onClick = {
                            selectedIndex.intValue = index
                            // The tabs are years; the listener loads the tapped year.
                            onTabClick(item)
                        },
                        text = { Text(text = item.toString()) }
                    )
                }
            }
        }
    }
    // With no claims the pager is not composed at all, and the empty state fills the remaining
    // space, centred vertically.
    if (allExpenseList.isEmpty()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center
        ) {
            emptyState(shouldShowFilterIcon, onClearFilterClick)
        }
    } else {
        // User swiping is disabled on this pager. Every page renders the full allExpenseList in
        // its own LazyColumn, with one ExpenseListItem per claim.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(0.dp),
            pageSpacing = 10.dp,
            userScrollEnabled = false
        ) { _ ->
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(allExpenseList) { item ->
                    ExpenseListItem(item, onExpenseItemClick)
                }
            }
        }
    }
}

/**
 * Picks between two sets of illustration and text. When shouldShowFilterIcon is false it shows the
 * no-claims set; when it is true it shows the no-matching-results set with a clear-filter link.
 */
@Composable
fun emptyState(shouldShowFilterIcon: Boolean, onClearFilterClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // One flag drives the picture, the title and the body, so all three always describe
            // the same case.
            val icon = if (!shouldShowFilterIcon) {
                ImageVector.vectorResource(R.drawable.ic_no_expense)
            } else {
                ImageVector.vectorResource(R.drawable.ic_no_filter_result)
            }
            Image(
                imageVector = icon,
                contentDescription = "",
                modifier = Modifier.width(184.dp)
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = if (!shouldShowFilterIcon) {
                    stringResource(R.string.expense_list_empty_title)
                } else {
                    stringResource(R.string.expense_filter_no_result_title)
                },
                style = MaterialTheme.typography.titleSmall.copy(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.SemiBold
                )
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = if (!shouldShowFilterIcon) {
                    stringResource(R.string.expense_list_empty_body)
                } else {
                    stringResource(R.string.expense_filter_no_result_subtitle)
                },
                style = MaterialTheme.typography.bodyLarge
            )
            // The link calls onClearFilterClick and appears only in the filtered case.
            if (shouldShowFilterIcon) {
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.clear_filter),
                    modifier = Modifier.clickable { onClearFilterClick() },
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = appColors().accent,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
        }
    }
}

/**
 * Draws a drawable at 20dp. Color.Unspecified keeps the drawable's own colours instead of tinting
 * it with the content colour.
 */
@Composable
fun iconResource(iconRes: Int) {
    Icon(
        painter = painterResource(iconRes),
        contentDescription = "",
        modifier = Modifier.size(20.dp),
        tint = Color.Unspecified
    )
}

/**
 * Full-width, centred, bold 22sp white text, so each currency total sits in the middle of its
 * page.
 */
@Composable
fun amountText(amount: String) {
    Text(
        text = amount,
        modifier = Modifier.fillMaxWidth(),
        color = appColors().white,
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}

// Expense list item
@Composable
fun ExpenseListItem(
    item: ExpenseClaimModel,
    onExpenseItemClick: (ExpenseClaimModel) -> Unit,
) {
    // The whole row is the click target, and clickable comes before padding so the 24dp margin
    // also responds to taps. The three columns split the width by weights 0.1, 0.4 and 0.5. On a
    // 360dp row minus 48dp of padding, that gives about 31, 125 and 156dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onExpenseItemClick(item) }
            .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 24.dp)
            .testTag("aut_expenses_list_view"),
        horizontalArrangement = Arrangement.Center
    ) {
        // Category indicator
        Column(
            modifier = Modifier.weight(.1f).alignByBaseline(),
        ) {
            // Every claim shows the same expense icon, whatever its category.
            AppIcon(AppIconType.EXPENSE, Modifier.size(20.dp))
        }

        // Expense details: Category, date paid with
        Column(
            modifier =
                Modifier
                    .weight(.4f)
                    .padding(start = 14.dp)
                    .alignByBaseline()
        ) {
            Box {
                Column {
                    Text(
                        text = item.category,
                        modifier =
                            Modifier.padding(vertical = 2.dp),
                        style = titleStyle()
                    )
                    // Formats item.day as a two-digit day and the full month name in the default
                    // locale, so the 5th of March becomes "05 March". DateTimeFormatter throws if
                    // the value lacks day-of-month or month fields.
                    Text(
                        text = DateTimeFormatter.ofPattern("dd MMMM").format(item.day),
                        modifier =
                            Modifier.padding(vertical = 2.dp),
                        style = captionStyle()
                    )
                    Text(
                        text = item.paidWith,
                        modifier =
                            Modifier.padding(vertical = 2.dp),
                        style = bodyStyle()
                    )
                }
            }
        }

        // amount
        Column(
            modifier = Modifier.weight(.5f).padding(start = 14.dp).alignByBaseline()
        ) {
            // The amount is right-aligned at the end of its column, and normalize is applied to
            // the already formatted string before display.
            Text(
                text = normalize(item.amountFormatted),
                modifier = Modifier.padding(vertical = 2.dp).align(Alignment.End),
                style = titleStyle().copy(textAlign = TextAlign.Right)
            )

            // status
            Row(modifier = Modifier.align(Alignment.End)) {
                // statusIcon maps the numeric statusCode to a drawable, while the label beside it
                // comes from item.status.
                Icon(
                    painter = painterResource(id = statusIcon(item.statusCode)),
                    contentDescription = "",
                    modifier = Modifier.size(12.dp).alignByBaseline(),
                    tint = Color.Unspecified
                )
                Text(
                    text = item.status,
                    modifier =
                        Modifier.padding(start = 6.dp, top = 2.dp, bottom = 2.dp),
                    style = bodyStyle().copy(textAlign = TextAlign.Right)
                )
            }
        }
    }
    // The divider starts 24dp in, matching the row's start padding.
    HorizontalDivider(modifier = Modifier.padding(start = 24.dp))
}

// Filter content section
@Composable
fun filterSheetContent(
    onClearClick: (Boolean) -> Unit,
    filterOption: List<ExpenseFilter>,
    onFieldClick: (ExpenseFilter, Boolean) -> Unit,
    onFilterApply: () -> Unit,
    onFilterClear: () -> Unit,
    shouldShowFilterIcon: Boolean, shouldShowClearFilterIcon: Boolean
) {
    // Bottom padding equals the navigation bar inset, so the buttons sit above the system bar
    // instead of behind it.
    Column(
        modifier = Modifier.padding(
            bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        )
    ) {
        // Filter header title and close icon
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp, bottom = 24.dp)
                    .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.expense_filter_title),
                modifier = Modifier.weight(.8f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleSmall.copy(
                    color = appColors().primaryDark,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
            Spacer(modifier = Modifier.width(10.dp))
            // The title's weight of 0.8 against the icon's 0.2 keeps the centred title clear of
            // the icon, and fill = false keeps the icon at 15dp instead of stretching it. The icon
            // has an unbounded 12dp ripple and the Button role, and it sends onClearClick(false),
            // as dismissing the sheet does.
            Icon(
                painter = painterResource(R.drawable.ic_close_black),
                contentDescription = "",
                modifier = Modifier
                    .weight(.2f, fill = false)
                    .size(15.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, radius = 12.dp),
                        role = Role.Button,
                        onClick = { onClearClick(false) }
                    )
            )
        }
        HorizontalDivider()

        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.status),
            modifier = Modifier.fillMaxWidth().padding(start = 24.dp),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.titleSmall.copy(
                color = appColors().textSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)
        ) {
            Box(
                modifier = Modifier.border(1.dp, appColors().border, RoundedCornerShape(4.dp))
            ) {
                // The options sit in a LazyColumn inside a bordered box, and wrapContentHeight
                // lets the list take the height of its rows. Each row gets its label from the
                // filter's stringId.
                LazyColumn(modifier = Modifier.wrapContentHeight()) {
                    items(filterOption) { filter ->
                        filterTextField(
                            text = stringResource(filter.stringId),
                            onFieldClick = onFieldClick,
                            filter = filter,
                            shouldShowFilterIcon = shouldShowFilterIcon,
                            shouldShowClearFilterIcon = shouldShowClearFilterIcon
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(24.dp))

        // Clear and apply buttons
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Each button takes half the row, with 10dp on its inner side, which leaves a 20dp gap
            // between them.
            Column(
                modifier = Modifier.fillMaxWidth().weight(.5f).padding(end = 10.dp)
            ) {
                // Clear and apply only call the caller's callbacks. Nothing in this sheet reads or
                // resets the rows' checked flags.
                SecondaryButton(
                    text = R.string.clear_filter,
                    textStyle = buttonStyle(),
                    onClick = onFilterClear,
                    backgroundColor = appColors().white,
                    contentColor = appColors().accent
                )
            }
            Column(
                modifier = Modifier.fillMaxWidth().weight(.5f).padding(start = 10.dp)
            ) {
                PrimaryButton(
                    textRes = R.string.apply_filter,
                    onClick = onFilterApply
                )
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}

// Individual filter row
@Composable
fun filterTextField(
    text: String,
    onFieldClick: (ExpenseFilter, Boolean) -> Unit,
    filter: ExpenseFilter,
    shouldShowFilterIcon: Boolean,
    shouldShowClearFilterIcon: Boolean,
) {
    // Each row keeps its own saved checked flag and selected text. Outside the special case below,
    // the box counts as checked when itemText equals the row's label.
    var isClicked by rememberSaveable { mutableStateOf(false) }
    var itemText by rememberSaveable { mutableStateOf("") }

    // Restore the selection from the filter's saved state
    if ((shouldShowClearFilterIcon || shouldShowFilterIcon) && filter.currentState && filter.previousState == true) {
        // Restore path: when either filter icon is showing and the filter is selected now and was
        // selected before, the row is forced checked and the selection is reported as true. This
        // runs in the composition body, so it repeats on every recomposition while those
        // conditions hold.
        isClicked = true
        itemText = text
        onFieldClick(filter, true)
    } else if (!filter.currentState && filter.previousState == null) {
        // When the filter is neither selected now nor has any earlier state, only the label text
        // is cleared. That unchecks the box wherever it compares itemText with the label.
        itemText = ""
    }

    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.small)
                .padding(start = 16.dp, top = 2.dp, bottom = 2.dp)
                .clickable {
                    // A row tap flips both values together and then reports the new isClicked. For
                    // example, an unchecked row labelled T becomes itemText = T and isClicked =
                    // true, and then calls onFieldClick(filter, true).
                    if (isClicked) {
                        itemText = ""
                        isClicked = false
                    } else {
                        itemText = text
                        isClicked = true
                    }
                    onFieldClick(filter, isClicked)
                },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(2f).fillMaxWidth(),
            style = filterStyle()
        )
        // When the clear-filter icon is shown and previousState is true, the box follows
        // isClicked, so taps that clear the selection also uncheck it visually.
        val isChecked = if (shouldShowClearFilterIcon && filter.previousState == true) {
            isClicked
        } else {
            itemText == text
        }
        // Toggling the box itself sets the same two values the row tap sets and reports the box's
        // new state, so both ways of toggling stay in step.
        Checkbox(
            checked = isChecked,
            onCheckedChange = { checked ->
                itemText = if (checked) text else ""
                isClicked = checked
                onFieldClick(filter, checked)
            },
            enabled = true,
            colors = CheckboxDefaults.colors(
                checkedColor = appColors().accent,
                uncheckedColor = appColors().inactive,
                checkmarkColor = appColors().white
            )
        )
    }
    HorizontalDivider()
}

/**
 * Passes its arguments unchanged, in the same order, to filterSheetContent. filterActionBar places
 * this inside the sheet.
 */
@Composable
fun filterSheet(
    onClearClick: (Boolean) -> Unit,
    filterOption: List<ExpenseFilter>,
    onFieldClick: (ExpenseFilter, Boolean) -> Unit,
    onFilterApply: () -> Unit,
    onFilterClear: () -> Unit,
    shouldShowFilterIcon: Boolean, shouldShowClearFilterIcon: Boolean
) {
    filterSheetContent(
        onClearClick,
        filterOption,
        onFieldClick,
        onFilterApply,
        onFilterClear,
        shouldShowFilterIcon,
        shouldShowClearFilterIcon
    )
}
