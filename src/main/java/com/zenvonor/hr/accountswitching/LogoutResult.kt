package com.zenvonor.hr.accountswitching

/**
 * What removing an account left: other accounts ([ACCOUNT_REMOVED]) or none ([FULL_LOGOUT]).
 */
enum class LogoutResult { ACCOUNT_REMOVED, FULL_LOGOUT }
