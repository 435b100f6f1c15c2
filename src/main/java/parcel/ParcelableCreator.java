/*
 * Rebuilds objects of many unrelated types from a Parcel, picking the type and the read layout by
 * the integer given to the constructor. Types 0 to 6 use the tagged format of SafeParcelReader: an
 * object header gives the end position, each field header carries an id, known ids fill locals,
 * unknown ids are skipped, and ensureAtEnd checks that reading stopped exactly at the end. Types 7
 * to 15 read values by position, so the writer must emit them in the same order and count. Type 16
 * hands the parcel to ParcelImpl, and any other value builds MeetingsCreationStepTwoArguments.
 * newArray follows the same numbering, so one instance yields both objects and arrays of a single
 * type.
 */
package parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import androidx.versionedparcelable.ParcelImpl;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzaiz;
import com.google.android.gms.internal.firebase_auth_api.zzajb;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.FacebookAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.google.firebase.auth.TwitterAuthCredential;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.auth.zze;
import com.zenvonor.hr.core.IResourceProvider;
import com.zenvonor.hr.documents.DocumentCreationFieldResourceProvider;
import com.zenvonor.hr.employeeprofile.details.CustomFieldNameProvider;
import com.zenvonor.hr.employeeprofile.details.EditableFieldResourceProvider;
import com.zenvonor.hr.employeeprofile.details.FieldItemModelNameProvider;
import com.zenvonor.hr.employeeprofile.details.SingleNameFromResourceProvider;
import com.zenvonor.hr.employeeprofile.details.SingleNameFromResourcesFormattedProvider;
import com.zenvonor.hr.meetings.feature.create.MeetingsCreationFieldResourceProvider;
import com.zenvonor.hr.meetings.feature.create.steptwo.MeetingsCreationStepTwoArguments;
import com.zenvonor.hr.meetings.feature.list.MeetingType;
import com.zenvonor.hr.ui.compose.organisms.shracceptancedependantcontent.SHRAcceptanceDependantContentContent;
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem;
import com.zenvonor.hr.ui.text.IText;

// One Parcelable.Creator shared by several types; the type field selects which one is created.
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Fixed at construction; it picks both the branch in createFromParcel and the element type in
     * newArray.
     */
    public final int type;

    public ParcelableCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each case must consume exactly what the matching writer wrote; reading too much or too
        // little leaves the position wrong for whatever the parcel holds after this object.
        switch (this.type) {
            case 0: {
                // validateObjectHeader reads the object header and returns the absolute position
                // where this object's data ends; the loop below reads field headers until the
                // position reaches it.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                zzaiz field4 = null;
                String field1 = null;
                // Any field absent from the parcel keeps its default here: null for the objects
                // and 0 for the long.
                long field3 = 0;
                // Fields may come in any order and any may be missing, because each value is
                // placed by its id rather than by its position.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        field1 = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = SafeParcelReader.readLong(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // Only id 4 reaches this branch; it reads a whole nested object through
                        // zzaiz.CREATOR.
                        field4 = (zzaiz) SafeParcelReader.createParcelable(parcel, header, zzaiz.CREATOR);
                    }
                }
                // Throws if the position is not exactly at end, for example when a field's length
                // ran past the object.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments go in field id order 1, 2, 3, 4, which differs from the order the
                // locals are declared.
                return new TotpMultiFactorInfo(field1, field2, field3, field4);
            }
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        field1 = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field2 = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TwitterAuthCredential(field1, field2);
            }
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // uri is never assigned, so it only serves as the null fallback when the Uri is
                // chosen below.
                Uri uri = null;
                String field2 = null;
                String field3 = null;
                boolean field4 = false;
                boolean field5 = false;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    // There is no branch for id 1, so a field with id 1 is skipped like any
                    // unknown id.
                    if (fieldId == 2) {
                        field2 = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 4) {
                        field4 = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field5 = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Built with its no-argument constructor, then its fields are set directly from
                // the values read.
                UserProfileChangeRequest userProfileChangeRequest = new UserProfileChangeRequest();
                userProfileChangeRequest.a = field2;
                userProfileChangeRequest.b = field3;
                userProfileChangeRequest.c = field4;
                userProfileChangeRequest.d = field5;
                // field3 is parsed as a Uri only when it is neither null nor zero-length;
                // otherwise the unassigned uri supplies null.
                userProfileChangeRequest.e = !TextUtils.isEmpty(field3) ? Uri.parse(field3) : uri;
                return userProfileChangeRequest;
            }
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // No field is kept: every field is skipped, and the loop only advances the
                // position to end so that ensureAtEnd passes.
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // The id is read and discarded, since skipping depends only on the header's
                    // length.
                    SafeParcelReader.getFieldId(header);
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new PhoneAuthProvider.ForceResendingToken();
            }
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                zzajb field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // Ids 1 to 7 map one to one onto the constructor's arguments; id 4 is a nested
                    // object read through zzajb.CREATOR.
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            field1 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            field2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            field3 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            field4 = (zzajb) SafeParcelReader.createParcelable(parcel, header, zzajb.CREATOR);
                            break;
                        case 5:
                            field5 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            field6 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            field7 = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zze(field1, field2, field3, field4, field5, field6, field7);
            }
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                boolean field5 = false;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        field1 = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 4) {
                        field4 = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field5 = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new EmailAuthCredential(field1, field2, field3, field4, field5);
            }
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    // Only id 1 is kept; every other field is skipped.
                    if (fieldId != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field1 = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FacebookAuthCredential(field1);
            }
            case 7:
                // Java evaluates arguments left to right, so this is the parcel order: five IText
                // values read with this class's loader, an int taken as true when non-zero, then a
                // presence int; only when that int is non-zero does a long follow, boxed,
                // otherwise the last argument is null.
                return new SHRAcceptanceDependantContentContent((IText) parcel.readParcelable(SHRAcceptanceDependantContentContent.class.getClassLoader()), (IText) parcel.readParcelable(SHRAcceptanceDependantContentContent.class.getClassLoader()), (IText) parcel.readParcelable(SHRAcceptanceDependantContentContent.class.getClassLoader()), (IText) parcel.readParcelable(SHRAcceptanceDependantContentContent.class.getClassLoader()), (IText) parcel.readParcelable(SHRAcceptanceDependantContentContent.class.getClassLoader()), parcel.readInt() != 0, parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null);
            case 8:
                return new CustomFieldNameProvider(parcel.readString());
            case 9:
                // The int is read and dropped so the position moves past it; the object itself is
                // built with no state.
                parcel.readInt();
                return new EditableFieldResourceProvider();
            case 10:
                // A nested IResourceProvider comes first, then a string.
                return new FieldItemModelNameProvider((IResourceProvider) parcel.readParcelable(FieldItemModelNameProvider.class.getClassLoader()), parcel.readString());
            case 11:
                return new SingleNameFromResourceProvider(parcel.readInt());
            case 12: {
                // Layout is the resource id, a count, then that many ints; for example 7, 2, 10,
                // 20 gives resource id 7 with values [10, 20]. A negative count throws
                // NegativeArraySizeException when the array is created.
                int resourceId = parcel.readInt();
                int count = parcel.readInt();
                Integer[] values = new Integer[count];
                for (int index = 0; index < count; index++) {
                    values[index] = Integer.valueOf(parcel.readInt());
                }
                return new SingleNameFromResourcesFormattedProvider(resourceId, values);
            }
            case 13:
                // Reads and drops one int, as case 9 does, before building an object with no
                // state.
                parcel.readInt();
                return new MeetingsCreationFieldResourceProvider();
            case 14:
                // Positional order: a string, two IText values, a string, then two ints, each
                // taken as true when non-zero.
                return new SHRSearchViewItem(parcel.readString(), (IText) parcel.readParcelable(SHRSearchViewItem.class.getClassLoader()), (IText) parcel.readParcelable(SHRSearchViewItem.class.getClassLoader()), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
            case 15:
                // Reads and drops one int, as cases 9 and 13 do.
                parcel.readInt();
                return new DocumentCreationFieldResourceProvider();
            case 16:
                // ParcelImpl reads the rest of its own data from the same parcel.
                return new ParcelImpl(parcel);
            default:
                // Reached for every type outside 0 to 16. Five strings are read, then a name for
                // MeetingType.valueOf, which throws if the name is null or matches no constant.
                return new MeetingsCreationStepTwoArguments(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), MeetingType.valueOf(parcel.readString()));
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Must mirror the numbering in createFromParcel; the requested size i goes straight to the
        // array creation.
        switch (this.type) {
            case 0:
                return new TotpMultiFactorInfo[i];
            case 1:
                return new TwitterAuthCredential[i];
            case 2:
                return new UserProfileChangeRequest[i];
            case 3:
                return new PhoneAuthProvider.ForceResendingToken[i];
            case 4:
                return new zze[i];
            case 5:
                return new EmailAuthCredential[i];
            case 6:
                return new FacebookAuthCredential[i];
            case 7:
                return new SHRAcceptanceDependantContentContent[i];
            case 8:
                return new CustomFieldNameProvider[i];
            case 9:
                return new EditableFieldResourceProvider[i];
            case 10:
                return new FieldItemModelNameProvider[i];
            case 11:
                return new SingleNameFromResourceProvider[i];
            case 12:
                return new SingleNameFromResourcesFormattedProvider[i];
            case 13:
                return new MeetingsCreationFieldResourceProvider[i];
            case 14:
                return new SHRSearchViewItem[i];
            case 15:
                return new DocumentCreationFieldResourceProvider[i];
            case 16:
                return new ParcelImpl[i];
            default:
                return new MeetingsCreationStepTwoArguments[i];
        }
    }
}
