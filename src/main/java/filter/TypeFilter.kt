/*
 * A predicate on types that checks the classifier behind each type's constructor; two shared
 * instances pick between its two checks by position.
 */
package filter

import descriptors.Classifier
import descriptors.TypeAlias
import descriptors.TypeParameter
import types.ActionState

class TypeFilter(val position: Int) : (ActionState) -> Boolean {

    companion object {
        @JvmField
        val TYPE_ALIAS_PARAMETER: TypeFilter = TypeFilter(0)
        @JvmField
        val ALIAS_OR_PARAMETER: TypeFilter = TypeFilter(1)
    }

    override operator fun invoke(it: ActionState): Boolean {
        val posItem1 = it.typeConstructor()
        val s: Classifier? = posItem1.declarationDescriptor()

        // Position 0 accepts only type parameters declared by a type alias. Any other position
        // accepts any type alias or type parameter. A null classifier is rejected by both.
        if (position == 0) {
            return s != null && s is TypeParameter && s.containingDeclaration() is TypeAlias
        }
        return s != null && (s is TypeAlias || s is TypeParameter)
    }
}
