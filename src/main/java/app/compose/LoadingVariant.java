/*
 * Shared singleton FormComponents instance with no state of its own.
 */
package app.compose;

public final class LoadingVariant extends FormComponents {
    public static final LoadingVariant variant01 = new LoadingVariant();
}
