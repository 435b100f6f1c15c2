package provider

/**
 * A source of app-integrity tokens installed at start (written from its callers: the Application
 * stores the Play Integrity provider in the App Check state under this type;
 * app.integrity.IntegrityTokenProvider implements it).
 */
interface IntegrityProvider
