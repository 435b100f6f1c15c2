/*
 * Supplies a value on demand for the personal-information edit fragment. Type 0 fetches
 * EventListener2 from the fragment's Koin scope, type 1 returns its arguments Bundle and any other
 * type returns the fragment itself.
 */
package app.employeeprofile2

import com.zenvonor.hr.employeeprofile.personalinformation.EmployeePersonalInformationEditFragment
import app.utils.ComposeUtils
import app.callbacks.EventListener2

class FragmentArgumentProvider(
    val fragment: EmployeePersonalInformationEditFragment,
    val type: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                val scope = ComposeUtils.getKoinScope(fragment)
                scope.get<EventListener2>(
                    EventListener2::class,
                    null,
                    null
                )
            }

            1 -> {
                // Throws instead of returning null when no arguments were set.
                fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")

            }

            else -> fragment
        }
    }
}
