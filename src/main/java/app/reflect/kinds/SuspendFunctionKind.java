/*
 * ReflectKind named "SuspendFunction" placed in BuiltinPackages.COROUTINES_PACKAGE rather than the
 * function or reflect package; INSTANCE holds the shared value.
 */
package app.reflect.kinds;

import app.builtins.BuiltinPackages;

import app.naming.PackageFqName;

public final class SuspendFunctionKind extends ReflectKind {
    public static final SuspendFunctionKind INSTANCE = new SuspendFunctionKind("SuspendFunction", BuiltinPackages.COROUTINES_PACKAGE);

    public SuspendFunctionKind(String str, PackageFqName packageFqName) {
        super(str, packageFqName);
    }
}
