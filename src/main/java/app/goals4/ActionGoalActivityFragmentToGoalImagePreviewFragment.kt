package app.goals4

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zenvonor.hr.R

data class ActionGoalActivityFragmentToGoalImagePreviewFragment(
    val imageUrl: String
) : NavDirections {
    /**
     * The destination reads the image address under the key imageUrl.
     */
    override fun getActionId(): Int = R.id.action_goalActivityFragment_to_GoalImagePreviewFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("imageUrl", this.imageUrl)
        return result
    }
}
