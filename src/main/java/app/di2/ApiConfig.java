/*
 * Exposes one constant: the default Domain, set to PRODUCTION.
 */
package app.di2;

import com.zenvonor.hr.api.service.Domain;

public abstract class ApiConfig {

    public static final Domain defaultDomain =
        Domain.PRODUCTION;

}
