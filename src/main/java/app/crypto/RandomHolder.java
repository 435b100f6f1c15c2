/*
 * Holds one shared SecureRandom, created once when the class loads.
 */
package app.crypto;

import java.security.SecureRandom;

/** @noinspection ALL*/
public abstract class RandomHolder {

    public static final SecureRandom random = new SecureRandom();
}
