package app.alarms

import com.zenvonor.hr.timesheets.TimesheetsFragment
import extensions.getKoinScope
import services.FragmentService

class FragmentServiceSupplier(private val fragment: TimesheetsFragment) : Function0<Any?> {
    override fun invoke(): Any? {
        // Looked up in the fragment's Koin scope on every call, with no qualifier and no
        // parameters.
        return fragment.getKoinScope().get(FragmentService::class, null, null)
    }
}

class TimesheetsServiceSupplier(private val fragment: TimesheetsFragment) : Function0<Any?> {
    override fun invoke(): Any? {
        return fragment.getKoinScope().get(TimesheetsService::class, null, null)
    }
}

class TimesheetsArgumentsSupplier(private val fragment: TimesheetsFragment) : Function0<Any?> {
    override fun invoke(): Any? {
        // Throws IllegalStateException rather than returning null when the fragment was created
        // without arguments.
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}

class TimesheetsFragmentSupplier(private val fragment: TimesheetsFragment) : Function0<Any?> {
    override fun invoke(): Any? {
        return fragment
    }
}
