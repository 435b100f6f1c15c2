/*
 * Runs one of three small callbacks, chosen by an integer destination code fixed at construction.
 * Each branch casts the three untyped captured values to the types it needs. Branches 0 and 1 only
 * cast their argument to Throwable and do not use it. The last branch casts its argument to String
 * and does not use it either.
 */
package announcements.ui

import android.view.ViewTreeObserver
import com.zenvonor.hr.announcements.AnnouncementSortType
import com.zenvonor.hr.model.AnnouncementAttachmentModel
import hb.f_2
import hb.i_2
import java.util.ArrayList

public class CallbackLambda : Function1<Any?, Any?> {
    @JvmField
    public val `$arg0`: Any?
    @JvmField
    public val `$arg1`: Any?
    @JvmField
    public val `$arg2`: Any?
    @JvmField
    public val `$destination`: Int

    constructor(`$arg0`: Any?, `$arg1`: Any?, `$arg2`: Any?, `$destination`: Int) {
        this.`$destination` = `$destination`
        this.`$arg0` = `$arg0`
        this.`$arg1` = `$arg1`
        this.`$arg2` = `$arg2`
    }

    /**
     * Any destination other than 0 or 1 falls to the last branch, which casts the captures as a
     * callback, a list and a list element.
     */
    public override fun invoke(it: Any?): Any {
        when (this.`$destination`) {
            0 -> {
                val cause: Throwable? = it as Throwable?
                (this.`$arg0` as Function1<AnnouncementSortType, Any?>).invoke(this.`$arg1` as AnnouncementSortType)
                (this.`$arg2` as Function0<Any?>).invoke()
                return Unit
            }

            1 -> {
                val cause: Throwable? = it as Throwable?
                val viewTreeObserver: ViewTreeObserver = this.`$arg1` as ViewTreeObserver
                // Android's ViewTreeObserver throws when it is used after it stops being alive. So
                // a dead observer is skipped, and the listener is removed from the observer
                // fetched again through arg0.
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnPreDrawListener(this.`$arg2` as i_2)
                } else {
                    (this.`$arg0` as f_2).a.getViewTreeObserver()
                        .removeOnPreDrawListener(this.`$arg2` as i_2)
                }

                return Unit
            }

            else -> {
                // indexOf returns -1 when arg2 is not in the list, and that -1 is still passed to
                // the callback.
                val value: String? = it as String?
                (this.`$arg0` as Function1<Int, Any?>).invoke((this.`$arg1` as ArrayList<AnnouncementAttachmentModel>).indexOf(this.`$arg2` as AnnouncementAttachmentModel))
                return Unit
            }
        }
    }
}
