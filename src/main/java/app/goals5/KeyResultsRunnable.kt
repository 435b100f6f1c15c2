/*
 * Runs an adapter callback for the item at a fixed position: kinds 0 and 2 call the initiative
 * completion callback, while 1 and any other kind call the progress callback. The item is read
 * from the current list when invoked, not when built. A null callback skips the lookup, and a
 * stale position throws.
 */
package app.goals5

class KeyResultsRunnable(
    val adapter: KeyResultsAdapter,
    val position: Int,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {

            0 -> {
                adapter.onInitiativeCompletionChanged?.let {
                    val item = adapter.currentList[position]
                    it.invoke(item)
                }
            }

            1 -> {
                adapter.onInitiativeProgressChanged?.let {
                    val item = adapter.currentList[position]
                    it.invoke(item)
                }
            }

            2 -> {
                adapter.onInitiativeCompletionChanged?.let {
                    val item = adapter.currentList[position]
                    it.invoke(item)
                }
            }

            else -> {
                adapter.onInitiativeProgressChanged?.let {
                    val item = adapter.currentList[position]
                    it.invoke(item)
                }
            }
        }
    }
}
