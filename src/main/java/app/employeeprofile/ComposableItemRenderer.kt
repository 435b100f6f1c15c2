/*
 * Renders one row of a lazy list for an employee profile and picks the layout from kind: 0 and 1
 * draw custom fields, 2 draws standard profile fields, and any other value draws an image from a
 * URL. Each branch casts source to its own type, so the caller must pair kind with the matching
 * source. A mismatch throws ClassCastException, and an index outside source throws as well. Text
 * rows get 12 dp of space above and below and end with an inset divider. Kind 2 rows get their
 * text from formatField in DetailsScreen.kt.
 */
package app.employeeprofile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.components.LabeledValue
import app.components.TagSection

import coil3.compose.AsyncImage

import com.zenvonor.hr.api.adapter.FlexiValue
import com.zenvonor.hr.api.adapter.asDateOrEmpty
import com.zenvonor.hr.api.adapter.hasValue
import com.zenvonor.hr.model.CustomFieldsItemModel
import com.zenvonor.hr.model.FieldsItemModel

import java.time.Period

/**
 * Holds the row data and the layout kind; one instance can serve all rows of a list, with invoke
 * called once per index.
 */
class ComposableItemRenderer(
    private val source: Any,
    private val kind: Int
) {

    /**
     * Reads source[index] and emits that row's composables; each branch returns as soon as it has
     * emitted them.
     */
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val items = source as ArrayList<CustomFieldsItemModel>
                val field = items[index]
                Spacer(modifier = Modifier.height(12.dp))
                // The tag layout needs both the CustomTags type and a StringList value; a
                // CustomTags field holding any other value falls through to the text row and is
                // printed with toString.
                if (field.type == "CustomTags" && field.value is FlexiValue.StringList) {
                    TagSection(
                        modifier = Modifier.padding(start = 24.dp),
                        title = field.label,
                        tags = (field.value as FlexiValue.StringList).value
                    )
                } else {
                    LabeledValue(
                        modifier = Modifier.padding(start = 24.dp),
                        title = field.label,
                        description = if (field.type == "CustomDate") {
                            // CustomDate values are shown in the dd MMMM yyyy pattern, and
                            // asDateOrEmpty supplies the fallback text; every other type is shown
                            // with the value's toString.
                            field.value.asDateOrEmpty("dd MMMM yyyy")
                        } else {
                            field.value.toString()
                        }
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
                Divider(
                    modifier = Modifier.padding(start = 24.dp)
                )
                return
            }
            // Same as kind 0, except that the tag section gets no 24 dp start padding.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val items = source as ArrayList<CustomFieldsItemModel>
                val field = items[index]
                Spacer(modifier = Modifier.height(12.dp))
                if (field.type == "CustomTags" && field.value is FlexiValue.StringList) {
                    TagSection(
                        title = field.label,
                        tags = (field.value as FlexiValue.StringList).value
                    )
                } else {
                    LabeledValue(
                        modifier = Modifier.padding(start = 24.dp),
                        title = field.label,
                        description = if (field.type == "CustomDate") {
                            field.value.asDateOrEmpty(
                                "dd MMMM yyyy"
                            )
                        } else {
                            field.value.toString()
                        }
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
                Divider(
                    modifier = Modifier.padding(start = 24.dp)
                )
                return
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val items = source as ArrayList<FieldsItemModel>
                val section = items[index]
                // Read-only fields are always listed, editable ones only once they hold a value
                val shouldShow = section.edit == false ||
                    (section.edit == true && section.value.hasValue())
                // edit is nullable here: a null edit matches neither test, so the row is hidden.
                if (shouldShow) {
                    Spacer(modifier = Modifier.height(12.dp))
                    val resources = LocalContext.current.resources
                    // Period.ZERO gives a position row no service length: every component is 0, so
                    // the filter in formatField drops them all and the text ends in empty
                    // parentheses, e.g. "Engineer ()".
                    val formattedValue = section.formatField(resources, Period.ZERO)
                    // The title resource comes from fieldLabelRes, using the formatted field key
                    // and value.
                    LabeledValue(
                        modifier = Modifier.padding(start = 24.dp),
                        title = stringResource(fieldLabelRes(formattedValue.field, formattedValue.value)),
                        description = formattedValue.value
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    Divider(
                        modifier = Modifier.padding(start = 24.dp)
                    )
                }
                return
            }
            else -> {
                // Any kind other than 0, 1 or 2 treats source as an array of image URLs; Coil
                // loads the URL asynchronously, and the empty contentDescription gives the image
                // no spoken label.
                @Suppress("UNCHECKED_CAST")
                val urls = source as Array<String>
                val url = urls[index]
                AsyncImage(
                    model = url,
                    contentDescription = ""
                )
                return
            }
        }
    }
}
