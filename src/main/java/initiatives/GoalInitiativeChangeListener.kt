package initiatives

import com.zenvonor.hr.model.InitiativeType

/**
 * Hands an initiative edit to one of two callbacks by the initiative's type: [onCompletion] gets
 * (id, checked) for COMPLETION rows, [onRange] gets (id, value) for RANGE rows. (Kind 22 of the
 * R8-merged app.support.DualCallback.)
 */
class GoalInitiativeChangeListener(
    val onCompletion: (Any?, Any?) -> Unit,
    val onRange: (Any?, Any?) -> Unit,
) : InitiativeChangeListener {
    override fun onChanged(id: String, type: InitiativeType, value: Any) {
        when (type) {
            InitiativeType.COMPLETION -> onCompletion(id, value as Boolean)
            else -> onRange(id, value as Float)
        }
    }
}
