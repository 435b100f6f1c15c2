/*
 * Holds two shared AndroidContentDataType constants, built once in the static block with numbers 1
 * and 2.
 */
package app.autofill;

public final class AndroidContentDataTypes {

    public static final AndroidContentDataType FIRST_TYPE;
    public static final AndroidContentDataType SECOND_TYPE;

    static {
        AndroidContentDataType first = new AndroidContentDataType(1);
        AndroidContentDataType second = new AndroidContentDataType(2);
        FIRST_TYPE = first;
        SECOND_TYPE = second;
    }

}
