package com.zenvonor.hr.goals.details.keyresults

private class ProgressChange2(
    private val adapter: GoalsKeyResultAdapter
): (Float, String) -> Unit {

    override fun invoke(float: Float, itemId: String) {
        // Goes to the secondary progress handler; ignored when that handler is null.
        adapter.onProgressChangedSecondary?.invoke(float, itemId)
    }
}
