/*
 * Binds the common_settings screen. Six ConstraintLayout rows from ListItemBinding, a version
 * TextView and eleven images are taken from a 19-slot mapBindings array, and six click listeners
 * are built in the constructor, each with this binding and its own index. onFieldChange sets bits
 * 0x1 to 0x40 for local fields 0 to 6, and invalidateAll() sets 0x100. executeBindings snapshots
 * the bits and, mask by mask, refreshes each slot's LiveData registration, the row visibility, the
 * listeners and the version text.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.zenvonor.hr.R;

import app.ui.progress.BindingAdaptersKt;
import com.zenvonor.hr.generated.callback.OnClickListener;
import androidx.databinding.ViewDataBinding;

public final class SettingsBinding extends ListItemBinding implements OnClickListener.Listener {
  public static final SparseIntArray viewIdMap;

  /**
   * Starts with every bit set until invalidateAll() at the end of the constructor replaces it with 0x100.
   */
  public long dirtyFlags = -1L;

  static  {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.employee_payslips_image, 8);
    viewIdMap.put(R.id.employee_payslips_arrow, 9);
    viewIdMap.put(R.id.privacy_image, 10);
    viewIdMap.put(R.id.privacy_arrow, 11);
    viewIdMap.put(R.id.notifications_image, 12);
    viewIdMap.put(R.id.notifications_arrow, 13);
    viewIdMap.put(R.id.swipe_image, 14);
    viewIdMap.put(R.id.swipe_arrow, 15);
    viewIdMap.put(R.id.language_image, 16);
    viewIdMap.put(R.id.language_arrow, 17);
    viewIdMap.put(R.id.logout_image, 18);
  }

  public final OnClickListener languageListener;

  public final OnClickListener logoutListener;

  public final OnClickListener notificationsListener;

  public final OnClickListener payslipsListener;

  public final OnClickListener privacyListener;

  public final TextView versionText;

  public final OnClickListener swipeListener;

  public SettingsBinding(final View _root) {
    // Slot 0 is the LinearLayout root, slots 1 to 7 are found by their tags, and slots 8 to 18 are
    // found by the view ids in viewIdMap.
    this(_root, ViewDataBinding.mapBindings(null, _root, 19, null, viewIdMap));
  }

  private SettingsBinding(final View _root, final Object[] bindings) {
    // The slots are not in field order: itemView1 is slot 1, itemView2 slot 5, itemView3 slot 6,
    // itemView4 slot 3, itemView5 slot 2 and itemView6 slot 4.
    super(null, _root, (ConstraintLayout)bindings[1], (ConstraintLayout)bindings[5],
        (ConstraintLayout)bindings[6], (ConstraintLayout)bindings[3],
        (ConstraintLayout)bindings[2], (ConstraintLayout)bindings[4]);
    final ImageView payslipsArrow = (ImageView)bindings[9];
    final ImageView payslipsImage = (ImageView)bindings[8];
    final ImageView languageArrow = (ImageView)bindings[17];
    final ImageView languageImage = (ImageView)bindings[16];
    final ImageView logoutImage = (ImageView)bindings[18];
    final ImageView notificationsArrow = (ImageView)bindings[13];
    final ImageView notificationsImage = (ImageView)bindings[12];
    final ImageView privacyArrow = (ImageView)bindings[11];
    final ImageView privacyImage = (ImageView)bindings[10];
    final ImageView swipeArrow = (ImageView)bindings[15];
    final ImageView swipeImage = (ImageView)bindings[14];
    ((ConstraintLayout)itemView1).setTag(null);
    ((ConstraintLayout)itemView2).setTag(null);
    ((ConstraintLayout)itemView3).setTag(null);
    ((LinearLayout)bindings[0]).setTag(null);
    // versionText sits in slot 7. Like the rows and the root around it, its binding tag is cleared
    // once the view has been captured.
    this.versionText = (TextView)bindings[7];
    this.versionText.setTag(null);
    ((ConstraintLayout)itemView4).setTag(null);
    ((ConstraintLayout)itemView5).setTag(null);
    ((ConstraintLayout)itemView6).setTag(null);
    // Links this binding to the root so DataBindingUtil.bind can return it for that view.
    setRootTag(_root);
    // listeners
    this.payslipsListener = new OnClickListener(this, 6);
    // The indexes are: privacy 1, logout 2, swipe 3, notifications 4, language 5 and payslips 6.
    // Each index identifies its listener to _internalCallbackOnClick.
    this.privacyListener = new OnClickListener(this, 1);
    this.notificationsListener = new OnClickListener(this, 4);
    this.swipeListener = new OnClickListener(this, 3);
    this.languageListener = new OnClickListener(this, 5);
    this.logoutListener = new OnClickListener(this, 2);
    // Runs after all six listeners exist, because the first executeBindings pass attaches them. 0x100 is in
    // every mask that sets a listener.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Taking and clearing the flags under the lock keeps any bit set during the pass for the
      // next pass.
      this.dirtyFlags = 0;
    }
    // 0x184 includes 0x4, set for localFieldId 2, and 0x100, set by invalidateAll().
    final long versionTextFlags = dirtyFlags & 0x184L;
    if (versionTextFlags != 0) {
      // the looked-up resources are not used
      getRoot().getContext().getResources();
    }
    // 0x1ff spans bits 0x1 through 0x100, so any pending change enters this block. Each updateLiveDataRegistration call
    // uses the same mask as the view work for its slot.
    if ((dirtyFlags & 0x1ffL) != 0) {
      if ((dirtyFlags & 0x181L) != 0) {
        // Passing null leaves slot 0 with no LiveData observed. Slots 1 to 6 below follow the same
        // pattern, each with its own mask.
        updateLiveDataRegistration(0, null);
      }
      if ((dirtyFlags & 0x182L) != 0) {
        updateLiveDataRegistration(1, null);
      }
      if (versionTextFlags != 0) {
        updateLiveDataRegistration(2, null);
      }
      if ((dirtyFlags & 0x188L) != 0) {
        updateLiveDataRegistration(3, null);
      }
      if ((dirtyFlags & 0x190L) != 0) {
        updateLiveDataRegistration(4, null);
      }
      if ((dirtyFlags & 0x1a0L) != 0) {
        updateLiveDataRegistration(5, null);
      }
      if ((dirtyFlags & 0x1c0L) != 0) {
        updateLiveDataRegistration(6, null);
      }
    }
    if ((dirtyFlags & 0x188L) != 0) {
      // Runs for bit 0x8, which comes from local field 3, or on a full rebind.
      BindingAdaptersKt.setVisibleIf((ConstraintLayout)this.itemView1, null);
    }
    // Runs for bit 0x40, from local field 6. setClickable(false) must come after
    // setOnClickListener, because setting a listener makes a view clickable again; itemView3,
    // itemView5 and itemView4 keep the same order.
    if ((dirtyFlags & 0x1c0L) != 0) {
      ((ConstraintLayout)this.itemView1).setOnClickListener(this.privacyListener);
      ((ConstraintLayout)this.itemView1).setClickable(false);
    }
    // Runs for bit 0x10, from local field 4.
    if ((dirtyFlags & 0x190L) != 0) {
      BindingAdaptersKt.setVisibleIf((ConstraintLayout)this.itemView2, null);
    }
    // Only invalidateAll() sets 0x100, so these two listeners are attached only on a full rebind, never by a
    // change reported through onFieldChange.
    if ((dirtyFlags & 0x100L) != 0) {
      ((ConstraintLayout)this.itemView2).setOnClickListener(this.languageListener);
      ((ConstraintLayout)this.itemView6).setOnClickListener(this.notificationsListener);
    }
    // Bit 0x20, from local field 5, drives the payslips row and the logout row together.
    if ((dirtyFlags & 0x1a0L) != 0) {
      ((ConstraintLayout)this.itemView3).setOnClickListener(this.payslipsListener);
      ((ConstraintLayout)this.itemView3).setClickable(false);
      ((ConstraintLayout)this.itemView5).setOnClickListener(this.logoutListener);
      ((ConstraintLayout)this.itemView5).setClickable(false);
    }
    // Runs for bit 0x4, from local field 2, or on a full rebind. TextViewBindingAdapter.setText
    // skips the write when the text is unchanged.
    if (versionTextFlags != 0) {
      BindingAdaptersKt.setVisibleIfHasValue(this.versionText, null);
      TextViewBindingAdapter.setText(this.versionText, null);
    }
    // Bit 0x2, from local field 1, attaches the swipe listener to itemView4.
    if ((dirtyFlags & 0x182L) != 0) {
      ((ConstraintLayout)this.itemView4).setOnClickListener(this.swipeListener);
      ((ConstraintLayout)this.itemView4).setClickable(false);
    }
    // Bit 0x1 comes from local field 0, whose handler is onChangeItemView1Visible, and here it
    // drives itemView6.
    if ((dirtyFlags & 0x181L) != 0) {
      BindingAdaptersKt.setVisibleIf((ConstraintLayout)this.itemView6, null);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces every pending bit with 0x100. Every mask in executeBindings includes 0x100, so
      // the next pass redoes every view.
      dirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Sends each local field id to the handler that sets its bit: field 0 sets 0x1, 1 sets 0x2, 2
    // sets 0x4, 3 sets 0x8, 4 sets 0x10, 5 sets 0x20 and 6 sets 0x40. The framework requests a
    // rebind only when this returns true.
    switch (localFieldId) {
      case 0: {
        return onChangeItemView1Visible((MutableLiveData) object, fieldId);
      }
      case 1: {
        return onChangeItemView4Visible((MutableLiveData) object, fieldId);
      }
      case 2: {
        return onChangeItemView5Visible((MutableLiveData) object, fieldId);
      }
      case 3: {
        return onChangeItemView3Visible((MutableLiveData) object, fieldId);
      }
      case 4: {
        return onChangeItemView6Visible((MutableLiveData) object, fieldId);
      }
      case 5: {
        return onChangeItemView2Visible((MutableLiveData) object, fieldId);
      }
      case 6: {
        return onChangeItemView1Visible1((MutableLiveData) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeItemView1Visible(final MutableLiveData object, final int fieldId) {
    // A fieldId of 0 means the LiveData object itself changed; any other fieldId is ignored. Each
    // handler below has the same shape with its own bit.
    if (fieldId == 0) {
      synchronized(this) {
          // ORs rather than overwrites, so changes from several fields before one pass are all
          // handled together.
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemView1Visible1(final MutableLiveData object, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // For local field 6, bit 0x40 reattaches the privacy listener on itemView1.
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemView2Visible(final MutableLiveData object, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // For local field 5, bit 0x20 reattaches the payslips and logout listeners.
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemView3Visible(final MutableLiveData object, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // For local field 3, bit 0x8 reruns setVisibleIf on itemView1.
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemView4Visible(final MutableLiveData object, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // For local field 1, bit 0x2 reattaches the swipe listener on itemView4.
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemView5Visible(final MutableLiveData object, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // For local field 2, bit 0x4 reruns the version text work.
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemView6Visible(final MutableLiveData object, final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // For local field 4, bit 0x10 reruns setVisibleIf on itemView2.
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(final int index, android.view.View callbackArg_0) {
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // This layout declares no variables, so every id returns false.
    return false;
  }

  /** Inflates common_settings and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static SettingsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.common_settings, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static SettingsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated common_settings view. */
  public static SettingsBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
