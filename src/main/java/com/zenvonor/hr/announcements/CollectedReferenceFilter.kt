/*
 * Predicate that is true when a WeakReference's referent is gone, that is, when get() yields null.
 */
package com.zenvonor.hr.announcements

import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda

internal object CollectedReferenceFilter : Lambda<Boolean>(1), (WeakReference<*>) -> Boolean {
    override fun invoke(weakRef: WeakReference<*>) = weakRef.get() == null
}
