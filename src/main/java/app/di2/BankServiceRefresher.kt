/*
 * Swaps a freshly built bank service into a shared holder each time the backend manager signals a
 * change.
 */
package app.di2

import com.zenvonor.hr.api.bank.datalayer.service.IBankService
import com.zenvonor.hr.api.request.RetrofitBuilder
import com.zenvonor.hr.api.service.BackendManager
import kotlin.jvm.internal.Ref

/**
 * Recreates the bank service in [serviceHolder] whenever the backend changes.
 */
class BankServiceRefresher(
    @JvmField val serviceHolder: Ref.ObjectRef<IBankService>,
    @JvmField val retrofitBuilder: RetrofitBuilder
) : BackendManager.OnBackendManagerChangeListener {
    override fun onBackendChanged() {
        // References copied out of element before this call keep the old service.
        serviceHolder.element = retrofitBuilder.create(IBankService::class.java)
    }
}
