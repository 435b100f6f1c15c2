/*
 * Holds the per-year payslip list together with a loading flag. Two states are equal only when
 * both the flag and the list are equal.
 */
package en

class PayslipsPerYearState(val isLoading: Boolean, val payslips: List<PayslipsItemUiModel>) {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is PayslipsPerYearState) {
                if (isLoading != other.isLoading || payslips != other.payslips) {
                    return false
                }
                return true
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // On the JVM, Boolean.hashCode gives 1231 for true and 1237 for false, so the flag adds
        // 1231 * 31 or 1237 * 31 to the list hash.
        return payslips.hashCode() + isLoading.hashCode() * 31
    }

    override fun toString(): String {
        return "PayslipsPerYearState(isLoading=$isLoading, payslips=$payslips)"
    }
}
