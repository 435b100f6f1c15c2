/*
 * Each invoke asks the root scope of the registry in EditableFieldRow.container() for an object of
 * the CrashReporter class, with null for both other arguments, and returns that result unchanged.
 */
package com.zenvonor.hr.track

import tracking.CrashReporter
import widgets.EditableFieldRow
import functions.Provider
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

class CrashManagerInjectLambda(arity: Int) :
    Lambda<Any?>(
        arity
    ), Provider {
    override fun invoke(): Any? {
        return EditableFieldRow.container().registry.rootScope.get(
            null,
            Reflection.getOrCreateKotlinClass(
                CrashReporter::class.java
            ),
            null
        )
    }
}
