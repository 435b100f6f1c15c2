/*
 * Draws parts of the payslip, document-signing and step screens; each function takes the composer
 * and bit flags after its own arguments. Every function follows the same path. It compares each
 * argument through the composer into a dirty value made of two-bit pairs, and runs its body only
 * when com.zenvonor.hr.R returns true for bit 0 and a masked check of dirty; otherwise it calls
 * U(). Last, when t() returns a scope, it stores in that scope an object built from its arguments.
 * DocumentPage works out the size and place of each field of a page and hands them to
 * DocumentField, which draws one field box.
 */
package ef

import app.animation.g0_2
import android.content.Context
import android.content.res.Configuration
import android.graphics.DashPathEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.compose.d0_2
import app.compose.i_2
import app.compose.r0_2
import cg.t1_2
import coil3.compose.SingletonAsyncImageKt
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.documentssign.PageStructure
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText
import app.ui.a5_2
import app.ui.f2_2
import app.ui.h2_2
import ui.text.k
import h2.p0_2
import h2.q_2
import h2.u0_2
import app.util3.u
import app.documents2.g_2
import app.layout.e2_2
import app.layout.k2_2
import app.compose3.g5_2
import app.compose3.q6_2
import app.transport.util.j_2
import app.function.l_2
import app.function.m_2
import n3.r
import app.payslip3.z_2

/**
 * Compose screen sections (payslip, documents, meetings step header) that R8 merged into
 * [ViewUtils]; moved here so ViewUtils compiles while these are still being mended.
 */
object ScreenSections {
        @JvmStatic
        fun StringTextTitle(text: StringText, composer: m_2, changed: Int) {
            // The composer is cast to l1.q_2, and c0 is called with this function's own key before
            // any comparison. The other functions with a scope step start the same way, each with
            // a different key.
            val composerImpl = composer as l1.q_2
            composerImpl.c0(-1746467865)
            val dirty = (if (composerImpl.f(text)) 4 else 2) or changed
            // Each parameter owns a bit pair in dirty: 4 or 2 for text, depending on
            // composerImpl.f(text). (dirty and 3) != 2 is false only when text holds 2 and bit 0
            // is clear.
            if (com.zenvonor.hr.R(dirty and 1, (dirty and 3) != 2)) {
                (composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context).resources
                // The text is drawn from its stored value with no resource lookup.
                // ResourceTextTitle is the form that resolves its text against resources.
                val value = text.value
                val baseStyle = composerImpl.j(a5_2.a) as j3.p0_2
                val color = jy.c_2.L(composerImpl).P
                val weight = r.c
                // The title style copies the current style read from a5_2.a and sets the theme's P
                // as the colour, 14 through z_2.q as the size, and r.c as the weight.
                val titleStyle = j3.p0_2.a(baseStyle, color, z_2.q(14), weight, null, 0L, 0, 0L, null, null, 16777208)
                // The text's modifier comes from i0.e_2.C with 24 and 16. ResourceTextTitle builds
                // its modifier through i0.e_2.F from its padding value instead.
                a5_2.b(value, i0.e_2.C(24f, 16f, a2.m_2.a), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composerImpl, 48, 0, 65532)
            } else {
                // When the check fails, nothing is drawn and U() is called in place of the body.
                composerImpl.U()
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // The scope, when t() returns one, keeps a q6_2 made from the same text, changed
                // and the number 20.
                scope.d = q6_2(text, changed, 20)
            }
        }

        @JvmStatic
        fun ResourceTextTitle(text: ResourceText, composer: m_2, changed: Int) {
            val composerImpl = composer as l1.q_2
            composerImpl.c0(1218150003)
            val dirty = (if (composerImpl.f(text)) 4 else 2) or changed
            if (com.zenvonor.hr.R(dirty and 1, (dirty and 3) != 2)) {
                val resources = (composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context).resources
                // The string is resolved with the resources of the Context read from the composer.
                val value = text.resolve(resources)
                // Unlike StringTextTitle, the weight here is r.e; the colour P and size 14 are the
                // same.
                val titleStyle = j3.p0_2.a(composerImpl.j(a5_2.a) as j3.p0_2, jy.c_2.L(composerImpl).P, z_2.q(14), r.e,
                    null, 0L, 0, 0L, null, null, 16777208)
                val padding = 24f
                // Both padding values passed to i0.e_2.F are 24, the value held in padding; the
                // 0.0f and 9 are passed on as they stand.
                a5_2.b(value, i0.e_2.F(a2.m_2.a, padding, padding, 0.0f, 9, 4), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composerImpl, 48, 0, 65532)
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // The stored g_2 holds only text and changed, with no extra number such as q6_2
                // receives.
                scope.d = g_2(text, changed)
            }
        }

        /**
         * The header and the following spacer appear only when at least one option is visible, and
         * hidden options produce no content. When defaults bit 4 is set, onOptionClick is replaced
         * by null.
         */
        @JvmStatic
        fun OptionsSection(
            header: Function2<m_2, Int, Unit>,
            options: List<app.ui.form.OptionItem>,
            onOptionClick: Function1<Any?, Unit>?,
            composer: m_2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as l1.q_2
            composerImpl.c0(-67418196)
            // header's pair (bits 1 and 2) is computed only when changed leaves that pair at 0;
            // otherwise changed's own bits are kept. The same holds below for the options pair in
            // bits 4 and 5.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.h(header)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.h(options)) 32 else 16)
            }
            // Defaults bit 4 marks onOptionClick as defaulted. The same flag sets both of its
            // dirty bits and, in the body, replaces the click handler with null.
            val onOptionClickDefault = defaults and 4
            if (onOptionClickDefault != 0) {
                // A defaulted onOptionClick gets both bits of its 0x180 pair set without being
                // compared.
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.h(onOptionClick)) 256 else 128)
            }
            // 0x93 keeps bit 0 and the three pairs. 146 is 2 + 16 + 128, the lower value of each
            // pair, and R receives bit 0 and whether the masked dirty differs from 146; the body
            // runs when R returns true.
            val onClick: Function1<Any?, Unit>?
            if (com.zenvonor.hr.R(dirty and 1, (dirty and 0x93) != 146)) {
                onClick = if (onOptionClickDefault != 0) null else onOptionClick
                // When no option is visible, only an empty group with its own key is opened and
                // closed, so neither the header nor anything after it is drawn.
                if (options.any { it.isVisible() }) {
                    composerImpl.a0(1589414778)
                    // The header receives only its own bit pair, dirty and 0xe.
                    header.invoke(composerImpl, dirty and 0xe)
                    z_2.d(6, 0, composerImpl, true)
                    for (option in options) {
                        if (option.isVisible()) {
                            composerImpl.a0(1935116108)
                            // This option's click lambda is rebuilt when onOptionClick's pair
                            // holds 256 or h(option) returns true. A defaulted onOptionClick sets
                            // 0x180, which is not 256, so then only h(option) can force a rebuild.
                            val invalid = ((dirty and 0x380) == 256) or composerImpl.h(option)
                            var onOptionClicked = composerImpl.O()
                            // When O() returns l_2.a, the lambda is built and stored with l0, just
                            // as when invalid holds. In every other case the stored lambda is
                            // reused.
                            if (invalid || onOptionClicked == l_2.a) {
                                onOptionClicked = lj.f_2(15, onClick, option)
                                composerImpl.l0(onOptionClicked)
                            }
                            // option.Content receives the lambda that lj.f_2 built from the click
                            // handler in use and from this option.
                            option.Content(onOptionClicked as Function0, composerImpl, 0)
                            z_2.d(6, 0, composerImpl, true)
                            composerImpl.p(false)
                            continue
                        }
                        // A hidden option still opens and closes a group under its own key, so
                        // visible and hidden options keep separate group keys.
                        composerImpl.a0(1935227584)
                        composerImpl.p(false)
                    }
                    composerImpl.p(false)
                } else {
                    composerImpl.a0(1589656950)
                    composerImpl.p(false)
                }
            } else {
                composerImpl.U()
                // When the body does not run, onClick is the value passed in, not null, even if
                // defaults bit 4 is set. This is the value the scope below stores.
                onClick = onOptionClick
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = d0_2(header, options, onClick, changed, defaults, 27)
            }
        }

        /**
         * An EmptyString description is passed as null. A defaulted or null icon falls back to
         * r0_2.D.
         */
        @JvmStatic
        fun DescriptionListItem(
            title: ResourceText,
            description: IText,
            icon: i_2?,
            onClick: Function0,
            composer: m_2,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as l1.q_2
            composerImpl.c0(-815768342)
            // For title, changed's bit 8 chooses the comparison: f when the bit is clear and h
            // when it is set. description does the same with bit 0x40 for its pair in bits 4 and
            // 5.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composerImpl.f(title) else composerImpl.h(title)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) composerImpl.f(description) else composerImpl.h(description)) 32 else 16)
            }
            val iconDefault = defaults and 4
            // itemIcon starts as the passed icon in all three branches below. Only the drawing
            // path can replace it, with null.
            var itemIcon: i_2?
            if (iconDefault != 0) {
                // A defaulted icon sets both bits of its pair without icon being compared.
                dirty = dirty or 0x180
                itemIcon = icon
            } else if ((changed and 0x180) == 0) {
                itemIcon = icon
                dirty = dirty or (if (composerImpl.f(icon)) 256 else 128)
            } else {
                itemIcon = icon
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.h(onClick)) 2048 else 1024)
            }
            // 0x493 keeps bit 0 and the four pairs. 1170 is 2 + 16 + 128 + 1024, the lower value
            // of each pair, and R receives bit 0 and whether the masked dirty differs from 1170.
            if (com.zenvonor.hr.R(dirty and 1, (dirty and 0x493) != 1170)) {
                if (iconDefault != 0) {
                    // A defaulted icon becomes null here, so the fallback r0_2.D below is used
                    // even when a non-null icon was passed with defaults bit 4 set.
                    itemIcon = null
                }
                val backgroundColor = jy.c_2.L(composerImpl).o
                val modifier = c0.f_2.g(a2.m_2.a, backgroundColor, p0_2.a)
                val item = app.config2.ListItemModel(title, if (description !is EmptyString) description else null, null, null,
                    null, itemIcon ?: r0_2.D, 28)
                val localTextStyle = a5_2.a
                val titleBaseStyle = composerImpl.j(localTextStyle) as j3.p0_2
                val titleColor = jy.c_2.L(composerImpl).P
                val titleWeight = r.c
                val titleStyle = j3.p0_2.a(titleBaseStyle, titleColor, z_2.q(14), titleWeight, null, 0L, 0, 0L, null, null,
                    16777208)
                val descriptionBaseStyle = composerImpl.j(localTextStyle) as j3.p0_2
                // The description style differs from the title style in colour (Q, not P) and
                // weight (r.b, not r.c). Both use size 14.
                val descriptionColor = jy.c_2.L(composerImpl).Q
                val descriptionWeight = r.b
                // gt.a_2.c draws the row from the modifier carrying backgroundColor, the item
                // model, the two styles passed through u.B, and onClick wrapped by lp.b_2.
                gt.a_2.c(modifier, item,
                    u.B(true, false, titleStyle,
                        j3.p0_2.a(descriptionBaseStyle, descriptionColor, z_2.q(14), descriptionWeight, null, 0L, 0, 0L,
                            null, null, 16777208),
                        null, null, null, null, null, 0.0f, null, composerImpl, 65474), lp.b_2(onClick), composerImpl, 0, 0)
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // The stored object gets itemIcon after the defaulting step, so after a drawing
                // pass with defaults bit 4 set it holds null, while defaults itself is passed on
                // unchanged.
                scope.d = io.intercom.android.sdk.m5.components.h_2(title, description, itemIcon, onClick, changed, defaults, 9)
            }
        }

        /**
         * (0x2492493 and dirty) != 38347922 is false only when every parameter's bit pair holds
         * its lower value and bit 0 is clear; 38347922 is 0x2492492.
         */
        @JvmStatic
        fun PayslipTopAppBar(
            modifier: androidx.compose.ui.Modifier?,
            isSelectionEnabled: Boolean,
            payslipTitle: IText,
            isScrolled: Boolean,
            payslip: app.ui.form.PayslipItem,
            onSelectionItemClick: Function1<Any?, Unit>,
            onNavigationIconClick: Function0,
            onDownloadClick: Function0,
            onShareClick: Function0,
            composer: m_2,
            changed: Int
        ) {
            val composerImpl = composer as l1.q_2
            composerImpl.c0(862178266)
            // The modifier's pair is always set to 6 instead of being compared, so modifier never
            // changes dirty. Every other argument is compared into its own pair, from 16/32 for
            // isSelectionEnabled up to 33554432/67108864 for onShareClick.
            val dirty = changed or 6 or (if (composerImpl.g(isSelectionEnabled)) 32 else 16) or
                    (if (composerImpl.f(payslipTitle)) 256 else 128) or (if (composerImpl.g(isScrolled)) 2048 else 1024) or
                    (if (composerImpl.f(payslip)) 16384 else 8192) or
                    (if (composerImpl.h(onSelectionItemClick)) 131072 else 65536) or
                    (if (composerImpl.h(onNavigationIconClick)) 1048576 else 524288) or
                    (if (composerImpl.h(onDownloadClick)) 8388608 else 4194304) or
                    (if (composerImpl.h(onShareClick)) 67108864 else 33554432)
            val appliedModifier: androidx.compose.ui.Modifier?
            if (com.zenvonor.hr.R(dirty and 1, (0x2492493 and dirty) != 38347922)) {
                val backgroundColor = jy.c_2.L(composerImpl).O
                // payslipTitle, the share and download clicks, and the selection arguments each go
                // into their own lambda, made by t1.b_2.c with a fixed key; isScrolled and
                // onNavigationIconClick are passed directly. Of the flags passed on, dirty shl 9
                // and 0x380000 moves isScrolled's pair (1024, 2048) to bits 19 and 20. dirty shr
                // 18 and 0xe moves onNavigationIconClick's pair (524288, 1048576) to bits 1 and 2.
                zo.a_2.f(t1.b_2.c(1804050442, k(payslipTitle, 2, 0.toByte()), composerImpl), false, 106, backgroundColor,
                    null, false, isScrolled, null, false, onNavigationIconClick, null, null,
                    t1.b_2.c(1983239792, hn.d_2(onShareClick, onDownloadClick, 1), composerImpl),
                    t1.b_2.c(-57435313, ai.g_2(isSelectionEnabled, payslip, onSelectionItemClick), composerImpl),
                    composerImpl, dirty shl 9 and 0x380000 or 0xc00186, dirty shr 18 and 0xe or 0x6c00, 6962)
                // After a drawing pass the scope below receives a2.m_2.a. When the body does not
                // run, it receives the modifier that was passed in.
                appliedModifier = a2.m_2.a
            } else {
                composerImpl.U()
                appliedModifier = modifier
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = rm.g_2(appliedModifier, isSelectionEnabled, payslipTitle, isScrolled, payslip,
                    onSelectionItemClick, onNavigationIconClick, onDownloadClick, onShareClick, changed)
            }
        }

        @JvmStatic
        fun StepHeader(content: cp.StepContent, colors: cp.StepColors, composer: m_2, changed: Int) {
            val composerImpl = composer as l1.q_2
            composerImpl.c0(-1851890975)
            val dirty = changed or (if (composerImpl.f(content)) 4 else 2) or (if (composerImpl.f(colors)) 32 else 16)
            // (dirty and 0x13) != 18 is false only when content holds 2, colors holds 16 and bit 0
            // is clear.
            if (com.zenvonor.hr.R(dirty and 1, (dirty and 0x13) != 18)) {
                val modifier = a2.m_2.a
                // The background uses the theme's K0 on a modifier passed through k2_2.c with
                // 1.0f. It is then padded by the value 16 through i0.e_2.B.
                val backgroundModifier = c0.f_2.g(k2_2.c(modifier, 1.0f), jy.c_2.L(composerImpl).K0, p0_2.a)
                val padding = 16f
                val paddedModifier = i0.e_2.B(backgroundModifier, padding)
                val verticalAlignment = a2.d_2.B
                // The measure policy comes from e2_2.a, built from i0.k.a and the vertical
                // alignment a2.d_2.B.
                val measurePolicy = e2_2.a(i0.k.a, verticalAlignment, composerImpl, 48)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.l()
                val materializedModifier = androidx.compose.ui.b_2.c(paddedModifier, composerImpl)
                val constructor = androidx.compose.ui.node.d_2.b
                // The label and the progress indicator are nested between this e0() and the
                // p(true) further down. When S is set, k(constructor) is called; otherwise o0() is
                // called.
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.o0()
                }
                // The measure policy, local map, key hash and materialized modifier are handed
                // over in this order, through l1.j_2 calls with the matching node.d_2 fields.
                l1.j_2.A(measurePolicy, androidx.compose.ui.node.d_2.f, composerImpl)
                l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, composerImpl)
                l1.j_2.t(composerImpl, compositeKeyHash, androidx.compose.ui.node.d_2.g)
                l1.j_2.x(composerImpl, androidx.compose.ui.node.d_2.h)
                l1.j_2.A(materializedModifier, androidx.compose.ui.node.d_2.d, composerImpl)
                // The label is formatted with content.step and the constant 2 as arguments.
                val label = t1_2.Z(R.string.step_view_label, arrayOf<Any?>(content.step, 2), composerImpl)
                // The label style is built from three copies: size 14 on an empty style, then
                // weight r.d, then the colour L0. The result of k9.b_2 with 4 is the style passed
                // to the text.
                val baseStyle = j3.p0_2.a(j3.p0_2(0L, 0L, null, null, 0L, 0, 0L, 16777215), 0L, z_2.q(14), null, null, 0L,
                    0, 0L, null, null, 16777213)
                val weight = r.d
                val labelStyle = j3.p0_2.a(j3.p0_2.a(baseStyle, 0L, 0L, weight, null, 0L, 0, 0L, null, null, 16777211),
                    jy.c_2.L(composerImpl).L0, 0L, null, null, 0L, 0, 0L, null, null, 16777214)
                a5_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, k9.b_2(labelStyle, 4).b as j3.p0_2,
                    composerImpl, 0, 0, 65534)
                // The progress modifier applies 8 through k2_2.d and 1.0f through k2_2.c, and pads
                // with the same 16 through i0.e_2.D.
                val progressModifier = i0.e_2.D(k2_2.c(k2_2.d(modifier, 8f), 1.0f), padding, 0.0f, 2)
                val trackColor = jy.c_2.L(composerImpl).J0
                val progressColor = colors.progressColor
                val gapSize = 0f
                // The progress lambda from g0_2 is rebuilt only when content's pair holds 4, that
                // is when f(content) is true or changed supplies 4. colors does not key it;
                // progressColor is read again on every drawing pass.
                val invalid = (dirty and 0xe) == 4
                var progress = composerImpl.O()
                val empty = l_2.a
                if (invalid || progress == empty) {
                    progress = g0_2(content, 26)
                    composerImpl.l0(progress)
                }
                // drawStopIndicator has no invalid check: c0.j_2 makes it once, and it is reused
                // after that.
                var drawStopIndicator = composerImpl.O()
                if (drawStopIndicator == empty) {
                    drawStopIndicator = c0.j_2(10)
                    composerImpl.l0(drawStopIndicator)
                }
                g5_2.b(progress as Function0, progressModifier, progressColor, trackColor, 0, gapSize,
                    drawStopIndicator as Function1<Any?, Unit>, composerImpl, 1769472)
                // p(true) closes the content opened by e0() above.
                composerImpl.p(true)
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = cn.b_2(content, colors, changed, 5)
            }
        }

        @JvmStatic
        fun DocumentPage(page: PageStructure, onFieldClick: Function1<Any?, Unit>, composer: m_2, changed: Int) {
            val composerImpl = composer as l1.q_2
            composerImpl.c0(-2121661608)
            // page and onFieldClick are both compared with h, with lower pair values 2 and 16. As
            // in StepHeader, 0x13 keeps bit 0 and both pairs.
            val dirty = (if (composerImpl.h(page)) 4 else 2) or changed or (if (composerImpl.h(onFieldClick)) 32 else 16)
            if (com.zenvonor.hr.R(dirty and 1, (dirty and 0x13) != 18)) {
                // sizeState is created once, holding w3.l_2(0L), and then reused. onPositioned,
                // made by ao.g_2 from it, is cached the same way.
                var sizeState = composerImpl.O()
                val empty = l_2.a
                if (sizeState == empty) {
                    sizeState = androidx.compose.runtime.f_2.j(w3.l_2(0L))
                    composerImpl.l0(sizeState)
                }
                val size = sizeState as l1.u0_2
                // Only the screen width in dp is read from the Configuration. An imageWidth of 0
                // gives an infinite scale, since the division is in floating point.
                val screenWidthDp = (composerImpl.j(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp
                val imageWidth = page.imageWidth
                val imageHeight = page.imageHeight
                val screenWidth = screenWidthDp.toFloat()
                // Fits the page to the screen width: a 600×800 image on a 360dp screen gives scale
                // 0.6 and pageHeight 480.
                val scale = screenWidth / imageWidth
                val pageHeight = imageHeight * scale
                // k2_2.d receives pageHeight, and Color.e is set behind the page image.
                val modifier = c0.f_2.g(k2_2.d(k2_2.c(a2.m_2.a, 1.0f), pageHeight), Color.e, p0_2.a)
                var onPositioned = composerImpl.O()
                if (onPositioned == empty) {
                    onPositioned = ao.g_2(size, 19)
                    composerImpl.l0(onPositioned)
                }
                val positionedModifier = y2.q_2.m(modifier, onPositioned as Function1<Any?, Unit>)
                val measurePolicy = i0.q_2.d(a2.d_2.a, false)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.l()
                val materializedModifier = androidx.compose.ui.b_2.c(positionedModifier, composerImpl)
                val constructor = androidx.compose.ui.node.d_2.b
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.o0()
                }
                l1.j_2.A(measurePolicy, androidx.compose.ui.node.d_2.f, composerImpl)
                l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, composerImpl)
                l1.j_2.t(composerImpl, compositeKeyHash, androidx.compose.ui.node.d_2.g)
                l1.j_2.x(composerImpl, androidx.compose.ui.node.d_2.h)
                l1.j_2.A(materializedModifier, androidx.compose.ui.node.d_2.d, composerImpl)
                // Coil's AsyncImage loads the page image from page.url with an empty content
                // description.
                SingletonAsyncImageKt.AsyncImage_10Xjiaw(page.url, "", k2_2.c, null, null, null, null, 0.0f, null, 0,
                    false, composerImpl, 432, 0, 2040)
                // All fields are drawn in one group opened here. It is closed by p(false) before
                // the page box closes with p(true).
                composerImpl.a0(1663482758)
                for (field in page.fields) {
                    // Each field's size and position are worked out before the null check, even
                    // for fields that are then left out.
                    val signatureField = t1_2.q(field)
                    val width = field.width
                    val height = field.height
                    // Field boxes are enlarged by a further 1.85, so a field 100 wide at scale 0.6
                    // becomes 111.
                    val fieldWidth = width * scale * 1.85f
                    val fieldHeight = height * scale * 1.85f
                    val positionLeft = field.positionLeft
                    val positionTop = field.positionTop
                    // Positions are percentages of the page, so "50%" on a 360 width gives x =
                    // 180.
                    val x = parsePercentage(positionLeft) * screenWidth
                    val y = parsePercentage(positionTop) * pageHeight
                    // Fields for which t1_2.q returns null are not drawn.
                    if (signatureField == null) {
                        composerImpl.a0(359188804)
                        composerImpl.p(false)
                    } else {
                        composerImpl.a0(359188805)
                        // The click lambda is rebuilt when onFieldClick's pair holds 32 or
                        // f(signatureField) returns true, so a new onFieldClick or a different
                        // field replaces the stored lambda.
                        val invalid = ((dirty and 0x70) == 32) or composerImpl.f(signatureField)
                        var onClick = composerImpl.O()
                        if (invalid || onClick == empty) {
                            onClick = lj.f_2(0, onFieldClick, signatureField)
                            composerImpl.l0(onClick)
                        }
                        // DocumentField receives the enlarged size, the offsets from the page's
                        // width and height, and the cached click.
                        DocumentField(fieldWidth, fieldHeight, x, y, signatureField, onClick as Function0, composerImpl, 0)
                        composerImpl.p(false)
                    }
                }
                composerImpl.p(false)
                composerImpl.p(true)
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = hh.h_2(page, onFieldClick, changed, 21)
            }
        }

        @JvmStatic
        fun DocumentField(
            width: Float,
            height: Float,
            x: Float,
            y: Float,
            field: app.sellador.SignatureField,
            onClick: Function0,
            composer: m_2,
            changed: Int
        ) {
            // centerAlignment is used to align the placeholder or value text inside the field box.
            val centerAlignment = a2.d_2.e
            val composerImpl = composer as l1.q_2
            composerImpl.c0(430870845)
            // The six arguments are compared into pairs at bits 1–2 up to bits 16–17, using c for
            // the Float values, f for the field and h for onClick.
            val dirty = changed or (if (composerImpl.c(width)) 4 else 2) or (if (composerImpl.c(height)) 32 else 16) or
                    (if (composerImpl.c(x)) 256 else 128) or (if (composerImpl.c(y)) 2048 else 1024) or
                    (if (composerImpl.f(field)) 16384 else 8192) or (if (composerImpl.h(onClick)) 131072 else 65536)
            // 0x12493 keeps bit 0 and the six pairs. 74898 is 0x12492, the sum of each pair's
            // lower value from 2 up to 65536.
            if (com.zenvonor.hr.R(dirty and 1, (0x12493 and dirty) != 74898)) {
                val strokeWidth = (composerImpl.j(androidx.compose.ui.platform.l_2.h) as w3.c_2).T(1f)
                // Dash intervals alternate on and off: an 8px dash, then a 16px gap, starting at
                // phase 0.
                val intervals = floatArrayOf(8.0f, 16.0f)
                val effect = DashPathEffect(intervals, 0.0f)
                val pathEffect = h2.k(effect)
                val stroke = j2.j_2(strokeWidth, 0.0f, 0, 0, pathEffect, 14)
                val borderColor = jy.c_2.L(composerImpl).X0
                val modifier = a2.m_2.a
                // i0.e_2.y receives x and y, and k2_2.m then applies width and height, so each
                // field is placed from its page's percentages.
                val sizedModifier = k2_2.m(width, height, i0.e_2.y(x, y, modifier))
                // The click handler from kj.k is rebuilt only when onClick's pair holds 131072,
                // and is otherwise reused from the composer.
                val invalid = (dirty and 0x70000) == 131072
                var clickHandler = composerImpl.O()
                val empty = l_2.a
                if (invalid || clickHandler == empty) {
                    clickHandler = kj.k(onClick, 5)
                    composerImpl.l0(clickHandler)
                }
                val clickableModifier = c0.f_2.m(sizedModifier, false, null, null, null, clickHandler as Function0, 15)
                val backgroundColor: Long
                // Filled fields use Color.j as background, and unfilled ones use the theme's Y0.
                if (field.isFilled()) {
                    // Each branch opens and closes its own group key. The filled branch closes its
                    // group before picking Color.j; the other branch closes its group after
                    // reading Y0.
                    composerImpl.a0(1750041480)
                    composerImpl.p(false)
                    backgroundColor = Color.j
                } else {
                    composerImpl.a0(1750042955)
                    backgroundColor = jy.c_2.L(composerImpl).Y0
                    composerImpl.p(false)
                }
                val backgroundModifier = c0.f_2.g(clickableModifier, backgroundColor, p0_2.a)
                // The border drawer from f2_2 is rebuilt when e(borderColor) or h(stroke) returns
                // true. stroke is built anew on every drawing pass.
                val borderInvalid = composerImpl.e(borderColor) or composerImpl.h(stroke)
                var drawBorder = composerImpl.O()
                if (borderInvalid || drawBorder == empty) {
                    drawBorder = f2_2(borderColor, stroke, 2)
                    composerImpl.l0(drawBorder)
                }
                val borderedModifier = e2.d_2.d(backgroundModifier, drawBorder as Function1<Any?, Unit>)
                val measurePolicy = i0.q_2.d(a2.d_2.a, false)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.l()
                val materializedModifier = androidx.compose.ui.b_2.c(borderedModifier, composerImpl)
                val constructor = androidx.compose.ui.node.d_2.b
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.o0()
                }
                l1.j_2.A(measurePolicy, androidx.compose.ui.node.d_2.f, composerImpl)
                l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, composerImpl)
                l1.j_2.t(composerImpl, compositeKeyHash, androidx.compose.ui.node.d_2.g)
                l1.j_2.x(composerImpl, androidx.compose.ui.node.d_2.h)
                l1.j_2.A(materializedModifier, androidx.compose.ui.node.d_2.d, composerImpl)
                // The choice of content reads isFilled() again here, separately from the read that
                // chose the background.
                val isFilled = field.isFilled()
                val boxScope = i0.u.a
                // Unfilled fields show the placeholder at 10sp. Filled fields show their image
                // when there is one, and otherwise the value text at 7sp.
                if (!isFilled) {
                    composerImpl.a0(75255410)
                    val placeholder = field.getPlaceholder()
                    val label = h2_2.e(composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context, "getResources(...)",
                        placeholder)
                    val fontSize = z_2.q(10)
                    val color = jy.c_2.L(composerImpl).X0
                    val weight = r.c
                    val style = j3.p0_2(color, fontSize, weight, null, 0L, 0, 0L, 16777208)
                    // Both text branches use the same modifier, centred in the box and padded by 8
                    // through i0.e_2.D. Only their text and size differ: 10 here and 7 for the
                    // value text.
                    a5_2.b(label, i0.e_2.D(boxScope.align(modifier, centerAlignment), 8f, 0.0f, 2), 0L, 0L, null, 0L, null,
                        0L, 2, false, 1, 0, null, style, composerImpl, 0, 3120, 55292)
                    composerImpl.p(false)
                } else {
                    composerImpl.a0(75866947)
                    if (field.hasImage()) {
                        composerImpl.a0(75881796)
                        // A filled field with an image shows filledImageUrl through AsyncImage,
                        // sized with k2_2.c as the page image is.
                        SingletonAsyncImageKt.AsyncImage_10Xjiaw(field.pageField.filledImageUrl, "", k2_2.c, null, null,
                            null, null, 0.0f, null, 0, false, composerImpl, 432, 0, 2040)
                        composerImpl.p(false)
                    } else {
                        composerImpl.a0(76136244)
                        val valueText = field.getValueText()
                        val label = h2_2.e(composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context,
                            "getResources(...)", valueText)
                        val fontSize = z_2.q(7)
                        val color = jy.c_2.L(composerImpl).X0
                        val weight = r.c
                        val style = j3.p0_2(color, fontSize, weight, null, 0L, 0, 0L, 16777208)
                        a5_2.b(label, i0.e_2.D(boxScope.align(modifier, centerAlignment), 8f, 0.0f, 2), 0L, 0L, null, 0L,
                            null, 0L, 2, false, 1, 0, null, style, composerImpl, 0, 3120, 55292)
                        composerImpl.p(false)
                    }
                    composerImpl.p(false)
                }
                // p(true) closes the field box opened by e0().
                composerImpl.p(true)
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.t()
            if (scope != null) {
                // lj.g_2 receives all six arguments and changed; unlike the other functions here,
                // no extra number is passed.
                scope.d = lj.g_2(width, height, x, y, field, onClick, changed)
            }
        }

        /**
         * Title and value share size 16, line height 21 and weight, and differ only in color.
         */
        @JvmStatic
        fun itemTextStyles(composer: m_2): qa.e_2 {
            // Unlike the other functions here, this one opens no group, checks no dirty value and
            // stores no scope. It reads the current style twice and returns both copies.
            val localTextStyle = a5_2.a
            val composerImpl = composer as l1.q_2
            val titleBaseStyle = composerImpl.j(localTextStyle) as j3.p0_2
            val titleFontSize = z_2.q(16)
            val weight = r.e
            val titleLineHeight = z_2.q(21)
            val titleStyle = j3.p0_2.a(titleBaseStyle, jy.c_2.L(composerImpl).N0, titleFontSize, weight, null, 0L, 0,
                titleLineHeight, null, null, 16646136)
            val valueBaseStyle = composerImpl.j(localTextStyle) as j3.p0_2
            val valueFontSize = z_2.q(16)
            val valueLineHeight = z_2.q(21)
            val valueStyle = j3.p0_2.a(valueBaseStyle, jy.c_2.L(composerImpl).O, valueFontSize, weight, null, 0L, 0,
                valueLineHeight, null, null, 16646136)
            jy.c_2.L(composer).f
            // The result is a qa.e_2 made from 9, the title style and the value style, in that
            // order.
            return qa.e_2(9, titleStyle, valueStyle)
        }

}
