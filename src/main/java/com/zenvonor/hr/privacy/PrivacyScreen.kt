package com.zenvonor.hr.privacy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.privacy.ActionPrivacyFragmentToMainFragment
import app.privacy.PrivacyOption
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.IText
import events.Event

/**
 * The privacy set-up screen drawn from PrivacyViewModel: the greeting (when opened from settings),
 * the privacy cards (new ones for a first-time user, else pending then already accepted) and the
 * continue button, enabled by the view model once both consents are accepted.
 */
@Composable
fun PrivacyScreen(viewModel: PrivacyViewModel) {
    val state by viewModel.uiState.observeAsState()
    val saveEnabled by viewModel.isSaveEnabled.observeAsState(false)
    val greeting by viewModel.loadingState.observeAsState()
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        (greeting as? IText)?.let {
            Text(text = it.resolve(context.resources), fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(12.dp))
        }
        val current = state
        if (current != null) {
            if (!current.showExpandableList) {
                current.settingsFromProfileOptions.forEach { PrivacyOptionRow(it) }
            } else {
                if (current.settingsPendingOptions.isNotEmpty()) {
                    Text(text = stringResource(R.string.manage_consent), fontWeight = FontWeight.Bold)
                    current.settingsPendingOptions.forEach { PrivacyOptionRow(it) }
                }
                if (current.settingsSavedOptions.isNotEmpty()) {
                    Text(text = stringResource(R.string.already_accepted), fontWeight = FontWeight.Bold)
                    current.settingsSavedOptions.forEach { PrivacyOptionRow(it) }
                }
            }
        }
        if (viewModel.isFromSettings) {
            Spacer(Modifier.height(16.dp))
            if (!saveEnabled) Text(text = stringResource(R.string.privacy_settings_review_to_continue))
            Button(
                onClick = { viewModel.events.value = Event(ActionPrivacyFragmentToMainFragment()) },
                enabled = saveEnabled,
                modifier = Modifier.fillMaxWidth().testTag("privacy_continue")
            ) {
                Text(text = stringResource(R.string.continue_to_app))
            }
        }
    }
}

/** One privacy card: title, subtitle, status line and, for the security card, its switch. */
@Composable
fun PrivacyOptionRow(option: PrivacyOption) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { option.onClick?.invoke() }
            .padding(vertical = 12.dp)
            .testTag(option.accessibilityId)
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = stringResource(option.titleText), fontWeight = FontWeight.Bold)
            Text(text = stringResource(option.subtitleText))
            Text(text = stringResource(option.bottomText))
            if (option.isShowInfo) Text(text = stringResource(option.infoText))
        }
        if (option.isShowSwitch) {
            Switch(
                checked = option.isSwitchChecked,
                onCheckedChange = { checked -> option.onChecked?.invoke(checked) }
            )
        }
    }
}
