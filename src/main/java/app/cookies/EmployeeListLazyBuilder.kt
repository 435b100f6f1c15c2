/*
 * Builds the items of a lazy list. Kind 0 adds the field's info row, then one item for each of the
 * field's employees whose name matches the query, then a closing amount item. Any other kind adds
 * one switching item built from the same field, query and content, followed by a camera item.
 */
package app.cookies

import androidx.compose.runtime.internal.a_2
import com.zenvonor.hr.model.CustomEmployeeDetailModel
import app.status.EditableField
import lazy.LazyScope
import lazy.LazyScopeImpl
import app.listeners.LazyContentType
import lazyitems.LazyKeyProvider
import app.util.ModelComparator

class EmployeeListLazyBuilder(
    private val model: EditableField,
    private val query: String,
    private val content: Function2<Any?, Any?, Any?>,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val builder = p1 as LazyScope
        when (kind) {
            0 -> {
                val model = this.model
                val infoItem = BankInfoItemLambda(model, 1)
                // The info row uses BankInfoItemLambda kind 1, which is the padded-box layout.
                builder.item(content = a_2(infoItem, 1570940428, true))
                val employees = model.employees
                if (employees != null) {
                    // Employees are sorted first and then filtered by a case-insensitive match on
                    // the full name, and an empty query keeps every employee. For example, with
                    // the query "ann", "Joanne" and "ANNA" stay and "Mark" is dropped.
                    val filtered = employees.sortedWith(ModelComparator(5)).filter { employee: CustomEmployeeDetailModel ->
                        val emptyQuery = query.length == 0
                        employee.full_name.toString().contains(query, true) or emptyQuery
                    }
                    val header = SectionHeaderRenderer(content, model, 0)
                    val headerContent = a_2(header, -1482464419, true)
                    val size = filtered.size
                    val provider = LazyContentType(2, filtered)
                    // The filtered list feeds both the content-type provider and the item content,
                    // so their indices line up with the size passed below. No keys are given,
                    // because that argument is null.
                    val keyProvider = LazyKeyProvider(filtered, filtered, headerContent, 1)
                    val itemContent = a_2(keyProvider, 2039820996, true)
                    (builder as LazyScopeImpl).items(
                        size,
                        null,
                        provider,
                        itemContent
                    )
                }
                // This item is added even when employees is null, so the amount item always comes
                // last for kind 0.
                builder.item(content = FormFieldRenderers.amountLambda)
            }
            else -> {
                val switchHost = SwitchingComposableLambda(model, query, content, 0)
                builder.item(content = a_2(switchHost, 1309286213, true))
                builder.item(content = FormFieldRenderers.cameraLambda)
            }
        }
        return Unit
    }
}
