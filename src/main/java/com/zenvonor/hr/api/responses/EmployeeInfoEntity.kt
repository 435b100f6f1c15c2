/*
 * Models the employee profile payload that Moshi decodes and turns it into EmployeeInfoModel
 * through map(). The position and email-change URL fields are optional and default to null.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeInfoModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeInfoEntity(
  val image: String,
  val full_name: String,
  val permissions: EmployeePermissionsEntity,
  val id: Int,
  val position: String? = null,
  val info_card_fields: List<InfoCardFieldEntity>,
  @Json(name = "sage_id_email_change_url")
  val sageIdEmailChangeUrl: String? = null
) : MappedResponse<EmployeeInfoModel> {
  /**
   * Info card entries whose value is null are dropped before mapping, so a list of three fields
   * with one null value yields two mapped fields.
   */
  override fun map() = EmployeeInfoModel(
      image,
      full_name,
      permissions.map(),
      id,
      position,
      info_card_fields.filter { it.value != null }.map(InfoCardFieldEntity::map),
      sageIdEmailChangeUrl)
}
