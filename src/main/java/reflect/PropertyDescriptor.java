package reflect;

import action.Action;

/**
 * get takes no receiver; getLowerBound narrows to TypeDescriptorWithInit.
 */
public interface PropertyDescriptor extends TypeBounds, Action
{
    Object get();
    
    TypeDescriptorWithInit getLowerBound();
}
