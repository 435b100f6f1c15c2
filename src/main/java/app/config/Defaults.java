/*
 * Exposes a shared default of zero, assigned once when the class's static block runs.
 */
package app.config;

import java.util.concurrent.ConcurrentHashMap;

public abstract class Defaults {

    public static final int DEFAULT_VALUE;
    static {
        new ConcurrentHashMap();
        DEFAULT_VALUE = 0;
    }

}
