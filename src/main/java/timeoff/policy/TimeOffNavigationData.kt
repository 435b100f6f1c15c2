/*
 * Bundles a time-off request with its request and BCEA configurations into one value; equality
 * compares all three.
 */
package timeoff.policy

import com.zenvonor.hr.api.requests.TimeOffRequest
import com.zenvonor.hr.timeoff.BCEAConfiguration
import com.zenvonor.hr.timeoff.TimeOffRequestConfiguration

data class TimeOffNavigationData(
    val timeOff: TimeOffRequest,
    val timeOffConfiguration: TimeOffRequestConfiguration,
    val bceaConfig: BCEAConfiguration)
