package com.zenvonor.hr.privacy

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.compose.utils.createComposeView
import app.privacy.PrivacyFragmentArgs
import app.ui.settings.DateUtils
import app.util2.getStringPref
import app.util2.putStringPref
import app.utils.ComposeUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.ResourceTextFormatted
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import java.time.LocalDate
import java.time.LocalTime

class PrivacyFragment: BaseFragmentMigrationToCompose<PrivacyViewModel>() {

    private val argsLazy by navArgs<PrivacyFragmentArgs>()

    private val viewModelLazy by viewModels<PrivacyViewModel>()

    override fun getViewModel(): PrivacyViewModel {
        return viewModelLazy
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setFinishOnBack(argsLazy.isInitial)

        getViewModel().updateSaveButton()

        // onViewCreated may replace this with the result passed back from the notification screen.
        getViewModel().notificationsAccepted = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()

        val model = getViewModel().getPreferences().getCompanyModules { getViewModel().logout() }
        val user = getViewModel().getPreferences().getUser { getViewModel().logout() }
        getViewModel().errors.value = user.full_name
        getViewModel().navigationEvent.value = user.position
        user.employee_id

        // Title and greeting are only set when the screen is opened from settings.
        if (getViewModel().isFromSettings) {
            getViewModel().savingState.value = model.title
            // Greeting chosen by the current hour of the day
            val hour = LocalTime.now().hour
            getViewModel().loadingState.value = ResourceTextFormatted(
                when (hour) {
                    in 5 until 12 -> {
                        R.string.home_name_hi
                    }

                    in 12 until 18 -> {
                        R.string.home_name_hi_afternoon
                    }

                    in 18 until 25, in 0 until 6 -> {
                        R.string.home_name_hi_evening
                    }

                    else -> {
                        R.string.home_name_hi
                    }
                }, arrayOf(user.full_name)
            )
        }

        getViewModel().loadCards()

        hideToolbar()
        setStatusBarLightMode(false)
        return createComposeView(themeProvider) {
            PrivacyScreen(viewModel = getViewModel())
        }
    }

    /**
     * Moves the reminder date read by PrivacyOperations. With verification enabled, the date is
     * removed. If none is stored, it becomes today plus 7 days. Otherwise it becomes today plus
     * one month, so each stop pushes it further out.
     */
    override fun onStop() {
        super.onStop()
        val details1 = DateUtils.parseIsoDateOrNull(getStringPref(getViewModel().getPreferences().context, "flaskdfjlaskjf", ""))
        if(getViewModel().getPreferences().getVerificationStatus() == IdentityVerificationStatus.ENABLED){
            // commit writes synchronously, before onStop returns.
            getViewModel().getPreferences().context.getSharedPreferences("release", Context.MODE_PRIVATE).edit()
                .remove("flaskdfjlaskjf")
                .commit()
        }else if (details1 == null) {
            val date1 = LocalDate.now().plusDays(7)
            if(date1 == null){
                getViewModel().getPreferences().context.getSharedPreferences("release", Context.MODE_PRIVATE).edit()
                    .remove("flaskdfjlaskjf")
                    .commit()
            }else {
                putStringPref(
                    getViewModel().getPreferences().context,
                    "flaskdfjlaskjf",
                    date1.toString()
                )
            }
        } else {
            val date1 = LocalDate.now().plusMonths(1)
            if(date1 == null){
                getViewModel().getPreferences().context.getSharedPreferences("release", Context.MODE_PRIVATE).edit()
                    .remove("flaskdfjlaskjf")
                    .commit()
            }else {
                putStringPref(
                    getViewModel().getPreferences().context,
                    "flaskdfjlaskjf",
                    date1.toString()
                )
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Only a true result changes the status; false or no result leaves it as it is.
        if(ComposeUtils.getSavedStateValue(this, "TRACKING")  as Boolean? == true) {
            getViewModel().trackingStatus = PrivacyStatus.ACCEPTED
            getViewModel().loadCards()
        }

        if(ComposeUtils.getSavedStateValue(this, "USER_AGREEMENT") as Boolean? == true) {
            getViewModel().agreementStatus = PrivacyStatus.ACCEPTED
            getViewModel().loadCards()
        }

        if(ComposeUtils.getSavedStateValue(this, "IDENTITY_VERIFICATION") as Boolean? == true) {
            getViewModel().identityStatus = IdentityVerificationStatus.ENABLED
            getViewModel().loadCards()
        }

        // Unlike the keys above, false is applied too. Any value that is not a Boolean throws
        // here.
        ComposeUtils.getSavedStateValue(this, "NOTIFICATION")
            ?.let { notificationAccepted ->
                val boolValue = notificationAccepted as Boolean
                getViewModel().notificationsAccepted = boolValue
                getViewModel().loadCards()
            }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun setObservers() {
        getViewModel().events.observe(viewLifecycleOwner) { directions ->
            findNavController().navigate(directions)
        }
        registerErrorObserver { error -> showError(error) }
        // Any result from the view model closes this screen.
        getViewModel().results.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }
}
