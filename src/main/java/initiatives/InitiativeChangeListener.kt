package initiatives

import com.zenvonor.hr.model.InitiativeType

/**
 * Told when a row of an initiatives list is edited: a COMPLETION initiative's box (value: Boolean)
 * or a RANGE initiative's slider (value: Float).
 */
fun interface InitiativeChangeListener {
    fun onChanged(id: String, type: InitiativeType, value: Any)
}
