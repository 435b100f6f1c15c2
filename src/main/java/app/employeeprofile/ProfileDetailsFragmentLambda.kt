/*
 * Routes a two-argument callback by kind. Kind 0 forwards a String and a Bundle to the fragment's
 * onRefreshResult, and every other kind runs a composable. That composable observes five
 * view-model streams and passes their latest values, with edit and document click handlers, to the
 * content composable.
 */
package app.employeeprofile

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import com.zenvonor.hr.employeeprofile.details.EmployeeProfileDetailsFragment
import java.time.Period

private class ProfileDetailsFragmentLambda(
    private val kind: Int,
    private val fragment: EmployeeProfileDetailsFragment,
) : Function2<Any?, Any?, Unit> {
  override fun invoke(p1: Any?, p2: Any?) {
    when (kind) {
      0 -> {
        p1 as String


        p2 as Bundle


        fragment.onRefreshResult(p1, p2)
        return
      }
      else -> {
        val content: @Composable () -> Unit = { ProfileDetailsContent() }
        // A composable lambda is run with the composer and the change flags as its two arguments.
        @Suppress("UNCHECKED_CAST")
        val composable = content as (Any?, Any?) -> Unit
        composable(p1, p2)
      }
    }
  }


  @Composable
  private fun ProfileDetailsContent() {
    // Until each stream emits, the initial values are shown: no sections, loading true, a zero
    // tenure and empty lists.
    val sections = fragment.viewModel.sections.observeAsState(emptyList())
    val isLoading = fragment.viewModel.isLoading.observeAsState(initial = true)
    val tenure = fragment.viewModel.tenure.observeAsState(initial = Period.ZERO)
    val emergencyContacts =
        fragment.viewModel.emergencyContacts.observeAsState(initial = emptyList())
    val documents = fragment.viewModel.documents.observeAsState(initial = emptyList())

    // orEmpty turns a null emission into an empty list, because the initial value only covers the
    // time before the first emission. The edit click always opens the ALL section.
    ProfileDetailsContent(
        onEditClick = { fragment.openFragment(ProfileDetailsEditScreen.ProfileDetailSection.ALL) },
        onDocumentClick = fragment::onDocumentClicked,
        profileData = sections.value,
        isLoading = isLoading.value,
        tenure = tenure.value,
        verifiedDocuments = emergencyContacts.value.orEmpty(),
        switchedDocuments = documents.value.orEmpty(),
    )
  }
}
