/*
 * Builds the privacy screen's card list from the tracking and user-agreement statuses, the stored
 * identity-verification status and a local notifications flag, and publishes it through LiveData
 * for the view. Statuses come from the fragment arguments. When both are UNDEFINED the user counts
 * as first-time and loadPrivacyCards asks PrivacyOperations for them; otherwise the arguments are
 * used directly. Either way showResults rebuilds every card, sorts the cards into new, pending or
 * completed groups, posts uiState and then refreshes isSaveEnabled. Toggling security through
 * setSecurityEnabled saves the change, sends analytics and reloads the cards.
 */
package com.zenvonor.hr.privacy

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.callbacks.EventListener2
import com.zenvonor.hr.R
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.ui.views.PermissionsViewModel
import app.preferences.AccountPreferences
import app.privacy.PrivacyFragmentArgs
import app.privacy.PrivacyOption
import app.privacy.PrivacyOptionViewModel
import app.privacy.PrivacySetupViewModel
import app.privacy.SecurityPrivacyOptionViewModel

class PrivacyViewModel (repository: ISageHRRepository,
                        accountPreferences: AccountPreferences,
                        val analytics: EventListener2,
                        args:PrivacyFragmentArgs) : PermissionsViewModel(repository,accountPreferences) {
    /**
     * Taken from the isInitial argument; updateSaveButton requires it to be true before saving can
     * be enabled.
     */
    val isFromSettings=args.isInitial

    /**
     * Nothing in this class sets it, so it stays false unless changed from outside; it decides the
     * notifications card text and grouping.
     */
    var notificationsAccepted= false

    /**
     * Mutable because showResults overwrites both statuses with the values it is given.
     */
    var trackingStatus=args.tracking
    var agreementStatus=args.userAgreement

    /**
     * Computed once from the arguments during construction, so later status changes in showResults
     * never update it and the card layout mode stays fixed for this ViewModel's lifetime.
     */
    val isFirstTimeUser=( trackingStatus== PrivacyStatus.UNDEFINED && agreementStatus== PrivacyStatus.UNDEFINED)
    val employeeId=MutableLiveData("")

    init {
        // postValue delivers asynchronously, so observers may see the empty initial value first.
        employeeId.postValue(accountPreferences.getUser { }.employee_id)
    }

    /**
     * Also evaluated once from the argument statuses, true when either is NEW; nothing here
     * updates it afterwards.
     */
    val needsConsent : MutableLiveData<Boolean> =MutableLiveData(
            trackingStatus== PrivacyStatus.NEW
        || agreementStatus== PrivacyStatus.NEW)

//UI

    val errors : MutableLiveData<Any> = MutableLiveData()

    val navigationEvent : MutableLiveData<Any> =MutableLiveData()

    val results : MutableLiveData<Any> =MutableLiveData()

    val isSaveEnabled : MutableLiveData<Boolean> = MutableLiveData(false)

    val loadingState : MutableLiveData<Any> =MutableLiveData()

    val uiState : MutableLiveData<PrivacySetupViewModel> = MutableLiveData()

    val events : MutableLiveData<Any> =MutableLiveData()

    val savingState : MutableLiveData<Any> =MutableLiveData()

    /**
     * Given showResults as its callback in loadPrivacyCards for first-time users.
     */
    private val cardLoader=PrivacyOperations(accountPreferences,repository)
    /**
     * Read once here; setSecurityEnabled keeps it in step with what it saves.
     */
    var identityStatus=accountPreferences.getVerificationStatus()
    /**
     * Decides whether the notifications card is added in showResults.
     */
    val isStatusKnown= !isFirstTimeUser

    /**
     * First-time users have no known statuses yet, so the loader supplies them; otherwise the
     * current statuses are rebuilt straight away with success true.
     */
    fun loadPrivacyCards() {
        if (isFirstTimeUser){
            cardLoader.checkUserAgreementAndTracking(viewModelScope,::showResults)
        }else
            showResults(true, trackingStatus, agreementStatus)
    }

    fun updateSaveButton(){
        // Example: both statuses ACCEPTED but isFromSettings false gives false; any status other
        // than ACCEPTED also gives false.
        isSaveEnabled.value=( //User accepted agreements
                trackingStatus == PrivacyStatus.ACCEPTED &&     agreementStatus == PrivacyStatus.ACCEPTED
                &&   isFromSettings  //User tapped on "Settings" menu
                )
    }


    fun setSecurityEnabled(newCheckedState: Boolean) {
        val currentState=identityStatus==IdentityVerificationStatus.ENABLED
        // Calls that do not change the state are ignored, so a switch echoing its current value
        // sends no analytics and causes no reload.
        if (currentState!=newCheckedState) {
            identityStatus = if (newCheckedState)
                IdentityVerificationStatus.ENABLED
            else IdentityVerificationStatus.DISABLED
            // Saved through preferences from the parent class; the rebuilt card itself reads the
            // identityStatus field set just above.
            preferences.saveVerificationStatus(identityStatus)
            // The security prompt event goes out only when enabling and only for returning users,
            // while the on/off result and the toggle bundle are sent on every change.
            if (identityStatus == IdentityVerificationStatus.ENABLED && !isFirstTimeUser)
                analytics.onBundleEnd(null,"securityPrompt_featureToggle_tap")
            analytics.onResult("security_feature",if (identityStatus == IdentityVerificationStatus.ENABLED)"on" else "off")
            val toggleAnalytics= Bundle().also {
                it.putString("feature",if (newCheckedState) "activated" else "disactivated")
            }
            analytics.onBundleEnd(toggleAnalytics,"privacySettings_securityToggle_switch")
            // Rebuilds the cards so the security card's text, switch and grouping reflect the new
            // status.
            loadPrivacyCards()
        }
    }

    /**
     * Stores the given statuses first so that updateSaveButton at the end sees them.
     */
    private fun showResults(success: Boolean, tracking: PrivacyStatus, agreement:PrivacyStatus){
        trackingStatus=tracking
        agreementStatus=agreement
        val newCards = arrayListOf<PrivacyOption>()
        val pendingCards = arrayListOf<PrivacyOption>()
        val completedCards = arrayListOf<PrivacyOption>()
        // UNDEFINED, NEW and UPDATE all show the update prompt text; only ACCEPTED shows the
        // accepted text.
        var trackingText = when (tracking) {
            PrivacyStatus.UNDEFINED -> R.string.accept_consent_update
            PrivacyStatus.ACCEPTED -> R.string.accept_consent_accepted
            PrivacyStatus.NEW -> R.string.accept_consent_update
            PrivacyStatus.UPDATE -> R.string.accept_consent_update
        }
        val trackingShowBubble = tracking == PrivacyStatus.UPDATE
        // Example: a returning user with tracking UPDATE gets the bubble shown, the card enabled
        // and unchecked, so it lands in pendingCards; with ACCEPTED it is disabled, checked and
        // goes to completedCards.
        val trackingEnabled = !isFirstTimeUser && (tracking == PrivacyStatus.UPDATE || tracking == PrivacyStatus.NEW)
        val trackingChecked = tracking == PrivacyStatus.ACCEPTED
        val trackingCard= PrivacyOptionViewModel(
                R.string.accept_consent_title,
                R.string.accept_consent_subtitle,
                trackingText,
                R.string.update_consent_bubble,
                R.drawable.privacy_tracking_icon,
                trackingShowBubble,
                trackingEnabled,
                trackingChecked,
                PrivacyType.TRACKING,
                { navigationEvent.value = PrivacyType.TRACKING }
        )

        // Unlike tracking, UPDATE has its own text here, while UNDEFINED and NEW share the
        // not-accepted text.
        val agreementText= when(agreement){
            PrivacyStatus.UNDEFINED -> R.string.accept_agreement_not_accepted
            PrivacyStatus.ACCEPTED -> R.string.accept_agreement_accepted
            PrivacyStatus.NEW -> R.string.accept_agreement_not_accepted
            PrivacyStatus.UPDATE -> R.string.accept_agreement_update
        }
        val agreementShowBubble=(agreement== PrivacyStatus.UPDATE)
        val agreementEnabled = !isFirstTimeUser &&(agreement== PrivacyStatus.UPDATE|| agreement== PrivacyStatus.NEW)
        val agreementChecked=(agreement== PrivacyStatus.ACCEPTED)
        val agreementCard= PrivacyOptionViewModel(
                R.string.accept_agreement_title,
                R.string.accept_agreement_subtitle,
                agreementText,
                R.string.update_user_agreement_bubble,
                R.drawable.privacy_terms_icon,

                agreementShowBubble ,
                agreementEnabled ,
                agreementChecked,
                PrivacyType.TERMS_OF_USE,
                { navigationEvent.value = PrivacyType.TERMS_OF_USE })

        val securityText = when (identityStatus) {
            IdentityVerificationStatus.ENABLED -> R.string.accept_notifications_accepted
            IdentityVerificationStatus.DISABLED -> R.string.identify_verification_disabled
            IdentityVerificationStatus.NOT_ENABLE -> R.string.enable_identity_verification
        }
        // The info is shown only for returning users who have accepted both tracking and the
        // agreement but have not configured verification.
        val showSecurityCard= !isFirstTimeUser && ( tracking==PrivacyStatus.ACCEPTED && agreement==PrivacyStatus.ACCEPTED && !identityStatus.isConfigured())
        val pendingSecurityCard= !isFirstTimeUser  && !identityStatus.isConfigured()
        // The switch appears only once verification is configured, and it is on only when the
        // status is ENABLED.
        val securityChecked = identityStatus.isConfigured()
        val securityEnabled = identityStatus == IdentityVerificationStatus.ENABLED
        // The click lambda reads identityStatus when tapped, so navigation gets the current status
        // rather than the one at build time.
        val securityCard= SecurityPrivacyOptionViewModel(
                bottomText = securityText,
                showInfo = showSecurityCard,
                pending = pendingSecurityCard,
                check = securityChecked,
                onClick = { navigationEvent.value = identityStatus },
                showSwitch = securityChecked, switchOptionChecked = securityEnabled,
            onChecked = { newState -> setSecurityEnabled(newState)
            }
        )
        val cards= arrayListOf<PrivacyOption>(
                trackingCard,
                agreementCard,
                securityCard
        )
        // The notifications card is appended only for users who were not first-time at
        // construction.
        if (isStatusKnown) { //this means user is not new
            val notificationsText=when(notificationsAccepted){
                false -> R.string.accept_notifications_not_accepted
                true -> R.string.accept_notifications_accepted
            }
            val pendingNotificationsCard = !isFirstTimeUser && !notificationsAccepted
            val notificationsCard= PrivacyOptionViewModel(
                    R.string.accept_notifications_title,
                    R.string.accept_notifications_subtitle,
                    notificationsText,
                    R.string.update_user_agreement_bubble,
                    R.drawable.privacy_notifications_icon,

                    false ,
                    pendingNotificationsCard ,
                    notificationsAccepted,
                    PrivacyType.NOTIFICATION,
                    { navigationEvent.value = PrivacyType.NOTIFICATION })
            cards.add(notificationsCard)
        }

        // First-time users see every card in the new group regardless of state; others are split
        // by isChecked, e.g. tracking ACCEPTED and agreement UPDATE put tracking in completedCards
        // and agreement in pendingCards.
        for (card in cards) {
            if (isFirstTimeUser)
                newCards.add(card)
            else {
                if (!card.isChecked)
                    pendingCards.add(card)
                else completedCards.add(card)
            }
        }
        // The first argument is true for returning users, matching which lists were filled above.
        uiState.value = PrivacySetupViewModel(!isFirstTimeUser,newCards, pendingCards, completedCards)
        updateSaveButton()
    }


}
