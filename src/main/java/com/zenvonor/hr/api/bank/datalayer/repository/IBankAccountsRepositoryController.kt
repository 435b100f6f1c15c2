/*
 * Marker interface with no members, passed to the feature-flag repository wrapper.
 */
package com.zenvonor.hr.api.bank.datalayer.repository

interface IBankAccountsRepositoryController
