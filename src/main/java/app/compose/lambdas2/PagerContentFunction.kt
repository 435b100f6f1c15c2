/*
 * Bundles three unrelated lambda bodies behind one four-argument invoke, picking the body by
 * styles and casting spans to the object that body needs. Case 0 renders one pager page as a
 * column holding a single currency string, taken from the ExpensesCurrencyModel entry at that page
 * index. Case 1 runs lazy-list item content only when its change bits allow it. Any other value
 * resolves a Typeface from family, weight, style and synthesis, and returns it instead of Unit.
 */
package app.compose.lambdas2

import android.graphics.Typeface
import androidx.compose.runtime.Composer
import app.function.Updater
import app.layout.Arrangement
import app.layout.ColumnLayout
import com.zenvonor.hr.model.ExpensesCurrencyModel
import com.zenvonor.hr.model.SimplifiedCurrencyModel
import font.FontFamily
import font.FontLoadSuccess
import font.FontResolverImpl
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import functional.ComposableContent
import functional.ComposableFunction4
import helpers.NavArgsUtils
import lazylist.LazyItemScope
import pager.PagerScope
import text.TypefaceLoader
import typeface.TypefaceHolder
import entrypoints.Alignment
import entrypoints.EmptyModifier

/**
 * styles is fixed at construction and selects the branch in invoke. spans must hold the type that
 * branch casts it to, or invoke throws ClassCastException.
 */
class PagerContentFunction(
    @JvmField val spans: Any?,
    @JvmField val styles: Int,
) : ComposableFunction4 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        return when (styles) {
            0 -> {
                val currencyModel = spans as ExpensesCurrencyModel
                p1 as PagerScope
                val page = p2 as Int
                val composer = p3 as Composer
                p4 as Int
                val model = currencyModel.formattedCurrencies[page] as SimplifiedCurrencyModel
                val measurePolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.start, composer, 0)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap()
                val modifier = androidx.compose.ui.b_2.c(EmptyModifier.instance, composer)
                val factory = androidx.compose.ui.node.d_2.b
                // Emits the column node inline: create it when inserting, reuse it otherwise
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // These calls write the measure policy, composition locals, key hash and modifier
                // onto the node that was just created or reused, before the currency text is
                // emitted inside it.
                Updater.set(measurePolicy, androidx.compose.ui.node.d_2.f, composer)
                Updater.set(localMap, androidx.compose.ui.node.d_2.e, composer)
                Updater.setCompositeKeyHash(composer, keyHash, androidx.compose.ui.node.d_2.g)
                Updater.update(composer, androidx.compose.ui.node.d_2.h)
                Updater.set(modifier, androidx.compose.ui.node.d_2.d, composer)
                val currencySymbol: String
                val amountFormatted: String
                // symbolFirst only decides which string goes into concat first. In the else case
                // the variable names no longer match their contents, so amountFormatted then holds
                // the symbol.
                if (model.symbolFirst) {
                    currencySymbol = model.currencySymbol
                    amountFormatted = model.amountFormatted
                } else {
                    currencySymbol = model.amountFormatted
                    amountFormatted = model.currencySymbol
                }
                CurrencyComponents.currencyText(NavArgsUtils.concat(currencySymbol, amountFormatted), composer, 0)
                composerImpl.end(true)
                Unit
            }
            1 -> {
                val content = spans as ComposableContent
                val itemScope = p1 as LazyItemScope
                p2 as Int
                val composer = p3 as Composer
                var changed = p4 as Int
                // When the 6 bits are clear, the item scope is compared. For example, changed 0
                // becomes 4 if itemScope changed and 2 if it did not; otherwise the caller's bits
                // are kept.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as Composer).changed(itemScope)) 4 else 2
                }
                // Content runs unless the change flags allow skipping it
                val shouldRun = (changed and 0x83) != 130
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
                    content.invoke(itemScope, composerImpl, changed and 0xe)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val typefaceLoader = spans as TypefaceLoader
                val fontFamily = p1 as FontFamily?
                val weight = p2 as FontWeight
                val fontStyle = p3 as FontStyle
                val synthesis = p4 as FontSynthesis
                val fontResolver = typefaceLoader.fontResolver
                // style and synthesis are unwrapped to their value fields first. The resolver must
                // be a FontResolverImpl, or this cast throws.
                val result = (fontResolver as FontResolverImpl).resolve(fontFamily, weight, fontStyle.value, synthesis.value)
                val typeface: Typeface
                if (result !is FontLoadSuccess) {
                    // Non-immutable results are chained onto the loader's tracked state
                    val holder = TypefaceHolder(result, typefaceLoader.typefaceState)
                    // Each non-success result replaces typefaceState with a holder that wraps the
                    // previous state, so repeated calls build a chain.
                    typefaceLoader.typefaceState = holder
                    typeface = holder.value as Typeface
                } else {
                    typeface = result.value as Typeface
                }
                typeface
            }
        }
    }
}
