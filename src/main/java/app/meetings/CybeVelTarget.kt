/*
 * A StepTwoEvent that carries an employee id and a meeting id. It compares and hashes by both
 * values, so two instances with the same ids are equal and share a hash.
 */
package app.meetings

internal class CybeVelTarget(val employeeId: String, val meetingId: String) : StepTwoEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CybeVelTarget) return false
        if (employeeId != other.employeeId) return false
        if (meetingId != other.meetingId) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines both id hashes with the multiplier 31, in the same order equals checks them.
        var result = employeeId.hashCode()
        result = 31 * result + meetingId.hashCode()
        return result
    }

    override fun toString(): String = "NavigateToSummary(employeeId=$employeeId, meetingId=$meetingId)"
}
