/*
 * Holds two shared identifier names, getFirst and getLast, each built once as a constant.
 */
package app.builtins;

import app.names.IdentifierName;

public abstract class AccessorNames {
    public static final IdentifierName GET_FIRST_NAME = IdentifierName.identifier("getFirst");
    public static final IdentifierName GET_LAST_NAME = IdentifierName.identifier("getLast");
}
