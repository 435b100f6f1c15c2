/*
 * Supplies a value selected by the id fixed at construction: id 0 gets an EventListener2 from the
 * fragment's Koin scope, id 1 gets the fragment's arguments (throwing IllegalStateException when
 * they are null), and any other id gets the fragment itself.
 */
package app.employeeprofile.actions

import app.callbacks.EventListener2
import app.utils.FragmentExtensions
import com.zenvonor.hr.employeeprofile.EmployeeProfileFragment

class EmployeeProfileProvider(private val fragment: EmployeeProfileFragment, private val id: Int) : Function0<Any> {
  override fun invoke(): Any = when (id) {
    0 -> FragmentExtensions.getKoinScope(fragment).get<EventListener2>(EventListener2::class, null, null)
    1 -> fragment.arguments ?: error("Fragment $fragment has null arguments")
    2 -> fragment
    else -> fragment
  }
}
