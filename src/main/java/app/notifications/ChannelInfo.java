/*
 * Describes one notification channel by its string id and the resource ids of its name and
 * description, with value equality over all three fields.
 */
package app.notifications;

import app.animation.HashCombiner;

public final class ChannelInfo {

    public final String channelId;
    public final int nameId;
    public final int descriptionId;

    public ChannelInfo(String channelId, int nameId, int descriptionId) {
        this.channelId = channelId;
        this.nameId = nameId;
        this.descriptionId = descriptionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChannelInfo) {
                ChannelInfo channelInfo = (ChannelInfo) obj;
                // channelId is compared with equals, so it must not be null; the two resource ids
                // are compared as plain ints.
                if (this.channelId.equals(channelInfo.channelId) && this.nameId == channelInfo.nameId && this.descriptionId == channelInfo.descriptionId) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only the three fields equals compares, so a field added to one must be added to the
        // other.
        return Integer.hashCode(this.descriptionId) + HashCombiner.hashInt(this.nameId, this.channelId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The helper receives nameId and the label strings; descriptionId and the closing
        // parenthesis are appended here.
        StringBuilder builder = HashCombiner.newStringBuilder(this.nameId, "ChannelInfo(id=", this.channelId, ", nameId=", ", descriptionId=");
        return builder.append(this.descriptionId).append(")").toString();
    }
}
