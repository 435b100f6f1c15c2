package app.employee.edit

import com.zenvonor.hr.meetings.datalayer.service.entities.CheckElement

/**
 * The meeting details screen's talking point editor is open: for [checkItem], or for a new one
 * when null (ContentState is sealed, so its states live in this package).
 */
data class EditCheckItem(val checkItem: CheckElement?) : ContentState
