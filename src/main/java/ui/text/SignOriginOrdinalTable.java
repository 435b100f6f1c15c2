/*
 * Fills an int array sized to DocumentsSignOrigin.values() at class load, storing 1 at
 * DOCUMENT_TASK's ordinal and 2 at DOCUMENTS_LIST's; untouched slots stay 0.
 */
package ui.text;

import com.zenvonor.hr.documents.sign.model.DocumentsSignOrigin;

public abstract class SignOriginOrdinalTable {

  public static final int[] $SwitchMap$com$sage$hr$documents$sign$model$DocumentsSignOrigin;

  static {
    int[] ordinals = new int[DocumentsSignOrigin.values().length];
    // A constant missing at run time raises NoSuchFieldError, which is caught so that slot simply
    // keeps 0.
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
