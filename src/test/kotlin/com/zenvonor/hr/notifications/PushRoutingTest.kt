/*
 * Checks the two lookups NotificationRouting offers for a push's kind string. resolveType gives a
 * category from the same-package NotificationType. getNotificationTypeByPattern gives a screen
 * route from the aliased app.notifications type, or null. Its second argument is a sub-type that
 * only some kinds consult. The last test pins category ordinals, so a reordered enum fails here.
 */
package com.zenvonor.hr.notifications

import app.notifications.NotificationRouting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import app.notifications.NotificationType as Route

/** The push routing rules that MainActivity and the messaging service rest on. */
class PushRoutingTest {

    @Test
    fun aKindMapsToItsCategoryAndScreen() {
        // The second argument is empty here and null further down, and resolveType accepts both.
        assertEquals(NotificationType.DOCUMENTS_SIGN, NotificationRouting.resolveType("document:signature_required", ""))
        assertEquals(Route.NOTIFICATION_TYPE_SIGNATURE_FLOW_ACTIVITY_OPEN, NotificationRouting.getNotificationTypeByPattern("document:signature_required", null))
        assertEquals(Route.NOTIFICATION_TYPE_EXPENSE_TASK_APPROVAL_OPEN, NotificationRouting.getNotificationTypeByPattern("expenses:new", null))
        assertEquals(Route.NOTIFICATION_TYPE_ANNOUNCEMENT_MULTI_OPEN, NotificationRouting.getNotificationTypeByPattern("announcement:comment_mention", null))
    }

    @Test
    fun aFormTakesSurveyOrFeedbackFromItsSubType() {
        // The same kind string gives two routes, chosen by the sub-type "survey" or "feedback".
        assertEquals(Route.NOTIFICATION_TYPE_FORMS_SURVEY_OPEN, NotificationRouting.getNotificationTypeByPattern("360:review:created", "survey"))
        assertEquals(Route.NOTIFICATION_TYPE_FORMS_FEEDBACK_OPEN, NotificationRouting.getNotificationTypeByPattern("360:review:created", "feedback"))
    }

    @Test
    fun anUnknownKindFallsBackToOtherAndOpensNothing() {
        assertEquals(NotificationType.OTHER, NotificationRouting.resolveType("something:else", null))
        // A null kind gets no route at all, unlike resolveType, which falls back to OTHER.
        assertNull(NotificationRouting.getNotificationTypeByPattern(null, null))
    }

    @Test
    fun theMessagingServiceReliesOnTheCategoryOrder() {
        // NotificationsMessagingService routes on these ordinals.
        assertEquals(3, NotificationType.DOCUMENTS_SIGN.ordinal)
        // Adding or moving a constant before these shifts every later ordinal, so a changed number
        // here means the service's ordinal checks must change with it.
        assertEquals(15, NotificationType.REPLACEMENT_APPROVED_DECLINED.ordinal)
        assertEquals(23, NotificationType.ANNOUNCEMENT_MENTION.ordinal)
    }
}
