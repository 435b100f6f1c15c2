/*
 * Immutable type description whose two methods return copies that differ only in their nullability
 * flags. It is never an error type and has no abbreviated or unwrapped form. Each copy is built
 * with a null action, so whatever action the original received is not carried over.
 */
package app.helpers

import kotlin.reflect.KClass
import typemodel.MemberScope
import typemodel.TypeClassifier

class SimpleType(
    override val constructor: TypeClassifier,
    override val arguments: List<Any>,
    override val isMarkedNullable: Boolean,
    override val annotations: List<Any>,
    override val memberScope: MemberScope?,
    override val isDefinitelyNotNull: Boolean,
    override val isStubType: Boolean,
    override val isSpecial: Boolean,
    override val attributes: KClass<*>?,
    action: Function0<Any?>?
) : AbstractType(action) {
    override val abbreviatedType: AbstractType? = null
    override val unwrapped: AbstractType? = null
    override val isError: Boolean = false

    /**
     * Nullability is cleared only when isDefinitelyNotNull is true. A nullable type with true
     * becomes not-nullable and definitely-not-null, while one with false stays nullable and drops
     * the definitely-not-null flag.
     */
    override fun makeNotNullable(isDefinitelyNotNull: Boolean): AbstractType {
        return SimpleType(
            constructor = constructor,
            arguments = arguments,
            isMarkedNullable = isMarkedNullable && !isDefinitelyNotNull,
            annotations = annotations,
            memberScope = memberScope,
            isDefinitelyNotNull = isDefinitelyNotNull,
            isStubType = isStubType,
            isSpecial = isSpecial,
            attributes = attributes,
            action = null)
    }

    /**
     * Always clears isDefinitelyNotNull, whatever nullability is requested.
     */
    override fun withNullability(isMarkedNullable: Boolean): AbstractType {
        return SimpleType(
            constructor = constructor,
            arguments = arguments,
            isMarkedNullable = isMarkedNullable,
            annotations = annotations,
            memberScope = memberScope,
            isDefinitelyNotNull = false,
            isStubType = isStubType,
            isSpecial = isSpecial,
            attributes = attributes,
            action = null)
    }
}
