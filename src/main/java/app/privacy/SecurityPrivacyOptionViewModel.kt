package app.privacy

import com.zenvonor.hr.R
import com.zenvonor.hr.privacy.PrivacyType

/**
 * Defaults supply the identity verification title, subtitle, info text, icon and type. bottomText,
 * the flags, the switch state and the callbacks have no default and must be given.
 */
data class SecurityPrivacyOptionViewModel(
    override val titleText: Int = R.string.identify_verification,
    override val subtitleText: Int = R.string.identify_verification_subitle,
    override val bottomText: Int,
    override val infoText: Int = R.string.enable_identity_verification_bubble,
    override val icon: Int = R.drawable.privacy_identity_icon,
    override val showInfo: Boolean,
    override val pending: Boolean,
    override val check: Boolean,
    val type: PrivacyType = PrivacyType.IDENTITY_VERIFICATION,
    override val onClick: (() -> Unit)?,
    override val showSwitch: Boolean,
    override val switchOptionChecked: Boolean,
    override val onChecked: ((Boolean) -> Unit)?,
    override val accessibilityId: String = ""
) : PrivacyOption
