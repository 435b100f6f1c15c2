/*
 * Single-method contract for anything that can report a String title.
 */
package app.callbacks;

public interface Titled {

    String getTitle();
}
