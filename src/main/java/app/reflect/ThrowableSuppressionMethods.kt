/*
 * Looks up Throwable's suppression methods by reflection once, when the object initializes, and
 * leaves each null if no public method matches.
 */
package app.reflect

import java.lang.reflect.Method

object ThrowableSuppressionMethods {
    @JvmField
    val addSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
        it.name == "addSuppressed" && it.parameterTypes.size == 1 && it.parameterTypes[0] == Throwable::class.java
    }

    @JvmField
    val getSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
        it.name == "getSuppressed"
    }
}
