/*
 * Pairs a loading flag with an untyped list of time-off entries.
 */
package app.documents

data class TimeOffsPerYearState(
    val isLoading: Boolean,
    val timeOffs: List<Any?>
)
