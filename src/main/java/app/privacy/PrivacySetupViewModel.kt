/*
 * Immutable state holding three privacy option lists and an expandable-list flag.
 */
package app.privacy

data class PrivacySetupViewModel(
    val showExpandableList: Boolean,
    val settingsFromProfileOptions: List<PrivacyOption>,
    val settingsPendingOptions: List<PrivacyOption>,
    val settingsSavedOptions: List<PrivacyOption>
)
