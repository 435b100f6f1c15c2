/*
 * Defines which bank fields each country shows, in display order, and formats an account for
 * copying. Each list of API names goes through BankConfigFields.fromString and mapNotNull, so
 * names with no enum constant drop out: GB ends up with ACCOUNT_NUMBER, ACCOUNT_NAME, BANK_NAME
 * and SORT_CODE. getConfigurationForCountry returns the first configuration whose countries
 * contain the code by exact, case-sensitive match, so "gb" or an unlisted code falls back to
 * defaultConfiguration. toClipboardText then walks the chosen fields in order.
 */
package com.zenvonor.hr.api.bank.feature

import android.content.res.Resources
import com.zenvonor.hr.api.responses.BankAccount

/** Bank details fields configuration for each country. */
val staticBankConfigurations = listOf(
  BankAccountConfiguration(
    countries = listOf("GB"),
    fields = listOf(
      "country", "account_number", "account_name", "bank_name", "sort_code", "used_for_payroll",
    ).mapNotNull { BankConfigFields.fromString(it) },
  ),
  BankAccountConfiguration(
    countries = listOf("ZA"),
    fields = listOf(
      "country", "account_number", "account_name", "bank_name", "branch_code", "account_type", "used_for_payroll",
    ).mapNotNull { BankConfigFields.fromString(it) },
  ),
  BankAccountConfiguration(
    countries = listOf(
      "AL", "AD", "AT", "AZ", "BY", "BE", "BA", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "GE",
      "DE", "GR", "HU", "IS", "IE", "IT", "KZ", "XK", "LV", "LI", "LT", "LU", "MK", "MT", "MD", "MC",
      "ME", "NL", "NO", "PL", "PT", "RO", "RU", "SM", "RS", "SK", "SI", "ES", "SE", "CH", "TR", "UA", "VA",
    ),
    fields = listOf(
      "country", "iban", "swift", "account_number", "account_name", "bank_name", "sort_code", "used_for_payroll",
    ).mapNotNull { BankConfigFields.fromString(it) },
  ),
  BankAccountConfiguration(
    countries = listOf("CA", "US"),
    fields = listOf(
      "country", "account_number", "account_name", "bank_name", "address", "transit_number", "account_type",
      "routing_number", "used_for_payroll",
    ).mapNotNull { BankConfigFields.fromString(it) },
  ),
)

/** Bank details fields used when no configuration lists the country. */
val defaultConfiguration = BankAccountConfiguration(
  fields = listOf("country", "iban", "swift", "account_number", "account_name", "bank_name", "sort_code", "branch_code", "address", "account_type", "used_for_payroll")
    .mapNotNull { BankConfigFields.fromString(it) },
  countries = emptyList(),
)

/**
 * Returns the first configuration listing [countryCode], or [defaultConfiguration] if none does.
 */
fun List<BankAccountConfiguration>.getConfigurationForCountry(countryCode: String) =
  firstOrNull { countryCode in it.countries }
    ?: defaultConfiguration

/** Map bank account details to text for the clipboard. */
fun BankAccountConfiguration.toClipboardText(bankAccount: BankAccount, resources: Resources) =
  fields.mapNotNull { field ->
    val value = field.getValueFromBankAccount(bankAccount)
    // Fields whose value is null are skipped, and each kept field becomes its label, a newline,
    // then its value. joinToString puts a blank line between fields, so two fields give
    // "label1\nvalue1\n\nlabel2\nvalue2", and no fields give an empty string.
    if (value != null) "${resources.getString(field.resourceId)}\n$value" else null
  }.joinToString("\n\n")
