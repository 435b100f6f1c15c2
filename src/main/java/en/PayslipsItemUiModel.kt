/*
 * Holds one payslip row, made of a title, a subtitle and an id, with value equality over all three
 * fields.
 */
package en

import com.zenvonor.hr.ui.text.IText

class PayslipsItemUiModel(val title: IText, val subtitle: IText, val id: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PayslipsItemUiModel) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (subtitle != other.subtitle) {
            return false
        }
        if (id != other.id) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Fields are combined with the usual 31 multiplier as (title * 31 + subtitle) * 31 + id,
        // so rows that differ in any field usually hash apart.
        val result = (title.hashCode() * 31 + subtitle.hashCode()) * 31
        return id.hashCode() + result
    }

    override fun toString(): String {
        return "PayslipsItemUIModel(title=$title, subtitle=$subtitle, id=$id)"
    }
}
