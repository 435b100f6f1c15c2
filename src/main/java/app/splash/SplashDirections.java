/*
 * A single shared instance of an AuthState subtype that adds no members of its own.
 */
package app.splash;

public final class SplashDirections extends AuthState {
    public static final SplashDirections instance = new SplashDirections();
}
