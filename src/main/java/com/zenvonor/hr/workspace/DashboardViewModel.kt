package com.zenvonor.hr.workspace

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.callbacks.EventListener2
import app.performance.PerformanceNamingProvider
import app.preferences.AccountPreferences
import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.model.SupportOptionMenuModel
import com.zenvonor.hr.model.WorkspaceModel
import com.zenvonor.hr.model.WorkspaceTypeModel
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.views.BaseViewModel
import events.Event
import featureflags.store.FlagStore

/**
 * State of the workspace hub (the second bottom tab): the tiles the signed-in user may open, the
 * support options behind the help tile, and the ids the tiles navigate with. The tiles are built
 * by [loadCurrentUser] from the current user's company modules and permissions.
 */
class DashboardViewModel(
    accountPreferences: AccountPreferences,
    repository: ISageHRRepository,
    val performanceNamingProvider: PerformanceNamingProvider,
    val featureFlags: FlagStore,
    val eventListener: EventListener2
) : BaseViewModel(repository, accountPreferences) {

    /**
     * The people directory tile, shown to everyone and always first.
     */
    val baseWorkspace = WorkspaceModel(
        ResourceText(R.string.company),
        R.drawable.ic_company_icon,
        WorkspaceTypeModel.COMPANY,
        "aut_workspace_company"
    )

    /**
     * What the hub shows before the current user has loaded.
     */
    val initialEvents: List<WorkspaceModel> = listOf(baseWorkspace)

    val filteredEvents = MutableLiveData<List<WorkspaceModel>>()

    val progressVisibility = MutableLiveData<Int>(View.GONE)

    /**
     * Set by loadCurrentUser; the profile, goals and documents tiles open this employee.
     */
    var employeeId: String = ""

    var fullName: String = ""

    /**
     * The help tile's menu; empty while the company hides the support chat.
     */
    var supportOptions: List<SupportOptionMenuModel> = emptyList()

    /**
     * The name handed to the documents screen with [employeeId].
     */
    val documentsArgument: String
        get() = fullName

    /**
     * What a tap on the help tile hands to the screen: the support options to offer.
     */
    val helpTarget: List<SupportOptionMenuModel>
        get() = supportOptions

    val helpEvent = MutableLiveData<Event<List<SupportOptionMenuModel>>>()
}
