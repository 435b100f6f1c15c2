/*
 * Keeps a survey row's binding and one progress view model per holder, refilled by
 * SwipeableListAdapter on each bind.
 */
package app.list.adapter

import app.ui.binding.ProgressBindingBase
import androidx.recyclerview.widget.RecyclerView
import app.ui.listitem.ProgressViewModel
import app.preferences.AccountPreferences

class SurveyViewHolder(
    val binding: ProgressBindingBase,
    preferences: AccountPreferences
) : RecyclerView.ViewHolder(binding.root) {
    val surveyBinder: ProgressViewModel = ProgressViewModel()
}
