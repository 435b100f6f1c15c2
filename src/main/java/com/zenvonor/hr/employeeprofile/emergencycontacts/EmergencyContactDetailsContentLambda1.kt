/*
 * Draws an emergency contact's name as centered, full-width body text, reading the name from the
 * model's field list; the Composer calls invoke with change flags, and the body is skipped when
 * those flags allow it.
 */
package com.zenvonor.hr.employeeprofile.emergencycontacts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.zenvonor.hr.model.EmployeeEmergencyContactsFieldsModel
import kotlin.jvm.internal.Lambda
import theme.ShrTypo

internal class EmergencyContactDetailsContentLambda1(
	private val model: EmployeeEmergencyContactsFieldsModel,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

	override fun invoke(composer: Composer, flags: Int) {
		// The text is skipped only when the flags report no change and the composer is skipping;
		// in every other case it is emitted.
		if ((flags and 11) != 2 || !composer.skipping) {
			// Takes the first field keyed "name"; with null fields or no match, value is null and
			// toString() shows the text "null".
			val value = model.fields?.find { it.field == "name" }?.value
			Text(
				text = value.toString(),
				modifier = Modifier.fillMaxWidth(1.0f),
				textAlign = TextAlign.Center,
				style = ShrTypo.body(composer),
				composer = composer,
				changed = 48,
				changed1 = 0,
				defaults = 65020,
			)
		} else {
			composer.skipToGroupEnd()
		}
	}
}
