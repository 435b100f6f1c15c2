/*
 * A FunctionHolder that can also be called with one argument through Kotlin's Function1.
 */
package reflect;

import kotlin.jvm.functions.Function1;

public interface FunctionOneArg extends FunctionHolder, Function1
{
}
