/*
 * Forwards a click on an attachment list row to a listener held by its AttachmentListItemView,
 * picked by the variant given at construction. Variant 0 calls the delete listener, and only when
 * the view allows editing. Any other variant calls the tap listener. A null listener makes the
 * click a no-op.
 */
package app.attachments3;

import android.view.View;

import com.zenvonor.hr.attachments.ui.AttachmentListItemView;

public final class AttachmentListClickListener implements View.OnClickListener {
    /**
     * 0 means the delete path; any other value means the tap path.
     */
    public final int variant;
    public final AttachmentListItemView itemView;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                int i = AttachmentListItemView.DEFAULT_STATE;
                AttachmentListItemView attachmentListItemView = this.itemView;
                // The edit flag is read at click time, so toggling it on the view enables or
                // disables deletion without rebuilding this listener.
                if (attachmentListItemView.getAllowEdit()) {
                    View.OnClickListener deleteListener = attachmentListItemView.getDeleteListener();
                    if (deleteListener != null) {
                        deleteListener.onClick(view);
                        return;
                    }
                    return;
                }
                return;
            default:
                int i2 = AttachmentListItemView.DEFAULT_STATE;
                // The listener is looked up per click, so whichever tap listener is set on the
                // view at that moment receives the event.
                View.OnClickListener tapListener = this.itemView.getTapListener();
                if (tapListener != null) {
                    tapListener.onClick(view);
                    return;
                }
                return;
        }
    }

    public AttachmentListClickListener(AttachmentListItemView attachmentListItemView, int variant) {
        this.variant = variant;
        this.itemView = attachmentListItemView;
    }
}
