/*
 * Swaps a freshly built meetings service into a shared holder each time the backend manager
 * signals a change.
 */
package app.di2

import com.zenvonor.hr.api.request.RetrofitBuilder
import com.zenvonor.hr.api.service.BackendManager
import com.zenvonor.hr.meetings.datalayer.service.IMeetingsService
import kotlin.jvm.internal.Ref

/**
 * Recreates the meetings service in [serviceHolder] whenever the backend changes.
 */
class MeetingsServiceRefresher(
    @JvmField val serviceHolder: Ref.ObjectRef<IMeetingsService>,
    @JvmField val retrofitBuilder: RetrofitBuilder
) : BackendManager.OnBackendManagerChangeListener {
    override fun onBackendChanged() {
        // Readers of element after this call get the new service, but references copied out
        // earlier keep the old one.
        serviceHolder.element = retrofitBuilder.create(IMeetingsService::class.java)
    }
}
