/*
 * Callable that can return a copy of itself with a new receiver, parameters, owner and kind.
 */
package app.descriptors;

import java.util.ArrayList;

import kotlin.Pair;

import types.TypeRef;

import declarations.Callable;

public interface CopyableDescriptor extends Callable {
  CopyableDescriptor copyWith(TypeRef receiver, ArrayList params, TypeRef owner, Pair kind);
}
