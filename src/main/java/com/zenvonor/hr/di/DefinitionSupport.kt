package com.zenvonor.hr.di

import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * A numbered definition lambda builds one object from the scope and the parameters. The lambda
 * classes implement Function2 over various argument types; every one of them
 * takes (Scope, ParametersHolder) when used as a definition.
 */
@Suppress("UNCHECKED_CAST")
internal fun asDefinition(lambda: Any): (Scope, ParametersHolder) -> Any? =
    lambda as (Scope, ParametersHolder) -> Any?

internal inline fun <reified T : Any> Module.singleBy(
    lambda: Any,
    qualifier: Qualifier? = null,
): KoinDefinition<T> {
    val definition = asDefinition(lambda)
    return single<T>(qualifier) { params -> definition(this, params) as T }
}

internal inline fun <reified T : Any> Module.factoryBy(
    lambda: Any,
    qualifier: Qualifier? = null,
): KoinDefinition<T> {
    val definition = asDefinition(lambda)
    return factory<T>(qualifier) { params -> definition(this, params) as T }
}
