package app.timesheet2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.compose3.ComposeLambdaDispatcher
import app.core.BindingViewHolder
import app.core.DiffListAdapter
import app.core.ListConfig
import app.sellador.CallbackDispatcher
import app.listeners2.ClickHandler
import app.overtime.BreakEntry
import binding.BindingInflater
import com.zenvonor.hr.R
import app.ui.binding.ToggleTextBinding

internal class BreakListAdapter(config: ListConfig) : DiffListAdapter(config) {
    var binding: ComposeLambdaDispatcher? = null

    /**
     * Items must be BreakEntry and holders TimesheetRowHolder, or the casts throw.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val bHolder = holder as TimesheetRowHolder
        val state = getItem(position) as BreakEntry
        val itemBinding = bHolder.state
        itemBinding.setViewModel(state)
        // A fresh listener is bound to this holder on every bind, so recycled rows never report an
        // earlier item.
        itemBinding.setClickListener(ClickHandler(bHolder, 15))
        // Bindings are applied now, so a recycled row does not briefly show the previous entry.
        itemBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): BindingViewHolder {
        val layoutInflater = LayoutInflater.from(group.context)
        val binding = BindingInflater.inflate(group, layoutInflater, false, R.layout.break_list_item) as ToggleTextBinding
        return TimesheetRowHolder(binding, CallbackDispatcher(5, binding, this))
    }
}
