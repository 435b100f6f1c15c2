/*
 * Holds one non-switch privacy option as an immutable PrivacyOption value: text and icon
 * resources, status flags, a PrivacyType and a tap callback. The switch members are constants:
 * showSwitch and switchOptionChecked are false and onChecked is null. Equality, hashing and text
 * treat them as such, so two instances can differ only in the constructor values.
 */
package app.privacy;


import com.zenvonor.hr.privacy.PrivacyType;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;


import java.util.Objects;

public final class PrivacyOptionViewModel implements PrivacyOption {
    public final int subtitleText;
    public final boolean check;
    /**
     * Every instance carries the same accessibility id, so cells built from this class cannot be
     * told apart by it.
     */
    public final String accessibilityId = "aut_privacy_cell_view";
    public final int iconRes;
    public final int infoText;
    public final Function0 onClick;
    public final boolean pending;
    public final boolean showInfo;
    public final int bottomText;
    public final int titleText;
    /**
     * type takes part in equality, hashing and text, but this class has no getter for it.
     */
    public final PrivacyType type;

    public PrivacyOptionViewModel(int titleText, int subtitleText, int bottomText, int infoText, int iconRes, boolean showInfo, boolean pending, boolean check, PrivacyType type, Function0 onClick) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bottomText = bottomText;
        this.infoText = infoText;
        this.iconRes = iconRes;
        this.showInfo = showInfo;
        this.pending = pending;
        this.check = check;
        this.type = type;
        this.onClick = onClick;
    }

    public final String getAccessibilityId() {
        return this.accessibilityId;
    }

    public final int getBottomText() {
        return this.bottomText;
    }

    public final int getIcon() {
        return this.iconRes;
    }

    public final int getInfoText() {
        return this.infoText;
    }

    public final int getSubtitleText() {
        return this.subtitleText;
    }

    public final int getTitleText() {
        return this.titleText;
    }

    public final boolean isChecked() {
        return this.check;
    }

    public final boolean isPending() {
        return this.pending;
    }

    public final boolean isShowInfo() {
        return this.showInfo;
    }

    /**
     * Always false, so a cell built from this model never shows a switch; this fits getOnChecked
     * returning null.
     */
    public final boolean isShowSwitch() {
        return false;
    }

    public final boolean isSwitchChecked() {
        return false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivacyOptionViewModel)) {
            return false;
        }
        PrivacyOptionViewModel privacyOptionViewModel = (PrivacyOptionViewModel) obj;
        // onClick is compared with equals. PrivacyClickHandler does not override equals, so two
        // models holding separate handlers of the same kind are unequal.
        if (this.titleText == privacyOptionViewModel.titleText && this.subtitleText == privacyOptionViewModel.subtitleText && this.bottomText == privacyOptionViewModel.bottomText && this.infoText == privacyOptionViewModel.infoText && this.iconRes == privacyOptionViewModel.iconRes && this.showInfo == privacyOptionViewModel.showInfo && this.pending == privacyOptionViewModel.pending && this.check == privacyOptionViewModel.check && this.type == privacyOptionViewModel.type && this.onClick.equals(privacyOptionViewModel.onClick) && this.accessibilityId.equals(privacyOptionViewModel.accessibilityId)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Hashes the same values that equals compares, plus the two constant false switch flags,
        // so equal models get equal hashes. Objects.hash boxes the ints and booleans into an array
        // on each call.
        return Objects.hash(this.titleText, this.subtitleText, this.bottomText, this.infoText, this.iconRes, this.showInfo, this.pending, this.check, this.type, this.onClick, false, false, this.accessibilityId);
    }

    public final Function1 getOnChecked() {
        return null;
    }

    public final Function0 getOnClick() {
        return this.onClick;
    }

    public final String toString() {
        StringBuilder v = new StringBuilder("PrivacyOptionViewModel(titleText=").append(this.titleText).append(", subtitleText=").append(this.subtitleText).append(", bottomText=");
        v.append(this.bottomText);
        v.append(", infoText=");
        v.append(this.infoText);
        v.append(", icon=");
        v.append(this.iconRes);
        v.append(", showInfo=");
        v.append(this.showInfo);
        v.append(", pending=");
        v.append(this.pending).append(", check=").append(this.check).append(", type=");
        v.append(this.type);
        v.append(", onClick=");
        v.append(this.onClick);
        // The switch fields are written as the constants their getters return.
        v.append(", showSwitch=false, switchOptionChecked=false, onChecked=null, accessibilityId=");
        return v.append(this.accessibilityId).append(")").toString();
    }
}
