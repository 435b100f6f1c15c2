/*
 * Reads the signature screen's two required navigation arguments, a document id and an employee
 * id, from a Bundle. It rejects any bundle in which either key is missing or the employee id is
 * null.
 */
package app.signature

import android.os.Bundle
import androidx.navigation.NavArgs

public data class DocumentsSignSignatureFragmentArgs(
  public val documentId: Int,
  public val employeeId: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DocumentsSignSignatureFragmentArgs {
      bundle.setClassLoader(DocumentsSignSignatureFragmentArgs::class.java.classLoader)
      val __documentId : Int
      // containsKey is checked first because getInt returns 0 for an absent key, and that 0 would
      // otherwise pass silently as a document id.
      if (bundle.containsKey("documentId")) {
        __documentId = bundle.getInt("documentId")
      } else {
        throw IllegalArgumentException("Required argument \"documentId\" is missing and does not have an android:defaultValue")
      }
      val __employeeId : String?
      if (bundle.containsKey("employeeId")) {
        __employeeId = bundle.getString("employeeId")
        // A key that is present but holds null, as after putString("employeeId", null), fails here
        // instead of reaching the non-null field.
        if (__employeeId == null) {
          throw IllegalArgumentException("Argument \"employeeId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
      }
      return DocumentsSignSignatureFragmentArgs(__documentId, __employeeId)
    }
  }
}
