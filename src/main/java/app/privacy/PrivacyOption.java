package app.privacy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

/**
 * What one privacy row is drawn from; checked state and switch state are separate flags.
 */
public interface PrivacyOption {
    int getBottomText();

    String getAccessibilityId();

    int getIcon();

    int getInfoText();

    int getSubtitleText();

    int getTitleText();

    boolean isChecked();

    boolean isPending();

    boolean isShowInfo();

    boolean isSwitchChecked();

    Function0 getOnClick();

    Function1 getOnChecked();

    boolean isShowSwitch();
}
