package goals.navigation;

import binding.BindingHolder;

public final class GoalDetailsViewHolder extends k9.l1_2 {
    public final BindingHolder binding;

    public GoalDetailsViewHolder(BindingHolder bindingHolder) {
        // The binding's root view becomes the item view, and the holder is kept for binding.
        super(bindingHolder.getBinding().root);
        this.binding = bindingHolder;
    }
}
