/*
 * Binds a SendMiviTorViewModel, held as attachmentState, to a feedback form: a description input,
 * two selectable rows with labels and images, two icons and a positive button. Changes are
 * recorded as bits in mDirtyFlags. onFieldChange marks the bit of the observed LiveData that
 * changed, setViewModel marks a whole-model bit and invalidateAll marks a setup bit, and each then
 * requests a rebind. executeBindings takes the flags, re-reads only the affected values,
 * re-registers observers on them and pushes the results into the views. Text typed into the input
 * flows back through viewModelCallback.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.google.android.material.button.MaterialButton
import com.zenvonor.hr.R
import com.zenvonor.hr.attachments.ui.AttachmentsUploadView
import com.zenvonor.hr.ui.SelectableView
import com.zenvonor.hr.ui.views.inputfield.TextInputField
import app.feedback.nav.SendMiviTorViewModel
import androidx.databinding.InverseBindingListener
import app.ui.progress.setResolvedText
import input.InputFieldBindings
import app.ui.progress.loadImage
import app.ui.progress.loadImageWithTransform
import app.ui.progress.setVisibilityFromLiveData
import app.ui.progress.setVisibleIf

/**
 * Slots of the 16-entry bindings array are handed to the superclass as its typed views; a null
 * slot stays null through the nullable casts.
 */
public class FeedbackTypesBadgesItemBinding private constructor(
  view: View,
  bindings: Array<Any?>,
) : AttachmentsFieldBinding(null, view, bindings[13] as View?, bindings[8] as AttachmentsUploadView?,
    bindings[7] as TextInputField?, bindings[6] as SelectableView?, bindings[12] as View?,
    bindings[5] as TextView?, bindings[2] as ImageView?, bindings[4] as TextView?, bindings[1] as TextView?,
    bindings[9] as SelectableView?, bindings[3] as ImageView?, bindings[10] as MaterialButton?,
    bindings[15] as MaterialButton?) {
  /**
   * The setup pass of executeBindings registers this listener on inputField. It writes only when
   * descriptionText is a MutableLiveData, so with no view model attached the typed text is not
   * stored.
   */
  @JvmField
  val viewModelCallback: InverseBindingListener = InverseBindingListener {
    // The typed text goes back into attachmentState.descriptionText.
    val typed = inputField.text
    val inputText = attachmentState?.descriptionText
    if (inputText is MutableLiveData<*>) {
      (inputText as MutableLiveData<String?>).setValue(typed)
    }
  }

  /**
   * Bits 0x1 to 0x200 mark the ten observed LiveData fields (local IDs 0 to 9), 0x400 marks a new
   * view model and 0x800 marks the one-time setup. The starting value of -1 sets every bit until
   * invalidateAll in init replaces it with 0x800.
   */
  @JvmField
  var mDirtyFlags: Long = -1L

  /**
   * mapBindings fills 16 slots, and the views listed in viewIdIndexes land in slots 11 to 15
   * according to their IDs.
   */
  public constructor(view: View) : this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 16, null, viewIdIndexes))

  /**
   * The views have already been located by mapBindings, so their tags are cleared; invalidating
   * then makes the first executeBindings run the setup pass and read every field.
   */
  init {
    this.attachmentsUpload.setTag(null)
    this.inputField.setTag(null)
    this.primarySelectable.setTag(null)
    this.primaryLabel.setTag(null)
    this.primaryIcon.setTag(null)
    this.primaryValue.setTag(null)
    this.secondaryLabel.setTag(null)
    (bindings[0] as ConstraintLayout).setTag(null)
    this.secondarySelectable.setTag(null)
    this.secondaryIcon.setTag(null)
    this.positiveButton.setTag(null)
    setRootTag(view)
    invalidateAll()
  }

  /**
   * This replaces the flags instead of ORing them. 0x800 alone is enough because every section
   * mask in executeBindings includes it, so all sections run.
   */
  public override fun invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x800L
    }
    requestRebind()
  }

  /**
   * Any set bit, including the setup bit left by invalidateAll, means a binding pass is still
   * owed.
   */
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true
        }
    }
    return false
  }

  /**
   * localFieldId matches the index passed to updateLiveDataRegistration in executeBindings, and
   * each case sets bit 1 shl localFieldId; a showError change (ID 0), for example, sets 0x1. Only
   * fieldId 0, a change of the LiveData's value, is handled. Returning true lets the base class
   * request a rebind, and false ignores the event.
   */
  public override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int,
  ): Boolean {
    when (localFieldId) {
      0 -> {
        `object` as MutableLiveData<*>?
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x1L
            }
            return true
        }
      }
      1 -> {
        `object` as MutableLiveData<*>?
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x2L
            }
            return true
        }
      }
      2 -> {
        `object` as MutableLiveData<*>?
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x4L
            }
            return true
        }
      }
      3 -> {
        `object` as MutableLiveData<*>?
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x8L
            }
            return true
        }
      }
      4 -> {
        `object` as MutableLiveData<*>?
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x10L
            }
            return true
        }
      }
      5 -> {
        `object` as MutableLiveData<*>?
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x20L
            }
            return true
        }
      }
      6 -> {
        `object` as MutableLiveData<*>?
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x40L
            }
            return true
        }
      }
      7 -> {
        `object` as MutableLiveData<*>?
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x80L
            }
            return true
        }
      }
      8 -> {
        `object` as MutableLiveData<*>?
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x100L
            }
            return true
        }
      }
      9 -> {
        `object` as MutableLiveData<*>?
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x200L
            }
            return true
        }
      }
    }
    return false
  }

  /**
   * The flags are copied and cleared under the lock, so changes that arrive during the pass set
   * fresh bits for the next pass instead of being lost. Each mask combines a field bit with 0x400
   * and 0x800; 0xc01, for example, runs on setup, on a new view model or on a showError change.
   */
  public override fun executeBindings() {
    var dirtyFlags: Long
    synchronized(this) {
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0
    }
    val attachmentState: SendMiviTorViewModel? = this.attachmentState
    var showErrorValue = false
    var feedbackTypeImageUri: String? = null
    var feedbackTypeTitle: String? = null
    var badgeCountLiveData: MutableLiveData<Int?>? = null
    var titlePairFirst: String? = null
    var inputTextValue: String? = null
    var iconUrlValue: String? = null
    var secondaryIconUrlValue: String? = null
    var visibleValue: Boolean? = null
    var labelPairFirst: String? = null
    var enabledValue = false
    var itemTitleValue: String? = null
    // 0xfff covers every bit. When no bit is set nothing is read, and the view updates below are
    // skipped too because they use the same masks.
    if ((dirtyFlags and 0xfffL) != 0L) {
        if ((dirtyFlags and 0xc01L) != 0L) {
            // read attachmentState.showError
            val showError = attachmentState?.showError
            updateLiveDataRegistration(0, showError)
            val showErrorBoxed = showError?.value
            // A missing LiveData or a null value gives false, so the error stays hidden when there
            // is no view model.
            showErrorValue = showErrorBoxed == true
        }
        // feedbackType has no registration index, so it is re-read only on setup or when a new
        // view model is set, never on a change of its own.
        if ((dirtyFlags and 0xc00L) != 0L) {
            // read attachmentState.feedbackType
            val attachmentStateFeedbackType = attachmentState?.feedbackType
            feedbackTypeImageUri = attachmentStateFeedbackType?.imageUri
            feedbackTypeTitle = attachmentStateFeedbackType?.title
        }
        if ((dirtyFlags and 0xc02L) != 0L) {
            // read attachmentState.feedbackVisibility
            badgeCountLiveData = attachmentState?.feedbackVisibility
            updateLiveDataRegistration(1, badgeCountLiveData)
            badgeCountLiveData?.value
        }
        if ((dirtyFlags and 0xc04L) != 0L) {
            // read attachmentState.nameLabel
            val titlePair = attachmentState?.nameLabel
            updateLiveDataRegistration(2, titlePair)
            titlePairFirst = titlePair?.value?.first
        }
        if ((dirtyFlags and 0xc08L) != 0L) {
            // read attachmentState.descriptionText
            val inputText = attachmentState?.descriptionText
            updateLiveDataRegistration(3, inputText)
            inputTextValue = inputText?.value
        }
        if ((dirtyFlags and 0xc10L) != 0L) {
            // read attachmentState.itemImageUri
            val iconUrl = attachmentState?.itemImageUri
            updateLiveDataRegistration(4, iconUrl)
            iconUrlValue = iconUrl?.value
        }
        if ((dirtyFlags and 0xc20L) != 0L) {
            // read attachmentState.placeholderIcon
            val secondaryIconUrl = attachmentState?.placeholderIcon
            updateLiveDataRegistration(5, secondaryIconUrl)
            secondaryIconUrlValue = secondaryIconUrl?.value
        }
        if ((dirtyFlags and 0xc40L) != 0L) {
            // read attachmentState.wrapped
            val visible = attachmentState?.wrapped
            updateLiveDataRegistration(6, visible)
            visibleValue = visible?.value
        }
        if ((dirtyFlags and 0xc80L) != 0L) {
            // read attachmentState.descriptionLabel
            val labelPair = attachmentState?.descriptionLabel
            updateLiveDataRegistration(7, labelPair)
            labelPairFirst = labelPair?.value?.first
        }
        if ((dirtyFlags and 0xd00L) != 0L) {
            // read attachmentState.submitEnabledState
            val enabled = attachmentState?.submitEnabledState
            updateLiveDataRegistration(8, enabled)
            // safeUnbox turns a null value into false, so the button stays disabled while
            // submitEnabledState is empty or missing.
            enabledValue = androidx.databinding.ViewDataBinding.safeUnbox(enabled?.value)
        }
        if ((dirtyFlags and 0xe00L) != 0L) {
            // read attachmentState.itemTitle
            val itemTitle = attachmentState?.itemTitle
            updateLiveDataRegistration(9, itemTitle)
            itemTitleValue = itemTitle?.value
        }
    }
    // Setup bit only: the one-attachment limit, the add option, the input listener and the
    // required markers are applied once per invalidateAll, not when the view model changes.
    if ((dirtyFlags and 0x800L) != 0L) {
        this.attachmentsUpload.maxAttachments = 1
        this.attachmentsUpload.isShowAddOption = true
        InputFieldBindings.setInputListener(this.inputField, this.viewModelCallback)
        this.inputField.required = true
        this.primarySelectable.required = true
    }
    // Trace: descriptionText changes, onFieldChange sets 0x8, and this pass re-reads
    // inputTextValue and pushes it into inputField; blocks whose masks lack 0x8 are skipped.
    if ((dirtyFlags and 0xc08L) != 0L) {
        InputFieldBindings.setText(this.inputField, inputTextValue)
    }
    if ((dirtyFlags and 0xc01L) != 0L) {
        this.inputField.showError = showErrorValue
    }
    if ((dirtyFlags and 0xe00L) != 0L) {
        this.primarySelectable.itemTitle = itemTitleValue
    }
    if ((dirtyFlags and 0xc10L) != 0L) {
        this.primarySelectable.image.loadImageWithTransform(iconUrlValue)
    }
    if ((dirtyFlags and 0xc80L) != 0L) {
        this.primaryLabel.setResolvedText(labelPairFirst)
    }
    if ((dirtyFlags and 0xc02L) != 0L) {
        // The LiveData object itself, read under mask 0xc02, is passed here, not its current
        // value.
        this.primaryIcon.setVisibilityFromLiveData(badgeCountLiveData)
    }
    if ((dirtyFlags and 0xc00L) != 0L) {
        this.primaryIcon.loadImage(feedbackTypeImageUri)
        this.secondaryLabel.setResolvedText(feedbackTypeTitle)
    }
    if ((dirtyFlags and 0xc04L) != 0L) {
        this.primaryValue.setResolvedText(titlePairFirst)
    }
    if ((dirtyFlags and 0xc20L) != 0L) {
        this.secondarySelectable.image.loadImage(secondaryIconUrlValue)
    }
    if ((dirtyFlags and 0xc40L) != 0L) {
        this.secondaryIcon.setVisibleIf(visibleValue)
    }
    if ((dirtyFlags and 0xd00L) != 0L) {
        this.positiveButton.setEnabled(enabledValue)
    }
  }
  /**
   * Setting 0x400 makes every section re-read from the new model and move its LiveData
   * registrations to it. The setup bit is left as it is, so the setup block does not run again.
   */
  override fun setViewModel(viewModel: SendMiviTorViewModel?) {
    this.attachmentState = viewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x400L
    }
    notifyPropertyChanged(com.zenvonor.hr.BR.viewModel)
    super.requestRebind()
  }

  /**
   * Only BR.viewModel is accepted; any other ID returns false, telling the caller that nothing was
   * set.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    if (com.zenvonor.hr.BR.viewModel == variableId) {
      setViewModel(variable as SendMiviTorViewModel?)
      return true
    }
    return false
  }

  /**
   * Maps view IDs to the slots they take in the bindings array that mapBindings fills.
   */
  public companion object {
    @JvmField
    public val viewIdIndexes: SparseIntArray = SparseIntArray()
    init {
        viewIdIndexes.put(R.id.badge_card, 11)
        viewIdIndexes.put(R.id.employeeSeparator, 12)
        viewIdIndexes.put(R.id.attachmentSeparator, 13)
        viewIdIndexes.put(R.id.buttonsLayout, 14)
        viewIdIndexes.put(R.id.wrapButton, 15)
    }
  }
}
