package com.zenvonor.hr.ui.views

private class ConsumeObserveCallback<T>(
    private val fragment: BaseFragmentMigrationToCompose<*>,
    private val callback: (t: T) -> Unit
) : (T) -> Unit {
    override fun invoke(t: T) {
        // Throws when the fragment has no activity.
        fragment.activity!!
        // Reached only after the activity check above has passed.
        callback.invoke(t)
    }
}
