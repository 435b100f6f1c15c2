/*
 * Carries a cancel dialog's four texts and confirm callback; omitted fields default to NotProvided
 * and an empty lambda.
 */
package app.timeoff.ui2

import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.NotProvided

internal data class CancelDialogResources(
  val title: IText = NotProvided,
  val content: IText = NotProvided,
  val confirmText: IText = NotProvided,
  val dismissText: IText = NotProvided,
  val confirmAction: Function0<Any?> = {},
)
