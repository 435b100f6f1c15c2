/*
 * RecyclerView holder that wraps FilterItemBinding2's root, keeps a DispatchAction listener, and
 * installs on the binding a ClickHandler of kind 5 bound to this holder.
 */
package app.filter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.FilterItemBinding2;

import app.listeners2.ClickHandler;

public final class AttachmentViewHolder extends ViewHolder {
    public final FilterItemBinding2 binding;
    public final DispatchAction listener;

    public AttachmentViewHolder(FilterItemBinding2 binding, DispatchAction listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        // This is assigned before the dirty flag is set and invalidateAll runs, so the rebind
        // reads the new handler.
        binding.clickListener = new ClickHandler(this, 5);
        // Mark the listener binding dirty so the new handler gets bound
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(7);
        binding.invalidateAll();
    }
}
