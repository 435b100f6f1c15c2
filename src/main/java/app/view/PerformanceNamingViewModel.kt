package app.view

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenvonor.hr.api.responses.GoalStatus
import com.zenvonor.hr.model.GoalsItemModel
import com.zenvonor.hr.model.PerformanceNamingModel

class PerformanceNamingViewModel(val namingModel: PerformanceNamingModel) : ViewModel(){
    /**
     * Typed as Any, so observers must cast whatever value is posted.
     */
    val scoreData =  MutableLiveData<Any>()
    val commentData =  MutableLiveData<Any>()
    val ratingData =  MutableLiveData<Any>()
    val goalData =  MutableLiveData<Any>()
    val feedbackData =  MutableLiveData<Any>()
    val summaryData =  MutableLiveData<Any>()
    val reviewData =  MutableLiveData<Any>()
    val statusData =  MutableLiveData<Any>()

    /**
     * These hold View constants from creation, so bindings see a value before anything is posted.
     */
    val hiddenVisibility = MutableLiveData(View.GONE)
    val shownVisibility = MutableLiveData(View.VISIBLE)

    /**
     * One goal row's values: GoalsAdapter writes them, the goal card binding
     * (goals_simple_overview_view, app.ui.binding.GoalCardBinding2) shows them.
     */
    val title = MutableLiveData<String?>()
    val subtitle = MutableLiveData<String?>()
    val amountText = MutableLiveData<String?>()
    val dateLabel = MutableLiveData<String?>()
    val statusText = MutableLiveData<String?>()
    /** The goal's status (drives the status text colour). */
    val reimbursable = MutableLiveData<GoalStatus?>()
    val emptyStateVisibility = MutableLiveData<Int>()
    val contentVisibility = MutableLiveData<Int>()
    /** The goal itself (drives the progress chart). */
    val goals = MutableLiveData<GoalsItemModel?>()
}
