/*
 * Single-method callback that hands over an AttachmentsUploadView.
 */
package app.attachments2;

import com.zenvonor.hr.attachments.ui.AttachmentsUploadView;

public interface AttachmentsUploadCallback {
  void onUploadViewReady(AttachmentsUploadView view);
}
