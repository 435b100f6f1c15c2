/*
 * Shared singleton FormComponents instance with no state of its own.
 */
package app.compose;

public final class ContentVariant extends FormComponents {
    public static final ContentVariant variant01 = new ContentVariant();
}
