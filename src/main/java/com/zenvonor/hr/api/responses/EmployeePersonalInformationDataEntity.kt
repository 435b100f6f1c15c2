/*
 * Holds the decoded personal information payload, in which every list and object is optional.
 * map() turns it into EmployeePersonalInformationDataModel by mapping each present child entity to
 * its model.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeePersonalInformationDataModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeePersonalInformationDataEntity(

    val children: List<EmployeePersonalInformationChildrenItemEntity>? = null,
    val custom_fields: List<EmployeePersonalInformationCustomFieldsItemEntity>? = null,
    val options: EmployeePersonalInformationOptionsEntity? = null,
    val fields: List<EmployeePersonalInformationFieldsItemEntity>? = null

) : MappedResponse<EmployeePersonalInformationDataModel> {

    /**
     * A missing list or options object stays null in the model instead of becoming empty.
     */
    override fun map(): EmployeePersonalInformationDataModel = EmployeePersonalInformationDataModel(
        children = children?.map(EmployeePersonalInformationChildrenItemEntity::map),
        customFields = custom_fields?.map(EmployeePersonalInformationCustomFieldsItemEntity::map),
        options = options?.map(),
        fields = fields?.map(EmployeePersonalInformationFieldsItemEntity::map)
    )

}
