/*
 * Decides whether to include a class by combining a numeric mode with the declaration's
 * annotations. Every lookup of nested class names, functions, constructors or sealed subclasses
 * returns an empty list, whatever its input.
 */
package app.filters

import app.data.list.AnnotatedDeclaration
import app.descriptors.ClassInfo
import app.names.IdentifierName

@Suppress("UNUSED_PARAMETER")
class ClassFilter(val mode: Int) : FunctionProvider, FilterSource {

    companion object {
        @JvmField
        val ANNOTATED_EXCLUDED = ClassFilter(0)
        @JvmField
        val ACCEPT_ALL = ClassFilter(1)
        @JvmField
        val NO_OP = ClassFilter(2)
    }

    override fun getNestedClassNames(classDescriptor: ClassInfo) = emptyList<IdentifierName>()

    override fun getFunctionsNamed(name: IdentifierName, classDescriptor: ClassInfo) = emptyList<FunctionInfo>()

    override fun getConstructorsOf(classDescriptor: ClassInfo) = emptyList<FunctionInfo>()

    /**
     * Mode 1 includes every class. Any other mode, including 2 used by NO_OP, includes a class
     * only when its declaration lacks the ExcludedAnnotation.NAME annotation.
     */
    override fun shouldIncludeClass(classDescriptor: ClassInfo, annotatedDeclaration: AnnotatedDeclaration) = when (mode) {
        1 -> true
        else -> !annotatedDeclaration.annotations.hasAnnotation(ExcludedAnnotation.NAME)
    }

    override fun getSealedSubclasses(classDescriptor: ClassInfo) = emptyList<ClassInfo>()
}
