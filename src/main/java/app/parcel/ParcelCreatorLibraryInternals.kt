// The library branches of the R8-merged app/parcel/ParcelCreator.kt (Material's BadgeState and
// Firebase Auth credentials, read with SafeParcelReader). No app code parcels these; they stay out
// of the build (out-of-build.txt).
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
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Builds one object from a parcel, chosen by kind: kind 5 reads a BadgeState.State field by field
 * in a fixed positional order, while kinds 23 to 28 and the fallback read a SafeParcel block,
 * which carries its own length and field ids. The kind must be the one the object was written
 * with, because nothing here checks a type tag in the parcel, and the wrong kind reads the same
 * bytes as another layout.
 */
private fun libraryCreateFromParcel(kind: Int, parcel: Parcel): Any = when (kind) {
        // BadgeState.State(0) only makes the instance; everything after it is 30 consecutive reads
        // (6 readInt, 3 readString, 21 readSerializable) whose order must match the write order
        // exactly, since adding or dropping one read shifts every later field onto the wrong
        // bytes.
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
            // readSerializable gives back null when null was written, so these Int? fields can
            // stay null; a non-null value of another type makes the as Int? cast throw
            // ClassCastException.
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
            // Unlike the fields around it, E is read as a Locale, so this cast throws if a
            // different serialized type sits at this position.
            it.E = parcel.readSerializable() as java.util.Locale?;
            it.U = parcel.readSerializable() as Boolean?;
            // This is the last read for kind 5, so the parcel position ends just past the state
            // and whatever the caller reads next starts there.
            it.V = parcel.readSerializable() as Int?
        }
        23 -> {
            // validateObjectHeader returns the end offset of this object's block. Fields are then
            // read by id rather than by position, so they may arrive in any order and unknown ids
            // are skipped. A field that never appears keeps its initial null, false or 0.
            val createAndValidate = SafeParcelReader.validateObjectHeader(parcel)
            // These locals stand for field ids 1 to 11 in the order they are declared, and they
            // are passed to ActionCodeSettings in that same order.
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
                // readHeader consumes the field's header and leaves the position at its data, so
                // each pass moves forward at least by the header and the loop ends.
                val readHeader = SafeParcelReader.readHeader(parcel)
                // When an id appears twice, the later value overwrites the earlier one, so the
                // last occurrence wins.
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
            // The arguments follow field ids 1 to 11; strings, booleans and the int sit in fixed
            // slots, so swapping two of the same type would still compile while mixing their
            // values.
            ActionCodeSettings(
                createString, createString2, createString3, createString4, readBoolean, createString5, readBoolean2, createString6, readInt, createString7, createString8
            )
        }
        // Kind 24 reads a block with a single string field, id 1; when that id is missing,
        // GithubAuthCredential gets null.
        24 -> {
            val createAndValidate2 = SafeParcelReader.validateObjectHeader(parcel)
            var createString9 = null as? String
            while (parcel.dataPosition() < createAndValidate2) {
                val readHeader2 = SafeParcelReader.readHeader(parcel)
                // Only field 1 is kept. Every other id is skipped by its declared size.
                if (SafeParcelReader.getFieldId(readHeader2) != 1) SafeParcelReader.skipUnknownField(parcel, readHeader2)
                else createString9 = SafeParcelReader.createString(parcel, readHeader2)
            }
            // ensureAtEnd runs before the constructor, so a block that overruns throws instead of
            // yielding a credential built from partial data.
            SafeParcelReader.ensureAtEnd(parcel, createAndValidate2); GithubAuthCredential(createString9)
        }
        // Kind 25 keeps string fields 1 and 2 and passes them to GoogleAuthCredential in id order;
        // missing ones arrive as null.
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
        // Kind 26 keeps string fields 1 to 3 and passes them to zzan in id order.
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
        // Kind 27 keeps fields 1, 2, 4, 5 and 6. For example, a block holding ids 1, 2, 3 and 5
        // gives createString17 and createString18 null, skips the id-3 bytes and takes
        // readBoolean3 from id 5.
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
            // The arguments are not in id order: they run 1, 2, 4, 6 and then the boolean from
            // field 5.
            PhoneAuthCredential(
                createString15, createString16, createString17, createString18, readBoolean3
            )
        }
        // Kind 28 reads three strings and one long; with only ids 1 and 4 present, the object gets
        // null for field 2 and 0 for the long.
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
            // The arguments run field 1, field 2, the long from field 3, then field 4.
            PhoneMultiFactorInfo(createString19, createString20, readLong, createString21)
        }
        else -> {
            // This is also the fallback for any kind with no explicit case above.
            val createAndValidate7 = SafeParcelReader.validateObjectHeader(parcel)
            // As in kind 24, only string field 1 is kept, here for PlayGamesAuthCredential.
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
 * Makes the typed array for a creator's newArray; each kind maps to the type its
 * libraryCreateFromParcel branch returns, including the fallback to PlayGamesAuthCredential for
 * any other kind. Every slot starts null, and a negative size throws NegativeArraySizeException.
 */
private fun libraryNewArray(kind: Int, size: Int): Array<Any?> = when (kind) {
        // The cast succeeds because Java arrays are covariant, but the runtime array stays
        // BadgeState.State[], so storing any other type in it throws ArrayStoreException.
        5 -> arrayOfNulls<BadgeState.State>(size) as Array<Any?>
        23 -> arrayOfNulls<ActionCodeSettings>(size) as Array<Any?>
        24 -> arrayOfNulls<GithubAuthCredential>(size) as Array<Any?>
        25 -> arrayOfNulls<GoogleAuthCredential>(size) as Array<Any?>
        26 -> arrayOfNulls<zzan>(size) as Array<Any?>
        27 -> arrayOfNulls<PhoneAuthCredential>(size) as Array<Any?>
        28 -> arrayOfNulls<PhoneMultiFactorInfo>(size) as Array<Any?>
        else -> arrayOfNulls<PlayGamesAuthCredential>(size) as Array<Any?>
}
