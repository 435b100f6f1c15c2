/*
 * Stateless class exposing one eagerly created shared instance through INSTANCE.
 */
package app.util4;

public final class DefaultHolder {
	public DefaultHolder() {}

	public static final DefaultHolder INSTANCE = new DefaultHolder();
}
