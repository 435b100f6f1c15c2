/*
 * Final concrete member descriptor that adds nothing of its own. Its constructor passes all eleven
 * arguments, in the same order, to the base class.
 */
package app.descriptors;

import access.Visibility;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

import declarations.MemberDeclaration;
import declarations.Element;
import declarations.Declaration;

import annotations.Annotations;

import names.IdentifierName;

public final class MemberDescriptor extends MemberDescriptorBase {

  public MemberDescriptor(
    Declaration owner,
    Annotations annotations,
    Modality modality,
    Visibility locals,
    boolean setter,
    IdentifierName receiver,
    Element defaultValue,
    MemberDeclaration original,
    CallableMemberDescriptor$Kind kind,
    boolean getter,
    Pair pair
  ) {
    // The argument order must match the base constructor exactly. The two booleans setter and
    // getter sit apart in the list, so swapping them would still compile.
    super(
      owner,
      annotations,
      modality,
      locals,
      setter,
      receiver,
      defaultValue,
      original,
      kind,
      getter,
      pair
    );
  }

}
