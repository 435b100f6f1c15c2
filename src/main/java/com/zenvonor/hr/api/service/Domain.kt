package com.zenvonor.hr.api.service

/**
 * Saved choices are restored by enum name, so renaming a constant makes the saved value fall back
 * to PRE_PROD.
 */
enum class Domain(val baseUrl: String) {
    PRODUCTION("portal.example"),
    PRE_PROD("staging.example"),
    QA8("qa8.qa.staging.example"),
    QA7("qa7.qa.staging.example"),
    QA6("qa6.qa.staging.example"),
    QA5("qa5.qa.staging.example"),
    QA4("qa4.qa.staging.example"),
    QA3("qa3.qa.staging.example"),
    QA2("qa2.qa.staging.example"),
    QA1("qa1.qa.staging.example"),
    STG2("stage2.example"),
    STG3("stage3.example"),
    S50("preprodapp.preprod.staging.example"),
}
