/*
 * ReflectKind named "KFunction" in BuiltinPackages.REFLECT_PACKAGE, held as the shared INSTANCE
 * created when the class initializes.
 */
package app.reflect.kinds;

import app.builtins.BuiltinPackages;

import app.naming.PackageFqName;

public final class KFunctionKind extends ReflectKind {
    public static final KFunctionKind INSTANCE = new KFunctionKind("KFunction", BuiltinPackages.REFLECT_PACKAGE);

    public KFunctionKind(String str, PackageFqName packageFqName) {
        super(str, packageFqName);
    }
}
