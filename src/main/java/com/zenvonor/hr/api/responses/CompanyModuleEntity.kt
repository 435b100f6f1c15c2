/*
 * Holds the company settings payload as it is read from JSON and turns it into the app's
 * CompanyModulesModel. Module on/off flags come from the nested modules object. Performance naming
 * and timesheet settings are mapped by their own entities, and vatEnabled is taken from expenses.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.CompanyModulesModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyModuleEntity(
    val title: String,
    val country: String?,
    val date_format: String?,
    val time_format: Int?,
    val logo: String?,
    val number_rounding: Int?,
    val tracking_type: String = "",
    val performance: PerformanceEntity,
    val modules: ModuleEntity,
    val timesheets: TimesheetsEntity? = null,
    val expenses: ExpenseEntity,
) : MappedResponse<CompanyModulesModel> {
    override fun map(): CompanyModulesModel {
        // Missing optional values get defaults here. For example, a null number_rounding becomes 1
        // and a null time_format becomes 0, while timesheetsSettings stays null.
        return CompanyModulesModel(
            title = title,
            dateFormat = date_format.orEmpty(),
            timeFormat = time_format ?: 0,
            logo = logo.orEmpty(),
            numberRounding = number_rounding ?: 1,
            coreHR = modules.core_hr,
            leaveManagement = modules.leave_management,
            performance = modules.performance,
            scheduling = modules.scheduling,
            timeSheets = modules.timesheets,
            expenses = modules.expenses,
            recruitment = modules.recruitment,
            trackingType = tracking_type,
            performanceNaming = performance.map(),
            country = country,
            timesheetsSettings = timesheets?.map(),
            vatEnabled = expenses.vat_enabled
        )
    }
}
