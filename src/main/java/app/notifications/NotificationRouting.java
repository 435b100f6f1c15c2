/*
 * Routes a push message to a screen in two steps. resolveType matches the message kind against an
 * ordered table of regular expressions to get a category from
 * com.zenvonor.hr.notifications.NotificationType, and a second table over the sub_type turns FORM
 * into SURVEY or FEEDBACK. getNotificationTypeByPattern then picks the first
 * app.notifications.NotificationType whose categories include that category. Both tables are built
 * once in the static initializer.
 */
package app.notifications;

import com.zenvonor.hr.notifications.NotificationType;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;

public abstract class NotificationRouting {
    public static final Object notificationTypeByPattern;

    public static final Object surveyTypeByPattern;

    static {
        // Patterns are unanchored, so "time-off:cancelation-request" is anchored at its end: a
        // partial find would also hit "time-off:cancelation-request-approved". Each "|" splits
        // whole alternatives.
        Pair[] pairs = {new Pair(new Regex("expenses:new"), NotificationType.NEW_EXPENSE), new Pair(new Regex("expenses:approved|expenses:declined|expenses:paid"), NotificationType.EXPENSE), new Pair(new Regex("quick:feedback:created"), NotificationType.QUICK_FEEDBACK), new Pair(new Regex("time-off:new"), NotificationType.TIME_OFF), new Pair(new Regex("time-off:approved|time-off:declined"), NotificationType.NEW_TIME_OFF), new Pair(new Regex("time-off:cancelation-request$"), NotificationType.TIME_OFF_CANCELATION), new Pair(new Regex("time-off:cancelation-request-approved|time-off:cancelation-request-declined"), NotificationType.NEW_TIME_OFF_CANCELATION), new Pair(new Regex("time-off:reminder"), NotificationType.TIME_OFF_REMINDER), new Pair(new Regex("time-off:replacement-request"), NotificationType.REPLACEMENT), new Pair(new Regex("time-off:replacement-approved|time-off:replacement-declined"), NotificationType.REPLACEMENT_APPROVED_DECLINED), new Pair(new Regex("360:review:created"), NotificationType.FORM), new Pair(new Regex("payslips:published"), NotificationType.PAYSLIP), new Pair(new Regex("tax_documents:published"), NotificationType.P60), new Pair(new Regex("goal:updated"), NotificationType.GOAL), new Pair(new Regex("timesheets:approved|timesheets:declined"), NotificationType.TIMESHEETS), new Pair(new Regex("document:acceptance_required"), NotificationType.DOCUMENTS), new Pair(new Regex("document:shared|document:edited"), NotificationType.DOCUMENTS_SHARE_ADDED_EDITED), new Pair(new Regex("document:deleted"), NotificationType.DOCUMENTS_DELETED), new Pair(new Regex("document:signature_required"), NotificationType.DOCUMENTS_SIGN), new Pair(new Regex("announcement:published"), NotificationType.ANNOUNCEMENT), new Pair(new Regex("announcement:mention|announcement:comment_mention"), NotificationType.ANNOUNCEMENT_MENTION)};
        // mapOf keeps the pairs' order, and find returns the first pattern found, so order decides
        // overlaps. For example, "time-off:cancelation-request-approved" fails the anchored
        // pattern before it and then matches the approved-or-declined pattern.
        notificationTypeByPattern = MapsKt.mapOf(pairs);
        // A sub_type holding both words, such as "feedback_survey", becomes SURVEY because that
        // pattern is tried first.
        Pair[] surveyPairs = {new Pair(new Regex("survey"), NotificationType.SURVEY), new Pair(new Regex("feedback"), NotificationType.FEEDBACK)};
        surveyTypeByPattern = MapsKt.mapOf(surveyPairs);
    }

    /**
     * The screen for a push of this kind and sub_type, from its category (resolveType). Null when
     * no screen takes that category.
     */
    public static app.notifications.NotificationType getNotificationTypeByPattern(String kind, String subType) {
        NotificationType category = resolveType(kind, subType);
        // Screens are scanned in declaration order, so a category listed under two screens goes to
        // the one declared first.
        for (app.notifications.NotificationType type : app.notifications.NotificationType.values()) {
            for (NotificationType each : type.getCategories()) {
                if (each == category) {
                    return type;
                }
            }
        }
        return null;
    }

    /**
     * The category of a push: the first pattern found in its kind; a form (FORM) takes SURVEY or
     * FEEDBACK from its sub_type. OTHER when nothing matches.
     */
    public static NotificationType resolveType(String kind, String subType) {
        NotificationType category = find((java.util.Map<Regex, NotificationType>) notificationTypeByPattern, kind);
        // A form whose sub_type is null or matches neither pattern ends as OTHER, not FORM.
        if (category == NotificationType.FORM) {
            category = find((java.util.Map<Regex, NotificationType>) surveyTypeByPattern, subType);
        }
        // A null kind also reaches here as null and becomes OTHER. Kind "360:review:created" with
        // sub_type "survey" returns SURVEY.
        return category == null ? NotificationType.OTHER : category;
    }

    private static NotificationType find(java.util.Map<Regex, NotificationType> patterns, String text) {
        if (text == null) {
            // Null text matches nothing, which lets resolveType fall back to OTHER.
            return null;
        }
        for (java.util.Map.Entry<Regex, NotificationType> entry : patterns.entrySet()) {
            // containsMatchIn searches anywhere in the text, so "expenses:new" also matches any
            // kind that merely contains it.
            if (entry.getKey().containsMatchIn(text)) {
                return entry.getValue();
            }
        }
        return null;
    }
}
