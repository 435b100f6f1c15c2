/*
 * Captures the arguments for one of two row composables and replays them when Compose calls it
 * with a Composer and a changed Integer. Kind 0, built by the last constructor, renders
 * FormComponents.TagSection and returns kotlin.Unit.INSTANCE. Kind 1, built by the first
 * constructor, delegates to PostCardRowKt.c and returns its result. subtitle and avatar are
 * untyped because kind 0 stores a TextStyle3 and a Function2 in them, and kind 1 stores a String
 * and an AvatarWrapper.
 */
package app.compose;

import app.modifier.Modifier2;

import ui.text2.TextStyle3;

import app.coroutine.UnitValue;

import androidx.compose.runtime.Composer;
import app.function.ComposerHelpers;

import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper;
import io.intercom.android.sdk.m5.conversation.ui.components.row.PostCardRowKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class PostCardRowLambda implements Function2 {
    /**
     * 0 selects TagSection. 1, or any other value, selects PostCardRowKt.c.
     */
    public final int kind;
    public final Modifier2 modifier;
    public final String name;
    public final Object subtitle;
    public final List parts;
    public final long timestamp;
    public final Object avatar;
    /**
     * Handled differently per kind. Kind 0 ORs in 1 and converts it through
     * ComposerHelpers.updateChangedFlags. Kind 1 passes it raw together with the incoming changed
     * value.
     */
    public final int changedFlags;
    /**
     * Passed through unchanged in both branches.
     */
    public final int flags;

    /**
     * Fixes kind 1. The avatar goes into avatar and the subtitle String into subtitle.
     */
    public PostCardRowLambda(List parts, String name, String subtitle, AvatarWrapper avatarWrapper, long timestamp, Modifier2 modifier, int changedFlags, int flags) {
        this.kind = 1;
        this.parts = parts;
        this.name = name;
        this.subtitle = subtitle;
        this.avatar = avatarWrapper;
        this.timestamp = timestamp;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        int updatedFlags;
        int changedFlags = this.changedFlags;
        Object avatar = this.avatar;
        int flags = this.flags;
        String name = this.name;
        Modifier2 modifier = this.modifier;
        long timestamp = this.timestamp;
        List parts = this.parts;
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        switch (kind) {
            case 0:
                TextStyle3 textStyle = (TextStyle3) this.subtitle;
                Function2 trailingContent = (Function2) avatar;
                ((Integer) changedObj).getClass();
                // Sets bit 0, so stored changedFlags of 8 become 9 before conversion. The incoming
                // changed value is ignored.
                updatedFlags = changedFlags | 1;
                FormComponents.TagSection(modifier, name, textStyle, parts, timestamp, trailingContent, composer, ComposerHelpers.updateChangedFlags(updatedFlags), flags);
                return kotlin.Unit.INSTANCE;
            // Covers kind 1 and any other value, casting subtitle to String and avatar to
            // AvatarWrapper.
            default:
                String subtitleText = (String) this.subtitle;
                AvatarWrapper avatarWrapper = (AvatarWrapper) avatar;
                int changedValue = ((Integer) changedObj).intValue();
                return PostCardRowKt.c(parts, name, subtitleText, avatarWrapper, timestamp, modifier, changedFlags, flags, composer, changedValue);
        }
    }

    /**
     * Fixes kind 0. The TextStyle3 is stored in subtitle and the trailing Function2 in avatar,
     * which is where the kind-0 branch reads them.
     */
    public PostCardRowLambda(Modifier2 modifier, String name, TextStyle3 textStyle, List parts, long timestamp, Function2 trailingContent, int changedFlags, int flags) {
        this.kind = 0;
        this.modifier = modifier;
        this.name = name;
        this.subtitle = textStyle;
        this.parts = parts;
        this.timestamp = timestamp;
        this.avatar = trailingContent;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }
}
