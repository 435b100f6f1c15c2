/*
 * Compose UI for picking a time-off policy. PolicySelectorScreen puts PolicyList inside a
 * TitledSheet and forwards the navigation icon click. Each row is a PolicyItem whose click passes
 * a String to onItemCLick. When the list is empty, PolicyList renders no rows and the sheet's
 * title slot shows PolicyEmptyState instead.
 */
package timeoff.policy

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenvonor.hr.R
import sheets.TitledSheet
import com.zenvonor.hr.model.PoliciesItemModel
import com.zenvonor.hr.ui.theme.appColors
import widgets.VerticalSpacer

@Composable
fun PolicyList(policies: List<PoliciesItemModel>,
               onItemCLick: (String) -> Unit){

    // The list fills the width, starts 32dp below the top and centres its rows horizontally.
    LazyColumn(
        modifier = Modifier.fillMaxWidth().padding(top = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        // No key is given, so rows are identified by their position in the list.
        items(policies) { policy ->
            PolicyItem(policy = policy, onClick = onItemCLick)
        }
    }
}

// The modifier parameter is not applied to the sheet
@Composable
fun PolicySelectorScreen(
    modifier: Modifier = Modifier,
    policies: List<PoliciesItemModel>,
    onItemCLick: (String) -> Unit,
    onNavigationIconClick: () -> Unit
) {
    // The title slot draws the empty state only when there are no policies; otherwise it draws
    // nothing.
    TitledSheet(
        title = { if (policies.isEmpty()) listContent() },
        backgroundColor = appColors().background,
        onNavigationIconClick = onNavigationIconClick) {

        PolicyList(
            policies = policies,
            onItemCLick = onItemCLick)
    }
}

@Composable
fun PolicyEmptyState() {

    // Fills the available space with 24dp padding and centres the image and texts both ways.
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally) {
        // An empty contentDescription gives the image no spoken description.
        Image(
            painter = painterResource(R.drawable.policies_empty_state),
            contentDescription = "",
            modifier = Modifier.size(200.dp))

        VerticalSpacer(14.dp)

        Text(
            text = stringResource(R.string.timeoff_list_empty_policies_title),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp)


        VerticalSpacer(8.dp)

        Text(
            text = stringResource(R.string.timeoff_list_empty_policies_subtitle),
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            lineHeight = 19.sp)
    }
}

/**
 * A private composable lambda that PolicySelectorScreen passes as title content for the empty
 * case.
 */
private val listContent: @Composable () -> Unit = {
    PolicyEmptyState()
}
