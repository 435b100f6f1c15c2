/*
 * Shows which employees a document is shared with: the fragment reads a list of CreatedByModel
 * from its arguments under "share_with" and renders it with Compose inside a toolbar screen. When
 * the arguments are null, or the lookup yields null, the list falls back to empty. The list is
 * read once, when the view is created. ShareWithView then sorts it by full_name and draws one row
 * per employee, each followed by a divider.
 */
package com.zenvonor.hr.employeeprofile.documents.details.sharewith

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.zenvonor.hr.R
import com.zenvonor.hr.employeeprofile.documents.details.sharewith.ui.EmployeeItem
import com.zenvonor.hr.model.CreatedByModel
import com.zenvonor.hr.ui.compose.ComposeComponents
import com.zenvonor.hr.ui.theme.AppSpacing
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import com.zenvonor.hr.ui.views.BaseViewModel
import i.y_2
import k8.ShareWithViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import q3.e_2

class ShareWithFragment : BaseFragmentMigrationToCompose<ShareWithViewModel>() {

    /**
     * Koin's viewModel delegate resolves this lazily, scoped to the fragment, and baseViewModel
     * hands the same instance to the base class.
     */
    private val viewModel: ShareWithViewModel by viewModel()

    override fun baseViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Nothing is observed here, because the screen only renders the argument list.
     */
    override fun setupObservers() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setupViewModel()

        // API 33+ reads the list through the typed lookup
        val employees: List<CreatedByModel> = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                y_2.n(it)
            } else {
                // Below API 33 only the untyped, deprecated getter exists, so the deprecation
                // warning is suppressed for this call alone.
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<CreatedByModel>("share_with")
            }
        } ?: emptyList()

        // The employees list is captured by the content lambda, so a changed argument list only
        // shows after the view is created again.
        return AppTheme.createComposeView(
            composeView = this,
            themeSettings = themeSettings(),
            content = {
                ShareWithView(
                    onBack = { e_2.J(this@ShareWithFragment).s() },
                    employees = employees
                )
            }
        )
    }

    @Composable
    fun ShareWithView(onBack: () -> Unit, employees: List<CreatedByModel>) {
        ComposeComponents.ScreenWithToolbar(
            title = { ComposeComponents.ToolbarTitle(R.string.doc_detail_shared_title) },
            backgroundColor = AppTheme.colors().toolbarBackground,
            showActions = false,
            showDivider = false,
            onNavigate = onBack
        ) {
            Column(
                modifier = Modifier
                    .background(color = AppTheme.colors().background, shape = RectangleShape)
                    .padding(start = AppSpacing.medium, top = AppSpacing.medium)
                    .fillMaxSize()
            ) {
                // full_name is nullable, and sortedBy puts nulls first and compares the rest
                // case-sensitively, so ["Bo", null, "al"] becomes [null, "Bo", "al"]. Without
                // remember, the sort reruns on every recomposition.
                val sortedEmployees = employees.sortedBy { it.full_name }

                LazyColumn(
                    modifier = Modifier
                        .padding(AppSpacing.contentPadding)
                        .background(color = AppTheme.colors().background, shape = RectangleShape),
                    userScrollEnabled = true
                ) {
                    // Without a key, rows are tracked by position, and null image, name or
                    // position fields are shown as empty strings.
                    items(sortedEmployees) { employee ->
                        EmployeeItem(
                            image = employee.image.orEmpty(),
                            name = employee.full_name.orEmpty(),
                            position = employee.position.orEmpty()
                        )
                        // The divider is emitted inside each item, so it also follows the last
                        // row.
                        Divider(
                            modifier = Modifier.padding(vertical = AppSpacing.medium),
                            color = AppTheme.colors().divider,
                            thickness = AppSpacing.hairline
                        )
                    }
                }
            }
        }
    }
}
