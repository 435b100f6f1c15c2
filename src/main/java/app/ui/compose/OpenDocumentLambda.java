package app.ui.compose;

import app.backhandler.LauncherCallback;
import app.coroutine.UnitValue;
import app.lifecycle.MediaRequestBuilder;

import kotlin.jvm.functions.Function0;

import media.DefaultMediaType;
import media.SelectedMediaType;

import picker.PickerSupport;

/**
 * Function0 that launches a picker through the shared launcher. Kind 0 opens a document picker and
 * any other kind sends a media request. It always returns the Unit value.
 */
public final class OpenDocumentLambda implements Function0 {
    // Selects which picker this lambda launches.
    public final int kind;
    public final LauncherCallback launcher;

    public OpenDocumentLambda(LauncherCallback launcherCallback, int i) {
        this.kind = i;
        this.launcher = launcherCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Only these MIME types are offered: PDF, Word and Excel in both old and new
                // formats, plus Google Docs and Sheets.
                this.launcher.launch(new String[]{"application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.google-apps.document", "application/vnd.google-apps.spreadsheet"});
                break;
            default:
                PickerSupport.check();
                PickerSupport.check();
                MediaRequestBuilder request = new MediaRequestBuilder();
                request.mediaType = DefaultMediaType.INSTANCE;
                PickerSupport.check();
                // This overwrites the DefaultMediaType set above, so the launched request always
                // carries SelectedMediaType.
                request.mediaType = SelectedMediaType.INSTANCE;
                this.launcher.launch(request);
                break;
        }
        return UnitValue.instance;
    }
}
