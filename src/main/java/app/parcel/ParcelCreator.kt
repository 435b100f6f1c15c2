package app.parcel

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.material.badge.BadgeState
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.GithubAuthCredential
import com.google.firebase.auth.GoogleAuthCredential
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneMultiFactorInfo
import com.google.firebase.auth.PlayGamesAuthCredential
import com.google.firebase.auth.zzan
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
     * exactly. Any kind outside 0 to 28 is read as a PlayGamesAuthCredential.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> ResourceText(
            parcel.readInt()
        )
        1 -> {
            val res = parcel.readInt()
            // The count comes first, and each element is then read as a tagged value. A negative
            // count makes arrayOfNulls throw.
            val arr = arrayOfNulls<Any?>(parcel.readInt())
            for (i in arr.indices) arr[i] = parcel.readValue(ResourceTextFormatted::class.java.classLoader)
            ResourceTextFormatted(res, *arr)
        }
        // The cast checks only that the value is a one-argument function. Its parameter and return
        // types are erased, so a mismatch surfaces only when it is invoked.
        2 -> SpannableAdvancedText(
            parcel.readSerializable() as (android.content.Context) -> CharSequence
        )
        3 -> StringPluralText(
            parcel.readInt(), parcel.readString()
        )
        4 -> StringText(
            parcel.readString()
        )
        5 -> BadgeState.State(
            0
        ).also {
            // Each of these defaults is overwritten by a read further down. They only survive if
            // those reads are removed.
            it.z = 255;
            it.B = -2;
            it.C = -2;
            it.D = -2;
            it.K = true;
            it.a = parcel.readInt();
            it.b = parcel.readSerializable() as Int?;
            it.c = parcel.readSerializable() as Int?;
            it.d = parcel.readSerializable() as Int?;
            it.e = parcel.readSerializable() as Int?;
            it.f = parcel.readSerializable() as Int?;
            it.x = parcel.readSerializable() as Int?;
            it.y = parcel.readSerializable() as Int?;
            it.z = parcel.readInt();
            it.A = parcel.readString();
            it.B = parcel.readInt();
            it.C = parcel.readInt();
            it.D = parcel.readInt();
            it.F = parcel.readString();
            it.G = parcel.readString();
            it.H = parcel.readInt();
            it.J = parcel.readSerializable() as Int?;
            it.L = parcel.readSerializable() as Int?;
            it.M = parcel.readSerializable() as Int?;
            it.N = parcel.readSerializable() as Int?;
            it.O = parcel.readSerializable() as Int?;
            it.P = parcel.readSerializable() as Int?;
            it.Q = parcel.readSerializable() as Int?;
            // T is read before R. Because reads are positional, reordering these two lines would
            // swap their values.
            it.T = parcel.readSerializable() as Int?;
            it.R = parcel.readSerializable() as Int?;
            it.S = parcel.readSerializable() as Int?;
            // This replaces the true set above, so K ends up null if a null was serialized.
            it.K = parcel.readSerializable() as Boolean?;
            it.E = parcel.readSerializable() as java.util.Locale?;
            it.U = parcel.readSerializable() as Boolean?;
            it.V = parcel.readSerializable() as Int?
        }
        // Enum.valueOf throws if the string is null or names no SyncStatus constant.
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
        // A nullable Boolean takes two ints: a presence flag, then the value. A lone 0 gives null,
        // 1 then 0 gives false, and 1 then 1 gives true. The enum that follows uses a flag and
        // then its name. The File cast throws if the serialized value is null.
        8 -> MiviTorRequestConfiguration(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() != 0) java.lang.Enum.valueOf(FeedbackFrom::class.java, parcel.readString()) else null,
            parcel.readString(),
            parcel.readSerializable() as File
        )
        // The Int list is stored as a count followed by that many ints. The IText is read as a
        // Parcelable using this class's loader and then cast.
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
        // Each list or object with a leading flag int is null when that flag is 0. The ClockedTime
        // list has no flag, so it is always present, possibly empty. The single Ints behind a flag
        // follow the same rule.
        11 -> DayModel(
            parcel.readSerializable() as LocalDate,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else readTypedList(parcel, ClockedDateTime.CREATOR),
            parcel.readInt() != 0,
            parcel.readDouble(),
            parcel.readInt() != 0,
            parcel.readDouble(),
            if (parcel.readInt() == 0) null else readTypedList(parcel, DayLeaveModel.CREATOR),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else DayPermissionsModel.CREATOR.createFromParcel(parcel),
            readTypedList(parcel, ClockedTime.CREATOR),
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
        // Policy carries a presence flag, but both lists are always read, with no flag.
        13 -> Overtime(
            parcel.readString(),
            if (parcel.readInt() == 0) null else Policy.CREATOR.createFromParcel(parcel),
            readTypedList(parcel, OvertimeCategory.CREATOR),
            readTypedList(parcel, OvertimeEntry.CREATOR)
        )
        14 -> OvertimeCategory(
            parcel.readInt(),
            parcel.readParcelable<Parcelable>(OvertimeCategory::class.java.classLoader) as IText,
            if (parcel.readInt() == 0) null else OvertimeSubtype.CREATOR.createFromParcel(parcel),
            parcel.readInt()
        )
        15 -> OvertimeEntry(
            parcel.readLong(), parcel.readLong(), readTypedList(parcel, OvertimeSplit.CREATOR)
        )
        // The category is read inline with no presence flag, so it is never null here.
        16 -> OvertimeSplit(
            parcel.readInt(),
            parcel.readInt(),
            OvertimeCategory.CREATOR.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0
        )
        // This kind yields an enum constant looked up by its name, not a new object.
        17 -> java.lang.Enum.valueOf(OvertimeSubtype::class.java, parcel.readString())
        18 -> Policy(
            parcel.readString(), parcel.readString()
        )
        // WorkdayModel is always present, while Overtime is behind a presence flag.
        19 -> TimesheetSubmitModel(
            WorkdayModel.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Overtime.CREATOR.createFromParcel(parcel)
        )
        // The status is a flag followed by a name, and the permissions are a flag followed by an
        // object. Both treat a 0 flag as null.
        20 -> WorkdayModel(
            parcel.readDouble(),
            if (parcel.readInt() == 0) null else java.lang.Enum.valueOf(WorkdayStatusModel::class.java, parcel.readString()),
            if (parcel.readInt() != 0) WorkdayPermissionsModel.CREATOR.createFromParcel(parcel) else null,
            readTypedList(parcel, DayModel.CREATOR),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt() != 0,
            parcel.readString()
        )
        21 -> WorkdayPermissionsModel(
            parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0
        )
        22 -> WorkdaysPeriodModel(
            parcel.readSerializable() as LocalDate, parcel.readSerializable() as LocalDate, parcel.readString()
        )
        23 -> {
            // validateObjectHeader returns the end offset of this object's block. Fields are then
            // read by id rather than by position, so they may arrive in any order and unknown ids
            // are skipped. A field that never appears keeps its initial null, false or 0.
            val createAndValidate = SafeParcelReader.validateObjectHeader(parcel)
            var createString = null as? String;
            var createString2 = null as? String;
            var createString3 = null as? String;
            var createString4 = null as? String;
            var readBoolean = false;
            var createString5 = null as? String;
            var readBoolean2 = false;
            var createString6 = null as? String;
            var readInt = 0;
            var createString7 = null as? String;
            var createString8 = null as? String
            // Each header holds a field id and a size, and the loop runs until the end offset from
            // the object header.
            while (parcel.dataPosition() < createAndValidate) {
                val readHeader = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(readHeader)) {
                    1 -> createString = SafeParcelReader.createString(parcel, readHeader)
                    2 -> createString2 = SafeParcelReader.createString(parcel, readHeader)
                    3 -> createString3 = SafeParcelReader.createString(parcel, readHeader)
                    4 -> createString4 = SafeParcelReader.createString(parcel, readHeader)
                    5 -> readBoolean = SafeParcelReader.readBoolean(parcel, readHeader)
                    6 -> createString5 = SafeParcelReader.createString(parcel, readHeader)
                    7 -> readBoolean2 = SafeParcelReader.readBoolean(parcel, readHeader)
                    8 -> createString6 = SafeParcelReader.createString(parcel, readHeader)
                    9 -> readInt = SafeParcelReader.readInt(parcel, readHeader)
                    10 -> createString7 = SafeParcelReader.createString(parcel, readHeader)
                    11 -> createString8 = SafeParcelReader.createString(parcel, readHeader)
                    else -> SafeParcelReader.skipUnknownField(parcel, readHeader)
                }
            }
            // Throws if the loop stopped anywhere other than the exact end offset, which catches a
            // field whose declared size overran the block.
            SafeParcelReader.ensureAtEnd(parcel, createAndValidate)
            ActionCodeSettings(
                createString, createString2, createString3, createString4, readBoolean, createString5, readBoolean2, createString6, readInt, createString7, createString8
            )
        }
        24 -> {
            val createAndValidate2 = SafeParcelReader.validateObjectHeader(parcel)
            var createString9 = null as? String
            while (parcel.dataPosition() < createAndValidate2) {
                val readHeader2 = SafeParcelReader.readHeader(parcel)
                // Only field 1 is kept. Every other id is skipped by its declared size.
                if (SafeParcelReader.getFieldId(readHeader2) != 1) SafeParcelReader.skipUnknownField(parcel, readHeader2)
                else createString9 = SafeParcelReader.createString(parcel, readHeader2)
            }
            SafeParcelReader.ensureAtEnd(parcel, createAndValidate2); GithubAuthCredential(createString9)
        }
        25 -> {
            val createAndValidate3 = SafeParcelReader.validateObjectHeader(parcel)
            var createString10 = null as? String;
            var createString11 = null as? String
            while (parcel.dataPosition() < createAndValidate3) {
                val readHeader3 = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(readHeader3)) {
                    1 -> createString10 = SafeParcelReader.createString(parcel, readHeader3)
                    2 -> createString11 = SafeParcelReader.createString(parcel, readHeader3)
                    else -> SafeParcelReader.skipUnknownField(parcel, readHeader3)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, createAndValidate3); GoogleAuthCredential(createString10, createString11)
        }
        26 -> {
            val createAndValidate4 = SafeParcelReader.validateObjectHeader(parcel)
            var createString12 = null as? String;
            var createString13 = null as? String;
            var createString14 = null as? String
            while (parcel.dataPosition() < createAndValidate4) {
                val readHeader4 = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(readHeader4)) {
                    1 -> createString12 = SafeParcelReader.createString(parcel, readHeader4)
                    2 -> createString13 = SafeParcelReader.createString(parcel, readHeader4)
                    3 -> createString14 = SafeParcelReader.createString(parcel, readHeader4)
                    else -> SafeParcelReader.skipUnknownField(parcel, readHeader4)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, createAndValidate4); zzan(createString12, createString13, createString14)
        }
        27 -> {
            val createAndValidate5 = SafeParcelReader.validateObjectHeader(parcel)
            var createString15 = null as? String;
            var createString16 = null as? String;
            var createString17 = null as? String;
            var createString18 = null as? String;
            var readBoolean3 = false
            while (parcel.dataPosition() < createAndValidate5) {
                val readHeader5 = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(readHeader5)) {
                    1 -> createString15 = SafeParcelReader.createString(parcel, readHeader5)
                    2 -> createString16 = SafeParcelReader.createString(parcel, readHeader5)
                    // Field id 3 has no case here and is skipped like any unknown id.
                    4 -> createString17 = SafeParcelReader.createString(parcel, readHeader5)
                    5 -> readBoolean3 = SafeParcelReader.readBoolean(parcel, readHeader5)
                    6 -> createString18 = SafeParcelReader.createString(parcel, readHeader5)
                    else -> SafeParcelReader.skipUnknownField(parcel, readHeader5)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, createAndValidate5)
            PhoneAuthCredential(
                createString15, createString16, createString17, createString18, readBoolean3
            )
        }
        28 -> {
            val createAndValidate6 = SafeParcelReader.validateObjectHeader(parcel)
            var createString19 = null as? String;
            var createString20 = null as? String;
            var createString21 = null as? String;
            var readLong = 0L;
            while (parcel.dataPosition() < createAndValidate6) {
                val readHeader6 = SafeParcelReader.readHeader(parcel)
                when (SafeParcelReader.getFieldId(readHeader6)) {
                    1 -> createString19 = SafeParcelReader.createString(parcel, readHeader6)
                    2 -> createString20 = SafeParcelReader.createString(parcel, readHeader6)
                    // Field 3 is a long and defaults to 0 when absent.
                    3 -> readLong = SafeParcelReader.readLong(parcel, readHeader6)
                    4 -> createString21 = SafeParcelReader.createString(parcel, readHeader6)
                    else -> SafeParcelReader.skipUnknownField(parcel, readHeader6)
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, createAndValidate6)
            PhoneMultiFactorInfo(createString19, createString20, readLong, createString21)
        }
        else -> {
            // This is also the fallback for any kind with no explicit case above.
            val createAndValidate7 = SafeParcelReader.validateObjectHeader(parcel)
            var createString22 = null as? String
            while (parcel.dataPosition() < createAndValidate7) {
                val readHeader7 = SafeParcelReader.readHeader(parcel)
                if (SafeParcelReader.getFieldId(readHeader7) != 1) SafeParcelReader.skipUnknownField(parcel, readHeader7)
                else createString22 = SafeParcelReader.createString(parcel, readHeader7)
            }
            SafeParcelReader.ensureAtEnd(parcel, createAndValidate7); PlayGamesAuthCredential(createString22)
        }
    }
    /**
     * Each kind must allocate the same element type that createFromParcel returns for it,
     * otherwise array stores elsewhere fail. Unmatched kinds fall back to PlayGamesAuthCredential,
     * mirroring createFromParcel.
     */
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<ResourceText>(size) as Array<Any?>
        1 -> arrayOfNulls<ResourceTextFormatted<*>>(size) as Array<Any?>
        2 -> arrayOfNulls<SpannableAdvancedText>(size) as Array<Any?>
        3 -> arrayOfNulls<StringPluralText>(size) as Array<Any?>
        4 -> arrayOfNulls<StringText>(size) as Array<Any?>
        5 -> arrayOfNulls<BadgeState.State>(size) as Array<Any?>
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
        23 -> arrayOfNulls<ActionCodeSettings>(size) as Array<Any?>
        24 -> arrayOfNulls<GithubAuthCredential>(size) as Array<Any?>
        25 -> arrayOfNulls<GoogleAuthCredential>(size) as Array<Any?>
        26 -> arrayOfNulls<zzan>(size) as Array<Any?>
        27 -> arrayOfNulls<PhoneAuthCredential>(size) as Array<Any?>
        28 -> arrayOfNulls<PhoneMultiFactorInfo>(size) as Array<Any?>
        else -> arrayOfNulls<PlayGamesAuthCredential>(size) as Array<Any?>
    }

    // Reads an element count followed by that many elements, with no per-element null marker.
    private fun <T> readTypedList(parcel: Parcel, creator: Parcelable.Creator<T>): ArrayList<T> {
        // A negative count makes the ArrayList constructor throw. Zero yields an empty list, never
        // null.
        val count = parcel.readInt()
        val list = ArrayList<T>(count)
        // Elements are read back to back, each by the given creator, with no null flag per
        // element.
        for (i in 0 until count) list.add(creator.createFromParcel(parcel))
        return list
    }
}
