/*
 * Fixed measurement strings built once at class load: a single-line sample from
 * StringReplacer.repeat, and a two-line sample made of that string, a newline, and the string
 * again.
 */
package app.text;

import strings.StringReplacer;

public abstract class TextSamples {

    public static final String SINGLE_LINE_SAMPLE = StringReplacer.repeat(10, "H");
    public static final String DOUBLE_LINE_SAMPLE = SINGLE_LINE_SAMPLE + "\n" + SINGLE_LINE_SAMPLE;

}
