/*
 * Identifies a permission by an optional module name and a value string, and lists the known
 * permissions as shared constants. Two instances are equal only when both module and value match,
 * through the generated data-class equality. Each value starts with its own resource prefix before
 * the colon and the action, so toString yields three colon-separated parts.
 */
package app.permissions

data class Permission(
    val module : String?,
    val value : String
) {
    /**
     * Joins module and value, for example Permission("core_hr", "documents:create") gives
     * "core_hr:documents:create"; a null module prints as "null".
     */
    override fun toString() : String = "$module:$value"

    companion object {

        // Documents - core_hr
        val DOCUMENTS_CREATE = Permission("core_hr", "documents:create")
        val SIGNABLE_DOCUMENTS_ACCESS = Permission("core_hr", "signable_documents:access")

        // Time Off - leave_management
        val TIME_OFF_CREATE = Permission("leave_management", "time_off:create")

        // Expenses
        val EXPENSES_VIEW = Permission("expenses", "expenses:view")
        val EXPENSES_CREATE = Permission("expenses", "expenses:create")
        val EXPENSES_MANAGE = Permission("expenses", "expenses:manage")

        // Performance
        val QUICK_FEEDBACKS_CREATE = Permission("performance", "quick_feedbacks:create")
        val MEETINGS_BOOK_WITH_LEADER = Permission("performance", "meetings:book_with_leader")
        val MEETINGS_BOOK_WITH_SUBORDINATE = Permission("performance", "meetings:book_with_subordinate")
        val MEETINGS_ACCESS = Permission("performance", "meetings:access")

        // Scheduling
        val SCHEDULING_ENABLED = Permission("scheduling", "scheduling:enabled")

        // Timesheets
        val TIMESHEETS_CLOCK_IN = Permission("timesheets", "timesheets:clock_in")

        // Payslips & Tax Docs
        val PAYSLIPS_VIEW = Permission("other", "payslips:view")
        /**
         * Payslip, P60 and tax document permissions all sit under the "other" module.
         */
        val PAYSLIPS_VIEW_EMPLOYEES = Permission("other", "payslips:view_employees")
        val PAYSLIPS_CREATE = Permission("other", "payslips:create")
        val PAYSLIPS_FILTER = Permission("other", "payslips:filter")
        val P60S_VIEW = Permission("other", "p60s:view")
        val P60S_CREATE = Permission("other", "p60s:create")
        val TAX_DOCS_VIEW = Permission("other", "tax_docs:view")
        val TAX_DOCS_CREATE = Permission("other", "tax_docs:create")
    }
}
