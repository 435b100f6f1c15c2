/*
 * Groups semantics callbacks chosen by kind around a single text value. Most kinds apply text to a
 * SemanticsBuilder through calls on f_2, some paired with a second call or a direct builder.set.
 * Kind 18 compares a pair against text, and every kind above 19 loads text as HTML into a WebView.
 * Kind 15 returns whatever AvatarIconKt.f returns, kind 18 returns a Boolean, and the rest return
 * UnitValue.instance.
 */
package app.ui.modifier

import android.webkit.WebView
import androidx.compose.ui.semantics.d_2
import androidx.compose.ui.semantics.f_2
import app.coroutine.UnitValue
import app.semantics.SemanticsBuilder
import io.intercom.android.sdk.m5.components.avatar.AvatarIconKt
import androidx.compose.ui.text.AnnotatedString

class SemanticsAction(val text: String, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Kinds 0, 1, 9 and 19 run the same two steps: f_2.g with text, then f_2.m with 5.
            0 -> {
                val builder = value as SemanticsBuilder
                f_2.g(text, builder)
                f_2.m(builder, 5)
                UnitValue.instance
            }
            1 -> {
                val builder = value as SemanticsBuilder
                f_2.g(text, builder)
                f_2.m(builder, 5)
                UnitValue.instance
            }
            // Kinds 2, 13 and 14 apply only f_2.g with text.
            2 -> {
                val builder = value as SemanticsBuilder
                f_2.g(text, builder)
                UnitValue.instance
            }
            3 -> {
                val builder = value as SemanticsBuilder
                // Kinds 3 and 7 call f_2.k with 0 before f_2.g; kind 16 calls f_2.k with 1 and
                // then f_2.l instead.
                f_2.k(builder, 0)
                f_2.g(text, builder)
                UnitValue.instance
            }
            4 -> {
                val builder = value as SemanticsBuilder
                // Kinds 4 and 5 store text wrapped as a one-element AnnotatedString list under
                // d_2.B, then call f_2.m with 0.
                builder.set(
                    d_2.B,
                    text.let { listOf(AnnotatedString(it)) }
                )
                f_2.m(builder, 0)
                UnitValue.instance
            }
            5 -> {
                val builder = value as SemanticsBuilder
                builder.set(
                    d_2.B,
                    text.let { listOf(AnnotatedString(it)) }
                )
                f_2.m(builder, 0)
                UnitValue.instance
            }
            6 -> {
                val builder = value as SemanticsBuilder
                // Kinds 6 and 8 apply only f_2.l with text; kind 10 follows it with f_2.r at 0.0f.
                f_2.l(text, builder)
                UnitValue.instance
            }
            7 -> {
                val builder = value as SemanticsBuilder
                f_2.k(builder, 0)
                f_2.g(text, builder)
                UnitValue.instance
            }
            8 -> {
                val builder = value as SemanticsBuilder
                f_2.l(text, builder)
                UnitValue.instance
            }
            9 -> {
                val builder = value as SemanticsBuilder
                f_2.g(text, builder)
                f_2.m(builder, 5)
                UnitValue.instance
            }
            10 -> {
                val builder = value as SemanticsBuilder
                f_2.l(text, builder)
                f_2.r(builder, 0.0f)
                UnitValue.instance
            }
            11 -> {
                val builder = value as SemanticsBuilder
                // Kind 11 calls f_2.m with 3 before f_2.g, the reverse of the order used by kinds
                // 0, 1, 9 and 19.
                f_2.m(builder, 3)
                f_2.g(text, builder)
                UnitValue.instance
            }
            12 -> {
                val builder = value as SemanticsBuilder
                f_2.q(builder)
                f_2.g(text, builder)
                UnitValue.instance
            }
            13 -> {
                val builder = value as SemanticsBuilder
                f_2.g(text, builder)
                UnitValue.instance
            }
            14 -> {
                val builder = value as SemanticsBuilder
                f_2.g(text, builder)
                UnitValue.instance
            }
            15 -> {
                val builder = value as SemanticsBuilder
                // Kind 15 returns the result of AvatarIconKt.f directly instead of
                // UnitValue.instance.
                AvatarIconKt.f(text, builder)
            }
            16 -> {
                val builder = value as SemanticsBuilder
                f_2.k(builder, 1)
                f_2.l(text, builder)
                UnitValue.instance
            }
            17 -> {
                val builder = value as SemanticsBuilder
                builder.set(
                    d_2.L,
                    text
                )
                UnitValue.instance
            }
            18 -> {
                (value as Pair<*, *>).first == text
            }
            19 -> {
                val builder = value as SemanticsBuilder
                f_2.g(text, builder)
                f_2.m(builder, 5)
                UnitValue.instance
            }
            else -> {
                val textToLoad = value as WebView
                // Any kind above 19 treats text as an HTML document encoded in UTF-8; with a null
                // base URL the WebView resolves relative references against about:blank.
                textToLoad.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null)
                UnitValue.instance
            }
        }
    }
}
