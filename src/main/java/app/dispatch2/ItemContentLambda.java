/*
 * Draws one row of a lazy list whose element type depends on kind: 0 means CreatedByModel, 1
 * ReactedByModel, 2 SharedWithEmployee, and any other value DirectReportsModel. invoke receives
 * the item scope, the row index, the Composer and the caller's change bits. It looks up items at
 * that index and casts the element to the type that kind selects, so the list and kind must match
 * or the cast throws. Every branch records whether the scope and index changed, skips the row when
 * the composer allows it, and otherwise draws the content followed by a divider.
 */
package app.dispatch2;

import app.compose.FormComponents;
import app.compose.UrlImage;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.config2.FlexiCellContent;
import app.config2.FlexiCellEvent;
import app.coroutine.UnitValue;
import app.draw.BorderModifier;
import app.flexicell.FlexiCellKt;
import androidx.compose.runtime.Composer;
import app.lambdas.ComposableFunction4;
import app.layout.BoxKt;
import app.layout.SizeModifiers;
import app.lazy.LazyItemScope;
import app.overtime.UiUtilsKt;
import app.shape.BorderSpec;
import app.text.TextStyle;
import app.text.font.FontWeight;
import app.theme.ThemeColors;
import app.ui.DividerLine;
import app.ui.LayoutHelpers;
import app.ui.composables2.ReactionsKt;
import app.units.TextUnits;
import app.util3.UiUtils;
import app.utils.ComposeUtils;

import com.zenvonor.hr.api.responses.documentssign.SharedWithEmployee;
import com.zenvonor.hr.model.CreatedByModel;
import com.zenvonor.hr.model.DirectReportsModel;
import com.zenvonor.hr.model.ReactedByModel;
import com.zenvonor.hr.ui.text.StringText;

import java.util.List;

public final class ItemContentLambda implements ComposableFunction4 {

  /**
   * Chooses the branch in invoke and so the element type items must hold; values outside 0 to 2
   * all fall to the DirectReportsModel branch.
   */
  public final int kind;

  /**
   * Rows are read by index with no bounds check here, so an index past the end throws from get.
   */
  public final List items;

  public ItemContentLambda(List items, int kind){
    this.kind = kind;
    this.items = items;
  }

  // Renders one lazy-list row; kind selects which model type the list holds.
  @Override
  public final Object invoke(Object receiver, Object p1, Object p2, Object p3){

    switch (kind){

      case 0 : {
        // p1 carries the row index and p3 the caller's change bits, both boxed as Number.
        int item = ((Number) p1).intValue();
        int changed  = ((Number) p3).intValue();

        LazyItemScope LazyItemScope$Overload = (LazyItemScope) (receiver);
        Composer $this$ComposeRow$Overload = (Composer) (p2);

        // The mask 6 covers the scope's slot and 48 the index's slot; each slot is filled in only
        // when the caller left it zero, with 4 or 32 meaning changed and 2 or 16 meaning
        // unchanged.
        int dirty0 = changed;
        if (((changed & 6) == 0)) {
          dirty0 |= $this$ComposeRow$Overload.changed((LazyItemScope$Overload)) ? 4 : 2;
        }
        if (((changed & 48) == 0)) {
          dirty0 |= $this$ComposeRow$Overload.changedInt(item) ? 32 : 16;
        }

        // The row is treated as skippable only when dirty0 & 147 equals 146, that is with bits 2,
        // 16 and 128 set and bit 1 clear. For example, with changed = 0 and nothing changed,
        // dirty0 becomes 2 | 16 = 18, and 18 & 147 = 18, so the row still draws.
        if ($this$ComposeRow$Overload.shouldExecute(dirty0 & 1, (dirty0 & 147) != 146)) {
          CreatedByModel direction = ((CreatedByModel) (items.get(item)));
          // Opens a replace group under a fixed key; the end(false) call after the divider closes
          // it, so the two must stay paired.
          $this$ComposeRow$Overload.startReplaceGroup(366671277);

          String image = direction.getImage();
          // A missing image, name or position becomes an empty string, so the row always receives
          // non-null text.
          String userImageUrl = ((image == null) ? (
                  "") : (image));
          String full_name = direction.getFull_name();
          String userFullName = ((full_name == null) ? (
                  "") : (full_name));
          String position = direction.getPosition();
          String positionText = ((position == null) ? (
                  "") : (position));
          UiUtilsKt.ImageTitleSubtitleRow(userImageUrl, userFullName, positionText, $this$ComposeRow$Overload, 3072);
          Modifier modifier = BoxKt.paddingSymmetric(ModifierCompanion.INSTANCE, 0f, 16, 1);
          // Each row ends with a horizontal divider in the theme's dividerColor, drawn under the
          // user row.
          DividerLine.horizontal(modifier, ComposeUtils.colors($this$ComposeRow$Overload).dividerColor, 2, 0f, $this$ComposeRow$Overload, 390, 8);
          $this$ComposeRow$Overload.end(false);
        } else {
          // When skipping, the composer jumps past this row's group and keeps what it drew before.
          $this$ComposeRow$Overload.skipToGroupEnd();
        }
        break;
      }

      case 1 : {

        int p1_copy = ((Number) p1).intValue();
        int changed = ((Number) p3).intValue();

        LazyItemScope LazyItemScope$Overload = (LazyItemScope) (receiver);
        Composer $this$ComposeRow$Overload = (Composer) (p2);

        int dirty0 = changed;
        if (((changed & 6) == 0)) {
          dirty0 |= $this$ComposeRow$Overload.changed((LazyItemScope$Overload)) ? 4 : 2;
        }
        if (((changed & 48) == 0)) {
          dirty0 |= $this$ComposeRow$Overload.changedInt(p1_copy) ? 32 : 16;
        }

        if ($this$ComposeRow$Overload.shouldExecute(dirty0 & 1, (dirty0 & 147) != 146)) {
          // The whole model goes straight to reactedByUserRow, without the null-to-empty mapping
          // that kind 0 applies.
          ReactedByModel item = ((ReactedByModel) (items.get(p1_copy)));
          $this$ComposeRow$Overload.startReplaceGroup(2132180817);
          ReactionsKt.reactedByUserRow(item, ($this$ComposeRow$Overload), 0);
          DividerLine.horizontal((Modifier) (null), 0L, 0f, 24, ($this$ComposeRow$Overload), 3072, 7);
          $this$ComposeRow$Overload.end(false);
        } else {
          $this$ComposeRow$Overload.skipToGroupEnd();
        }

        break;
      }

      case 2 : {
        int item = ((Number) p1).intValue();
        int changed  = ((Number) p3).intValue();

        LazyItemScope LazyItemScope$Overload = (LazyItemScope) (receiver);
        Composer $this$ComposeRow$Overload = (Composer) (p2);

        int dirty0 = changed;
        if (((changed & 6) == 0)) {
          dirty0 |= $this$ComposeRow$Overload.changed((LazyItemScope$Overload)) ? 4 : 2;
        }
        if (((changed & 48) == 0)) {
          dirty0 |= $this$ComposeRow$Overload.changedInt(item) ? 32 : 16;
        }

        if ($this$ComposeRow$Overload.shouldExecute(dirty0 & 1, (dirty0 & 147) != 146)) {
          SharedWithEmployee sharedWithEmployee = ((SharedWithEmployee) (items.get(item)));
          $this$ComposeRow$Overload.startReplaceGroup(-893509948);
          // Name and position are wrapped in StringText exactly as the model returns them, with no
          // empty-string fallback.
          StringText title = new StringText(sharedWithEmployee.getFullName());
          StringText subTitle = new StringText(sharedWithEmployee.getPosition());
          String image = sharedWithEmployee.getImage();
          ModifierCompanion companion = ModifierCompanion.INSTANCE;
          // The avatar modifier applies padding of 8 on one edge, then a size of 36, then a
          // circular clip, in that order.
          Modifier modifier = BorderModifier.clip(SizeModifiers.size(BoxKt.paddingEach(companion, 0f, 0f, 8, 0f, 11), 36), BorderSpec.circle);
          UrlImage leadingAvatarContent = new UrlImage(modifier, image);

          // The content holds the title, the subtitle and the avatar; the three nulls leave its
          // other slots empty.
          FlexiCellContent flexiCellContent = new FlexiCellContent(title, subTitle, null, null, null, leadingAvatarContent, 28);

          TextStyle modifier2 = ThemeColors.titleStyle($this$ComposeRow$Overload);
          long titleSize = TextUnits.sp(14);
          // Title and subtitle styles start from the theme's title and subtitle styles and are
          // both overridden with the theme's textColor at 14 sp.
          TextStyle builder = TextStyle.copy(modifier2, ComposeUtils.colors($this$ComposeRow$Overload).textColor, titleSize, null, null, 0L, 0, 0L, null, null, 16777212);
          TextStyle modifier1 = ThemeColors.subtitleStyle($this$ComposeRow$Overload);
          long subtitleSize = TextUnits.sp(14);

          // Draws the cell with those styles and an event built from null, then adds 16 of
          // vertical space, a divider in separatorColor and a final spacer.
          FlexiCellKt.loadImage(null, flexiCellContent,
                  UiUtils.buildDatePickerStyle(false, false, builder,
                  TextStyle.copy(modifier1, ComposeUtils.colors($this$ComposeRow$Overload).textColor, subtitleSize, null, null, 0L, 0, 0L, null, null, 16777212), null,
                  null, null, null, null, 0f, null, $this$ComposeRow$Overload, 65522), new FlexiCellEvent(null), $this$ComposeRow$Overload, 0, 1);

          BoxKt.spacer(SizeModifiers.height(companion, 16f), $this$ComposeRow$Overload);
          DividerLine.horizontal(null, ComposeUtils.colors($this$ComposeRow$Overload).separatorColor, 1, 0f, $this$ComposeRow$Overload, 384, 9);
          LayoutHelpers.spacerThenEnd(companion, 16f, $this$ComposeRow$Overload, false);
        } else {
          $this$ComposeRow$Overload.skipToGroupEnd();
        }
        break;
      }

      default : {
        // Any kind other than 0, 1 or 2 reaches this branch and treats items as
        // DirectReportsModel.
        int item = ((Number) p1).intValue();
        int r0 = ((Number) p3).intValue();

        LazyItemScope LazyItemScope$Overload = (LazyItemScope) (receiver);
        Composer $this$ComposeRow$Overload = (Composer) (p2);

        int dirty0 = r0;
        if (((r0 & 6) == 0)) {
          dirty0 |= $this$ComposeRow$Overload.changed((LazyItemScope$Overload)) ? 4 : 2;
        }
        if (((r0 & 48) == 0)) {
          dirty0 |= $this$ComposeRow$Overload.changedInt(item) ? 32 : 16;
        }

        if ($this$ComposeRow$Overload.shouldExecute(dirty0 & 1, (dirty0 & 147) != 146)) {
          DirectReportsModel user = ((DirectReportsModel) (items.get(item)));
          $this$ComposeRow$Overload.startReplaceGroup(-1052216413);

          ModifierCompanion modifier = ModifierCompanion.INSTANCE;
          BoxKt.spacer(SizeModifiers.height((modifier), 12f), ($this$ComposeRow$Overload));
          Modifier modifier_builder = BoxKt.paddingEach((modifier), 24f, 0f, 0f, 0f, 14);
          // The name uses the body style in semi-bold, and the position uses the same style in
          // normal weight.
          TextStyle modifier1 = TextStyle.copy(ThemeColors.bodyStyle($this$ComposeRow$Overload), 0L, 0L, FontWeight.semiBold, null, 0L, 0, 0L, null, null, 16777211);
          TextStyle modifier3 = TextStyle.copy(ThemeColors.bodyStyle($this$ComposeRow$Overload), 0L, 0L, FontWeight.normal, null, 0L, 0, 0L, null, null, 16777211);
          String fullName = user.getFullName();
          String fullNameText = fullName == null ? "" : fullName;
          String position = user.getPosition();
          String positionText = position == null ? "" : position;

          // The image is passed as returned, while the name and position already fall back to
          // empty strings.
          FormComponents.ImageTextField(modifier_builder, fullNameText, positionText, user.getImage(), false, null, null, modifier1, modifier3, ($this$ComposeRow$Overload),  6,  112);
          BoxKt.spacer(SizeModifiers.height(modifier, 12f), ($this$ComposeRow$Overload));
          // The divider gets the same padding call as the field above, so the two line up.
          DividerLine.horizontal(BoxKt.paddingEach(modifier, 24f, 0f, 0f, 0f, 14), 0L, 0f, 0f, ($this$ComposeRow$Overload), 6, 14);

          $this$ComposeRow$Overload.end(false);
        } else {
          $this$ComposeRow$Overload.skipToGroupEnd();
        }
        break;
      }
    }
    // Every branch returns the Unit singleton, because the row yields only UI.
    return UnitValue.INSTANCE;
  }
}
