/*
 * A GoalNavigationBase state that carries a goal's GoalModel together with an untyped list of
 * items.
 */
package goals.navigation

import com.zenvonor.hr.model.GoalModel

public data class GoalDetailsSuccess(
    public val items: List<Any>,
    public val details: GoalModel,
) : GoalNavigationBase()
