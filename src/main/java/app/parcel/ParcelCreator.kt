/*
 * Rebuilds app model objects from a Parcel and allocates typed arrays for them, with the integer
 * kind choosing the model type. createFromParcel dispatches on kind and reads each constructor
 * argument in turn from the current parcel position. Nested models are read inline from the same
 * stream, either through parcelableCreator or through readTypedList, so one wrong read shifts
 * every later field. newArray dispatches on the same kind values, and an unhandled kind throws
 * IllegalArgumentException from both methods.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.zenvonor.hr.attachments.Attachment
import com.zenvonor.hr.entities.SyncStatus
import com.zenvonor.hr.model.ClockedDateTime
import com.zenvonor.hr.model.ClockedTime
import com.zenvonor.hr.mivitor.FeedbackFrom
import com.zenvonor.hr.mivitor.MiviTorRequestConfiguration
import com.zenvonor.hr.timesheets.model.Alarm
import com.zenvonor.hr.timesheets.model.DayLeaveModel
import com.zenvonor.hr.timesheets.model.DayModel
import com.zenvonor.hr.timesheets.model.DayPermissionsModel
import com.zenvonor.hr.timesheets.model.Overtime
import com.zenvonor.hr.timesheets.model.OvertimeCategory
import com.zenvonor.hr.timesheets.model.OvertimeEntry
import com.zenvonor.hr.timesheets.model.OvertimeSplit
import com.zenvonor.hr.timesheets.model.OvertimeSubtype
import com.zenvonor.hr.timesheets.model.PartDayModel
import com.zenvonor.hr.timesheets.model.Policy
import com.zenvonor.hr.timesheets.model.TimesheetSubmitModel
import com.zenvonor.hr.timesheets.model.WorkdayModel
import com.zenvonor.hr.timesheets.model.WorkdayPermissionsModel
import com.zenvonor.hr.timesheets.model.WorkdayStatusModel
import com.zenvonor.hr.timesheets.model.WorkdaysPeriodModel
import com.zenvonor.hr.ui.compose.molecules.shrtimeselectordialog.TimeSelectorModel
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.ResourceTextFormatted
import com.zenvonor.hr.ui.text.SpannableAdvancedText
import com.zenvonor.hr.ui.text.StringPluralText
import com.zenvonor.hr.ui.text.StringText
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Parcelable.Creator shared by several parcelable types; [kind] selects which type is read or allocated.
 */
class ParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Every branch reads fields strictly in sequence, so the read order must match the write order
     * exactly. (Kind 5, 23 to 28 and the fallback read Material and Firebase Auth classes; they are
     * in ParcelCreatorLibraryInternals.kt, out of the build.)
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> ResourceText(
            parcel.readInt()
        )
        // Format arguments arrive as a count followed by that many values, each read with
        // readValue, so each can be any type Parcel.readValue supports; for example a count of 2
        // means two readValue calls.
        1 -> {
            val res = parcel.readInt()
            // A negative count from a mismatched stream makes arrayOfNulls throw
            // NegativeArraySizeException before any value is read.
            val arr = arrayOfNulls<Any?>(parcel.readInt())
            for (i in arr.indices) arr[i] = parcel.readValue(ResourceTextFormatted::class.java.classLoader)
            // The array is spread into the vararg constructor, so the argument order written is
            // the order the formatter sees.
            ResourceTextFormatted(res, *arr)
        }
        // Function types are erased on the JVM, so this cast checks only that the object is a
        // one-argument function; a mismatch in parameter or return type would surface only when
        // the lambda is invoked.
        2 -> SpannableAdvancedText(
            parcel.readSerializable() as (android.content.res.Resources) -> android.text.SpannableStringBuilder
        )
        3 -> StringPluralText(
            parcel.readInt(), parcel.readString()
        )
        4 -> StringText(
            parcel.readString()
        )
        // SyncStatus is stored by constant name; Enum.valueOf throws IllegalArgumentException for
        // an unknown name and NullPointerException if the string read is null.
        6 -> Attachment(
            parcel.readString(),
            java.lang.Enum.valueOf(SyncStatus::class.java, parcel.readString()),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        7 -> TimeSelectorModel(
            parcel.readInt(), parcel.readInt()
        )
        // The nullable Boolean takes two ints: a presence flag, then the value only when the flag
        // is nonzero. For example 1,0 yields false, while a single 0 yields null and consumes one
        // int. The FeedbackFrom enum below uses the same flag but tests it the other way round,
        // reading the name only when the flag is nonzero.
        8 -> MiviTorRequestConfiguration(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() != 0) java.lang.Enum.valueOf(FeedbackFrom::class.java, parcel.readString()) else null,
            parcel.readString(),
            parcel.readSerializable() as File
        )
        // The Int list is a count followed by that many ints. The IText is read with
        // readParcelable, which reads a class name first and resolves it through Alarm's class
        // loader; a null result fails the non-null cast.
        9 -> Alarm(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt().let { count -> ArrayList<Int>(count).also { l -> for (i in 0 until count) l.add(parcel.readInt()) } },
            parcel.readParcelable<Parcelable>(Alarm::class.java.classLoader) as IText
        )
        // PartDayModel is looked up by name, and both times come back through Java serialization
        // as LocalTime.
        10 -> DayLeaveModel(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            java.lang.Enum.valueOf(PartDayModel::class.java, parcel.readString()),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as java.time.LocalTime,
            parcel.readSerializable() as java.time.LocalTime
        )
        // Nullable lists, ints, booleans and the permissions object are each preceded by an int
        // flag where 0 means null. The ClockedTime list and the WorkdayStatusModel name have no
        // flag, so they never come back null and must always be written.
        11 -> DayModel(
            parcel.readSerializable() as LocalDate,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else readTypedList(parcel, parcelableCreator<ClockedDateTime>()),
            parcel.readInt() != 0,
            parcel.readDouble(),
            parcel.readInt() != 0,
            parcel.readDouble(),
            if (parcel.readInt() == 0) null else readTypedList(parcel, parcelableCreator<DayLeaveModel>()),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcelableCreator<DayPermissionsModel>().createFromParcel(parcel),
            readTypedList(parcel, parcelableCreator<ClockedTime>()),
            parcel.readSerializable() as LocalDateTime,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readSerializable() as LocalDateTime,
            parcel.readDouble(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            java.lang.Enum.valueOf(WorkdayStatusModel::class.java, parcel.readString()),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )
        12 -> DayPermissionsModel(
            parcel.readInt() != 0
        )
        // Only the Policy carries a presence flag; both lists are read directly as a count plus
        // elements.
        13 -> Overtime(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcelableCreator<Policy>().createFromParcel(parcel),
            readTypedList(parcel, parcelableCreator<OvertimeCategory>()),
            readTypedList(parcel, parcelableCreator<OvertimeEntry>())
        )
        // The label goes through readParcelable because its concrete class is stored in the
        // stream, while the optional subtype uses its generated creator directly behind a presence
        // flag.
        14 -> OvertimeCategory(
            parcel.readInt(),
            parcel.readParcelable<Parcelable>(OvertimeCategory::class.java.classLoader) as IText,
            if (parcel.readInt() == 0) null else parcelableCreator<OvertimeSubtype>().createFromParcel(parcel),
            parcel.readInt()
        )
        // Two longs come first, then the split list, so the writer must emit the longs before the
        // list.
        15 -> OvertimeEntry(
            parcel.readLong(), parcel.readLong(), readTypedList(parcel, parcelableCreator<OvertimeSplit>())
        )
        // The category is nested without a presence flag, so it is always present and must be
        // written in full between the second and third ints.
        16 -> OvertimeSplit(
            parcel.readInt(),
            parcel.readInt(),
            parcelableCreator<OvertimeCategory>().createFromParcel(parcel),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0
        )
        // Here the enum constant itself is the result, found by its stored name.
        17 -> java.lang.Enum.valueOf(OvertimeSubtype::class.java, parcel.readString())
        18 -> Policy(
            parcel.readString(), parcel.readString()
        )
        // The workday model is read with no flag and is always present; the overtime that follows
        // is optional.
        19 -> TimesheetSubmitModel(
            parcelableCreator<WorkdayModel>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<Overtime>().createFromParcel(parcel)
        )
        // The nullable status reads its name only when the flag is nonzero; the permissions object
        // uses the same encoding.
        20 -> WorkdayModel(
            parcel.readDouble(),
            if (parcel.readInt() == 0) null else java.lang.Enum.valueOf(WorkdayStatusModel::class.java, parcel.readString()),
            if (parcel.readInt() != 0) parcelableCreator<WorkdayPermissionsModel>().createFromParcel(parcel) else null,
            readTypedList(parcel, parcelableCreator<DayModel>()),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt() != 0,
            parcel.readString()
        )
        // The four flags are positional, so reordering the constructor parameters changes their
        // meaning without any error.
        21 -> WorkdayPermissionsModel(
            parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0
        )
        // Both dates are Java-serialized LocalDate objects read before the string.
        22 -> WorkdaysPeriodModel(
            parcel.readSerializable() as LocalDate, parcel.readSerializable() as LocalDate, parcel.readString()
        )
        else -> throw IllegalArgumentException("kind $kind")
    }
    /**
     * Each kind must allocate the same element type that createFromParcel returns for it,
     * otherwise array stores elsewhere fail.
     */
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        // JVM array covariance lets a typed array be returned as Array<Any?>; storing an object of
        // another type into it would throw ArrayStoreException.
        0 -> arrayOfNulls<ResourceText>(size) as Array<Any?>
        1 -> arrayOfNulls<ResourceTextFormatted>(size) as Array<Any?>
        2 -> arrayOfNulls<SpannableAdvancedText>(size) as Array<Any?>
        3 -> arrayOfNulls<StringPluralText>(size) as Array<Any?>
        4 -> arrayOfNulls<StringText>(size) as Array<Any?>
        6 -> arrayOfNulls<Attachment>(size) as Array<Any?>
        7 -> arrayOfNulls<TimeSelectorModel>(size) as Array<Any?>
        8 -> arrayOfNulls<MiviTorRequestConfiguration>(size) as Array<Any?>
        9 -> arrayOfNulls<Alarm>(size) as Array<Any?>
        10 -> arrayOfNulls<DayLeaveModel>(size) as Array<Any?>
        11 -> arrayOfNulls<DayModel>(size) as Array<Any?>
        12 -> arrayOfNulls<DayPermissionsModel>(size) as Array<Any?>
        13 -> arrayOfNulls<Overtime>(size) as Array<Any?>
        14 -> arrayOfNulls<OvertimeCategory>(size) as Array<Any?>
        15 -> arrayOfNulls<OvertimeEntry>(size) as Array<Any?>
        16 -> arrayOfNulls<OvertimeSplit>(size) as Array<Any?>
        17 -> arrayOfNulls<OvertimeSubtype>(size) as Array<Any?>
        18 -> arrayOfNulls<Policy>(size) as Array<Any?>
        19 -> arrayOfNulls<TimesheetSubmitModel>(size) as Array<Any?>
        20 -> arrayOfNulls<WorkdayModel>(size) as Array<Any?>
        21 -> arrayOfNulls<WorkdayPermissionsModel>(size) as Array<Any?>
        22 -> arrayOfNulls<WorkdaysPeriodModel>(size) as Array<Any?>
        else -> throw IllegalArgumentException("kind $kind")
    }

    // Reads an element count followed by that many elements, with no per-element null marker.
    private fun <T> readTypedList(parcel: Parcel, creator: Parcelable.Creator<T>): ArrayList<T> {
        // A negative count makes the ArrayList constructor throw IllegalArgumentException; zero
        // yields an empty list and reads nothing more.
        val count = parcel.readInt()
        val list = ArrayList<T>(count)
        // Each element is read from where the previous one ended; with a count of 3,
        // createFromParcel runs three times in sequence on the same parcel.
        for (i in 0 until count) list.add(creator.createFromParcel(parcel))
        return list
    }
}
