/*
 * Turns an untyped (value, id) pair into a call on one of the adapter's nullable callbacks, picked
 * by kind. Kinds 0 and 1 cast the value to Boolean, while kind 2 and every other kind cast it to
 * Float. Every branch casts the id to String and returns Unit.
 */
package app.goals5

// kind selects which adapter callback receives the (value, itemId) pair.
internal class KeyResultCallbackWrapper(
    private val adapter: KeyResultsAdapter,
    private val kind: Int,
) : (Any, Any) -> Any {
    override fun invoke(p1: Any, p2: Any): Any =
        when (kind) {
            0 -> {
                val isCompleted = p1 as Boolean
                val id = p2 as String
                // The callback field is read when the event fires, not when the wrapper is made. A
                // null field makes the call do nothing, and a wrong argument type throws
                // ClassCastException at the casts above.
                adapter.onCompletionToggled?.invoke(isCompleted, id)
                Unit
            }
            1 -> {
                val checked = p1 as Boolean
                val templateId = p2 as String
                adapter.onCompletionToggledAlt?.invoke(checked, templateId)
                Unit
            }
            2 -> {
                val progress = p1 as Float
                val templateId = p2 as String
                adapter.onProgressChanged?.invoke(progress, templateId)
                Unit
            }
            else -> {
                val value = p1 as Float
                val templateId = p2 as String
                adapter.onRangeValueChanged?.invoke(value, templateId)
                Unit
            }
        }
}
