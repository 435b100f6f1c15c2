/*
 * Composable that lists privacy options in a column with 24 dp spacing, drawing one
 * PrivacyOptionItem per option.
 */
package app.privacy

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
fun AnimatedVisibilityScope.PrivacyOptionsContent(
    state: PrivacySetupViewModel,
    isPendingSection: Boolean
) {
    Column(verticalArrangement = Arrangement.spacedBy(24.dp)) {
        // Each call shows only one list: the pending options when isPendingSection is true,
        // otherwise the saved ones. settingsFromProfileOptions is not used here.
        val options = if (isPendingSection) state.settingsPendingOptions else state.settingsSavedOptions
        // Each option's fields are passed by position, so their order must match
        // PrivacyOptionItem's parameters.
        options.forEach { option ->
            PrivacyOptionItem(
                option.titleText,
                option.subtitleText,
                option.bottomText,
                option.infoText,
                option.icon,
                option.isShowInfo,
                option.isPending,
                option.isChecked,
                option.isShowSwitch,
                option.isSwitchChecked,
                option.accessibilityId,
                option.onClick,
                option.onChecked
            )
        }
    }
}
