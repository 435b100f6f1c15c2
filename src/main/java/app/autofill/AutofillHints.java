/*
 * Converts a fixed list of hint strings into AutofillTypes through UiUtils.toContentType, all
 * inside one static block that runs at class initialization. The conversions run in the listed
 * order. Three results are kept as public constants next to a singleton instance. The first access
 * to INSTANCE or to any constant therefore triggers every conversion in the block, and any
 * exception from toContentType surfaces as a class initialization failure.
 */
package app.autofill;

import app.util3.UiUtils;

public final class AutofillHints {

    /**
     * Shared instance, also reachable through the hints field of AutofillHintsProvider.
     */
    public static final AutofillHints INSTANCE;

    public static final AutofillTypes PASSWORD;
    public static final AutofillTypes EMAIL_ADDRESS;
    public static final AutofillTypes PHONE_NUMBER;

    public AutofillHints() {
    }

    static {
        AutofillHints instance = new AutofillHints();
        INSTANCE = instance;

        // Strings are passed exactly as written. Changing a spelling changes what toContentType
        // receives.
        UiUtils.toContentType("username");
        AutofillTypes password = UiUtils.toContentType("password");
        PASSWORD = password;
        EMAIL_ADDRESS = UiUtils.toContentType("emailAddress");
        UiUtils.toContentType("newUsername");
        UiUtils.toContentType("newPassword");
        UiUtils.toContentType("postalAddress");
        UiUtils.toContentType("postalCode");
        UiUtils.toContentType("creditCardNumber");
        UiUtils.toContentType("creditCardSecurityCode");
        UiUtils.toContentType("creditCardExpirationDate");
        UiUtils.toContentType("creditCardExpirationMonth");
        UiUtils.toContentType("creditCardExpirationYear");
        UiUtils.toContentType("creditCardExpirationDay");
        UiUtils.toContentType("addressCountry");
        UiUtils.toContentType("addressRegion");
        UiUtils.toContentType("addressLocality");
        UiUtils.toContentType("streetAddress");
        UiUtils.toContentType("extendedAddress");
        UiUtils.toContentType("extendedPostalCode");
        UiUtils.toContentType("personName");
        UiUtils.toContentType("personGivenName");
        UiUtils.toContentType("personFamilyName");
        UiUtils.toContentType("personMiddleName");
        UiUtils.toContentType("personMiddleInitial");
        UiUtils.toContentType("personNamePrefix");
        UiUtils.toContentType("personNameSuffix");
        // Phone number is the third and last result stored. Password and email address are stored
        // earlier in the block.
        PHONE_NUMBER = UiUtils.toContentType("phoneNumber");
        UiUtils.toContentType("phoneNumberDevice");
        UiUtils.toContentType("phoneCountryCode");
        UiUtils.toContentType("phoneNational");
        UiUtils.toContentType("gender");
        UiUtils.toContentType("birthDateFull");
        UiUtils.toContentType("birthDateDay");
        UiUtils.toContentType("birthDateMonth");
        UiUtils.toContentType("birthDateYear");
        UiUtils.toContentType("smsOTPCode");
    }

}
