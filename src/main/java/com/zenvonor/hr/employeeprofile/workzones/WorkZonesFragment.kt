/*
 * Hosts the work zones Compose screen and keeps the geofencing consent in step with the location
 * permission. Each resume reports whether fine or coarse location is granted. The sharing switch
 * goes through a consent listener that may launch the permission request, and the result of that
 * request is reported again. Screen actions map back, help and settings to WorkZonesAction kinds.
 */
package com.zenvonor.hr.employeeprofile.workzones

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.zenvonor.hr.employeeprofile.workzones.ui.WorkZonesScreen
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import app.composables.WorkZonesAction
import app.composables.WorkZonesErrorCallback
import org.koin.androidx.viewmodel.ext.android.viewModel

class WorkZonesFragment : BaseFragmentMigrationToCompose<WorkZonesViewModel>() {

    /** Built by Koin (tsModule: UserSessionModuleViewModel25). */
    override val viewModel: WorkZonesViewModel by viewModel()

    /** Asks for the location permission when sharing is turned on without it. */
    private val locationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        viewModel.updateGeoFencingConsent(granted)
        // Runs after updateGeoFencingConsent, with the same granted flag the permission dialog
        // returned.
        WorkZonesErrorCallback(this, 1)(granted)
    }

    override fun setObservers() {
        registerErrorObserver(WorkZonesErrorCallback(this, 0))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        hideToolbar()
        return AppTheme.createComposeView(this, themeProvider) {
            WorkZonesScreen(
                viewModel,
                // WorkZonesAction kinds: 0 back, 1 the help article, 2 the app's settings.
                onBack = WorkZonesAction(this, 0),
                readMoreClick = WorkZonesAction(this, 1),
                gotoSettingClick = WorkZonesAction(this, 2),
                onLocationConsentChange = { checked -> onLocationConsentChange(checked) },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from system settings or the permission
        // dialog, so a permission changed outside the app is reported each time.
        if (!hasLocationPermission()) {
            viewModel.updateGeoFencingConsent(false)
            return
        }
        viewModel.updateGeoFencingConsent(true)
    }

    /**
     * Either permission is enough, so a user who granted only approximate location still counts as
     * having permission.
     */
    private fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * The sharing switch (WorkZonesConsentListener): the choice is stored and sent with whether
     * location is allowed; turning it on without the permission asks for it.
     */
    private fun onLocationConsentChange(checked: Boolean) {
        // A new listener is built for each toggle, with the permission state read at that moment
        // rather than cached.
        WorkZonesConsentListener(this, locationPermission, mutableStateOf(hasLocationPermission())).invoke(checked)
    }

    fun openAppSettings() {
        // The package: URI targets this app's own details page in system settings.
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
    }
}
