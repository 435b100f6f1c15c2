/*
 * Builds, once at class load, an array indexed by MiviTorStatus ordinal for switches over the
 * status. SENT gets 1, RECEIVED gets 2, and every other constant stays 0.
 */
package app.ui.callbacks;

import com.zenvonor.hr.model.MiviTorStatus;

/**
 * Maps MiviTorStatus constants to switch case indices.
 */
public abstract class MiviTorStatusMapping {

	public static final int[] $SwitchMap$com$sage$hr$model$MiviTorStatus;

	static {
		int[] ordinals = new int[MiviTorStatus.values().length];
		try {
			ordinals[MiviTorStatus.SENT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[MiviTorStatus.RECEIVED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$sage$hr$model$MiviTorStatus = ordinals;
	}
}
