/*
 * Holds the shared Symbol markers for registered, completed, cancelled, no-result and first clause
 * parameter. Each is created once when the class loads, so every user sees the same instance.
 */
package app.state2;

import sync.Symbol;

public abstract class ResultStates {
    public static final Symbol REGISTERED = new Symbol("STATE_REG", 1);
    public static final Symbol COMPLETED = new Symbol("STATE_COMPLETED", 1);
    public static final Symbol CANCELLED = new Symbol("STATE_CANCELLED", 1);
    public static final Symbol NO_RESULT = new Symbol("NO_RESULT", 1);
    public static final Symbol clauseParam = new Symbol("PARAM_CLAUSE_0", 1);
}
