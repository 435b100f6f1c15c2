/*
 * Draws two form rows for file attachments. attachmentRow shows a titled, bordered 115-unit frame
 * holding a close icon and a preview of fileUrl, while labeledField shows a title above a preview
 * of s. Both fold per-argument change bits into a local mask, test it, and then either emit nested
 * layouts or call q.U(). The preview is a PDF icon when dw.i_2.k0 matches the value with ".pdf",
 * and otherwise a Coil AsyncImage built with the composition's Context. Each call ends by
 * registering a restart lambda when q.t() is not null.
 */
package app.compose

import android.content.Context

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import coil3.compose.SingletonAsyncImageKt
import coil3.request.ImageRequest

import com.zenvonor.hr.R

import app.ui.a5_2
import app.ui.f1
import app.ui.h2_2
import app.ui.k1_2

import app.layout.e2_2
import app.layout.j1_2
import app.layout.k2_2

object AttachmentFields {

    /**
     * The full-width row stays empty unless fileUrl is non-empty. In i1, the field 6 belongs to
     * title, 48 to fileUrl and 384 to onDeleteFile, and onDeleteFile is wrapped for both the
     * close-icon and PDF-icon clicks.
     */
    @JvmStatic
    fun attachmentRow(
        i1: Int,
        onDeleteFile: Function0,
        title: String?,
        fileUrl: String?,
        composer: l1.m_2?
    ) {
        val q = composer as l1.q_2
        q.c0(-1146605260)
        var i3: Int
        // Each argument adds its own bits only when the caller left its field at zero. For i1 = 0,
        // a title that q.f flags adds 4 and one it does not adds 2, fileUrl adds 32 or 16, and
        // onDeleteFile adds 256 or 128.
        if ((i1 and 6) == 0) {
            i3 = (if (q.f(title)) 4 else 2) or i1
        } else {
            i3 = i1
        }
        if ((i1 and 48) == 0) {
            i3 = i3 or if (q.f(fileUrl)) 32 else 16
        }
        val i4 = if ((i1 and 384) == 0) i3 or (if (q.h(onDeleteFile)) 256 else 128) else i3
        // Masking with 147 keeps bit 1 plus the three argument fields. i4 = 146 (2, 16 and 128)
        // makes the second value false, while 148 (title gives 4) masks to 144 and makes it true.
        if (com.zenvonor.hr.R(i4 and 1, (i4 and 147) != 146)) {
            val centerVertically = a2.d_2.B
            val arrangement = i0.k.g
            val modifier = a2.m_2.a
            val fillWidth = k2_2.c(modifier, 1.0f)
            val rowPolicy = e2_2.a(arrangement, centerVertically, q, 54)
            val hashCode = java.lang.Long.hashCode(q.T)
            val localMap = q.l()
            val materialized = androidx.compose.ui.b_2.c(fillWidth, q)
            val factory = androidx.compose.ui.node.d_2.b
            // This setup is repeated for every nested layout below: e0, then k(factory) when q.S
            // is true or o0 otherwise, then the values named setMeasurePolicy, setLocalMap,
            // setCompositeKeyHash, reuse and setModifier are applied in that order. The nested
            // copies do the hash and reuse steps together through a0.k0_2.r.
            q.e0()
            if (q.S)
                q.k(factory)
            else
                q.o0()
            val setMeasurePolicy = androidx.compose.ui.node.d_2.f
            l1.j_2.A(rowPolicy, setMeasurePolicy, q)
            val setLocalMap = androidx.compose.ui.node.d_2.e
            l1.j_2.A(localMap, setLocalMap, q)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
            l1.j_2.t(q, hashCode, setCompositeKeyHash)
            val reuse = androidx.compose.ui.node.d_2.h
            l1.j_2.x(q, reuse)
            val setModifier = androidx.compose.ui.node.d_2.d
            l1.j_2.A(materialized, setModifier, q)
            // A null or zero-length fileUrl skips the whole preview, leaving the row with only the
            // a0/p(false) group of the else branch.
            if (fileUrl != null && fileUrl.length != 0) {
                q.a0(-255650404)
                val padding = 24f
                // The padding is 24f on all four sides, and the same value is reused below for the
                // close icon's modifier.
                val paddedModifier = i0.e_2.E(modifier, padding, padding, padding, padding)
                val topStart = a2.d_2.a
                val boxPolicy = i0.q_2.d(topStart, false)
                val hashCode1 = java.lang.Long.hashCode(q.T)
                val localMap1 = q.l()
                val materialized1 = androidx.compose.ui.b_2.c(paddedModifier, q)
                q.e0()
                if (q.S)
                    q.k(factory)
                else
                    q.o0()
                l1.j_2.A(boxPolicy, setMeasurePolicy, q)
                l1.j_2.A(localMap1, setLocalMap, q)
                a0.k0_2.r(hashCode1, q, setCompositeKeyHash, q, reuse)
                l1.j_2.A(materialized1, setModifier, q)
                val topArrangement = i0.k.e
                val columnPolicy = i0.x_2.a(topArrangement, a2.d_2.D, q, 6)
                val hashCode2 = java.lang.Long.hashCode(q.T)
                val localMap2 = q.l()
                val materialized2 = androidx.compose.ui.b_2.c(modifier, q)
                q.e0()
                if (q.S)
                    q.k(factory)
                else
                    q.o0()
                l1.j_2.A(columnPolicy, setMeasurePolicy, q)
                l1.j_2.A(localMap2, setLocalMap, q)
                a0.k0_2.r(hashCode2, q, setCompositeKeyHash, q, reuse)
                l1.j_2.A(materialized2, setModifier, q)
                val baseStyle = k1_2.b(q).j
                val titleColor = app.utils.AppColors.colors(q).secondaryText
                val fontWeight = n3.r.b
                // The title style uses typography slot j from k1_2 with the secondaryText colour,
                // size 13 and weight n3.r.b.
                val titleStyle = j3.p0_2.a(
                    baseStyle, titleColor, su.z_2.q(13), fontWeight,
                    null, 0L, 0, 0L, null, null, 16777208
                )
                val spacing = 16f
                // The last-but-one argument shifts title's bits (mask 0xe in i4) 15 places into
                // the 0x70000 field and ORs in 0x1b0. For example, 4 becomes 0x20000, giving
                // 0x201b0.
                FieldComponents.sectionTitle(
                    null, i0.e_2.F(modifier, spacing, 0.0f, 0.0f, 0.0f, 14), FieldComponents.titleIcon,
                    null, null, title, titleStyle, q,
                    ((i4 shl 15) and 0x70000) or 0x1b0, 25
                )
                i0.e_2.g(k2_2.d(modifier, spacing), q)
                val indentedModifier = i0.e_2.F(modifier, 28f, 0.0f, 0.0f, 0.0f, 14)
                val startArrangement = i0.k.a
                val top = a2.d_2.A
                val rowPolicy1 = e2_2.a(startArrangement, top, q, 0)
                val hashCode3 = java.lang.Long.hashCode(q.T)
                val localMap3 = q.l()
                val materialized3 = androidx.compose.ui.b_2.c(indentedModifier, q)
                q.e0()
                if (q.S)
                    q.k(factory)
                else
                    q.o0()
                l1.j_2.A(rowPolicy1, setMeasurePolicy, q)
                l1.j_2.A(localMap3, setLocalMap, q)
                a0.k0_2.r(hashCode3, q, setCompositeKeyHash, q, reuse)
                l1.j_2.A(materialized3, setModifier, q)
                // Bordered square frame around the attachment preview
                val frameSize = 115f
                // The frame is 115 by 115 with a 1-unit border in the theme's border colour and
                // the shape from r0.g_2.b(4f).
                val sizedModifier = k2_2.p(k2_2.d(modifier, frameSize), frameSize)
                val border = c0.f_2.a(app.utils.AppColors.colors(q).border, 1f)
                val shape = r0.g_2.b(4f)
                val borderedModifier = c0.f_2.i(sizedModifier, border.a, border.b, shape)
                val boxPolicy1 = i0.q_2.d(topStart, false)
                val hashCode4 = java.lang.Long.hashCode(q.T)
                val localMap4 = q.l()
                val materialized4 = androidx.compose.ui.b_2.c(borderedModifier, q)
                q.e0()
                if (q.S)
                    q.k(factory)
                else
                    q.o0()
                l1.j_2.A(boxPolicy1, setMeasurePolicy, q)
                l1.j_2.A(localMap4, setLocalMap, q)
                a0.k0_2.r(hashCode4, q, setCompositeKeyHash, q, reuse)
                l1.j_2.A(materialized4, setModifier, q)
                val horizontalAlignment = a2.d_2.F
                val verticalArrangement = i0.k.c
                val fillWidth1 = k2_2.c(modifier, 1.0f)
                val columnPolicy1 = i0.x_2.a(verticalArrangement, horizontalAlignment, q, 54)
                val hashCode5 = java.lang.Long.hashCode(q.T)
                val localMap5 = q.l()
                val materialized5 = androidx.compose.ui.b_2.c(fillWidth1, q)
                q.e0()
                if (q.S)
                    q.k(factory)
                else
                    q.o0()
                l1.j_2.A(columnPolicy1, setMeasurePolicy, q)
                l1.j_2.A(localMap5, setLocalMap, q)
                a0.k0_2.r(hashCode5, q, setCompositeKeyHash, q, reuse)
                l1.j_2.A(materialized5, setModifier, q)
                val closeIcon = bw.d_2.M(R.drawable.ic_close_grey, q, 0)
                val closeTint = app.utils.AppColors.colors(q).iconTint
                val closeSize = k2_2.l(modifier, padding)
                // 0x380 isolates onDeleteFile's field in i4. It equals 256 when q.h reported the
                // function changed, or when the caller already set that bit in i1.
                val actionChanged = i4 and 0x380
                val actionChangedFlag = if (actionChanged == 256) 1 else 0
                var closeClick = q.O()
                val empty = l1.l_2.a
                // The click lambda is rebuilt and stored through q.l0 only when onDeleteFile's
                // field is 256 or q.O() returned the value held in empty. Otherwise the value read
                // from q.O() is used as is.
                if (actionChangedFlag != 0 || closeClick === empty) {
                    closeClick = announcements.ui.ActionLambda(onDeleteFile, 4)
                    q.l0(closeClick)
                }
                // The click is layered on the close icon's sized modifier, and the icon takes the
                // iconTint colour and an empty description.
                val clickableClose = c0.f_2.m(closeSize, false, null, null, null, closeClick as Function0, 15)
                val painterStable = androidx.compose.ui.graphics.painter.a_2.`$stable`
                val iconChanged = painterStable or 0x30
                f1.a(closeIcon, "", clickableClose, closeTint, q, iconChanged, 0)
                val previewModifier = i0.e_2.F(k2_2.c(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 6f, 7)
                val rowPolicy2 = e2_2.a(topArrangement, top, q, 6)
                val hashCode6 = java.lang.Long.hashCode(q.T)
                val localMap6 = q.l()
                val materialized6 = androidx.compose.ui.b_2.c(previewModifier, q)
                q.e0()
                if (q.S)
                    q.k(factory)
                else
                    q.o0()
                l1.j_2.A(rowPolicy2, setMeasurePolicy, q)
                l1.j_2.A(localMap6, setLocalMap, q)
                a0.k0_2.r(hashCode6, q, setCompositeKeyHash, q, reuse)
                l1.j_2.A(materialized6, setModifier, q)
                // The PDF test passes fileUrl, ".pdf" and false to dw.i_2.k0. A match shows
                // ic_pdf_file at 100f with a click built from onDeleteFile using 5, where the
                // close icon used 4. Any other value is loaded as an image.
                if (dw.i_2.k0(fileUrl, ".pdf", false)) {
                    q.a0(-1471351723)
                    val pdfIcon = bw.d_2.M(R.drawable.ic_pdf_file, q, 0)
                    val pdfSize = k2_2.l(modifier, 100f)
                    val pdfActionChangedFlag = if (actionChanged == 256) 1 else 0
                    var pdfClick = q.O()
                    if (pdfActionChangedFlag != 0 || pdfClick === empty) {
                        pdfClick = announcements.ui.ActionLambda(onDeleteFile, 5)
                        q.l0(pdfClick)
                    }
                    f1.a(
                        pdfIcon, "", c0.f_2.m(pdfSize, false, null, null, null, pdfClick as Function0, 15),
                        0L, q, iconChanged, 8
                    )
                    q.p(false)
                } else {
                    q.a0(-1470642815)
                    // The ImageRequest needs a Context, which is read from the composition local
                    // AndroidCompositionLocals_androidKt.b and cast.
                    // ic_file_attachment_placeholder is passed as the placeholder painter.
                    val request = ImageRequest.Builder(q.j(AndroidCompositionLocals_androidKt.b) as Context)
                        .data(fileUrl).build()
                    val placeholder = bw.d_2.M(R.drawable.ic_file_attachment_placeholder, q, 0)
                    SingletonAsyncImageKt.AsyncImage_x1rPTaM(
                        request, null, k2_2.l(modifier, 100f), placeholder, null, null, null,
                        null, null, null, null, 0.0f, null, 0, false, q, (painterStable shl 9) or 0x1b0, 0, 32752
                    )
                    q.p(false)
                }
                // These closing calls run in a fixed order after the layouts opened since the a0
                // group, so changing the nesting above needs matching changes here.
                q.p(true)
                q.p(true)
                q.p(true)
                q.p(true)
                h2_2.C(q, true, true, false)
            } else {
                q.a0(-250862702)
                q.p(false)
            }
            q.p(true)
        } else {
            q.U()
        }

        // Registers the restart lambda used on recomposition
        val scope = q.t()
        if (scope != null) {
            // The lambda receives the original i1 rather than i4. Its arguments come in the order
            // title, fileUrl, onDeleteFile, i1, which differs from this method's parameter order.
            scope.d = AttachmentRowRecomposer(title, fileUrl, onDeleteFile, i1)
        }
    }

    /**
     * Shows fieldTitle above a 100-unit preview of s inside a column weighted 2.0f, with 8f
     * spacers around the preview. A null or empty s leaves the full-width row empty, and p0 is the
     * title style.
     */
    @JvmStatic
    fun labeledField(
        fieldTitle: String,
        s: String?,
        p0: j3.p0_2?,
        composer: l1.m_2?,
        i1: Int
    ) {
        val q = composer as l1.q_2
        q.c0(-947624987)
        // Unlike attachmentRow, the bits are ORed in unconditionally: fieldTitle adds 4 or 2, s
        // adds 32 or 16, and p0's field always gets 128. So i1 = 0 with nothing flagged gives 146.
        val i3 = i1 or (if (q.f(fieldTitle)) 4 else 2) or (if (q.f(s)) 32 else 16) or 128
        var textStyle = p0
        if (com.zenvonor.hr.R(i3 and 1, (i3 and 147) != 146)) {
            q.W()
            val i4: Int
            val defaultStyle: j3.p0_2?
            if ((i1 and 1) != 0 && !q.A()) {
                q.U()
                i4 = i3 and 0x380.inv()
                defaultStyle = p0
            } else {
                defaultStyle = p0 ?: kq.AppTypography.fieldTitleStyle(q)
                i4 = i3 and 0x380.inv()
            }
            q.q()
            val centerVertically = a2.d_2.B
            val arrangement = i0.k.g
            val modifier = a2.m_2.a
            val fillWidth = k2_2.c(modifier, 1.0f)
            val rowPolicy = e2_2.a(arrangement, centerVertically, q, 54)
            val hashCode = java.lang.Long.hashCode(q.T)
            val localMap = q.l()
            val materialized = androidx.compose.ui.b_2.c(fillWidth, q)
            val factory = androidx.compose.ui.node.d_2.b
            q.e0()
            if (q.S)
                q.k(factory)
            else
                q.o0()
            val setMeasurePolicy = androidx.compose.ui.node.d_2.f
            l1.j_2.A(rowPolicy, setMeasurePolicy, q)
            val setLocalMap = androidx.compose.ui.node.d_2.e
            l1.j_2.A(localMap, setLocalMap, q)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
            l1.j_2.t(q, hashCode, setCompositeKeyHash)
            val reuse = androidx.compose.ui.node.d_2.h
            l1.j_2.x(q, reuse)
            val setModifier = androidx.compose.ui.node.d_2.d
            l1.j_2.A(materialized, setModifier, q)
            if (s != null && s.length != 0) {
                q.a0(1504575793)
                if (!(2.0f > 0.0)) {
                    j0.a_2.a("invalid weight; must be greater than zero")
                }
                // The column's modifier is j1_2(true, 2.0f) passed on through k2_2.c with 1.0f.
                val weightedModifier = k2_2.c(j1_2(true, 2.0f), 1.0f)
                val columnPolicy = i0.x_2.a(i0.k.e, a2.d_2.D, q, 6)
                val hashCode1 = java.lang.Long.hashCode(q.T)
                val localMap1 = q.l()
                val materialized1 = androidx.compose.ui.b_2.c(weightedModifier, q)
                q.e0()
                if (q.S)
                    q.k(factory)
                else
                    q.o0()
                l1.j_2.A(columnPolicy, setMeasurePolicy, q)
                l1.j_2.A(localMap1, setLocalMap, q)
                a0.k0_2.r(hashCode1, q, setCompositeKeyHash, q, reuse)
                l1.j_2.A(materialized1, setModifier, q)
                // Only fieldTitle's bits (i4 and 0xe) are forwarded to the text call, together
                // with the resolved style.
                a5_2.b(
                    fieldTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    defaultStyle, q, i4 and 0xe, 0, 65534
                )
                val spacing = 8f
                i0.e_2.g(k2_2.d(modifier, spacing), q)
                // This is the same PDF test as in attachmentRow, but the icon here has no click
                // and takes the tint Color.k_2.
                if (dw.i_2.k0(s, ".pdf", false)) {
                    q.a0(1063244900)
                    val pdfIcon = bw.d_2.M(R.drawable.ic_pdf_file, q, 0)
                    val tint = Color.k_2
                    f1.a(
                        pdfIcon, "", k2_2.l(modifier, 100f), tint, q,
                        androidx.compose.ui.graphics.painter.a_2.`$stable` or 0xdb0, 0
                    )
                    q.p(false)
                    textStyle = defaultStyle
                } else {
                    q.a0(1063618264)
                    val request = ImageRequest.Builder(q.j(AndroidCompositionLocals_androidKt.b) as Context)
                        .data(s).build()
                    val placeholder = bw.d_2.M(R.drawable.ic_file_attachment_placeholder, q, 0)
                    val imageModifier = k2_2.l(modifier, 100f)
                    val imageChanged = (androidx.compose.ui.graphics.painter.a_2.`$stable` shl 9) or 0x1b0
                    textStyle = defaultStyle
                    SingletonAsyncImageKt.AsyncImage_x1rPTaM(
                        request, null, imageModifier, placeholder, null, null, null, null, null, null,
                        null, 0.0f, null, 0, false, q, imageChanged, 0, 32752
                    )
                    q.p(false)
                }
                // The trailing spacer goes through k2_2.p with 8f, while the one after the title
                // used k2_2.d.
                i0.e_2.g(k2_2.p(modifier, spacing), q)
                q.p(true)
                q.p(false)
            } else {
                textStyle = defaultStyle
                q.a0(1505936569)
                q.p(false)
            }
            q.p(true)
        } else {
            q.U()
        }

        // Registers the restart lambda used on recomposition
        val finalStyle = textStyle
        val scope = q.t()
        if (scope != null) {
            // finalStyle holds the resolved style when the branch above emitted and the original
            // p0 when q.U() ran. It is passed with 4, alongside fieldTitle, s and the original i1.
            scope.d = app.dispatch2.RecomposeLambda(fieldTitle, s, finalStyle, i1, 4)
        }
    }
}
