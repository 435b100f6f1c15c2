/*
 * Forwards initiative edits to the view model, chosen by kind: 0 and 3 set a checkbox initiative,
 * while 1 and 2 log an analytics event and then set a range initiative. An argument of the wrong
 * type throws ClassCastException.
 */
package app.goals5

class KeyResultItemCallback(
    val fragment: KeyResultsFragment,
    val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(param1: Any?, param2: Any?) {
        when (kind) {

            0 -> {
                val itemId = param1 as String
                val isChecked = param2 as Boolean
                fragment.viewModel.updateCheckboxInitiative(itemId, isChecked)
            }

            1 -> {
                val itemId = param1 as String
                val progress = param2 as Float
                fragment.analytics.onBundleEnd(null, "goalDetails_initiative_check")
                fragment.viewModel.updateRangeInitiative(itemId, progress)
            }

            // Arguments arrive reversed compared with kind 1: value first, item id second, and
            // kind 3 likewise reverses kind 0.
            2 -> {
                val progress = param1 as Float
                val itemId = param2 as String
                fragment.analytics.onBundleEnd(null, "goalDetails_initiative_check")
                fragment.viewModel.updateRangeInitiative(itemId, progress)
            }

            else -> {
                val isChecked = param1 as Boolean
                val itemId = param2 as String
                fragment.viewModel.updateCheckboxInitiative(itemId, isChecked)
            }
        }
    }
}
