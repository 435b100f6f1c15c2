package transport

import com.google.firebase.FirebaseApp

/**
 * The network client that sends integrity tokens to the App Check exchange for one Firebase app
 * (written from its callers: IntegrityTokenProvider builds it from the app and the provider kind,
 * and report senders hold it). It keeps the app and the kind it was built for.
 */
class ReportTransport(val app: FirebaseApp, val kind: Int)
