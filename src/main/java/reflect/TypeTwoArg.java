/*
 * A TypeDescriptor that can also be called with two arguments through Kotlin's Function2.
 */
package reflect;

import kotlin.jvm.functions.Function2;

public interface TypeTwoArg extends TypeDescriptor, Function2
{
}
