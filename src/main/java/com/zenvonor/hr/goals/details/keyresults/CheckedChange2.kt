package com.zenvonor.hr.goals.details.keyresults

private class CheckedChange2(
    private val adapter: GoalsKeyResultAdapter
): (Boolean, String) -> Unit {

    override fun invoke(isChecked: Boolean, itemId: String) {
        // Goes to the secondary handler; dropped when onCheckedChangedSecondary is null.
        adapter.onCheckedChangedSecondary?.invoke(isChecked, itemId)
    }
}
