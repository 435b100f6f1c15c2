/*
 * Navigation arguments for the history view: a selected tab, an off count and a pending count,
 * each defaulting to 0, plus a nullable date. fromBundle requires a "date" key, although its value
 * may be null, and uses 0 for each missing int key. It then calls the constructor in that
 * constructor's own parameter order.
 */
package app.pellefen

import android.os.Bundle
import androidx.navigation.NavArgs

data class PelleFenHistoryViewFragmentArgs(val selectedTab: Int=0,val countOff:Int=0,val countPending:Int=0,val date: String?) :
    NavArgs {

    // Hash and text list the date first, ahead of the constructor order
    override fun hashCode(): Int {
        // Combines fields with the usual multiply-by-31 scheme, and a null date adds 0. The
        // generated equals compares the same four fields, so equal args always give equal hashes.
        var result = date?.hashCode() ?: 0
        result = 31 * result + selectedTab.hashCode()
        result = 31 * result + countOff.hashCode()
        result = 31 * result + countPending.hashCode()
        return result
    }

    override fun toString(): String =
        "PelleFenHistoryViewFragmentArgs(date=$date, selectedTab=$selectedTab, countOff=$countOff, countPending=$countPending)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PelleFenHistoryViewFragmentArgs {
            bundle.classLoader = PelleFenHistoryViewFragmentArgs::class.java.classLoader
            val __date: String?
            require(bundle.containsKey("date")) { "Required argument \"date\" is missing and does not have an android:defaultValue" }
            // getString yields null when the stored value is not a String, so such a value reads
            // as a null date.
            __date = bundle.getString("date")

            val __selectedTab: Int
            // A missing key gives 0, the same value as the constructor default.
            if (bundle.containsKey("selectedTab")) {
                __selectedTab = bundle.getInt("selectedTab")
            } else {
                __selectedTab = 0
            }
            val __countOff: Int
            if (bundle.containsKey("countOff")) {
                __countOff = bundle.getInt("countOff")
            } else {
                __countOff = 0
            }

            val __countPending: Int
            if (bundle.containsKey("countPending")) {
                __countPending = bundle.getInt("countPending")
            } else {
                __countPending = 0
            }

            // Passed in constructor order, which differs from the order used for reading here and
            // in toString.
            return PelleFenHistoryViewFragmentArgs(__selectedTab,__countOff,__countPending,__date)
        }
    }
}
