/*
 * Turns a list of document request status models into ordered, titled sections for the status
 * list. At construction it splits off the status belonging to employeeId as a "your_status"
 * section, buckets the rest by status code, and publishes the ordered map through groupedItems;
 * documentStatuses simply exposes the incoming list. The personal section's header depends on
 * whether employeeId is the logged-in user. All work happens in init, so the flows hold their
 * final values once the object exists.
 */
package app.ui.actions

import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.model.DocumentRequestStatusListItem
import com.zenvonor.hr.model.DocumentRequestStatusModel
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.ResourceTextFormatted
import com.zenvonor.hr.ui.text.StringText
import com.zenvonor.hr.ui.views.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.preferences.AccountPreferences

class DocumentStatusViewModel(
    userPreferences: AccountPreferences,
    repository: ISageHRRepository,
    val employeeId: String,
    val statuses: List<DocumentRequestStatusModel>,
) : BaseViewModel(repository, userPreferences) {

    // A user missing from the preferences reads as an empty one (no employee id).
    val currentEmployeeId = userPreferences.getUser { }.employee_id

    /**
     * Starts as an empty LinkedHashMap and is replaced once in init; the map's insertion order is
     * the section order.
     */
    val groupedItems =
        MutableStateFlow<Map<String, List<DocumentRequestStatusListItem>>>(LinkedHashMap())

    val documentStatuses = MutableStateFlow(statuses)

    val isLoading = MutableStateFlow(true)

    init {
        // Loading stays true only when exactly one status arrives, and then no sections are built,
        // leaving groupedItems empty. Zero statuses, or two or more, go through the grouping
        // below.
        isLoading.value = statuses.size == 1
        if (!isLoading.value) {
            // Both branches yield the value of employeeId.
            val empId = if (currentEmployeeId == employeeId) currentEmployeeId else employeeId
            // The first model whose employee id, as a string, equals empId is split off; with no
            // match, every status goes to the grouped sections.
            val (experienceRequestStatusModel, requestStatusList) = statuses.find {
                it.employee?.id?.toString() == empId
            }.let { experienceRequestStatusModel ->
                if (experienceRequestStatusModel != null) {
                    // List minus removes only the first equal element, so any duplicate of the
                    // matched model stays among the others.
                    val otherStatuses = statuses - experienceRequestStatusModel
                    experienceRequestStatusModel to otherStatuses
                } else {
                    null to statuses
                }
            }
            // Key ranking handed to StatusKeyOrder when the sections are sorted at the end.
            val order = listOf(
                "your_status",
                "approved",
                "declined",
                "awaiting_approval"
            )
            val newItems = mutableMapOf<String, List<DocumentRequestStatusListItem>>()
            experienceRequestStatusModel?.let { yourExpState ->
                val loggedInEmployeeId = currentEmployeeId
                val title = yourExpState.employee

                // The header names the viewed employee when that id differs from the logged-in
                // one, otherwise it uses the own-status text; fulName here takes the status label.
                newItems["your_status"] = mutableListOf(
                    DocumentRequestStatusListItem(
                        header = if (loggedInEmployeeId != employeeId) ResourceTextFormatted(
                            R.string.doc_status_other_status,
                            title?.full_name.orEmpty()
                        ) else ResourceText(R.string.doc_status_your_status),
                        image = title?.image,
                        fulName = yourExpState.status?.label,
                        updatedAt = yourExpState.status?.updated_at
                    )
                )
            }
            // Sorting by code before groupBy makes the group keys come out alphabetically, and a
            // missing status or code lands in the "" group. The sort is stable, so rows within a
            // group keep their input order.
            requestStatusList
                .sortedWith(compareBy<DocumentRequestStatusModel> { it.status?.code ?: "" })
                .groupBy { it.status?.code ?: "" }
                .forEach { (statusType, status) ->
                    val listItems = status.map {
                        // Declined rows get a fixed resource title in place of the status label.
                        val title =
                            if (it.status?.code == "declined") ResourceText(R.string.status_declined)
                            else StringText(it.status?.label ?: "")

                        DocumentRequestStatusListItem(
                            header = title,
                            image = it.employee?.image,
                            fulName = it.employee?.full_name,
                            updatedAt = it.status?.updated_at
                        )
                    }
                    newItems.put(statusType, listItems)
                }
            // associate builds a LinkedHashMap, so the order produced by StatusKeyOrder carries
            // into groupedItems.
            newItems.entries.sortedWith(StatusKeyOrder(order)).associate {
                it.toPair()
            }.toMutableMap().let { newItems ->
                groupedItems.value = newItems
            }
        }
    }
}
