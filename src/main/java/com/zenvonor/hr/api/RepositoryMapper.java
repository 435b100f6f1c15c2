/*
 * One function object serves two mappings, chosen by kind. Kind 0 converts an announcements posts
 * model into a paging page; any other value maps a list of acknowledged announcements.
 */
package com.zenvonor.hr.api;

import com.zenvonor.hr.model.AnnouncementsPostsModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RepositoryMapper implements Function1 {
    public final int kind;

    public RepositoryMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return SageHRRepository$getAnnouncements$1.toPagingPage((AnnouncementsPostsModel) obj);
            // Every kind except 0 falls here, so the input must then be a List or the cast throws.
            default:
                return ISageHRRepository.mapAcknowledgedAnnouncements((List) obj);
        }
    }
}
