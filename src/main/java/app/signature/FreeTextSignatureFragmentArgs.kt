/*
 * Rebuilds the free-text signature screen's navigation arguments from a Bundle, checking each key
 * in turn and throwing on the first one that is missing. The checks nest in the order content,
 * charsLimit, typeOrigin, so a Bundle lacking several keys reports content first.
 */
package app.signature

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zenvonor.hr.documents.sign.signature.TypeOrigin
import java.io.Serializable

public data class FreeTextSignatureFragmentArgs(
  public val content: String?,
  public val charsLimit: Int,
  public val typeOrigin: TypeOrigin
) : NavArgs {

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FreeTextSignatureFragmentArgs {
      // Sets the class loader so the Parcelable or Serializable typeOrigin value can be
      // unmarshalled.
      bundle.setClassLoader(FreeTextSignatureFragmentArgs::class.java.classLoader)
      val __typeOrigin : TypeOrigin?
      if (bundle.containsKey("content")) {
        if (bundle.containsKey("charsLimit")) {
          val charsLimit : Int = bundle.getInt("charsLimit")
          if (bundle.containsKey("typeOrigin")) {
            // This condition depends only on the TypeOrigin type, so if TypeOrigin is neither
            // Parcelable nor Serializable every call throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(TypeOrigin::class.java) ||
                Serializable::class.java.isAssignableFrom(TypeOrigin::class.java)) {
              __typeOrigin = bundle.get("typeOrigin") as TypeOrigin?
              if (__typeOrigin == null) {
                throw IllegalArgumentException("Argument \"typeOrigin\" is marked as non-null but was passed a null value.")
              }
            } else {
              throw UnsupportedOperationException(TypeOrigin::class.java.name +
                  " must implement Parcelable or Serializable or must be an Enum.")
            }
          } else {
            throw IllegalArgumentException("Required argument \"typeOrigin\" is missing and does not have an android:defaultValue")
          }
          // The content key must exist, but its value may be null, and a null value passes through
          // because content is nullable.
          return FreeTextSignatureFragmentArgs(bundle.getString("content"), charsLimit,
              __typeOrigin)
        } else {
          throw IllegalArgumentException("Required argument \"charsLimit\" is missing and does not have an android:defaultValue")
        }
      } else {
        throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
      }
    }
  }
}
