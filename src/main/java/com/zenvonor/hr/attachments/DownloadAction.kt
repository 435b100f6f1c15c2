/*
 * Selects whether performDownloadAction shares a file or saves it.
 */
package com.zenvonor.hr.attachments

enum class DownloadAction {
  SHARE, DOWNLOAD
}
