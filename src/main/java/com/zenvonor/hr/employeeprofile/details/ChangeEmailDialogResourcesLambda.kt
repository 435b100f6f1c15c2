package com.zenvonor.hr.employeeprofile.details

import android.content.Context

/**
 * Callback that does nothing with the given context.
 */
internal val ChangeEmailDialogResourcesLambda: (Context) -> Unit = {
        // No-op.
}
