/*
 * Pairs an overtime entry index and a category index with a time selector model.
 */
package app.overtime

import com.zenvonor.hr.ui.compose.molecules.shrtimeselectordialog.TimeSelectorModel

data class OvertimeSelection(
    val overtimeEntryIndex: Int,
    val overtimeCategoryIndex: Int,
    val timeSelectorModel: TimeSelectorModel
)
