/*
 * Immutable result holding the id of a status that was updated. Two instances are equal, hash
 * alike and print alike exactly when their statusId values match.
 */
package app.functions;

public final class StatusUpdateSuccess {
    public final int statusId;

    public StatusUpdateSuccess(int statusId) {
        this.statusId = statusId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusUpdateSuccess)) {
            return false;
        }
        return this.statusId == ((StatusUpdateSuccess) obj).statusId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.statusId);
    }

    @Override
    public final String toString() {
        // For id 7 this prints Success(statusId=7).
        return "Success(statusId=" + this.statusId + ")";
    }
}
