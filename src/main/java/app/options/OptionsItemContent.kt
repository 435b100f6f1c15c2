/*
 * Three-argument composable content whose body is chosen by kind. Kind 0 draws one context menu
 * entry: it gets a label by invoking content, rejects a blank label, and passes the label, colors,
 * leading content and click action to OptionMenu.item. Kind 1 draws the options of an editable
 * profile field, filtered by a query string, and marks the option equal to the field's current
 * value. Each body calls skipToGroupEnd instead when shouldExecute returns false.
 */
package app.options

import androidx.compose.runtime.Composer
import app.checks.Preconditions
import app.content.Action
import app.content.ComposableContent
import app.employeeprofile.EditableField
import com.zenvonor.hr.api.adapter.FlexiValue
import com.zenvonor.hr.employeeprofile.details.EditDetailFieldsKt
import com.zenvonor.hr.model.EmployeePersonalInformationOptionsModel

// One class serves two composable bodies; kind selects which one runs.
class OptionsItemContent private constructor(
    @JvmField val kind: Int,
    @JvmField val content: Function2<*, *, *>,
    @JvmField val item: Any,
    @JvmField val model: Any?,
    @JvmField val filter: Any
) : ComposableContent {

    /**
     * Builds kind 0; item is stored but never read by that body.
     */
    constructor(
        content: Function2<*, *, *>,
        item: ContextMenuContentList,
        model: ComposableContent?,
        filter: Action
    ) : this(0, content, item, model, filter)

    constructor(
        item: EditableField,
        model: EmployeePersonalInformationOptionsModel,
        filter: String,
        content: Function2<*, *, *>
    ) : this(1, content, item, model, filter)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val leading = model as ComposableContent?
                val onClick = filter as Action
                val colors = p1 as ContextMenuColors
                val composer = p2 as Composer
                var changed = p3 as Int
                // The 0b110 bits of changed describe colors. If neither bit is set, the composer
                // is asked, adding 4 when colors changed and 2 when they did not. For example, 1
                // becomes 5 or 3.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(colors)) 4 else 2
                }
                // Masking with 0x13 keeps the colors bits, the bit for 16 and the force bit. A
                // value of 18, meaning colors are known to be the same, lets the composer skip.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    @Suppress("UNCHECKED_CAST")
                    val label = (content as Function2<Composer, Int, Any?>).invoke(composer, 0) as String
                    // The blank check runs after the label is computed, so content is invoked on
                    // every execution.
                    if (label.isBlank()) {
                        Preconditions.fail("Label must not be blank")
                    }
                    // Shifting by 9 and masking with 0x1c00 moves the colors bits up, so 4 becomes
                    // 2048 and 2 becomes 1024.
                    OptionMenu.item(label, true, colors, leading, onClick, composer, (changed shl 9) and 0x1c00)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val editable = item as EditableField
                val optionsModel = model as EmployeePersonalInformationOptionsModel
                val query = filter as String
                val composer = p2 as Composer
                val changed = p3 as Int
                // This body never reads p1, so it only tests the bit for 16 and the force bit.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val field = editable.field
                    val value: FlexiValue? = editable.value
                    // Each branch opens a group with its own key, even when it is empty, so the
                    // group structure stays consistent as field switches between null and
                    // non-null.
                    if (field == null) {
                        composer.startReplaceGroup(-1357247628)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1357247627)
                        if (editable.isCustom) {
                            // Custom fields carry their own option strings.
                            composer.startReplaceGroup(-776261574)
                            // An empty query keeps every option. Otherwise an option stays when it
                            // contains the query, ignoring case, so "ma" keeps "Married".
                            val matching = editable.options?.filter {
                                query.isEmpty() || it.contains(query, ignoreCase = true)
                            }
                            // A null options list draws nothing but still emits its own group.
                            if (matching == null) {
                                composer.startReplaceGroup(-776261575)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(-776261574)
                                for (option in matching) {
                                    // An option is selected when the value's string form equals
                                    // it. A null value gives "null", which matches only an option
                                    // spelled that way.
                                    EditDetailFieldsKt.renderVerifiedField(value.toString() == option, option, null, content, composer, 384)
                                }
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                        } else {
                            // Other fields take their options from the model.
                            composer.startReplaceGroup(-775575327)
                            val matching = optionsModel.getOptionsList(field)?.filter {
                                // Model options are filtered and shown by their value's string
                                // form, while their key is passed on separately.
                                query.isEmpty() || "${it.value}".contains(query, ignoreCase = true)
                            }
                            if (matching == null) {
                                composer.startReplaceGroup(-775575328)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(-775575327)
                                for (option in matching) {
                                    // Unlike custom options, which pass null and 384, these pass
                                    // the option's key and 0.
                                    EditDetailFieldsKt.renderVerifiedField(value.toString().equals(option.value), "${option.value}", option.key, content, composer, 0)
                                }
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }

        return Unit
    }
}
