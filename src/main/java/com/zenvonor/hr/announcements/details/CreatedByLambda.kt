/*
 * Passes a selected CreatedByModel straight to onSelect; DetailsBodyContent caches one as the
 * comment input's select handler.
 */
package com.zenvonor.hr.announcements.details

import com.zenvonor.hr.model.CreatedByModel
import kotlin.jvm.internal.Lambda

internal class CreatedByLambda(
    private val onSelect: Function1<CreatedByModel, Unit>
) : Lambda<Unit>(1), Function1<CreatedByModel, Unit> {
    override fun invoke(createdBy: CreatedByModel) {
        onSelect(createdBy)
    }
}
