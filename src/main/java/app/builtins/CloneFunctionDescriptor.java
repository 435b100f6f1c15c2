/*
 * Supplies a function scope for one declared class that holds a single member named clone. The
 * base scope keeps the storage and the class. computeFunctions creates the clone function for the
 * containing class, sets it up, and returns it in a one-element list.
 */
package app.builtins;

import app.descriptors.DeclaredClass;
import app.descriptors.SimpleFunction;
import app.descriptors.common.Source;
import app.descriptors.common.Sources;
import app.descriptors.common.VisibilityKinds;
import app.names.IdentifierName;
import app.scopes.GivenFunctionsScope;
import app.storage.LockedStorage;
import app.util3.UiUtils;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public final class CloneFunctionDescriptor extends GivenFunctionsScope {
    public static final IdentifierName CLONE_NAME = IdentifierName.identifier("clone");

    public CloneFunctionDescriptor(LockedStorage storage, DeclaredClass declaredClass) {
        super(storage, declaredClass);
    }

    @Override // app.scopes.GivenFunctionsScope
    public final List computeFunctions() {
        CallableMemberDescriptor$Kind callableMemberDescriptor$Kind = CallableMemberDescriptor$Kind.DECLARATION;
        Source source = Sources.DEFAULT;
        DeclaredClass declaredClass = this.containingClass;
        // The function is created as a declaration with the default source and is owned by the
        // containing class.
        SimpleFunction cloneFunction = SimpleFunction.create(declaredClass, CLONE_NAME, callableMemberDescriptor$Kind, source);
        // The first argument is null and three lists are empty, so the setup takes only the
        // class's this-receiver, a value derived from the class, open modality and default
        // visibility.
        cloneFunction.initialize(null, declaredClass.getThisReceiver(), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.e(declaredClass).e(), Modality.OPEN, VisibilityKinds.DEFAULT);
        return UiUtils.singletonListOf(cloneFunction);
    }
}
