/*
 * Maps the wire strings comment, update, attachment and all onto enum constants, each converting
 * through map() to the CommentTypeModel value of the same name.
 */
package com.zenvonor.hr.api.responses

import com.zenvonor.hr.model.CommentTypeModel
import com.squareup.moshi.Json

@Suppress("unused")
enum class CommentTypeEntity: MappedResponse<CommentTypeModel> {
  /**
   * Parsing matches these Json names, not the constant names.
   */
  @Json(name = "comment")
  COMMENT {
    override fun map() = CommentTypeModel.COMMENT
  },
  @Json(name = "update")
  UPDATE {
    override fun map() = CommentTypeModel.UPDATE
  },
  @Json(name = "attachment")
  ATTACHMENT {
    override fun map() = CommentTypeModel.ATTACHMENT
  },
  @Json(name = "all")
  ALL {
    override fun map() = CommentTypeModel.ALL
  }
}
