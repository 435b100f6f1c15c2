package com.zenvonor.hr.meetings.feature.signoff

/** The outcome of a sign-off or rejection call, kept in SignOffViewModel.selectedItem; SUCCESS closes the screen. */
enum class SignOffCallState {
    SUCCESS,
}
