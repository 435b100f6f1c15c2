/*
 * Fills the detail LazyColumn with a header item first. After it comes one item per formatted
 * field whose text isn't blank, each drawn by EmergencyContactDetailsContentLambda3.
 */
package com.zenvonor.hr.employeeprofile.emergencycontacts

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import fields.FormattedField
import kotlin.jvm.internal.Lambda

internal class EmergencyContactDetailsContentLambda4(
	private val items: List<FormattedField>?,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {

	override fun invoke(scope: LazyListScope) {
		scope.item(
			content = AnnouncementsDetailsComposables.headerItem,
		)
		// A null list produces only the header item.
		if (items != null) {
			// Fields without a displayable value are skipped
			for (item in items.filter { it.text.isNotBlank() }) {
				// Every field item shares the same composable lambda key, but each gets its own
				// block holding that field.
				scope.item(
					content = composableLambdaInstance(
						key = -1407043252,
						tracked = true,
						block = EmergencyContactDetailsContentLambda3(
							item = item,
						),
					),
				)
			}
		}
	}
}
