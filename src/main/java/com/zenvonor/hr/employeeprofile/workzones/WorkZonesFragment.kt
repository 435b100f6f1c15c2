package com.zenvonor.hr.employeeprofile.workzones

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import callbacks.WorkZonesCaseLambda
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import app.composables.ResultListContent
import app.composables.WorkZonesErrorCallback
import compose.ComposeUtils
import app.factory.FragmentViewModelLookup
import kotlin.LazyThreadSafetyMode
import scaffold.ScreenScaffold
import theme.appColors

class WorkZonesFragment : BaseFragmentMigrationToCompose<WorkZonesViewModel>() {

    /**
     * The view model is built lazily with no locking (LazyThreadSafetyMode.NONE), so first access
     * should stay on one thread.
     */
    override val viewModel: WorkZonesViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelLookup(
            20, this, WorkZonesCaseLambda(
                this, 1
            )
        )
    )

    override fun setObservers() {
        registerErrorObserver(WorkZonesErrorCallback(this, 0))
    }

    /**
     * This composable is stateless: every value and callback comes in as a parameter, so the
     * screen can be recomposed with new data.
     */
    @Composable
    fun WorkZonesContent(
        workZones: List<WorkZoneModel>,
        expanded: Boolean,
        showHeader: Boolean,
        onNavigationIconClick: Function0<Any?>,
        readMoreClick: Function0<Any?>,
        gotoSettingClick: Function0<Any?>,
        onLocationConsentChange: (Boolean) -> Unit,
    ) {
        ScreenScaffold(
            title = { WorkZonesTitle() },
            backgroundColor = appColors().background,
            onNavigationIconClick = onNavigationIconClick,
            content = {
                ResultListContent(
                    expanded,
                    workZones,
                    showHeader,
                    readMoreClick,
                    gotoSettingClick,
                    onLocationConsentChange
                )
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        hideToolbar()
        return ComposeUtils.createComposeView(this, themeProvider) {
            WorkZonesScreen()
        }
    }

    /**
     * Permission is rechecked on every resume because it can change while the screen is in the
     * background, for example through system settings. The view model is told the result each
     * time, and gets true only when location permission is held.
     */
    override fun onResume() {
        super.onResume()
        if (!ComposeUtils.hasLocationPermission(this)) {
            viewModel.updateGeoFencingConsent(false)
            return
        }
        viewModel.updateGeoFencingConsent(true)
    }
}
