/*
 * Single-method callback through which one AttachmentModel is handed to its implementer.
 */
package app.attachments3;

import com.zenvonor.hr.model.AttachmentModel;

public interface AttachmentSelectionCallback {
    void onAttachmentSelected(AttachmentModel attachmentModel);
}
