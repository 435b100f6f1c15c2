/*
 * Builds and handles the options menu for two screens, chosen by type: 0 is the filter screen and
 * any other value is the company directory. For type 0, the apply item copies the three adapter
 * lists into the previous back-stack entry's saved state and then navigates up. Otherwise a
 * SearchView is wired to the fragment, and the filter item opens the filter screen with the view
 * model's departments, headers and sections. The fragment is cast to the class that matches type,
 * so a mismatched pair throws ClassCastException.
 */
package company.filter

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.app.SearchManager
import android.content.Context
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import app.base.BaseViewBindingFragment
import androidx.navigation.fragment.findNavController
import app.ui.settings.DateUtils
import com.zenvonor.hr.ui.theme.ThemeSettings
import com.zenvonor.hr.R
import com.zenvonor.hr.company.CompanyFilterFragment
import com.zenvonor.hr.company.CompanyFragment

class CompanyMenuProvider(val fragment: BaseViewBindingFragment<*, *>, val type: Int) :
    MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        when (type) {
            0 -> {
                menuInflater.inflate(R.menu.apply_menu, menu)
                menu.findItem(R.id.action_apply).apply {
                    // The title is set from string resources at runtime and replaces whatever
                    // title the menu resource gives the item.
                    title = (fragment as CompanyFilterFragment)
                        .resources.getString(R.string.apply)
                }
            }
            else -> {
                menuInflater.inflate(R.menu.search_filter_menu, menu)
                val searchItem = menu.findItem(R.id.action_search)
                fragment as CompanyFragment
                val manager =
                    fragment.requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
                searchItem?.apply {
                    val searchView = actionView as SearchView
                    // The fragment keeps the SearchView so the block below can configure it. If
                    // the search item is missing, searchView keeps its earlier value.
                    fragment.searchView = searchView
                    val searchEditText = searchView
                        .findViewById<View>(R.id.search_src_text) as EditText
                    DateUtils.inject(ThemeSettings::class.java).value.refreshTheme()
                    searchEditText.setTextColor(fragment.requireContext().getColor(R.color.on_primary_text))
                    DateUtils.inject(ThemeSettings::class.java).value.refreshTheme()
                    searchEditText.setHintTextColor(fragment.requireContext().getColor(R.color.on_primary_60_text))
                }
                fragment.searchView?.apply {
                    setQueryHint(fragment.getString(R.string.search_hint))
                    // This links the view to the activity's searchable configuration.
                    // getSearchableInfo returns null if the activity declares none.
                    setSearchableInfo(manager.getSearchableInfo(fragment.requireActivity().componentName))
                    findViewById<View>(R.id.search_plate)
                        .setBackgroundColor(fragment.requireContext()
                            .getColor(android.R.color.transparent))
                    // Query text events go to EmployeeSearchListener, which is given the fragment.
                    setOnQueryTextListener(EmployeeSearchListener(fragment))
                }
            }
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (type) {
            0 -> {
                var goBack = false
                fragment as CompanyFilterFragment

                // All three lists go to the directory's entry (the one below this screen), which
                // reads them on its return. If there is no such entry, the writes are skipped.
                if (menuItem.itemId == R.id.action_apply) {
                    fragment.findNavController().previousBackStackEntry
                        ?.savedStateHandle
                        ?.set(
                            "teams",
                            fragment.teamsAdapter.currentList
                        )
                    fragment.findNavController().previousBackStackEntry
                        ?.savedStateHandle
                        ?.set(
                            "locations",
                            fragment.locationsAdapter.currentList
                        )
                    fragment.findNavController().previousBackStackEntry
                        ?.savedStateHandle
                        ?.set(
                            "status",
                            fragment.statusAdapter.currentList
                        )

                    // Navigation happens only after all three lists are written, so the entry
                    // below already holds them when it resumes.
                    fragment.findNavController().navigateUp()
                    // Returning true marks the apply click as handled. Any other item returns
                    // false.
                    goBack = true
                }

                goBack
            }
            else -> {
                var goto = false
                fragment as CompanyFragment

                if (menuItem.itemId == R.id.action_search) {
                    // The search tap is only reported through onBundleEnd, and goto stays false,
                    // so the item is returned as not handled.
                    fragment.filterViewModel.value
                        .onBundleEnd(null, "company_search_tap")
                } else if (menuItem.itemId == R.id.action_filter) {
                    fragment.filterViewModel.value
                        .onBundleEnd(null, "company_filter_tap")

                    // Each collection is converted to an array because the action takes array
                    // arguments.
                    fragment.findNavController().navigate(
                        ActionCompanyFragmentToCompanyFilterFragment(
                            fragment.viewModel.departments.toTypedArray(),
                            fragment.viewModel.headers.toTypedArray(),
                            fragment.viewModel.sections.toTypedArray()
                        )
                    )
                    goto = true
                }
                goto
            }
        }
    }

    /**
     * No changes are made before display, so the menu stays as onCreateMenu built it.
     */
    override fun onPrepareMenu(menu: Menu) {}


}
