/*
 * A property read from one receiver through get or as Function1, whose lower bound is narrowed to
 * TypeOneArg.
 */
package reflect;

import kotlin.jvm.functions.Function1;

public interface PropertyOneArg extends TypeBounds, Function1
{
    Object get(final Object receiver);
    
    TypeOneArg getLowerBound();
}
