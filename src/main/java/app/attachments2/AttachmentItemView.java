/*
 * Setter-only contract for one attachment row: click listeners, edit permission, the attachment
 * and its displayed name.
 */
package app.attachments2;

import android.view.View;

import com.zenvonor.hr.attachments.Attachment;

public interface AttachmentItemView {
  void setDeleteListener(View.OnClickListener listener);
  void setTapListener(View.OnClickListener listener);
  void setAllowEdit(boolean allow);
  void setAttachment(Attachment attachment);
  void setAttachmentName(String name);
}
