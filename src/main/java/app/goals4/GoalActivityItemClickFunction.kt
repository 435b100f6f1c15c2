/*
 * Click callback that hands the adapter item at the captured position to the adapter's binding
 * callback, if one is set; both kinds act the same way.
 */
package app.goals4

class GoalActivityItemClickFunction(
    val owner: GoalCommentsAdapter,
    val position: Int,
    val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                owner.binding?.let { it(owner.itemAt(position)) }
            }
            else -> {
                owner.binding?.let { it(owner.itemAt(position)) }
            }
        }
        return Unit
    }

}
