/*
 * Returns a value chosen by the kind given at construction, derived from the single stored
 * argument and recomputed on every call, since nothing is cached. Many kinds just cast the
 * argument to a fragment type and return it. Several pass a host screen to jy.c_2.N and request a
 * class from the result. The rest derive data from descriptor-like objects, such as member lists,
 * name sets, string arrays or single-entry maps. Every branch casts the argument first, so a kind
 * paired with the wrong argument fails with an exception, and any kind other than 0 to 28 falls to
 * the final branch.
 */
package app.dispatch2

import androidx.compose.ui.graphics.Color
import app.attachments4.AttachmentsBottomSheetFragment
import app.base.BaseActivity
import app.base.BaseFragment
import app.callbacks.EventListener2
import app.callbacks.ResultCallback
import notification.NotificationViewModel
import app.preferences.AccountPreferences
import app.theme.ThemeProvider
import com.zenvonor.hr.biometrics.EnableProtectionFragment
import com.zenvonor.hr.biometrics.LockFragment
import com.zenvonor.hr.biometrics.LockViewModel
import com.zenvonor.hr.documents.details.sharewith.ShareWithFragment
import com.zenvonor.hr.documents.details.status.DocumentRequestStatusFragment
import com.zenvonor.hr.documents.sign.sharedwith.DocumentsSignSharedWithFragment
import com.zenvonor.hr.expenses.history.ExpenseHistoryListFragment
import com.zenvonor.hr.milebex.MileBexManualFeedbackFragment
import com.zenvonor.hr.privacy.notification.NotificationFragment
import com.zenvonor.hr.privacy.tracking.TrackingFragment
import com.zenvonor.hr.privacy.useragreement.UserAgreementFragment
import com.zenvonor.hr.swipeconfiguration.SwipeConfigurationFragment
import com.zenvonor.hr.timeoff.list.TimeOffListFragment
import com.zenvonor.hr.timeoff.policieslist.PoliciesListFragment
import java.lang.reflect.Modifier
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinRetention
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
import vt.h0_2
import vt.r

class ValueProvider(
    val recursiveTargetParameters: Any?,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> recursiveTargetParameters as ShareWithFragment
        1 -> recursiveTargetParameters as SwipeConfigurationFragment
        2 -> {
            val options = (recursiveTargetParameters as kotlin.reflect.jvm.internal.impl.renderer.a_2).d
            // The copy starts as a fresh bv.j_2, so fields whose source value is null or not a
            // bv.i_2 keep the fresh instance's values.
            val copy = bv.j_2()
            val declaredFields = bv.j_2::class.java.declaredFields
            // Copies every non-static property holder into the new options instance
            for (field in declaredFields) {
                // Static fields are skipped, so only per-instance fields are transferred.
                if (field.modifiers and Modifier.STATIC == 0) {
                    field.isAccessible = true
                    val property = field.get(options) as? bv.i_2
                    if (property != null) {
                        val name = field.name
                        dw.p_2.h0(name, "is", false)
                        val ownerClass = bv.j_2::class
                        var getterName = field.name
                        if (getterName.length > 0) {
                            getterName = Character.toUpperCase(getterName[0]) + getterName.substring(1)
                        }
                        PropertyReference1Impl(ownerClass, field.name, "get$getterName")
                        // Each holder is rebuilt from the source holder's a but bound to the copy,
                        // so the copy does not reuse the source's holder objects.
                        field.set(copy, bv.i_2(property.a, copy))
                    }
                }
            }
            copy.f(n6.c_2.L(copy.k(), ha.u.b0(st.o_2.p, st.o_2.q)))
            // This flag is set only after the copied fields and the f update, just before the copy
            // is wrapped in a new renderer a_2.
            copy.a = true
            kotlin.reflect.jvm.internal.impl.renderer.a_2(copy)
        }

        3 -> recursiveTargetParameters as DocumentRequestStatusFragment
        // Unlike the plain cast branches, this returns the result of b() rather than the argument
        // itself.
        4 -> (recursiveTargetParameters as qv.o0_2).b()
        5 -> recursiveTargetParameters as ExpenseHistoryListFragment
        6 -> recursiveTargetParameters as TimeOffListFragment
        7 -> {
            val colors = (recursiveTargetParameters as i1.a6_2).i
            Color(h2.p0_2.r(a0.w_2.b.a(0.0f), colors.a, colors.b).toULong())
        }

        8 -> recursiveTargetParameters as DocumentsSignSharedWithFragment
        9 -> {
            // Strings come in a fixed order: settings.a.a first, then an optional migration entry,
            // then one entry per map entry in map order; a key k whose ReportLevel has a equal to
            // L gives "@k:L".
            val settings = recursiveTargetParameters as ju.t_2
            val builder = ha.u.A()
            builder.add(settings.a.a)
            val migrationLevel = settings.b
            // A null level adds no entry, so the array holds one string plus one per map entry.
            if (migrationLevel != null) {
                builder.add("under-migration:" + migrationLevel.a)
            }
            for (entry in settings.c.entries) {
                builder.add("@" + entry.key + ":" + (entry.value as ReportLevel).a)
            }
            (ha.u.p(builder) as List<String>).toTypedArray()
        }

        10 -> {
            val scope = recursiveTargetParameters as jv.h_2
            val functions = scope.h()
            val result = ArrayList<Any?>(3)
            val classDescriptor = scope.b
            val supertypes = classDescriptor.i().n()
            val members = ArrayList<Any?>()
            for (supertype in supertypes) {
                // Members of every supertype are pooled without removing duplicates, so a member
                // reached through two supertypes is added twice.
                members.addAll(gt.a_2.q((supertype as qv.w_2).V(), null, 3) as Iterable<Any?>)
            }
            val callables = ArrayList<vt.c_2>()
            for (member in members) {
                if (member is vt.c_2) {
                    callables.add(member)
                }
            }
            // Groups the inherited callables by name, then by whether they are functions
            val byName = LinkedHashMap<zu.e_2, MutableList<vt.c_2>>()
            for (callable in callables) {
                byName.getOrPut(callable.getName()) { ArrayList() }.add(callable)
            }
            for ((name, group) in byName) {
                val byIsFunction = LinkedHashMap<Boolean, MutableList<vt.c_2>>()
                for (callable in group) {
                    // Splitting by this test keeps r callables and other callables of the same
                    // name in separate resolver calls.
                    byIsFunction.getOrPut(callable is r) { ArrayList() }.add(callable)
                }
                for ((isFunction, sameKind) in byIsFunction) {
                    val resolver = cv.l_2.c
                    // Only the r group is matched against the scope's own same-named functions;
                    // other callables are resolved against an empty list.
                    val declared: Collection<Any?> = if (isFunction) {
                        functions.filter { ((it as r) as yt.n_2).getName() == name }
                    } else {
                        emptyList()
                    }
                    // result is referenced only here and at the return, so everything added to it
                    // arrives through the jv.g_2 passed to the resolver.
                    resolver.h(name, sameKind, declared, classDescriptor, jv.g_2(result, scope))
                }
            }
            // The scope's own functions come first, followed by the converted result.
            functions + zv.j_2.e(result)
        }

        11 -> {
            // Returns a new types a_2 built from the argument's f(), not the argument itself.
            val type = (recursiveTargetParameters as kotlin.reflect.jvm.internal.impl.types.a_2).f()
            kotlin.reflect.jvm.internal.impl.types.a_2(type)
        }

        12 -> {
            val scope = recursiveTargetParameters as jv.t_2
            scope.h(gt.a_2.q(scope.b, null, 3))
        }

        13 -> recursiveTargetParameters as PoliciesListFragment
        14 -> {
            val descriptor = recursiveTargetParameters as ku.i_2
            val argument = descriptor.d
            // Only a bu.n_2 argument can yield a retention; any other argument ends in an empty
            // map.
            val enumArgument = argument as? bu.n_2
            // A name not found as a key in ku.e_2.b gives null and likewise an empty map.
            val retention = if (enumArgument != null) {
                (ku.e_2.b as Map<*, *>)[zu.e_2.e(enumArgument.b.name).b()] as KotlinRetention?
            } else {
                null
            }
            val value = if (retention != null) {
                val fqName = st.o_2.v
                // The value pairs a class id built from st.o_2.v with the retention's name, stored
                // under ku.c_2.c.
                ev.i_2(zu.b_2(fqName.b(), fqName.a.g()), zu.e_2.e(retention.name))
            } else {
                null
            }
            if (value != null) mapOf(Pair(ku.c_2.c, value)) else emptyMap()
        }

        15 -> {
            val argument = (recursiveTargetParameters as ku.j_2).d
            // Types other than bu.g_2 and bu.n_2, or a null conversion, give an empty map instead
            // of an entry under ku.c_2.b.
            val value = when (argument) {
                is bu.g_2 -> ku.e_2.a(argument.a())
                is bu.n_2 -> ku.e_2.a(ha.u.a0(argument))
                else -> null
            }
            if (value != null) mapOf(Pair(ku.c_2.b, value)) else emptyMap()
        }

        16 -> {
            val references = (recursiveTargetParameters as l1.z0_2).a
            val map = x.f0_2(references.size)
            val count = references.size
            // Collects references sharing the same key into one list
            for (index in 0 until count) {
                val reference = references[index] as l1.m0_2
                var value: Any = reference
                // With b set, the key is built from both a and b; otherwise a alone is the key.
                val key: Any = if (reference.b != null) l1.l0_2(reference.a, reference.b) else reference.a
                val slot = map.f(key)
                // A negative result from f means the key is absent, and its bitwise inverse is the
                // insertion index, so -4 inserts at 3.
                val isNew = slot < 0
                val existing = if (isNew) null else map.c[slot]
                // The first reference for a key is stored bare, the second turns it into a
                // two-slot x.c0_2 holding both, and later ones are appended, so three matches give
                // [r1, r2, r3].
                if (existing != null) {
                    if (existing is x.c0_2) {
                        existing.g(value)
                        value = existing
                    } else {
                        val list = x.c0_2(2)
                        list.g(existing)
                        list.g(value)
                        value = list
                    }
                }
                if (isNew) {
                    val insertAt = slot.inv()
                    map.b[insertAt] = key
                    map.c[insertAt] = value
                } else {
                    map.c[slot] = value
                }
            }
            n1.a_2(map)
        }

        // Passes the cast host to jy.c_2.N and calls a on the result with EventListener2::class
        // and two nulls; kinds 18 to 20, 22, 25 and 26 follow the same pattern.
        17 -> jy.c_2.N(recursiveTargetParameters as MileBexManualFeedbackFragment)
            .a(EventListener2::class, null, null)

        18 -> jy.c_2.N(recursiveTargetParameters as BaseActivity)
            .a(ResultCallback::class, null, null)

        19 -> jy.c_2.N(recursiveTargetParameters as BaseFragment)
            .a(ResultCallback::class, null, null)

        20 -> jy.c_2.N(recursiveTargetParameters as NotificationFragment)
            .a(NotificationViewModel::class, null, null)

        21 -> {
            // The ids come from a LinkedHashMap key set, so they keep its insertion order.
            val classIds = ((recursiveTargetParameters as nv.b_2).A.d as LinkedHashMap<*, *>).keys
            val list = ArrayList<zu.b_2>()
            for (element in classIds) {
                val classId = element as zu.b_2
                if (!classId.g() && !mv.i_2.c.contains(classId)) {
                    list.add(classId)
                }
            }
            val names = ArrayList<Any?>(rs.o_2.o0(list, 10))
            for (classId in list) {
                // The result holds f() of each kept id, in the order of those keys.
                names.add(classId.f())
            }
            names
        }

        22 -> jy.c_2.N(recursiveTargetParameters as AttachmentsBottomSheetFragment)
            .a(ThemeProvider::class, null, null)

        23 -> recursiveTargetParameters as TrackingFragment
        24 -> {
            val scope = recursiveTargetParameters as nu.d_2
            val owner = scope.c
            val values = (bw.d_2.C(owner.A, nu.o_2.E[0]) as Map<*, *>).values
            val list = ArrayList<ov.o_2>()
            for (value in values) {
                val resolved = (scope.b.a as mu.a_2).d.a(owner, value as au.b_2)
                // Values that resolve to null are dropped, so the array can be shorter than the
                // map.
                if (resolved != null) {
                    list.add(resolved)
                }
            }
            (su.o_2.s(list) as List<jv.o_2>).toTypedArray()
        }

        25 -> jy.c_2.N(recursiveTargetParameters as EnableProtectionFragment)
            .a(AccountPreferences::class, null, null)

        26 -> jy.c_2.N(recursiveTargetParameters as LockFragment)
            .a(LockViewModel::class, null, null)

        27 -> recursiveTargetParameters as UserAgreementFragment
        28 -> {
            val holder = recursiveTargetParameters as com.google.firebase.messaging.u
            // A HashSet keeps one copy of a name found both in supertypes and in the proto, and it
            // does not keep insertion order.
            val names = HashSet<Any?>()
            val descriptor =
                holder.d as kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b_2
            val typeConstructor = descriptor.E
            val context = descriptor.C
            val classProto = descriptor.e
            for (supertype in typeConstructor.n()) {
                for (member in gt.a_2.q((supertype as qv.w_2).V(), null, 3)) {
                    // Only yt.m0_2 and h0_2 members of supertypes add names; all other members are
                    // ignored.
                    if (member is yt.m0_2 || member is h0_2) {
                        names.add((member as vt.c_2).getName())
                    }
                }
            }
            for (function in classProto.H) {
                names.add(qa.f_2.z(context.b as wu.f_2, function.f))
            }
            for (property in classProto.I) {
                names.add(qa.f_2.z(context.b as wu.f_2, property.f))
            }
            n6.c_2.L(names, names)
        }

        else -> {
            // Kinds outside 0 to 28, including negative values, reach this branch.
            val scope = recursiveTargetParameters as ov.n_2
            val classNames = scope.n()
            // A null n() makes the whole result null instead of a combined value.
            if (classNames != null) {
                n6.c_2.L(n6.c_2.L(scope.m(), scope.c.c.keys), classNames)
            } else {
                null
            }
        }
    }
}
