/*
 * Holds the navigation arguments of the second upload step and rebuilds them from a Bundle.
 * fromBundle first reads dashboardSource. It then walks nested presence checks for eight required
 * keys, in order: isEditing, alteredCategory, sharedWithPeople, selectedCategory,
 * selectedDocumentType, customDocumentType, selectedDocumentNumber and
 * selectedAttachmentUriString. The optional keys are read inside those checks. A missing required
 * key raises IllegalArgumentException naming it, and the constructor call sits in the innermost
 * branch, so an instance is returned only when all eight keys are present. Object values are cast
 * out of the bundle after checking that their class is Parcelable or Serializable.
 */
package app.documents.upload

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zenvonor.hr.model.CustomAttributesItemModel
import com.zenvonor.hr.model.DocumentInfoAdditionalAttributesItemModel
import com.zenvonor.hr.model.DocumentInfoEmployeesToShareWithItemModel
import com.zenvonor.hr.model.DocumentSharedWithModel
import com.zenvonor.hr.model.DocumentStatusModel
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem
import java.io.Serializable

/**
 * Properties after selectedAttachmentUriString carry defaults, matching the keys fromBundle treats
 * as optional. As with any data class, equals and hashCode compare the array properties by
 * reference, so two instances whose arrays have equal contents but are different objects are not
 * equal.
 */
data class DocumentUploadStepTwoFragmentArgs(
    val isEditing: Boolean,
    val alteredCategory: Boolean,
    val sharedWithPeople: Array<DocumentInfoEmployeesToShareWithItemModel>,
    val selectedCategory: SHRSearchViewItem?,
    val selectedDocumentType: SHRSearchViewItem?,
    val customDocumentType: String?,
    val selectedDocumentNumber: String?,
    val selectedAttachmentUriString: String,
    val dashboardSource: Boolean = false,
    val documentId: String? = null,
    val category: String? = null,
    val employeeId: String? = null,
    val employeeName: String? = null,
    val requestStatus: DocumentStatusModel? = null,
    val deadline: String? = null,
    val selectedEmployee: SHRSearchViewItem? = null,
    val customAttributes: Array<CustomAttributesItemModel>? = null,
    val additionalAttributes: Array<DocumentInfoAdditionalAttributesItemModel>? = null,
    val description: String? = null,
    val shareWithManager: Boolean = false,
    val shareWithLeader: Boolean = false,
    val isSelectedCategoryRTW: Boolean = false,
    val sharedWith: DocumentSharedWithModel? = null
) : NavArgs {
    companion object {
        /**
         * JvmStatic exposes fromBundle as a static method on the class itself for Java callers,
         * not only through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentUploadStepTwoFragmentArgs {
            // These locals are declared without values and assigned once in every branch that
            // reaches them; definite assignment guarantees each is set before the return in the
            // innermost branch.
            val dashboardSource: Boolean
            val documentId: String?
            val category: String?
            val employeeId: String?
            val employeeName: String?
            val requestStatus: DocumentStatusModel?
            val deadline: String?
            val customAttributes: Array<CustomAttributesItemModel>?
            val additionalAttributes: Array<DocumentInfoAdditionalAttributesItemModel>?
            val description: String?
            val sharedWith: DocumentSharedWithModel?

            bundle.setClassLoader(DocumentUploadStepTwoFragmentArgs::class.java.classLoader)
            // The class loader set just above lets the bundle resolve app-defined Parcelable and
            // Serializable classes when it unparcels them. dashboardSource is read before any
            // required key, and an absent key gives false.
            if (bundle.containsKey("dashboardSource")) {
                dashboardSource = bundle.getBoolean("dashboardSource")
            } else {
                dashboardSource = false
            }
            // Required keys are checked outermost first: for a bundle missing both alteredCategory
            // and selectedCategory, the error names alteredCategory, because the selectedCategory
            // check is never reached.
            if (bundle.containsKey("isEditing")) {
                // Bundle.getBoolean returns false when the key holds a non-Boolean value, so only
                // the key's presence is enforced here, not its stored type.
                val isEditing = bundle.getBoolean("isEditing")
                if (bundle.containsKey("alteredCategory")) {
                    val alteredCategory = bundle.getBoolean("alteredCategory")

                    // An absent key and a key stored with a null value both yield null; category,
                    // employeeId, employeeName and deadline follow the same pattern.
                    if (bundle.containsKey("documentId")) {
                        documentId = bundle.getString("documentId")
                    } else {
                        documentId = null
                    }
                    if (bundle.containsKey("category")) {
                        category = bundle.getString("category")
                    } else {
                        category = null
                    }
                    if (bundle.containsKey("employeeId")) {
                        employeeId = bundle.getString("employeeId")
                    } else {
                        employeeId = null
                    }
                    if (bundle.containsKey("employeeName")) {
                        employeeName = bundle.getString("employeeName")
                    } else {
                        employeeName = null
                    }
                    // requestStatus is fetched with get and cast, so it may be stored as either a
                    // Parcelable or a Serializable entry; a value of any other type fails at the
                    // cast with ClassCastException.
                    if (bundle.containsKey("requestStatus")) {
                        // This test depends only on the declared class, so once the key is present
                        // it either always passes or always throws; enum classes pass through the
                        // Serializable side.
                        if (Parcelable::class.java.isAssignableFrom(DocumentStatusModel::class.java).not()
                            && Serializable::class.java.isAssignableFrom(DocumentStatusModel::class.java).not()
                        ) {
                            throw UnsupportedOperationException(
                                DocumentStatusModel::class.java.getName()

                                        + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                        requestStatus =
                            bundle.get("requestStatus") as DocumentStatusModel?
                    } else {
                        requestStatus = null
                    }
                    if (bundle.containsKey("deadline")) {
                        deadline = bundle.getString("deadline")
                    } else {
                        deadline = null
                    }
                    // sharedWithPeople must be present and non-null: a stored null array throws
                    // here, unlike customAttributes and additionalAttributes below, which accept
                    // null.
                    if (bundle.containsKey("sharedWithPeople")) {
                        // getParcelableArray returns an Array of Parcelable, which cannot be cast
                        // to the subtype's array as a whole, so each element is cast and copied
                        // into a new typed array; an element of another type throws
                        // ClassCastException.
                        val sharedWithPeople = bundle.getParcelableArray("sharedWithPeople")
                            ?.map { it as DocumentInfoEmployeesToShareWithItemModel }
                            ?.toTypedArray()
                            ?: throw java.lang.IllegalArgumentException(
                                "Argument \"sharedWithPeople\" is marked as non-null but was passed a null value."
                            )

                        // selectedCategory is required as a key, but its value may be null because
                        // the property is nullable, so a stored null passes through.
                        if (bundle.containsKey("selectedCategory")) {
                            if (Parcelable::class.java.isAssignableFrom(SHRSearchViewItem::class.java)
                                    .not()
                                && Serializable::class.java.isAssignableFrom(SHRSearchViewItem::class.java)
                                    .not()
                            ) {
                                throw UnsupportedOperationException(
                                    SHRSearchViewItem::class.java.getName()

                                            + " must implement Parcelable or Serializable or must be an Enum."
                                )
                            }
                            val selectedCategory =
                                bundle.get("selectedCategory") as SHRSearchViewItem?
                            val selectedEmployee: SHRSearchViewItem?
                            if (bundle.containsKey("selectedEmployee")) {
                                // selectedEmployee is optional and is read between two required
                                // SHRSearchViewItem keys, so it is examined only once
                                // selectedCategory is present.
                                if (Parcelable::class.java.isAssignableFrom(SHRSearchViewItem::class.java)
                                        .not() &&
                                    Serializable::class.java.isAssignableFrom(SHRSearchViewItem::class.java)
                                        .not()
                                ) {
                                    throw UnsupportedOperationException(
                                        SHRSearchViewItem::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                                    )
                                }
                                selectedEmployee =
                                    bundle.get("selectedEmployee") as SHRSearchViewItem?
                            } else {
                                selectedEmployee = null
                            }
                            // selectedDocumentType, customDocumentType and selectedDocumentNumber
                            // follow the same rule as selectedCategory: each key is required, but
                            // a stored null value is kept.
                            if (bundle.containsKey("selectedDocumentType")) {
                                if (Parcelable::class.java.isAssignableFrom(SHRSearchViewItem::class.java)
                                        .not()
                                    && Serializable::class.java.isAssignableFrom(
                                        SHRSearchViewItem::class.java
                                    ).not()
                                ) {
                                    throw UnsupportedOperationException(
                                        SHRSearchViewItem::class.java.getName()

                                                + " must implement Parcelable or Serializable or must be an Enum."
                                    )
                                }
                                val selectedDocumentType =
                                    bundle.get("selectedDocumentType") as SHRSearchViewItem?
                                if (bundle.containsKey("customDocumentType")) {
                                    val customDocumentType =
                                        bundle.getString("customDocumentType")
                                    if (bundle.containsKey("selectedDocumentNumber")) {
                                        val selectedDocumentNumber =
                                            bundle.getString("selectedDocumentNumber")
                                        // selectedAttachmentUriString is the only required string
                                        // that rejects null: an absent key and a stored null both
                                        // throw IllegalArgumentException, each with its own
                                        // message.
                                        if (bundle.containsKey("selectedAttachmentUriString")) {
                                            val selectedAttachmentUriString =
                                                bundle.getString("selectedAttachmentUriString")
                                                    ?: throw java.lang.IllegalArgumentException(
                                                        "Argument \"selectedAttachmentUriString\" is marked as non-null but was passed a null value."
                                                    )

                                            // A present customAttributes key holding null yields
                                            // null rather than an error, and each element is cast
                                            // the same way as for sharedWithPeople.
                                            if (bundle.containsKey("customAttributes")) {
                                                customAttributes =
                                                    bundle.getParcelableArray("customAttributes")
                                                        ?.map { it as CustomAttributesItemModel }
                                                        ?.toTypedArray()
                                            } else {
                                                customAttributes = null
                                            }

                                            if (bundle.containsKey("additionalAttributes")) {
                                                additionalAttributes =
                                                    bundle.getParcelableArray("additionalAttributes")
                                                        ?.map { it as DocumentInfoAdditionalAttributesItemModel }
                                                        ?.toTypedArray()
                                            } else {
                                                additionalAttributes = null
                                            }

                                            if (bundle.containsKey("description")) {
                                                description = bundle.getString("description")
                                            } else {
                                                description = null
                                            }

                                            // These three flags default to false when absent,
                                            // matching the constructor defaults. With a bundle
                                            // holding only the eight required keys, every optional
                                            // property ends up null or false, and dashboardSource
                                            // is false too.
                                            val shareWithManager =
                                                if (bundle.containsKey("shareWithManager")) {
                                                    bundle.getBoolean("shareWithManager")
                                                } else {
                                                    false
                                                }

                                            val shareWithLeader =
                                                if (bundle.containsKey("shareWithLeader")) {
                                                    bundle.getBoolean("shareWithLeader")
                                                } else {
                                                    false
                                                }

                                            val isSelectedCategoryRTW =
                                                if (bundle.containsKey("isSelectedCategoryRTW")) {
                                                    bundle.getBoolean("isSelectedCategoryRTW")
                                                } else {
                                                    false
                                                }

                                            // sharedWith goes through the same
                                            // Parcelable-or-Serializable check as requestStatus
                                            // before its cast.
                                            if (bundle.containsKey("sharedWith")) {
                                                if (Parcelable::class.java.isAssignableFrom(
                                                        DocumentSharedWithModel::class.java
                                                    )
                                                        .not()
                                                    && Serializable::class.java.isAssignableFrom(
                                                        DocumentSharedWithModel::class.java
                                                    ).not()
                                                ) {
                                                    throw UnsupportedOperationException(
                                                        DocumentSharedWithModel::class.java.getName()

                                                                + " must implement Parcelable or Serializable or must be an Enum."
                                                    )
                                                }
                                                sharedWith =
                                                    bundle.get("sharedWith") as DocumentSharedWithModel?
                                            } else {
                                                sharedWith = null
                                            }
                                            // Arguments are passed by position, so this list must
                                            // follow the constructor's property order.
                                            // Neighbouring parameters share types such as String?
                                            // and SHRSearchViewItem?, so swapping two of them
                                            // would still compile.
                                            return DocumentUploadStepTwoFragmentArgs(
                                                isEditing,
                                                alteredCategory,
                                                sharedWithPeople,
                                                selectedCategory,
                                                selectedDocumentType,
                                                customDocumentType,
                                                selectedDocumentNumber,
                                                selectedAttachmentUriString,
                                                dashboardSource,
                                                documentId,
                                                category,
                                                employeeId,
                                                employeeName,
                                                requestStatus,
                                                deadline,
                                                selectedEmployee,
                                                customAttributes,
                                                additionalAttributes,
                                                description,
                                                shareWithManager,
                                                shareWithLeader,
                                                isSelectedCategoryRTW,
                                                sharedWith
                                            )
                                        } else {
                                            // This else pairs with the selectedAttachmentUriString
                                            // check, and the else branches that follow pair with
                                            // the enclosing checks in reverse order, up to
                                            // isEditing.
                                            throw java.lang.IllegalArgumentException(
                                                "Required argument \"selectedAttachmentUriString\" is missing and does not have an android:defaultValue"
                                            )
                                        }
                                    } else {
                                        throw java.lang.IllegalArgumentException(
                                            "Required argument \"selectedDocumentNumber\" is missing and does not have an android:defaultValue"
                                        )
                                    }
                                } else {
                                    throw java.lang.IllegalArgumentException(
                                        "Required argument \"customDocumentType\" is missing and does not have an android:defaultValue"
                                    )
                                }
                            } else {
                                throw java.lang.IllegalArgumentException(
                                    "Required argument \"selectedDocumentType\" is missing and does not have an android:defaultValue"
                                )
                            }
                        } else {
                            throw java.lang.IllegalArgumentException(
                                "Required argument \"selectedCategory\" is missing and does not have an android:defaultValue"
                            )
                        }
                    } else {
                        throw java.lang.IllegalArgumentException(
                            "Required argument \"sharedWithPeople\" is missing and does not have an android:defaultValue"
                        )
                    }
                } else {
                    throw java.lang.IllegalArgumentException(
                        "Required argument \"alteredCategory\" is missing and does not have an android:defaultValue"
                    )
                }
            } else {
                // Reached only when isEditing is absent; by then dashboardSource has been read but
                // no other key has been looked at.
                throw java.lang.IllegalArgumentException(
                    "Required argument \"isEditing\" is missing and does not have an android:defaultValue"
                )
            }
        }
    }
}
