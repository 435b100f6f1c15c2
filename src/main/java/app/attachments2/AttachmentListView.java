/*
 * Contract for a screen listing attachments: title and message text, loading and empty states, an
 * add action, and creating and binding items inside a list container.
 */
package app.attachments2;

import android.view.View;
import android.view.ViewGroup;

import app.calendar2.ActionDispatcher;

import com.zenvonor.hr.attachments.Attachment;

public interface AttachmentListView {
  void setTitle(String title);
  void setMessage(String title);
  boolean isEditable();
  void setOnAddClick(ActionDispatcher dispatcher);
  AttachmentItemView createAttachmentItem(View view);
  void bindAttachment(AttachmentItemView item, Attachment attachment);
  View getRootView();
  void clearAttachments();
  void setLoading(boolean isLoading);
  void setEmptyVisible(boolean isEmpty);
  ViewGroup getListContainer();
}
