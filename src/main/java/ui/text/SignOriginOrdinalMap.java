/*
 * Builds, once at class initialisation, a table from each DocumentsSignOrigin ordinal to a case
 * number: DOCUMENT_TASK gives 1, DOCUMENTS_LIST gives 2 and any other constant keeps 0.
 */
package ui.text;

import com.zenvonor.hr.documents.sign.model.DocumentsSignOrigin;

public abstract class SignOriginOrdinalMap {

  public static final int[] $SwitchMap$com$sage$hr$documents$sign$model$DocumentsSignOrigin;

  static {
    int[] ordinals = new int[DocumentsSignOrigin.values().length];
    // NoSuchFieldError is caught so initialisation still succeeds if a constant is absent at run
    // time, leaving its slot at 0.
    try {
      ordinals[DocumentsSignOrigin.DOCUMENT_TASK.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[DocumentsSignOrigin.DOCUMENTS_LIST.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }

    $SwitchMap$com$sage$hr$documents$sign$model$DocumentsSignOrigin = ordinals;
  }
}
