/*
 * Renders one formatted field as a lazy list item. The item is a 12 dp spacer, a button labeled
 * with the resolved field label, a second 12 dp spacer and then a divider.
 */
package com.zenvonor.hr.employeeprofile.emergencycontacts

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.ui.compose.atoms.PrimaryButton
import compose.FieldLabels
import compose.Spacers
import fields.FormattedField
import kotlin.jvm.internal.Lambda
import strings.StringResolver

internal class EmergencyContactDetailsContentLambda3(
	private val item: FormattedField,
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {

	override fun invoke(scope: LazyItemScope, composer: Composer, flags: Int) {
		if ((flags and 81) != 16 || !composer.skipping) {
			// One value is used for both spacers, so the gaps above and below the button stay
			// equal.
			val spacing = 12.dp
			Spacers.spacer(
				composer = composer,
				modifier = Modifier.height(spacing),
			)
			// The label comes from FieldLabels.labelFor with the item's key and text, resolved to
			// a string through the composer. The item's text is also passed as ariaId, and onClick
			// is left null.
			PrimaryButton(
				stringResource = StringResolver.resolve(
					composer,
					FieldLabels.labelFor(
						item.key,
						item.text,
					),
				),
				ariaId = item.text,
				modifier = null,
				includeMarginHorizontally = false,
				trailingContent = null,
				innerPadding = null,
				onClick = null,
				color = null,
				composer = composer,
				changed = 0,
				defaults = 252,
			)
			Spacers.spacer(
				composer = composer,
				modifier = Modifier.height(spacing),
			)
			Divider(
				composer = composer,
				changed = 0,
				defaults = 15,
			)
		} else {
			composer.skipToGroupEnd()
		}
	}
}
