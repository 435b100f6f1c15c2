/*
 * An annotated type use that carries its type arguments, its nullability and its variance, the
 * variance given as PrivacyArgs.
 */
package reflect;

import java.util.List;

public interface TypeProjection extends Annotated
{
    List getArguments();
    
    boolean isNullable();
    
    PrivacyArgs getVariance();
}
