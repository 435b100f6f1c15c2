/*
 * Supplies one of three values for a MeetingDetailsFragment, chosen by mode: 0 looks up
 * MeetingDetailsDependency in the fragment's scope, 1 returns the fragment's arguments Bundle, and
 * any other mode returns the fragment itself.
 */
package app.meetings.compose

import androidx.fragment.app.Fragment
import com.zenvonor.hr.meetings.feature.details.MeetingDetailsFragment
import dependencies.MeetingDetailsDependency
import di.ScopeLookup

class MeetingDetailsLazy(val fragment: MeetingDetailsFragment, val mode: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (mode) {
            0 -> return ScopeLookup.scopeOf(fragment).get(MeetingDetailsDependency::class, null, null)
            1 -> {
                val fragment: Fragment = this.fragment
                // A fragment without arguments makes mode 1 throw IllegalStateException instead of
                // returning null.
                val arguments = fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
                return arguments
            }
            else -> return fragment
        }
    }
}
