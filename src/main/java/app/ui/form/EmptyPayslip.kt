package app.ui.form

import androidx.compose.runtime.Composable
import com.zenvonor.hr.model.PayslipModel

/**
 * Holds the model only; render draws nothing and never calls onSectionItemClick.
 */
data class EmptyPayslip(val payslipModel: PayslipModel) : FormRenderer {
    // An empty payslip has no content to show.
    @Composable
    override fun render(onSectionItemClick: (FormItem) -> Unit) {
    }
}
