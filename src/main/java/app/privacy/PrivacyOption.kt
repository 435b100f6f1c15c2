package app.privacy

/**
 * What one privacy row is drawn from; checked state and switch state are separate flags.
 * (Kotlin form of the decompiled interface: the same getters, getTitleText(), isChecked(), ..., for Java.)
 */
interface PrivacyOption {
    val bottomText: Int

    val accessibilityId: String

    val icon: Int

    val infoText: Int

    val subtitleText: Int

    val titleText: Int

    val isChecked: Boolean

    val isPending: Boolean

    val isShowInfo: Boolean

    val isSwitchChecked: Boolean

    val onClick: Function0<Unit>?

    val onChecked: Function1<Boolean, Unit>?

    val isShowSwitch: Boolean
}
