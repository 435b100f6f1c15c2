package app.login2

import com.zenvonor.hr.accountswitching.AccountManager
import app.callbacks.ResultCallback
import org.koin.core.component.KoinComponent

/**
 * kind 0 resolves AccountManager from Koin and any other kind resolves ResultCallback; each
 * invoke asks Koin again.
 */
class RepositoryLazyInitializer(private val objectClass: KoinComponent, private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                return objectClass.getKoin().get<AccountManager>()
            }
            else -> {
                return objectClass.getKoin().get<ResultCallback>()
            }
        }
    }

}
