/*
 * Contract for anything that exposes its annotations as a raw List.
 */
package reflect;

import java.util.List;

public interface Annotated
{
    List getAnnotations();
}
