/*
 * Carries the logic-jump values on the response side after the entity is parsed. map() copies them
 * field for field into the app's LogicJumpsItemModel, with no defaults added and nothing checked.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.LogicJumpsItemModel

data class SingleSurveyLogicJumpsItemModel(
    val competenceId: Int? = null,
    val competenceIndex: Int? = null,
    val whenIsIt: Int? = null,
    val categoryIndex: Int? = null,
): MappedResponse<LogicJumpsItemModel> {
    override fun map(): LogicJumpsItemModel = LogicJumpsItemModel(
        competenceId = competenceId,
        competenceIndex = competenceIndex,
        whenIsIt = whenIsIt,
        categoryIndex = categoryIndex,
    )
}
