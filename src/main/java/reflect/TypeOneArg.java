/*
 * A TypeDescriptor that can also be called with one argument through Kotlin's Function1.
 */
package reflect;

import kotlin.jvm.functions.Function1;

public interface TypeOneArg extends TypeDescriptor, Function1
{
}
