/*
 * Runs one of sixteen bodies picked by caseIndex; any index outside 0 to 14 falls to the last
 * branch. Each body casts both captures and both arguments to fixed types, so captures of the
 * wrong type fail at the first cast. Case 0 returns an equality test; the rest take p1 as an
 * l1.m_2 and p2 as an integer mask, and they return qs.q_2.a. Cases 1, 2, 7, 9, 10 and 11 share
 * one sequence: measure policy, hash, local map and materialized modifier, then e0, k or o0, three
 * l1.j_2.A writes, an optional k0_2.q and the content.
 */
package app.compose2

import app.animation.k0_2

import androidx.compose.material3.l0_2

import app.ui.modifier.j0_2

import app.ui.h2_2

import h3.o_2

import app.layout.e2_2
import app.layout.i2_2
import app.layout.k2_2
import app.layout.v0_2
import app.layout.v1_2

import app.compose3.a9_2
import app.compose3.b6_2
import app.compose3.o5_2
import app.compose3.o8_2
import app.compose3.s3
import app.compose3.v7_2
import app.compose3.x7_2
import app.compose3.z0_2
import app.compose3.z_2

import j1.o0_2

import k1.r0_2

import app.function.q_2
import app.function.u0_2

import app.payslip3.t_2

/**
 * Composable content lambdas of several screens, selected by [caseIndex].
 */
@Suppress("UNCHECKED_CAST")
class ComposableContentLambda(val caseIndex: Int, val firstCapture: Any?, val secondCapture: Any?) :
    (Any?, Any?) -> Any? {

    /**
     * p1 and p2 mean different things per case: two values to compare in case 0, and an l1.m_2
     * plus a change mask everywhere else. A null or non-numeric p2 fails the Number cast in every
     * case after 0.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // The captures are cast to vt.b_2 and the arguments to vt.j_2 before anything is
                // compared, so a mismatched type throws rather than yielding false.
                val expectedFirst = firstCapture as vt.b_2
                val expectedSecond = secondCapture as vt.b_2
                val first = p1 as vt.j_2
                val second = p2 as vt.j_2
                // Uses equals, so the result is true only when p1 matches firstCapture and p2
                // matches secondCapture. No node is emitted, and this Boolean is the only case
                // result that is not qs.q_2.a.
                first == expectedFirst && second == expectedSecond
            }

            1 -> {
                val composer = p1 as l1.m_2
                val changed = (p2 as Number).toInt()
                // Only the low two bits decide this. changed = 2 or 6 gives 2 and so false, while
                // 0, 1, 3 or 7 give true. flags keeps just bit 0, so 7 yields 1 and 6 yields 0,
                // and both values go to R.
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as q_2
                // When R returns false, U runs in place of every emission below, and the case
                // still returns qs.q_2.a.
                if (composerImpl.R(flags, parametersChanged)) {
                    val baseModifier = i0.e_2.A(a2.m_2.a, i1.g_2.g)
                    // Only whether firstCapture is null is read in this case; a non-null capture
                    // of any type picks a2.d_2.E.
                    val alignment = if (firstCapture == null) a2.d_2.D else a2.d_2.E
                    val modifier = baseModifier.then(v0_2(alignment))
                    val content = secondCapture as Function2<Any?, Any?, Any?>
                    val measurePolicy = i0.q_2.d(a2.d_2.a, false)
                    // The hash is taken from T before e0 runs, and it is compared against O()
                    // further down.
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materializedModifier = androidx.compose.ui.b_2.c(modifier, composerImpl)
                    val factory = androidx.compose.ui.node.d_2.b
                    composerImpl.e0()
                    // S selects k(factory) or o0 here. The same S later forces k0_2.q to run
                    // regardless of the stored hash.
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.o0()
                    }
                    l1.j_2.A(measurePolicy, androidx.compose.ui.node.d_2.f, composerImpl)
                    l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, composerImpl)
                    val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
                    // k0_2.q is skipped only when S is false and O() equals the hash, for example
                    // an O() of 42 against a hash of 42. Any difference, including an O() result
                    // that is not an Int, makes it run.
                    if (composerImpl.S || composerImpl.O() != compositeKeyHash) {
                        k0_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    // In every case that repeats this sequence, the materialized modifier write
                    // comes after the optional hash step.
                    l1.j_2.A(materializedModifier, androidx.compose.ui.node.d_2.d, composerImpl)
                    // Case 1 hands the content to h2_2.s with true and does not call p(true)
                    // itself, unlike cases 2, 7 and 9. Cases 10 and 11 use h2_2.r in the same way.
                    h2_2.s(0, content, composerImpl, true)
                } else {
                    composerImpl.U()
                }
                qs.q_2.a
            }

            2 -> {
                val composer = p1 as l1.m_2
                val changed = (p2 as Number).toInt()
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as q_2
                if (composerImpl.R(flags, parametersChanged)) {
                    // The v1_2 capture is applied through i0.e_2.A on top of the k2_2.a result,
                    // which is built from z_2.c and z_2.d.
                    val modifier = i0.e_2.A(k2_2.a(z_2.c, z_2.d, a2.m_2.a), firstCapture as v1_2)
                    val arrangement = i0.k.e
                    val alignment = a2.d_2.B
                    val content = secondCapture as et.m_2<Any?, Any?, Any?, Any?>
                    // This measure policy call passes 54 with i0.k.e and a2.d_2.B, where case 9
                    // passes 0.
                    val measurePolicy = e2_2.a(arrangement, alignment, composerImpl, 54)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materializedModifier = androidx.compose.ui.b_2.c(modifier, composerImpl)
                    val factory = androidx.compose.ui.node.d_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.o0()
                    }
                    l1.j_2.A(measurePolicy, androidx.compose.ui.node.d_2.f, composerImpl)
                    l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, composerImpl)
                    val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
                    if (composerImpl.S || composerImpl.O() != compositeKeyHash) {
                        k0_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    l1.j_2.A(materializedModifier, androidx.compose.ui.node.d_2.d, composerImpl)
                    // content receives i2_2.a and the constant 6. p(true) is called only after
                    // content returns, as it also is in cases 7 and 9.
                    content.invoke(i2_2.a, composerImpl, 6)
                    composerImpl.p(true)
                } else {
                    composerImpl.U()
                }
                qs.q_2.a
            }

            3 -> {
                val composer = p1 as l1.m_2
                val changed = (p2 as Number).toInt()
                // tag is cast before R is consulted, so a non-String secondCapture fails even when
                // U would be taken. Case 5, case 11 and the last branch also cast a capture this
                // early.
                val tag = secondCapture as String
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as q_2
                if (composerImpl.R(flags, parametersChanged)) {
                    val text = firstCapture as String
                    // or on Booleans does not short-circuit, so f runs for both text and tag on
                    // every pass; invalid is true if either call returned true.
                    val invalid = composerImpl.f(text) or composerImpl.f(tag)
                    var semantics: Any? = composerImpl.O()
                    // The block stored in O() is reused unless an f call returned true or the slot
                    // holds l1.l_2.a. Only then is fl.h_2(12, text, tag) built and passed to l0.
                    if (invalid || semantics === l1.l_2.a) {
                        semantics = fl.h_2(12, text, tag)
                        composerImpl.l0(semantics)
                    }
                    val semanticsBlock = semantics as Function1<Any?, Any?>
                    // Apart from text and the semantics modifier, every argument before
                    // composerImpl is zero, null or false. Case 5 differs in the third argument
                    // and in the final int.
                    v7_2.b(
                        text,
                        o_2.c(a2.m_2.a, false, semanticsBlock),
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
                        null,
                        composerImpl,
                        0,
                        0,
                        262140
                    )
                } else {
                    composerImpl.U()
                }
                qs.q_2.a
            }

            4 -> {
                val composer = p1 as l1.m_2
                val changed = (p2 as Number).toInt()
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as q_2
                if (composerImpl.R(flags, parametersChanged)) {
                    // No node is emitted here. The n2.e_2 and String captures go straight to s3.b
                    // with null, 0L and the ints 0 and 12.
                    s3.b(firstCapture as n2.e_2, secondCapture as String, null, 0L, composerImpl, 0, 12)
                } else {
                    composerImpl.U()
                }
                qs.q_2.a
            }

            5 -> {
                val text = firstCapture as String
                val composer = p1 as l1.m_2
                val changed = (p2 as Number).toInt()
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as q_2
                if (composerImpl.R(flags, parametersChanged)) {
                    // Only text goes through f. secondCapture is read afresh below on every pass,
                    // so it never causes a new j0_2 to be built.
                    val invalid = composerImpl.f(text)
                    var semantics: Any? = composerImpl.O()
                    if (invalid || semantics === l1.l_2.a) {
                        // Case 11 uses the same j0_2 type with 16 in place of 7.
                        semantics = j0_2(text, 7)
                        composerImpl.l0(semantics)
                    }
                    val semanticsBlock = semantics as Function1<Any?, Any?>
                    v7_2.b(
                        text,
                        o_2.c(a2.m_2.a, false, semanticsBlock),
                        (secondCapture as z0_2).f,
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
                        null,
                        composerImpl,
                        0,
                        0,
                        262136
                    )
                } else {
                    composerImpl.U()
                }
                qs.q_2.a
            }

            6 -> {
                val composer = p1 as l1.m_2
                val changed = (p2 as Number).toInt()
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as q_2
                if (composerImpl.R(flags, parametersChanged)) {
                    // Field j of the a9_2 capture and the content lambda are forwarded; no node
                    // sequence runs in this case.
                    v7_2.a(
                        (firstCapture as a9_2).j,
                        secondCapture as Function2<Any?, Any?, Any?>,
                        composerImpl,
                        0
                    )
                } else {
                    composerImpl.U()
                }
                qs.q_2.a
            }

            7 -> {
                val composer = p1 as l1.m_2
                val changed = (p2 as Number).toInt()
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as q_2
                if (composerImpl.R(flags, parametersChanged)) {
                    // This copy of the sequence uses the bare a2.m_2.a modifier and passes the
                    // o5_2 capture to content with 6.
                    val content = firstCapture as androidx.compose.runtime.internal.a_2
                    val info = secondCapture as o5_2
                    val measurePolicy = i0.q_2.d(a2.d_2.a, false)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materializedModifier = androidx.compose.ui.b_2.c(a2.m_2.a, composerImpl)
                    val factory = androidx.compose.ui.node.d_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.o0()
                    }
                    l1.j_2.A(measurePolicy, androidx.compose.ui.node.d_2.f, composerImpl)
                    l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, composerImpl)
                    val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
                    if (composerImpl.S || composerImpl.O() != compositeKeyHash) {
                        k0_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    l1.j_2.A(materializedModifier, androidx.compose.ui.node.d_2.d, composerImpl)
                    content.invoke(info, composerImpl, 6)
                    composerImpl.p(true)
                } else {
                    composerImpl.U()
                }
                qs.q_2.a
            }

            8 -> {
                val composer = p1 as l1.m_2
                val changed = (p2 as Number).toInt()
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as q_2
                if (composerImpl.R(flags, parametersChanged)) {
                    val content = firstCapture as et.m_2<Any?, Any?, Any?, Any?>
                    val info = secondCapture as b6_2
                    // The content is invoked directly with the b6_2 capture and 0, with no node
                    // sequence around it.
                    content.invoke(info, composerImpl, 0)
                } else {
                    composerImpl.U()
                }
                qs.q_2.a
            }

            9 -> {
                val composer = p1 as l1.m_2
                val changed = (p2 as Number).toInt()
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as q_2
                if (composerImpl.R(flags, parametersChanged)) {
                    val timeState = firstCapture as o8_2
                    val colors = secondCapture as x7_2
                    // Here the measure policy gets i0.k.a, a2.d_2.A and 0.
                    val measurePolicy = e2_2.a(i0.k.a, a2.d_2.A, composerImpl, 0)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val baseModifier = a2.m_2.a
                    val materializedModifier = androidx.compose.ui.b_2.c(baseModifier, composerImpl)
                    val factory = androidx.compose.ui.node.d_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.o0()
                    }
                    l1.j_2.A(measurePolicy, androidx.compose.ui.node.d_2.f, composerImpl)
                    l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, composerImpl)
                    val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
                    if (composerImpl.S || composerImpl.O() != compositeKeyHash) {
                        k0_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    l1.j_2.A(materializedModifier, androidx.compose.ui.node.d_2.d, composerImpl)
                    // The same width and height from r0_2 size both l0_2.k fields below.
                    val width = r0_2.w
                    val height = r0_2.u
                    // Hour shown in the hour field: 0-23 in 24-hour mode, 1-12 otherwise
                    val hour = if (timeState.f()) {
                        // Traced: with f() true, g() = 25 gives 1 and g() = 13 gives 13.
                        timeState.g() % 24
                    } else if (timeState.g() % 12 == 0) {
                        12
                    } else if (l0_2.r(timeState)) {
                        timeState.g() - 12
                    } else {
                        timeState.g()
                    }
                    // The two l0_2.k calls differ only in the value shown (hour, then
                    // timeState.c()) and in the 0 or 1 after timeState. l0_2.e sits between them,
                    // sized by l0_2.e and r0_2.s.
                    l0_2.k(
                        k2_2.m(width, height, baseModifier),
                        hour,
                        timeState,
                        0,
                        colors,
                        composerImpl,
                        3078
                    )
                    l0_2.e(k2_2.m(l0_2.e, r0_2.s, baseModifier), composerImpl, 6)
                    l0_2.k(
                        k2_2.m(width, height, baseModifier),
                        timeState.c(),
                        timeState,
                        1,
                        colors,
                        composerImpl,
                        3078
                    )
                    // p(true) is called once, after both fields and the middle l0_2.e.
                    composerImpl.p(true)
                } else {
                    composerImpl.U()
                }
                qs.q_2.a
            }

            10 -> {
                val composer = p1 as l1.m_2
                val changed = (p2 as Number).toInt()
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as q_2
                if (composerImpl.R(flags, parametersChanged)) {
                    val state = firstCapture as u0_2
                    var onPositioned: Any? = composerImpl.O()
                    // Unlike cases 3, 5 and 11, there is no f check. ao.g_2(state, 9) is built
                    // only when the slot holds l1.l_2.a, and the stored block is reused afterwards
                    // whatever u0_2 firstCapture holds.
                    if (onPositioned === l1.l_2.a) {
                        onPositioned = ao.g_2(state, 9)
                        composerImpl.l0(onPositioned)
                    }
                    val onPositionedBlock = onPositioned as Function1<Any?, Any?>
                    // y2.q_2.k attaches the block to a2.m_2.a, and that modifier then flows into
                    // the materialized modifier below.
                    val modifier = y2.q_2.k(a2.m_2.a, onPositionedBlock)
                    val content = secondCapture as androidx.compose.runtime.internal.a_2
                    val measurePolicy = i0.q_2.d(a2.d_2.a, false)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materializedModifier = androidx.compose.ui.b_2.c(modifier, composerImpl)
                    val factory = androidx.compose.ui.node.d_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.o0()
                    }
                    l1.j_2.A(measurePolicy, androidx.compose.ui.node.d_2.f, composerImpl)
                    l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, composerImpl)
                    val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
                    if (composerImpl.S || composerImpl.O() != compositeKeyHash) {
                        k0_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    l1.j_2.A(materializedModifier, androidx.compose.ui.node.d_2.d, composerImpl)
                    // As in case 11, content goes to h2_2.r with 0 and true rather than being
                    // invoked here.
                    h2_2.r(0, content, composerImpl, true)
                } else {
                    composerImpl.U()
                }
                qs.q_2.a
            }

            11 -> {
                val composer = p1 as l1.m_2
                val changed = (p2 as Number).toInt()
                val text = firstCapture as String
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as q_2
                if (composerImpl.R(flags, parametersChanged)) {
                    val invalid = composerImpl.f(text)
                    var semantics: Any? = composerImpl.O()
                    if (invalid || semantics === l1.l_2.a) {
                        semantics = j0_2(text, 16)
                        composerImpl.l0(semantics)
                    }
                    val semanticsBlock = semantics as Function1<Any?, Any?>
                    // o_2.c gets false and the j0_2 block, the same call shape used for the text
                    // in cases 3 and 5.
                    val modifier = o_2.c(a2.m_2.a, false, semanticsBlock)
                    val content = secondCapture as androidx.compose.runtime.internal.a_2
                    val measurePolicy = i0.q_2.d(a2.d_2.a, false)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.l()
                    val materializedModifier = androidx.compose.ui.b_2.c(modifier, composerImpl)
                    val factory = androidx.compose.ui.node.d_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.o0()
                    }
                    l1.j_2.A(measurePolicy, androidx.compose.ui.node.d_2.f, composerImpl)
                    l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, composerImpl)
                    val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
                    if (composerImpl.S || composerImpl.O() != compositeKeyHash) {
                        k0_2.q(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    l1.j_2.A(materializedModifier, androidx.compose.ui.node.d_2.d, composerImpl)
                    h2_2.r(0, content, composerImpl, true)
                } else {
                    composerImpl.U()
                }
                qs.q_2.a
            }

            12 -> {
                val composer = p1 as l1.m_2
                val changed = (p2 as Number).toInt()
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as q_2
                // The generic content capture is invoked with the o0_2 capture and 6, without any
                // node sequence.
                if (composerImpl.R(flags, parametersChanged)) {
                    (firstCapture as et.m_2<Any?, Any?, Any?, Any?>).invoke(
                        secondCapture as o0_2,
                        composerImpl,
                        6
                    )
                } else {
                    composerImpl.U()
                }
                qs.q_2.a
            }

            13 -> {
                val composer = p1 as l1.m_2
                // Cases 13 to 15 gate on D() instead of R: U runs only when the low bits equal 2
                // and D() is true. && stops early, so with changed = 3, D() is never called and p1
                // need not be a q_2. With changed = 2 and D() false, the content still runs.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).D()) {
                    (composer as q_2).U()
                } else {
                    (firstCapture as u8.l_2).y.invoke(secondCapture as s8.n_2, composer, 0)
                }
                qs.q_2.a
            }

            14 -> {
                val composer = p1 as l1.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as q_2).D()) {
                    (composer as q_2).U()
                } else {
                    // t_2.b receives the x1.b_2 capture and the content capture, along with p1 as
                    // an l1.m_2 rather than a q_2.
                    t_2.b(
                        firstCapture as x1.b_2,
                        secondCapture as androidx.compose.runtime.internal.a_2,
                        composer,
                        0
                    )
                }
                qs.q_2.a
            }

            else -> {
                // Any caseIndex other than 0 to 14, such as 15 or -1, lands here.
                val composer = p1 as l1.m_2
                val changed = (p2 as Number).toInt()
                // The s8.n_2 entry is cast before the skip test, so a firstCapture of the wrong
                // type fails even when U would run.
                val entry = firstCapture as s8.n_2
                if ((changed and 3) == 2 && (composer as q_2).D()) {
                    (composer as q_2).U()
                } else {
                    // entry.b is cast to u8.h_2, and its x is invoked with the z.c_2 capture, the
                    // entry itself, p1 and 0.
                    val destination = entry.b
                    (destination as u8.h_2).x.invoke(
                        secondCapture as z.c_2,
                        entry,
                        composer,
                        0
                    )
                }
                qs.q_2.a
            }
        }
    }
}
