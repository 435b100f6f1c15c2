/*
 * Implements one two-argument function object whose invoke picks a branch by the integer kind
 * fixed at construction, then casts owner, p1 and p2 to the types that branch expects. Most kinds
 * are composable bodies: p1 is the composer and p2 an Int, and the content runs only when the
 * shared bit check passes; otherwise composer.U() is the only call. Inside those bodies, lambdas
 * and state holders are cached the same way each time. The value from composer.O() is reused
 * unless it is l1.l_2.a, or unless a check on what it captures returns true; in either case a new
 * value is built and passed to composer.l0. The other kinds compute swipe anchors, a focus-move
 * decision, a three-way width split and context-element counts, or filter sets of changed values.
 * A wrong owner or argument type fails at the first cast, and any kind outside 0 through 28 goes
 * to the final branch.
 */
package app.compose3

import android.content.Context
import android.content.res.Configuration
import android.graphics.RectF
import android.os.Bundle

import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.LayoutDirection

import com.zenvonor.hr.R
import com.zenvonor.hr.announcements.AnnouncementSortType
import com.zenvonor.hr.documents.sign.signature.DrawOrigin
import com.zenvonor.hr.documents.sign.signature.DrawSignatureFragment
import com.zenvonor.hr.documents.sign.signature.DrawSignatureScreen
import com.zenvonor.hr.documents.sign.signature.FreeTextSignatureFragment
import com.zenvonor.hr.documents.sign.signature.TypeOrigin
import com.zenvonor.hr.documents.sign.signature.UploadOrigin
import com.zenvonor.hr.documents.sign.signaturestatus.DocumentsSignSignatureStatusFragment
import com.zenvonor.hr.documents.upload.steptwo.sharedwith.DocumentUploadStepTwoSharedWithFragment
import com.zenvonor.hr.employeeprofile.EmployeeProfileFragment
import com.zenvonor.hr.employeeprofile.ProfileEventHandler
import com.zenvonor.hr.payroll.payslips.breakdown.detail.BreakdownDetailPayslipFragment
import com.zenvonor.hr.payroll.payslips.breakdown.full.FullPayslipFragment
import com.zenvonor.hr.privacy.PrivacyFragment
import com.zenvonor.hr.privacy.tracking.TrackingFragment
import com.zenvonor.hr.timeoff.BCEAConfiguration
import com.zenvonor.hr.timeoff.summary.TimeOffSummaryOrigin
import com.zenvonor.hr.timesheets.edit.views.TimesheetEditBreakView
import com.zenvonor.hr.timesheets.model.Alarm
import com.zenvonor.hr.timesheets.reminders.list.TimesheetReminderListFragment
import com.zenvonor.hr.timesheets.submit.SubmitButtonAction
import com.zenvonor.hr.timesheets.submit.TimesheetsSubmitFragment
import com.zenvonor.hr.ui.compose.NavigationIconVariant
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.StringText

import app.compose3.s6_2

import java.time.Duration
import java.util.Objects

import kotlinx.coroutines.flow.internal.SafeCollector

/**
 * Shared two-argument function whose behaviour is selected by [kind]; [owner] is the captured receiver.
 */
class ComposeLambdaDispatcher(
    @JvmField val owner: Any?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Accepts a middle Int and discards it, so a caller passing three values gets the same
     * dispatcher as the two-argument form with the same owner and kind.
     */
    constructor(owner: Any?, ignored: Int, kind: Int) : this(owner, kind)

    /**
     * Discards the first argument and stores the Modifier as owner with kind 9, the branch that
     * casts owner back to androidx.compose.ui.Modifier; building kind 9 any other way needs an
     * owner of that type or the cast fails.
     */
    constructor(ignored: l0.a_2, arrangement: androidx.compose.ui.Modifier) : this(arrangement, 9)

    /**
     * p1 and p2 carry different types in each branch and are cast without checks. Branches that
     * return nothing themselves reach the Unit return after the when.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = owner as s6_2
                // p1 must be a w3.l_2; p2 is not used by this kind.
                val layoutSize = p1 as w3.l_2

                val builder = qa.e_2(5)
                // The width is the upper 32 bits of the packed Long in layoutSize.a, e.g. a value
                // of (1080 shl 32) or 2400 gives 1080f, so the anchors below become 0, 1080 and
                // -1080.
                val width = (layoutSize.a shr 32).toInt().toFloat()
                builder.f(SwipeToDismissBoxValue.Settled, 0.0f)
                builder.f(SwipeToDismissBoxValue.StartToEnd, width)
                builder.f(SwipeToDismissBoxValue.EndToStart, -width)
                val keys = builder.b
                val positions = builder.c
                // Only the first keys.size entries of positions are taken, so each of the three
                // keys is paired with the float added in the same order, even if positions is
                // longer.
                val anchors = e0.k(keys, positions.copyOfRange(0, keys.size))
                val dismissValue = fragment.a.i.value as SwipeToDismissBoxValue

                // Returns a Pair of the anchors and the dismiss value read from fragment.a.i at
                // this moment; neither is cached between calls.
                return anchors to dismissValue
            }

            1 -> {
                // Renders the BCEA warning banner: a padded column holding the banner text, a row
                // with the button label and an arrow, and content composed while the expanded
                // state is true.
                val fragment = owner as BCEAConfiguration
                val composer = p1 as l1.q_2
                val changed = p2 as Int
                // The body runs only when com.zenvonor.hr.R accepts bit 0 of changed together with
                // whether its low two bits differ from 2. Otherwise composer.U() is the only call.
                // Every composable kind below uses the same check.
                if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
                    val inputs = arrayOfNulls<Any>(0)
                    // The initializer h6.a_2(22) is built only when O() returns l1.l_2.a and is
                    // then stored with l0, so later runs pass the same instance to x1.j_2.c.
                    var expandedInit = composer.O()
                    val empty = l1.l_2.a
                    if (expandedInit === empty) {
                        expandedInit = h6.a_2(22)
                        composer.l0(expandedInit)
                    }
                    val bceaViewState = x1.j_2.c(inputs, expandedInit as Function0, composer, 48) as l1.u0_2
                    // The target is 180 while bceaViewState holds true and 0 otherwise; the
                    // resulting value is later passed to e2.d_2.h together with the arrow's
                    // modifier.
                    val bannerAngle = androidx.compose.animation.core.b_2.b(
                        if (bceaViewState.value as Boolean) 180.0f else 0.0f, null, composer, 0, 30
                    )
                    val modifier = a2.m_2.a
                    val padding = 8f
                    val columnModifier = i0.e_2.D(modifier, padding, 0.0f, 2)
                    val columnPolicy = i0.x_2.a(i0.k.c, a2.d_2.D, composer, 0)
                    // The hash, locals and materialized modifier are read before the node is
                    // opened with e0() and are written into it afterwards through l1.j_2.
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnMaterialized = androidx.compose.ui.b_2.c(columnModifier, composer)
                    val createNode = androidx.compose.ui.node.d_2.b
                    // When composer.S is true a node is created with createNode, otherwise o0() is
                    // called instead. The l1.j_2 calls that follow then write the values read
                    // above through the d_2 fields f, e, g, h and d, in that order.
                    composer.e0()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                    l1.j_2.A(columnPolicy, setMeasurePolicy, composer)
                    val setLocals = androidx.compose.ui.node.d_2.e
                    l1.j_2.A(columnLocals, setLocals, composer)
                    val setKeyHash = androidx.compose.ui.node.d_2.g
                    l1.j_2.t(composer, columnHash, setKeyHash)
                    val applyNode = androidx.compose.ui.node.d_2.h
                    l1.j_2.x(composer, applyNode)
                    val setModifier = androidx.compose.ui.node.d_2.d
                    l1.j_2.A(columnMaterialized, setModifier, composer)

                    // The banner text is styled on top of the style read through localTextStyle,
                    // with su.z_2.q(14) as font size and su.z_2.q(21) as the eighth argument of
                    // j3.p0_2.a.
                    val bannerText = cg.t1_2.a0(composer, R.string.time_off_bcea_warning_banner_text)
                    val localTextStyle = d1.a5_2.a
                    val baseStyle = composer.j(localTextStyle) as j3.p0_2
                    val fontSize = su.z_2.q(14)
                    val bannerStyle = j3.p0_2.a(
                        baseStyle, jy.c_2.L(composer).P, fontSize, n3.r.b, null, 0L, 0, su.z_2.q(21), null, null,
                        16646136
                    )
                    d1.a5_2.b(
                        bannerText, i0.e_2.F(modifier, 0.0f, 0.0f, 0.0f, padding, 7), 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, bannerStyle, composer, 48, 0, 65532
                    )

                    // onToggle captures only bceaViewState, so it is rebuilt only when composer.f
                    // returns true for that holder or nothing was stored yet.
                    val changedExpanded = composer.f(bceaViewState)
                    var onToggle = composer.O()
                    if (changedExpanded || onToggle === empty) {
                        onToggle = ci.a_2(bceaViewState, 20)
                        composer.l0(onToggle)
                    }
                    // The toggle is passed to a.a_2.m together with true, and the row's modifier
                    // then gets the same 8f padding value used for the column.
                    val rowModifier = i0.e_2.F(a.a_2.m(modifier, true, onToggle as Function0, 14), 0.0f, padding, 0.0f, 0.0f, 13)
                    val rowAlignment = a2.d_2.B
                    val rowPolicy = i0.e2_2.a(i0.k.a, rowAlignment, composer, 48)
                    val rowHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowMaterialized = androidx.compose.ui.b_2.c(rowModifier, composer)
                    composer.e0()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.o0()
                    }
                    l1.j_2.A(rowPolicy, setMeasurePolicy, composer)
                    l1.j_2.A(rowLocals, setLocals, composer)
                    // For the row, a0.k0_2.r takes the row hash and both the g and h fields in one
                    // call, in place of the separate t and x calls used for the column.
                    a0.k0_2.r(rowHash, composer, setKeyHash, composer, applyNode)
                    l1.j_2.A(rowMaterialized, setModifier, composer)
                    // The button label is the string resource with a single space appended by
                    // p6.x_2.h, sized with su.z_2.q(13) and colored with X0 from the object
                    // returned by jy.c_2.L.
                    d1.a5_2.b(
                        p6.x_2.h(cg.t1_2.a0(composer, R.string.time_off_bcea_warning_banner_button), " "), null, 0L,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        j3.p0_2.a(
                            composer.j(localTextStyle) as j3.p0_2, jy.c_2.L(composer).X0, su.z_2.q(13), n3.r.c, null,
                            0L, 0, 0L, null, null, 16777208
                        ), composer, 0, 0, 65534
                    )
                    // The arrow has an empty content description and uses the same X0 color as the
                    // label.
                    val arrowPainter = bw.d_2.M(R.drawable.down_arrow, composer, 0)
                    val arrowTint = jy.c_2.L(composer).X0
                    d1.f1.a(
                        arrowPainter, "",
                        e2.d_2.h(i0.e_2.F(modifier, 0.0f, 0.0f, 24f, 0.0f, 11), (bannerAngle.value as Number).toFloat()),
                        arrowTint, composer, androidx.compose.ui.graphics.painter.a_2.`$stable` or 0x30, 0
                    )
                    // First of two p(true) calls that balance the two e0() calls above. It comes
                    // after the arrow, so the expandable content below is added at the column's
                    // level.
                    composer.p(true)
                    // Visibility follows bceaViewState.value directly. The content lambda is
                    // wrapped by t1.b_2.c with a fixed key and captures the BCEAConfiguration
                    // through a1.h_2(fragment, 11).
                    androidx.compose.animation.g_2.d(
                        bceaViewState.value as Boolean, null, null, null, null,
                        t1.b_2.c(-1786870671, a1.h_2(fragment, 11), composer), composer, 1572870, 30
                    )
                    // Second p(true), balancing the column's e0().
                    composer.p(true)
                } else {
                    composer.U()
                }
                return Unit
            }

            2 -> {
                // Decides whether focus should move between two rectangles: both RectF values are
                // converted with h2.p0_2.C, and the test used depends on type.a.
                val type = owner as i2.d_2
                val f1 = p1 as RectF
                val f2 = p2 as RectF

                val currentSquare = h2.p0_2.C(f1)
                val nextSquare = h2.p0_2.C(f2)

                val shouldMoveToNextViewFocus = when (type.a) {
                    // When type.a is 11 the test is currentSquare.h(nextSquare). Every other value
                    // uses nextSquare.a with currentSquare.c(), so the receiver is the next square
                    // instead of the current one.
                    11 -> currentSquare.h(nextSquare)
                    else -> nextSquare.a(currentSquare.c())
                }

                return shouldMoveToNextViewFocus
            }

            3 -> {
                // Composes the draw-signature or draw-initials screen. Its close, back, submit,
                // clear and path-change callbacks share the signatureBounds and
                // signatureDialogShown holders.
                val fragment = owner as DrawSignatureFragment
                val composer = p1 as l1.q_2
                val changed = p2 as Int
                if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
                    val currentOrigin = (fragment.a.value as kj.r).a
                    var errorInit = composer.O()
                    val empty = l1.l_2.a
                    if (errorInit === empty) {
                        // errorState starts as a holder of null and is created only once; of the
                        // callbacks below, only the submit lambda receives it.
                        errorInit = androidx.compose.runtime.f_2.j(null)
                        composer.l0(errorInit)
                    }
                    val errorState = errorInit as l1.u0_2
                    // The screen width is read from LocalConfiguration as a Float so it can go to
                    // composer.c in the submit lambda's change check and also be captured by that
                    // lambda.
                    val screenWidthDp = (composer.j(LocalConfiguration) as Configuration).screenWidthDp.toFloat()
                    var boundsInit = composer.O()
                    if (boundsInit === empty) {
                        // signatureBounds is created once from h2.m_2.a() and shared by the back,
                        // close, submit, clear and path-change lambdas, so all of them act on the
                        // same holder.
                        boundsInit = androidx.compose.runtime.f_2.j(h2.m_2.a())
                        composer.l0(boundsInit)
                    }
                    val signatureBounds = boundsInit as l1.u0_2
                    // Ordinal 0 selects the signature message and 1 the initials message; any
                    // other ordinal throws the value returned by d1.h2_2.p during composition.
                    val signatureErrorMessage = when (currentOrigin.ordinal) {
                        0 -> d1.h2_2.k(composer, 321829346, R.string.sign_doc_signature_error_message, composer, false)
                        1 -> d1.h2_2.k(composer, 321832897, R.string.sign_doc_initials_error_message, composer, false)
                        else -> throw d1.h2_2.p(321827459, composer, false)
                    }
                    // The context from LocalContext is captured only by the submit lambda.
                    val context = composer.j(LocalContext) as Context
                    val inputs = arrayOfNulls<Any>(0)
                    var dialogInit = composer.O()
                    if (dialogInit === empty) {
                        dialogInit = io.intercom.android.sdk.post.a_2(20)
                        composer.l0(dialogInit)
                    }
                    // The flag's initializer is built once and reused. While the flag holds true,
                    // the confirmation dialog below is composed.
                    val signatureDialogShown = x1.j_2.c(inputs, dialogInit as Function0, composer, 48) as l1.u0_2

                    // Both branches call a0 with distinct keys and end with p(false), even the
                    // empty one, so the calls on composer have the same shape whether or not the
                    // dialog is shown.
                    if (signatureDialogShown.value as Boolean) {
                        composer.a0(1387210190)
                        val clearMessage = when (currentOrigin.ordinal) {
                            0 -> d1.h2_2.k(composer, 321847106, R.string.doc_sign_close_draw_view_message, composer, false)
                            1 -> d1.h2_2.k(composer, 321850918, R.string.doc_sign_close_initials_view_message, composer, false)
                            else -> throw d1.h2_2.p(321844992, composer, false)
                        }
                        val title = cg.t1_2.a0(composer, R.string.doc_delete_alert_title)
                        val positiveText = cg.t1_2.a0(composer, R.string.ok)
                        val negativeText = cg.t1_2.a0(composer, R.string.cancel)
                        // The positive lambda captures both the flag and the fragment, so a change
                        // in either rebuilds it; the negative lambda captures only the flag.
                        val changedConfirm = composer.f(signatureDialogShown) or composer.h(fragment)
                        var onPositiveClick = composer.O()
                        if (changedConfirm || onPositiveClick === empty) {
                            onPositiveClick = gr.e_2(24, signatureDialogShown, fragment)
                            composer.l0(onPositiveClick)
                        }
                        val changedDismiss = composer.f(signatureDialogShown)
                        var onNegativeClick = composer.O()
                        if (changedDismiss || onNegativeClick === empty) {
                            onNegativeClick = kj.c_2(signatureDialogShown, 6)
                            composer.l0(onNegativeClick)
                        }
                        ap.i_2.s(
                            false, title, clearMessage, positiveText, negativeText, onPositiveClick as Function0,
                            onNegativeClick as Function0, null, composer, 0, 129
                        )
                        composer.p(false)
                    } else {
                        composer.a0(1388008254)
                        composer.p(false)
                    }

                    // Back and close are both built by kj.o_2 with the same captured values and
                    // differ only in the final 0 or 1.
                    val changedBack = composer.h(fragment) or composer.f(signatureDialogShown)
                    var onBack = composer.O()
                    if (changedBack || onBack === empty) {
                        onBack = kj.o_2(signatureBounds, fragment, signatureDialogShown, 0)
                        composer.l0(onBack)
                    }
                    // onBack is handed to po.d_2.a, while the close lambda goes to the screen;
                    // both act on the same shared holders.
                    po.d_2.a(0, 1, onBack as Function0, composer, false)
                    val changedClose = composer.h(fragment) or composer.f(signatureDialogShown)
                    var onClose = composer.O()
                    if (changedClose || onClose === empty) {
                        onClose = kj.o_2(signatureBounds, fragment, signatureDialogShown, 1)
                        composer.l0(onClose)
                    }
                    val closeAction = onClose as Function0
                    // Submit captures six values and is rebuilt when any of the four checks
                    // returns true. The two holders it also captures are created once and keep
                    // their identity.
                    val changedSubmit = composer.h(fragment) or composer.f(signatureErrorMessage) or
                        composer.h(context) or composer.c(screenWidthDp)
                    var onSubmit = composer.O()
                    if (changedSubmit || onSubmit === empty) {
                        val submitAction = kj.p_2(signatureBounds, fragment, signatureErrorMessage, errorState, context, screenWidthDp)
                        composer.l0(submitAction)
                        onSubmit = submitAction
                    }
                    val submitAction = onSubmit as Function0
                    var onClear = composer.O()
                    // Clear and path-change capture only signatureBounds, which is created once,
                    // so they have no change check and are built only when O() returns l1.l_2.a.
                    if (onClear === empty) {
                        onClear = kj.c_2(signatureBounds, 7)
                        composer.l0(onClear)
                    }
                    val clearAction = onClear as Function0
                    var onPathChange = composer.O()
                    if (onPathChange === empty) {
                        onPathChange = ao.g_2(signatureBounds, 15)
                        composer.l0(onPathChange)
                    }
                    // The screen gets the origin and four callbacks. The error message, context
                    // and screen width reach it only through the submit lambda.
                    DrawSignatureScreen.Content(
                        currentOrigin, closeAction, submitAction, clearAction,
                        onPathChange as Function1<Any?, Unit>, composer, 27648
                    )
                } else {
                    composer.U()
                }
                return Unit
            }

            4 -> {
                val type = owner as DrawOrigin
                val composer = p1 as l1.q_2
                val changed = p2 as Int
                if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
                    // Ordinal 0 uses the signature title and 1 the initials title; any other
                    // ordinal throws NoWhenBranchMatchedException.
                    val titleStringRes = when (type.ordinal) {
                        0 -> R.string.sign_doc_draw_signature_title
                        1 -> R.string.sign_doc_draw_initials
                        else -> throw NoWhenBranchMatchedException()
                    }

                    zo.a_2.h(cg.t1_2.a0(composer, titleStringRes), composer, 0)
                } else {
                    composer.U()
                }
                return Unit
            }

            5 -> {
                // Composes the typed-signature screen. Every field shown comes from fragment.o(),
                // which is called again for each read rather than held in one local.
                val fragment = owner as FreeTextSignatureFragment
                val composer = p1 as l1.q_2
                val changed = p2 as Int
                val empty = l1.l_2.a
                if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
                    val inputs = arrayOfNulls<Any>(0)
                    val changedFragment = composer.h(fragment)
                    var canSubmitInit = composer.O()
                    if (changedFragment || canSubmitInit === empty) {
                        // canSubmit is seeded by kj.v_2(fragment, 0), and its initializer is
                        // rebuilt when composer.h returns true for the fragment. The resulting
                        // holder is read by both the click and the text-change lambdas.
                        canSubmitInit = kj.v_2(fragment, 0)
                        composer.l0(canSubmitInit)
                    }
                    val canSubmit = x1.j_2.c(inputs, canSubmitInit as Function0, composer, 0) as l1.u0_2
                    // Ordinals 0, 1 and 2 pick the signature, initials and free-text messages; any
                    // other ordinal throws the value returned by d1.h2_2.p.
                    val signatureErrorMessage = when (fragment.o().c.ordinal) {
                        0 -> d1.h2_2.k(composer, -1542508116, R.string.sign_doc_signature_error_message, composer, false)
                        1 -> d1.h2_2.k(composer, -1542504565, R.string.sign_doc_initials_error_message, composer, false)
                        2 -> d1.h2_2.k(composer, -1542501013, R.string.sign_doc_freetext_error_message, composer, false)
                        else -> throw d1.h2_2.p(-1542510171, composer, false)
                    }
                    // The maximum-characters message is formatted with fragment.o().b as its only
                    // argument, so a limit of 50 inserts 50 into the resource text.
                    val maxError = cg.t1_2.Z(
                        R.string.writting_view_maximum_chars_error_banner, arrayOf<Any?>(fragment.o().b), composer
                    )

                    Objects.toString(fragment.o().c)
                    val typedText = fragment.o().a
                    val currentMaxChars = fragment.o().b
                    val changedConfirm = composer.h(fragment)
                    var confirmButtonEnabled = composer.O()
                    if (changedConfirm || confirmButtonEnabled === empty) {
                        confirmButtonEnabled = kj.v_2(fragment, 1)
                        composer.l0(confirmButtonEnabled)
                    }
                    val confirmAction = confirmButtonEnabled as Function0
                    // The confirm-click lambda captures the fragment, both messages and canSubmit,
                    // and is rebuilt when any of the four checks returns true.
                    val changedClick = composer.f(canSubmit) or composer.h(fragment) or
                        composer.f(maxError) or composer.f(signatureErrorMessage)
                    var onConfirmButtonClick = composer.O()
                    if (changedClick || onConfirmButtonClick === empty) {
                        val clickAction = a0.h0_2(fragment, maxError, signatureErrorMessage, canSubmit, 10)
                        composer.l0(clickAction)
                        onConfirmButtonClick = clickAction
                    }
                    val clickAction = onConfirmButtonClick as Function0
                    val changedText = composer.f(canSubmit)
                    var onTextChange = composer.O()
                    // The text-change lambda captures only canSubmit and is rebuilt only when that
                    // holder's check returns true.
                    if (changedText || onTextChange === empty) {
                        onTextChange = ao.g_2(canSubmit, 18)
                        composer.l0(onTextChange)
                    }

                    kj.a_2.a(
                        confirmAction, clickAction, onTextChange as Function1<Any?, Unit>, fragment.o().c,
                        fragment.o().a, fragment.o().b, composer, 0
                    )
                } else {
                    composer.U()
                }
                return Unit
            }

            6 -> {
                val type = owner as TypeOrigin
                val composer = p1 as l1.q_2
                val changed = p2 as Int
                if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
                    // Ordinals 0, 1 and 2 give the signature, initials and add-text titles; any
                    // other ordinal throws NoWhenBranchMatchedException.
                    val titleStringRes = when (type.ordinal) {
                        0 -> R.string.sign_doc_type_signature
                        1 -> R.string.sign_doc_type_initials
                        2 -> R.string.sign_doc_add_text
                        else -> throw NoWhenBranchMatchedException()
                    }

                    zo.a_2.h(cg.t1_2.a0(composer, titleStringRes), composer, 0)
                } else {
                    composer.U()
                }
                return Unit
            }

            7 -> {
                val origin = owner as UploadOrigin
                val composer = p1 as l1.q_2
                val changed = p2 as Int
                if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
                    // Ordinals 0 and 1 share the take-a-photo title and 2 and 3 share the
                    // upload-image title; any higher ordinal throws NoWhenBranchMatchedException.
                    val titleStringRes = when (origin.ordinal) {
                        0, 1 -> R.string.sign_doc_take_a_photo
                        2, 3 -> R.string.doc_sign_upload_image
                        else -> throw NoWhenBranchMatchedException()
                    }

                    zo.a_2.h(cg.t1_2.a0(composer, titleStringRes), composer, 0)
                } else {
                    composer.U()
                }
                return Unit
            }

            8 -> {
                // Folds over context elements, comparing each one with the element stored under
                // the same key in fragment.b. p1 is the running count and p2 the current element,
                // and the Int returned becomes the next count.
                val fragment = owner as SafeCollector<*>
                var count = p1 as Int
                val element = p2 as us.e_2
                val key = element.key

                // previousCompletion is whatever fragment.b holds for this key, or null when it
                // holds nothing.
                val previousCompletion = fragment.b.get(key)
                // The element under gw.y0_2.a gets a stricter test: it is unwrapped before
                // comparing, and a mismatch throws instead of changing the count.
                if (key === gw.y0_2.a) {
                    val previousJob = previousCompletion as gw.z0_2?
                    var unwrappedJob = element as gw.z0_2?
                    var completion: Any? = null
                    // Walks up the parents of scope coroutines until a non-scope job is found.
                    while (unwrappedJob != null) {
                        // The walk also stops on reaching the stored element itself. A missing
                        // parent handle makes the loop end with completion still null.
                        if (unwrappedJob === previousJob || unwrappedJob !is lw.p_2) {
                            completion = unwrappedJob
                            break
                        }
                        val parentHandle = kotlinx.coroutines.d_2.b.get(unwrappedJob) as gw.n_2?
                        unwrappedJob = parentHandle?.parent
                    }

                    // error throws IllegalStateException whenever the unwrapped element is not the
                    // same instance as the stored one, including when exactly one of them is null.
                    if (completion !== previousJob) {
                        error(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                completion + ", expected child of " + previousJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }

                    // The count grows only when an element was stored. When both are null the
                    // check above passes and the count is returned unchanged.
                    if (previousJob != null) {
                        count++
                    }
                } else if (element !== previousCompletion) {
                    // A different instance under any other key sets the count to Int.MIN_VALUE.
                    // Later elements add one each, so the result stays negative; for example,
                    // MIN_VALUE plus 5 is still far below zero.
                    count = Int.MIN_VALUE
                } else {
                    // The same instance under a key other than gw.y0_2.a adds one match.
                    count++
                }
                return count
            }

            9 -> {
                // Splits the width into three sizes and lets fragment.a fill in their positions;
                // qa.l_2 bundles both arrays as the result.
                val fragment = owner as androidx.compose.ui.Modifier
                val density = p1 as w3.c_2
                val constraints = p2 as w3.a_2

                // An unbounded width is reported through h0.a_2.a with the grid message before the
                // width is read again for the split.
                if (w3.a_2.h(constraints.a) == Int.MAX_VALUE) {
                    h0.a_2.a("LazyVerticalGrid's width should be bound by parent.")
                }
                val availableSpace = w3.a_2.h(constraints.a)

                val horizontalPaddingInPx = density.f0(fragment.spacing)
                // The value from density.f0 is doubled, so 10 gives 20.
                val horizontalPaddingContribution =
                    horizontalPaddingInPx * 2

                val childrenSpace = availableSpace - horizontalPaddingContribution
                // Worked example: an availableSpace of 1000 and 10 from f0 leave 980. 980 / 3 is
                // 326 with remainder 2, so the first two sizes get one extra each and the sizes
                // are 327, 327 and 326, summing back to 980.
                val baseSize = childrenSpace / 3
                val remainder = childrenSpace % 3

                val size: IntArray = (0 until 3).map { index ->
                    baseSize + if (index < remainder) 1 else 0
                }.toIntArray()

                // position starts as three zeros and is written by fragment.a, which receives the
                // full availableSpace, the sizes and a fixed LayoutDirection.Ltr.
                val position = IntArray(size.size)

                fragment.a(
                    density,
                    availableSpace,
                    size,
                    LayoutDirection.Ltr,
                    position
                )

                return qa.l_2(size, position)
            }

            10 -> {
                // Tests p2 against three type checks that are independent, not else-if, so an
                // object matching several types takes each matching action; p1 is not used.
                val fragment = owner as t1.g_2

                if (p2 is l1.k) {
                    var scopeSet = fragment.h
                    // fragment.h is created with x.g0_2 for the first l1.k value and then kept, so
                    // later values are added through k to the same set.
                    if (scopeSet == null) {
                        scopeSet = x.g0_2()
                        fragment.h = scopeSet
                    }

                    scopeSet.k(p2)
                    fragment.f.b(p2)
                }

                if (p2 is l1.j1_2) {
                    fragment.e(p2)
                }

                if (p2 is l1.e1) {
                    p2.e()
                }
                return Unit
            }

            11 -> {
                // Records changed values into fragment.h while holding the lock on fragment.c,
                // then resumes any pending work after the lock is released.
                val fragment = owner as androidx.compose.runtime.i_2
                val set = p1 as Set<*>

                var workToDo: Any? = null
                synchronized(fragment.c) {
                    // Nothing is recorded and nothing is resumed while the state comes before Idle
                    // in the Recomposer.State enum order.
                    if ((fragment.u_2.value as Recomposer.State) >= Recomposer.State.Idle) {
                        val invalidScope = fragment.h

                        // A set of this type is scanned through its backing arrays. values holds
                        // eight control bytes per Long and list holds the entries, so group i,
                        // byte j maps to list index 8i + j; for example, group 2, byte 3 is index
                        // 19.
                        if (set is androidx.compose.runtime.collection.a_2<*>) {
                            val list = set.a.b
                            val values = set.a.a
                            // end is the last group scanned. With a values array of size 4, groups
                            // 0, 1 and 2 are visited, and an array smaller than 2 skips the scan
                            // entirely.
                            val end = values.size - 2

                            if (end >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = values[i]
                                    // Each control byte below 0x80 marks an occupied slot.
                                    val bitsForSlots = slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L

                                    // A group whose masked word equals this constant is skipped
                                    // without reading any of its bytes.
                                    if (bitsForSlots != -9187201950435737472L) {
                                        // slotMax is 8 for every group before end and 7 for the
                                        // group at end. With end 2, i = 0 gives (-2).inv() = 1,
                                        // which shifts to 0; i = 2 gives 0.inv() = -1, which
                                        // shifts to 1.
                                        val slotMax = 8 - ((i - end).inv() ushr 31)
                                        for (j in 0 until slotMax) {
                                            if ((slot and 255L) < 128L) {
                                                val value = list[(i shl 3) + j]
                                                // A y1.r value is recorded only when its i(1)
                                                // returns true; any other value is always passed to
                                                // invalidScope.d.
                                                if (value !is y1.r || value.i(1)) {
                                                    invalidScope.d(value)
                                                }
                                            }

                                            // Shifting by 8 moves the next control byte into the
                                            // low bits for the test above.
                                            slot = slot shr 8
                                        }

                                        // Only the group at end reads fewer than eight bytes, so
                                        // the loop stops after that group.
                                        if (slotMax != 8) break
                                    }

                                    if (i == end) break

                                    i += 1
                                }
                            }
                        } else {
                            // Any other Set is iterated directly with the same filter.
                            for (value in set) {
                                if (value is y1.r && !value.i(1)) {
                                    continue
                                }
                                invalidScope.d(value)
                            }
                        }

                        // fragment.y() runs only when the state check passed, and a null result
                        // means nothing is resumed.
                        workToDo = fragment.y()
                    }
                }

                // The resume happens after the synchronized block has ended, so whatever it
                // triggers does not run while fragment.c is held.
                if (workToDo != null) {
                    (workToDo as gw.k<Any?>).resumeWith(Result.success(Unit))
                }
                return Unit
            }

            12 -> {
                // Passes the whole set to fragment.i once if at least one value qualifies, then
                // returns at once; otherwise nothing is passed.
                val fragment: iw.o_2<Any?> = owner as kotlinx.coroutines.channels.a_2<Any?>
                val set = p1 as Set<*>

                // Uses the same group scan as kind 11, but y1.r values are tested with i(4)
                // instead of i(1).
                if (set is androidx.compose.runtime.collection.a_2<*>) {
                    val list = set.a.b
                    val values = set.a.a
                    val end = values.size - 2

                    if (end >= 0) {
                        var i = 0
                        while (true) {
                            var slot = values[i]
                            val bitsForSlots = slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L

                            if (bitsForSlots != -9187201950435737472L) {
                                val slotMax = 8 - ((i - end).inv() ushr 31)
                                for (j in 0 until slotMax) {
                                    if ((slot and 255L) < 128L) {
                                        val value = list[(i shl 3) + j]
                                        if (value !is y1.r || value.i(4)) {
                                            // The argument is the whole input set, not the
                                            // qualifying value, and the early return limits this
                                            // to one call per invocation.
                                            fragment.i(set)
                                            return Unit
                                        }
                                    }

                                    slot = slot shr 8
                                }

                                if (slotMax != 8) break
                            }

                            if (i == end) break
                            i += 1
                        }
                    }
                    return Unit
                }

                // Example: a plain set of three y1.r values whose i(4) all return false gives no
                // call, while adding one value that is not a y1.r gives exactly one.
                for (value in set) {
                    if (value is y1.r && !value.i(4)) {
                        continue
                    }
                    fragment.i(set)
                    return Unit
                }
                return Unit
            }

            13 -> {
                // Collects five view-model flows with su.c_2.Q and renders the privacy screen with
                // confirm and cancel actions.
                val fragment = owner as PrivacyFragment
                val composer = p1 as l1.q_2
                val changed = p2 as Int
                val empty = l1.l_2.a
                if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
                    // Before the flows emit, confirm and loading default to false, the title to
                    // EmptyString, the description to an empty string, and the items to an ln.i_2
                    // built from false and three empty lists.
                    val isConfirmEnabledState = su.c_2.Q(fragment.viewModel.f, false, composer, 48)
                    val isLoadingState = su.c_2.Q(fragment.viewModel.H, false, composer, 48)
                    val titleState = su.c_2.Q(fragment.viewModel.z, EmptyString, composer, 48)
                    val descriptionState = su.c_2.Q(fragment.viewModel.e, "", composer, 48)
                    val noItems = emptyList<Any?>()
                    val mapItemsState = su.c_2.Q(
                        fragment.viewModel.G, ln.i_2(false, noItems, noItems, noItems), composer, 0
                    )
                    val title = titleState.value as IText
                    val description = descriptionState.value as String
                    val mapItems = mapItemsState.value as ln.i_2
                    val isConfirmEnabled = isConfirmEnabledState.value as Boolean
                    val isLoading = isLoadingState.value as Boolean
                    // Both actions come from ln.b_2 with the fragment and differ only by 1 or 2.
                    // Each is rebuilt only when the fragment check returns true or nothing was
                    // stored.
                    val changedConfirm = composer.h(fragment)
                    var onConfirmButtonClick = composer.O()
                    if (changedConfirm || onConfirmButtonClick === empty) {
                        onConfirmButtonClick = ln.b_2(fragment, 1)
                        composer.l0(onConfirmButtonClick)
                    }
                    val confirmAction = onConfirmButtonClick as Function0
                    val changedCancel = composer.h(fragment)
                    var onCancelButtonClick = composer.O()
                    if (changedCancel || onCancelButtonClick === empty) {
                        onCancelButtonClick = ln.b_2(fragment, 2)
                        composer.l0(onCancelButtonClick)
                    }

                    ff.b_2.f(
                        title, description, mapItems, isConfirmEnabled, isLoading, confirmAction,
                        onCancelButtonClick as Function0, composer, 0
                    )
                } else {
                    composer.U()
                }
                return Unit
            }

            14 -> {
                val fragment = owner as TimeOffSummaryOrigin
                val composer = p1 as l1.q_2
                val changed = p2 as Int
                if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
                    // Every origin except REQUEST_FLOW gets the left-arrow navigation icon;
                    // REQUEST_FLOW gets an empty group with its own a0 key.
                    if (fragment != TimeOffSummaryOrigin.REQUEST_FLOW) {
                        composer.a0(14393737)
                        zo.a_2.b(NavigationIconVariant.LeftArrow, 0L, composer, 6)
                        composer.p(false)
                    } else {
                        composer.a0(14495603)
                        composer.p(false)
                    }
                } else {
                    composer.U()
                }
                return Unit
            }

            15 -> {
                val fragment = owner as DocumentsSignSignatureStatusFragment
                val composer = p1 as l1.q_2
                val changed = p2 as Int
                val empty = l1.l_2.a
                if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
                    // The flow is taken from fragment.b.value.d each time this body runs, and the
                    // collected list goes to mj.b_2.a with the back and item-click lambdas.
                    val signatures = androidx.compose.runtime.f_2.b(fragment.b.value.d, composer, 0).value
                    val changedBack = composer.h(fragment)
                    var onBackClick = composer.O()
                    if (changedBack || onBackClick === empty) {
                        onBackClick = mj.c_2(fragment, 1)
                        composer.l0(onBackClick)
                    }
                    val backAction = onBackClick as Function0
                    val changedClick = composer.h(fragment)
                    var onSignatureClick = composer.O()
                    if (changedClick || onSignatureClick === empty) {
                        onSignatureClick = l1.v1_2(fragment, 14)
                        composer.l0(onSignatureClick)
                    }

                    mj.b_2.a(signatures, backAction, onSignatureClick as Function1<Any?, Unit>, composer, 0, 0)
                } else {
                    composer.U()
                }
                return Unit
            }

            16 -> {
                val fragment = owner as ni.c_2
                val composer = p1 as l1.q_2
                val changed = p2 as Int
                val empty = l1.l_2.a
                if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
                    // Both lambdas come from ni.a_2 with the fragment, told apart by 0 and 1, and
                    // are passed to ef.b_2.a in that order.
                    val changedFirst = composer.h(fragment)
                    var firstAction = composer.O()
                    if (changedFirst || firstAction === empty) {
                        firstAction = ni.a_2(fragment, 0)
                        composer.l0(firstAction)
                    }
                    val addSubmitLambda = firstAction as Function1<Any?, Unit>
                    val changedSecond = composer.h(fragment)
                    var secondAction = composer.O()
                    if (changedSecond || secondAction === empty) {
                        secondAction = ni.a_2(fragment, 1)
                        composer.l0(secondAction)
                    }

                    ef.b_2.a(addSubmitLambda, secondAction as Function1<Any?, Unit>, composer, 0)
                } else {
                    composer.U()
                }
                return Unit
            }

            17 -> {
                val fragment = owner as TrackingFragment
                val composer = p1 as l1.q_2
                val changed = p2 as Int
                if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
                    // Before the flows emit, the screen shows not loading and an empty tracking
                    // code.
                    val loadingState = su.c_2.Q(fragment.viewModel.e, false, composer, 48)
                    val trackingCode = su.c_2.Q(fragment.viewModel.d, "", composer, 48).value as String
                    val loading = loadingState.value as Boolean
                    val empty = l1.l_2.a
                    val changedNeutral = composer.h(fragment)
                    var onNeutralButtonClick = composer.O()
                    if (changedNeutral || onNeutralButtonClick === empty) {
                        // The neutral action is a Function1 from nn.c_2; the web, copy and app
                        // actions are Function0 values from nn.b_2 with 1, 2 and 3.
                        onNeutralButtonClick = nn.c_2(fragment, 3)
                        composer.l0(onNeutralButtonClick)
                    }
                    val neutralAction = onNeutralButtonClick as Function1<Any?, Unit>
                    val changedWeb = composer.h(fragment)
                    var onWebButtonClick = composer.O()
                    if (changedWeb || onWebButtonClick === empty) {
                        onWebButtonClick = nn.b_2(fragment, 1)
                        composer.l0(onWebButtonClick)
                    }
                    val webAction = onWebButtonClick as Function0
                    val changedCopy = composer.h(fragment)
                    var onCopyClipboardClick = composer.O()
                    if (changedCopy || onCopyClipboardClick === empty) {
                        onCopyClipboardClick = nn.b_2(fragment, 2)
                        composer.l0(onCopyClipboardClick)
                    }
                    val copyAction = onCopyClipboardClick as Function0
                    val changedApp = composer.h(fragment)
                    var onAppButtonClick = composer.O()
                    if (changedApp || onAppButtonClick === empty) {
                        onAppButtonClick = nn.b_2(fragment, 3)
                        composer.l0(onAppButtonClick)
                    }

                    nn.a_2.a(
                        trackingCode, loading, neutralAction, webAction, copyAction, onAppButtonClick as Function0,
                        composer, 0, 0
                    )
                } else {
                    composer.U()
                }
                return Unit
            }

            18 -> {
                // Not a composable body: p1 is optional break data and p2 the edit-mode flag. The
                // break length goes to the listener's view model, and two fields of fragment.f are
                // updated.
                val fragment = owner as TimesheetEditBreakView
                val breakData = p1 as po.a_2?
                val isEditMode = p2 as Boolean

                TimesheetEditBreakView.x
                // A custom break needs all three: data present, its d flag true and its a field
                // equal to 5; null data gives false.
                val isForACustomBreak = breakData != null && breakData.d && breakData.a == 5
                // Null data gives a zero duration, so the view model then receives 0 seconds.
                val duration = if (breakData != null) breakData.c else Duration.ofMinutes(0L)
                val listener = fragment.d
                val localData = fragment.f

                // Without a listener the view model is left alone, but the two fields below are
                // still updated.
                if (listener != null) {
                    val viewModel = (listener as no.g_2).a.viewModel
                    // The duration is stored as whole seconds in an Int before viewModel.a() is
                    // called, so a() sees the new value; for example, a 90-minute break stores
                    // 5400.
                    viewModel.D = duration!!.seconds.toInt()
                    viewModel.a()
                }

                // z receives the custom-break result and s the edit-mode flag. This branch then
                // reaches the Unit return after the when.
                qa.f_2.d0(localData.z, isForACustomBreak)
                qa.f_2.d0(localData.s, isEditMode)
            }

            19 -> {
                // Passes p1 as a String and p2 as a Bundle to the fragment class's static o, then
                // reaches the Unit return after the when.
                DocumentUploadStepTwoSharedWithFragment.o(
                    owner as DocumentUploadStepTwoSharedWithFragment, p1 as String, p2 as Bundle
                )
            }

            20 -> {
                // Passes the StringText owner, the l1.m_2 from p1 and l1.j_2.D(1); p2 is ignored.
                ef.a_2.e(owner as StringText, p1 as l1.m_2, l1.j_2.D(1))
                return Unit
            }

            21 -> {
                val fragment = owner as TimesheetReminderListFragment
                val position = p1 as Int
                val alarm = p2 as Alarm
                // fragment.a must be non-null here, or !! throws NullPointerException. The work is
                // not done inline: it is posted through binding.t with the fragment, position and
                // alarm captured.
                val binding = fragment.a!!
                (binding as si.w8_2).t.post(c.j_2(fragment, position, alarm, 4))
                return Unit
            }

            22 -> {
                // Same shape as kind 20 with a different owner type; p2 is ignored.
                androidx.compose.foundation.text.c_2.d(
                    owner as androidx.compose.foundation.text.selection.f_2, p1 as l1.m_2, l1.j_2.D(1)
                )
                return Unit
            }

            // Only the a field of p2 is passed to the owner's d; p1 is ignored.
            23 -> {
                (owner as s0.q0_2).d((p2 as g2.b_2).a)
                return Unit
            }

            // Calls a on the owner with p1 and l1.j_2.D(1); p2 is ignored.
            24 -> {
                (owner as androidx.compose.foundation.text.h_2).a(p1 as l1.m_2, l1.j_2.D(1))
                return Unit
            }

            25 -> {
                // Builds the employee profile screen. It collects many view-model values, then
                // emits an optional dialog, an optional upload sheet, and either a loading
                // indicator or the top app bar with its content.
                val fragment = owner as EmployeeProfileFragment
                val composer = p1 as l1.q_2
                val changed = p2 as Int
                if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
                    val updateButtonVisibilityState = androidx.compose.runtime.f_2.b(fragment.viewModel.f, composer, 0)
                    val employeeInformationState = androidx.compose.runtime.f_2.b(fragment.viewModel.x, composer, 0)
                    val employeeFiles = androidx.compose.runtime.f_2.b(fragment.viewModel.y, composer, 0)
                    val employeeNotifications = androidx.compose.runtime.f_2.b(fragment.viewModel.z, composer, 0)
                    val documentsAllowWrite = androidx.compose.runtime.f_2.b(fragment.viewModel.A, composer, 0)
                    val notificationsAllowWrite = androidx.compose.runtime.f_2.b(fragment.viewModel.B, composer, 0)
                    // These two values come from fragment.o() rather than fragment.viewModel; the
                    // rest are read from viewModel directly.
                    val filesAllowWrite = androidx.compose.runtime.f_2.b(fragment.o().G, composer, 0)
                    val viewStatusState = androidx.compose.runtime.f_2.b(fragment.o().H, composer, 0)
                    val devices = androidx.compose.runtime.f_2.b(fragment.viewModel.D, composer, 0)
                    val device = androidx.compose.runtime.f_2.b(fragment.viewModel.E, composer, 0)
                    val shouldAskForAssigningDevice = androidx.compose.runtime.f_2.b(fragment.viewModel.F, composer, 0)
                    // Only the loading flag uses su.c_2.Q, with true as its default, so the
                    // loading branch is composed until the flow supplies another value.
                    val isLoading = su.c_2.Q(fragment.viewModel.H, true, composer, 48)
                    val uploadOptions = androidx.compose.runtime.f_2.b(fragment.viewModel.I, composer, 0)
                    val pendingDialog = androidx.compose.runtime.f_2.b(fragment.viewModel.K, composer, 0)

                    val inputs = arrayOfNulls<Any>(0)
                    var sheetInit = composer.O()
                    val empty = l1.l_2.a
                    // The initializer ln.l_2(14) is built once. The holder it produces is shared
                    // by the sheet action, the dismiss lambda and the content lambda given to the
                    // app bar.
                    if (sheetInit === empty) {
                        sheetInit = ln.l_2(14)
                        composer.l0(sheetInit)
                    }
                    val showUploadSheet = x1.j_2.c(inputs, sheetInit as Function0, composer, 48) as l1.u0_2

                    // A null pending dialog composes an empty group; otherwise the dialog is shown
                    // with a ProfileEventHandler bound to the fragment.
                    val dialog = pendingDialog.value as qp.g_2?
                    if (dialog == null) {
                        composer.a0(1787725064)
                        composer.p(false)
                    } else {
                        composer.a0(1787725065)
                        // This kind takes the context from the fragment, not from LocalContext as
                        // kinds 3 and the final branch do.
                        val context = fragment.requireContext()
                        val changedFragment = composer.h(fragment)
                        var onDialogAction = composer.O()
                        if (changedFragment || onDialogAction === empty) {
                            onDialogAction = ProfileEventHandler(fragment)
                            composer.l0(onDialogAction)
                        }
                        jy.c_2.a(dialog, onDialogAction as Function1<Any?, Unit>, context, composer, 0)
                        composer.p(false)
                    }

                    // The sheet is checked independently of the dialog and of loading, so it can
                    // be composed next to the loading indicator.
                    if (showUploadSheet.value as Boolean) {
                        composer.a0(1788412893)
                        val sheetState = mp.a_2(
                            cg.t1_2.a0(composer, R.string.upload_attachment_modal_title), uploadOptions.value
                        )
                        val sheetOptions = qa.c_2(13)
                        // The sheet action captures the fragment and the flag and is rebuilt when
                        // either check returns true; the dismiss lambda captures only the flag.
                        val changedSheet = composer.h(fragment) or composer.f(showUploadSheet)
                        var onSheetAction = composer.O()
                        if (changedSheet || onSheetAction === empty) {
                            onSheetAction = l1.g1_2(29, fragment, showUploadSheet)
                            composer.l0(onSheetAction)
                        }
                        val sheetAction = onSheetAction as Function1<Any?, Unit>
                        val changedDismiss = composer.f(showUploadSheet)
                        var onDismissRequest = composer.O()
                        if (changedDismiss || onDismissRequest === empty) {
                            onDismissRequest = kj.c_2(showUploadSheet, 24)
                            composer.l0(onDismissRequest)
                        }
                        val dismissLambda = onDismissRequest as Function0
                        jy.c_2.k(sheetState, sheetOptions, mp.b_2(dismissLambda, sheetAction), composer, 0)
                        composer.p(false)
                    } else {
                        composer.a0(1789895716)
                        composer.p(false)
                    }

                    // While loading is true, only the indicator from bw.d_2.h is emitted in place
                    // of the app bar; its modifier combines i0.k2_2.c with i0.k2_2.l and 64f.
                    if (isLoading.value as Boolean) {
                        composer.a0(1789926561)
                        bw.d_2.h(a1.m_2(i0.k2_2.c, i0.k2_2.l(a2.m_2.a, 64f)), composer, 0)
                        composer.p(false)
                    } else {
                        composer.a0(1790059675)
                        val topAppBarContent = t1.b_2.c(
                            -1817535085, pl.q_2(2, updateButtonVisibilityState, employeeInformationState), composer
                        )
                        val appBarColor = jy.c_2.L(composer).O
                        val changedFragment = composer.h(fragment)
                        var onNavigationClick = composer.O()
                        if (changedFragment || onNavigationClick === empty) {
                            onNavigationClick = sj.a_2(fragment, 2)
                            composer.l0(onNavigationClick)
                        }
                        // The content lambda captures thirteen values, among them the same
                        // showUploadSheet holder checked above, so any change made to that holder
                        // inside it is seen by that check on the next run.
                        zo.a_2.f(
                            topAppBarContent, false, 0.0f, appBarColor, null, false, false, null, false,
                            onNavigationClick as Function0, null, null, null,
                            t1.b_2.c(
                                2042610862,
                                en.c_2(
                                    showUploadSheet, fragment, devices, device, updateButtonVisibilityState,
                                    employeeNotifications, viewStatusState, notificationsAllowWrite, filesAllowWrite,
                                    shouldAskForAssigningDevice, employeeInformationState, documentsAllowWrite,
                                    employeeFiles
                                ), composer
                            ),
                            composer, 14155782, 24576, 15158
                        )
                        composer.p(false)
                    }
                } else {
                    composer.U()
                }
                return Unit
            }

            26 -> {
                // Shows the payslip breakdown detail read from fragment.b.value.I, or calls
                // jy.c_2.Z(fragment) when the details are null.
                val fragment = owner as BreakdownDetailPayslipFragment
                val composer = p1 as l1.q_2
                val changed = p2 as Int
                if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
                    val details = androidx.compose.runtime.f_2.b(fragment.b.value.I, composer, 0).value as wm.c_2?

                    if (details == null) {
                        // With null details the empty group is closed before jy.c_2.Z(fragment) is
                        // called, so that call happens outside the group but during the same
                        // invocation.
                        composer.a0(696712279)
                        composer.p(false)
                        jy.c_2.Z(fragment)
                    } else {
                        composer.a0(696712280)
                        val changedFragment = composer.h(fragment)
                        var onBackClick = composer.O()
                        if (changedFragment || onBackClick === l1.l_2.a) {
                            // The back lambda comes from sm.a_2 with 1 and is reused until the
                            // fragment check returns true.
                            onBackClick = sm.a_2(fragment, 1)
                            composer.l0(onBackClick)
                        }
                        n6.c_2.a(null, details, onBackClick as Function0, composer, 0)
                        composer.p(false)
                    }
                    // This kind returns inside the if and calls U() after it, which gives the same
                    // result as the else branch used by the other kinds.
                    return Unit
                }
                composer.U()
                return Unit
            }

            27 -> {
                // Lays out the two timesheet buttons: a box padded by 24f holds a row made with
                // i0.k2_2.c and 1.0f, with a 16f spacer between the buttons.
                val fragment = owner as TimesheetsSubmitFragment
                val composer = p1 as l1.q_2
                val changed = p2 as Int
                if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
                    val modifier = a2.m_2.a
                    val paddedModifier = i0.e_2.B(modifier, 24f)
                    // The box node is opened and filled through the same d_2 fields f, e, g, h and
                    // d, in the same order, as the column in kind 1, although the local names here
                    // differ.
                    val rowMeasure = i0.q_2.d(a2.d_2.a, false)
                    val boxHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val updateModifier = androidx.compose.ui.b_2.c(paddedModifier, composer)
                    val setContent = androidx.compose.ui.node.d_2.b

                    composer.e0()
                    if (composer.S) {
                        composer.k(setContent)
                    } else {
                        composer.o0()
                    }
                    val stateListener = androidx.compose.ui.node.d_2.f
                    l1.j_2.A(rowMeasure, stateListener, composer)
                    val setId = androidx.compose.ui.node.d_2.e
                    l1.j_2.A(boxLocals, setId, composer)
                    val close = androidx.compose.ui.node.d_2.g
                    l1.j_2.t(composer, boxHash, close)
                    val setContentConfigTransform = androidx.compose.ui.node.d_2.h
                    l1.j_2.x(composer, setContentConfigTransform)
                    val setContentDescription = androidx.compose.ui.node.d_2.d
                    l1.j_2.A(updateModifier, setContentDescription, composer)

                    val rowModifier = i0.k2_2.c(modifier, 1.0f)
                    val columnMeasure = i0.e2_2.a(i0.k.g, a2.d_2.A, composer, 6)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = androidx.compose.ui.b_2.c(rowModifier, composer)

                    composer.e0()
                    if (composer.S) {
                        composer.k(setContent)
                    } else {
                        composer.o0()
                    }

                    l1.j_2.A(columnMeasure, stateListener, composer)
                    l1.j_2.A(columnLocals, setId, composer)
                    // As with kind 1's row, a0.k0_2.r takes the hash and the g and h fields in one
                    // call.
                    a0.k0_2.r(columnHash, composer, close, composer, setContentConfigTransform)
                    l1.j_2.A(columnModifier, setContentDescription, composer)

                    if (!(1.0f > 0.0)) {
                        j0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Both buttons get an i0.j1_2 built with true and 1.0f, so they receive the
                    // same arguments from the row.
                    val filledTonalButtonColors = i0.j1_2(true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f)
                    val empty = l1.l_2.a
                    val changedCancel = composer.h(fragment)
                    var onCancelDialog = composer.O()
                    if (changedCancel || onCancelDialog === empty) {
                        // SubmitButtonAction with 0 goes to the cancel button and with 1 to the
                        // submit button; each is rebuilt only when the fragment check returns
                        // true.
                        onCancelDialog = SubmitButtonAction(fragment, 0)
                        composer.l0(onCancelDialog)
                    }
                    ap.i_2.b(
                        filledTonalButtonColors, R.string.cancel, null, null, onCancelDialog as Function0, 0L, 0L,
                        composer, 0, 108
                    )

                    // The spacer between the buttons comes from i0.k2_2.p with 16f, emitted
                    // through i0.e_2.g.
                    i0.e_2.g(i0.k2_2.p(modifier, 16f), composer)

                    if (!(1.0f > 0.0)) {
                        j0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val containerColor = i0.j1_2(true, if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f)
                    val submitIconRes: Int? = R.string.timesheet_submit
                    val changedSubmit = composer.h(fragment)
                    var onSubmit = composer.O()
                    if (changedSubmit || onSubmit === empty) {
                        onSubmit = SubmitButtonAction(fragment, 1)
                        composer.l0(onSubmit)
                    }
                    ap.i_2.a(containerColor, submitIconRes, null, null, null, onSubmit as Function0, 0L, composer, 0, 92)

                    // These two p(true) calls close the row and then the box, matching the two
                    // e0() calls above.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.U()
                }
                return Unit
            }

            28 -> {
                val sortType = owner as AnnouncementSortType
                val composer = p1 as l1.q_2
                val changed = p2 as Int
                if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
                    // th.p_2.d receives true for every sort type except NEW_FIRST.
                    th.p_2.d(sortType != AnnouncementSortType.NEW_FIRST, composer, 0)
                } else {
                    composer.U()
                }
                return Unit
            }

            else -> {
                // Handles kind 29 and every other kind not listed above, including negative ones,
                // as the full payslip screen. Null details close the empty group and then call
                // jy.c_2.Z(fragment), the same as kind 26.
                val fragment = owner as FullPayslipFragment
                val composer = p1 as l1.q_2
                val changed = p2 as Int
                if (com.zenvonor.hr.R(changed and 1, (changed and 3) != 2)) {
                    val detailsState = androidx.compose.runtime.f_2.b(fragment.b.value.I, composer, 0)
                    val context = composer.j(LocalContext) as Context
                    val details = detailsState.value as wm.c_2?
                    if (details == null) {
                        composer.a0(-1661658398)
                        composer.p(false)
                        jy.c_2.Z(fragment)
                    } else {
                        composer.a0(-1661658397)
                        val changedFragment = composer.h(fragment)
                        var onBackClick = composer.O()
                        if (changedFragment || onBackClick === l1.l_2.a) {
                            // The back lambda is tm.a_2 with 1 and is rebuilt only when the
                            // fragment check returns true.
                            onBackClick = tm.a_2(fragment, 1)
                            composer.l0(onBackClick)
                        }
                        su.o_2.b(null, details, onBackClick as Function0, composer, 0)
                        composer.p(false)
                    }
                } else {
                    composer.U()
                }
                return Unit
            }
        }

        // Reached only by kinds 18 and 19, whose branches do not return by themselves.
        return Unit
    }
}
