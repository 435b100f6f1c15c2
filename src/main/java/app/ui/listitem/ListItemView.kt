/*
 * A ConstraintLayout that inflates the list item layout through data binding when it is created
 * and exposes that binding.
 */
package app.ui.listitem

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.SwipeItemBinding
import com.zenvonor.hr.R

class ListItemView(context: Context) :
    ConstraintLayout(context, null, 0) {

    var binding: SwipeItemBinding

    init {
        // Because attachToRoot is false, the inflated root is not added as a child here; this view
        // only lends its layout parameters.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.list_item,
            this,
            false
        )
    }
}
