/*
 * Holds thirteen constant int arrays, attrs0 through attrs12, and no other members. Each array
 * lists its values in ascending order, and several values recur across arrays.
 */
package app.di2;

public abstract class Styleables {

    public static final int[] attrs0 =
        new int[] { 2130970187 };

    public static final int[] attrs1 =
        new int[] { 16842901 };

    /**
     * Entry positions follow the literal order, so adding or moving a value changes the index of
     * every entry after it.
     */
    public static final int[] attrs2 =
        new int[] {
                    16843087,
                    2130970114,
                    2130970115,
                  };

    public static final int[] attrs3 =
        new int[] {
                    16842766,
                    16843087,
                    2130969111,
                    2130969756,
                    2130969839,
                  };

    public static final int[] attrs4 =
        new int[] {
                    2130969089,
                    2130969091,
                    2130969118,
                    2130969318,
                    2130969475,
                  };

    /**
     * Eight entries; shares 2130969091 with attrs4 and 2130969174 with attrs9.
     */
    public static final int[] attrs5 =
        new int[] {
                    2130969090,
                    2130969091,
                    2130969174,
                    2130969472,
                    2130969574,
                    2130969944,
                    2130970126,
                    2130970189,
                  };

    /**
     * attrs6 and attrs10 hold the same single value but are separate arrays, so they match under
     * Arrays.equals and not under ==.
     */
    public static final int[] attrs6 =
        new int[] { 16843087 };

    /**
     * Eight entries; its first value is also the first or only entry of attrs2, attrs6, attrs9,
     * attrs10 and attrs12.
     */
    public static final int[] attrs7 =
        new int[] {
                    16843087,
                    2130968645,
                    2130968781,
                    2130969278,
                    2130969361,
                    2130969672,
                    2130969870,
                    2130970047,
                  };

    public static final int[] attrs8 =
        new int[] {
                    2130969028,
                    2130969034,
                  };

    public static final int[] attrs9 =
        new int[] {
                    16843087,
                    16843088,
                    2130969174,
                  };

    public static final int[] attrs10 =
        new int[] { 16843087 };

    /**
     * The largest array, nineteen entries; it contains every value of attrs3, attrs6 and attrs10.
     */
    public static final int[] attrs11 =
        new int[] {
                    16842766,
                    16843087,
                    16843088,
                    16843091,
                    16843104,
                    16843296,
                    16843364,
                    2130968627,
                    2130969107,
                    2130969111,
                    2130969212,
                    2130969213,
                    2130969278,
                    2130969721,
                    2130969756,
                    2130969839,
                    2130970117,
                    2130970198,
                    2130970199,
                  };

    public static final int[] attrs12 =
        new int[] {
                    16843087,
                    2130969936,
                  };

}
