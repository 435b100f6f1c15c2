/*
 * Pairs an optional subdomain with a Domain and derives a base URL that has no trailing slash.
 */
package com.zenvonor.hr.api.service

data class BackendURL(
        val subdomain:String? = "",
        val domain: Domain,
) {
 constructor(domain: Domain) : this("", domain)

    /**
     * A zenvonor.api.url system property replaces the host and adds the subdomain as
     * /s/<subdomain>. Otherwise the subdomain is prefixed to the domain host.
     */
    val url: String
        get() = System.getProperty("zenvonor.api.url")?.trimEnd('/')?.let { if (!subdomain.isNullOrEmpty()) "$it/s/$subdomain" else it } ?:
            if (!subdomain.isNullOrEmpty()) "https://$subdomain.${domain.baseUrl}" else "https://${domain.baseUrl}"
}
