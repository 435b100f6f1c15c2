/*
 * Ends the require-to-accept screen once the view model allows navigation, posting the content as
 * a fragment result under a fixed request key before going up.
 */
package com.zenvonor.hr.documents.upload.steptwo.requiretoaccept

import androidx.compose.runtime.State
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.navigation.NavigationLoadedWithContent
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent

// Once navigation is allowed, resets the flag, hands the content back to the previous screen and leaves.
internal fun onAcceptanceStateChanged(requireToAcceptContent: RequireToAcceptFragment, navigationState: State<NavigationLoadedWithContent>) {
    if (navigationState.value.canNavigate) {
        val viewModel = requireToAcceptContent.viewModel
        // Clearing canNavigate changes the watched value, so the effect runs again, but that run
        // then does nothing instead of posting the result and navigating a second time.
        viewModel.navigationState.value = NavigationLoadedWithContent(false, viewModel.content.value)
        val result = bundleOf("STEP_TWO_REQUIRE_TO_ACCEPT" to navigationState.value.content as SHRAcceptanceDependantContentContent?)
        requireToAcceptContent.setFragmentResult("STEP_TWO_REQUIRE_TO_ACCEPT_REQUEST", result)
        requireToAcceptContent.findNavController().navigateUp()
    }
}
