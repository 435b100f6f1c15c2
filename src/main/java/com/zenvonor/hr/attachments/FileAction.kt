/*
 * Step states for performAction; OPEN and DOWNLOADED alternate as it runs.
 */
package com.zenvonor.hr.attachments

enum class FileAction {
  DOWNLOAD, DOWNLOADED, OPEN, DOWNLOAD_AND_OPEN
}
