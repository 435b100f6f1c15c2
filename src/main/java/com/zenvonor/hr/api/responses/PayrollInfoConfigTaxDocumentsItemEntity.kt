/*
 * Holds one tax document entry, a type and a label, read from JSON and copied field for field into
 * the model by map.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.PayrollInfoConfigTaxDocumentsItemModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayrollInfoConfigTaxDocumentsItemEntity(
	val type: String,
	val label: String
): MappedResponse<PayrollInfoConfigTaxDocumentsItemModel> {
	override fun map(): PayrollInfoConfigTaxDocumentsItemModel {
		return PayrollInfoConfigTaxDocumentsItemModel(
			type = type,
			label = label
		)
	}
}
