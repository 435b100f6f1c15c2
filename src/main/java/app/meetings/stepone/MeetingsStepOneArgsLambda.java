/*
 * No-argument function for the meeting step-one fragment, where productPosition picks the result:
 * 0 returns the fragment's argument Bundle, and any other value returns the fragment itself.
 */
package app.meetings.stepone;

import android.os.Bundle;

import com.zenvonor.hr.meetings.feature.create.stepone.MeetingsCreationStepOneFragment;

import kotlin.jvm.functions.Function0;

public final class MeetingsStepOneArgsLambda implements Function0 {
	public final int productPosition;

	public final MeetingsCreationStepOneFragment fragment;

	public MeetingsStepOneArgsLambda(
			final MeetingsCreationStepOneFragment fragment,
			final int productPosition) {
		this.productPosition = productPosition;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		switch (this.productPosition) {
			case 0: {
				final Bundle arguments = this.fragment.getArguments();
				// The arguments are required, so a null Bundle raises IllegalStateException rather
				// than being passed on.
				if (arguments == null) {
					throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
				}
				return arguments;
			}

			default:
				return this.fragment;
		}
	}
}
