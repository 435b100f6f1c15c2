package app.splash

/**
 * Where the splash screen sends the user: [Authenticated] with a saved session, or
 * [SplashDirections.instance] without one.
 */
abstract class AuthState
