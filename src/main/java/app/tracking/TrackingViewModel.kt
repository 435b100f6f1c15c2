/*
 * Holds the tracking-consent screen's state, seeded once at construction from the TrackingModel
 * stored in AccountPreferences. enabled starts from the model's analytics flag. dateText holds the
 * model's last_updated value formatted as day/month/year.
 */
package app.tracking

import androidx.lifecycle.MutableLiveData
import app.callbacks.EventListener2
import app.preferences.AccountPreferences
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.privacy.tracking.model.TrackingModel
import com.zenvonor.hr.ui.views.BaseViewModel
import java.time.format.DateTimeFormatter
import events.Event

class TrackingViewModel(
    repository: ISageHRRepository,
    preferences: AccountPreferences,
    trackingUseCase: EventListener2
) : BaseViewModel(repository, preferences) {
    val trackingUseCase: EventListener2
    val enabled: MutableLiveData<Boolean?>
    val message = MutableLiveData<String?>()
    val model: TrackingModel
    val loading = MutableLiveData<Event<Boolean>>()
    val dateText: MutableLiveData<String>

    init {
        this.trackingUseCase = trackingUseCase
        val trackingModel = preferences.getTrackingModel()
        model = trackingModel
        dateText = MutableLiveData(
            try {
                // Any exception from formatting falls back to an empty dateText instead of failing
                // construction. This covers a null last_updated or a value without day, month and
                // year fields.
                DateTimeFormatter.ofPattern("dd/MM/yyyy").format(trackingModel.last_updated)
            } catch (exception: Exception) {
                ""
            }
        )
        enabled = MutableLiveData(trackingModel.analytics)
    }
}
