/*
 * Compose screens for a person's emergency contacts. ContactsSection shows a fixed title and then
 * either a tappable list of contact names or, when there are no contacts and adding is allowed, an
 * illustrated empty state. Tapping a row passes that contact's model back to the caller.
 * EmergencyContactsContent shows one contact as label and value pairs, titled with the same name.
 * findNameValue gives both screens that name by reading the field keyed "name".
 * getRelationshipStringRes turns a relationship key into a display string resource.
 */
package app.emergencycontacts.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.employeeprofile.EmployeeFieldLabels
import com.zenvonor.hr.R
import com.zenvonor.hr.model.EmployeeEmergencyContactsFieldsModel
import com.zenvonor.hr.model.EmployeeEmergencyContactsOptionsModel
import androidx.compose.foundation.lazy.LazyColumn
import com.zenvonor.hr.ui.theme.appColors
import scaffold.AppScaffold
import typography.bodyStyle
import typography.titleStyle

@Composable
fun EmergencyContactsContent(
    emergencyContactsViewData: EmployeeEmergencyContactsFieldsModel?,
    onNavigationClick: () -> Unit
) {
    // The theme colours are read during composition so the scaffold bar uses the current theme's
    // primaryDark.
    val colors = appColors()
    AppScaffold(
        title = { Text(text = emergencyContactsViewData?.findNameValue().orEmpty()) },
        containerColor = colors.primaryDark,
        onNavigationIconClick = { onNavigationClick() },
        content = {
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                // A null model or null field list leaves the column empty; otherwise every field
                // is drawn in list order, with no sorting or filtering.
                emergencyContactsViewData?.fields?.forEach { field ->
                    // Each value under its label (the emergency-contact labels of EmployeeFieldLabels).
                    val value = field.value?.toString().orEmpty()
                    // The label depends on both the field key and its value, and a null key is
                    // passed as an empty string.
                    Text(text = stringResource(EmployeeFieldLabels.fieldLabelRes(field.field.orEmpty(), value)), style = bodyStyle(), modifier = Modifier.padding(top = 8.dp))
                    // The value is shown as its toString form, so a null value gives a blank line
                    // under the label.
                    Text(text = value)
                }
            }
        }
    )
}

@Composable
fun ContactsSection(
    onNavigationIconClick: () -> Unit,
    contacts: List<EmployeeEmergencyContactsFieldsModel>?,
    optionsModel: EmployeeEmergencyContactsOptionsModel?,
    isAddAllowed: Boolean,
    onContactClick: (EmployeeEmergencyContactsFieldsModel) -> Unit
) {
    val colors = appColors()
    AppScaffold(
        title = { Text(text = stringResource(R.string.emergency_contacts_title)) },
        containerColor = colors.primaryDark,
        onNavigationIconClick = onNavigationIconClick,
        content = {
            if (!contacts.isNullOrEmpty()) {
                // With a non-empty list the rows are shown. With a null or empty list the empty
                // state appears only when isAddAllowed is true; otherwise the scaffold body draws
                // nothing.
                ContactsListBody(contacts, onContactClick)
            } else if (isAddAllowed) {
                EmptyContactsState()
            }
        }
    )
}

@Composable
fun EmptyContactsState() {
    // The column fills the available space and centres the image and both texts on both axes.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.emergency_contacts),
            contentDescription = ""
        )
        // 24dp separates the image from the bold title, and 4dp separates the title from the body
        // text.
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.emergency_contacts_empty_title),
            style = titleStyle().copy(fontWeight = FontWeight.Bold)
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(R.string.emergency_contacts_empty_text),
            style = bodyStyle()
        )
    }
}

@Composable
fun ContactsListBody(
    contacts: List<EmployeeEmergencyContactsFieldsModel>?,
    onContactClick: (EmployeeEmergencyContactsFieldsModel) -> Unit
) {
    // contacts.orEmpty() turns a null list into zero rows. A contact with no "name" field gets a
    // blank row that can still be tapped.
    LazyColumn(
        content = {
            items(contacts.orEmpty()) { contact ->
                Text(
                    text = contact.findNameValue().orEmpty(),
                    modifier = Modifier.clickable { onContactClick(contact) }
                )
            }
        }
    )
}

/** Returns the value of the field named "name", if present. */
fun EmployeeEmergencyContactsFieldsModel.findNameValue(): String? {
    // The match is exact and case-sensitive, and only the first "name" field counts. The result is
    // null when fields is null, when no field matches or when the value is null; any other value
    // comes back as its toString form.
    return fields?.firstOrNull { it.field == "name" }?.value?.toString()
}

fun getRelationshipStringRes(relationship: String?): Int {
    // Keys match exactly and case-sensitively, so null, "Father" and unknown keys all fall to
    // other. For example, "wife" gives emergency_relationship_wife and "cousin" gives
    // emergency_relationship_other.
    return when (relationship) {
        "father" -> R.string.emergency_relationship_father
        "friend" -> R.string.emergency_relationship_friend
        "mother" -> R.string.emergency_relationship_mother
        "sister" -> R.string.emergency_relationship_sister
        "partner" -> R.string.emergency_relationship_partner
        "relative" -> R.string.emergency_relationship_relative
        "son" -> R.string.emergency_relationship_son
        "wife" -> R.string.emergency_relationship_wife
        "brother" -> R.string.emergency_relationship_brother
        "husband" -> R.string.emergency_relationship_husband
        "daughter" -> R.string.emergency_relationship_daughter
        else -> R.string.emergency_relationship_other
    }
}
