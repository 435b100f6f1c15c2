/*
 * Navigation action to the goal image preview screen; each read of arguments builds a new bundle
 * that holds the image URL under the key imageUrl.
 */
package app.goals4

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R

data class ActionGoalActivityFragmentToGoalImagePreviewFragment(
    val imageUrl: String
) : NavDirections {
    override val actionId: Int get() = R.id.action_goalActivityFragment_to_GoalImagePreviewFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("imageUrl", this.imageUrl)
        return result
    }
}
