/*
 * One no-argument function serving three fragment callbacks, chosen by productPosition: 0 turns
 * the navigation arguments' meeting type into a string list via UiUtils, 1 refreshes the view
 * model's template from the current reviewee, and any other value navigates back. Positions 1 and
 * above return UnitValue.instance.
 */
package app.meetings.stepone;

import com.zenvonor.hr.meetings.datalayer.service.entities.MeetingReviewee;
import com.zenvonor.hr.meetings.feature.create.stepone.MeetingsCreationStepOneFragment;
import com.zenvonor.hr.meetings.feature.create.stepone.MeetingsCreationStepOneViewModel;
import com.zenvonor.hr.meetings.feature.list.MeetingType;

import kotlin.jvm.functions.Function0;

import app.coroutine.UnitValue;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.m_2;

import navigation.NavigationUtils;

import app.ui.settings.UiUtils;

public final class MeetingsStepOneLambda implements Function0 {
	public final int productPosition;

	public final MeetingsCreationStepOneFragment fragment;

	public MeetingsStepOneLambda(
			final MeetingsCreationStepOneFragment fragment,
			final int productPosition) {
		this.productPosition = productPosition;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		switch (this.productPosition) {
			case 0: {
				final MeetingsCreationStepOneFragmentArgs navArgs =
						(MeetingsCreationStepOneFragmentArgs) this.fragment.viewModelDelegate.getValue();
				return UiUtils.toStringList(navArgs.meetingType);
			}

			case 1: {
				final MeetingsCreationStepOneViewModel vm =
						this.fragment.getViewModel();

				final m_2 templateState = vm.templateState;
				final MeetingReviewee reviewee;
				// The reviewee source follows the meeting type's ordinal: 0 reads vm.reviewee, 1
				// reads vm.loadingState, and any further ordinal throws
				// NoWhenBranchMatchedException before templateState is touched.
				switch (((MeetingType) vm.meetingTypeState.getValue()).ordinal()) {
					case 0:
						reviewee = (MeetingReviewee) vm.reviewee.getValue();
						break;
					case 1:
						reviewee = (MeetingReviewee) vm.loadingState.getValue();
						break;
					default:
						throw new NoWhenBranchMatchedException();
				}
				templateState.k(reviewee);

				// Read after the k call, so composeState is true only if templateState then holds
				// a non-null value.
				vm.composeState.setValue(templateState.getValue() != null);

				return UnitValue.instance;
			}

			default: {
				NavigationUtils.controllerOf(this.fragment).navigateBack();

				return UnitValue.instance;
			}
		}
	}
}
