/*
 * Parcelable holder of two ChangelogObject lists, comments and changelogs, so it can be put into
 * Android bundles.
 */
package com.zenvonor.hr.api.responses

import android.os.Parcelable
import com.zenvonor.hr.api.adapter.ChangelogObject
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentsAndLogsModel(
  val comments: List<ChangelogObject>,
  val changelogs: List<ChangelogObject>
): Parcelable
