/*
 * Adapts values on their way into a FlowCollector: emit picks one of nine conversions by the
 * variant fixed at construction, casts the incoming value to the type that branch expects and
 * forwards the result to delegate. The two constructor fields are the only state, so one instance
 * serves a single conversion. A value of the wrong type for the chosen variant fails at the cast
 * before anything is emitted. Variants 0, 1, 7 and the final branch may emit nothing for a value,
 * while 2 to 6 emit exactly once or throw.
 */
package app.paging.prefetch

import com.zenvonor.hr.api.LoadingState
import com.zenvonor.hr.documents.upload.steptwo.OtherPeopleWithAccessOption
import com.zenvonor.hr.model.DocumentInfoAdditionalAttributesItemModel
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import com.zenvonor.hr.ui.text.StringText
import kotlinx.coroutines.flow.FlowCollector
import util.FlaggedValue

/**
 * FlowCollector that maps each value according to [variant] before emitting it.
 * Some variants drop values that map to null.
 *
 * @param delegate The underlying collector to emit mapped values to.
 * @param variant Selects which mapping is applied.
 */
class MappingCollector(
    val delegate: FlowCollector<Any?>,
    val variant: Int
) : FlowCollector<Any?> {
    /**
     * Any variant not matched below, including negative numbers, goes to the final else branch.
     */
    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                // Only the pair's second element is forwarded: (k, 3) emits 3, while (k, null)
                // emits nothing.
                val second = (value as Pair<*, *>).second
                if (second != null) {
                    delegate.emit(second)
                }
            }
            1 -> {
                // Nulls are dropped and every other value passes unchanged.
                if (value != null) {
                    delegate.emit(value)
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val attributes = (value as LoadingState<*>).data as List<DocumentInfoAdditionalAttributesItemModel>?
                val items = attributes?.map { model ->
                    SHRSearchViewItem(model.key.toString(), StringText(model.label.toString()), null, null, false, 44)
                }
                // The incoming isLoading flag is discarded, so the emitted state is always
                // non-loading.
                delegate.emit(LoadingState(items, false))
            }
            3 -> {
                val state = value as LoadingState<*>
                // While loading, the data is dropped and a fresh loading state is emitted;
                // otherwise the data is kept and isLoading is set to false.
                val mapped = if (state.isLoading) {
                    LoadingState<Any?>(isLoading = true)
                } else {
                    LoadingState(state.data, false)
                }
                delegate.emit(mapped)
            }
            4 -> {
                val flagged = value as FlaggedValue
                // The flag is carried through unchanged, and each option keeps its own isSelected
                // value in the converted item.
                val flag = flagged.flag
                @Suppress("UNCHECKED_CAST")
                val options = flagged.value as Iterable<OtherPeopleWithAccessOption>
                val items = options.map { option ->
                    SHRSearchViewItem(option.type.name, option.label, null, null, option.isSelected, 44)
                }
                delegate.emit(FlaggedValue(items, flag))
            }
            5 -> {
                val state = value as LoadingState<*>
                val mapped = if (state.isLoading) {
                    LoadingState<Any?>(isLoading = true)
                } else {
                    LoadingState(state.data, false)
                }
                delegate.emit(mapped)
            }
            6 -> {
                val state = value as q5.l_2
                // The order of checks matters: h_2 rethrows its stored b first, and only b_2
                // reaches the emit. d_2 and m_2 raise IllegalStateException, and any other subtype
                // raises NoWhenBranchMatchedException.
                if (state is q5.h_2) {
                    throw state.b
                }
                if (state !is q5.b_2) {
                    if (state is q5.d_2 || state is q5.m_2) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    throw NoWhenBranchMatchedException()
                }
                delegate.emit(state.b)
            }
            7 -> {
                val packed = (value as g2.e_2).a
                var size: Any? = null
                // Both packed halves are NaN: the size is unspecified
                if (packed == 9205357640488583168L) {
                    size = hb.g_2.c
                } else {
                    // Either side below 0.5 leaves size null, so nothing is emitted; for example,
                    // width 0.4 and height 10 produce no emission. A lone NaN side also fails this
                    // comparison.
                    if (g2.e_2.d(packed) >= 0.5 && g2.e_2.b(packed) >= 0.5) {
                        val width = g2.e_2.d(packed)
                        // NaN has already failed the 0.5 check, so only an infinite width reaches
                        // the hb.b_2.a fallback.
                        val widthDimension: hb.c_2 = if (!width.isInfinite() && !width.isNaN()) {
                            hb.a_2(gt.a_2.L(g2.e_2.d(packed)))
                        } else {
                            hb.b_2.a
                        }
                        val height = g2.e_2.b(packed)
                        val heightDimension: hb.c_2 = if (!height.isInfinite() && !height.isNaN()) {
                            hb.a_2(gt.a_2.L(g2.e_2.b(packed)))
                        } else {
                            hb.b_2.a
                        }
                        size = hb.g_2(widthDimension, heightDimension)
                    }
                }
                if (size != null) {
                    delegate.emit(size)
                }
            }
            else -> {
                val packed = (value as w3.a_2).a
                var size: Any? = null
                // When k(packed) is true, nothing is emitted. Otherwise each side is tested on its
                // own, with d for width and c for height, so the two sides can end up in different
                // forms.
                if (!w3.a_2.k(packed)) {
                    val widthDimension: hb.c_2 = if (w3.a_2.d(packed)) {
                        hb.a_2(w3.a_2.h(packed))
                    } else {
                        hb.b_2.a
                    }
                    val heightDimension: hb.c_2 = if (w3.a_2.c(packed)) {
                        hb.a_2(w3.a_2.g(packed))
                    } else {
                        hb.b_2.a
                    }
                    size = hb.g_2(widthDimension, heightDimension)
                }
                if (size != null) {
                    delegate.emit(size)
                }
            }
        }
    }
}
