package app.viewmodel;

import androidx.lifecycle.d1_2;

/**
 * Adds no state or behaviour; it only provides a no-argument constructor.
 */
public final class DefaultViewModel extends d1_2 {
	public DefaultViewModel() {
	}
}
