/*
 * Renders one of about thirty composable or layout blocks through a single three-argument invoke,
 * with the block chosen by index, which is fixed when the object is built. Most blocks cast p1 to
 * a scope type, p2 to a composer and p3 to an Int of change bits. They then test those bits, emit
 * nodes, text or images through the composer and return qs.q_2.a. Indices 14 and 15 instead
 * measure one child and return the layout result, 19 returns a Modifier, and 7 passes all three
 * arguments to a library singleton. Any index not matched, including negative ones, runs the else
 * block rather than failing.
 */
package app.cookies

import androidx.compose.ui.graphics.Color
import app.compose.lambdas.t0_2
import app.compose.lambdas.u0_2
import cg.t1_2
import coil3.compose.`ComposableSingletons$SubcomposeAsyncImageKt`
import coil3.compose.SubcomposeAsyncImageScope
import com.zenvonor.hr.R
import components.CommonComponents
import app.ui.a5_2
import app.ui.f1
import app.ui.f3_2
import app.ui.h3_2
import app.ui.k1_2
import app.layout.h2_2
import app.layout.k2_2
import app.compose3.i5_2
import theme.ThemeColors

/**
 * Composable content for list items, text buttons and layout modifiers of several screens.
 * The block that runs is chosen by [index].
 */
class ItemContentRenderer(@JvmField val index: Int) : et.m_2 {

	/**
	 * The signature carries Any? everywhere, so each branch casts p1, p2 and p3 itself. If a
	 * caller's arguments don't match the index, the first cast in that branch throws
	 * ClassCastException before anything is emitted.
	 */
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		return when (index) {
			0 -> {
				val itemScope = p1 as k0.b_2
				val composer = p2 as l1.m_2
				val changed = p3 as Int
				// Only bits 0x01 and 0x10 of changed count here. For changed = 16 the masked value
				// is 16 and parametersChanged is false, while changed = 17 or 0 gives true. flags
				// keeps just the lowest bit, and both values go to R, whose result picks between
				// the body and the else branch.
				val parametersChanged = (changed and 0x11) != 16
				val flags = changed and 1
				val composerImpl = composer as l1.q_2
				if (com.zenvonor.hr.R(flags, parametersChanged)) {
					val center = a2.d_2.e
					val modifier = a2.m_2.a
					val verticalPadding = 32f
					val paddedModifier =
						i0.e_2.F(k2_2.c(modifier, 1.0f), 0.0f, verticalPadding, 0.0f, verticalPadding, 5)
					val boxPolicy = i0.q_2.d(center, false)
					// The policy, key hash, local map and modifier are all computed before the e0
					// call, so the setter sequence after it only applies values that are already
					// ready.
					val keyHash = composerImpl.T.hashCode()
					val localMap = composerImpl.l()
					val boxModifier = androidx.compose.ui.b_2.c(paddedModifier, composerImpl)
					val factory = androidx.compose.ui.node.d_2.b
					// Emit the outer box node: create or reuse it, then set policy, locals, key hash and modifier
					composerImpl.e0()
					// S picks between k(factory) and o0(). Exactly one of them runs, and the
					// setter calls after the branch run in both cases.
					if (composerImpl.S) {
						composerImpl.k(factory)
					} else {
						composerImpl.o0()
					}
					val setMeasurePolicy = androidx.compose.ui.node.d_2.f
					l1.j_2.A(boxPolicy, setMeasurePolicy, composerImpl)
					val setLocals = androidx.compose.ui.node.d_2.e
					l1.j_2.A(localMap, setLocals, composerImpl)
					val setKeyHash = androidx.compose.ui.node.d_2.g
					l1.j_2.t(composerImpl, keyHash, setKeyHash)
					val reuseNode = androidx.compose.ui.node.d_2.h
					l1.j_2.x(composerImpl, reuseNode)
					val setModifier = androidx.compose.ui.node.d_2.d
					l1.j_2.A(boxModifier, setModifier, composerImpl)
					// The column's policy, hash, locals and modifier are gathered only after the
					// box setters finish, and its e0 call comes while the box is still open. That
					// order is what nests the column inside the box.
					val fullWidth = k2_2.c(modifier, 1.0f)
					val columnPolicy = i0.x_2.a(i0.k.e, a2.d_2.E, composerImpl, 54)
					val columnKeyHash = composerImpl.T.hashCode()
					val columnLocalMap = composerImpl.l()
					val columnModifier = androidx.compose.ui.b_2.c(fullWidth, composerImpl)
					// Emit the inner column node
					composerImpl.e0()
					if (composerImpl.S) {
						composerImpl.k(factory)
					} else {
						composerImpl.o0()
					}
					l1.j_2.A(columnPolicy, setMeasurePolicy, composerImpl)
					l1.j_2.A(columnLocalMap, setLocals, composerImpl)
					// This one call takes the place of the separate l1.j_2.t and l1.j_2.x calls
					// used for the box, and it receives the column's key hash, the composer twice
					// and both setter references.
					a0.k0_2.r(columnKeyHash, composerImpl, setKeyHash, composerImpl, reuseNode)
					l1.j_2.A(columnModifier, setModifier, composerImpl)
					// The drawable has an empty content description, a 60f modifier from k2_2.l
					// and Color.k_2. The flags argument ORs the painter class's $stable value with
					// 0xdb0.
					f1.a(
						bw.d_2.M(R.drawable.ic_add_expense, composerImpl, 0), "", k2_2.l(modifier, 60f), Color.k_2,
						composerImpl, androidx.compose.ui.graphics.painter.a_2.`$stable` or 0xdb0, 0
					)
					// The first argument comes from p6.x_2.f, which receives the modifier, 16f and
					// the footer string id. The second is the required-info string.
					CommonComponents.HeadingRow(
						p6.x_2.f(modifier, 16f, composerImpl, R.string.expense_footer_add, composerImpl),
						t1_2.a0(composerImpl, R.string.expense_create_required_info), null, null, composerImpl, 0
					)
					// These two p(true) calls pair one-to-one with the two e0 calls above. Every
					// single-node block below has exactly one e0 and one p(true).
					composerImpl.p(true)
					composerImpl.p(true)
				} else {
					composerImpl.U()
				}
				qs.q_2.a
			}
			1 -> {
				val itemScope = p1 as k0.b_2
				val composer = p2 as l1.m_2
				val changed = p3 as Int
				val parametersChanged = (changed and 0x11) != 16
				val flags = changed and 1
				val composerImpl = composer as l1.q_2
				if (com.zenvonor.hr.R(flags, parametersChanged)) {
					// The theme background and shape h2.p0_2.a are applied by c0.f_2.g first, and
					// the padding values 24, 16, 0 and 8 are then applied to that result. Swapping
					// the two steps would change which area the background covers.
					val background = ThemeColors.current(composerImpl).sectionHeaderBackground
					val shape = h2.p0_2.a
					val modifier = a2.m_2.a
					val paddedModifier = i0.e_2.F(c0.f_2.g(modifier, background, shape), 24f, 16f, 0.0f, 8f, 4)
					val boxPolicy = i0.q_2.d(a2.d_2.a, false)
					val keyHash = composerImpl.T.hashCode()
					val localMap = composerImpl.l()
					val boxModifier = androidx.compose.ui.b_2.c(paddedModifier, composerImpl)
					val factory = androidx.compose.ui.node.d_2.b
					composerImpl.e0()
					if (composerImpl.S) {
						composerImpl.k(factory)
					} else {
						composerImpl.o0()
					}
					l1.j_2.A(boxPolicy, androidx.compose.ui.node.d_2.f, composerImpl)
					l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, composerImpl)
					l1.j_2.t(composerImpl, keyHash, androidx.compose.ui.node.d_2.g)
					l1.j_2.x(composerImpl, androidx.compose.ui.node.d_2.h)
					l1.j_2.A(boxModifier, androidx.compose.ui.node.d_2.d, composerImpl)
					val title = t1_2.a0(composerImpl, R.string.expenses_optinal_title)
					// The style starts from k1_2.b(composerImpl).j and puts in the theme
					// textColor. It is passed as the last style argument of a5_2.b below.
					val textStyle = j3.p0_2.a(
						k1_2.b(composerImpl).j,
						ThemeColors.current(composerImpl).textColor,
						0L,
						n3.r.d,
						null,
						0L,
						0,
						0L,
						null,
						null,
						16777210
					)
					// The title fills the width through k2_2.c(modifier, 1.0f), and the flags
					// value is 48. Index 3 instead passes a null modifier with flags 0.
					a5_2.b(
						title, k2_2.c(modifier, 1.0f), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle,
						composerImpl, 48, 0, 65532
					)
					composerImpl.p(true)
				} else {
					composerImpl.U()
				}
				qs.q_2.a
			}
			2 -> {
				val itemScope = p1 as k0.b_2
				val composer = p2 as l1.m_2
				val changed = p3 as Int
				val parametersChanged = (changed and 0x11) != 16
				val flags = changed and 1
				val composerImpl = composer as l1.q_2
				if (com.zenvonor.hr.R(flags, parametersChanged)) {
					// Every optional argument of d1.c0_2.d is null or zero here. Indices 4, 6, 12,
					// 20 and 23 repeat this body exactly, so a change meant for all of them has to
					// be made in each one.
					d1.c0_2.d(null, 0L, 0.0f, 0.0f, composerImpl, 0, 15)
				} else {
					composerImpl.U()
				}
				qs.q_2.a
			}
			3 -> {
				val itemScope = p1 as k0.b_2
				val composer = p2 as l1.m_2
				val changed = p3 as Int
				val parametersChanged = (changed and 0x11) != 16
				val flags = changed and 1
				val composerImpl = composer as l1.q_2
				if (com.zenvonor.hr.R(flags, parametersChanged)) {
					// The modifier is built inside out: full width first, then the theme section
					// background with shape h2.p0_2.a, then padding of 24 at the start and 16
					// above and below.
					val verticalPadding = 16f
					val paddedModifier = i0.e_2.F(
						c0.f_2.g(
							k2_2.c(a2.m_2.a, 1.0f),
							ThemeColors.current(composerImpl).sectionHeaderBackground,
							h2.p0_2.a
						),
						24f,
						verticalPadding,
						0.0f,
						verticalPadding,
						4
					)
					val boxPolicy = i0.q_2.d(a2.d_2.a, false)
					val keyHash = composerImpl.T.hashCode()
					val localMap = composerImpl.l()
					val boxModifier = androidx.compose.ui.b_2.c(paddedModifier, composerImpl)
					val factory = androidx.compose.ui.node.d_2.b
					composerImpl.e0()
					if (composerImpl.S) {
						composerImpl.k(factory)
					} else {
						composerImpl.o0()
					}
					l1.j_2.A(boxPolicy, androidx.compose.ui.node.d_2.f, composerImpl)
					l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, composerImpl)
					l1.j_2.t(composerImpl, keyHash, androidx.compose.ui.node.d_2.g)
					l1.j_2.x(composerImpl, androidx.compose.ui.node.d_2.h)
					l1.j_2.A(boxModifier, androidx.compose.ui.node.d_2.d, composerImpl)
					// The all-currencies label uses the theme neutralColor rather than textColor.
					// With a null modifier it takes only the width its text needs.
					a5_2.b(
						t1_2.a0(composerImpl, R.string.all_currencies),
						null,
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
						j3.p0_2.a(
							k1_2.b(composerImpl).j,
							ThemeColors.current(composerImpl).neutralColor,
							0L,
							n3.r.d,
							null,
							0L,
							0,
							0L,
							null,
							null,
							16777210
						),
						composerImpl,
						0,
						0,
						65534
					)
					composerImpl.p(true)
				} else {
					composerImpl.U()
				}
				qs.q_2.a
			}
			4 -> {
				val itemScope = p1 as k0.b_2
				val composer = p2 as l1.m_2
				val changed = p3 as Int
				val parametersChanged = (changed and 0x11) != 16
				val flags = changed and 1
				val composerImpl = composer as l1.q_2
				if (com.zenvonor.hr.R(flags, parametersChanged)) {
					d1.c0_2.d(null, 0L, 0.0f, 0.0f, composerImpl, 0, 15)
				} else {
					composerImpl.U()
				}
				qs.q_2.a
			}
			5 -> {
				val itemScope = p1 as k0.b_2
				val composer = p2 as l1.m_2
				val changed = p3 as Int
				val parametersChanged = (changed and 0x11) != 16
				val flags = changed and 1
				val composerImpl = composer as l1.q_2
				if (com.zenvonor.hr.R(flags, parametersChanged)) {
					// One call with a 16f modifier from k2_2.d on the empty modifier. Indices 21
					// and 22 share this body.
					i0.e_2.g(k2_2.d(a2.m_2.a, 16f), composerImpl)
				} else {
					composerImpl.U()
				}
				qs.q_2.a
			}
			6 -> {
				val itemScope = p1 as k0.b_2
				val composer = p2 as l1.m_2
				val changed = p3 as Int
				val parametersChanged = (changed and 0x11) != 16
				val flags = changed and 1
				val composerImpl = composer as l1.q_2
				if (com.zenvonor.hr.R(flags, parametersChanged)) {
					d1.c0_2.d(null, 0L, 0.0f, 0.0f, composerImpl, 0, 15)
				} else {
					composerImpl.U()
				}
				qs.q_2.a
			}
			7 -> {
				`ComposableSingletons$SubcomposeAsyncImageKt`.a(
					p1 as SubcomposeAsyncImageScope,
					p2 as l1.m_2,
					p3 as Int
				)
			}
			8 -> {
				val indicator = p1 as d0.c_2
				val composer = p2 as l1.m_2
				var changed = p3 as Int
				// The two change bits for the indicator are filled in only when neither bit 2 nor
				// bit 4 is already set. For changed = 16, a true f(indicator) gives 20, and 20 and
				// 0x13 is 16, so parametersChanged is true. A false result gives 18, which matches
				// 18 and makes it false.
				if ((changed and 6) == 0) {
					changed = changed or (if ((composer as l1.q_2).f(indicator)) 4 else 2)
				}
				val parametersChanged = (changed and 0x13) != 18
				val flags = changed and 1
				val composerImpl = composer as l1.q_2
				if (com.zenvonor.hr.R(flags, parametersChanged)) {
					// The painted colour is indicator.c, so it is read on every run of the body.
					// The modifier chain is built inside out from i0.e_2.D, full width and
					// d0.f_2.k before the background is added.
					i0.q_2.a(
						c0.f_2.g(
							k2_2.d(k2_2.c(i0.e_2.D(a2.m_2.a, 0.0f, d0.f_2.l, 1), 1.0f), d0.f_2.k),
							indicator.c,
							h2.p0_2.a
						),
						composerImpl,
						0
					)
				} else {
					composerImpl.U()
				}
				qs.q_2.a
			}
			9 -> {
				val scope = p1 as f3_2
				val composer = p2 as l1.m_2
				var changed = p3 as Int
				if ((changed and 6) == 0) {
					changed = changed or (if ((composer as l1.q_2).f(scope)) 4 else 2)
				}
				val parametersChanged = (changed and 0x13) != 18
				val flags = changed and 1
				val composerImpl = composer as l1.q_2
				if (com.zenvonor.hr.R(flags, parametersChanged)) {
					// changed and 0xe keeps only bits 1 to 3, the ones set just above for scope.
					// For changed = 20 it forwards 4. Index 10 has exactly this body.
					androidx.compose.material.b_2.c(scope, null, null, composerImpl, changed and 0xe)
				} else {
					composerImpl.U()
				}
				qs.q_2.a
			}
			10 -> {
				val scope = p1 as f3_2
				val composer = p2 as l1.m_2
				var changed = p3 as Int
				if ((changed and 6) == 0) {
					changed = changed or (if ((composer as l1.q_2).f(scope)) 4 else 2)
				}
				val parametersChanged = (changed and 0x13) != 18
				val flags = changed and 1
				val composerImpl = composer as l1.q_2
				if (com.zenvonor.hr.R(flags, parametersChanged)) {
					androidx.compose.material.b_2.c(scope, null, null, composerImpl, changed and 0xe)
				} else {
					composerImpl.U()
				}
				qs.q_2.a
			}
			11 -> {
				// The first argument can only be null here
				if (p1 != null) {
					throw ClassCastException()
				}
				val composer = p2 as l1.m_2
				var changed = p3 as Int
				if ((changed and 6) == 0) {
					// When bit 8 of changed is clear, f(null) picks the added bit, otherwise
					// h(null) does. In both cases 4 is ORed in on true and 2 on false, as in
					// indices 8 to 10.
					changed = changed or (if (if ((changed and 8) == 0) (composer as l1.q_2).f(null) else (composer as l1.q_2).h(null)) 4 else 2)
				}
				val parametersChanged = (changed and 0x13) != 18
				val flags = changed and 1
				val composerImpl = composer as l1.q_2
				if (com.zenvonor.hr.R(flags, parametersChanged)) {
					// Both leading arguments are null and the numeric ones are zero. Only the low
					// change bits are forwarded.
					h3_2.a(null, null, 0L, 0L, 0L, 0.0f, composerImpl, changed and 0xe)
				} else {
					composerImpl.U()
				}
				qs.q_2.a
			}
			12 -> {
				val itemScope = p1 as k0.b_2
				val composer = p2 as l1.m_2
				val changed = p3 as Int
				val parametersChanged = (changed and 0x11) != 16
				val flags = changed and 1
				val composerImpl = composer as l1.q_2
				if (com.zenvonor.hr.R(flags, parametersChanged)) {
					d1.c0_2.d(null, 0L, 0.0f, 0.0f, composerImpl, 0, 15)
				} else {
					composerImpl.U()
				}
				qs.q_2.a
			}
			13 -> {
				val visibilityScope = p1 as z.g_2
				val composer = p2 as l1.m_2
				p3 as Int
				// Index 13 casts p3 but never reads it and has no change-bit test, so the box, the
				// banner and the closing p(true) run on every call.
				val paddedModifier = i0.e_2.B(a2.m_2.a, 20f)
				val boxPolicy = i0.q_2.d(a2.d_2.a, false)
				val composerImpl = composer as l1.q_2
				val keyHash = composerImpl.T.hashCode()
				val localMap = composerImpl.l()
				// From here on the setters receive composer rather than composerImpl. After the
				// cast both names refer to the same object.
				val boxModifier = androidx.compose.ui.b_2.c(paddedModifier, composer)
				val factory = androidx.compose.ui.node.d_2.b
				composerImpl.e0()
				if (composerImpl.S) {
					composerImpl.k(factory)
				} else {
					composerImpl.o0()
				}
				l1.j_2.A(boxPolicy, androidx.compose.ui.node.d_2.f, composer)
				l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, composer)
				l1.j_2.t(composer, keyHash, androidx.compose.ui.node.d_2.g)
				l1.j_2.x(composer, androidx.compose.ui.node.d_2.h)
				l1.j_2.A(boxModifier, androidx.compose.ui.node.d_2.d, composer)
				// The banner uses the expired-document message, Color.e, the theme alertColor and
				// ic_exclamation_white, with 24576 and 9 as its last integer arguments.
				CommonComponents.InfoBanner(
					null,
					t1_2.a0(composer, R.string.sign_doc_detail_expired_message),
					Color.e,
					ThemeColors.current(composer).alertColor,
					R.drawable.ic_exclamation_white,
					24576,
					composer,
					9
				)
				composerImpl.p(true)
				qs.q_2.a
			}
			14 -> {
				val measureScope = p1 as y2.g0_2
				val measurable = p2 as y2.d0_2
				val constraints = p3 as w3.a_2

				// Measures with the constraints offset by twice the padding and reports the width without it
				val paddingPx = measureScope.f0(j1.b_2.a)
				val constraintsValue = constraints.a
				val totalPadding = paddingPx * 2
				val placeable = measurable.H(w3.b_2.i(totalPadding, 0, constraintsValue))
				val height = placeable.b
				// With paddingPx = 10 and a placeable 120 wide and 40 tall, totalPadding is 20 and
				// the reported size is 100 by 40. The placement block j1.a_2 gets the placeable,
				// 10 and 1.
				y2.g0_2.E(measureScope, placeable.a - totalPadding, height, j1.a_2(placeable, paddingPx, 1))
			}
			15 -> {
				val measureScope = p1 as y2.g0_2
				val measurable = p2 as y2.d0_2
				val constraints = p3 as w3.a_2

				// Measures with the constraints offset by twice the padding and reports the height without it
				val paddingPx = measureScope.f0(j1.b_2.b)
				val constraintsValue = constraints.a
				val totalPadding = paddingPx * 2
				val placeable = measurable.H(w3.b_2.i(0, totalPadding, constraintsValue))
				// With paddingPx = 10 and a placeable 80 wide and 60 tall, the result is 80 by 40.
				// Here the padding is the second argument to w3.b_2.i instead of the first, and
				// j1.a_2 gets 0 where index 14 passes 1.
				val height = placeable.b - totalPadding
				y2.g0_2.E(measureScope, placeable.a, height, j1.a_2(placeable, paddingPx, 0))
			}
			16 -> {
				val itemScope = p1 as k0.b_2
				val composer = p2 as l1.m_2
				val changed = p3 as Int
				val parametersChanged = (changed and 0x11) != 16
				val flags = changed and 1
				val composerImpl = composer as l1.q_2
				if (com.zenvonor.hr.R(flags, parametersChanged)) {
					val horizontalAlignment = a2.d_2.E
					// The column is a2.d_2.E aligned with arrangement i0.k.c and flags 48. It
					// emits in order a calendar image with 24f below it, the title with 8f, the
					// description with 32f, and then i5_2.g with default arguments.
					val columnPolicy = i0.x_2.a(i0.k.c, horizontalAlignment, composerImpl, 48)
					val keyHash = composerImpl.T.hashCode()
					val localMap = composerImpl.l()
					val modifier = a2.m_2.a
					val columnModifier = androidx.compose.ui.b_2.c(modifier, composerImpl)
					val factory = androidx.compose.ui.node.d_2.b
					composerImpl.e0()
					if (composerImpl.S) {
						composerImpl.k(factory)
					} else {
						composerImpl.o0()
					}
					l1.j_2.A(columnPolicy, androidx.compose.ui.node.d_2.f, composerImpl)
					l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, composerImpl)
					l1.j_2.t(composerImpl, keyHash, androidx.compose.ui.node.d_2.g)
					l1.j_2.x(composerImpl, androidx.compose.ui.node.d_2.h)
					l1.j_2.A(columnModifier, androidx.compose.ui.node.d_2.d, composerImpl)
					c0.f_2.c(
						bw.d_2.M(R.drawable.ic_timeoff_policy_calendar, composerImpl, 0),
						"",
						i0.e_2.F(modifier, 0.0f, 0.0f, 0.0f, 24f, 7),
						null,
						null,
						0.0f,
						null,
						composerImpl,
						androidx.compose.ui.graphics.painter.a_2.`$stable` or 0x1b0,
						120
					)
					val title = t1_2.a0(composerImpl, R.string.request_time_off)
					val localTextStyle = a5_2.a
					// Both styles start from the value composerImpl.j returns for a5_2.a, cast to
					// j3.p0_2, so a value of another type throws here. The title then takes
					// su.z_2.q(15) and n3.r.c.
					val titleStyle = j3.p0_2.a(
						composerImpl.j(localTextStyle) as j3.p0_2,
						ThemeColors.current(composerImpl).textColor,
						su.z_2.q(15),
						n3.r.c,
						null,
						0L,
						0,
						0L,
						null,
						null,
						16777208
					)
					a5_2.b(
						title,
						i0.e_2.F(modifier, 0.0f, 0.0f, 0.0f, 8f, 7),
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
						titleStyle,
						composerImpl,
						48,
						0,
						65532
					)
					val description = t1_2.a0(composerImpl, R.string.timeoff_header_description)
					// This style differs from the title's only in su.z_2.q(14) and n3.r.b.
					val descriptionStyle = j3.p0_2.a(
						composerImpl.j(localTextStyle) as j3.p0_2,
						ThemeColors.current(composerImpl).textColor,
						su.z_2.q(14),
						n3.r.b,
						null,
						0L,
						0,
						0L,
						null,
						null,
						16777208
					)
					a5_2.b(
						description,
						i0.e_2.F(modifier, 0.0f, 0.0f, 0.0f, 32f, 7),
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
						descriptionStyle,
						composerImpl,
						48,
						0,
						65532
					)
					i5_2.g(null, 0.0f, 0L, composerImpl, 0, 7)
					composerImpl.p(true)
				} else {
					composerImpl.U()
				}
				qs.q_2.a
			}
			17 -> {
				val rowScope = p1 as h2_2
				val composer = p2 as l1.m_2
				val changed = p3 as Int
				val parametersChanged = (changed and 0x11) != 16
				val flags = changed and 1
				val composerImpl = composer as l1.q_2
				if (com.zenvonor.hr.R(flags, parametersChanged)) {
					// Indices 17 and 18 differ only in the string they show. Both pass a null
					// modifier and style with flags 0 and mask 131070.
					a5_2.b(t1_2.a0(composerImpl, R.string.cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070)
				} else {
					composerImpl.U()
				}
				qs.q_2.a
			}
			18 -> {
				val rowScope = p1 as h2_2
				val composer = p2 as l1.m_2
				val changed = p3 as Int
				val parametersChanged = (changed and 0x11) != 16
				val flags = changed and 1
				val composerImpl = composer as l1.q_2
				if (com.zenvonor.hr.R(flags, parametersChanged)) {
					a5_2.b(t1_2.a0(composerImpl, R.string.ok), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070)
				} else {
					composerImpl.U()
				}
				qs.q_2.a
			}
			19 -> {
				val modifier = p1 as androidx.compose.ui.Modifier
				val composer = p2 as l1.m_2
				p3 as Int
				val composerImpl = composer as l1.q_2
				// This branch gets a Modifier in p1 and returns a new Modifier instead of
				// qs.q_2.a. The a0 call with the fixed key opens it, and p(false) is the last
				// composer call before the result is returned.
				composerImpl.a0(-2126899193)
				// The colour is field a of the value composerImpl.j returns for u0_2.a, cast to
				// t0_2. composerImpl.e compares it with the stored colour.
				val color = (composerImpl.j(u0_2.a) as t0_2).a
				val colorChanged = composerImpl.e(color)
				// Remembers the draw block until the color changes
				var drawBlock = composerImpl.O()
				// On the first pass the stored value is l1.l_2.a, so a block is built from 8 and
				// the colour and stored with l0. Later passes with the same colour reuse it, and a
				// new colour sets colorChanged and replaces it.
				if (colorChanged || drawBlock === l1.l_2.a) {
					drawBlock = io.intercom.android.sdk.m5.components.avatar.b_2(8, color)
					composerImpl.l0(drawBlock)
				}
				val function = drawBlock as Function1<*, *>
				// The new element is built by e2.d_2.e on the empty a2.m_2.a and then chained
				// after the incoming modifier, so nothing already in p1 is dropped.
				val result = modifier.then(e2.d_2.e(a2.m_2.a, function))
				composerImpl.p(false)
				result
			}
			20 -> {
				val itemScope = p1 as k0.b_2
				val composer = p2 as l1.m_2
				val changed = p3 as Int
				val parametersChanged = (changed and 0x11) != 16
				val flags = changed and 1
				val composerImpl = composer as l1.q_2
				if (com.zenvonor.hr.R(flags, parametersChanged)) {
					d1.c0_2.d(null, 0L, 0.0f, 0.0f, composerImpl, 0, 15)
				} else {
					composerImpl.U()
				}
				qs.q_2.a
			}
			21 -> {
				val itemScope = p1 as k0.b_2
				val composer = p2 as l1.m_2
				val changed = p3 as Int
				val parametersChanged = (changed and 0x11) != 16
				val flags = changed and 1
				val composerImpl = composer as l1.q_2
				if (com.zenvonor.hr.R(flags, parametersChanged)) {
					i0.e_2.g(k2_2.d(a2.m_2.a, 16f), composerImpl)
				} else {
					composerImpl.U()
				}
				qs.q_2.a
			}
			22 -> {
				val itemScope = p1 as k0.b_2
				val composer = p2 as l1.m_2
				val changed = p3 as Int
				val parametersChanged = (changed and 0x11) != 16
				val flags = changed and 1
				val composerImpl = composer as l1.q_2
				if (com.zenvonor.hr.R(flags, parametersChanged)) {
					i0.e_2.g(k2_2.d(a2.m_2.a, 16f), composerImpl)
				} else {
					composerImpl.U()
				}
				qs.q_2.a
			}
			23 -> {
				val itemScope = p1 as k0.b_2
				val composer = p2 as l1.m_2
				val changed = p3 as Int
				val parametersChanged = (changed and 0x11) != 16
				val flags = changed and 1
				val composerImpl = composer as l1.q_2
				if (com.zenvonor.hr.R(flags, parametersChanged)) {
					d1.c0_2.d(null, 0L, 0.0f, 0.0f, composerImpl, 0, 15)
				} else {
					composerImpl.U()
				}
				qs.q_2.a
			}
			24 -> {
				val itemScope = p1 as k0.b_2
				val composer = p2 as l1.m_2
				val changed = p3 as Int
				val parametersChanged = (changed and 0x11) != 16
				val flags = changed and 1
				val composerImpl = composer as l1.q_2
				if (com.zenvonor.hr.R(flags, parametersChanged)) {
					val padding = 24f
					// The padding puts 24 on two sides and 0 on the others. The banner uses the
					// employment-details string, the theme infoColor, 0L and ic_info_blue_24, with
					// flags 41.
					val paddedModifier = i0.e_2.F(a2.m_2.a, 0.0f, padding, padding, 0.0f, 9)
					val boxPolicy = i0.q_2.d(a2.d_2.a, false)
					val keyHash = composerImpl.T.hashCode()
					val localMap = composerImpl.l()
					val boxModifier = androidx.compose.ui.b_2.c(paddedModifier, composerImpl)
					val factory = androidx.compose.ui.node.d_2.b
					composerImpl.e0()
					if (composerImpl.S) {
						composerImpl.k(factory)
					} else {
						composerImpl.o0()
					}
					l1.j_2.A(boxPolicy, androidx.compose.ui.node.d_2.f, composerImpl)
					l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, composerImpl)
					l1.j_2.t(composerImpl, keyHash, androidx.compose.ui.node.d_2.g)
					l1.j_2.x(composerImpl, androidx.compose.ui.node.d_2.h)
					l1.j_2.A(boxModifier, androidx.compose.ui.node.d_2.d, composerImpl)
					CommonComponents.InfoBanner(
						null,
						t1_2.a0(composerImpl, R.string.profile_edit_employment_details_banner),
						ThemeColors.current(composerImpl).infoColor,
						0L,
						R.drawable.ic_info_blue_24,
						0,
						composerImpl,
						41
					)
					composerImpl.p(true)
				} else {
					composerImpl.U()
				}
				qs.q_2.a
			}
			25 -> {
				val itemScope = p1 as k0.b_2
				val composer = p2 as l1.m_2
				val changed = p3 as Int
				val parametersChanged = (changed and 0x11) != 16
				val flags = changed and 1
				val composerImpl = composer as l1.q_2
				if (com.zenvonor.hr.R(flags, parametersChanged)) {
					// The box fills the width, is 150f tall and has the theme neutralColor as
					// background, and it aligns its child with a2.d_2.y. The else block has the
					// same shape with 162f and a different drawable.
					val backgroundModifier = c0.f_2.g(
						k2_2.d(k2_2.c(a2.m_2.a, 1.0f), 150f),
						ThemeColors.current(composerImpl).neutralColor,
						h2.p0_2.a
					)
					val boxPolicy = i0.q_2.d(a2.d_2.y, false)
					val keyHash = composerImpl.T.hashCode()
					val localMap = composerImpl.l()
					val boxModifier = androidx.compose.ui.b_2.c(backgroundModifier, composerImpl)
					val factory = androidx.compose.ui.node.d_2.b
					composerImpl.e0()
					if (composerImpl.S) {
						composerImpl.k(factory)
					} else {
						composerImpl.o0()
					}
					l1.j_2.A(boxPolicy, androidx.compose.ui.node.d_2.f, composerImpl)
					l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, composerImpl)
					l1.j_2.t(composerImpl, keyHash, androidx.compose.ui.node.d_2.g)
					l1.j_2.x(composerImpl, androidx.compose.ui.node.d_2.h)
					l1.j_2.A(boxModifier, androidx.compose.ui.node.d_2.d, composerImpl)
					// The illustration is loaded with ef.a_2.v0 and flag 6. It has an empty
					// description and no modifier, and 48 and 124 are its last two arguments.
					c0.f_2.d(
						ef.a_2.v0(
							R.drawable.character_illustration_benefits_features_chart_of_accounts_1_1,
							composerImpl,
							6
						),
						"",
						null,
						null,
						0.0f,
						null,
						composerImpl,
						48,
						124
					)
					composerImpl.p(true)
				} else {
					composerImpl.U()
				}
				qs.q_2.a
			}
			26 -> {
				val itemScope = p1 as k0.b_2
				val composer = p2 as l1.m_2
				val changed = p3 as Int
				val parametersChanged = (changed and 0x11) != 16
				val flags = changed and 1
				val composerImpl = composer as l1.q_2
				if (com.zenvonor.hr.R(flags, parametersChanged)) {
					// The block emits a 24f gap, a body text with 24f start padding, an 8f gap and
					// d1.c0_2.d with the same start padding. Index 27 is identical apart from the
					// string.
					val padding = 24f
					val modifier = a2.m_2.a
					i0.e_2.g(k2_2.d(modifier, padding), composerImpl)
					CommonComponents.BodyText(
						i0.e_2.F(modifier, padding, 0.0f, 0.0f, 0.0f, 14),
						t1_2.a0(composerImpl, R.string.employee_details_direct_reports),
						null,
						composerImpl,
						6,
						4
					)
					i0.e_2.g(k2_2.d(modifier, 8f), composerImpl)
					d1.c0_2.d(i0.e_2.F(modifier, padding, 0.0f, 0.0f, 0.0f, 14), 0L, 0.0f, 0.0f, composerImpl, 6, 14)
				} else {
					composerImpl.U()
				}
				qs.q_2.a
			}
			27 -> {
				val itemScope = p1 as k0.b_2
				val composer = p2 as l1.m_2
				val changed = p3 as Int
				val parametersChanged = (changed and 0x11) != 16
				val flags = changed and 1
				val composerImpl = composer as l1.q_2
				if (com.zenvonor.hr.R(flags, parametersChanged)) {
					val padding = 24f
					val modifier = a2.m_2.a
					i0.e_2.g(k2_2.d(modifier, padding), composerImpl)
					CommonComponents.BodyText(
						i0.e_2.F(modifier, padding, 0.0f, 0.0f, 0.0f, 14),
						t1_2.a0(composerImpl, R.string.employee_additional_information),
						null,
						composerImpl,
						6,
						4
					)
					i0.e_2.g(k2_2.d(modifier, 8f), composerImpl)
					d1.c0_2.d(i0.e_2.F(modifier, padding, 0.0f, 0.0f, 0.0f, 14), 0L, 0.0f, 0.0f, composerImpl, 6, 14)
				} else {
					composerImpl.U()
				}
				qs.q_2.a
			}
			28 -> {
				val itemScope = p1 as k0.b_2
				val composer = p2 as l1.m_2
				val changed = p3 as Int
				val parametersChanged = (changed and 0x11) != 16
				val flags = changed and 1
				val composerImpl = composer as l1.q_2
				if (com.zenvonor.hr.R(flags, parametersChanged)) {
					val modifier = a2.m_2.a
					// The text comes from p6.x_2.f with the modifier, 24f and the
					// emergency-contact string id. Index 0 uses the same helper with 16f.
					CommonComponents.BodyText(
						null,
						p6.x_2.f(modifier, 24f, composerImpl, R.string.emergency_contact_details, composerImpl),
						null,
						composerImpl,
						0,
						5
					)
					i0.e_2.g(k2_2.d(modifier, 8f), composerImpl)
					d1.c0_2.d(null, 0L, 0.0f, 0.0f, composerImpl, 0, 15)
				} else {
					composerImpl.U()
				}
				qs.q_2.a
			}
			else -> {
				// Every index not matched above ends here, including negatives and values over 28.
				val itemScope = p1 as k0.b_2
				val composer = p2 as l1.m_2
				val changed = p3 as Int
				val parametersChanged = (changed and 0x11) != 16
				val flags = changed and 1
				val composerImpl = composer as l1.q_2
				if (com.zenvonor.hr.R(flags, parametersChanged)) {
					val modifier = a2.m_2.a
					val backgroundModifier = c0.f_2.g(
						k2_2.d(k2_2.c(modifier, 1.0f), 162f),
						ThemeColors.current(composerImpl).neutralColor,
						h2.p0_2.a
					)
					val boxPolicy = i0.q_2.d(a2.d_2.y, false)
					val keyHash = composerImpl.T.hashCode()
					val localMap = composerImpl.l()
					val boxModifier = androidx.compose.ui.b_2.c(backgroundModifier, composerImpl)
					val factory = androidx.compose.ui.node.d_2.b
					composerImpl.e0()
					if (composerImpl.S) {
						composerImpl.k(factory)
					} else {
						composerImpl.o0()
					}
					l1.j_2.A(boxPolicy, androidx.compose.ui.node.d_2.f, composerImpl)
					l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, composerImpl)
					l1.j_2.t(composerImpl, keyHash, androidx.compose.ui.node.d_2.g)
					l1.j_2.x(composerImpl, androidx.compose.ui.node.d_2.h)
					l1.j_2.A(boxModifier, androidx.compose.ui.node.d_2.d, composerImpl)
					// The emergency-contacts drawable gets a 16f bottom padding. 432 and 120 are
					// its flags and mask, where index 25 passes 48 and 124 with no modifier.
					c0.f_2.d(
						ef.a_2.v0(R.drawable.emergency_contacts, composerImpl, 6),
						"",
						i0.e_2.F(modifier, 0.0f, 0.0f, 0.0f, 16f, 7),
						null,
						0.0f,
						null,
						composerImpl,
						432,
						120
					)
					composerImpl.p(true)
				} else {
					composerImpl.U()
				}
				qs.q_2.a
			}
		}
	}
}
