package entrypoints

/**
 * What the submit screen shows or does next (TimesheetsSubmitViewModel.uiState): loading the
 * period's overtime, loaded, the user left (Cancel), the period was sent (Submit), or sending it
 * failed (Failure). Written from its callers.
 */
sealed interface TimesheetsSubmitUiEvent {
    data object DataLoading : TimesheetsSubmitUiEvent
    data object DataLoaded : TimesheetsSubmitUiEvent
    data object Cancel : TimesheetsSubmitUiEvent
    data object Submit : TimesheetsSubmitUiEvent
    data object Failure : TimesheetsSubmitUiEvent
}
