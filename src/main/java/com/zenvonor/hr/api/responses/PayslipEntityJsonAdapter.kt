/*
 * Converts between a payslip's JSON object and PayslipEntity in both directions. One adapter per
 * value type is fetched from Moshi when this adapter is built. fromJson sends each known key to
 * its adapter by the key's index in options and skips unknown keys. Each value is kept alongside a
 * flag saying the key was read. After the whole object is read, fromJson either throws or builds
 * the entity, taking the read value where the flag is set and the default PayslipEntity's value
 * elsewhere. toJson writes all 51 keys in the same order as options.
 */
package com.zenvonor.hr.api.responses

import app.ui.BuilderUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The Moshi adapter for PayslipEntity (@JsonClass(generateAdapter = true)), found by Moshi by its
 * name. The JSON keys are the property names. A key that is absent keeps the constructor default;
 * an explicit null for localization or download_available is an error, and every such error of
 * the object is reported together in one JsonDataException.
 */
class PayslipEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PayslipEntity>() {

    /** The branch numbers in fromJson follow the order of these names. */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "localization",
        "company_name",
        "payment_frequency",
        "payment_method",
        "payment_week",
        "rate_per_hour",
        "pay_date",
        "pay_period",
        "pay_period_end_date",
        "employment_start_date",
        "employment_end_date",
        "comments",
        "process_date_with_day",
        "ni_number",
        "payments",
        "summaries",
        "benefits",
        "others",
        "total_taxable_earnings",
        "employee_name",
        "employee_first_name",
        "employee_last_name",
        "deductions",
        "deductions_total_formatted",
        "uuid",
        "ref",
        "total_hours",
        "net_social_amount",
        "process_date",
        "net_pay_formatted",
        "net_pay_td_formatted",
        "details",
        "id",
        "social_security_number",
        "additions",
        "pps_number",
        "total_gross_to_date",
        "total_non_tax_deductions_to_date",
        "total_taxable_pay_to_date",
        "tax_credit_to_date",
        "std_cut_off_td",
        "tax_usc_status",
        "emer_start_per",
        "tax_credit_this_period",
        "prsi_code",
        "total_ins_wk",
        "emper_prsi_this_period",
        "emper_prsi_to_date",
        "bik_to_date",
        "payslip_message",
        "download_available"
    )

    /**
     * Used only for localization. It is the same String adapter as the nullable one below, so
     * localization's non-null rule comes from the check in fromJson, not from the adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "localization")

    /**
     * Although the last argument names company_name, this one adapter serves every nullable string
     * key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "company_name")

    /**
     * Each list adapter is looked up for the parameterized type List of the element class, so
     * every element is read by that class's own Moshi adapter.
     */
    private val nullableListOfPaymentsItemEntityAdapter: JsonAdapter<List<PaymentsItemEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PaymentsItemEntity::class.java), emptySet(), "payments")

    private val nullableListOfSummariesItemEntityAdapter: JsonAdapter<List<SummariesItemEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SummariesItemEntity::class.java), emptySet(), "summaries")

    private val nullableListOfBenefitsItemEntityAdapter: JsonAdapter<List<BenefitsItemEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BenefitsItemEntity::class.java), emptySet(), "benefits")

    private val nullableListOfOtherInformationItemEntityAdapter: JsonAdapter<List<OtherInformationItemEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OtherInformationItemEntity::class.java), emptySet(), "others")

    /**
     * Reads a single nested object with the adapter Moshi has for TotalTaxableEarningsEntity.
     */
    private val nullableTotalTaxableEarningsEntityAdapter: JsonAdapter<TotalTaxableEarningsEntity?> =
        moshi.adapter(TotalTaxableEarningsEntity::class.java, emptySet(), "total_taxable_earnings")

    private val nullableListOfDeductionsItemEntityAdapter: JsonAdapter<List<DeductionsItemEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DeductionsItemEntity::class.java), emptySet(), "deductions")

    /**
     * javaObjectType requests the boxed Double adapter, so a JSON null can come back as null. This
     * adapter serves both total_hours and net_social_amount.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "total_hours")

    private val nullableListOfDetailsItemEntityAdapter: JsonAdapter<List<DetailsItemEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DetailsItemEntity::class.java), emptySet(), "details")

    private val nullableListOfAdditionsItemEntityAdapter: JsonAdapter<List<AdditionsItemEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AdditionsItemEntity::class.java), emptySet(), "additions")

    /**
     * The primitive boolean adapter, used only for download_available; fromJson rejects a null
     * read through it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "download_available")

    /** The defaults that absent keys keep. */
    private val defaults = PayslipEntity()

    /**
     * An absent key and a key sent as null are told apart by the Set flags, not by the value. {}
     * keeps the default company_name, while {"company_name":null} gives null. Every value starts
     * as null and every flag as false.
     */
    override fun fromJson(reader: JsonReader): PayslipEntity {
        // The flag for localization is set only together with a non-null value, so localizationSet
        // being true means localization is non-null.
        var localization: String? = null
        var localizationSet = false
        var company_name: String? = null
        var company_nameSet = false
        var payment_frequency: String? = null
        var payment_frequencySet = false
        var payment_method: String? = null
        var payment_methodSet = false
        var payment_week: String? = null
        var payment_weekSet = false
        var rate_per_hour: String? = null
        var rate_per_hourSet = false
        var pay_date: String? = null
        var pay_dateSet = false
        var pay_period: String? = null
        var pay_periodSet = false
        var pay_period_end_date: String? = null
        var pay_period_end_dateSet = false
        var employment_start_date: String? = null
        var employment_start_dateSet = false
        var employment_end_date: String? = null
        var employment_end_dateSet = false
        var comments: String? = null
        var commentsSet = false
        var process_date_with_day: String? = null
        var process_date_with_daySet = false
        var ni_number: String? = null
        var ni_numberSet = false
        // List, object and Double keys follow the same value-and-flag pattern. A null read for any
        // of them still sets the flag, so it replaces the default with null.
        var payments: List<PaymentsItemEntity>? = null
        var paymentsSet = false
        var summaries: List<SummariesItemEntity>? = null
        var summariesSet = false
        var benefits: List<BenefitsItemEntity>? = null
        var benefitsSet = false
        var others: List<OtherInformationItemEntity>? = null
        var othersSet = false
        var total_taxable_earnings: TotalTaxableEarningsEntity? = null
        var total_taxable_earningsSet = false
        var employee_name: String? = null
        var employee_nameSet = false
        var employee_first_name: String? = null
        var employee_first_nameSet = false
        var employee_last_name: String? = null
        var employee_last_nameSet = false
        var deductions: List<DeductionsItemEntity>? = null
        var deductionsSet = false
        var deductions_total_formatted: String? = null
        var deductions_total_formattedSet = false
        var uuid: String? = null
        var uuidSet = false
        var ref: String? = null
        var refSet = false
        var total_hours: Double? = null
        var total_hoursSet = false
        var net_social_amount: Double? = null
        var net_social_amountSet = false
        var process_date: String? = null
        var process_dateSet = false
        var net_pay_formatted: String? = null
        var net_pay_formattedSet = false
        var net_pay_td_formatted: String? = null
        var net_pay_td_formattedSet = false
        var details: List<DetailsItemEntity>? = null
        var detailsSet = false
        var id: String? = null
        var idSet = false
        var social_security_number: String? = null
        var social_security_numberSet = false
        var additions: List<AdditionsItemEntity>? = null
        var additionsSet = false
        var pps_number: String? = null
        var pps_numberSet = false
        var total_gross_to_date: String? = null
        var total_gross_to_dateSet = false
        var total_non_tax_deductions_to_date: String? = null
        var total_non_tax_deductions_to_dateSet = false
        var total_taxable_pay_to_date: String? = null
        var total_taxable_pay_to_dateSet = false
        var tax_credit_to_date: String? = null
        var tax_credit_to_dateSet = false
        var std_cut_off_td: String? = null
        var std_cut_off_tdSet = false
        var tax_usc_status: String? = null
        var tax_usc_statusSet = false
        var emer_start_per: String? = null
        var emer_start_perSet = false
        var tax_credit_this_period: String? = null
        var tax_credit_this_periodSet = false
        var prsi_code: String? = null
        var prsi_codeSet = false
        var total_ins_wk: String? = null
        var total_ins_wkSet = false
        var emper_prsi_this_period: String? = null
        var emper_prsi_this_periodSet = false
        var emper_prsi_to_date: String? = null
        var emper_prsi_to_dateSet = false
        var bik_to_date: String? = null
        var bik_to_dateSet = false
        var payslip_message: String? = null
        var payslip_messageSet = false
        // As with localization, download_availableSet becomes true only together with a non-null
        // value.
        var download_available: Boolean? = null
        var download_availableSet = false
        // Gathers a message for every rejected null in the object. A missing key never adds one,
        // because every key has a default.
        var errors: Set<String> = emptySet()
        // Fails at once if the next token is not an object.
        reader.beginObject()
        // Keys are handled in the order they arrive; a repeated key is read again and its later
        // value wins.
        while (reader.hasNext()) {
            // selectName compares the next name with options and returns its index, or -1 when the
            // name is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unknown name unread, so the name is skipped first and
                    // then its whole value, including any nested arrays or objects.
                    reader.skipValue()
                }

                // A null localization records a message and leaves the flag false. Reading
                // continues, so other errors in the same object are gathered too.
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("localization", "localization", reader, errors)
                    } else {
                        localization = value
                        localizationSet = true
                    }
                }

                // Nullable string keys take whatever the adapter returns, null included, and mark
                // the key as read.
                1 -> {
                    company_name = nullableStringAdapter.fromJson(reader)
                    company_nameSet = true
                }

                2 -> {
                    payment_frequency = nullableStringAdapter.fromJson(reader)
                    payment_frequencySet = true
                }

                3 -> {
                    payment_method = nullableStringAdapter.fromJson(reader)
                    payment_methodSet = true
                }

                4 -> {
                    payment_week = nullableStringAdapter.fromJson(reader)
                    payment_weekSet = true
                }

                5 -> {
                    rate_per_hour = nullableStringAdapter.fromJson(reader)
                    rate_per_hourSet = true
                }

                6 -> {
                    pay_date = nullableStringAdapter.fromJson(reader)
                    pay_dateSet = true
                }

                7 -> {
                    pay_period = nullableStringAdapter.fromJson(reader)
                    pay_periodSet = true
                }

                8 -> {
                    pay_period_end_date = nullableStringAdapter.fromJson(reader)
                    pay_period_end_dateSet = true
                }

                9 -> {
                    employment_start_date = nullableStringAdapter.fromJson(reader)
                    employment_start_dateSet = true
                }

                10 -> {
                    employment_end_date = nullableStringAdapter.fromJson(reader)
                    employment_end_dateSet = true
                }

                11 -> {
                    comments = nullableStringAdapter.fromJson(reader)
                    commentsSet = true
                }

                12 -> {
                    process_date_with_day = nullableStringAdapter.fromJson(reader)
                    process_date_with_daySet = true
                }

                13 -> {
                    ni_number = nullableStringAdapter.fromJson(reader)
                    ni_numberSet = true
                }

                // An empty array gives an empty list and null gives null; either one replaces the
                // default.
                14 -> {
                    payments = nullableListOfPaymentsItemEntityAdapter.fromJson(reader)
                    paymentsSet = true
                }

                15 -> {
                    summaries = nullableListOfSummariesItemEntityAdapter.fromJson(reader)
                    summariesSet = true
                }

                16 -> {
                    benefits = nullableListOfBenefitsItemEntityAdapter.fromJson(reader)
                    benefitsSet = true
                }

                17 -> {
                    others = nullableListOfOtherInformationItemEntityAdapter.fromJson(reader)
                    othersSet = true
                }

                // A nested adapter that fails throws straight out of this read, so its error is
                // not gathered with this object's errors.
                18 -> {
                    total_taxable_earnings = nullableTotalTaxableEarningsEntityAdapter.fromJson(reader)
                    total_taxable_earningsSet = true
                }

                // employee_name, employee_first_name and employee_last_name are separate keys,
                // each kept as sent; nothing here combines them.
                19 -> {
                    employee_name = nullableStringAdapter.fromJson(reader)
                    employee_nameSet = true
                }

                20 -> {
                    employee_first_name = nullableStringAdapter.fromJson(reader)
                    employee_first_nameSet = true
                }

                21 -> {
                    employee_last_name = nullableStringAdapter.fromJson(reader)
                    employee_last_nameSet = true
                }

                22 -> {
                    deductions = nullableListOfDeductionsItemEntityAdapter.fromJson(reader)
                    deductionsSet = true
                }

                23 -> {
                    deductions_total_formatted = nullableStringAdapter.fromJson(reader)
                    deductions_total_formattedSet = true
                }

                24 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    uuidSet = true
                }

                25 -> {
                    ref = nullableStringAdapter.fromJson(reader)
                    refSet = true
                }

                // A JSON integer such as 37 comes back as 37.0.
                26 -> {
                    total_hours = nullableDoubleAdapter.fromJson(reader)
                    total_hoursSet = true
                }

                // Shares the boxed Double adapter with total_hours, so null is allowed here too.
                27 -> {
                    net_social_amount = nullableDoubleAdapter.fromJson(reader)
                    net_social_amountSet = true
                }

                28 -> {
                    process_date = nullableStringAdapter.fromJson(reader)
                    process_dateSet = true
                }

                29 -> {
                    net_pay_formatted = nullableStringAdapter.fromJson(reader)
                    net_pay_formattedSet = true
                }

                30 -> {
                    net_pay_td_formatted = nullableStringAdapter.fromJson(reader)
                    net_pay_td_formattedSet = true
                }

                31 -> {
                    details = nullableListOfDetailsItemEntityAdapter.fromJson(reader)
                    detailsSet = true
                }

                32 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    idSet = true
                }

                33 -> {
                    social_security_number = nullableStringAdapter.fromJson(reader)
                    social_security_numberSet = true
                }

                34 -> {
                    additions = nullableListOfAdditionsItemEntityAdapter.fromJson(reader)
                    additionsSet = true
                }

                35 -> {
                    pps_number = nullableStringAdapter.fromJson(reader)
                    pps_numberSet = true
                }

                // The to-date amounts are kept as the text sent; nothing here parses them as
                // numbers.
                36 -> {
                    total_gross_to_date = nullableStringAdapter.fromJson(reader)
                    total_gross_to_dateSet = true
                }

                37 -> {
                    total_non_tax_deductions_to_date = nullableStringAdapter.fromJson(reader)
                    total_non_tax_deductions_to_dateSet = true
                }

                38 -> {
                    total_taxable_pay_to_date = nullableStringAdapter.fromJson(reader)
                    total_taxable_pay_to_dateSet = true
                }

                39 -> {
                    tax_credit_to_date = nullableStringAdapter.fromJson(reader)
                    tax_credit_to_dateSet = true
                }

                40 -> {
                    std_cut_off_td = nullableStringAdapter.fromJson(reader)
                    std_cut_off_tdSet = true
                }

                41 -> {
                    tax_usc_status = nullableStringAdapter.fromJson(reader)
                    tax_usc_statusSet = true
                }

                42 -> {
                    emer_start_per = nullableStringAdapter.fromJson(reader)
                    emer_start_perSet = true
                }

                43 -> {
                    tax_credit_this_period = nullableStringAdapter.fromJson(reader)
                    tax_credit_this_periodSet = true
                }

                44 -> {
                    prsi_code = nullableStringAdapter.fromJson(reader)
                    prsi_codeSet = true
                }

                45 -> {
                    total_ins_wk = nullableStringAdapter.fromJson(reader)
                    total_ins_wkSet = true
                }

                46 -> {
                    emper_prsi_this_period = nullableStringAdapter.fromJson(reader)
                    emper_prsi_this_periodSet = true
                }

                47 -> {
                    emper_prsi_to_date = nullableStringAdapter.fromJson(reader)
                    emper_prsi_to_dateSet = true
                }

                48 -> {
                    bik_to_date = nullableStringAdapter.fromJson(reader)
                    bik_to_dateSet = true
                }

                49 -> {
                    payslip_message = nullableStringAdapter.fromJson(reader)
                    payslip_messageSet = true
                }

                // A null download_available is rejected the same way as a null localization. If
                // both are null, both messages end up in errors.
                50 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = BuilderUtils.unexpectedNull("download_available", "download_available", reader, errors)
                    } else {
                        download_available = value
                        download_availableSet = true
                    }
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object.
        reader.endObject()
        // Thrown only once the whole object is read, so the message lists every rejected key, one
        // per line. For example, {"localization":null,"download_available":null} yields two lines.
        if (errors.isNotEmpty()) throw JsonDataException(errors.joinToString("\n"))
        // Each argument takes the read value where its flag is set and the default otherwise.
        // localization!! and download_available!! depend on those two flags being set only beside
        // non-null values.
        return PayslipEntity(
            localization = if (localizationSet) localization!! else defaults.localization,
            company_name = if (company_nameSet) company_name else defaults.company_name,
            payment_frequency = if (payment_frequencySet) payment_frequency else defaults.payment_frequency,
            payment_method = if (payment_methodSet) payment_method else defaults.payment_method,
            payment_week = if (payment_weekSet) payment_week else defaults.payment_week,
            rate_per_hour = if (rate_per_hourSet) rate_per_hour else defaults.rate_per_hour,
            pay_date = if (pay_dateSet) pay_date else defaults.pay_date,
            pay_period = if (pay_periodSet) pay_period else defaults.pay_period,
            pay_period_end_date = if (pay_period_end_dateSet) pay_period_end_date else defaults.pay_period_end_date,
            employment_start_date = if (employment_start_dateSet) employment_start_date else defaults.employment_start_date,
            employment_end_date = if (employment_end_dateSet) employment_end_date else defaults.employment_end_date,
            comments = if (commentsSet) comments else defaults.comments,
            process_date_with_day = if (process_date_with_daySet) process_date_with_day else defaults.process_date_with_day,
            ni_number = if (ni_numberSet) ni_number else defaults.ni_number,
            payments = if (paymentsSet) payments else defaults.payments,
            summaries = if (summariesSet) summaries else defaults.summaries,
            benefits = if (benefitsSet) benefits else defaults.benefits,
            others = if (othersSet) others else defaults.others,
            total_taxable_earnings = if (total_taxable_earningsSet) total_taxable_earnings else defaults.total_taxable_earnings,
            employee_name = if (employee_nameSet) employee_name else defaults.employee_name,
            employee_first_name = if (employee_first_nameSet) employee_first_name else defaults.employee_first_name,
            employee_last_name = if (employee_last_nameSet) employee_last_name else defaults.employee_last_name,
            deductions = if (deductionsSet) deductions else defaults.deductions,
            deductions_total_formatted = if (deductions_total_formattedSet) deductions_total_formatted else defaults.deductions_total_formatted,
            uuid = if (uuidSet) uuid else defaults.uuid,
            ref = if (refSet) ref else defaults.ref,
            total_hours = if (total_hoursSet) total_hours else defaults.total_hours,
            net_social_amount = if (net_social_amountSet) net_social_amount else defaults.net_social_amount,
            process_date = if (process_dateSet) process_date else defaults.process_date,
            net_pay_formatted = if (net_pay_formattedSet) net_pay_formatted else defaults.net_pay_formatted,
            net_pay_td_formatted = if (net_pay_td_formattedSet) net_pay_td_formatted else defaults.net_pay_td_formatted,
            details = if (detailsSet) details else defaults.details,
            id = if (idSet) id else defaults.id,
            social_security_number = if (social_security_numberSet) social_security_number else defaults.social_security_number,
            additions = if (additionsSet) additions else defaults.additions,
            pps_number = if (pps_numberSet) pps_number else defaults.pps_number,
            total_gross_to_date = if (total_gross_to_dateSet) total_gross_to_date else defaults.total_gross_to_date,
            total_non_tax_deductions_to_date = if (total_non_tax_deductions_to_dateSet) total_non_tax_deductions_to_date else defaults.total_non_tax_deductions_to_date,
            total_taxable_pay_to_date = if (total_taxable_pay_to_dateSet) total_taxable_pay_to_date else defaults.total_taxable_pay_to_date,
            tax_credit_to_date = if (tax_credit_to_dateSet) tax_credit_to_date else defaults.tax_credit_to_date,
            std_cut_off_td = if (std_cut_off_tdSet) std_cut_off_td else defaults.std_cut_off_td,
            tax_usc_status = if (tax_usc_statusSet) tax_usc_status else defaults.tax_usc_status,
            emer_start_per = if (emer_start_perSet) emer_start_per else defaults.emer_start_per,
            tax_credit_this_period = if (tax_credit_this_periodSet) tax_credit_this_period else defaults.tax_credit_this_period,
            prsi_code = if (prsi_codeSet) prsi_code else defaults.prsi_code,
            total_ins_wk = if (total_ins_wkSet) total_ins_wk else defaults.total_ins_wk,
            emper_prsi_this_period = if (emper_prsi_this_periodSet) emper_prsi_this_period else defaults.emper_prsi_this_period,
            emper_prsi_to_date = if (emper_prsi_to_dateSet) emper_prsi_to_date else defaults.emper_prsi_to_date,
            bik_to_date = if (bik_to_dateSet) bik_to_date else defaults.bik_to_date,
            payslip_message = if (payslip_messageSet) payslip_message else defaults.payslip_message,
            download_available = if (download_availableSet) download_available!! else defaults.download_available
        )
    }

    /**
     * Writes keys in options order whatever order the input had, so reading and then writing a
     * payslip can reorder its keys.
     */
    override fun toJson(writer: JsonWriter, value: PayslipEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("localization")
        stringAdapter.toJson(writer, value.localization)
        // Null values go to the writer as JSON null. The writer's serializeNulls setting decides
        // whether the name is kept or dropped. On reading back, a kept name gives null and a
        // dropped one gives the default.
        writer.name("company_name")
        nullableStringAdapter.toJson(writer, value.company_name)
        writer.name("payment_frequency")
        nullableStringAdapter.toJson(writer, value.payment_frequency)
        writer.name("payment_method")
        nullableStringAdapter.toJson(writer, value.payment_method)
        writer.name("payment_week")
        nullableStringAdapter.toJson(writer, value.payment_week)
        writer.name("rate_per_hour")
        nullableStringAdapter.toJson(writer, value.rate_per_hour)
        writer.name("pay_date")
        nullableStringAdapter.toJson(writer, value.pay_date)
        writer.name("pay_period")
        nullableStringAdapter.toJson(writer, value.pay_period)
        writer.name("pay_period_end_date")
        nullableStringAdapter.toJson(writer, value.pay_period_end_date)
        writer.name("employment_start_date")
        nullableStringAdapter.toJson(writer, value.employment_start_date)
        writer.name("employment_end_date")
        nullableStringAdapter.toJson(writer, value.employment_end_date)
        writer.name("comments")
        nullableStringAdapter.toJson(writer, value.comments)
        writer.name("process_date_with_day")
        nullableStringAdapter.toJson(writer, value.process_date_with_day)
        writer.name("ni_number")
        nullableStringAdapter.toJson(writer, value.ni_number)
        // Lists go back through the same list adapters, so each element is written by its element
        // class's adapter.
        writer.name("payments")
        nullableListOfPaymentsItemEntityAdapter.toJson(writer, value.payments)
        writer.name("summaries")
        nullableListOfSummariesItemEntityAdapter.toJson(writer, value.summaries)
        writer.name("benefits")
        nullableListOfBenefitsItemEntityAdapter.toJson(writer, value.benefits)
        writer.name("others")
        nullableListOfOtherInformationItemEntityAdapter.toJson(writer, value.others)
        writer.name("total_taxable_earnings")
        nullableTotalTaxableEarningsEntityAdapter.toJson(writer, value.total_taxable_earnings)
        writer.name("employee_name")
        nullableStringAdapter.toJson(writer, value.employee_name)
        writer.name("employee_first_name")
        nullableStringAdapter.toJson(writer, value.employee_first_name)
        writer.name("employee_last_name")
        nullableStringAdapter.toJson(writer, value.employee_last_name)
        writer.name("deductions")
        nullableListOfDeductionsItemEntityAdapter.toJson(writer, value.deductions)
        writer.name("deductions_total_formatted")
        nullableStringAdapter.toJson(writer, value.deductions_total_formatted)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("ref")
        nullableStringAdapter.toJson(writer, value.ref)
        // Written as a JSON number, or as null when the entity holds null.
        writer.name("total_hours")
        nullableDoubleAdapter.toJson(writer, value.total_hours)
        writer.name("net_social_amount")
        nullableDoubleAdapter.toJson(writer, value.net_social_amount)
        writer.name("process_date")
        nullableStringAdapter.toJson(writer, value.process_date)
        writer.name("net_pay_formatted")
        nullableStringAdapter.toJson(writer, value.net_pay_formatted)
        writer.name("net_pay_td_formatted")
        nullableStringAdapter.toJson(writer, value.net_pay_td_formatted)
        writer.name("details")
        nullableListOfDetailsItemEntityAdapter.toJson(writer, value.details)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("social_security_number")
        nullableStringAdapter.toJson(writer, value.social_security_number)
        writer.name("additions")
        nullableListOfAdditionsItemEntityAdapter.toJson(writer, value.additions)
        writer.name("pps_number")
        nullableStringAdapter.toJson(writer, value.pps_number)
        writer.name("total_gross_to_date")
        nullableStringAdapter.toJson(writer, value.total_gross_to_date)
        writer.name("total_non_tax_deductions_to_date")
        nullableStringAdapter.toJson(writer, value.total_non_tax_deductions_to_date)
        writer.name("total_taxable_pay_to_date")
        nullableStringAdapter.toJson(writer, value.total_taxable_pay_to_date)
        writer.name("tax_credit_to_date")
        nullableStringAdapter.toJson(writer, value.tax_credit_to_date)
        writer.name("std_cut_off_td")
        nullableStringAdapter.toJson(writer, value.std_cut_off_td)
        writer.name("tax_usc_status")
        nullableStringAdapter.toJson(writer, value.tax_usc_status)
        writer.name("emer_start_per")
        nullableStringAdapter.toJson(writer, value.emer_start_per)
        writer.name("tax_credit_this_period")
        nullableStringAdapter.toJson(writer, value.tax_credit_this_period)
        writer.name("prsi_code")
        nullableStringAdapter.toJson(writer, value.prsi_code)
        writer.name("total_ins_wk")
        nullableStringAdapter.toJson(writer, value.total_ins_wk)
        writer.name("emper_prsi_this_period")
        nullableStringAdapter.toJson(writer, value.emper_prsi_this_period)
        writer.name("emper_prsi_to_date")
        nullableStringAdapter.toJson(writer, value.emper_prsi_to_date)
        writer.name("bik_to_date")
        nullableStringAdapter.toJson(writer, value.bik_to_date)
        writer.name("payslip_message")
        nullableStringAdapter.toJson(writer, value.payslip_message)
        // download_available is a non-null Boolean, so this key always carries true or false.
        writer.name("download_available")
        booleanAdapter.toJson(writer, value.download_available)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PayslipEntity)"
}
