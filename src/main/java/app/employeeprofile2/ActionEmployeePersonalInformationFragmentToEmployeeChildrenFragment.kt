/*
 * Describes one navigation step from the personal information screen to the children screen,
 * carrying the children as an array. The navigation library reads actionId and arguments when the
 * step is followed. Equality and hashing both look at the array's contents, so they stay
 * consistent with each other.
 */
package app.employeeprofile2

import android.os.Bundle
import android.os.Parcelable
import com.zenvonor.hr.R
import com.zenvonor.hr.model.EmployeePersonalInformationChildrenItemModel
import java.util.Arrays
import androidx.navigation.NavDirections

public class ActionEmployeePersonalInformationFragmentToEmployeeChildrenFragment(
    public val children: Array<EmployeePersonalInformationChildrenItemModel>,
) : NavDirections {
    override public val actionId: Int
        get() = R.id.action_employeePersonalInformationFragment_to_employeeChildrenFragment

    override public val arguments: Bundle
        get() {
            val result = Bundle()
            // The array cast is checked at runtime against the element type, so it throws
            // ClassCastException unless the model class is Parcelable. The list travels under the
            // key childrenList.
            result.putParcelableArray("childrenList", this.children as Array<Parcelable>)
            return result
        }

    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionEmployeePersonalInformationFragmentToEmployeeChildrenFragment) return false

        if (!children.contentEquals(other.children)) return false

        return true
    }

    override public fun hashCode(): Int {
        return children.contentHashCode()
    }

    override public fun toString(): String = "ActionEmployeePersonalInformationFragmentToEmployeeChildrenFragment(childrenList=" + Arrays.toString(children) + ")"
}
