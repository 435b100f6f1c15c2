/*
 * Holds standalone helpers that share no state, and the suppression at the top lets them reach
 * members that the kotlin-reflect and kotlinx.serialization libraries keep internal. One group
 * formats part of an array and builds serial descriptors after checking the name and kind. Another
 * works on Kotlin types: approximateBounds splits a type into lower and upper bounds, recursing
 * through flexible types, captured types and arguments, and calls replaceTypeArguments to rebuild
 * each bound. The rest are small utilities: null-safe equality, a reflective platform read, the
 * last element of an integer progression, a check's failure text and clearing an array range.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package announcement.ui

import java.util.Collections
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.builtIns as descriptorBuiltIns
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.inheritEnhancement
import kotlin.reflect.jvm.internal.impl.types.isFlexible
import kotlin.reflect.jvm.internal.impl.types.lowerIfFlexible
import kotlin.reflect.jvm.internal.impl.types.replace
import kotlin.reflect.jvm.internal.impl.types.typeUtil.asTypeProjection
import kotlin.reflect.jvm.internal.impl.types.typeUtil.builtIns
import kotlin.reflect.jvm.internal.impl.types.typesApproximation.ApproximationBounds
import kotlin.reflect.jvm.internal.impl.types.typesApproximation.TypeArgument
import kotlin.reflect.jvm.internal.impl.types.upperIfFlexible
import kotlin.reflect.jvm.internal.impl.util.Check
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

/** Formats [length] elements of [array] from [offset] as "[a, b, c]". */
fun subarrayToString(array: Array<out Any?>, offset: Int, length: Int, thisCollection: Collection<*>): String {
    // The capacity estimate allows three characters per element plus the two brackets, and the
    // builder grows past it when needed; with a length of 0 the result is "[]".
    val builder = StringBuilder(length * 3 + 2)
    builder.append("[")
    for (index in 0 until length) {
        if (index > 0) {
            builder.append(", ")
        }
        val element = array[offset + index]
        // The identity check keeps a collection that contains itself from recursing into its own
        // toString.
        if (element === thisCollection) {
            builder.append("(this Collection)")
        } else {
            builder.append(element)
        }
    }
    return builder.append("]").toString()
}

/** Computes lower and upper bounds of [type] without captured type constructors. */
fun approximateBounds(type: KotlinType): ApproximationBounds<KotlinType> {
    // A flexible type has its two ends approximated separately, and each result pairs the matching
    // bounds of both ends; inheritEnhancement carries the original type's enhancement over to both
    // results.
    if (type.isFlexible()) {
        val lowerBounds = approximateBounds(type.lowerIfFlexible())
        val upperBounds = approximateBounds(type.upperIfFlexible())
        return ApproximationBounds(
            KotlinTypeFactory.flexibleType(lowerBounds.lower.lowerIfFlexible(), upperBounds.lower.upperIfFlexible())
                .inheritEnhancement(type),
            KotlinTypeFactory.flexibleType(lowerBounds.upper.lowerIfFlexible(), upperBounds.upper.upperIfFlexible())
                .inheritEnhancement(type)
        )
    }

    val typeConstructor = type.constructor
    // A captured `in X` gives the range X to Any?, and a captured `out X` gives Nothing to X, with
    // the captured type's nullability copied onto X and onto Nothing.
    if (type.constructor is CapturedTypeConstructor) {
        val projection = (typeConstructor as CapturedTypeConstructor).projection
        val bound = TypeUtils.makeNullableIfNeeded(projection.type, type.isMarkedNullable)
        return when (projection.projectionKind) {
            Variance.IN_VARIANCE -> ApproximationBounds(bound, type.builtIns.nullableAnyType)
            Variance.OUT_VARIANCE -> ApproximationBounds(
                TypeUtils.makeNullableIfNeeded(type.builtIns.nothingType, type.isMarkedNullable),
                bound
            )
            else -> throw AssertionError("Only nontrivial projections should have been captured, not: $projection")
        }
    }

    // A type with no arguments, or with a count that differs from its parameters, is its own lower
    // and upper bound.
    if (type.arguments.isEmpty() || type.arguments.size != typeConstructor.parameters.size) {
        return ApproximationBounds(type, type)
    }

    val lowerBoundArguments = ArrayList<TypeArgument>()
    val upperBoundArguments = ArrayList<TypeArgument>()
    for ((projection, typeParameter) in type.arguments.zip(typeConstructor.parameters)) {
        // A star projection counts as an out projection.
        val variance = if (projection.isStarProjection) {
            Variance.OUT_VARIANCE
        } else {
            // If either the declaration-site variance or the use-site variance is invariant, the
            // result is the other one.
            TypeSubstitutor.combine(typeParameter.variance, projection.projectionKind)
        }
        // Each argument becomes a range: invariant pins both ends to the type, in runs from the
        // type up to Any?, and out runs from Nothing up to the type.
        val argument = when (variance) {
            Variance.INVARIANT -> TypeArgument(typeParameter, projection.type, projection.type)
            Variance.IN_VARIANCE ->
                TypeArgument(typeParameter, projection.type, typeParameter.descriptorBuiltIns.nullableAnyType)
            Variance.OUT_VARIANCE ->
                TypeArgument(typeParameter, typeParameter.descriptorBuiltIns.nothingType, projection.type)
        }
        // Star arguments go into both lists unchanged, without the recursive step below.
        if (projection.isStarProjection) {
            lowerBoundArguments.add(argument)
            upperBoundArguments.add(argument)
            continue
        }
        // The lower bound takes the narrow range (upper of the in end, lower of the out end) and
        // the upper bound the wide one. For example, `out Captured(out String)` gives the lower
        // argument Nothing..Nothing and the upper argument Nothing..String.
        val inBounds = approximateBounds(argument.inProjection)
        val outBounds = approximateBounds(argument.outProjection)
        lowerBoundArguments.add(TypeArgument(argument.typeParameter, inBounds.upper, outBounds.lower))
        upperBoundArguments.add(TypeArgument(argument.typeParameter, inBounds.lower, outBounds.upper))
    }

    // With an inconsistent argument the lower bound falls back to Nothing.
    val lowerBoundIsTrivial = lowerBoundArguments.any { !it.isConsistent }
    val lowerBound = if (lowerBoundIsTrivial) type.builtIns.nothingType else replaceTypeArguments(type, lowerBoundArguments)
    return ApproximationBounds(lowerBound, replaceTypeArguments(type, upperBoundArguments))
}

fun buildClassDescriptor(
    serialName: String,
    typeParameters: Array<SerialDescriptor>,
    builderAction: (ClassSerialDescriptorBuilder) -> Unit
): SerialDescriptorImpl {
    // Blank names (empty or whitespace only) are rejected before the builder action runs.
    if (serialName.isBlank()) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    }
    val builder = ClassSerialDescriptorBuilder(serialName)
    builderAction(builder)
    // The element count is the number of names the builder action added.
    return SerialDescriptorImpl(serialName, StructureKind.CLASS, builder.elementNames.size, typeParameters.toList(), builder)
}

fun buildDescriptor(
    serialName: String,
    kind: SerialKind,
    typeParameters: Array<SerialDescriptor>,
    builderAction: (ClassSerialDescriptorBuilder) -> Unit
): SerialDescriptorImpl {
    if (serialName.isBlank()) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    }
    // Class descriptors are refused here and come from buildClassDescriptor instead.
    if (kind == StructureKind.CLASS) {
        throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
    }
    val builder = ClassSerialDescriptorBuilder(serialName)
    builderAction(builder)
    return SerialDescriptorImpl(serialName, kind, builder.elementNames.size, typeParameters.toList(), builder)
}

fun buildEmptyDescriptor(
    serialName: String,
    kind: SerialKind,
    typeParameters: Array<SerialDescriptor>
): SerialDescriptorImpl {
    if (serialName.isBlank()) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    }
    if (kind == StructureKind.CLASS) {
        throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
    }
    // No builder action runs, so the descriptor has no elements.
    val builder = ClassSerialDescriptorBuilder(serialName)
    return SerialDescriptorImpl(serialName, kind, builder.elementNames.size, typeParameters.toList(), builder)
}

/** Maps the type parameters of [from] to the default types of the type parameters of [to]. */
fun typeParameterSubstitution(from: ClassDescriptor, to: ClassDescriptor): TypeConstructorSubstitution {
    // The assert runs only when JVM assertions are enabled; otherwise zip pairs up only as many
    // parameters as the shorter list has.
    assert(from.declaredTypeParameters.size == to.declaredTypeParameters.size)
    val fromConstructors = from.declaredTypeParameters.map { it.typeConstructor }
    val toProjections = to.declaredTypeParameters.map { it.defaultType.asTypeProjection() }
    // For from<T> and to<R>, T's constructor maps to R's default type as a projection.
    return TypeConstructorSubstitution.createByConstructorsMap(fromConstructors.zip(toProjections).toMap())
}

fun objectsEqual(first: Any?, second: Any?): Boolean {
    // The identity test covers two nulls, and equals is called only on a non-null first.
    return first === second || first != null && first == second
}

/** Reads the platform emoji consistency set by reflection; empty if unavailable or malformed. */
fun emojiConsistencySet(): Set<*> {
    try {
        // The method is static, so it is invoked with a null receiver, and a null result gives the
        // empty set.
        val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
            .invoke(null)
            ?: return Collections.EMPTY_SET
        val set = result as Set<*>
        // A single element that is not an IntArray discards the whole set.
        for (element in set) {
            if (element !is IntArray) {
                return Collections.EMPTY_SET
            }
        }
        return set
    } catch (e: Throwable) {
        return Collections.EMPTY_SET
    }
}

/** Returns the last element reached from [start] towards [end] by [step]. */
fun progressionLastElement(start: Int, end: Int, step: Int): Int {
    // The function subtracts the step remainder of end's distance from start; each raw remainder
    // is shifted into 0 until step because % can be negative (-7 % 3 is -1, which becomes 2). For
    // start 0, end 10 and step 3 this gives a difference of 1 and a result of 9.
    if (step > 0) {
        if (start < end) {
            var endMod = end % step
            if (endMod < 0) endMod += step
            var startMod = start % step
            if (startMod < 0) startMod += step
            var difference = (endMod - startMod) % step
            if (difference < 0) difference += step
            return end - difference
        }
    } else {
        // Only a zero step reaches this branch and is rejected; a negative step continues below.
        if (step >= 0) {
            throw IllegalArgumentException("Step is zero.")
        }
        // The mirrored form adds the difference to end; for start 10, end 0 and step -3 the
        // difference is 1, giving 1 (10, 7, 4, 1).
        if (start > end) {
            val stepSize = -step
            var startMod = start % stepSize
            if (startMod < 0) startMod += stepSize
            var endMod = end % stepSize
            if (endMod < 0) endMod += stepSize
            var difference = (startMod - endMod) % stepSize
            if (difference < 0) difference += stepSize
            return difference + end
        }
    }
    // Empty progressions, and start equal to end, return end unchanged.
    return end
}

/** Returns the description of [check] if [descriptor] fails it, else null. */
fun checkFailureDescription(check: Check, descriptor: JavaMethodDescriptor): String? {
    // A null result means the check passed.
    if (!check.check(descriptor)) {
        return check.description
    }
    return null
}

/** Replaces the type arguments of [type] with projections built from [newArguments]. */
fun replaceTypeArguments(type: KotlinType, newArguments: ArrayList<TypeArgument>): KotlinType {
    // Sizes must match, and like the assert below, this is only enforced under JVM assertions.
    assert(type.arguments.size == newArguments.size)
    val projections = newArguments.map { argument ->
        assert(argument.isConsistent)
        val outProjection = argument.outProjection
        val inProjection = argument.inProjection
        val typeParameter = argument.typeParameter
        when {
            // Equal bounds, or a parameter declared `in`, give an invariant projection of the
            // lower bound.
            inProjection == outProjection || typeParameter.variance == Variance.IN_VARIANCE ->
                TypeProjectionImpl(inProjection)
            // A Nothing lower bound leaves only an upper limit, so the result is `out` of the
            // upper bound, or invariant where the parameter is already declared `out` and the
            // use-site modifier would repeat it.
            KotlinBuiltIns.isNothing(inProjection) && typeParameter.variance != Variance.IN_VARIANCE ->
                TypeProjectionImpl(
                    if (Variance.OUT_VARIANCE == typeParameter.variance) Variance.INVARIANT else Variance.OUT_VARIANCE,
                    outProjection
                )
            // An Any? upper bound leaves only a lower limit, so the result is `in` of the lower
            // bound.
            KotlinBuiltIns.isNullableAny(outProjection) ->
                TypeProjectionImpl(
                    if (Variance.IN_VARIANCE == typeParameter.variance) Variance.INVARIANT else Variance.IN_VARIANCE,
                    inProjection
                )
            else ->
                TypeProjectionImpl(
                    if (Variance.OUT_VARIANCE == typeParameter.variance) Variance.INVARIANT else Variance.OUT_VARIANCE,
                    outProjection
                )
        }
    }
    // The projections replace the arguments in parameter order.
    return type.replace(projections)
}

/** Sets the elements from [fromIndex] until [toIndex] to null. */
fun Array<Any?>.clearRange(fromIndex: Int, toIndex: Int) {
    // fromIndex is inclusive and toIndex exclusive, so nothing changes when fromIndex is at or
    // above toIndex, and an index outside the array throws.
    for (index in fromIndex until toIndex) {
        this[index] = null
    }
}
