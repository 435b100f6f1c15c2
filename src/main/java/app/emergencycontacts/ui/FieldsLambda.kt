/*
 * Draws parts of an emergency contacts view from one fields model, with id choosing the part. Id 0
 * shows the name found in the model as a centred title; any other id keeps only the fields that
 * have a value, formats each one, and shows them in a lazy list inset 24 dp from the start.
 */
package app.emergencycontacts.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zenvonor.hr.model.EmployeeEmergencyContactsFieldsModel
import com.zenvonor.hr.model.hasValue

import app.employeedetails.ListItems
import app.fields.formatField
import app.lists.LazyListWithDefaults
import app.typography.titleTextStyle

import java.time.Period


class FieldsLambda(val model: EmployeeEmergencyContactsFieldsModel, val id: Int) : Function2<Any?, Any?, Any>  {
    override fun invoke(p1: Any?, p2: Any?) = when (id) {
        0 -> {
            p1 as Composer
            p2 as Int
            // A null from findNameValue becomes an empty string, so the centred title Text is
            // still drawn.
            val name = findNameValue(model) ?: ""
            Text(name, Modifier.fillMaxWidth(), textAlign = TextAlign.Center, style = titleTextStyle())
            Unit
        }

        else -> {
            p1 as Composer
            p2 as Int
            val destination = model.fields?.filter { it.hasValue() }
            // Each field with a value is formatted for display; no filtered list means no items
            val formattedFields = destination?.map {
                formatField(it, LocalContext.current.resources, Period.ZERO)
            }
            val padding = PaddingValues(start = 24.dp)
            // Keyed on the formatted list, so the item provider is rebuilt only when that list is
            // no longer equal to the previous one.
            val rememberedValue = remember(formattedFields) { ListItems(formattedFields, 3) }
            LazyListWithDefaults(
                contentPadding = padding,
                onItemProvider = rememberedValue
            )
            Unit
        }
    }
}
