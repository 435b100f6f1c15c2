/*
 * Runs the privacy screen's tap actions against a shared view model, with the action chosen by the
 * kind fixed at construction. A branch either clears stored accounts and posts a logout event,
 * posts a navigation event for the fragment to act on, or changes the security setting. Every path
 * returns Unit. The cookies and user agreement taps log analytics before posting their navigation
 * event.
 */
package app.privacy;

import com.zenvonor.hr.R;
import com.zenvonor.hr.accountswitching.LogoutType;
import com.zenvonor.hr.privacy.PrivacyViewModel;
import com.zenvonor.hr.ui.views.BaseViewModel;

import com.zenvonor.hr.accountswitching.AccountManager;


import events.Event;

import kotlin.jvm.functions.Function0;

import kotlin.NoWhenBranchMatchedException;


/**
 * A single Function0 type for the privacy screen taps, chosen by kind. Kinds 0, 1 and 3 behave
 * identically.
 */
public final class PrivacyClickHandler implements Function0 {
    /**
     * Set once in the constructor and never changed by invoke, so one handler always performs the
     * same action.
     */
    public final int kind;
    public final PrivacyViewModel viewModel;

    public PrivacyClickHandler(PrivacyViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    // kind selects which privacy screen action is performed
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                BaseViewModel baseViewModel = this.viewModel;
                // Accounts are cleared before the logout event is posted; kinds 1 and 3 repeat
                // these same two steps.
                AccountManager.clearAccounts(baseViewModel.getAccountManager());
                baseViewModel.getLogout().postValue(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                break;
            }
            case 1: {
                BaseViewModel baseViewModel = this.viewModel;
                AccountManager.clearAccounts(baseViewModel.getAccountManager());
                baseViewModel.getLogout().postValue(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                break;
            }
            case 2:
                this.viewModel.getEvents().postValue(new Event(new ActionPrivacyFragmentToNotificationFragment()));
                break;
            case 3: {
                BaseViewModel baseViewModel = this.viewModel;
                AccountManager.clearAccounts(baseViewModel.getAccountManager());
                baseViewModel.getLogout().postValue(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                break;
            }
            case 4:
                // Branches on the identity status position: 0 opens the protection screen, 1 turns
                // security off, 2 turns it on, and any other position throws
                // NoWhenBranchMatchedException.
                int ordinal = this.viewModel.getIdentityStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        this.viewModel.setSecurityEnabled(false);
                    } else if (ordinal == 2) {
                        this.viewModel.setSecurityEnabled(true);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    this.viewModel.getEvents().postValue(new Event(new androidx.navigation.ActionOnlyNavDirections(R.id.action_privacyFragment_to_protectionFragment)));
                }
                // Returns early with the same Unit value that the other branches reach after
                // break.
                return kotlin.Unit.INSTANCE;
            case 5:
                this.viewModel.getAnalytics().onBundleEnd(null, "privacySettings_cookies_tap");
                this.viewModel.getEvents().postValue(new Event(new androidx.navigation.ActionOnlyNavDirections(R.id.action_privacyFragment_to_trackingFragment)));
                break;
            // Any kind not listed above, including 6 and negative values, logs the user agreement
            // tap and opens that screen.
            default:
                this.viewModel.getAnalytics().onBundleEnd(null, "privacySettings_UA_tap");
                this.viewModel.getEvents().postValue(new Event(new androidx.navigation.ActionOnlyNavDirections(R.id.action_privacyFragment_to_userAgreementFragment)));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
