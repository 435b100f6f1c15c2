/*
 * Implements a two-argument function whose behaviour is fixed at construction by the variant
 * number and picked by one when expression on each call. Most variants ignore both arguments, draw
 * one Compose element such as a section header, section title, navigation icon, text, image or
 * bottom sheet, and return Unit. A few return values instead: variant 7 copies non-empty saved
 * states from a packed hash table into a map, 17 compares two document categories, 4 and 5 build
 * click handlers, and 8 hands back its second argument.
 */
package app.payslip5

import app.dispatch.m_2
import a2.d_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import com.zenvonor.hr.R
import com.zenvonor.hr.model.IDocumentCategory
import com.zenvonor.hr.ui.compose.NavigationIconVariant
import app.compose.FormComponents
import handlers.ClickHandler
import handlers.ClickHandlerFactory
import handlers.DefaultHandler
import handlers.ExpenseSectionHandler
import app.helpers.AppHelpers
import app.layout.k
import app.layout.k2_2
import app.compose3.w_2
import meetings.MeetingScreens
import n3.r
import navargs.NavArgsUtils
import selectors.KeySelector
import strings.StringResources
import theme.ComposeUtils
import app.editor.compose.ComposeWidgets

// Runs one of several lambda bodies, chosen by variant.
class PayslipComposableLambda(private val variant: Int, marker: Byte) : Function2<Any?, Any?, Any?> {

    // This constructor selects the variant it is given.
    constructor(variant: Int) : this(variant, 0)

    /**
     * Only variants 7, 8 and 17 read the arguments, and only 17 reads t1; an argument of the wrong
     * type there ends in a ClassCastException from the casts.
     */
    override fun invoke(t1: Any?, t2: Any?): Any? {
        return when (variant) {
            7 -> {
                // Saves the state of every registry, dropping keys whose saved state is empty.
                val holder = t2 as x1.c_2
                val states = holder.a
                val registries = holder.b
                // keys, values and meta are parallel by slot: slot n keeps its key and value at
                // index n, and its metadata byte is byte n mod 8, counted from the low end, of
                // meta[n / 8].
                val keys = registries.b
                val values = registries.c
                val meta = registries.a
                // The loop visits words 0 to last, so the final word of meta is never scanned;
                // with meta.size 3, last is 1 and only words 0 and 1 are read, and with fewer than
                // two words the scan is skipped.
                val last = meta.size - 2
                if (last >= 0) {
                    var index = 0
                    while (true) {
                        var slots = meta[index]
                        // A mask bit is set for each byte whose high bit is set and lowest bit is
                        // clear; when all eight bytes match, the word has no slot below 128 and is
                        // skipped whole.
                        val specials = slots.inv() shl 7 and slots and -9187201950435737472L
                        if (specials != -9187201950435737472L) {
                            // Gives 8 for every word before the last and 7 for the last: there
                            // index - last is 0, its inverse is -1 and the unsigned shift yields
                            // 1, while a negative difference inverts to a non-negative number that
                            // yields 0.
                            val shift = 8 - (index - last).inv().ushr(31)
                            for (slotIndex in 0 until shift) {
                                val m = slots and 255L
                                // A metadata byte below 128 marks a slot that holds an entry;
                                // other slots are passed over.
                                if (m < 128L) {
                                    // Rebuilds the slot index as word times 8 plus position, so
                                    // word 2, position 3 is slot 19.
                                    val idx = index shl 3 or slotIndex
                                    val key = keys[idx]
                                    val transformed = (values[idx] as x1.e_2).b()
                                    // An empty result removes any state already kept for the key
                                    // rather than storing an empty one.
                                    if (transformed.isEmpty()) {
                                        states.remove(key)
                                    } else {
                                        states.put(key, transformed)
                                    }
                                }
                                // Brings the next slot's metadata byte into the low eight bits.
                                slots = slots shr 8
                            }
                            // Only the last word has shift 7, so the scan ends right after it.
                            if (shift != 8) {
                                break
                            }
                        }
                        if (index == last) {
                            break
                        }
                        index++
                    }
                }
                // An empty result map is reported as null.
                if (!states.isEmpty()) states else null
            }
            15 -> {
                ComposeWidgets.SectionTitle(null, R.string.documents, 0)
                Unit
            }
            // Variants 20 and 9 draw nothing and just return Unit.
            20 -> {
                Unit
            }
            13 -> {
                MeetingScreens.oneToOneEmptyState()
                Unit
            }
            0 -> {
                NavArgsUtils.SectionHeader(R.string.pay_statement_breakdown)
                Unit
            }
            // Variants 4 and 5 return a click handler object, so the caller gets a value rather
            // than Unit.
            4 -> {
                ClickHandler(DefaultHandler())
            }
            5 -> {
                ExpenseSectionHandler(ClickHandlerFactory())
            }
            6 -> {
                ComposeWidgets.SectionTitle(null, R.string.children, 0)
                Unit
            }
            16 -> {
                ComposeWidgets.NavigationIcon(NavigationIconVariant.LeftArrow, 0L)
                Unit
            }
            1 -> {
                NavArgsUtils.SectionHeader(R.string.pay_statement_comments)
                Unit
            }
            3 -> {
                ComposeWidgets.NavigationIcon(NavigationIconVariant.CloseButton, 0L)
                Unit
            }
            19 -> {
                ComposeWidgets.SectionTitle(null, R.string.work_zones_title, 0)
                Unit
            }
            9 -> {
                Unit
            }
            23 -> {
                NavArgsUtils.SectionHeader(R.string.payslip_breakdown)
                Unit
            }
            18 -> {
                AppHelpers.BottomSheetContent(m_2(k2_2.c, k2_2.l(Modifier, 64f)))
                Unit
            }
            22 -> {
                NavArgsUtils.SectionHeader(R.string.your_payslip)
                Unit
            }
            10 -> {
                val s = StringResources.stringResource(R.string.meetings_navigation_close)
                val themeColor = ComposeUtils.getThemeColors().actionText
                Text(
                    text = s,
                    color = themeColor,
                    fontSize = 17.sp,
                    fontWeight = r.c,
                    lineHeight = 22.sp
                )
                Unit
            }
            26 -> {
                FormComponents.IconImage(k2_2.l(Modifier, 18f), R.drawable.ic_download_menu_ic)
                Unit
            }
            11 -> {
                ComposeWidgets.NavigationIcon(NavigationIconVariant.LeftArrow, 0L)
                Unit
            }
            25 -> {
                w_2.a.a(null, 0.0f, 0.0f, null, 0L)
                Unit
            }
            24 -> {
                NavArgsUtils.SectionHeader(R.string.payslips_comments)
                Unit
            }
            21 -> {
                val s = StringResources.stringResource(R.string.meetings_navigation_close)
                val themeColor = ComposeUtils.getThemeColors().actionText
                // Same text and styling as variant 10, but drawn with the
                // androidx.compose.material Text rather than material3.
                androidx.compose.material.Text(
                    text = s,
                    color = themeColor,
                    fontSize = 17.sp,
                    fontWeight = r.c,
                    lineHeight = 22.sp
                )
                Unit
            }
            28 -> {
                FormComponents.IconImage(k2_2.l(Modifier, 18f), R.drawable.ic_download_menu_ic)
                Unit
            }
            12 -> {
                // Stacks the error illustration above the generic error message in one column.
                Column(i0.e_2.D(k2_2.c, 16f, 0f, 2), k.e, d_2.E) {
                    Image(
                        painterResource(R.drawable.payslips_error), "", k2_2.l(Modifier, 200f)
                    )

                    val s = StringResources.stringResource(R.string.generic_error_message)
                    val themeColor = ComposeUtils.getThemeColors().bodyText
                    androidx.compose.material.Text(
                        text = s,
                        color = themeColor,
                        fontSize = 16.sp,
                        fontWeight = r.b,
                        lineHeight = 24.sp,
                    ) }
                Unit
            }
            27 -> { ComposeWidgets.SectionTitle(null, R.string.document_task_review, 0)
                Unit
            }

            14 -> {
                AppHelpers.BottomSheetContent(m_2(k2_2.c, k2_2.l(Modifier, 64f)))
                Unit
            }
            17 -> {
                // The pair is destructured at once, so t1 becomes category and t2 becomes
                // category1.
                val (category, category1) = t1 as IDocumentCategory to t2 as IDocumentCategory
                var result = 0

                // Compares by each key in turn, in descending order, until one differs
                for (keySelector in arrayOf<KeySelector>(
                    KeySelector(6),
                    KeySelector(7)
                )) {
                    // The key is read from the second argument first, which puts larger keys
                    // earlier; compareValues ranks null below any value.
                    val comp1 = keySelector.invoke(category1) as Comparable<Any>
                    val comp2 = keySelector.invoke(category) as Comparable<Any>
                    val comparison = compareValues(comp1, comp2)
                    if (comparison != 0) {
                        result = comparison
                        break
                    }
                }
                // If the first keys tie and the second keys are 5 for t2 and 3 for t1,
                // compareValues(5, 3) is positive; zero means both keys matched.
                result
            }

            2 -> {
                ComposeWidgets.PlainText("")
                Unit
            }
            8 -> {
                // Variant 8 returns its second argument unchanged and draws nothing.
                t2
            }
            else -> {
                // Any variant not listed, such as 29, draws the same your_payslip header as
                // variant 22.
                NavArgsUtils.SectionHeader(R.string.your_payslip)
                Unit
            }
        }
    }
}
