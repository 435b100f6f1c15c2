/*
 * Two fixed access options, manager and leader, share one parcelable base that holds an ID, a
 * resource label and an enabled flag. Each subclass picks its own ID and label and passes its
 * isEnabled up as enabled.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo

import android.os.Parcel
import android.os.Parcelable
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import kotlinx.parcelize.Parcelize

sealed class OtherPeopleWithAccessOption(
    val accessId: ID,
    label: ResourceText,
    val enabled: Boolean
) : Parcelable {

    enum class ID {
        MANAGER,
        LEADER
    }

    /**
     * The constructor takes a ResourceText but exposes it as the wider IText.
     */
    val label: IText = label

    /**
     * Parcelize writes only isAvailable and isEnabled, and the base values are rebuilt from them
     * when restored. isAvailable stays in the subclass and is never passed to the base.
     */
    @Parcelize
    data class AllowManager(
        val isAvailable: Boolean,
        val isEnabled: Boolean
    ) : OtherPeopleWithAccessOption(
        accessId = ID.MANAGER,
        label = ResourceText(R.string.doc_creation_team_manager),
        enabled = isEnabled
    )

    @Parcelize
    data class AllowLeader(
        val isAvailable: Boolean,
        val isEnabled: Boolean
    ) : OtherPeopleWithAccessOption(
        accessId = ID.LEADER,
        label = ResourceText(R.string.doc_creation_direct_manager),
        enabled = isEnabled
    )
}
