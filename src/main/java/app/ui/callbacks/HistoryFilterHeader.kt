package app.ui.callbacks

import com.zenvonor.hr.mivitor.history.MiviTorHistoryFilterSelectorBottomSheet
import com.zenvonor.hr.mivitor.history.MiviTorHistoryFragment
import com.zenvonor.hr.model.MiviTorFilter

/**
 * The history's filter selection observer (LambdaDispatcher kind 0, showMiviTorFilter): the
 * selected filter's icon and name go to the filter button, whose tap opens the filter sheet with
 * the whole pair.
 */
internal class HistoryFilterHeader(
    private val fragment: MiviTorHistoryFragment,
    private val viewModel: MiviTorHistoryViewModel,
) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        val p = input as Pair<*, *>
        // Only the pair's second element sets the header, but the whole pair is handed to the
        // bottom sheet.
        val second = p.second as MiviTorFilter
        val binding = fragment.binding ?: return
        binding.imageView.setImageResource(second.iconId)
        binding.textView.setText(second.stringId)
        binding.cardView.setOnClickListener {
            // A new sheet is built on every click, using the context as it is at click time.
            MiviTorHistoryFilterSelectorBottomSheet(fragment.requireContext(), p) { filter ->
                viewModel.selectedFilter(filter)
            }.show()
        }
    }
}
