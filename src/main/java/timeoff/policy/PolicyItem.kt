package timeoff.policy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenvonor.hr.model.PoliciesItemModel

/**
 * One policy of the policy selector: its name and what is left of it (the subtitle
 * generateSubtitle set: remaining or used time, or why it cannot be booked yet). An active policy
 * can be picked: [onClick] gets its id. Written from its caller, PolicyList.
 */
@Composable
fun PolicyItem(policy: PoliciesItemModel, onClick: (String) -> Unit) {
    val resources = LocalContext.current.resources
    Column(
        Modifier
            .fillMaxWidth()
            .clickable(enabled = policy.isActive) { onClick(policy.id) }
            .padding(horizontal = 24.dp, vertical = 16.dp),
    ) {
        Text(text = policy.name, fontSize = 16.sp, fontWeight = FontWeight.Medium)
        policy.getSubtitleText()?.resolve(resources)?.takeIf { it.isNotEmpty() }?.let {
            Text(text = it, fontSize = 13.sp)
        }
    }
    HorizontalDivider()
}
