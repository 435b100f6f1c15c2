/*
 * Fills accessibility node info and events for a TextInputLayout's field from the layout's current
 * text, hint, placeholder, error and counter state. onInitializeAccessibilityNodeInfo lets the
 * base class fill the node first, then sets text, hint, traversal order, max length and error, and
 * finally lets the layout's current delegate add its part; onPopulateAccessibilityEvent follows
 * the same base-then-delegate order.
 */
package app.textinput;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.appcompat.widget.k1_2;

import accessibility.AccessibilityDelegateBase;

import nodeinfo.NodeInfoWrapper;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateBase {

    public final TextInputLayout inputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout layout) {
        inputLayout = layout;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(
        View host,
        NodeInfoWrapper info
    ) {
        // Text goes through the wrapper, while the other properties are set directly on this
        // platform node.
        final AccessibilityNodeInfo nodeInfo = info.nodeInfo;
        super.onInitializeAccessibilityNodeInfo(host, info);

        // With no EditText, inputText stays null and counts as empty below.
        final EditText editText = inputLayout.getEditText();
        final CharSequence inputText = (
            editText != null
            ? editText.getText()
            : null
        );
        final CharSequence hint = inputLayout.getHint();
        final CharSequence error = inputLayout.getError();
        final CharSequence placeholderText = inputLayout.getPlaceholderText();
        final int maxLength = inputLayout.getCounterMaxLength();
        final CharSequence counterOverflowDescription = (
            inputLayout.getCounterOverflowDescription()
        );

        final boolean inputTextIsEmpty = TextUtils.isEmpty(inputText);
        final boolean hintIsEmpty = TextUtils.isEmpty(hint);
        final boolean hintShouldBeSetAsTextViewLabel = (
            inputLayout.M0
        );
        final boolean errorIsEmpty = TextUtils.isEmpty(error);
        // A non-empty error wins; without one, a non-empty counter overflow description still
        // marks the node as in error.
        final boolean shouldSetError = (
            !errorIsEmpty
            ? true
            : !TextUtils.isEmpty(counterOverflowDescription)
        );
        final String hintString = (
            !hintIsEmpty
            ? hint.toString()
            : ""
        );

        final TextInputIndicator indicator = inputLayout.b;
        final View labelView = indicator.labelView;
        // A visible label view is marked as labelled by this node, and the node is read after it;
        // otherwise the node is read after indicator.fallbackView.
        if (labelView.getVisibility() == View.VISIBLE) {
            nodeInfo.setLabelFor(labelView);
            nodeInfo.setTraversalAfter(labelView);
        } else {
            nodeInfo.setTraversalAfter(indicator.fallbackView);
        }

        // Priority: typed text, else the hint, else the placeholder. Example: empty input, hint
        // "Name", placeholder "Optional" and the hint-as-label flag false give "Name, Optional".
        if (!inputTextIsEmpty) {
            info.setText(inputText);
        } else if (!TextUtils.isEmpty(hintString)) {
            info.setText(hintString);

            if (
                !hintShouldBeSetAsTextViewLabel
                && placeholderText != null
            ) {
                info.setText(hintString + ", " + placeholderText);
            }
        } else if (placeholderText != null) {
            info.setText(placeholderText);
        }

        if (!TextUtils.isEmpty(hintString)) {
            nodeInfo.setHintText(hintString);

            nodeInfo.setShowingHintText(inputTextIsEmpty);
        }

        // Max length is reported only when the text has exactly reached the limit; otherwise -1
        // clears it. With limit 10, 10 characters report 10 and 9 report -1.
        if (
            inputText != null
            && inputText.length() == maxLength
        ) {
            nodeInfo.setMaxTextLength(maxLength);
        } else {
            nodeInfo.setMaxTextLength(-1);
        }

        if (shouldSetError) {
            nodeInfo.setError(
                errorIsEmpty
                ? counterOverflowDescription
                : error
            );
        }

        // Runs after the earlier setLabelFor call, so an indicator view takes over as the labelled
        // view.
        final k1_2 indicatorView = inputLayout.B.indicatorView;
        if (indicatorView != null) {
            nodeInfo.setLabelFor(indicatorView);
        }

        // Runs last so the layout's current delegate can add to or change what was set above.
        inputLayout.c
            .currentDelegate()
            .initializeNodeInfo(info);
    }

    @Override
    public void onPopulateAccessibilityEvent(
        View host,
        AccessibilityEvent event
    ) {
        super.onPopulateAccessibilityEvent(host, event);
        inputLayout.c
            .currentDelegate()
            .populateEvent(event);
    }
}
