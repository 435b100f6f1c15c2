/*
 * Shows a configurable alert dialog and reports its outcome to a listener fragment as
 * ActionDialogListener calls carrying dialogId. Callers set the public properties before the
 * dialog is shown. onSaveInstanceState copies them into the Bundle, and onCreateDialog reads them
 * back before building the AlertDialog, so a recreated dialog keeps its text and buttons. Button
 * clicks go through DialogButtonClickListener, which dismisses the fragment before it notifies the
 * listener.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zenvonor.hr.R

class ActionDialogFragment : DialogFragment() {
  var title: String = ""

  var message: String = ""
  var formattedMessage: CharSequence? = null

  /**
   * Returned with every listener call so that one listener can tell its dialogs apart.
   */
  var dialogId: String = ""

  var cancellable: Boolean = true

  var okCaption: Int = R.string.ok

  /**
   * Set to show a cancel button.
   */
  var cancelCaption: Int? = null

  var listener: Fragment? = null

  override fun onAttach(c: Context) {
    super.onAttach(c)

    // The listener is not saved, so a recreated dialog takes the fragment it was shown from (its
    // parent). One that is not an ActionDialogListener fails here.
    if (listener == null) listener = parentFragment
    if (listener !is ActionDialogListener) {
      throw ClassCastException("$c must implement ActionDialogListener")
    }
  }

  override fun onSaveInstanceState(b: Bundle) {
    super.onSaveInstanceState(b)

    b.putString("confirmTitle", title)
    b.putString("confirmMessage", message)
    formattedMessage?.let { b.putCharSequence("confirmFormattedMessage", it) }
    b.putString("confirmDialogId", dialogId)
    b.putInt("confirmCaption", okCaption)
    b.putBoolean("confirmCancellable", cancellable)
    cancelCaption?.let { c: Int -> b.putInt("confirmCancel", c) }
  }

  /**
   * Cancelling counts as the positive answer when there is no cancel button, and as the negative
   * one when cancelCaption is set.
   */
  override fun onCancel(d: DialogInterface) {
    if (cancelCaption == null) {
      (listener as ActionDialogListener).onPositiveAction(dialogId)
    } else {
      (listener as ActionDialogListener).onNegativeAction(dialogId)
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    savedInstanceState?.let { s: Bundle ->
      title = s.getString("confirmTitle", title)
      message = s.getString("confirmMessage", message)
      // There is no default here, so formattedMessage becomes null when the Bundle lacks the key.
      formattedMessage = s.getCharSequence("confirmFormattedMessage")
      dialogId = s.getString("confirmDialogId", dialogId)
      cancellable = s.getBoolean("confirmCancellable", cancellable)
      okCaption = s.getInt("confirmCaption", okCaption)
      // 0 marks a missing key, so cancelCaption stays null on the recreated instance when none was
      // saved.
      s.getInt("confirmCancel", 0).takeIf { it != 0 }?.let { cancelCaption = it }
    }
    return this@ActionDialogFragment.activity?.let { activity: FragmentActivity ->
      val builder = AlertDialog.Builder(activity)
      builder
              .setTitle(title)
              .setMessage(message)
              .setCancelable(cancellable)
              .setPositiveButton(okCaption, DialogButtonClickListener(this, 0))
      // When formattedMessage is set, it replaces the plain message because setMessage is called
      // again after it.
      formattedMessage?.let { m: CharSequence -> builder.setMessage(m) }
      cancelCaption?.let { c: Int ->
        builder.setNegativeButton(c, DialogButtonClickListener(this, 1))
      }
      builder.create()
    } ?: throw IllegalStateException("Activity cannot be null")
  }
}
