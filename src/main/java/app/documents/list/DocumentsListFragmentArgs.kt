/*
 * Type-safe arguments for the documents list fragment, read from its Bundle. Category and employee
 * ids are required and must not be null, and the employee name is optional.
 */
package app.documents.list

import android.os.Bundle
import androidx.navigation.NavArgs

public data class DocumentsListFragmentArgs(
  public val categoryId: String,
  public val employeeId: String,
  public val employeeName: String? = null,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DocumentsListFragmentArgs {
      // The class loader is set before any read so the Bundle can unparcel its contents with the
      // app's classes.
      bundle.setClassLoader(DocumentsListFragmentArgs::class.java.classLoader)
      // A missing key and a present key holding null are reported separately. Both throw
      // IllegalArgumentException, so the fragment never receives a null id.
      if (!bundle.containsKey("categoryId")) {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      val categoryId = bundle.getString("categoryId")
      if (categoryId == null) {
        throw IllegalArgumentException("Argument \"categoryId\" is marked as non-null but was passed a null value.")
      }
      if (!bundle.containsKey("employeeId")) {
        throw IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue")
      }
      val employeeId = bundle.getString("employeeId")
      if (employeeId == null) {
        throw IllegalArgumentException("Argument \"employeeId\" is marked as non-null but was passed a null value.")
      }
      // An absent key and a stored null both give a null name here, and neither case throws.
      val employeeName = if (bundle.containsKey("employeeName")) bundle.getString("employeeName") else null
      return DocumentsListFragmentArgs(categoryId, employeeId, employeeName)
    }
  }
}
