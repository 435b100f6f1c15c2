package app.alarms

import com.zenvonor.hr.timesheets.TimesheetsFragment
import app.callbacks.EventListener2
import org.koin.android.ext.android.get

class FragmentServiceSupplier(private val fragment: TimesheetsFragment) : Function0<Any?> {
    override fun invoke(): Any? {
        // Looked up in Koin on every call, with no qualifier and no parameters: the tap events'
        // listener (the fragment's sharedLazy).
        return fragment.get<EventListener2>()
    }
}

class TimesheetsServiceSupplier(private val fragment: TimesheetsFragment) : Function0<Any?> {
    override fun invoke(): Any? {
        // The reminder scheduler (the fragment's alarmScheduler).
        return fragment.get<AlarmScheduler>()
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
