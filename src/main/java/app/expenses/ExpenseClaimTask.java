/*
 * Sample expense claim task with a title and a creation date. The requester text is always built
 * from the same fixed name. Equality, hashing and the text form vary only with the title and the
 * date.
 */
package app.expenses;

import com.zenvonor.hr.R;
import com.zenvonor.hr.ui.text.ResourceText;
import com.zenvonor.hr.ui.text.ResourceTextFormatted;

import java.time.LocalDate;

public final class ExpenseClaimTask {
    public final ResourceText title;
    public final LocalDate creationDate;
    public final ResourceTextFormatted requestedBy;

    public ExpenseClaimTask(ResourceText title, LocalDate creationDate) {
        this.title = title;
        this.creationDate = creationDate;
        this.requestedBy = new ResourceTextFormatted(R.string.request_by, new String[]{"Jane Doe"});
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ExpenseClaimTask)) {
                return false;
            }
            ExpenseClaimTask expenseClaimTask = (ExpenseClaimTask) obj;
            // requestedBy is left out of equality because every instance gets the same value.
            if (!this.title.equals(expenseClaimTask.title) || !this.creationDate.equals(expenseClaimTask.creationDate)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constants stand for the hashes of the fixed sample values.
        int hash = (((Integer.hashCode(this.title.getResId()) + 990792958 * 31) * 31 + 1218646605) * 31 - 918733285) * 31;
        // The title contributes only its resource id, so equal titles must share one id for
        // hashing to stay consistent with equals.
        return this.creationDate.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "ExpenseClaimTask(imageUrl=some image url, title=" + this.title
                + ", value=33$ for Travel, requestedBy=Jane Doe, creationDate=" + this.creationDate + ")";
    }
}
