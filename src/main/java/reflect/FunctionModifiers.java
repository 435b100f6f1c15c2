/*
 * Modifier flags for a function. isSuspend is declared again here with @Override from an inherited
 * interface.
 */
package reflect;

import app.coroutine.ErrorState2;

public interface FunctionModifiers extends MeetingDetailsStyles, ErrorState2
{
    boolean isExternal();
    
    boolean isInfix();
    
    boolean isInline();
    
    boolean isOperator();
    
    @Override
    boolean isSuspend();
}
