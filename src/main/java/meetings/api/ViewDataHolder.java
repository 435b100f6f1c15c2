package meetings.api;

/**
 * A plain holder that keeps the debug-fail flag store as given (FeatureFlagsMeetingsRepository
 * reads data.isEnabled(DebugFlag.MEETING_*) on every call).
 */
public final class ViewDataHolder {

	public final featureflags.store.FlagStore data;
	public ViewDataHolder(final featureflags.store.FlagStore data) {
		this.data = data;
	}
}
