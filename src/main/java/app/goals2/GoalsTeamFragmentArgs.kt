/*
 * Carries the optional team navigation argument and rebuilds it from a Bundle; equals, hashCode
 * and toString depend only on team.
 */
package app.goals2

import android.os.Bundle
import android.os.Parcelable
import com.zenvonor.hr.model.TeamGoalsItemModel
import androidx.navigation.NavArgs
import java.io.Serializable

public class GoalsTeamFragmentArgs(
    public val team: TeamGoalsItemModel?
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GoalsTeamFragmentArgs) {
            return false
        }
        return team == other.team
    }

    override fun hashCode(): Int {
        return team?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "GoalsTeamFragmentArgs(team=$team)"
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): GoalsTeamFragmentArgs {
            // The bundle's class loader is set to this class's loader before reading, so a
            // parcelled team can be rebuilt with app classes; a missing "team" key gives null.
            val team: TeamGoalsItemModel?
            if (bundle.apply { classLoader = GoalsTeamFragmentArgs::class.java.classLoader }.containsKey("team")) {
                // A team type that is neither Parcelable nor Serializable cannot be read, so
                // UnsupportedOperationException is thrown.
                if (!Parcelable::class.java.isAssignableFrom(TeamGoalsItemModel::class.java) &&
                    !Serializable::class.java.isAssignableFrom(TeamGoalsItemModel::class.java)
                ) {
                    throw UnsupportedOperationException(
                        TeamGoalsItemModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A stored null yields null, and a value of another type throws
                // ClassCastException.
                team = bundle.get("team") as TeamGoalsItemModel?
            } else {
                team = null
            }
            return GoalsTeamFragmentArgs(team)
        }
    }
}
