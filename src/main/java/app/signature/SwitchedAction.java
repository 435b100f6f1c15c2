/*
 * Runs a stored no-argument action under one of many case numbers. Almost every case simply
 * invokes action and returns kotlin.Unit.INSTANCE. Cases 8, 9 and 18 skip the call when action is
 * null, and case 15 instead returns the action's result as a List, falling back to an empty list
 * when the action throws SSLPeerUnverifiedException.
 */
package app.signature;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.collections.EmptyList;

import okhttp3.Handshake;

public final class SwitchedAction implements kotlin.jvm.functions.Function0 {
    /**
     * May be null only for caseId 8, 9 or 18; every other case calls it without a check and would
     * throw a NullPointerException.
     */
    public final kotlin.jvm.functions.Function0 action;
    /**
     * Values 0 to 28 are listed; any other value, such as 29 or -1, goes to the default branch,
     * which behaves like case 0.
     */
    public final int caseId;

    public SwitchedAction(kotlin.jvm.functions.Function0 action, int caseId) {
        this.caseId = caseId;
        this.action = action;
    }

    @Override
    public Object invoke() {
        int caseId = this.caseId;
        // Every case but 15 returns this Unit instance, whatever action itself returned.
        kotlin.Unit instance = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function0 action = this.action;
        switch (caseId) {
            case 0:
                action.invoke();
                return instance;
            case 1:
                action.invoke();
                return instance;
            case 2:
                action.invoke();
                return instance;
            case 3:
                action.invoke();
                return instance;
            case 4:
                action.invoke();
                return instance;
            case 5:
                action.invoke();
                return instance;
            case 6:
                action.invoke();
                return instance;
            case 7:
                action.invoke();
                return instance;
            case 8:
                // One of the three cases that tolerate a null action and still return Unit.
                if (action != null) {
                    action.invoke();
                }
                return instance;
            case 9:
                if (action != null) {
                    action.invoke();
                }
                return instance;
            case 10:
                action.invoke();
                return instance;
            case 11:
                action.invoke();
                return instance;
            case 12:
                action.invoke();
                return instance;
            case 13:
                action.invoke();
                return instance;
            case 14:
                action.invoke();
                return instance;
            // The only case whose result comes from the action rather than being Unit.
            case 15: {
                Handshake.Companion companion = Handshake.Companion;
                List list;
                try {
                    // lets the catch clause compile; the wrapped call may throw it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The action must return a List or null; any other value fails this cast with
                    // a ClassCastException.
                    list = (List) action.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    list = EmptyList.INSTANCE;
                }
                return list;
            }
            case 16:
                action.invoke();
                return instance;
            case 17:
                action.invoke();
                return instance;
            case 18:
                if (action != null) {
                    action.invoke();
                }
                return instance;
            case 19:
                action.invoke();
                return instance;
            case 20:
                action.invoke();
                return instance;
            case 21:
                action.invoke();
                return instance;
            case 22:
                action.invoke();
                return instance;
            case 23:
                action.invoke();
                return instance;
            case 24:
                action.invoke();
                return instance;
            case 25:
                action.invoke();
                return instance;
            case 26:
                action.invoke();
                return instance;
            case 27:
                action.invoke();
                return instance;
            case 28:
                action.invoke();
                return instance;
            default:
                action.invoke();
                return instance;
        }
    }
}
