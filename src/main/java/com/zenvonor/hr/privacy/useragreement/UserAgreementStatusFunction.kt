/*
 * Function reference whose call casts its receiver to UserAgreementViewModel and sets
 * bottomSpacing from the third argument only, ignoring the Boolean and second status. A receiver
 * of any other type makes the cast throw.
 */
package com.zenvonor.hr.privacy.useragreement

import android.view.View
import com.zenvonor.hr.privacy.PrivacyStatus
import kotlin.jvm.internal.FunctionReferenceImpl

internal class UserAgreementStatusFunction(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
        Function3<Boolean, PrivacyStatus, PrivacyStatus, Any?> {

    // Hidden once the new status is ACCEPTED, shown otherwise.
    override fun invoke(p0: Boolean, p1: PrivacyStatus, p2: PrivacyStatus) {
        (receiver as UserAgreementViewModel).bottomSpacing.value =
                if (p2 == PrivacyStatus.ACCEPTED) View.GONE else View.VISIBLE
    }
}
