package reflect;

import action.Action;

/**
 * A type descriptor that can also be invoked without arguments through Action.
 */
public interface TypeDescriptorWithInit extends TypeDescriptor, Action
{
}
