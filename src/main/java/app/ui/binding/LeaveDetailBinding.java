/*
 * A concrete ProfileHeaderBinding that receives its views ready-made through the constructor and
 * declares no variables or observed fields. Its dirtyFlags only record whether a requested rebind
 * has run yet.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.zenvonor.hr.R;

import androidx.databinding.DataBindingComponent;

/**
 * Nothing is bound here: executeBindings only clears dirtyFlags and onFieldChange observes nothing. hasPendingBindings is true only between
 * invalidateAll() setting 0x2 and the next executeBindings. viewIdMap assigns ids to slots 1–12.
 */
public final class LeaveDetailBinding extends ProfileHeaderBinding {
  /**
   * Maps each R.id view id to its slot index in a mapBindings result; for example, R.id.oooDate
   * goes to slot 8.
   */
  public static final SparseIntArray viewIdMap;

  /**
   * Starts at 0, and the constructor does not call invalidateAll(), so a fresh instance reports no
   * pending bindings.
   */
  public long dirtyFlags;

  static  {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.app_bar, 1);
    viewIdMap.put(R.id.toolbar, 2);
    viewIdMap.put(R.id.toolbar_title, 3);
    viewIdMap.put(R.id.headerTitle, 4);
    viewIdMap.put(R.id.employeePic, 5);
    viewIdMap.put(R.id.colleagueName, 6);
    viewIdMap.put(R.id.colleagueDesignation, 7);
    viewIdMap.put(R.id.oooDate, 8);
    viewIdMap.put(R.id.leaveType, 9);
    viewIdMap.put(R.id.deatilHeading, 10);
    viewIdMap.put(R.id.detailLeave, 11);
    viewIdMap.put(R.id.viewSeparatorDetail, 12);
  }

  public LeaveDetailBinding(final DataBindingComponent _bindingComponent, final View _root,
      final TextView deatilHeading, final TextView detailLeave, final TextView oooDate,
      final TextView leaveType, final AppCompatImageView employeePic, final TextView colleagueName,
      final TextView colleagueDesignation, final Toolbar toolbar, final View viewSeparatorDetail) {
    // Hands all nine views to ProfileHeaderBinding in the order they were received.
    super(_bindingComponent, _root, deatilHeading, detailLeave, oooDate, leaveType, employeePic,
        colleagueName, colleagueDesignation, toolbar, viewSeparatorDetail);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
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
      // Overwrites rather than ORs, so repeated calls leave the flags at exactly 0x2.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Returns false for every id, so setting any variable on this binding has no effect.
    return false;
  }
}
