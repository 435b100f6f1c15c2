/*
 * Draws an acceptance question as a Compose function object whose behaviour is fixed by mode. In
 * mode 0 it builds a full-width column with the dialog's background, a styled title from
 * content.titleText and a nested group of No and Yes AcceptanceOption entries, with the one
 * matching content.enabled marked as selected. Each option gets an AcceptanceAnswerCallback over
 * listener, and composerImpl keeps that callback between runs. In mode 1 it passes the same
 * content, dialog and listener to AcceptanceDependantContent.
 */
package acceptance

import app.animation.k0_2
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent
import app.compose.FormComponents
import app.layout.k
import app.layout.x_2
import app.function.j_2
import app.function.l_2
import n3.r

class AcceptanceContentLambda : Function2<Composer, Int, Unit> {
  /**
   * Set to 0 by the three-argument constructor and to 1 by the four-argument one; invoke branches
   * on it, and nothing else changes it.
   */
  val mode: Int
  val content: SHRAcceptanceDependantContentContent
  val dialog: AcceptanceState
  val listener: SHRAcceptanceDependantContentEvents

  constructor(
    content: SHRAcceptanceDependantContentContent,
    dialog: AcceptanceState,
    listener: SHRAcceptanceDependantContentEvents,
    changed: Int,
  ) {
    mode = 1
    this.content = content
    this.dialog = dialog
    this.listener = listener
  }

  constructor(
    dialog: AcceptanceState,
    content: SHRAcceptanceDependantContentContent,
    listener: SHRAcceptanceDependantContentEvents,
  ) {
    mode = 0
    this.dialog = dialog
    this.content = content
    this.listener = listener
  }

  override fun invoke(composer: Composer, changed: Int) {
    // Mode 0 lays out the title and the no/yes options; any other mode re-runs the whole content.
    when (mode) {
      0 -> {
        val composerImpl = composer as l1.q_2
        // Bit arithmetic on changed: with changed = 6, 6 and 3 is 2, so parametersChanged is false
        // and flags is 0; with changed = 7 they come out true and 1. The layout runs only when
        // composerImpl.R returns true for these; otherwise U is called.
        val parametersChanged = (changed and 3) != 2
        val flags = changed and 1
        if (composerImpl.R(flags, parametersChanged)) {
          val modifier = a2.m_2.a
          val fullWidth = i0.k2_2.c(modifier, 1.0F)
          // The dialog's backgroundColor fills the column, and the same dialog is also passed to
          // both options.
          val columnModifier = c0.f_2.g(fullWidth, dialog.backgroundColor, h2.p0_2.a)
          val arrangement = k.c
          val alignment = a2.d_2.D
          val measurePolicy = x_2.a(arrangement, alignment, composerImpl, 0)
          // The measure policy, local map, key hash and materialized modifier are collected first,
          // then applied to the node through the matching d_2 setters below.
          val keyHash = composerImpl.T.hashCode()
          val localMap = composerImpl.l()
          val materialized = androidx.compose.ui.b_2.c(columnModifier, composerImpl)
          val nodeFactory = androidx.compose.ui.node.d_2.b
          composerImpl.e0()
          if (composerImpl.S) {
            composerImpl.k(nodeFactory)
          } else {
            composerImpl.o0()
          }
          val setMeasurePolicy = androidx.compose.ui.node.d_2.f
          j_2.A(measurePolicy, setMeasurePolicy, composerImpl)
          val setLocalMap = androidx.compose.ui.node.d_2.e
          j_2.A(localMap, setLocalMap, composerImpl)
          val setKeyHash = androidx.compose.ui.node.d_2.g
          j_2.t(composerImpl, keyHash, setKeyHash)
          val nodeCallback = androidx.compose.ui.node.d_2.h
          j_2.x(composerImpl, nodeCallback)
          val setModifier = androidx.compose.ui.node.d_2.d
          j_2.A(materialized, setModifier, composerImpl)
          val title = d1.h2_2.e(composerImpl.j(LocalContext) as Context, "getResources(...)", content.titleText)
          val titleStartPadding = i0.e_2.F(modifier, 16F, 0.0F, 0.0F, 0.0F, 14)
          // The same 24 value is used for the title and for the call placed between the No and Yes
          // options, so changing it moves both.
          val spacing = 24F
          val titlePadding = i0.e_2.F(modifier, spacing, 20F, 0.0F, 0.0F, 12)
          // titleStyle is layered on a default style in two steps: baseStyle first, then
          // fontWeight r.c and jy.c_2.L(composerImpl).P.
          val baseStyle = j3.p0_2.a(
                  j3.p0_2(0L, 0L, null, null, 0L, 0, 0L, 16777215), 0L, su.z_2.q(14),
                  null, null, 0L, 0, 0L, null, null, 16777213,
          )
          val fontWeight = r.c
          val titleStyle = j3.p0_2.a(
                  j3.p0_2.a(baseStyle, 0L, 0L, fontWeight, null, 0L, 0, 0L, null, null, 16777211),
                  jy.c_2.L(composerImpl).P, 0L, null, null, 0L, 0, 0L, null, null, 16777214,
          )
          FormComponents.FormTextDivider(
                  titlePadding,
                  titleStartPadding,
                  SHRAcceptanceDependantContentKt.titleContent,
                  null,
                  null,
                  title,
                  titleStyle,
                  composerImpl,
                  438,
                  24,
          )
          val groupModifier = q0.c_2.c(modifier)
          val groupPolicy = x_2.a(arrangement, alignment, composerImpl, 0)
          val groupKeyHash = composerImpl.T.hashCode()
          val groupLocalMap = composerImpl.l()
          val groupMaterialized = androidx.compose.ui.b_2.c(groupModifier, composerImpl)
          composerImpl.e0()
          if (composerImpl.S) {
            composerImpl.k(nodeFactory)
          } else {
            composerImpl.o0()
          }
          j_2.A(groupPolicy, setMeasurePolicy, composerImpl)
          j_2.A(groupLocalMap, setLocalMap, composerImpl)
          // This single call takes the place of the separate t and x calls made for the column.
          k0_2.r(groupKeyHash, composerImpl, setKeyHash, composerImpl, nodeCallback)
          j_2.A(groupMaterialized, setModifier, composerImpl)
          // Exactly one option is marked: content.enabled = false selects No, and true selects
          // Yes.
          val noSelected = !content.enabled
          val listenerChanged = composerImpl.f(listener)
          var onNo = composerImpl.O()
          val empty = l_2.a
          // A new callback is built and stored with l0 only when f(listener) returns true or O
          // returned the l_2.a marker; otherwise the stored one is reused. The second argument, 0
          // for No and 1 for Yes, tells the answers apart.
          if (listenerChanged || onNo === empty) {
            onNo = AcceptanceAnswerCallback(listener, 0)
            composerImpl.l0(onNo)
          }
          SHRAcceptanceDependantContentKt.AcceptanceOption(noSelected, R.string.no, false, dialog, onNo as Function1<*, *>, composerImpl, 384)
          d1.c0_2.d(i0.e_2.F(modifier, spacing, 0.0F, 0.0F, 0.0F, 14), 0L, 0.0F, 0.0F, composerImpl, 6, 14)
          val yesSelected = content.enabled
          val listenerChangedAgain = composerImpl.f(listener)
          var onYes = composerImpl.O()
          if (listenerChangedAgain || onYes === empty) {
            onYes = AcceptanceAnswerCallback(listener, 1)
            composerImpl.l0(onYes)
          }
          SHRAcceptanceDependantContentKt.AcceptanceOption(yesSelected, R.string.yes, true, dialog, onYes as Function1<*, *>, composerImpl, 384)
          d1.c0_2.d(null, 0L, 0.0F, 0.0F, composerImpl, 0, 15)
          // There is one p(true) for each e0 sequence above, the group's first and then the
          // column's.
          composerImpl.p(true)
          composerImpl.p(true)
        } else {
          composerImpl.U()
        }
      }
      else -> {
        SHRAcceptanceDependantContentKt.AcceptanceDependantContent(
                content,
                dialog,
                listener,
                composer,
                j_2.D(1),
        )
      }
    }
  }
}
