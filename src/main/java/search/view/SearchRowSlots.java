/*
 * Mutable holder of four row flags, all false by default, and two a_2 content slots that stay null
 * until assigned.
 */
package search.view;

import androidx.compose.runtime.internal.a_2;

public final class SearchRowSlots {
    public boolean isChecked;
    public boolean isEnabled;
    public boolean isExpanded;
    public boolean isVisible;
    public a_2 leadingContent;
    public a_2 trailingContent;
}
