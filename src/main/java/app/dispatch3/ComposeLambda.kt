/*
 * Packs many unrelated callbacks into one Function2: invoke picks a body by caseIndex and casts
 * firstArg and secondArg, captured at construction, to the types that body expects. Most bodies
 * are composable: p1 is the composer and p2 a change mask, and they pass the captured values on to
 * one screen or widget function. The rest are plain callbacks: a fragment-result handler, a
 * transform-gesture handler, a scroll-delta handler, a type dispatch for case 20, two measure
 * lambdas, and a column-size calculator for a three-column staggered grid. Case 8 creates a case-9
 * instance at each measure pass, so those two bodies must stay in step.
 */
package app.dispatch3

import app.util3.UiUtils
import accountconnection.AccountConnexionController
import accountview.AccountViewState
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.compose.ui.unit.LayoutDirection
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.LocationSource
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.documentssign.PageStructure
import com.zenvonor.hr.api.responses.documentssign.SignableDocument
import com.zenvonor.hr.documents.sign.sharedwith.DocumentsSignSharedWithFragment
import com.zenvonor.hr.documents.sign.signature.DocumentsSignSignatureFragment
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.meetings.feature.list.MeetingStatusState
import com.zenvonor.hr.meetings.feature.list.MeetingTypeState
import com.zenvonor.hr.model.EventsItemModel
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.StringText
import documentpages.DocumentActions
import documentpages.PageComposables
import app.documents2.DocumentsSignUi
import events.EventItemRenderer
import app.dispatch3.b_2
import app.dispatch3.c_2
import app.dispatch3.d0_2
import app.dispatch3.e0_2
import app.dispatch3.g0_2
import app.dispatch3.l_2
import app.timeoff.ui.EditableFieldComposables
import kotlin.jvm.internal.MutablePropertyReference0Impl
import kotlin.jvm.internal.Ref
import app.compose.screens.MeetingsComposables
import meetingslist.MeetingsListState
import textui.ComposeUtils
import app.editor.compose.ComposeWidgets

/**
 * Composable lambdas and callbacks sharing one class; [caseIndex] selects the body
 * and [firstArg] / [secondArg] are its captured values.
 */
class ComposeLambda(
  val caseIndex: Int,
  val firstArg: Any?,
  val secondArg: Any?,
) : Function2<Any?, Any?, Any?> {

  /**
   * Builds a case-26 instance. gridState is not captured, so only contentPadding and the Modifier
   * reach the column calculation.
   */
  constructor(contentPadding: i0.z1_2, gridState: n0.r, arrangement: androidx.compose.ui.Modifier) : this(26, contentPadding, arrangement)

  /**
   * Moves caseIndex to the last argument; flags is not stored.
   */
  constructor(firstArg: Any?, secondArg: Any?, flags: Int, caseIndex: Int) : this(caseIndex, firstArg, secondArg)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?): Any? {
    // Each branch casts its captured values and p1/p2 to fixed types, so a mismatched construction
    // fails with ClassCastException only when invoked, not when built. Any index outside 0..28
    // falls to the scroll-delta branch at the end.
    when (caseIndex) {
      0 -> {
        val mapUpdater = firstArg as g0_2
        val clickListenersState = mapUpdater.c
        val content = secondArg as (Any?, Any?) -> Unit
        val composer = p1 as l1.q_2
        val changed = p2 as Int
        // The body runs only when com.zenvonor.hr.R accepts the low bit of changed and whether its
        // two low bits differ from 2; otherwise composer.U() runs instead. The same gate guards
        // every branch that reads p2 as an Int, for example changed 2 passes false as the second
        // argument.
        if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
          val applier = composer.a
          composer.a0(-1929098053)
          val mapApplier = applier as l_2
          val googleMap: GoogleMap = mapApplier.e
          val mapView = mapApplier.f
          // Sets the map view to hide its descendants from accessibility services when this
          // boolean state holds true.
          if ((mapUpdater.a as l1.b2_2).value as Boolean) {
            mapView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
          }
          val density = composer.j(androidx.compose.ui.platform.l_2.h) as w3.c_2
          val layoutDirection = composer.j(androidx.compose.ui.platform.l_2.n) as LayoutDirection
          // Uses or rather than ||, so all four checks run on every pass. The factory below is
          // rebuilt when any of them reports true or when the stored value is identical to
          // l1.l_2.a; otherwise the earlier instance is reused.
          val inputsChanged = composer.f(mapUpdater) or
            composer.h(googleMap) or
            composer.f(density) or
            composer.d(layoutDirection.ordinal)
          var factory = composer.O()
          if (inputsChanged || factory === l1.l_2.a) {
            factory = cl.i_2(mapUpdater, googleMap, density, layoutDirection, 2)
            composer.l0(factory)
          }
          val nodeFactory = factory as Function0
          // Only an l_2 applier is accepted; any other ends in NullPointerException after
          // l1.j_2.u().
          if (applier !is l_2) {
            l1.j_2.u()
            throw NullPointerException()
          }
          composer.V(null, 125, 1, null)
          composer.r_2 = true
          // composer.S decides whether nodeFactory is handed to composer.k or composer.o0() is
          // called instead.
          if (composer.S) {
            composer.k(nodeFactory)
          } else {
            composer.o0()
          }
          // Each l1.j_2.C or A call below pairs one value with an e0_2 or d0_2 target; the d0_2
          // targets bind googleMap and a distinct index from 0 to 21, so changing an index changes
          // which target a value is paired with.
          l1.j_2.C(density, e0_2.b, composer)
          l1.j_2.C(layoutDirection, e0_2.d, composer)
          l1.j_2.C((mapUpdater.b as l1.b2_2).value as String?, e0_2.e, composer)
          l1.j_2.C((mapUpdater.d as l1.b2_2).value as i0.v1_2?, d0_2(googleMap, 16), composer)
          l1.j_2.A((mapUpdater.e as l1.b2_2).value as LocationSource?, d0_2(googleMap, 17), composer)
          // Several calls pass a constant false, null or true, and the results of the
          // mapUpdater.a() and b() calls before them are unused; later calls read a, b and c from
          // the returned objects instead.
          mapUpdater.a()
          l1.j_2.A(false, d0_2(googleMap, 18), composer)
          mapUpdater.a()
          l1.j_2.A(false, d0_2(googleMap, 19), composer)
          mapUpdater.a()
          l1.j_2.A(false, d0_2(googleMap, 20), composer)
          mapUpdater.a()
          l1.j_2.A(false, d0_2(googleMap, 21), composer)
          mapUpdater.a()
          l1.j_2.A(null, d0_2(googleMap, 0), composer)
          mapUpdater.a()
          l1.j_2.A(null, d0_2(googleMap, 1), composer)
          l1.j_2.A(mapUpdater.a().a, d0_2(googleMap, 2), composer)
          l1.j_2.A(mapUpdater.a().b, d0_2(googleMap, 3), composer)
          l1.j_2.A(mapUpdater.a().c, d0_2(googleMap, 4), composer)
          l1.j_2.A((mapUpdater.h as l1.b2_2).value as Int?, d0_2(googleMap, 5), composer)
          mapUpdater.b()
          l1.j_2.A(true, d0_2(googleMap, 6), composer)
          mapUpdater.b()
          l1.j_2.A(true, d0_2(googleMap, 7), composer)
          mapUpdater.b()
          l1.j_2.A(true, d0_2(googleMap, 8), composer)
          mapUpdater.b()
          l1.j_2.A(true, d0_2(googleMap, 9), composer)
          mapUpdater.b()
          l1.j_2.A(true, d0_2(googleMap, 10), composer)
          mapUpdater.b()
          l1.j_2.A(true, d0_2(googleMap, 11), composer)
          mapUpdater.b()
          l1.j_2.A(true, d0_2(googleMap, 12), composer)
          mapUpdater.b()
          l1.j_2.A(true, d0_2(googleMap, 13), composer)
          l1.j_2.A(mapUpdater.b().a, d0_2(googleMap, 14), composer)
          mapUpdater.b()
          l1.j_2.A(true, d0_2(googleMap, 15), composer)
          // clickListenersState, taken from mapUpdater.c at the top, is read here and again for
          // the content call after the two composer.p calls.
          l1.j_2.C((clickListenersState as l1.b2_2).value as b_2, e0_2.c, composer)
          composer.p(true)
          composer.p(false)
          com.google.maps.android.compose.c_2.c(composer, 0)
          // content runs last, with the value c_2.a.a builds from the click listeners, so it is
          // composed after every pairing above.
          l1.j_2.a(c_2.a.a((clickListenersState as l1.b2_2).value as b_2), content, composer, 8)
        } else {
          composer.U()
        }
        return Unit
      }
      // Forwarding cases shaped like this one pass both captured values, the composer and
      // l1.j_2.D(1) to a single function and ignore p2; case 7 passes l1.j_2.D(7) instead.
      1 -> {
        val permission = firstArg as MutablePropertyReference0Impl
        val onGranted = secondArg as Function0
        val composer = p1 as l1.m_2
        com.google.maps.android.compose.c_2.a(permission, onGranted, composer, l1.j_2.D(1))
        return Unit
      }
      2 -> {
        val document = firstArg as SignableDocument
        val onSelect = secondArg as (Any?) -> Unit
        val composer = p1 as l1.m_2
        DocumentsSignUi.SignableDocumentRow(document, onSelect, composer, l1.j_2.D(1))
        return Unit
      }
      3 -> {
        val statusState = firstArg as MeetingStatusState
        val typeState = secondArg as MeetingTypeState
        val composer = p1 as l1.m_2
        MeetingsComposables.MeetingFilters(statusState, typeState, composer, l1.j_2.D(1))
        return Unit
      }
      4 -> {
        val typeState = firstArg as MeetingTypeState
        val onSelect = secondArg as (Any?) -> Unit
        val composer = p1 as l1.m_2
        MeetingsComposables.MeetingTypeFilter(typeState, onSelect, composer, l1.j_2.D(1))
        return Unit
      }
      5 -> {
        // Unlike the forwarding cases, this one reads p2 as a change mask and passes 0 as the last
        // argument to MeetingsScreen.
        val onClick = firstArg as Function0
        val listState = secondArg as MeetingsListState
        val composer = p1 as l1.q_2
        val changed = p2 as Int
        if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
          MeetingsComposables.MeetingsScreen(onClick, listState, composer, 0)
        } else {
          composer.U()
        }
        return Unit
      }
      6 -> {
        val message = firstArg as StringText
        val args = secondArg as Array<Pair<*, *>>
        val composer = p1 as l1.m_2
        ComposeUtils.FormattedText(message, args, composer, l1.j_2.D(1))
        return Unit
      }
      7 -> {
        val modifier = firstArg as androidx.compose.ui.Modifier
        val text = secondArg as ResourceText
        val composer = p1 as l1.m_2
        ComposeUtils.ResourceTextLabel(modifier, text, composer, l1.j_2.D(7))
        return Unit
      }
      8 -> {
        // Measure lambda: wraps content in a new case-9 ComposeLambda that captures a paddingScope
        // built from scope and constraints.a, then measures whatever scope.j returns for that
        // slot. A fresh wrapper is made on every measure pass.
        val measurePolicy = firstArg as y2.e0_2
        val content = secondArg as androidx.compose.runtime.internal.a_2
        val scope = p1 as y2.y0_2
        val constraints = p2 as w3.a_2
        val paddingScope = i0.w_2(scope, constraints.a)
        val slotContent = androidx.compose.runtime.internal.a_2(
          ComposeLambda(9, content, paddingScope),
          -431986394,
          true
        )
        return measurePolicy.measure(scope, scope.j(Unit, slotContent), constraints)
      }
      9 -> {
        // Composable half of case 8: invokes content with the paddingScope that case 8 captured as
        // its first argument.
        val content = firstArg as androidx.compose.runtime.internal.a_2
        val paddingScope = secondArg as i0.w_2
        val composer = p1 as l1.q_2
        val changed = p2 as Int
        if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
          content.invoke(paddingScope, composer, 0)
        } else {
          composer.U()
        }
        return Unit
      }
      10 -> {
        val host = firstArg as i1.m2_2
        val action = secondArg as qa.i_2
        val composer = p1 as l1.m_2
        host.a(action, composer, l1.j_2.D(1))
        return Unit
      }
      11 -> {
        val host = firstArg as i1.p2_2
        val data = secondArg as i1.a6_2
        val composer = p1 as l1.m_2
        host.a(data, composer, l1.j_2.D(1))
        return Unit
      }
      12 -> {
        val modifier = firstArg as androidx.compose.ui.Modifier
        val tag = secondArg as IEditableField.Tag
        val composer = p1 as l1.m_2
        EditableFieldComposables.EditableFieldTag(modifier, tag, composer, l1.j_2.D(1))
        return Unit
      }
      13 -> {
        val first = firstArg as ip.a_2
        val second = secondArg as qa.e_2
        val composer = p1 as l1.m_2
        cg.t1_2.c(first, second, composer, l1.j_2.D(1))
        return Unit
      }
      14 -> {
        // onBack is rebuilt as dl.a_2(fragment, 24) only when composer.h(fragment) is true or the
        // stored value is identical to l1.l_2.a; otherwise the earlier instance is passed again.
        val fragment = firstArg as DocumentsSignSharedWithFragment
        val signers = secondArg as List<*>
        val composer = p1 as l1.q_2
        val changed = p2 as Int
        if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
          val fragmentChanged = composer.h(fragment)
          var onBack = composer.O()
          if (fragmentChanged || onBack === l1.l_2.a) {
            onBack = dl.a_2(fragment, 24)
            composer.l0(onBack)
          }
          fragment.SharedWithContent(0, onBack as Function0, signers, composer)
        } else {
          composer.U()
        }
        return Unit
      }
      15 -> {
        // Fragment-result callback: p1 is the request key as a String and p2 the result Bundle,
        // both handed on with the fragment and the l1.h2_2 captured at construction.
        DocumentsSignSignatureFragment.onSignatureResult(
          firstArg as DocumentsSignSignatureFragment,
          secondArg as l1.h2_2,
          p1 as String,
          p2 as Bundle
        )
        return Unit
      }
      16 -> {
        // Formats sign_doc_page_of with a one-based page number and the total page count, then
        // draws it in a secondary text colour.
        val pageStructures = firstArg as List<*>
        val listState = secondArg as androidx.compose.foundation.lazy.b_2
        val composer = p1 as l1.q_2
        val changed = p2 as Int
        if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
          var currentPage = composer.O()
          // No input check here: the value derived from listState through i1.l1_2 is created only
          // when the stored value is identical to l1.l_2.a.
          if (currentPage === l1.l_2.a) {
            currentPage = androidx.compose.runtime.f_2.d(i1.l1_2(listState, 2))
            composer.l0(currentPage)
          }
          // The state value is zero-based, so with currentPage 0 and 5 page structures the
          // arguments become 1 and 5.
          val text = cg.t1_2.Z(
            R.string.sign_doc_page_of,
            arrayOf<Any?>(((currentPage as l1.h2_2).value as Number).toInt() + 1, pageStructures.size),
            composer
          )
          val baseStyle = composer.j(d1.a5_2.a) as j3.p0_2
          val fontWeight = n3.r.d
          val fontSize = su.z_2.q(13)
          // Builds the label style from baseStyle together with the secondary text colour,
          // fontSize and fontWeight; the remaining arguments are zero or null.
          val style = j3.p0_2.a(
            baseStyle,
            ComposeUtils.appColors(composer).secondaryText,
            fontSize,
            fontWeight,
            null,
            0L,
            0,
            0L,
            null,
            null,
            16777208
          )
          d1.a5_2.b(
            text,
            i0.e_2.D(a2.m_2.a, 8f, 0f, 2),
            0L,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            style,
            composer,
            48,
            0,
            65532
          )
        } else {
          composer.U()
        }
        return Unit
      }
      17 -> {
        // Gesture callback: passes zoom to the scale state's l() and replaces offsetState.value
        // with p2 on each call rather than adding to it.
        val scaleState = firstArg as l1.r0_2
        val offsetState = secondArg as l1.u0_2
        val zoom = p1 as Float
        val offset = p2 as g2.b_2
        (scaleState as l1.u1_2).l(zoom)
        offsetState.value = offset
        return Unit
      }
      18 -> {
        val viewState = firstArg as AccountViewState
        val connexionController = secondArg as AccountConnexionController
        val composer = p1 as l1.m_2
        UiUtils.AccountConnectionScreen(viewState, connexionController, composer, l1.j_2.D(1))
        return Unit
      }
      19 -> {
        val themeProvider = firstArg as kq.e_2
        val content = secondArg as androidx.compose.runtime.internal.a_2
        val composer = p1 as l1.q_2
        val changed = p2 as Int
        if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
          // c0.f_2.s(composer) is evaluated on every pass and handed with content to
          // themeProvider, which must be a kq.g_2 or the cast fails.
          val darkTheme = c0.f_2.s(composer)
          (themeProvider as kq.g_2).a(darkTheme, content, composer, 0)
        } else {
          composer.U()
        }
        return Unit
      }
      20 -> {
        // Dispatches on the runtime type of p2: l1.k goes to state.f.b, l1.l1_2 is skipped,
        // l1.j1_2 and l1.e1 are both first passed to l1.j_2.z with chunk and slot before their own
        // follow-up call, and any other value, null included, is ignored.
        val state = firstArg as t1.g_2
        val chunk = secondArg as l1.s1_2
        val slot = p1 as Int
        if (p2 is l1.k) {
          state.f.b(p2)
        } else if (p2 !is l1.l1_2) {
          if (p2 is l1.j1_2) {
            l1.j_2.z(chunk, slot, p2)
            state.e(p2)
          } else if (p2 is l1.e1) {
            l1.j_2.z(chunk, slot, p2)
            p2.e()
          }
        }
        return Unit
      }
      21 -> {
        val page = firstArg as PageStructure
        val onGesture = secondArg as (Any?) -> Unit
        val composer = p1 as l1.m_2
        PageComposables.PageThumbnail(page, onGesture, composer, l1.j_2.D(1))
        return Unit
      }
      22 -> {
        val text = firstArg as ResourceText
        val resources = secondArg as Resources?
        val composer = p1 as l1.q_2
        val changed = p2 as Int
        if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
          // A null resources fails at the !! with NullPointerException before BodyText is called.
          ComposeWidgets.BodyText(text.asString(resources!!), composer, 0)
        } else {
          composer.U()
        }
        return Unit
      }
      23 -> {
        val itemProviderHolder = firstArg as m0.w_2
        val scope = secondArg as m0.v_2
        val composer = p1 as l1.q_2
        val changed = p2 as Int
        if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
          // Composes one lazy item by key, taking the provider that itemProviderHolder.b returns
          // on each pass.
          val itemProvider = itemProviderHolder.b.invoke() as m0.x_2
          var itemIndex = scope.c
          val itemKey = scope.a
          // The cached index is stale when the item moved; look it up again by key.
          if (itemIndex >= itemProvider.a() || itemProvider.b(itemIndex) != itemKey) {
            // Example: a cached index 4 with a provider reporting 3 items forces the key lookup;
            // if the key now sits at 1, scope.c becomes 1. A result of -1 leaves scope.c
            // untouched.
            itemIndex = itemProvider.e(itemKey)
            if (itemIndex != -1) {
              scope.c = itemIndex
            }
          }
          // Both branches call composer.a0 with different keys and share the single
          // composer.p(false) below, and the effect keyed on itemKey is set up in either case.
          if (itemIndex != -1) {
            composer.a0(-1664741271)
            m0.k.d(itemProvider, itemProviderHolder.a, itemIndex, scope.a, composer, 0)
          } else {
            composer.a0(-1668376610)
          }
          composer.p(false)
          val scopeChanged = composer.h(scope)
          var effect = composer.O()
          if (scopeChanged || effect === l1.l_2.a) {
            effect = l1.v1_2(scope, 10)
            composer.l0(effect)
          }
          l1.j_2.d(itemKey, effect as Function1<*, *>, composer)
        } else {
          composer.U()
        }
        return Unit
      }
      24 -> {
        val state = firstArg as m0.w_2
        val measurePolicy = secondArg as m0.b0_2
        val layoutScope = p1 as y2.y0_2
        val constraints = p2 as w3.a_2
        // Measure lambda: wraps state and layoutScope in an m0.c0_2 and returns measurePolicy.a
        // for the packed constraints value.
        return measurePolicy.a(m0.c0_2(state, layoutScope), constraints.a)
      }
      25 -> {
        val content = firstArg as androidx.compose.runtime.internal.a_2
        val scope = secondArg as m0.r0_2
        val composer = p1 as l1.q_2
        val changed = p2 as Int
        if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
          content.invoke(scope, composer, 0)
        } else {
          composer.U()
        }
        return Unit
      }
      26 -> {
        // Splits the available width into three column sizes, fills their positions and returns
        // both wrapped in qa.e_2.
        val contentPadding = firstArg as i0.z1_2
        val arrangement = secondArg as androidx.compose.ui.Modifier
        val density = p1 as w3.c_2
        val constraints = p2 as w3.a_2
        // An unbounded width (Int.MAX_VALUE) is reported through h0.a_2.a with this message before
        // any size is computed.
        if (w3.a_2.h(constraints.a) == Int.MAX_VALUE) {
          h0.a_2.a("LazyVerticalStaggeredGrid's width should be bound by parent.")
        }
        // Padding is resolved left-to-right whatever the real layout direction, and positions are
        // arranged left-to-right too.
        val direction = LayoutDirection.Ltr
        val startPadding = i0.e_2.m(contentPadding, direction)
        val horizontalPadding = i0.e_2.l(contentPadding, direction) + startPadding
        val availableWidth = w3.a_2.h(constraints.a) - density.f0(horizontalPadding)
        // Removes two spacings, one per gap between three columns. Example: width 1001, no padding
        // and spacing converting to 8 px give 985, so baseSize 328 and remainder 1, and the sizes
        // become 329, 328, 328.
        val spannedWidth = availableWidth - density.f0(arrangement.spacing) * 2
        val baseSize = spannedWidth / 3
        val remainder = spannedWidth % 3
        // Three columns; the remainder is spread over the first ones.
        val sizes = IntArray(3)
        for (i in 0 until 3) {
          // A negative baseSize sets all three columns to 0; spannedWidth -5 would otherwise give
          // -1 for each.
          sizes[i] = if (baseSize < 0) 0 else (if (i < remainder) 1 else 0) + baseSize
        }
        val positions = IntArray(3)
        // arrangement.a receives availableWidth, which still includes the spacing taken out of the
        // sizes, and writes into positions in place.
        arrangement.a(density, availableWidth, sizes, LayoutDirection.Ltr, positions)
        return qa.e_2(13, positions, sizes)
      }
      27 -> {
        val firstAction = firstArg as (Any?) -> Unit
        val secondAction = secondArg as (Any?) -> Unit
        val composer = p1 as l1.m_2
        DocumentActions.DocumentActionButtons(firstAction, secondAction, composer, l1.j_2.D(1))
        return Unit
      }
      28 -> {
        val renderer = firstArg as EventItemRenderer
        val item = secondArg as EventsItemModel
        val composer = p1 as l1.m_2
        renderer.EventItem(item, composer, l1.j_2.D(1))
        return Unit
      }
      else -> {
        // Scroll callback for any other index: offers only the part of value not yet consumed.
        // Example: lastValue 10 and value 25 give delta 15; if scrollState.b.a consumes 10,
        // lastValue becomes 20 and the remaining 5 is offered again on the next call with the same
        // value.
        val lastValue = firstArg as Ref.FloatRef
        val scrollState = secondArg as k0.r
        val value = p1 as Float
        val delta = value - lastValue.element
        val consumed = scrollState.b.a(delta)
        lastValue.element += consumed
        return Unit
      }
    }
  }
}
