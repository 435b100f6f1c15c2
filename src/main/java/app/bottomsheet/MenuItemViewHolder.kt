/*
 * Binds one row of three bottom-sheet menus that share an icon-and-label layout. Each constructor
 * overload records a type number and the adapter. bind uses that number to cast the row's value to
 * the matching model, fill in the icon and text, and attach a MenuRowClickListener that carries
 * the adapter and the model.
 */
package app.bottomsheet

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvonor.hr.R
import com.zenvonor.hr.model.OptionMenuModel
import com.zenvonor.hr.model.MiviTorFilter
import com.zenvonor.hr.model.SupportOptionMenuModel
import com.zenvonor.hr.ui.bottomsheet.BottomSheetAdapter
import com.zenvonor.hr.ui.bottomsheet.OptionMenuAdapter
import com.zenvonor.hr.ui.bottomsheet.MiviTorFilterAdapter
import com.zenvonor.hr.ui.bottomsheet.SupportOptionMenuAdapter

class MenuItemViewHolder: BaseViewHolder {

    /**
     * Set once by the constructor and read only by bind, to pick the model and adapter casts.
     */
    private val type: Int
    private val adapter: BottomSheetAdapter<*>

     private val layout: ConstraintLayout
     private val icon: ImageView
     private val label: TextView

    /**
     * The adapter supplies the default and highlight colours passed to BaseViewHolder.
     */
    constructor(adapter: OptionMenuAdapter, v: View): super(v, adapter.colorDefault, adapter.colorHighlight) {
        type = 0
        this.adapter = adapter
        // The three constructors look up the same view ids and differ only in the order of the
        // lookups.
        layout = v.findViewById(R.id.layout_item)
        icon = v.findViewById(R.id.item_image)
        label = v.findViewById(R.id.item_text)
    }

    /**
     * The type numbers do not follow declaration order: this adapter is 2 and
     * MiviTorFilterAdapter is 1. bind treats any value other than 0 or 1 as this support
     * menu.
     */
    constructor(adapter: SupportOptionMenuAdapter, v: View): super(v, adapter.colorDefault, adapter.colorHighlight) {
        type = 2
        this.adapter = adapter
        layout = v.findViewById(R.id.layout_item)
        label = v.findViewById(R.id.item_text)
        icon = v.findViewById(R.id.item_image)
    }

    constructor(adapter: MiviTorFilterAdapter, v: View): super(v, adapter.colorDefault, adapter.colorHighlight) {
        type = 1
        this.adapter = adapter
        layout = v.findViewById(R.id.layout_item)
        icon = v.findViewById(R.id.item_image)
        label = v.findViewById(R.id.item_text)
    }

    /**
     * value must be the model type of this holder's adapter, for example an OptionMenuModel when
     * type is 0. A null or mismatched value makes the cast throw.
     */
    override fun bind(value: Any?) {
        when (type) {
            0 -> {
                (value as OptionMenuModel).also {
                    (adapter as OptionMenuAdapter).also { adapter ->
                        icon.setImageResource(it.iconId)
                        label.setText(it.stringId)
                        // The listener is built with the adapter and this row's model, and each of
                        // the three menus passes its own mode number.
                        layout.setOnClickListener(MenuRowClickListener(23, adapter, it as Any))
                    }
                }
            } 1 -> {
                (value as MiviTorFilter).also {
                    (adapter as MiviTorFilterAdapter).also { adapter ->
                        icon.setImageResource(it.iconId)
                        label.setText(it.stringId)
                        layout.setOnClickListener(MenuRowClickListener(24, adapter, it as Any))
                    }
                }
            } else -> {
                (value as SupportOptionMenuModel).also {
                    (adapter as SupportOptionMenuAdapter).also { adapter ->
                        label.setText(it.stringId)
                        icon.setImageResource(it.iconId)
                        layout.setOnClickListener(MenuRowClickListener(25, adapter, it as Any))
                    }
                }
            }
        }
    }
}
