/*
 * Holds the three string arguments of the meeting details destination and rebuilds them from a
 * Bundle. fromBundle rejects a missing or null value for any key, so every instance it builds has
 * three non-null ids. equals and hashCode cover all three ids in the same order.
 */
package app.meetings.compose

import android.os.Bundle
import androidx.navigation.NavArgs

public class MeetingDetailsFragmentArgs(meetingId: String, assigneeId: String, reviewerId: String) : NavArgs {

    @get:JvmName("getMeetingId")
    public val meetingId: String

    @get:JvmName("getAssigneeId")
    public val assigneeId: String

    @get:JvmName("getReviewerId")
    public val reviewerId: String

    init {
        this.meetingId = meetingId
        this.assigneeId = assigneeId
        this.reviewerId = reviewerId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MeetingDetailsFragmentArgs) {
            return false
        }
        if (meetingId != other.meetingId) {
            return false
        }
        if (assigneeId != other.assigneeId) {
            return false
        }
        if (reviewerId != other.reviewerId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash is ((hash(meetingId) * 31) + hash(assigneeId)) * 31 + hash(reviewerId).
        val result = meetingId.hashCode()
        val result2 = result * 31 + assigneeId.hashCode()
        return result2 * 31 + reviewerId.hashCode()
    }

    override fun toString(): String {
        return "MeetingDetailsFragmentArgs(meetingId=" + meetingId + ", assigneeId=" + assigneeId + ", reviewerId=" + reviewerId + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MeetingDetailsFragmentArgs {
            // The class loader is set before any read, so values that need unparcelling load
            // through this class's loader.
            bundle.classLoader = MeetingDetailsFragmentArgs::class.java.classLoader
            // An absent key and a key mapped to null get separate IllegalArgumentException
            // messages. getString returns null in both cases, and only containsKey tells them
            // apart.
            if (!bundle.containsKey("meetingId")) {
                throw IllegalArgumentException("Required argument \"meetingId\" is missing and does not have an android:defaultValue")
            }
            val meetingId = bundle.getString("meetingId")
            if (meetingId == null) {
                throw IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("assigneeId")) {
                throw IllegalArgumentException("Required argument \"assigneeId\" is missing and does not have an android:defaultValue")
            }
            val assigneeId = bundle.getString("assigneeId")
            if (assigneeId == null) {
                throw IllegalArgumentException("Argument \"assigneeId\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("reviewerId")) {
                throw IllegalArgumentException("Required argument \"reviewerId\" is missing and does not have an android:defaultValue")
            }
            val reviewerId = bundle.getString("reviewerId")
            if (reviewerId == null) {
                throw IllegalArgumentException("Argument \"reviewerId\" is marked as non-null but was passed a null value.")
            }
            return MeetingDetailsFragmentArgs(meetingId, assigneeId, reviewerId)
        }
    }
}
