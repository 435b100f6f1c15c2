/*
 * Shows one colleague's time-off entry, read from the navigation arguments. onCreateView inflates
 * the layout, wires back navigation, fills in the name, policy, optional details, position and
 * avatar, and then writes a date range into the badge. Optional rows keep their layout state
 * unless their text is non-empty. The view model is bound to the layout, but nothing is observed.
 */
package com.zenvonor.hr.newcalendar.pellefen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseViewBindingFragment
import app.base.CircleCropTransformation
import app.pellefen.ColleagueOOODetailFragmentArgs
import app.pellefen.ColleagueOOODetailViewModel
import app.preferences.AccountPreferences
import app.ui.binding.ProfileHeaderBinding
import app.ui.settings.formatWithPattern
import coil3.load
import coil3.request.transformations
import com.zenvonor.hr.R
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.zenvonor.hr.BR
import com.zenvonor.hr.ui.views.ViewStateHelper
import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ColleagueOOODetailFragment : BaseViewBindingFragment<ProfileHeaderBinding, ColleagueOOODetailViewModel>() {
    /**
     * Arguments are parsed from the fragment's bundle on first access and then reused, so every
     * timeOffItem read below comes from one parsed instance.
     */
    private val args by NavArgsLazy(ColleagueOOODetailFragmentArgs::class) { requireArguments() }
    /**
     * The view model is created lazily with a ViewStateHelper built from requireContext(), so it
     * must not be read before the fragment is attached.
     */
    private val lazyViewModel: Lazy<ColleagueOOODetailViewModel> = viewModel { parametersOf(ViewStateHelper(requireContext())) }
    private val shared: AccountPreferences by inject()
    override val viewModel: ColleagueOOODetailViewModel get() = lazyViewModel.value

    override fun setObservers() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()

        binding = DataBindingUtil.inflate<ProfileHeaderBinding>(
            inflater,
            R.layout.out_of_office_detail_fragment,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        binding!!.setVariable(BR.viewModel, viewModel)

        binding!!.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding!!.subtitle.setText(args.timeOffItem.employee?.fullName)
        binding!!.status.setText(args.timeOffItem.policy?.name)

        // Details fill the time field and also reveal the date and divider views; with null or
        // empty details those views stay as the layout defines them.
        if(args.timeOffItem.details.isNullOrEmpty() == false){
            binding!!.time.setText(args.timeOffItem.details)
            binding!!.date.visibility = View.VISIBLE
            binding!!.divider.visibility = View.VISIBLE

        }

        if(args.timeOffItem.employee?.position.isNullOrEmpty() == false) {
            binding!!.title.setText(args.timeOffItem.employee?.position)
            binding!!.title.visibility = View.VISIBLE
        }

        // The avatar is loaded and cropped to a circle only for a non-empty image string;
        // otherwise the view is left untouched.
        if(args.timeOffItem.employee?.image.isNullOrEmpty() == false) {
            binding!!.avatar.load(args.timeOffItem.employee?.image) {
                transformations(CircleCropTransformation())
            }
        }

        // The badge has three forms. A single day prints one full date. A range inside one year
        // prints the year only once, after the end day. A range across years prints both full
        // dates.
        if (args.timeOffItem.startDate == args.timeOffItem.endDate) {
            binding!!.badge.text =  args.timeOffItem.startDate?.formatWithPattern("dd MMM yyyy").toString()

        } else {
            // The years are compared as formatted text, so two dates in the same year select the
            // shorter start format.
            if(args.timeOffItem.startDate?.formatWithPattern("yyyy") == args.timeOffItem.endDate?.formatWithPattern("yyyy")){
                binding!!.badge.text =  args.timeOffItem.startDate?.formatWithPattern("dd MMM") + " to " + args.timeOffItem.endDate?.formatWithPattern("dd MMM yyyy")
            } else {
                binding!!.badge.text =  args.timeOffItem.startDate?.formatWithPattern("dd MMM yyyy") + " to " + args.timeOffItem.endDate?.formatWithPattern("dd MMM yyyy")
            }

        }

        setStatusBarLightMode(false)

        return binding!!.root
    }
}
