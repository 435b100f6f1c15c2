/*
 * Contract for a class-like descriptor that exposes its constructors, nested and overridden
 * members, type parameters, identifiers and modifier flags. It builds on Annotated, MainViewModel
 * and PrivacyArgs.
 */
package reflect;

import java.util.Collection;
import java.util.List;

public interface ClassifierDescriptor extends MainViewModel, Annotated, PrivacyArgs
{
    Collection getConstructors();
    
    Object getCompanion();
    
    List getOverridden();
    
    List getNestedClasses();
    
    List getTypeParameters();
    
    boolean isAbstract();
    
    boolean isNavGraph();
    
    boolean isSealed();
    
    String getId();
    
    @Override
    int hashCode();
    
    boolean isInner();
    
    String getLegacyKey();
    
    boolean equalsType(final Object other);
}
