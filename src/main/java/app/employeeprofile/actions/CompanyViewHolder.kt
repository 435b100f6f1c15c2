/*
 * Fills one row of the company logout list and forwards taps on it to a LogoutAdapter. The adapter
 * supplies the default and highlight colours handed to BaseViewHolder. On each bind the holder
 * casts the item to CompaniesItemModel, loads its image, sets the company and email texts, and
 * installs a click handler that carries the adapter and that model.
 */
package app.employeeprofile.actions

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.bottomsheet.BaseViewHolder
import app.overtime.setTextOrHide
import app.ui.progress.loadImageWithTransform
import com.zenvonor.hr.R
import com.zenvonor.hr.employeeprofile.LogoutAdapter
import com.zenvonor.hr.model.CompaniesItemModel

class CompanyViewHolder(
    private val adapter: LogoutAdapter,
    view: View
) : BaseViewHolder(view, adapter.colorDefault, adapter.colorHighlight) {
  init {
    adapter.colorHighlight
  }

  val layoutItem: ConstraintLayout = view.findViewById(R.id.layout_item)
  val itemImage: ImageView = view.findViewById(R.id.item_image)
  val companyText: TextView = view.findViewById(R.id.item_company_text)
  val emailText: TextView = view.findViewById(R.id.item_email_text)
  val arrowImage: ImageView = view.findViewById(R.id.arrow)

  override fun bind(item: Any?) {
    val model = item as CompaniesItemModel

    itemImage.loadImageWithTransform(model.image)

    // The combined "all companies" entry shows its title unchanged, while a single company is
    // wrapped in the logout_company string with the title as its argument.
    val localizedOrganizationText =
      if (model.isAllCompaniesItem) model.title
      else itemView.context.getString(R.string.logout_company, model.title)

    companyText.text = localizedOrganizationText
    emailText.setTextOrHide(model.email)
    arrowImage.visibility = View.VISIBLE

    // A new listener is set on every bind, so a recycled row always reports the model it currently
    // shows.
    layoutItem.setOnClickListener(
      LogoutCompanyClick(
        adapter,
        model
      )
    )
  }
}
