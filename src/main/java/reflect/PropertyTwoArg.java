/*
 * A property that can be called as a two-argument Function2, whose lower bound is narrowed to
 * TypeTwoArg.
 */
package reflect;

import kotlin.jvm.functions.Function2;

public interface PropertyTwoArg extends TypeBounds, Function2
{
    TypeTwoArg getLowerBound();
}
