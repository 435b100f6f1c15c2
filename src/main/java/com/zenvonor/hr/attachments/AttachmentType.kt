package com.zenvonor.hr.attachments

/**
 * Defines the different type of attachments we support
 */
enum class AttachmentType {
  /**
   * A trailing comma is legal here, so new constants can follow directly.
   */
  FILE_ATTACHMENT, IMAGE_ATTACHMENT,
}
