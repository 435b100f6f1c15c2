package com.zenvonor.hr.goals.details.keyresults

private class CheckedChange1(
    private val adapter: GoalsKeyResultAdapter
): (Boolean, String) -> Unit {

    override fun invoke(isChecked: Boolean, itemId: String) {
        // With no onCheckedChanged handler set, the change is silently dropped.
        adapter.onCheckedChanged?.invoke(isChecked, itemId)
    }
}
