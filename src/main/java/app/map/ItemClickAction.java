/*
 * The tab click handler that ListItemsComposable remembers for each tab. It captures the callback,
 * the tab's position and its label, so a click reports which tab was chosen.
 */
package app.map;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

/**
 * Calls the callback with the boxed index and the label, then returns Unit so it fits Function0.
 */
public final class ItemClickAction implements Function0 {
    /**
     * Both kind values lead to the same callback invocation.
     */
    public final int kind;
    public final Function2 callback;
    public final int index;
    public final String label;

    public ItemClickAction(Function2 callback, int index, String label, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.index = index;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(Integer.valueOf(this.index), this.label);
                break;
            default:
                this.callback.invoke(Integer.valueOf(this.index), this.label);
                break;
        }
        return Unit.INSTANCE;
    }
}
