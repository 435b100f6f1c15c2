/*
 * Signs in through the real screens, then walks every bean definition in the running Koin registry
 * and asks Koin for each, with parameters built on demand. A failure is recorded and the walk goes
 * on. It then walks the navigation graph from the NavHostFragment, loads each destination class by
 * name, finds the ViewModel types its fields take lazily, and checks that each is bound by some
 * definition. ScreenParameters answers a definition's parameter reads with values from passed or
 * from make, which builds an instance of most types by reflection. All failures end up in one
 * joined string that is compared with empty.
 */
package com.zenvonor.hr.di

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.calendar2.NewCalendarFragmentArgs
import app.ui.actions.DocumentStatusViewModel
import app.valtelor.handlers.ValteLorFragmentArgs
import app.valtelor.handlers.ValteLorViewModel
import com.zenvonor.hr.R
import com.zenvonor.hr.host.AppJobs
import com.zenvonor.hr.newcalendar.NewCalendarViewModel
import com.zenvonor.hr.newcalendar.pellefen.OutOfOfficeViewModel
import com.zenvonor.hr.newcalendar.pellefen.PendingTimeOffViewModel
import com.zenvonor.hr.ui.views.ViewStateHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import java.lang.reflect.Modifier
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.WildcardType
import kotlin.reflect.KClass

/**
 * The app's Koin graph as the running app holds it: every definition of appModule, and every view
 * model a screen of the navigation graph asks Koin for, resolves for a signed-in user.
 */
@OptIn(KoinInternalApi::class)
@RunWith(AndroidJUnit4::class)
class KoinGraphTest : AppJobs() {
    /**
     * The values a screen passes where a made-up one is not what a screen passes (a date, a filter
     * name, no goal filter) or where the definition reads its parameters by position.
     */
    private val passed: Map<KClass<*>, List<Any?>> = mapOf(
        DocumentStatusViewModel::class to listOf("1", emptyList<Any>()),
        OutOfOfficeViewModel::class to listOf(LocalDate.now().toString()),
        PendingTimeOffViewModel::class to listOf(LocalDate.now().toString()),
        NewCalendarViewModel::class to listOf(NewCalendarFragmentArgs("ALL")),
        ValteLorViewModel::class to listOf(ValteLorFragmentArgs()),
    )

    @Test
    fun everyDefinitionAndEveryViewModelTheScreensAskForResolves() {
        // The app is launched and signed in before GlobalContext is read, so the registry holds
        // what the running app registered.
        signInToHome()
        val koin = GlobalContext.get()
        // A definition can sit in the registry under several keys, one per bound type, so distinct
        // keeps each definition once.
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        val failures = mutableListOf<String>()
        // View models made here go into a store that is cleared after the loop, so their onCleared
        // runs as it does when a screen's store is cleared.
        val store = ViewModelStore()
        for (definition in definitions) {
            val type = definition.primaryType
            try {
                // Types with no entry in passed get three "1" strings, which a lookup by type for
                // String finds. Reads by position never use the list, because elementAt always
                // builds a fresh value with make.
                val parameters = ScreenParameters(passed[type] ?: listOf("1", "1", "1"))
                val value = koin.get<Any>(type, definition.qualifier) { parameters }
                // Keyed by class name plus qualifier, so two qualified definitions of one type do
                // not replace each other in the store.
                if (value is ViewModel) store.put(name(type, definition.qualifier), value)
            } catch (e: Throwable) {
                // Only the innermost cause is kept: generateSequence follows cause until it is
                // null, so for A caused by B caused by C, C is printed.
                failures += "${name(type, definition.qualifier)}: ${generateSequence(e) { it.cause }.last()}"
            }
        }
        store.clear()

        // A view model counts as bound if any definition lists it as its primary or a secondary
        // type. These are Java classes, because viewModelsAskedFor returns Class objects.
        val bound = definitions.flatMap { it.secondaryTypes + it.primaryType }.map { it.java }.toSet()
        val navHost = activity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Screens that are out of the build have no class: nothing asks for their view models.
        for (screen in screens(navHost.navController.graph)) {
            val type = runCatching { Class.forName(screen) }.getOrNull() ?: continue
            for (model in viewModelsAskedFor(type)) {
                if (model !in bound) failures += "$screen asks for ${model.name}, which has no definition"
            }
        }
        // Comparing with an empty string, rather than asserting a boolean, puts every failure, one
        // per line, into the assertion message.
        assertEquals("", failures.joinToString("\n"))
    }

    private fun name(type: KClass<*>, qualifier: Qualifier?) = type.java.name + (qualifier?.let { " ($it)" } ?: "")

    /**
     * Nested graphs are flattened recursively. Only fragment and dialog destinations give a class
     * name, and every other destination kind is left out.
     */
    private fun screens(graph: NavGraph): List<String> = graph.flatMap { destination: NavDestination ->
        when (destination) {
            is NavGraph -> screens(destination)
            is FragmentNavigator.Destination -> listOf(destination.className)
            is DialogFragmentNavigator.Destination -> listOf(destination.className)
            else -> emptyList()
        }
    }

    /**
     * The view models a screen takes lazily from Koin: by a delegated property (`by viewModel()`)
     * or in a `Lazy<...ViewModel>` field (`viewModel<...>()`).
     */
    private fun viewModelsAskedFor(screen: Class<*>): List<Class<*>> =
        generateSequence(screen) { it.superclass }.takeWhile { it != Fragment::class.java }.flatMap { type ->
            type.declaredFields.filter { it.type == Lazy::class.java }.mapNotNull { field ->
                val property = field.name.removeSuffix("\$delegate")
                // The walk up the superclasses stops at Fragment, so only classes below it are
                // searched. A delegated property foo is kept in a field foo$delegate. Its getter
                // getFoo, with bridge methods skipped, gives the view model type when the field's
                // generic type does not.
                val getter = type.declaredMethods.firstOrNull { it.name == "get" + property.replaceFirstChar(Char::uppercase) && it.parameterCount == 0 && !it.isBridge }
                // For Lazy<out X> the type argument is a wildcard whose upper bound is X, and for
                // Lazy<X> it is X itself. Only a Class counts, and only ViewModel subtypes are
                // kept.
                val lazyOf = ((field.genericType as? ParameterizedType)?.actualTypeArguments?.first() as? WildcardType)?.upperBounds?.first()
                    ?: (field.genericType as? ParameterizedType)?.actualTypeArguments?.first()
                ((lazyOf as? Class<*>) ?: getter?.returnType)?.takeIf { ViewModel::class.java.isAssignableFrom(it) }
            }
        }.distinct().toList()

    /**
     * The parameters a screen passes, built for the type each definition reads. Koin itself also
     * looks its wanted types up in the parameters (before and after its definitions): it gets none,
     * so a missing definition is not hidden behind a made-up value.
     */
    private inner class ScreenParameters(values: List<Any?>) : ParametersHolder(values.toMutableList()) {
        // Throwable().stackTrace[1] is the method that called getOrNull. If it belongs to a Koin
        // package the lookup gets null, so Koin's own checks for parameter values find none. A
        // definition's body gets the first passed value of the class, else a value built by make.
        @Suppress("UNCHECKED_CAST")
        override fun <T> getOrNull(clazz: KClass<*>): T? =
            if (Throwable().stackTrace[1].className.startsWith("org.koin.")) null
            else (values.firstOrNull { clazz.isInstance(it) } ?: make(clazz.java, 0)) as T?

        @Suppress("UNCHECKED_CAST")
        override fun <T> elementAt(i: Int, clazz: KClass<*>): T = make(clazz.java, 0) as T
    }

    /** A value of [type] with every field filled (ids "1"), as a screen's arguments carry one. */
    private fun make(type: Class<*>, depth: Int): Any? = when {
        // Checked first, so a parameter typed Context, Activity or any other supertype of the
        // running activity gets the activity itself.
        type.isAssignableFrom(activity().javaClass) -> activity()
        Fragment::class.java.isAssignableFrom(type) -> fragment()
        type == ViewStateHelper::class.java -> ViewStateHelper(activity() as Context)
        type == String::class.java || type == CharSequence::class.java -> "1"
        // The primitive and the boxed class are both matched, since a constructor parameter can be
        // either.
        type == Int::class.javaPrimitiveType || type == Integer::class.java -> 1
        type == Long::class.javaPrimitiveType || type == java.lang.Long::class.java -> 1L
        type == Boolean::class.javaPrimitiveType || type == java.lang.Boolean::class.java -> false
        type == Double::class.javaPrimitiveType || type == java.lang.Double::class.java -> 1.0
        type == Float::class.javaPrimitiveType || type == java.lang.Float::class.java -> 1f
        type == Short::class.javaPrimitiveType -> 1.toShort()
        type == Byte::class.javaPrimitiveType -> 1.toByte()
        type == Char::class.javaPrimitiveType -> '1'
        type == LocalDate::class.java -> LocalDate.now()
        type == LocalDateTime::class.java -> LocalDateTime.now()
        type == LocalTime::class.java -> LocalTime.NOON
        type == Duration::class.java -> Duration.ZERO
        type.isArray -> java.lang.reflect.Array.newInstance(type.componentType, 0)
        type.isEnum -> type.enumConstants.first()
        // The test is whether ArrayList fits the asked type, so List, MutableList, Collection and
        // Iterable all get an empty ArrayList. HashMap and HashSet below work the same way.
        type.isAssignableFrom(ArrayList::class.java) -> ArrayList<Any>()
        type.isAssignableFrom(HashMap::class.java) -> HashMap<Any, Any>()
        type.isAssignableFrom(HashSet::class.java) -> HashSet<Any>()
        // Only the cases below recurse. Past depth 6 they give null, while the simple types above
        // are still made at any depth.
        depth > 6 -> null
        type.kotlin.isSealed -> type.kotlin.sealedSubclasses.firstNotNullOfOrNull { make(it.java, depth + 1) }
        // An interface gets a proxy with identity equals and hashCode, and its simple name as
        // toString. Methods returning a primitive get a made value (false for a boolean, 1 for an
        // int), and every other method returns null.
        type.isInterface -> Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args?.get(0)
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> type.simpleName
                else -> method.returnType.takeIf { it.isPrimitive && it != Void.TYPE }?.let { make(it, depth + 1) }
            }
        }
        // An abstract class that is neither an interface nor sealed cannot be constructed, so it
        // gets null.
        Modifier.isAbstract(type.modifiers) -> null
        else -> type.declaredConstructors.filter { !it.isSynthetic }.sortedByDescending { it.parameterCount }.firstNotNullOfOrNull { constructor ->
            runCatching {
                // Non-synthetic constructors, private ones included, are tried from most
                // parameters to fewest. The first one that does not throw gives the value, and if
                // none succeeds the result is null.
                constructor.isAccessible = true
                // Each argument is built at depth + 1, so nested construction ends once the depth
                // passes 6.
                constructor.newInstance(*constructor.parameterTypes.map { make(it, depth + 1) }.toTypedArray())
            }.getOrNull()
        }
    }
}
