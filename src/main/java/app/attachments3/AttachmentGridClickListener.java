/*
 * Routes a click on an attachment grid item to one of that item view's own listeners, chosen by
 * the variant fixed at construction. Variant 0 forwards to the delete listener, but only while the
 * view reports that editing is allowed. Any other variant forwards to the tap listener. When the
 * chosen listener is null the click is silently dropped.
 */
package app.attachments3;

import android.view.View;

import com.zenvonor.hr.attachments.ui.AttachmentGridListItemView;

public final class AttachmentGridClickListener implements View.OnClickListener {
    /**
     * 0 selects the delete path; every other value selects the tap path.
     */
    public final int variant;
    public final AttachmentGridListItemView itemView;

    public AttachmentGridClickListener(AttachmentGridListItemView attachmentGridListItemView, int i) {
        this.variant = i;
        this.itemView = attachmentGridListItemView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        AttachmentGridListItemView attachmentGridListItemView = this.itemView;
        switch (i) {
            case 0:
                int i2 = AttachmentGridListItemView.DEFAULT_STATE;
                // Deletion is gated on the view's edit flag at click time, so a view switched to
                // read-only ignores delete clicks even if a delete listener is still set.
                if (attachmentGridListItemView.getAllowEdit()) {
                    View.OnClickListener deleteListener = attachmentGridListItemView.getDeleteListener();
                    if (deleteListener != null) {
                        deleteListener.onClick(view);
                        return;
                    }
                    return;
                }
                return;
            default:
                int i3 = AttachmentGridListItemView.DEFAULT_STATE;
                // The listener is fetched on each click rather than cached, so a listener replaced
                // on the view later is the one that fires.
                View.OnClickListener tapListener = attachmentGridListItemView.getTapListener();
                if (tapListener != null) {
                    tapListener.onClick(view);
                    return;
                }
                return;
        }
    }
}
