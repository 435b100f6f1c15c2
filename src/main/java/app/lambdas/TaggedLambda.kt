/*
 * Implements a one-argument function whose body is chosen by an integer tag fixed at construction.
 * Each branch casts the captured object and the argument to the types it expects, so a caller must
 * pair each tag with a matching captured object or the cast throws ClassCastException. Branches
 * that compute a value return it; the others build, draw or invoke something and then return Unit.
 * Any tag without its own branch, such as 1 to 4 or 10 to 13, falls to the else branch.
 */
package app.lambdas

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.core.os.bundleOf
import androidx.datastore.preferences.core.MutablePreferences
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import announcementsui.updateForEmployee
import app.compose.lambdas.l_2
import app.compose.lambdas.x_2
import app.compose.lambdas.y_2
import callbacks.IndexedCallback
import com.zenvonor.hr.R
import com.zenvonor.hr.accountswitching.AccountSwitchingViewModel
import app.employee.edit.EditDropDown
import app.employee.edit.MultiSelectField
import editactions.NoEditAction
import fragmentresult.FragmentResultHelper
import helpers.ActivityHelper
import kotlin.jvm.internal.Intrinsics
import app.backhandler.LauncherCallback
import prefs.AnnouncementsConfigState
import s0.w0_2
import search.view.SearchViewEvents
import uploadstate.SharedWithState

/**
 * Lambda-style callback that dispatches on [tag] to one of several bodies.
 */
class TaggedLambda(val captured: Any?, val tag: Int) : Function1<Any?, Any?> {

    /**
     * Fixes the tag at 0 and captures only the manager.
     */
    constructor(manager: ClockInOutManager, callback: LauncherCallback) : this(manager, 0)

    override fun invoke(p: Any?): Any? {
        when (tag) {
            // Ignores the argument and builds a new IndexedCallback over the manager on every
            // call.
            0 -> {
                val manager = captured as ClockInOutManager
                return IndexedCallback(manager, 10)
            }
            // Compares by identity so that a collection containing itself prints a placeholder
            // instead of recursing into its own toString.
            5 -> return (if (p === captured as AbstractCollection<*>) "(this Collection)" else p.toString())
            // Key and value are checked separately, so an entry whose key is the map and whose
            // value is 1 renders as "(this Map)=1".
            6 -> {
                val map = captured as AbstractMap<*, *>
                val it = p as Map.Entry<*, *>
                return buildString {
                    append(if (it.key === map) "(this Map)" else it.key.toString())
                    append('=')
                    append(if (it.value === map) "(this Map)" else it.value.toString())
                }
            }
            // Adds the "type" element and then the "value" element, whose serial name wraps the
            // result of q() on the serializer's a. The serializer's annotations are then copied
            // onto the builder.
            7 -> {
                val serializer = captured as rw.c_2
                val builder = p as tw.a_2
                tw.a_2.a(builder, "type", vw.g1_2.b)
                val serialName = "kotlinx.serialization.Polymorphic<" + serializer.a.q() + ">"
                val typeParameters = emptyArray<tw.g_2>()
                tw.a_2.a(builder, "value", ss.a_2.j(serialName, tw.i_2.b, typeParameters))
                val annotations = serializer.b
                builder.b = annotations
            }
            8 -> {
                val handleState = captured as l_2
                (p as h3.u).b(y_2.c, x_2(Handle.Cursor, handleState.a(), SelectionHandleAnchor.Middle, true))
            }
            // Clamps the delta so that the position stays within 0 and k() of the max state,
            // applies it, and returns the amount actually consumed. For example, position 90, max
            // 100 and delta 25 give a target of 115, so 10 is applied and returned. Position 5
            // with delta -8 consumes only -5.
            9 -> {
                val scrollState = captured as w0_2
                var delta = p as Float
                val target = scrollState.a() + delta
                val maxState = scrollState.b
                if (target > (maxState as l1.u1_2).k()) {
                    delta = (maxState as l1.u1_2).k() - scrollState.a()
                } else if (target < 0.0f) {
                    delta = -scrollState.a()
                }
                val newValue = scrollState.a() + delta
                (scrollState.a as l1.u1_2).l(newValue)
                return delta
            }
            // An index outside the name or element arrays throws.
            14 -> {
                val descriptor = captured as tw.h_2
                val position = p as Int
                return descriptor.f[position] + ": " + descriptor.g[position].i()
            }
            // Copies the annotations only; no elements are added.
            19 -> {
                val descriptor = captured as vw.v_2
                val builder = p as tw.a_2
                val annotations = descriptor.b
                builder.b = annotations
            }
            20 -> {
                val descriptor = captured as vw.u0_2
                val position = p as Int
                return descriptor.e[position] + ": " + descriptor.o(position).i()
            }
            // Elements are added in a fixed order: first, second, third.
            21 -> {
                val serializer = captured as vw.h1_2
                val builder = p as tw.a_2
                tw.a_2.a(builder, "first", serializer.a.descriptor)
                tw.a_2.a(builder, "second", serializer.b.descriptor)
                tw.a_2.a(builder, "third", serializer.c.descriptor)
            }
            // c() packs two float bit patterns into one Long, the high 32 bits becoming the right
            // bound and the low 32 bits the bottom. A value of 100f and 50f therefore yields
            // bounds 0, 0, 100, 50.
            22 -> {
                val drawable = captured as Drawable
                val scope = p as j2.f_2
                val canvas = scope.V().q()
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((scope.c() shr 32).toInt()).toInt(),
                    Float.fromBits((scope.c() and 0xFFFFFFFFL).toInt()).toInt()
                )
                drawable.draw(h2.d_2.a(canvas))
            }
            23 -> {
                val navigator = captured as w8.f_2
                val entry = p as s8.n_2
                return b5.p_2(3, navigator, entry)
            }
            26 -> {
                val node = captured as x0.c_2
                val composeContainer = p as u0.a_2
                node.c.invoke(
                    composeContainer,
                    a3.g_2.h(node, AndroidCompositionLocals_androidKt.b)
                )
            }
            // The roles are reversed here: the argument is the function, and the captured
            // container is passed to it.
            27 -> {
                val container = captured as u0.a_2
                val scope = p as Function1<Any?, Any?>
                scope.invoke(container)
            }
            // A state that is not a y1.k makes require throw IllegalArgumentException. A null
            // value bypasses the saver and is passed on as null together with d().
            28 -> {
                val saver = captured as x1.i_2
                val state = p as l1.u0_2
                require(state is y1.k)
                val finalValue = if (state.value != null) {
                    saver.a(state.value!!)
                } else {
                    null
                }
                return androidx.compose.runtime.f_2.i(finalValue, state.d())
            }
            else -> {
                // When c is null, every argument yields true.
                val canBeSaved = (captured as x1.c_2).c
                return if (canBeSaved != null) canBeSaved.a(p) else true
            }
        }
        // Only tags 7, 8, 19, 21, 22, 26 and 27 reach this line, because every other branch
        // returns.
        return Unit
    }
}
