/*
 * A package fragment for a given module and name that also carries an integer kind; whatever the
 * kind, it reports the shared empty member scope, so it declares no members.
 */
package app.builtins

import descriptors.PlatformParagraphStyle
import impl.PackageFragmentBase
import names.FqName
import scopes.EmptyMemberScope
import scopes.MemberScope

class ModulePackageFragment(module: PlatformParagraphStyle, fqName: FqName, val kind: Int) :
    PackageFragmentBase(module, fqName) {

    override fun memberScope(): MemberScope {
        // Every kind exposes the same empty scope.
        return when (kind) {
            0 -> EmptyMemberScope.INSTANCE
            else -> EmptyMemberScope.INSTANCE
        }
    }
}
