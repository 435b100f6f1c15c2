/*
 * Draws the privacy set-up screen from PrivacyViewModel's LiveData, each observed as Compose state
 * so any change redraws the screen. The UI state picks between one flat list of cards and two
 * foldable sections, pending and accepted. The fold flags live only in this composition. The
 * continue button puts a navigation event into the view model's events LiveData instead of
 * navigating itself, so navigation is left to whatever observes events. PrivacyOptionRow passes
 * one option's fields unchanged to the shared card composable.
 */
package com.zenvonor.hr.privacy

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.privacy.ActionPrivacyFragmentToMainFragment
import app.privacy.PrivacyOption
import app.privacy.PrivacyOptionItem
import app.privacy.PrivacyOptionsContent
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
    // Starts as false, so the hint shows and the button stays disabled until the view model posts
    // its first value.
    val saveEnabled by viewModel.isSaveEnabled.observeAsState(false)
    // loadingState becomes a greeting only when its value is an IText; null or any other value
    // draws no greeting.
    val greeting by viewModel.loadingState.observeAsState()
    val context = LocalContext.current
    // remember keeps these flags across recompositions only, not across a recreated screen, which
    // opens both sections again.
    val manageConsentExpanded = remember { mutableStateOf(true) }
    val alreadyAcceptedExpanded = remember { mutableStateOf(true) }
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
        // Copied into a local val so the smart cast to non-null holds for the reads below; while
        // uiState has no value, no cards are drawn and only the button part can show.
        val current = state
        if (current != null) {
            // With showExpandableList false, settingsFromProfileOptions is drawn as one flat list,
            // with no section titles and no folding.
            if (!current.showExpandableList) {
                current.settingsFromProfileOptions.forEach { PrivacyOptionRow(it) }
            } else {
                // Each section's title folds it in or out (PrivacyScreenReviewToggle /
                // PrivacyScreenAcceptedToggle); both start open.
                if (current.settingsPendingOptions.isNotEmpty()) {
                    // This title is drawn only when pending options exist, so an empty section
                    // leaves no lone title; the accepted section below follows the same rule.
                    Text(
                        text = stringResource(R.string.manage_consent),
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.clickable(onClick = PrivacyScreenReviewToggle(manageConsentExpanded))
                    )
                    AnimatedVisibility(visible = manageConsentExpanded.value) {
                        // Both sections pass the whole state; only the isPendingSection flag
                        // differs between the two calls.
                        PrivacyOptionsContent(current, isPendingSection = true)
                    }
                }
                if (current.settingsSavedOptions.isNotEmpty()) {
                    Text(
                        text = stringResource(R.string.already_accepted),
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.clickable(onClick = PrivacyScreenAcceptedToggle(alreadyAcceptedExpanded))
                    )
                    AnimatedVisibility(visible = alreadyAcceptedExpanded.value) {
                        PrivacyOptionsContent(current, isPendingSection = false)
                    }
                }
            }
        }
        // When not opened from settings, neither the hint nor the continue button is drawn.
        if (viewModel.isFromSettings) {
            Spacer(Modifier.height(16.dp))
            if (!saveEnabled) Text(text = stringResource(R.string.privacy_settings_review_to_continue))
            // The click needs no saveEnabled check of its own, because a disabled Button does not
            // call onClick.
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

/** One privacy card: icon, title, subtitle, status line and, for the security card, its switch. */
@Composable
fun PrivacyOptionRow(option: PrivacyOption) {
    // The arguments are positional, so their order must match PrivacyOptionItem's parameters;
    // reordering same-typed flags there would still compile but swap their meaning here.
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
