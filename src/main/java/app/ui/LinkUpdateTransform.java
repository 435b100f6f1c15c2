/*
 * Attaches the captured TextTransform to a range's link annotation when that annotation has no
 * interaction listener, and leaves every other range as it is. Both kind branches run the same
 * steps, so kind does not change the result.
 */
package app.ui;

import ui.text2.LinkAnnotation;
import ui.text2.TextAnnotation;
import ui.text2.TextFieldCompound;
import ui.text2.TextTransform;
import ui.text2.UrlAnnotation;

import kotlin.jvm.functions.Function1;

public final class LinkUpdateTransform implements Function1 {
   public final int kind;
   public final TextTransform transform;

   public LinkUpdateTransform(TextTransform transform, int kind) {
      this.kind = kind;
      this.transform = transform;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      // The argument must be a TextFieldCompound; any other type throws ClassCastException here.
      TextFieldCompound range = (TextFieldCompound)arg;
      switch (kind) {
         case 0: {
            TextAnnotation annotation = (TextAnnotation)range.annotation;
            TextTransform transform = this.transform;
            // A LinkAnnotation with no listener returns at once as a copy holding the transformed
            // link. One with a listener falls through to the UrlAnnotation check.
            if (annotation instanceof LinkAnnotation) {
               LinkAnnotation link = (LinkAnnotation)annotation;
               if (link.linkInteractionListener == null) {
                  return TextFieldCompound.copy(range, LinkAnnotation.withTransform(link, transform), 0, 14);
               }
            }

            // A UrlAnnotation with no listener is replaced by a copy. Anything else, including
            // annotations that already have a listener, comes back as the same range object.
            if (annotation instanceof UrlAnnotation) {
               UrlAnnotation url = (UrlAnnotation)annotation;
               if (url.linkInteractionListener == null) {
                  range = TextFieldCompound.copy(range, UrlAnnotation.withTransform(url, transform), 0, 14);
               }
            }
            return range;
         }
         default: {
            TextAnnotation annotation = (TextAnnotation)range.annotation;
            TextTransform transform = this.transform;
            if (annotation instanceof LinkAnnotation) {
               LinkAnnotation link = (LinkAnnotation)annotation;
               if (link.linkInteractionListener == null) {
                  return TextFieldCompound.copy(range, LinkAnnotation.withTransform(link, transform), 0, 14);
               }
            }

            if (annotation instanceof UrlAnnotation) {
               UrlAnnotation url = (UrlAnnotation)annotation;
               if (url.linkInteractionListener == null) {
                  range = TextFieldCompound.copy(range, UrlAnnotation.withTransform(url, transform), 0, 14);
               }
            }
            return range;
         }
      }
   }
}
