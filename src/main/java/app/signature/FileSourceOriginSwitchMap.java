/*
 * Builds, once at class load, a table from FileSource ordinal to a switch case number for
 * dispatching on FileSource values.
 */
package app.signature;

import com.zenvonor.hr.documents.sign.signature.FileSource;
import com.zenvonor.hr.documents.sign.signature.Origin;

public abstract class FileSourceOriginSwitchMap {
    public static final int[] $SwitchMap$com$sage$hr$documents$sign$signature$FileSource;

    static {
        // Sized by the enum's constant count; ordinal 0 maps to case 1, ordinal 1 to case 2, and
        // any other slot stays 0.
        int[] fileSourceMap = new int[FileSource.values().length];
        // Each write sits in its own try, so a NoSuchFieldError for one constant leaves the rest
        // of the table intact.
        try {
            fileSourceMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            FileSource source = FileSource.PHOTO;
            fileSourceMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        int[] originMap = new int[Origin.values().length];
        try {
            originMap[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            Origin origin = Origin.SIGNATURE;
            originMap[0] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$sage$hr$documents$sign$signature$FileSource = fileSourceMap;
    }
}
