/*
 * Mode 0 maps a LinkedTags node to its next node, or to null when that is not a LinkedTags; any
 * other mode maps it to a "key=value" string.
 */
package okhttp3.internal

public class LinkedTagsMapper(val mode: Int) : Function1<LinkedTags, Any?> {
  public override operator fun invoke(linkedTags: LinkedTags): Any? {
     when (this.mode) {
   	 0 -> return linkedTags.next as? LinkedTags 
   	 else -> return ((("" + linkedTags.key) + "=") + linkedTags.value)
    	}
}
}
