/*
 * A property with no receiver, read through get() or called as Function0, whose lower bound is a
 * TypeDescriptorWithInit.
 */
package reflect;

import kotlin.jvm.functions.Function0;

public interface PropertyDescriptor extends TypeBounds, Function0
{
    Object get();
    
    TypeDescriptorWithInit getLowerBound();
}
