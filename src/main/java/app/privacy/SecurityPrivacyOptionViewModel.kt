/*
 * PrivacyOption implementation for identity verification, with its text and icon resources given
 * defaults. Callers supply bottomText, the flags and the callbacks.
 */
package app.privacy

import com.zenvonor.hr.R
import com.zenvonor.hr.privacy.PrivacyType

data class SecurityPrivacyOptionViewModel(
    override val titleText: Int = R.string.identify_verification,
    override val subtitleText: Int = R.string.identify_verification_subitle,
    override val bottomText: Int,
    override val infoText: Int = R.string.enable_identity_verification_bubble,
    override val icon: Int = R.drawable.privacy_identity_icon,
    val showInfo: Boolean,
    val pending: Boolean,
    val check: Boolean,
    val type: PrivacyType = PrivacyType.IDENTITY_VERIFICATION,
    override val onClick: (() -> Unit)?,
    val showSwitch: Boolean,
    val switchOptionChecked: Boolean,
    override val onChecked: ((Boolean) -> Unit)?,
    override val accessibilityId: String = ""
) : PrivacyOption {
    /**
     * These getters expose the plain constructor flags under the interface's is-prefixed names, so
     * equality and copy still work on the constructor fields.
     */
    override val isShowInfo: Boolean get() = showInfo
    override val isPending: Boolean get() = pending
    override val isChecked: Boolean get() = check
    override val isShowSwitch: Boolean get() = showSwitch
    override val isSwitchChecked: Boolean get() = switchOptionChecked
}
