/*
 * Immutable value that records whether a message is shown, its variant and its text, with
 * equality, hashing and a string form all based on those values.
 */
package app.base;

import com.zenvonor.hr.ui.text.IText;
import com.zenvonor.hr.ui.views.MessageVariant;

public final class MessageState {

  public final boolean showMessage;
  public final MessageVariant messageType;
  public final IText message;

  public MessageState(boolean showMessage, MessageVariant messageType, IText message) {
    this.showMessage = showMessage;
    this.messageType = messageType;
    this.message = message;
  }

  /**
   * Returns a copy with showMessage set to false and the same type and text, so the message can be
   * hidden without losing its content.
   */
  public static MessageState withMessageHidden(MessageState state) {
    return new MessageState(false, state.messageType, state.message);
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    boolean isMessageState = object instanceof MessageState;
    if (isMessageState) {
      MessageState other = (MessageState) object;
      boolean sameVisibility = showMessage == other.showMessage;
      if (sameVisibility) {
        boolean sameType = messageType == other.messageType;
        if (sameType) {
          // The variant is compared by identity, while the text is compared with its own equals.
          return message.equals(other.message);
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Computes text hash + type hash × 31 + visibility hash × 961, using the same three fields
    // that equals compares.
    return message.hashCode() + (messageType.hashCode() + Boolean.hashCode(showMessage) * 31) * 31;
  }

  @Override
  public final String toString() {
    return "MessageState(showMessage=" + showMessage + ", messageType=" + messageType + ", message=" + message + ")";
  }
}
