/*
 * Chooses what the emergency contacts screen shows: a loader while loading, an empty-list view
 * when there are no contacts, and otherwise the contact list wired to onSelect. Each branch sits
 * in its own replaceable group with a distinct key, so Compose can tell the branches apart when
 * the state changes.
 */
package com.zenvonor.hr.employeeprofile.emergencycontacts

import androidx.compose.runtime.Composer
import com.google.gson.internal.c_2
import com.zenvonor.hr.model.EmployeeEmergencyContactsFieldsModel
import com.zenvonor.hr.ui.compose.atoms.shrloader.ShrLoader
import kotlin.jvm.internal.Lambda

internal class EmergencyContactsContentLambda1(
	private val changed: Int,
	private val items: List<EmployeeEmergencyContactsFieldsModel>,
	private val onSelect: (EmployeeEmergencyContactsFieldsModel) -> Unit,
	private val loading: Boolean,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

	override fun invoke(composer: Composer, flags: Int) {
		if ((flags and 11) != 2 || !composer.skipping) {
			if (loading) {
				composer.startReplaceableGroup(
					1740352896,
				)
				ShrLoader(
					c_2(5),
					composer = composer,
					changed = 0,
				)
				composer.endReplaceableGroup()
			} else {
				composer.startReplaceableGroup(
					1740352961,
				)
				// This check runs only when not loading, so the loader wins even if items are
				// already present.
				if (items.isEmpty()) {
					composer.startReplaceableGroup(
						1740353004,
					)
					EmergencyContactsEmptyList(
						composer = composer,
						changed = 0,
					)
					composer.endReplaceableGroup()
				} else {
					composer.startReplaceableGroup(
						1740353070,
					)
					EmergencyContactsList(
						items = items,
						onSelect = onSelect,
						composer = composer,
						changed = changed shr 9 and 112 or 8,
					)
					composer.endReplaceableGroup()
				}
				composer.endReplaceableGroup()
			}
		} else {
			composer.skipToGroupEnd()
		}
	}
}
