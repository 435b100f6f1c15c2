package goals.navigation;

import androidx.recyclerview.widget.RecyclerView;
import linkedgoals.LinkedGoalView;

public final class GoalDetailsViewHolder extends RecyclerView.ViewHolder {
    public final LinkedGoalView binding;

    public GoalDetailsViewHolder(LinkedGoalView bindingHolder) {
        // The linked goal view becomes the item view, and is kept for binding.
        super(bindingHolder);
        this.binding = bindingHolder;
    }
}
