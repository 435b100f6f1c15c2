/*
 * Joins the supertype accessor of TypeHolder with the function modifier flags and adds no members
 * of its own.
 */
package reflect;

public interface TypeDescriptor extends TypeHolder, FunctionModifiers
{
}
