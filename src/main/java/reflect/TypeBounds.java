/*
 * Exposes a lower bound as a TypeDescriptor, and subinterfaces narrow it through covariant return
 * types.
 */
package reflect;

public interface TypeBounds extends MeetingDetailsStyles
{
    TypeDescriptor getLowerBound();
}
