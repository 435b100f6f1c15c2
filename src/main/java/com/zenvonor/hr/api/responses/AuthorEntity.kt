/*
 * An author's id, full name and image from JSON, all required, mapped into the small employee
 * model the app uses.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.EmployeeTinyModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorEntity(
	val id: String,
	val full_name: String,
	val image: String
) : MappedResponse<EmployeeTinyModel> {
	override fun map(): EmployeeTinyModel {
		return EmployeeTinyModel(
			id = id,
			image = image,
			fullName = full_name,
		)
	}
}
