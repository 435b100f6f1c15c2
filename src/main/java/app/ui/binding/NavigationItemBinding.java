/*
 * Binds a list item to a ListWidgetViewModel held in detail. Ten LiveData values on it drive the
 * left and right icons' visibility, the right icon's image, the title, subtitle and value texts
 * with their visibility, and the enabled state of all three texts. Each LiveData owns one dirty
 * bit (1 to 512) and one registration slot (0 to 9). setDetail adds bit 1024 and invalidateAll
 * sets bit 2048. executeBindings tests each value against its own bit ORed with 0xc00, so a single
 * LiveData change touches only its own views, while a new view model or a full invalidation
 * refreshes them all.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.progress.BindingAdaptersKt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.zenvonor.hr.R;
import app.ui.listwidget.ListWidgetViewModel;

public final class NavigationItemBinding extends DetailItemBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.linearLayout, 6);
		sViewsWithIds.put(R.id.navigation_divider, 7);
	}

	/**
	 * Bit layout: 1 titleVisibility, 2 imageVisibility, 4 imageUri, 8 selectedIndex, 16
	 * infoVisibility, 32 title, 64 subtitleVisibility, 128 info, 256 subtitle, 512 completed, 1024
	 * detail replaced, 2048 invalidateAll.
	 */
	public long mDirtyFlags;

	public NavigationItemBinding(final DataBindingComponent binding, final View root, final ImageView leftIcon, final ImageView rightIcon, final View navigationDivider,
			final TextView title, final TextView subtitle, final TextView value)
	{
		super(binding, root, leftIcon, rightIcon, navigationDivider, title, subtitle, value);
	}

	@Override
	public final void executeBindings()
	{
		final long dirtyFlags;
		final ListWidgetViewModel viewModel;

		synchronized (this)
		{
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}

		viewModel = this.detail;

		// Example: 0xc01 is 1 + 1024 + 2048. titleVisibility is reread and reregistered when it
		// emits, when setDetail runs or on invalidateAll, and it is skipped when only title (bit
		// 32) has changed.
		final androidx.lifecycle.MutableLiveData visibleLiveData = (dirtyFlags & 0xc01L) != 0 ?
			(viewModel != null ? viewModel.titleVisibility : null) : null;

		if ((dirtyFlags & 0xc01L) != 0) {

			// Registering a new view model's LiveData in slot 0 drops the observer on the old one.
			// With a null detail, slot 0 is left empty and every value below reads as null.
			this.updateLiveDataRegistration(0, visibleLiveData);
		}

		final Integer visibleValue = visibleLiveData != null ?
			(Integer) visibleLiveData.getValue() : null;

		final androidx.lifecycle.MutableLiveData visibleRightLiveData = (dirtyFlags & 0xc02L) != 0 ?
			(viewModel != null ? viewModel.imageVisibility : null) : null;

		if ((dirtyFlags & 0xc02L) != 0) {

			this.updateLiveDataRegistration(1, visibleRightLiveData);
		}

		final Integer visibleRightValue = visibleRightLiveData != null ?
			(Integer) visibleRightLiveData.getValue() : null;

		final androidx.lifecycle.LiveData imageUriLiveData = ((dirtyFlags & 0xc04L) != 0) ?
			(viewModel != null ? viewModel.imageUri : null) : null;

		if ((dirtyFlags & 0xc04L) != 0) {

			this.updateLiveDataRegistration(2, imageUriLiveData);
		}

		final String imageUriValue = imageUriLiveData != null ?
			(String) imageUriLiveData.getValue() : null;

		// selectedIndex sits in slot 3 and is used here only to drive the left icon's visibility.
		final androidx.lifecycle.MutableLiveData visibleLeftLiveData = (dirtyFlags & 0xc08L) != 0 ?
			(viewModel != null ? viewModel.selectedIndex : null) : null;

		if ((dirtyFlags & 0xc08L) != 0) {

			this.updateLiveDataRegistration(3, visibleLeftLiveData);
		}

		final Integer visibleLeftValue = visibleLeftLiveData != null ?
			(Integer) visibleLeftLiveData.getValue() : null;

		final androidx.lifecycle.MutableLiveData visibleValueLiveData = (dirtyFlags & 0xc10L) != 0 ?
			(viewModel != null ? viewModel.infoVisibility : null) : null;

		if ((dirtyFlags & 0xc10L) != 0) {

			this.updateLiveDataRegistration(4, visibleValueLiveData);
		}

		final Integer visibleValueValue = visibleValueLiveData != null ?
			(Integer) visibleValueLiveData.getValue() : null;

		final androidx.lifecycle.LiveData titleLiveData = ((dirtyFlags & 0xc20L) != 0) ?
			(viewModel != null ? viewModel.title : null) : null;

		if ((dirtyFlags & 0xc20L) != 0) {

			this.updateLiveDataRegistration(5, titleLiveData);
		}

		final String titleValue = titleLiveData != null ?
			(String) titleLiveData.getValue() : null;

		final androidx.lifecycle.MutableLiveData visibleSubtitleLiveData = (dirtyFlags & 0xc40L) != 0 ?
			(viewModel != null ? viewModel.subtitleVisibility : null) : null;

		if ((dirtyFlags & 0xc40L) != 0) {

			this.updateLiveDataRegistration(6, visibleSubtitleLiveData);
		}

		final Integer visibleSubtitleValue = visibleSubtitleLiveData != null ?
			(Integer) visibleSubtitleLiveData.getValue() : null;

		final androidx.lifecycle.LiveData valueLiveData = ((dirtyFlags & 0xc80L) != 0) ?
			(viewModel != null ? viewModel.info : null) : null;

		if ((dirtyFlags & 0xc80L) != 0) {

			this.updateLiveDataRegistration(7, valueLiveData);
		}

		final String valueValue = valueLiveData != null ?
			(String) valueLiveData.getValue() : null;

		// The subtitle mask 0xd00 is 256 + 1024 + 2048.
		final androidx.lifecycle.LiveData subtitleLiveData = ((dirtyFlags & 0xd00L) != 0) ?
			(viewModel != null ? viewModel.subtitle : null) : null;

		if ((dirtyFlags & 0xd00L) != 0) {

			this.updateLiveDataRegistration(8, subtitleLiveData);
		}

		final String subtitleValue = subtitleLiveData != null ?
			(String) subtitleLiveData.getValue() : null;

		// completed, in slot 9 with bit 512 (mask 0xe00), decides whether the three texts are
		// enabled.
		final androidx.lifecycle.LiveData enableLiveData = ((dirtyFlags & 0xe00L) != 0) ?
			(viewModel != null ? viewModel.completed : null) : null;

		if ((dirtyFlags & 0xe00L) != 0) {

			this.updateLiveDataRegistration(9, enableLiveData);
		}

		final Boolean enableValue = enableLiveData != null ?
			(Boolean) enableLiveData.getValue() : null;

		// Visibility adapters observe the live data itself, not its current value
		if ((dirtyFlags & 0xc08L) != 0) {

			BindingAdaptersKt.setVisibilityFromLiveData(
				this.leftIcon, visibleLeftLiveData);
		}

		if ((dirtyFlags & 0xc02L) != 0) {

			BindingAdaptersKt.setVisibilityFromLiveData(
				this.rightIcon, visibleRightLiveData);
		}

		// The right icon gets two separate updates: its visibility from imageVisibility and its
		// image from imageUri. Each sits behind its own bit, so one can change without redoing the
		// other.
		if ((dirtyFlags & 0xc04L) != 0) {

			BindingAdaptersKt.loadImageWithTransform(
				this.rightIcon, imageUriValue);
		}

		if ((dirtyFlags & 0xc20L) != 0) {

			// setResolvedText receives the plain String value, while the visibility calls receive
			// the LiveData objects themselves.
			BindingAdaptersKt.setResolvedText(
				this.titleText, titleValue);
		}

		if ((dirtyFlags & 0xc01L) != 0) {

			BindingAdaptersKt.setVisibilityFromLiveData(
				this.titleText, visibleLiveData);
		}

		if ((dirtyFlags & 0xe00L) != 0) {

			// A null completed value unboxes to false, so all three texts are disabled until the
			// LiveData holds TRUE.
			final boolean enabled = ViewDataBinding.safeUnbox(enableValue);

			this.titleText.setEnabled(enabled);

			this.subtitleText.setEnabled(enabled);

			this.valueText.setEnabled(enabled);
		}

		if ((dirtyFlags & 0xd00L) != 0) {

			BindingAdaptersKt.setResolvedText(
				this.subtitleText, subtitleValue);
		}

		if ((dirtyFlags & 0xc40L) != 0) {

			BindingAdaptersKt.setVisibilityFromLiveData(
				this.subtitleText, visibleSubtitleLiveData);
		}

		if ((dirtyFlags & 0xc80L) != 0) {

			BindingAdaptersKt.setResolvedText(
				this.valueText, valueValue);
		}

		if ((dirtyFlags & 0xc10L) != 0) {

			BindingAdaptersKt.setVisibilityFromLiveData(
				this.valueText, visibleValueLiveData);
		}
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (this.mDirtyFlags != 0)
				return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll()
	{
		synchronized (this) {

			// 2048 passes every mask in executeBindings, so all ten values are reregistered and
			// every view is set again.
			this.mDirtyFlags = 2048L;
		}

		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
	{
		// localFieldId is the slot passed to updateLiveDataRegistration, so case n sets dirty bit
		// 2 to the power n. For example, slot 5 (title) sets 32.
		switch (localFieldId)
		{
			case 0:
				return this.onChangeDetailVisible((androidx.lifecycle.MutableLiveData) object, fieldId);

			case 1:
				return this.onChangeDetailVisibleRight((androidx.lifecycle.MutableLiveData) object, fieldId);

			case 2:
				return this.onChangeDetailImageUri((androidx.lifecycle.MutableLiveData) object, fieldId);

			case 3:
				return this.onChangeDetailVisibleLeft((androidx.lifecycle.MutableLiveData) object, fieldId);

			case 4:
				return this.onChangeDetailVisibleValue((androidx.lifecycle.MutableLiveData) object, fieldId);

			case 5:
				return this.onChangeDetailTitle((androidx.lifecycle.MutableLiveData) object, fieldId);

			case 6:
				return this.onChangeDetailVisibleSubtitle((androidx.lifecycle.MutableLiveData) object, fieldId);

			case 7:
				return this.onChangeDetailValue((androidx.lifecycle.MutableLiveData) object, fieldId);

			case 8:
				return this.onChangeDetailSubtitle((androidx.lifecycle.MutableLiveData) object, fieldId);

			case 9:
				return this.onChangeDetailItemEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
		}
		return false;
	}

	private boolean onChangeDetailVisible(final androidx.lifecycle.MutableLiveData liveData, final int fieldId)
	{
		// Only field id 0, the whole-value change a LiveData observer reports, marks the bit.
		// Returning true tells the base class to request a rebind.
		if (fieldId == 0)
		{
			synchronized (this) {

				this.mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeDetailVisibleRight(final androidx.lifecycle.MutableLiveData liveData, final int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this) {

				this.mDirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeDetailImageUri(final androidx.lifecycle.MutableLiveData liveData, final int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this) {

				this.mDirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeDetailVisibleLeft(final androidx.lifecycle.MutableLiveData liveData, final int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this) {

				this.mDirtyFlags |= 8L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeDetailVisibleValue(final androidx.lifecycle.MutableLiveData liveData, final int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this) {

				this.mDirtyFlags |= 16L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeDetailTitle(final androidx.lifecycle.MutableLiveData liveData, final int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this) {

				this.mDirtyFlags |= 32L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeDetailVisibleSubtitle(final androidx.lifecycle.MutableLiveData liveData, final int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this) {

				this.mDirtyFlags |= 64L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeDetailValue(final androidx.lifecycle.MutableLiveData liveData, final int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this) {

				this.mDirtyFlags |= 128L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeDetailSubtitle(final androidx.lifecycle.MutableLiveData liveData, final int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this) {

				this.mDirtyFlags |= 256L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeDetailItemEnabled(final androidx.lifecycle.MutableLiveData liveData, final int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this) {

				this.mDirtyFlags |= 512L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void setDetail(final ListWidgetViewModel detail)
	{
		// The field is written before the bit is set, so the pass that follows reads the new view
		// model. Bit 1024 alone refreshes every value, because every mask includes it.
		this.detail = detail;

		synchronized (this) {

			this.mDirtyFlags |= 1024L;
		}

		this.notifyPropertyChanged(29);
		// requestRebind schedules executeBindings instead of running it at once, so several
		// setDetail calls before the next frame lead to one pass.
		this.requestRebind();
	}

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    if (com.zenvonor.hr.BR.detail == variableId) {
      // Routing through setDetail instead of assigning the field keeps bit 1024 and the rebind
      // request together.
      setDetail((ListWidgetViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
