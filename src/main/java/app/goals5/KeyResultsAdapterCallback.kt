/*
 * Adapter helper chosen by kind: 0 returns the list item at the given position and throws if it is
 * out of range; other kinds pass a key result to the adapter's callbacks, if set, and return Unit.
 */
package app.goals5

import com.zenvonor.hr.model.KeyResultModel

class KeyResultsAdapterCallback(val adapter: KeyResultsAdapter, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val position = value as Int
                return adapter.currentList[position]
            }
            1 -> {
                val keyResult = value as KeyResultModel
                adapter.callbacks?.invoke(keyResult)
            }
            else -> {
                val keyResult = value as KeyResultModel
                adapter.callbacks?.invoke(keyResult)
            }
        }
        return Unit
    }
}
