/*
 * Declares, without implementing, the queries and conversions that move between this package's
 * model interfaces. A TypeModel narrows to SingleTypeModel through asSingleType or through a
 * BoundedTypeModel's lowerBound and upperBound. constructorOf and singleConstructorOf give a
 * ConstructorModel, and type arguments are reached by index through typeArgumentAt, argumentAt or
 * argumentFromList. Variance comes back as TypeVariance and capture state as CaptureStatus, both
 * from Kotlin's internal reflection type model.
 */
package app.typesystem;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

import app.types.TypeDetails;
import app.types.TypeElement;

// Operations on the type model interfaces of this package.
public interface TypeModelOperations {
    SingleTypeModel lowerSingleType(TypeModel type);

    boolean acceptsElement(TypeElement element);

    void validateType(TypeModel type);

    SingleTypeModel upperSingleType(TypeModel type);

    boolean isClassConstructor(ConstructorModel constructor);

    ArgumentModel asArgument(TypeModel type);

    TypeModel getArgumentsOf(CapturedTypeModel type);

    ArgumentModel argumentAt(SingleTypeModel type, int index);

    int parameterCount(ConstructorModel constructor);

    void validateSingleType(SingleTypeModel type);

    boolean isMarkedNullable(SingleTypeModel type);

    CapturedTypeModel asCapturedType(PlainTypeModel type);

    BoundedTypeModel asBoundedType(TypeModel type);

    /**
     * Pairs with argumentFromList, which reads the same list by index.
     */
    int argumentCount(ArgumentListModel arguments);

    TypeDetails detailsOf(SingleTypeModel type);

    ArgumentModel argumentFromList(ArgumentListModel arguments, int index);

    boolean isIntersection(ConstructorModel constructor);

    void ensureSingleType(SingleTypeModel type);

    /**
     * Takes a raw ArrayList, so the compiler does not check that its elements are TypeModel
     * values.
     */
    TypeModel intersect(ArrayList types);

    boolean isDenotable(ConstructorModel constructor);

    boolean isNothingConstructor(ConstructorModel constructor);

    SingleTypeModel lowerBound(BoundedTypeModel type);

    CapturedTypeModel asCaptured(SingleTypeModel type);

    SingleTypeModel upperBound(BoundedTypeModel type);

    boolean isError(TypeModel type);

    SingleTypeModel makeNotNull(SingleTypeModel type);

    /**
     * parameterVariance and argumentVariance both return Kotlin's TypeVariance, one for a
     * ParameterModel and one for an ArgumentModel.
     */
    TypeVariance parameterVariance(ParameterModel parameter);

    TypeVariance argumentVariance(ArgumentModel argument);

    boolean isNullable(TypeModel type);

    boolean isStub(SingleTypeModel type);

    boolean equalTypes(ConstructorModel first, ConstructorModel second);

    void checkConstructor(SingleTypeModel type, ConstructorModel constructor);

    TypeModel makeNullable(TypeModel type);

    ArgumentListModel argumentListOf(SingleTypeModel type);

    boolean isPrimitive(SingleTypeModel type);

    boolean isDynamic(TypeModel type);

    boolean isFlexible(TypeModel type);

    boolean isAnyConstructor(ConstructorModel constructor);

    /**
     * Returns a raw Collection, as does supertypes, so callers must cast the elements themselves.
     */
    Collection relatedTypes(SingleTypeModel type);

    int argumentCountOf(TypeModel type);

    boolean isProjectionNotNull(CapturedTypeModel type);

    /**
     * Goes from a CapturedConstructorModel straight to an ArgumentModel; capturedConstructorOf
     * supplies that constructor from a CapturedTypeModel.
     */
    ArgumentModel getTypeArgumentOf(CapturedConstructorModel constructor);

    TypeModel unwrap(TypeModel type);

    ArgumentModel typeArgumentAt(TypeModel type, int index);

    boolean dependsOn(ParameterModel parameter, ConstructorModel constructor);

    boolean isDefinitelyNotNull(TypeModel type);

    TypeModel typeOf(ArgumentModel argument);

    ParameterModel parameterAt(ConstructorModel constructor, int index);

    boolean hasFlexibleNullability(TypeModel type);

    CapturedConstructorModel capturedConstructorOf(CapturedTypeModel type);

    SingleTypeModel originalOf(SingleTypeModel type);

    boolean isStarProjection(ArgumentModel argument);

    /**
     * constructorOf accepts any TypeModel and singleConstructorOf only a SingleTypeModel; both
     * return ConstructorModel.
     */
    ConstructorModel constructorOf(TypeModel type);

    ConstructorModel singleConstructorOf(SingleTypeModel type);

    SingleTypeModel asSingleType(TypeModel type);

    boolean isOldCaptured(CapturedTypeModel type);

    boolean isClassifier(ConstructorModel constructor);

    boolean isLocalConstructor(ConstructorModel constructor);

    boolean identical(SingleTypeModel first, SingleTypeModel second);

    /**
     * Returns Kotlin's internal CaptureStatus rather than a type from this package.
     */
    CaptureStatus captureStatus(CapturedTypeModel type);

    boolean isSingleClassType(SingleTypeModel type);

    Collection supertypes(ConstructorModel constructor);
}
