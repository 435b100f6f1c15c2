/*
 * Declares a single callback method that receives a message String.
 */
package app.goals;

public interface TextCallback {
    void showMessage(String message);
}
