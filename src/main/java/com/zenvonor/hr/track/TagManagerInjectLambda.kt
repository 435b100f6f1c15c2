/*
 * This is the same lookup as the crash reporter provider, keyed by TagReporter instead: each
 * invoke queries the container registry's root scope with that class and two null arguments, then
 * returns the result.
 */
package com.zenvonor.hr.track

import tracking.TagReporter
import widgets.EditableFieldRow
import functions.Provider
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

class TagManagerInjectLambda(arity: Int) :
    Lambda<Any?>(
        arity
    ), Provider {
    override fun invoke(): Any? {
        return EditableFieldRow.container().registry.rootScope.get(
            null,
            Reflection.getOrCreateKotlinClass(
                TagReporter::class.java
            ),
            null
        )
    }
}
