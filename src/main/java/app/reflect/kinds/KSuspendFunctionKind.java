/*
 * ReflectKind named "KSuspendFunction" that lives in BuiltinPackages.REFLECT_PACKAGE, the same
 * package as KFunctionKind; INSTANCE holds the shared value.
 */
package app.reflect.kinds;

import app.builtins.BuiltinPackages;

import app.naming.PackageFqName;

public final class KSuspendFunctionKind extends ReflectKind {
    public static final KSuspendFunctionKind INSTANCE = new KSuspendFunctionKind("KSuspendFunction", BuiltinPackages.REFLECT_PACKAGE);

    public KSuspendFunctionKind(String str, PackageFqName packageFqName) {
        super(str, packageFqName);
    }
}
