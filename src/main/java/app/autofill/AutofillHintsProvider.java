/*
 * Gives every implementer, such as AutofillTypes, an implicitly static final hints field that
 * points at the shared AutofillHints instance.
 */
package app.autofill;

public interface AutofillHintsProvider {

    AutofillHints hints = AutofillHints.INSTANCE;

}
