/*
 * AuthState for a signed-in session, holding a token and optional subdomain.
 */
package app.splash

data class Authenticated(val subDomain: String?, val tkn: String) : AuthState()
