/*
 * Maps each GoalStatus ordinal to a case number: ACTIVE 1, COMPLETE 2, OVERDUE 3, and any other
 * constant 0.
 */
package app.ui.progress;

import com.zenvonor.hr.api.responses.GoalStatus;

public abstract class GoalStatusOrdinals {

	public static final int[] $SwitchMap$com$sage$hr$api$responses$GoalStatus;

	static {
		final int[] switchMap = new int[GoalStatus.values().length];
		// If a constant is absent at runtime, its entry stays 0 rather than failing class
		// initialisation.
		try {
			switchMap[GoalStatus.ACTIVE.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {}
		try {
			switchMap[GoalStatus.COMPLETE.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {}
		try {
			switchMap[GoalStatus.OVERDUE.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {}
		$SwitchMap$com$sage$hr$api$responses$GoalStatus = switchMap;
	}

}
