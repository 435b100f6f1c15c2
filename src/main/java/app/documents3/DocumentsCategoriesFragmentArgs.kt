package app.documents3

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of documentsCategoriesFragment (the workspace "Documents" tile and the employee
 * profile both pass them): whose documents to show, and the name the screen is titled with.
 * A null employeeId means the signed-in employee.
 */
data class DocumentsCategoriesFragmentArgs(
    val employeeId: String? = null,
    val employeeName: String? = null,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("employeeId", employeeId)
        putString("employeeName", employeeName)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentsCategoriesFragmentArgs {
            bundle.setClassLoader(DocumentsCategoriesFragmentArgs::class.java.classLoader)
            // Both are optional: an absent key and a stored null both give null.
            val employeeId = if (bundle.containsKey("employeeId")) bundle.getString("employeeId") else null
            val employeeName = if (bundle.containsKey("employeeName")) bundle.getString("employeeName") else null
            return DocumentsCategoriesFragmentArgs(employeeId, employeeName)
        }
    }
}
