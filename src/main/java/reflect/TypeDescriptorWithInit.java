package reflect;

import kotlin.jvm.functions.Function0;

/**
 * A type descriptor that can also be invoked without arguments through Function0.
 */
public interface TypeDescriptorWithInit extends TypeDescriptor, Function0
{
}
