/*
 * Shows the privacy screen as a Compose view and keeps its view model's privacy statuses in step
 * with the device, stored user data and results left by screens it navigated to. onCreateView
 * fills view model fields from preferences and then loads the cards. onViewCreated applies
 * back-stack result flags and reloads the cards. setObservers maps tapped items to
 * PrivacyClickHandler kinds. onStop maintains a stored ISO date that PrivacyOperations later
 * compares with today to decide whether the verification card is forced on.
 */
package com.zenvonor.hr.privacy

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.ui.theme.AppTheme
import app.privacy.PrivacyFragmentArgs
import app.ui.settings.DateUtils
import app.util2.UiHelpers.getStringPref
import app.util2.UiHelpers.putStringPref
import app.privacy.PrivacyClickHandler
import app.privacy.PrivacyObserver
import com.zenvonor.hr.accountswitching.LogoutType
import events.Event
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.ResourceTextFormatted
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import java.time.LocalDate
import java.time.LocalTime

class PrivacyFragment: BaseFragmentMigrationToCompose<PrivacyViewModel>() {

    private val argsLazy by navArgs<PrivacyFragmentArgs>()

    /**
     * The view model is created on first access with the navigation arguments passed as its Koin
     * parameters.
     */
    private val viewModelLazy by viewModel<PrivacyViewModel> { parametersOf(argsLazy) }

    override val viewModel: PrivacyViewModel
        get() = viewModelLazy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        finishOnBack = argsLazy.isInitial

        viewModel.updateSaveButton()

        // Read from the system each time the view is created and before loadPrivacyCards runs, so
        // a setting changed outside the app is reflected on return.
        viewModel.notificationsAccepted = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()

        // Both reads take a callback that posts a PREFERENCES_INCONSISTENCY_LOGOUT event to the
        // view model's logout LiveData.
        val model = viewModel.preferences.getCompanyModules { viewModel.logout.value = Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT) }
        val user = viewModel.preferences.getUser { viewModel.logout.value = Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT) }
        viewModel.errors.value = user.full_name
        viewModel.navigationEvent.value = user.position
        user.employee_id

        if (viewModel.isFromSettings) {
            viewModel.savingState.value = model.title
            // Greeting chosen by the current hour of the day
            val hour = LocalTime.now().hour
            // The first matching range wins, so hour 5 selects home_name_hi and not the evening
            // string, even though 0 until 6 also covers it. Hours 0 to 4 and 18 to 23 give the
            // evening greeting. The user's full name fills the format argument.
            viewModel.loadingState.value = ResourceTextFormatted(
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

        // Runs after notificationsAccepted and the user fields are set, so the cards are built
        // from those values.
        viewModel.loadPrivacyCards()

        hideToolbar()
        setStatusBarLightMode(false)
        return AppTheme.createComposeView(this, themeProvider) {
            PrivacyScreen(viewModel = viewModel)
        }
    }

    override fun onStop() {
        super.onStop()
        // A missing or unparsable stored value yields null here, which selects the seven-day
        // branch below.
        val details1 = DateUtils.parseIsoDateOrNull(getStringPref(viewModel.preferences.context, "flaskdfjlaskjf", ""))
        // Once verification is enabled, the stored date is removed from the release preferences
        // file with commit, which writes synchronously.
        if(viewModel.preferences.getVerificationStatus() == IdentityVerificationStatus.ENABLED){
            viewModel.preferences.context.getSharedPreferences("release", Context.MODE_PRIVATE).edit()
                .remove("flaskdfjlaskjf")
                .commit()
        }else if (details1 == null) {
            // On the first stop with no stored date, the date is set one week ahead.
            val date1 = LocalDate.now().plusDays(7)
            if(date1 == null){
                viewModel.preferences.context.getSharedPreferences("release", Context.MODE_PRIVATE).edit()
                    .remove("flaskdfjlaskjf")
                    .commit()
            }else {
                putStringPref(
                    viewModel.preferences.context,
                    "flaskdfjlaskjf",
                    date1.toString()
                )
            }
        } else {
            // When a date already exists, every later stop overwrites it with today plus one
            // month, so the date keeps moving forward while the screen is visited. For example, a
            // stop made today stores the date one month from today. PrivacyOperations forces the
            // verification card only once today is after that date.
            val date1 = LocalDate.now().plusMonths(1)
            if(date1 == null){
                viewModel.preferences.context.getSharedPreferences("release", Context.MODE_PRIVATE).edit()
                    .remove("flaskdfjlaskjf")
                    .commit()
            }else {
                putStringPref(
                    viewModel.preferences.context,
                    "flaskdfjlaskjf",
                    date1.toString()
                )
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // A destination screen can leave a Boolean under this key in the back-stack entry's saved
        // state. Only true marks tracking as accepted and rebuilds the cards; false or a missing
        // value leaves the status unchanged. A non-Boolean value would fail the cast.
        if(findNavController().currentBackStackEntry?.savedStateHandle?.get<Any>("TRACKING")  as Boolean? == true) {
            viewModel.trackingStatus = PrivacyStatus.ACCEPTED
            viewModel.loadPrivacyCards()
        }

        if(findNavController().currentBackStackEntry?.savedStateHandle?.get<Any>("USER_AGREEMENT") as Boolean? == true) {
            viewModel.agreementStatus = PrivacyStatus.ACCEPTED
            viewModel.loadPrivacyCards()
        }

        if(findNavController().currentBackStackEntry?.savedStateHandle?.get<Any>("IDENTITY_VERIFICATION") as Boolean? == true) {
            viewModel.identityStatus = IdentityVerificationStatus.ENABLED
            viewModel.loadPrivacyCards()
        }

        // Unlike the other keys, any stored value is applied here, so false also overwrites
        // notificationsAccepted before the cards are rebuilt.
        findNavController().currentBackStackEntry?.savedStateHandle?.get<Any>("NOTIFICATION")
            ?.let { notificationAccepted ->
                val boolValue = notificationAccepted as Boolean
                viewModel.notificationsAccepted = boolValue
                viewModel.loadPrivacyCards()
            }

        // The result flags are applied before the base class's own view setup runs.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setObservers() {
        // Each emitted event is passed to a new PrivacyObserver bound to this fragment.
        viewModel.events.observe(viewLifecycleOwner) { directions ->
            PrivacyObserver(this, 0).invoke(directions)
        }
        // A tapped card names its privacy item; PrivacyClickHandler's kinds open or toggle it.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { target ->
            val kind = when (target) {
                PrivacyType.TRACKING -> 5
                PrivacyType.TERMS_OF_USE -> 6
                PrivacyType.NOTIFICATION -> 2
                is IdentityVerificationStatus -> 4
                else -> -1
            }
            // A negative kind means the value is not a handled privacy item, so nothing is
            // invoked. Any IdentityVerificationStatus value maps to kind 4.
            if (kind >= 0) PrivacyClickHandler(viewModel, kind).invoke()
        }
        registerErrorObserver { error -> onErrorSnackBar(error) }
        // Any emission on results, whatever its value, closes this screen by popping the back
        // stack.
        viewModel.results.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }
}
