package com.zenvonor.hr.attachments

/**
 * Enumeration for the different modes an attachment can be displayed in a list.
 */
enum class AttachmentListType {
  /**
   * These constants carry no data. Callers pick a layout by constant.
   */
  LIST, GRID, BUTTON_GRID
}
