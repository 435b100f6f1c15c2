package meetings.api;

/**
 * A plain holder that keeps viewData as given.
 */
public final class ViewDataHolder {

	public final kk.c_2 viewData;
	public ViewDataHolder(final kk.c_2 viewData) {
		this.viewData = viewData;
	}
}
