package app.attachments4

/**
 * Who opened the attachment sheet and hears the option picked (the attachments box,
 * AttachmentsUploadView; AttachmentItemClickHandler hands it the option). Written from its callers.
 */
interface AttachmentsHost
