package com.zenvonor.hr.attachments

import androidx.annotation.StringRes
import com.zenvonor.hr.R

/**
 * Class that contains the result of saving an image
 * @param messageResId the message of the result
 * @param titleResId the title of the result
 */
enum class SaveImageResult(@StringRes val messageResId: Int = 0, @StringRes val titleResId: Int = 0) {
  /**
   * Entries without arguments keep 0, meaning no message or title resource.
   */
  SUCCESS_PROCESSING_STARTED,
  SUCCESS_PROCESSING_FINISHED,
  SUCCESS,
  ERROR_STORAGE(R.string.message_no_storage_available),
  ERROR_ATTACHMENT_TOO_LARGE(R.string.attachment_size_exceeded),
  ERROR_UNSUPPORTED_ATTACHMENT(R.string.message_cant_process_file, R.string.message_unsupported_content_title),
  ERROR_OTHER(R.string.message_cant_process_image)
}
