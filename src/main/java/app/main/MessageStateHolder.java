/*
 * Holds the message shown by the UI as LiveData. It starts hidden, with the INFO variant and empty
 * text, and showSuccess replaces it with a visible SUCCESS message for the given text.
 */
package app.main;

import androidx.lifecycle.MutableLiveData;
import app.base.MessageState;
import com.zenvonor.hr.ui.text.ResourceText;
import com.zenvonor.hr.ui.text.StringText;
import com.zenvonor.hr.ui.views.MessageVariant;

public final class MessageStateHolder {
    public final MutableLiveData messageState;

    public MessageStateHolder() {
        MessageVariant messageVariant = MessageVariant.INFO;
        StringText emptyText = new StringText("");
        MessageState messageState = new MessageState(false, messageVariant, emptyText);
        this.messageState = new MutableLiveData(messageState);
    }

    public final void showSuccess(ResourceText resourceText) {
        MessageVariant messageVariant = MessageVariant.SUCCESS;
        MessageState messageState = new MessageState(true, messageVariant, resourceText);
        // LiveData's setValue must be called on the main thread. Each call replaces the whole
        // state with a new object rather than editing the old one.
        this.messageState.setValue(messageState);
    }
}
