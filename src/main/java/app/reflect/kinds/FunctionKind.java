/*
 * ReflectKind named "Function" in BuiltinPackages.FUNCTION_PACKAGE; INSTANCE is the shared value,
 * built once at class initialization.
 */
package app.reflect.kinds;

import app.builtins.BuiltinPackages;

import app.naming.PackageFqName;

public final class FunctionKind extends ReflectKind {
    public static final FunctionKind INSTANCE = new FunctionKind("Function", BuiltinPackages.FUNCTION_PACKAGE);

    public FunctionKind(String str, PackageFqName packageFqName) {
        super(str, packageFqName);
    }
}
