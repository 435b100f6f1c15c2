/*
 * Flattens the model's per-module permission lists into one list of Permission entries, each
 * tagged with a fixed module key. Modules are appended in a set order (other, core_hr,
 * leave_management, performance, scheduling, timesheets, expenses, recruitment), and entries keep
 * their own order within each module.
 */
package app.permissions

import com.zenvonor.hr.model.PermissionsModel

/**
 * Converts a PermissionsModel into a list of module/value permissions.
 */
fun PermissionsModel?.toPermissionPairs(): ArrayList<Permission> {
    val permissionList = ArrayList<Permission>()

    // A null model or a null module list adds nothing, so a null model yields an empty list.
    this?.otherPermissions?.forEach {
        permissionList.add(Permission("other", it))
    }
    this?.corePermissions?.forEach {
        permissionList.add(Permission("core_hr", it))
    }
    this?.leaveManagementPermissions?.forEach {
        permissionList.add(Permission("leave_management", it))
    }
    this?.performancePermissions?.forEach {
        permissionList.add(Permission("performance", it))
    }
    this?.schedulingPermissions?.forEach {
        permissionList.add(Permission("scheduling", it))
    }
    this?.timesheetsPermissions?.forEach {
        permissionList.add(Permission("timesheets", it))
    }
    this?.expensesPermissions?.forEach {
        permissionList.add(Permission("expenses", it))
    }
    this?.recruitmentPermissions?.forEach {
        permissionList.add(Permission("recruitment", it))
    }

    return permissionList
}
