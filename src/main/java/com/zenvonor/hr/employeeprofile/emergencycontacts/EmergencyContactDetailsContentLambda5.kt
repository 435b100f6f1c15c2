/*
 * Builds the contact detail body by formatting every field of the model with the current context's
 * resources and a zero period. The results go to a LazyColumn with 24 dp start padding, whose
 * content comes from EmergencyContactDetailsContentLambda4.
 */
package com.zenvonor.hr.employeeprofile.emergencycontacts

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.employeeprofile.details.FieldFormatting
import com.zenvonor.hr.model.EmployeeEmergencyContactsFieldsModel
import java.time.Period
import kotlin.jvm.internal.Lambda

internal class EmergencyContactDetailsContentLambda5(
	private val model: EmployeeEmergencyContactsFieldsModel,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

	override fun invoke(composer: Composer, flags: Int) {
		if ((flags and 11) != 2 || !composer.skipping) {
			val fields = model.fields
			// The mapping reads a composition local, so it runs inside its own replaceable group,
			// which is closed before LazyColumn starts.
			composer.startReplaceableGroup(1812463197)
			val items = fields?.map { field ->
				val resources = (composer.consume(LocalContext) as Context).resources
				FieldFormatting.format(field, resources, Period.ZERO)
			}
			composer.endReplaceableGroup()
			LazyColumn(
				contentPadding = PaddingValues(start = 24.dp),
				content = EmergencyContactDetailsContentLambda4(
					items = items,
				),
				composer = composer,
				changed = 384,
				defaults = 251,
			)
		} else {
			composer.skipToGroupEnd()
		}
	}
}
