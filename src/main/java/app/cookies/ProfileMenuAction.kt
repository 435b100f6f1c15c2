/*
 * Wraps one callback as a no-argument action whose kind decides what value the callback receives,
 * such as an empty string, a status word, a meeting type, a mode option, false, a field key, an
 * empty Uri or an employee settings entry. Kind 2 instead treats the callback as a drawer-value
 * predicate and returns a closed DrawerState built with it. Every other kind returns Unit after
 * calling back.
 */
package app.cookies

import android.net.Uri
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import app.compose3.ModeOption
import com.zenvonor.hr.employeeprofile.EmployeeSettings
import com.zenvonor.hr.meetings.feature.list.MeetingType

class ProfileMenuAction(
    val callback: (Any?) -> Unit,
    val kind: Int
) : () -> Any? {

    // Without a kind the action creates a closed drawer state
    constructor(callback: (Any?) -> Unit) : this(callback, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0, 1, 7, 8, 22, 23 -> callback("")
            2 -> return DrawerState(DrawerValue.Closed, callback as (DrawerValue) -> Boolean)
            3, 5 -> callback("approved")
            4, 6 -> callback("declined")
            9 -> callback(MeetingType.WITH_SUBORDINATE)
            10 -> callback(MeetingType.WITH_LEADER)
            11 -> callback(ModeOption(1))
            12 -> callback(ModeOption(0))
            13 -> callback(false)
            14, 15 -> callback("customDocType")
            16, 17 -> callback("documentNo")
            18, 19 -> callback("selectEmployee")
            20, 21 -> callback(Uri.EMPTY)
            24 -> callback(EmployeeSettings.PAY_SLIP)
            25 -> callback(EmployeeSettings.PRIVACY_SETTING)
            26 -> callback(EmployeeSettings.NOTIFICATION)
            27 -> callback(EmployeeSettings.SWIPE_BEHAVIOUR)
            28 -> callback(EmployeeSettings.CHANGE_LANGUAGE)
            else -> callback(EmployeeSettings.LOG_OUT)
        }
        return Unit
    }
}
