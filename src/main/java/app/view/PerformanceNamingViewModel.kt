package app.view

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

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
}
