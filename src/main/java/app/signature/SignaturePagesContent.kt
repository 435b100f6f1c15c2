/*
 * Emits the signing screen's page list from pages, each entry a Pair of a PageFieldItem and its
 * zero-based page index, with onPageClick wrapped into click objects. Both variants test the
 * changed flags given as the second argument before emitting anything. The row variant builds one
 * IndexedClickAction per page and shows the index one-based. The other variant builds one
 * LambdaDispatcher for the whole list and hands it to ListComponents.ItemList.
 */
package app.signature

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import announcements.ui.IndexedClickAction
import app.compose.FormComponents
import app.compose.IconVariant
import app.sellador.PageFieldItem
import app.lists.ListComponents
import app.ui.callbacks.LambdaDispatcher
import app.utils.ComposeUtils
import com.zenvonor.hr.R

/**
 * Composable content listing the document pages; [variant] 0 emits a scrollable column of
 * page rows, any other value emits the lazy list of pages.
 */
public class SignaturePagesContent(
  public val pages: ArrayList<*>?,
  public val onPageClick: Function1<Any?, Any?>,
  public val variant: Int,
) : Function2<Any?, Any?, Any?> {
  public override operator fun invoke(p0: Any?, p1: Any?): Any? {
    when (variant) {
      0 -> {
        val composer = p0 as l1.m_2
        val changed = p1 as Int
        // Example: changed 2 has low bits 2, so shouldCompose is false and forceFlag is 0; changed
        // 3 gives true and 1. Both values go to com.zenvonor.hr.R, whose result chooses between
        // emitting the content and making the single U call.
        val shouldCompose = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as l1.q_2
        if (com.zenvonor.hr.R(forceFlag, shouldCompose)) {
          val scrollState = c0.f_2.t(0, composerImpl, 1)
          val modifierCompanion = a2.m_2.a
          val scrollModifier = c0.f_2.u(modifierCompanion, scrollState, false, true, true)
          val columnPolicy = i0.x_2.a(i0.k.c, a2.d_2.D, composerImpl, 0)
          val columnKeyHash = composerImpl.T.hashCode()
          val columnLocals = composerImpl.l()
          val columnModifier = androidx.compose.ui.b_2.c(scrollModifier, composerImpl)
          val columnFactory = androidx.compose.ui.node.d_2.b
          composerImpl.e0()
          // composerImpl.S chooses between k with columnFactory and the o0 call. The five setter
          // calls after it run in the same order for the column, for each row and for each row's
          // inner group.
          if (composerImpl.S) {
            composerImpl.k(columnFactory)
          } else {
            composerImpl.o0()
          }
          l1.j_2.A(columnPolicy, androidx.compose.ui.node.d_2.f, composerImpl)
          l1.j_2.A(columnLocals, androidx.compose.ui.node.d_2.e, composerImpl)
          l1.j_2.t(composerImpl, columnKeyHash, androidx.compose.ui.node.d_2.g)
          l1.j_2.x(composerImpl, androidx.compose.ui.node.d_2.h)
          l1.j_2.A(columnModifier, androidx.compose.ui.node.d_2.d, composerImpl)
          composerImpl.a0(1050281547)
          // pages is asserted non-null here, so this variant throws on a null list, while the
          // other variant emits nothing for one.
          for (item in pages!!) {
            // Each element must be a Pair whose first is a PageFieldItem and whose second is a
            // Number; any other shape throws ClassCastException.
            val pair = item as Pair<*, *>
            val boxField = pair.first as PageFieldItem
            var pageIndex = (pair.second as Number).toInt()
            val rowBaseModifier = i0.k2_2.c(modifierCompanion, 1.0f)
            val onClick = this.onPageClick
            // The two checks are joined with a non-short-circuit or, so both run every time;
            // either being true, or remembered being l1.l_2.a, creates a new action.
            val invalid = composerImpl.f(onClick) or composerImpl.d(pageIndex)
            var remembered = composerImpl.O()
            if (invalid || remembered === l1.l_2.a) {
              // IndexedClickAction receives pageIndex before the increment further down, so the
              // first row gets 0 here while its text shows 1.
              remembered = IndexedClickAction(onClick, pageIndex, 5)
              composerImpl.l0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val clickableModifier = c0.f_2.m(rowBaseModifier, false, null, null, null, remembered as () -> Any?, 15)
            val horizontalPadding = 24f
            // horizontalPadding, 24, is passed in the first and third positions with 14 and 16
            // between them. It is reused as the first value of the modifier built after each row.
            val rowModifier = i0.e_2.E(clickableModifier, horizontalPadding, 14f, horizontalPadding, 16f)
            val verticalAlignment = a2.d_2.B
            // The outer row and the inner group share verticalAlignment but take different
            // arrangements: i0.k.g for the row and i0.k.a inside it.
            val rowPolicy = i0.e2_2.a(i0.k.g, verticalAlignment, composerImpl, 54)
            val rowKeyHash = composerImpl.T.hashCode()
            val rowLocals = composerImpl.l()
            val rowMaterialized = androidx.compose.ui.b_2.c(rowModifier, composerImpl)
            val rowFactory = androidx.compose.ui.node.d_2.b
            composerImpl.e0()
            if (composerImpl.S) {
              composerImpl.k(rowFactory)
            } else {
              composerImpl.o0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.d_2.f
            l1.j_2.A(rowPolicy, setMeasurePolicy, composerImpl)
            val setLocals = androidx.compose.ui.node.d_2.e
            l1.j_2.A(rowLocals, setLocals, composerImpl)
            val setKeyHash = androidx.compose.ui.node.d_2.g
            l1.j_2.t(composerImpl, rowKeyHash, setKeyHash)
            val applyModifier = androidx.compose.ui.node.d_2.h
            l1.j_2.x(composerImpl, applyModifier)
            val setModifier = androidx.compose.ui.node.d_2.d
            l1.j_2.A(rowMaterialized, setModifier, composerImpl)
            if (!(1.0f > 0.0)) {
              j0.a_2.a("invalid weight; must be greater than zero")
            }
            val weightModifier = i0.j1_2(true, 1.0f)
            val innerPolicy = i0.e2_2.a(i0.k.a, verticalAlignment, composerImpl, 48)
            val innerKeyHash = composerImpl.T.hashCode()
            val innerLocals = composerImpl.l()
            val innerMaterialized = androidx.compose.ui.b_2.c(weightModifier, composerImpl)
            composerImpl.e0()
            if (composerImpl.S) {
              composerImpl.k(rowFactory)
            } else {
              composerImpl.o0()
            }
            l1.j_2.A(innerPolicy, setMeasurePolicy, composerImpl)
            l1.j_2.A(innerLocals, setLocals, composerImpl)
            l1.j_2.t(composerImpl, innerKeyHash, setKeyHash)
            l1.j_2.x(composerImpl, applyModifier)
            l1.j_2.A(innerMaterialized, setModifier, composerImpl)
            // Draft fields and placeholders get a leading marker icon
            if (boxField.field.status != "draft" && boxField.field.type != "placeholder") {
              // A field with status "draft" takes the icon branch whatever its type, and so does
              // any "placeholder" field whatever its status. All other fields get this empty
              // branch.
              composerImpl.a0(805066271)
              composerImpl.p(false)
            } else {
              composerImpl.a0(804787581)
              FormComponents.Icon(IconVariant.PENDING, i0.e_2.F(modifierCompanion, 0.0f, 0.0f, 8f, 0.0f, 11), 0L,
                  composerImpl, 54, 4)
              composerImpl.p(false)
            }
            // label() and the Context read from the composition go through d1.h2_2.e to produce
            // the displayed label string.
            val label = boxField.label()
            val labelText = d1.h2_2.e(composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context,
                "getResources(...)", label)
            val localTextStyle = d1.a5_2.a
            // Both texts copy the local text style and override colour, size 14 and weight:
            // primaryText with n3.r.b for the label, and secondaryText with n3.r.d for the page
            // line.
            val labelStyle = composerImpl.j(localTextStyle) as j3.p0_2
            val labelSize = su.z_2.q(14)
            val labelWeight = n3.r.b
            d1.a5_2.b(labelText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                j3.p0_2.a(labelStyle, ComposeUtils.colors(composerImpl).primaryText, labelSize, labelWeight, null, 0L,
                    0, 0L, null, null, 16777208), composerImpl, 0,
                0, 65534)
            composerImpl.p(true)
            val formatArgs = arrayOfNulls<Any>(1)
            // Converts the zero-based index into the number shown: pair index 0 is formatted as
            // "1" into sign_doc_page, and index 4 as "5".
            pageIndex++
            formatArgs[0] = pageIndex.toString()
            val pageText = cg.t1_2.Z(R.string.sign_doc_page, formatArgs, composerImpl)
            val pageStyle = composerImpl.j(localTextStyle) as j3.p0_2
            val pageSize = su.z_2.q(14)
            val pageWeight = n3.r.d
            d1.a5_2.b(pageText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                j3.p0_2.a(pageStyle, ComposeUtils.colors(composerImpl).secondaryText, pageSize, pageWeight, null, 0L,
                    0, 0L, null, null, 16777208), composerImpl, 0,
                0, 65534)
            composerImpl.p(true)
            d1.c0_2.d(i0.e_2.F(modifierCompanion, horizontalPadding, 0.0f, 0.0f, 0.0f, 14), 0L, 0.0f, 0.0f,
                composerImpl, 6, 14)
          }
          composerImpl.p(false)
          composerImpl.p(true)
        } else {
          // This call is reached only when the flags check fails, and then none of the column is
          // emitted.
          composerImpl.U()
        }
        return Unit
      }
      else -> {
        val composer = p0 as l1.m_2
        val changed = p1 as Int
        val shouldCompose = (changed and 3) != 2
        val forceFlag = changed and 1
        val composerImpl = composer as l1.q_2
        if (com.zenvonor.hr.R(forceFlag, shouldCompose)) {
          val list = this.pages
          // A null list emits only an empty branch under its own key, so no list appears and
          // nothing throws.
          if (list == null) {
            composerImpl.a0(-2101770488)
            composerImpl.p(false)
          } else {
            composerImpl.a0(-2101770487)
            // spacing, 10, is used both for listModifier and as the fourth of the contentPadding
            // values.
            val spacing = 10f
            val listModifier = i0.e_2.B(a2.m_2.a, spacing)
            val contentPadding = i0.e_2.f(0.0f, 0.0f, 0.0f, spacing, 7)
            // listChanged and the onClick check are joined without short-circuit, so both checks
            // always run before deciding whether to rebuild the dispatcher.
            val listChanged = composerImpl.h(list)
            val onClick = this.onPageClick
            val invalid = listChanged or composerImpl.f(onClick)
            var remembered = composerImpl.O()
            if (invalid || remembered === l1.l_2.a) {
              // LambdaDispatcher takes the whole list and onClick, and ItemList receives it as its
              // one-argument content function.
              remembered = LambdaDispatcher(11, list, onClick)
              composerImpl.l0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            ListComponents.ItemList(listModifier, null, contentPadding, null, null, null, true, null,
                remembered as Function1<Any?, Any?>, composerImpl, 12583302, 378)
            composerImpl.p(false)
          }
        } else {
          // As in variant 0, a failed flags check emits nothing but this call.
          composerImpl.U()
        }
        return Unit
      }
    }
  }
}
