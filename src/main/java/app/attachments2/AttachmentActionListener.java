/*
 * Receives attachment list events: a changed name or a chosen attachment.
 */
package app.attachments2;

import com.zenvonor.hr.attachments.Attachment;

public interface AttachmentActionListener {
  void onNameChanged(String name);
  void onAttachmentSelected(Attachment attachment);
}
