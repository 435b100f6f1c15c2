/*
 * Holds three shared composable lambda instances, built once when the object initializes, plus a
 * lookup of an employee's request status within a document.
 */
package app.documents.navigation

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zenvonor.hr.model.DocumentRequestStatusModel
import com.zenvonor.hr.model.DocumentsItemModel
import composables.ComposableContent

object DocumentRequestStatuses {

    @JvmField
    val emptyStateComposable: ComposableLambda = composableLambdaInstance(
        -1465591050,
        false,
        ComposableContent(27, 0.toByte())
    )

    @JvmField
    val errorComposable: ComposableLambda = composableLambdaInstance(
        2044967119,
        false,
        ComposableContent(28, 0.toByte())
    )

    @JvmField
    val documentsListComposable: ComposableLambda = composableLambdaInstance(
        762924953,
        false,
        ComposableContent(26, 0.toByte())
    )

    @JvmStatic
    fun findRequestStatus(
        documentsItem: DocumentsItemModel,
        employeeId: String
    ): DocumentRequestStatusModel? {
        // Scans request_status in order and returns the first entry whose employee id, as a
        // string, equals employeeId. Entries with no employee or no id never match, and no match
        // gives null. With ids 7 and 12 and employeeId "12", the second entry is returned.
        for (requestStatus in documentsItem.request_status) {
            val employee = requestStatus.employee
            val employeeIdStatus = employee?.id?.toString()
            if (employeeIdStatus == employeeId) {
                return requestStatus
            }
        }
        return null
    }
}
