/*
 * Joins the supertype accessor of TypeHolder with the modifier flags of FunctionModifiers and adds
 * no members of its own.
 */
package reflect;

public interface FunctionHolder extends TypeHolder, FunctionModifiers
{
}
