/*
 * Pops the sign-off screen off the back stack only when the call state is SUCCESS; null or any
 * other state does nothing.
 */
package com.zenvonor.hr.meetings.feature.signoff

import androidx.navigation.fragment.findNavController

internal suspend fun SignOffFragment.callStateEffect(state: SignOffCallState?) {
    when (state) {
        SignOffCallState.SUCCESS -> {
            findNavController().popBackStack()
        }

        else -> Unit
    }
}
