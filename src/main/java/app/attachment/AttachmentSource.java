package app.attachment;

import android.net.Uri;

/**
 * Exposes one attachment's location as both a string and a Uri, plus its name and MIME type.
 */
public interface AttachmentSource {
    String getUriString();

    Uri getUri();

    String getFileName();

    String getMimeType();
}
