/*
 * Decides from stored dates whether a prompt should be shown, and records the sign-in date that
 * this decision later reads.
 */
package app.milebex;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import app.preferences.AccountPreferences;
import app.ui.settings.DateUtils;
import app.util2.UiHelpers;

public final class PromptPolicy {

    public final AccountPreferences holder;

    public PromptPolicy(AccountPreferences holder) {
        this.holder = holder;
    }

    /**
     * Stores the day of the latest sign-in, which shouldShowPrompt reads as the last open date.
     */
    public final void saveCurrentLogin(LocalDate date) {
        UiHelpers.putStringPref(this.holder.context, "lkljhdkjsdkjhasdfkjh", date.toString());
    }

    public final boolean shouldShowPrompt(LocalDate now) {

        LocalDate lastOpenDate =
            DateUtils.parseIsoDateOrNull(
                UiHelpers.getStringPref(
                    this.holder.context,
                    "lkljhdkjsdkjhasdfkjh",
                    ""
                )
            );

        // Distance is taken with Math.abs, so a stored date 61 days after now counts the same as
        // one 61 days before; dates exactly 60 days apart still block the prompt.
        boolean notQuickReOpen =
            lastOpenDate == null ||
                Math.abs(ChronoUnit.DAYS.between(lastOpenDate, now)) > 60;

        LocalDate promptChosenDate =
            DateUtils.parseIsoDateOrNull(
                UiHelpers.getStringPref(
                    this.holder.context,
                    "vdfiusfhjodsafo",
                    ""
                )
            );

        // Any parseable stored date blocks the prompt, however old it is.
        boolean noRecentPromptChoice =
            promptChosenDate == null;

        LocalDate firstAppOpenedDate =
            this.holder.getFirstDate();

        // Needs a known first date more than 6 days from now: 7 days back passes, 6 does not, and
        // a missing first date always blocks.
        boolean installedLongEnough =
            firstAppOpenedDate != null &&
                Math.abs(ChronoUnit.DAYS.between(firstAppOpenedDate, now)) > 6;

        return notQuickReOpen &&
            noRecentPromptChoice &&
            installedLongEnough;
    }
}
