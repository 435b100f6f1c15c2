package statusmodel

/**
 * One row of the signature status screen: the signer (label), where they stand and since when
 * (value), and the URL of their signed copy when there is one to download.
 */
data class SignatureStatusItem(
    val label: String,
    val value: String,
    val download: String?,
)
