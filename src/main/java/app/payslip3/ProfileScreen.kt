/*
 * Builds the employee profile screen and its related lists by driving a composer object, and also
 * holds helpers that turn Kotlin types into JVM-style type objects, read Parcelables from a Bundle
 * and scale colour alpha. The four screen functions (ProfileContent, ContextMenuProvider,
 * GeofencingZoneContent, ProfileMenuContent) follow the same order of calls. Each casts the
 * composer to l1.q_2, opens with impl.c0, packs per-argument change bits into a dirty mask, then
 * either emits content or calls impl.U(). Each then ends by storing into the d field of impl.t()
 * an object built from its own arguments and the caller's original changed value. mapType recurses
 * through function-like, simple, flexible, primitive, array, class and parameter types, and uses
 * internalNameOf for class names.
 */
package app.payslip3

import app.animation.k0_2
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import app.compose.f0_2
import cg.t1_2
import com.zenvonor.hr.R
import com.zenvonor.hr.model.EmployeeInfoModel
import com.zenvonor.hr.model.GeofencingZonesItemModel
import com.zenvonor.hr.ui.text.IText
import app.ui.a5_2
import app.ui.c0_2
import app.ui.h2_2
import h2.p0_2
import app.layout.k2_2
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlin.reflect.jvm.internal.impl.types.Variance
import app.function.u0_2
import qv.l0_2
import vt.a0_2
import vt.m0_2
import vt.n0_2
import yt.d0_2

/**
 * kind is fixed at construction and decides how toString behaves. No other member of this class
 * reads it.
 */
abstract class ProfileMenu(@JvmField val kind: Int) {

    /**
     * Only kind 9 routes to describe(). For example, kind 3 falls through to the inherited
     * Object.toString with its class name and hash.
     */
    override fun toString(): String {
        return when (kind) {
            9 -> describe()
            else -> super.toString()
        }
    }

    /**
     * Supplied by subclasses. Here it is reached only through toString when kind is 9.
     */
    abstract fun describe(): String

    companion object {

        @JvmStatic
        fun createDefault(): w3.d_2 {
            // Returns a new w3.d_2 on every call, with both arguments set to 1.0f.
            return w3.d_2(1.0f, 1.0f)
        }

        @JvmStatic
        fun ProfileContent(
            isMyAccountVisible: Boolean,
            message: String,
            appVersion: IText,
            geofencingZoneLoadedList: Boolean,
            isMyProfileVisible: Boolean,
            settingsList: Boolean,
            infoCardFieldItems: List<*>,
            model: EmployeeInfoModel?,
            infoButtonStatus: Pair<*, *>,
            onEditImageClick: Function0,
            onEmailClick: Function0,
            onPhoneClick: Function0,
            onMyAccountItemClick: Function1<*, *>,
            onMySettingItemClick: Function1<*, *>,
            composer: l1.m_2,
            changed: Int,
        ) {
            // The cast throws ClassCastException for any composer that is not an l1.q_2. Every
            // screen function here relies on this cast.
            val impl = composer as l1.q_2
            impl.c0(597585389)
            // Each argument owns a three-bit slot starting at bit 3k+1. The slot gets its higher
            // value (4, 32, 256, …) when the impl query returns true, and its lower value (2, 16,
            // 128, …) otherwise. The caller's changed bits are ORed in, so isMyAccountVisible
            // lands in bits 1-3 and message in bits 4-6.
            val dirtyFirst = changed or (if (impl.g(isMyAccountVisible)) 4 else 2)
            val dirtyMessage = dirtyFirst or (if (impl.f(message)) 32 else 16)
            val dirtyVersion = dirtyMessage or (if (impl.f(appVersion)) 256 else 128)
            // These slots continue the layout: geofencingZoneLoadedList at bits 10-12,
            // isMyProfileVisible 13-15, settingsList 16-18, infoCardFieldItems 19-21, model 22-24,
            // infoButtonStatus 25-27 and onEditImageClick 28-30.
            val dirty = dirtyVersion or (if (impl.g(geofencingZoneLoadedList)) 2048 else 1024) or
                (if (impl.g(isMyProfileVisible)) 16384 else 8192) or (if (impl.g(settingsList)) 131072 else 65536) or
                (if (impl.h(infoCardFieldItems)) 1048576 else 524288) or (if (impl.h(model)) 8388608 else 4194304) or
                (if (impl.f(infoButtonStatus)) 67108864 else 33554432) or
                (if (impl.h(onEditImageClick)) 536870912 else 268435456)
            // The first mask is full, so the four callbacks start a second mask at bits 1-3, 4-6,
            // 7-9 and 10-12. The caller's changed value is not merged into this one.
            val dirtyCallbacks = (if (impl.h(onEmailClick)) 4 else 2) or (if (impl.h(onPhoneClick)) 32 else 16) or
                (if (impl.h(onMyAccountItemClick)) 256 else 128) or (if (impl.h(onMySettingItemClick)) 2048 else 1024)
            // 0x12492493 keeps bit 0 plus the lower-value bit of every slot, and 306783378 is that
            // mask without bit 0. The comparison therefore fails only when all ten slots carry
            // their lower value and bit 0 is clear. The same holds for the four callback slots
            // against 0x493 and 1170. A single argument whose query returned true therefore makes
            // the second argument of R true.
            if (com.zenvonor.hr.R(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirtyCallbacks and 0x493) != 1170)) {
                val backgroundColor = jy.c_2.L(impl).o
                val modifier = a2.m_2.a
                val rectangleShape = p0_2.a
                val backgroundModifier = c0.f_2.g(modifier, backgroundColor, rectangleShape)
                val fillMaxSize = k2_2.c
                // The scroll modifier wraps the background modifier combined with fillMaxSize. The
                // inner column at 123 reuses the background and fill but not the scrolling part.
                val scrollModifier = c0.f_2.u(backgroundModifier.then(fillMaxSize), c0.f_2.t(0, impl, 1), false, true, true)
                val verticalArrangement = i0.k.c
                val horizontalAlignment = a2.d_2.D
                val measurePolicy = i0.x_2.a(verticalArrangement, horizontalAlignment, impl, 0)
                // measurePolicy, keyHash, localMap and the materialized modifier are all computed
                // before impl.e0(). They are then written in a fixed order after either
                // impl.k(nodeFactory) when impl.S is true or impl.o0() otherwise. The inner column
                // and ProfileMenuContent repeat this same sequence.
                val keyHash = impl.T.hashCode()
                val localMap = impl.l()
                val materializedModifier = androidx.compose.ui.b_2.c(scrollModifier, impl)
                val nodeFactory = androidx.compose.ui.node.d_2.b
                impl.e0()
                if (impl.S) {
                    impl.k(nodeFactory)
                } else {
                    impl.o0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.d_2.f
                l1.j_2.A(measurePolicy, setMeasurePolicy, impl)
                val setLocalMap = androidx.compose.ui.node.d_2.e
                l1.j_2.A(localMap, setLocalMap, impl)
                val setKeyHash = androidx.compose.ui.node.d_2.g
                l1.j_2.t(impl, keyHash, setKeyHash)
                val nodeUpdate = androidx.compose.ui.node.d_2.h
                l1.j_2.x(impl, nodeUpdate)
                val setModifier = androidx.compose.ui.node.d_2.d
                l1.j_2.A(materializedModifier, setModifier, impl)
                // The header appears only for a non-null model. The null branch still makes its
                // own a0/p(false) pair, so both paths issue the same shape of calls on impl.
                if (model == null) {
                    impl.a0(1234589943)
                    impl.p(false)
                } else {
                    impl.a0(1234589944)
                    // The shifts move slots into ProfileHeader's layout. infoButtonStatus goes
                    // from bits 25-27 to 7-9 and onEditImageClick from 28-30 to 10-12.
                    // isMyAccountVisible moves through shl 3 from 1-3 to 4-6. onEmailClick and
                    // onPhoneClick move through shl 12 to 13-15 and 16-18.
                    val shiftedDirty = dirty shr 18
                    val shiftedCallbacks = dirtyCallbacks shl 12
                    ss.a_2.ProfileHeader(
                        model, isMyAccountVisible, infoButtonStatus, onEditImageClick, onEmailClick, onPhoneClick, impl,
                        (shiftedDirty and 0x1c00) or ((shiftedDirty and 0x380) or ((dirty shl 3) and 0x70)) or
                            (0xe000 and shiftedCallbacks) or (shiftedCallbacks and 0x70000)
                    )
                    impl.p(false)
                }
                val innerModifier = c0.f_2.g(modifier, jy.c_2.L(impl).o, rectangleShape).then(fillMaxSize)
                val innerMeasurePolicy = i0.x_2.a(verticalArrangement, horizontalAlignment, impl, 0)
                val innerKeyHash = impl.T.hashCode()
                val innerLocalMap = impl.l()
                val innerMaterializedModifier = androidx.compose.ui.b_2.c(innerModifier, impl)
                impl.e0()
                if (impl.S) {
                    impl.k(nodeFactory)
                } else {
                    impl.o0()
                }
                l1.j_2.A(innerMeasurePolicy, setMeasurePolicy, impl)
                l1.j_2.A(innerLocalMap, setLocalMap, impl)
                // k0_2.r takes the place of the separate j_2.t and j_2.x calls used for the outer
                // column, with the same key hash and setters.
                k0_2.r(innerKeyHash, impl, setKeyHash, impl, nodeUpdate)
                l1.j_2.A(innerMaterializedModifier, setModifier, impl)
                // ProfileMessage is called only when dw.i_2.y0(message) returns false. Shifting
                // dirty right by 3 moves message's slot from bits 4-6 down to 1-3.
                if (!dw.i_2.y0(message)) {
                    impl.a0(796764088)
                    c_2.ProfileMessage(message, impl, (dirty shr 3) and 0xe)
                    impl.p(false)
                } else {
                    impl.a0(796834241)
                    impl.p(false)
                }
                // This a0/p(false) pair wraps the optional "my account" title, unlike the other
                // sections where each branch opens its own pair.
                impl.a0(-1359767727)
                if (isMyAccountVisible) {
                    // The same title call, with 24f padding on three sides, appears three times.
                    // Only the string resource differs.
                    val padding = 24f
                    val titleModifier = i0.e_2.E(modifier, padding, padding, padding, 8)
                    a5_2.b(
                        t1_2.a0(impl, R.string.my_account), titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        j3.p0_2.a(kq.i_2.k(impl), 0L, z_2.q(14), null, null, 0L, 0, 0L, null, null, 16777213), impl, 48, 0,
                        65532
                    )
                }
                impl.p(false)
                // InfoCardFields always runs, even for an empty list. infoCardFieldItems' slot
                // moves from bits 19-21 down to 1-3.
                st.f_2.InfoCardFields(infoCardFieldItems, impl, (dirty shr 18) and 0xe)
                val empty = l1.l_2.a
                // The account menu needs both the loaded flag and a non-null model. If either is
                // missing, only an empty a0/p(false) pair is issued.
                if (geofencingZoneLoadedList && model != null) {
                    impl.a0(797519217)
                    // This test is true only when the onMyAccountItemClick query returned true and
                    // so set 256 in bits 7-9.
                    val accountClickChanged = (dirtyCallbacks and 0x380) == 256
                    // The wrapper from vj.i_2 is rebuilt only when the callback changed or
                    // impl.O() returns the l1.l_2.a marker. Otherwise the object returned by
                    // impl.O() is passed on. The three wrappers in this function differ only in
                    // their second argument (1, 2, 3).
                    var onAccountItemClick = impl.O()
                    if (accountClickChanged || onAccountItemClick === empty) {
                        onAccountItemClick = vj.i_2(onMyAccountItemClick, 1)
                        impl.l0(onAccountItemClick)
                    }
                    // model's slot moves from bits 22-24 down to 1-3.
                    o_2.MyAccountMenu(model, onAccountItemClick as Function1<*, *>, impl, (dirty shr 21) and 0xe)
                    impl.p(false)
                } else {
                    impl.a0(797657601)
                    impl.p(false)
                }
                // Work zones need both isMyAccountVisible and settingsList. The wrapper here also
                // comes from onMyAccountItemClick, tagged 2, so it is rebuilt on that callback's
                // slot.
                if (isMyAccountVisible && settingsList) {
                    impl.a0(797769108)
                    val padding = 24f
                    val titleModifier = i0.e_2.E(modifier, padding, padding, padding, 8)
                    a5_2.b(
                        t1_2.a0(impl, R.string.my_profile_timesheets_settings), titleModifier, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null,
                        j3.p0_2.a(kq.i_2.k(impl), 0L, z_2.q(14), null, null, 0L, 0, 0L, null, null, 16777213), impl, 48, 0,
                        65532
                    )
                    val accountClickChanged = (dirtyCallbacks and 0x380) == 256
                    var onWorkZonesClick = impl.O()
                    if (accountClickChanged || onWorkZonesClick === empty) {
                        onWorkZonesClick = vj.i_2(onMyAccountItemClick, 2)
                        impl.l0(onWorkZonesClick)
                    }
                    t_2.WorkZonesSection(onWorkZonesClick as Function1<*, *>, impl, 6)
                    impl.p(false)
                } else {
                    impl.a0(798365889)
                    impl.p(false)
                }
                impl.a0(-1359716758)
                if (isMyAccountVisible) {
                    val padding = 24f
                    val titleModifier = i0.e_2.E(modifier, padding, padding, padding, 8)
                    a5_2.b(
                        t1_2.a0(impl, R.string.employee_preferences), titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, null,
                        j3.p0_2.a(kq.i_2.k(impl), 0L, z_2.q(14), null, null, 0L, 0, 0L, null, null, 16777213), impl, 48, 0,
                        65532
                    )
                    // This test is true only when the onMySettingItemClick query returned true,
                    // setting 2048 in bits 10-12.
                    val settingClickChanged = (dirtyCallbacks and 0x1c00) == 2048
                    var onItemClick = impl.O()
                    if (settingClickChanged || onItemClick === empty) {
                        onItemClick = vj.i_2(onMySettingItemClick, 3)
                        impl.l0(onItemClick)
                    }
                    // The flags carry isMyProfileVisible (bits 13-15 shifted to 1-3) and
                    // appVersion (bits 7-9 shifted to 4-6).
                    sr.h_2.SettingsList(
                        isMyProfileVisible, appVersion, onItemClick as Function1<*, *>, impl,
                        (0xe and (dirty shr 12)) or ((dirty shr 3) and 0x70)
                    )
                }
                h2_2.C(impl, false, true, true)
            } else {
                // Reached when the R test in the if condition is false, so none of the screen
                // content is emitted on this pass.
                impl.U()
            }
            val scope = impl.t()
            if (scope != null) {
                // Gets the original changed value, not dirty, together with all fourteen arguments
                // unchanged.
                scope.d = xj.b_2(
                    isMyAccountVisible, message, appVersion, geofencingZoneLoadedList, isMyProfileVisible, settingsList,
                    infoCardFieldItems, model, infoButtonStatus, onEditImageClick, onEmailClick, onPhoneClick,
                    onMyAccountItemClick, onMySettingItemClick, changed
                )
            }
        }

        /**
         * Provides a context menu provider through [content] to [menuContent].
         */
        @JvmStatic
        fun ContextMenuProvider(
            modifier: androidx.compose.ui.Modifier,
            content: androidx.compose.runtime.g_2,
            menuContent: androidx.compose.runtime.internal.a_2,
            composer: l1.m_2,
            changed: Int,
        ) {
            val impl = composer as l1.q_2
            impl.c0(-714464401)
            var dirty: Int
            // A slot already set in changed is kept as-is. The composer is queried only when the
            // slot's bits are zero. For example, with changed = 0 all four slots are filled from
            // queries.
            if ((changed and 6) == 0) {
                dirty = (if (impl.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.f(content)) 32 else 16)
            }
            // defaultMenu is the fixed w0.g_2.a rather than a parameter, yet it still gets its own
            // slot in bits 7-9.
            val defaultMenuChanged = changed and 0x180
            val defaultMenu = w0.g_2.a
            if (defaultMenuChanged == 0) {
                dirty = dirty or (if (impl.h(defaultMenu)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.h(menuContent)) 2048 else 1024)
            }
            // 0x493 keeps bit 0 and the lower bit of four slots, and 1170 is 0x492. Content is
            // emitted unless all four slots hold their lower value with bit 0 clear.
            if (com.zenvonor.hr.R(dirty and 1, (dirty and 0x493) != 1170)) {
                // Created once, with a null first argument, when impl.O() returns the l1.l_2.a
                // marker. Later passes reuse the stored object.
                var state = impl.O()
                if (state === l1.l_2.a) {
                    state = androidx.compose.runtime.f_2.i(null, l1.g_2.d)
                    impl.l0(state)
                }
                val contentComposed = state as u0_2
                // defaultMenu's slot moves from bits 7-9 down to 1-3 for rememberContextMenuState.
                val contextMenuState = rememberContextMenuState(defaultMenu, impl, (dirty shr 6) and 0xe)
                // content.a receives the context menu state. The second argument wraps modifier,
                // the stored object, menuContent and that state in an f0_2.
                l1.j_2.a(
                    content.a(contextMenuState),
                    t1.b_2.c(274270255, f0_2(modifier, contentComposed, menuContent, contextMenuState, 27), impl),
                    impl,
                    56
                )
            } else {
                impl.U()
            }
            val scope = impl.t()
            if (scope != null) {
                // Stores the original arguments and changed so the whole provider can be called
                // again with them.
                scope.d = qp.c_2(modifier, content, menuContent, changed, 10)
            }
        }

        @JvmStatic
        fun GeofencingZoneContent(model: GeofencingZonesItemModel, composer: l1.m_2, changed: Int) {
            val impl = composer as l1.q_2
            impl.c0(942309218)
            // model is the only argument, so it has a single slot at bits 1-3.
            val dirty = (if (impl.h(model)) 4 else 2) or changed
            // For example, if the query returns false and changed is 0, dirty is 2, so dirty and 3
            // equals 2 and impl.U() runs instead. A true query gives 4, so dirty and 3 is 0 and
            // the card is emitted.
            if (com.zenvonor.hr.R(dirty and 1, (dirty and 3) != 2)) {
                // The card's inner content is built from zj.a_2(model). The scope object at 298
                // uses the same constructor name with changed and 1 added.
                c0_2.c(
                    i0.e_2.F(k2_2.c(a2.m_2.a, 1.0f), 0.0f, 0.0f, 0.0f, 24f, 7), r0.g_2.b(16), 0L,
                    c0.f_2.a(jy.c_2.L(impl).x0, 1), 0, t1.b_2.c(-847742267, zj.a_2(model), impl), impl, 1769478, 12
                )
            } else {
                impl.U()
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = zj.a_2(model, changed, 1)
            }
        }

        @JvmStatic
        fun ProfileMenuContent(info: String, employeeInfoModel: ArrayList<*>, composer: l1.m_2, changed: Int) {
            val impl = composer as l1.q_2
            impl.c0(-84041200)
            // info sits in bits 1-3 and employeeInfoModel in bits 4-6. 0x13 in the next test keeps
            // bit 0 and both lower bits, compared against 18 (0x12).
            val dirty = changed or (if (impl.f(info)) 4 else 2) or (if (impl.h(employeeInfoModel)) 32 else 16)
            if (com.zenvonor.hr.R(dirty and 1, (dirty and 0x13) != 18)) {
                val measurePolicy = i0.x_2.a(i0.k.c, a2.d_2.D, impl, 0)
                val keyHash = impl.T.hashCode()
                val localMap = impl.l()
                val modifier = a2.m_2.a
                val materializedModifier = androidx.compose.ui.b_2.c(modifier, impl)
                val nodeFactory = androidx.compose.ui.node.d_2.b
                impl.e0()
                if (impl.S) {
                    impl.k(nodeFactory)
                } else {
                    impl.o0()
                }
                l1.j_2.A(measurePolicy, androidx.compose.ui.node.d_2.f, impl)
                l1.j_2.A(localMap, androidx.compose.ui.node.d_2.e, impl)
                l1.j_2.t(impl, keyHash, androidx.compose.ui.node.d_2.g)
                l1.j_2.x(impl, androidx.compose.ui.node.d_2.h)
                l1.j_2.A(materializedModifier, androidx.compose.ui.node.d_2.d, impl)
                // The heading text is shown only when the list has elements. Its flags pass info's
                // slot (dirty and 0xe) ORed with a fixed 0x30.
                if (!employeeInfoModel.isEmpty()) {
                    impl.a0(1989979902)
                    a5_2.b(
                        info, i0.e_2.F(modifier, 0.0f, 0.0f, 0.0f, 16f, 7), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        j3.p0_2.a(kq.i_2.m(impl), 0L, 0L, null, null, 0L, 0, z_2.q(20), null, null, 16646143), impl,
                        (dirty and 0xe) or 0x30, 0, 65532
                    )
                    impl.p(false)
                } else {
                    impl.a0(1990153192)
                    impl.p(false)
                }
                impl.a0(64199158)
                // Every element is cast to GeofencingZonesItemModel, so any other element type
                // throws ClassCastException. Each card gets changed 0, which means its slot is
                // always taken from a query.
                for (model in employeeInfoModel) {
                    GeofencingZoneContent(model as GeofencingZonesItemModel, impl, 0)
                }
                // p(false) closes the a0 opened at 337 before the loop. It is followed by p(true).
                impl.p(false)
                impl.p(true)
            } else {
                impl.U()
            }
            val scope = impl.t()
            if (scope != null) {
                scope.d = yh.c_2(info, employeeInfoModel, changed, 15)
            }
        }

        @JvmStatic
        fun rememberContextMenuState(
            content: androidx.compose.runtime.internal.a_2,
            composer: l1.m_2,
            changed: Int,
        ): androidx.compose.foundation.text.contextmenu.provider.a_2 {
            // Examples of how the slot in bits 1-3 is read. A value of 0 or 8 gives xor results 6
            // or 14, which are above 4, so impl.f(content) decides. A value of 4 gives 2 for the
            // first test, and 4 and 6 equals 4, so content counts as changed. A value of 2 or 6
            // counts as unchanged without a query.
            val contentChanged =
                (((changed and 0xe) xor 6) > 4 && (composer as l1.q_2).f(content)) || (changed and 6) == 4
            val impl = composer as l1.q_2
            var cached = impl.O()
            val empty = l1.l_2.a
            // A new state object is built only for changed content or on the first pass, when
            // impl.O() returns the marker. Otherwise the same instance is returned across calls.
            if (contentChanged || cached === empty) {
                cached = androidx.compose.foundation.text.contextmenu.provider.a_2(content)
                impl.l0(cached)
            }
            val contextMenuState = cached as androidx.compose.foundation.text.contextmenu.provider.a_2
            // The xh.a_2 object is rebuilt only when impl.f reports the state itself changed, or
            // when nothing is stored yet. It is then passed with the state to l1.j_2.d.
            val stateChanged = impl.f(contextMenuState)
            var effect = impl.O()
            if (stateChanged || effect === empty) {
                effect = xh.a_2(contextMenuState, 3)
                impl.l0(effect)
            }
            l1.j_2.d(contextMenuState, effect as Function1<*, *>, impl)
            return contextMenuState
        }

        @JvmStatic
        fun inputUUID(inputDir: Any?, inputProjectId: String?) {
            // Throws NullPointerException with inputProjectId as its message, which may itself be
            // null, and does nothing for any non-null inputDir.
            if (inputDir == null) {
                throw NullPointerException(inputProjectId)
            }
        }

        @JvmStatic
        fun internalNameOf(klass: vt.e_2, typeMappingConfiguration: i_2): String {
            // Builds a slash-separated path recursively. For example, class Inner nested in Outer
            // in package a.b yields "a/b/Outer$Inner". Recursion stops at a package container.
            val container = klass.n_4()
            var name: zu.e_2? = klass.getName()
            // Falls back to zu.g_2.c when the name is null or its b flag is set.
            if (name != null) {
                zu.g_2.a
                if (name.b) {
                    name = zu.g_2.c
                }
            } else {
                name = zu.g_2.c
            }
            val identifier = name.c()
            if (container is a0_2) {
                val packageName = (container as d0_2).f
                // When packageName.a.c() holds, the bare identifier is returned without a package
                // prefix or slash.
                if (packageName.a.c()) {
                    return identifier
                }
                // Dots in the package name become slashes, so package a.b with class C gives
                // "a/b/C".
                return dw.p_2.e0(packageName.a.a, '.', '/') + "/" + identifier
            }
            val outerClass: vt.e_2?
            if (container is vt.e_2) {
                outerClass = container
            } else {
                outerClass = null
            }
            // A container that is neither a0_2 nor vt.e_2 ends the walk with
            // IllegalArgumentException naming both the container and the class.
            if (outerClass == null) {
                throw IllegalArgumentException("Unexpected container: " + container + " for " + klass)
            }
            return internalNameOf(outerClass, typeMappingConfiguration) + "\$" + identifier
        }

        @JvmStatic
        fun getParcelableCompatible(inputDir: Bundle, key: String, klass: Class<*>): Any? {
            // From API level 34 the read is delegated to a4.h_2.e with the class passed in.
            if (Build.VERSION.SDK_INT >= 34) {
                return a4.h_2.e(inputDir, key, klass)
            }
            // On older levels the value is read untyped and returned only if klass.isInstance
            // accepts it. A missing key or null value also gives null, because isInstance(null) is
            // false.
            val parcelable: Parcelable? = inputDir.getParcelable(key)
            if (klass.isInstance(parcelable)) {
                return parcelable
            }
            return null
        }

        @JvmStatic
        fun defaultValue(): tx.b_2 {
            return ux.a_2.e
        }

        @JvmStatic
        fun mapType(kotlinType: qv.w_2, mode: y_2, writeGenericType: et.m_2): Any {
            // When st.f_2.E accepts the type, it is rebuilt through st.f_2.r and mapped again. The
            // rebuilt type has the parameter projections unwrapped with b(), plus one more type
            // made from an argument of kotlinType. Its flag comes from kotlinType.J() via C0_2.
            if (st.f_2.E(kotlinType)) {
                st.q_2.a
                st.f_2.E(kotlinType)
                val builtIns = st.f_2.v(kotlinType)
                val annotations = kotlinType.getAnnotations()
                val receiverType = st.f_2.z(kotlinType)
                val contextReceivers = st.f_2.w(kotlinType)
                val parameterProjections: Iterable<*> = st.f_2.B(kotlinType)
                val parameterTypes = ArrayList<Any?>(rs.o_2.o0(parameterProjections, 10))
                for (projection in parameterProjections) {
                    parameterTypes.add((projection as qv.o0_2).b())
                }
                val attributes = qv.h0_2.c
                val typeConstructor = st.q_2.a.i()
                st.f_2.D(kotlinType)
                val returnType = (kotlin.collections.a_2.P0(kotlinType.F()) as qv.o0_2).b()
                val argumentTypes = kotlin.collections.a_2.Z0(
                    parameterTypes,
                    qv.c_2.u(ha.u.a0(st.f_2.g(returnType)), attributes, typeConstructor, false)
                )
                val nullableAnyType = st.f_2.v(kotlinType).o()
                return mapType(
                    st.f_2.r(builtIns, annotations, receiverType, contextReceivers, argumentTypes, nullableAnyType, false)
                        .C0_2(kotlinType.J()),
                    mode,
                    writeGenericType
                )
            }
            // Tries rv.g_2.h first, then a flexible type through g and R. If both fail, h is
            // called again with !!, which throws NullPointerException when it still returns null.
            var simpleType = rv.g_2.h(kotlinType)
            if (simpleType == null) {
                val flexibleType = rv.g_2.g(kotlinType)
                if (flexibleType != null) {
                    simpleType = rv.g_2.R(flexibleType)
                    if (simpleType == null) {
                        simpleType = rv.g_2.h(kotlinType)!!
                    }
                } else {
                    simpleType = rv.g_2.h(kotlinType)!!
                }
            }
            val typeConstructor = rv.g_2.a0(simpleType)
            // Only class-type constructors can be mapped early here, as a primitive, a primitive
            // array or a class listed by ut.d_2. Every such path first requires l0_2 and throws
            // IllegalArgumentException naming the constructor's class otherwise.
            val isClassType = rv.g_2.C(typeConstructor)
            var mapped: Any? = null
            if (isClassType) {
                if (typeConstructor !is l0_2) {
                    val builder = p6.x_2.v("ClassicTypeSystemContext couldn't handle: ", typeConstructor, ", ")
                    val receiverClass = typeConstructor.javaClass
                    val text = p6.x_2.q(kotlin.jvm.internal.h_2.a, receiverClass, builder)
                    throw IllegalArgumentException(text.toString())
                }
                val descriptor = typeConstructor.g()
                val primitiveType = st.j_2.t(descriptor as vt.e_2)
                if (primitiveType != null) {
                    // Ordinals 0 to 7 select n_2.a to n_2.h in order. Any other ordinal throws
                    // NoWhenBranchMatchedException.
                    val primitive = when (primitiveType.ordinal) {
                        0 -> n_2.a
                        1 -> n_2.b
                        2 -> n_2.c
                        3 -> n_2.d
                        4 -> n_2.e
                        5 -> n_2.f
                        6 -> n_2.g
                        7 -> n_2.h
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The nullability flag given to z_2.j is true if either rv.g_2.L accepts the
                    // type or it matches ju.v_2.p.
                    val nullable = rv.g_2.L(kotlinType) || rv.g_2.y(kotlinType, ju.v_2.p)
                    mapped = z_2.j(primitive, nullable)
                } else {
                    if (typeConstructor !is l0_2) {
                        val builder = p6.x_2.v("ClassicTypeSystemContext couldn't handle: ", typeConstructor, ", ")
                        val receiverClass = typeConstructor.javaClass
                        val text = p6.x_2.q(kotlin.jvm.internal.h_2.a, receiverClass, builder)
                        throw IllegalArgumentException(text.toString())
                    }
                    val arrayDescriptor = typeConstructor.g()
                    val arrayElementType = st.j_2.r(arrayDescriptor as vt.e_2)
                    // A primitive array becomes "[" followed by the c() string of its
                    // JvmPrimitiveType. A missing table entry throws NullPointerException after
                    // calling JvmPrimitiveType.a(6).
                    if (arrayElementType != null) {
                        val builder = StringBuilder("[")
                        val jvmPrimitiveType = JvmPrimitiveType.E.get(arrayElementType) as JvmPrimitiveType?
                        if (jvmPrimitiveType == null) {
                            JvmPrimitiveType.a(6)
                            throw NullPointerException()
                        }
                        mapped = i_2.c(builder.append(jvmPrimitiveType.c()).toString())
                    } else {
                        if (typeConstructor !is l0_2) {
                            val builder = p6.x_2.v("ClassicTypeSystemContext couldn't handle: ", typeConstructor, ", ")
                            val receiverClass = typeConstructor.javaClass
                            val text = p6.x_2.q(kotlin.jvm.internal.h_2.a, receiverClass, builder)
                            throw IllegalArgumentException(text.toString())
                        }
                        val classifier = typeConstructor.g()
                        if (classifier != null && st.j_2.I(classifier)) {
                            if (typeConstructor !is l0_2) {
                                val builder =
                                    p6.x_2.v("ClassicTypeSystemContext couldn't handle: ", typeConstructor, ", ")
                                val receiverClass = typeConstructor.javaClass
                                val text = p6.x_2.q(kotlin.jvm.internal.h_2.a, receiverClass, builder)
                                throw IllegalArgumentException(text.toString())
                            }
                            val classDescriptor = typeConstructor.g()
                            val fqName =
                                kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.h(classDescriptor as vt.e_2)
                            ut.d_2.a
                            val classId = ut.d_2.g(fqName)
                            if (classId != null) {
                                // Classes listed in ut.d_2.o are left unmapped unless the mode allows them
                                val excluded = !mode.d && ut.d_2.o.any { (it as ut.c_2).a.equals(classId) }
                                if (!excluded) {
                                    // The class reaches i_2.d through hv.b_2.e of its classId. A
                                    // null classId leaves mapped null, so the later general paths
                                    // handle the type.
                                    mapped = i_2.d(hv.b_2.e(classId))
                                }
                            }
                        }
                    }
                }
            }
            // Any early result passes through z_2.j with mode.a and is reported to
            // writeGenericType before return. The error-type and array results further down skip
            // writeGenericType.
            if (mapped != null) {
                val boxed = z_2.j(mapped, mode.a)
                writeGenericType.invoke(kotlinType, boxed, mode)
                return boxed
            }
            val constructor = kotlinType.I()
            // A qv.v_2 constructor with no alternative raises AssertionError listing its types.
            // Otherwise its alternative is mapped in place of the original.
            if (constructor is qv.v_2) {
                val alternative = constructor.a
                if (alternative == null) {
                    val types = constructor.b
                    throw AssertionError(
                        "There should be no intersection type in existing descriptors, but found: " +
                            kotlin.collections.a_2.N0(types, null, null, null, null, 63)
                    )
                }
                return mapType(st.f_2.J(alternative), mode, writeGenericType)
            }
            val classifier = constructor.g()
                ?: throw UnsupportedOperationException("no descriptor for type constructor of " + kotlinType)
            // Types whose classifier passes sv.i_2.f all map to the fixed name
            // "error/NonExistentClass".
            if (sv.i_2.f(classifier)) {
                val errorType = i_2.d("error/NonExistentClass")
                classifier as vt.e_2
                return errorType
            }
            val isClass = classifier is vt.e_2
            if (isClass && st.j_2.y(kotlinType)) {
                // Array types must have exactly one argument. Any other count throws
                // UnsupportedOperationException.
                if (kotlinType.F().size != 1) {
                    throw UnsupportedOperationException("arrays must have one type argument")
                }
                val projection = kotlinType.F()[0] as qv.o0_2
                val elementType = projection.b()
                val elementJvmType: Any
                // An IN_VARIANCE element maps to java/lang/Object without recursion. Otherwise
                // ordinal 0 picks mode.f, ordinal 1 picks mode.e and any other picks mode.c, each
                // falling back to mode when null.
                if (projection.a() == Variance.IN_VARIANCE) {
                    elementJvmType = i_2.d("java/lang/Object")
                } else {
                    val variance = projection.a()
                    val ordinal = variance.ordinal
                    val elementMode: y_2
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            elementMode = mode.c ?: mode
                        } else {
                            elementMode = mode.e ?: mode
                        }
                    } else {
                        elementMode = mode.f ?: mode
                    }
                    elementJvmType = mapType(elementType, elementMode, writeGenericType)
                }
                return i_2.c("[" + i_2.h(elementJvmType as n_2))
            }
            if (isClass) {
                // The expanded type is mapped again with the mode's second field set to true, so
                // this expansion branch is skipped for the result. If qv.c_2.e returns null, the
                // class path below runs.
                if (cv.g_2.b(classifier) && !mode.b) {
                    val expandedType = qv.c_2.e(kotlinType, HashSet<Any?>()) as qv.w_2?
                    if (expandedType != null) {
                        return mapType(
                            expandedType,
                            y_2(mode.a, true, mode.c, mode.d, mode.e, mode.f, mode.g, mode.h),
                            writeGenericType
                        )
                    }
                }
                var classDescriptor = classifier as vt.e_2
                classDescriptor.a()
                // An enum entry is replaced by its container from n_4(), the same call
                // internalNameOf walks, so the entry is named after its enclosing class.
                if (classDescriptor.h() == ClassKind.ENUM_ENTRY) {
                    classDescriptor = classDescriptor.n_4() as vt.e_2
                }
                val original = classDescriptor.a()
                val objectType = i_2.d(internalNameOf(original, i_2.d))
                writeGenericType.invoke(kotlinType, objectType, mode)
                return objectType
            }
            // For n0_2 the upper bound from st.f_2.A is mapped, after st.f_2.G when kotlinType.J()
            // is true. writeGenericType is replaced by zv.c_2.a for that call.
            if (classifier is n0_2) {
                val upperBound = st.f_2.A(classifier)
                return mapType(if (kotlinType.J()) st.f_2.G(upperBound) else upperBound, mode, zv.c_2.a)
            }
            // m0_2 classifiers are accepted only when mode.g is set, and map through j1(). Every
            // other case throws UnsupportedOperationException naming the type.
            if (classifier !is m0_2 || !mode.g) {
                throw UnsupportedOperationException("Unknown type " + kotlinType)
            }
            return mapType((classifier as ov.r).j1(), mode, writeGenericType)
        }

        @JvmStatic
        fun applyAlpha(color: Long, alpha: Float): Long {
            // NaN or values of 1 or more leave the colour unchanged. Otherwise the current alpha
            // from Color.d is multiplied, so alpha 0.5 halves it. Negative values are not filtered
            // here.
            return if (!alpha.isNaN() && !(alpha >= 1.0f)) Color.b(color, Color.d(color) * alpha) else color
        }
    }
}
