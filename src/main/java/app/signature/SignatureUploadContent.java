/*
 * Composable body for the signature upload screen, called with a composer and change flags. When
 * showPreview is set it draws only a sized placeholder as bottom sheet content. Otherwise it
 * builds a root box with two background layers and a centered column holding a title chosen from
 * the image state and upload origin, the upload placeholder, a Clear and Rotate row when an image
 * exists, a divider and a warning message. Every layout node follows the same open, update, close
 * sequence on the composer, so groups must be closed in reverse order of opening.
 */
package app.signature;

import kotlin.jvm.functions.Function0;
import app.animation.HashCombiner;
import app.checks.Preconditions2;
import app.compose3.AppTheme;
import app.coroutine.UnitValue;
import app.ui.modifier.BackgroundModifier;
import app.function.ComposeContext;
import app.function.ComposeContextImpl;
import app.function.ComposerEmpty;
import app.function.ComposerHelpers;
import app.function.EmptyMarker;
import app.function.LocalValues;
import app.graphics.BitmapImage;
import app.graphics.ShapeSpec;
import app.graphics.Shapes;
import app.helpers.AppHelpers;
import app.layout.Arrangements;
import app.layout.BoxLayout;
import app.layout.BoxScopeHolder;
import app.layout.ColumnLayout;
import app.layout.ColumnPolicy;
import app.layout.FillSpec;
import app.layout.HorizontalSpacing;
import app.layout.RowLayout;
import app.layout.RowPolicy;
import app.layout.SizeModifiers;
import app.layout.SpacingHelpers;
import app.layout.VerticalSpacing;
import app.layout.WeightModifier;
import app.measure.LayoutPolicy;
import app.modifier.Alignments;
import app.modifier.BoxAlignment;
import app.modifier.ModifierRoot;
import app.modifier.UiModifier;
import app.modifier.VerticalAlign;
import app.placeholder.Placeholder;
import app.resources.StringResources;
import app.style.TextAlignment;
import app.text.TextWeight;
import app.ui.BuilderUtils;
import app.ui.DividerLine;
import app.ui.IconBox;
import app.utils.ComposeUtils;

import com.zenvonor.hr.R;
import com.zenvonor.hr.documents.sign.signature.SignatureComposablesKt;
import com.zenvonor.hr.documents.sign.signature.SignatureUploadKt;
import com.zenvonor.hr.documents.sign.signature.UploadOrigin;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SignatureUploadContent implements Function2 {
  /**
   * When true, only a size 64 placeholder inside bottom sheet content is drawn and the other
   * fields are not read.
   */
  public final boolean showPreview;
  /**
   * Horizontal inset for the header column and the warning box; the divider's start inset is this
   * plus 32.
   */
  public final float padding;
  public final UploadOrigin origin;
  public final BitmapImage cropState;
  /**
   * Packed offset handed to UploadPlaceholder as its fourth argument.
   */
  public final long cropOffset;
  public final Function2 content;
  /**
   * onAction goes straight to UploadPlaceholder; onRotate and onClear back the two controls in the
   * action row.
   */
  public final Function0 onAction;
  public final Function0 onRotate;
  public final Function0 onClear;

  public SignatureUploadContent(boolean showPreview, float padding, UploadOrigin origin, BitmapImage cropState, long cropOffset, Function2 content, Function0 action, Function0 action2, Function0 action3) {
    this.showPreview = showPreview;
    this.padding = padding;
    this.origin = origin;
    this.cropState = cropState;
    this.cropOffset = cropOffset;
    this.content = content;
    this.onAction = action;
    this.onRotate = action2;
    this.onClear = action3;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    ComposeContext composer = (ComposeContext) p1;
    int changed = (Integer) p2;
    // Compose change flags: low two bits equal to 2 mean no parameter changed, so the composer may
    // skip; bit 0 is passed to shouldExecute separately.
    boolean shouldRun = (changed & 3) != 2;
    int changedBit = changed & 1;
    ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
      // Empty modifier chain on which each child modifier below is built.
      ModifierRoot modifier = ModifierRoot.INSTANCE;
      if (this.showPreview) {
        // Each branch uses its own replace-group key, so flipping showPreview swaps the whole
        // subtree instead of reusing its nodes.
        composerImpl.startReplaceGroup(2029436567);
        AppHelpers.bottomSheetContent(new Placeholder(SizeModifiers.fillMaxSize, SizeModifiers.size(modifier, 64)), composerImpl, 0);
        composerImpl.endGroup(false);
      } else {
        composerImpl.startReplaceGroup(2029669191);
        FillSpec fillMaxSize = SizeModifiers.fillMaxSize;
        BoxAlignment topStart = Alignments.topStart;
        // Root box aligned top-start that fills the screen and stacks the background layers under
        // the column.
        LayoutPolicy rootPolicy = BoxLayout.measurePolicy(topStart, false);
        int rootKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
        LocalValues rootLocals = composerImpl.currentLocalMap();
        UiModifier rootModifier = androidx.compose.ui.b_2.c(fillMaxSize, composerImpl);
        Function0 createNode = androidx.compose.ui.node.d_2.b;
        // Node pattern repeated for every container below: start a reusable node, create it when
        // the composer is inserting or reuse the existing one, then set the measure policy,
        // composition locals, compound key hash and modifier. Each such node is closed later by
        // endGroup(true).
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
          composerImpl.createNode(createNode);
        } else {
          composerImpl.useNode();
        }
        Function2 setPolicy = androidx.compose.ui.node.d_2.f;
        ComposerHelpers.updateNode(rootPolicy, setPolicy, composerImpl);
        Function2 setLocals = androidx.compose.ui.node.d_2.e;
        ComposerHelpers.updateNode(rootLocals, setLocals, composerImpl);
        Integer rootKeyHashValue = rootKeyHash;
        Function2 setKeyHash = androidx.compose.ui.node.d_2.g;
        ComposerHelpers.setKeyHash(composerImpl, rootKeyHashValue, setKeyHash);
        Function1 applyToNode = androidx.compose.ui.node.d_2.h;
        ComposerHelpers.applyToNode(composerImpl, applyToNode);
        Function2 setModifier = androidx.compose.ui.node.d_2.d;
        ComposerHelpers.updateNode(rootModifier, setModifier, composerImpl);
        // Placeholder size; it also fixes the header layer's offset.
        float previewSize = 400;
        long backgroundColor = ComposeUtils.getThemeColors(composerImpl).background;
        ShapeSpec rectangle = Shapes.rectangle;
        // Bottom layer: the theme background over the full box.
        BoxLayout.emptyBox(BackgroundModifier.background(fillMaxSize, backgroundColor, rectangle), composerImpl, 0);
        // Second layer in the header color is shifted down by 400 / 2 + 65 = 265 units, so the
        // area above it shows the first layer.
        BoxLayout.emptyBox(BackgroundModifier.background(SpacingHelpers.offset(0, previewSize / 2 + 65, BoxScopeHolder.INSTANCE.align(fillMaxSize, topStart)), ComposeUtils.getThemeColors(composerImpl).headerBackground, rectangle), composerImpl, 0);

        VerticalSpacing center = Arrangements.center;
        // The column centers its children on both axes and is drawn after the two layers.
        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(center, Alignments.centerHorizontally, composerImpl, 54);
        int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
        LocalValues columnLocals = composerImpl.currentLocalMap();
        UiModifier columnModifier = androidx.compose.ui.b_2.c(modifier, composerImpl);
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
          composerImpl.createNode(createNode);
        } else {
          composerImpl.useNode();
        }
        ComposerHelpers.updateNode(columnPolicy, setPolicy, composerImpl);
        ComposerHelpers.updateNode(columnLocals, setLocals, composerImpl);
        HashCombiner.setCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyToNode);
        ComposerHelpers.updateNode(columnModifier, setModifier, composerImpl);

        float padding = this.padding;
        // Padding on start, top and end only; the bottom stays 0.
        UiModifier headerPadding = SpacingHelpers.padding(modifier, padding, padding, padding, 0.0F, 8);
        // Header column lines its children up at the start edge inside the centered outer column.
        ColumnPolicy headerPolicy = ColumnLayout.measurePolicy(center, Alignments.start, composerImpl, 0);
        int headerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
        LocalValues headerLocals = composerImpl.currentLocalMap();
        UiModifier headerModifier = androidx.compose.ui.b_2.c(headerPadding, composerImpl);
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
          composerImpl.createNode(createNode);
        } else {
          composerImpl.useNode();
        }
        ComposerHelpers.updateNode(headerPolicy, setPolicy, composerImpl);
        ComposerHelpers.updateNode(headerLocals, setLocals, composerImpl);
        HashCombiner.setCompositeKeyHash(headerKeyHash, composerImpl, setKeyHash, composerImpl, applyToNode);
        ComposerHelpers.updateNode(headerModifier, setModifier, composerImpl);

        UiModifier titleModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
        BitmapImage image = this.cropState;
        int hasImage = image != null ? 1 : 0;
        UploadOrigin uploadOrigin = this.origin;
        // The title depends on whether an image is already loaded and on where it comes from
        int titleRes;
        // With an image, ordinals 0 and 2 keep the initials crop title and ordinals 1 and 3 use
        // the general crop title.
        if (hasImage != 0) {
          int ordinal = uploadOrigin.ordinal();
          titleRes = R.string.sign_doc_move_resize_crop_initials;
          if (ordinal != 0) {
            if (ordinal != 1) {
              if (ordinal != 2) {
                if (ordinal != 3) {
                  throw new NoWhenBranchMatchedException();
                }
                titleRes = R.string.sign_doc_move_resize_crop;
              }
            } else {
              titleRes = R.string.sign_doc_move_resize_crop;
            }
          }
        } else {
          // Without an image, each of ordinals 0 to 3 has its own take-photo or upload title; any
          // higher ordinal throws NoWhenBranchMatchedException, as in the image branch.
          int ordinal = uploadOrigin.ordinal();
          if (ordinal != 0) {
            if (ordinal != 1) {
              if (ordinal != 2) {
                if (ordinal != 3) {
                  throw new NoWhenBranchMatchedException();
                }
                titleRes = R.string.sign_doc_upload_image_signature;
              } else {
                titleRes = R.string.sign_doc_upload_image_initials;
              }
            } else {
              titleRes = R.string.sign_doc_take_photo_signature;
            }
          } else {
            titleRes = R.string.sign_doc_take_photo_initials;
          }
        }
        String title = StringResources.stringResource(composerImpl, titleRes);
        TextWeight medium = TextWeight.medium;
        // Font size 14 with line height 17, both packed by packInt.
        long titleSize = app.payslip3.ComposeUtils.packInt(14);
        long titleLineHeight = app.payslip3.ComposeUtils.packInt(17);
        AppTheme.Text(title, titleModifier, ComposeUtils.getThemeColors(composerImpl).textPrimary, titleSize, medium, 0L, new TextAlignment(3), titleLineHeight, 0, false, 0, 0, null, null, composerImpl, 1597488, 48, 258984);
        // 24-unit gap used after the title and again after the action row.
        float spacing = 24;
        SpacingHelpers.spacer(SizeModifiers.height(modifier, spacing), composerImpl);
        // Same 400 size as the header offset; here the second offset and the scale are both 0,
        // unlike the crop wrapper, which passes its own.
        SignatureUploadKt.UploadPlaceholder(previewSize, uploadOrigin, image, this.cropOffset, 0L, 0.0F, this.content, this.onAction, composerImpl, 6);
        // 21-unit gap below the placeholder; the same height is reused in the no-image case.
        float actionsSpacing = 21;
        SpacingHelpers.spacer(SizeModifiers.height(modifier, actionsSpacing), composerImpl);

        // Action row only when an image is loaded; its replace-group key differs from the no-image
        // branch, which keeps the two apart.
        if (image != null) {
          composerImpl.startReplaceGroup(-1806629271);
          HorizontalSpacing start = Arrangements.start;
          VerticalAlign top = Alignments.top;
          // Row of three children: the Clear box, a weight spacer and the Rotate box.
          RowPolicy actionsPolicy = RowLayout.measurePolicy(start, top, composerImpl, 0);
          int actionsKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
          LocalValues actionsLocals = composerImpl.currentLocalMap();
          UiModifier actionsModifier = androidx.compose.ui.b_2.c(modifier, composerImpl);
          composerImpl.startReusableNode();
          if (composerImpl.inserting) {
            composerImpl.createNode(createNode);
          } else {
            composerImpl.useNode();
          }
          ComposerHelpers.updateNode(actionsPolicy, setPolicy, composerImpl);
          ComposerHelpers.updateNode(actionsLocals, setLocals, composerImpl);
          HashCombiner.setCompositeKeyHash(actionsKeyHash, composerImpl, setKeyHash, composerImpl, applyToNode);
          ComposerHelpers.updateNode(actionsModifier, setModifier, composerImpl);

          // Box around the Clear label; the label itself carries the click handler.
          LayoutPolicy clearPolicy = BoxLayout.measurePolicy(topStart, false);
          int clearKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
          LocalValues clearLocals = composerImpl.currentLocalMap();
          UiModifier clearBoxModifier = androidx.compose.ui.b_2.c(modifier, composerImpl);
          composerImpl.startReusableNode();
          if (composerImpl.inserting) {
            composerImpl.createNode(createNode);
          } else {
            composerImpl.useNode();
          }
          ComposerHelpers.updateNode(clearPolicy, setPolicy, composerImpl);
          ComposerHelpers.updateNode(clearLocals, setLocals, composerImpl);
          HashCombiner.setCompositeKeyHash(clearKeyHash, composerImpl, setKeyHash, composerImpl, applyToNode);
          ComposerHelpers.updateNode(clearBoxModifier, setModifier, composerImpl);
          // The click lambda is remembered: a new SwitchedAction(onClear, 2) is made only when
          // onClear differs from last time or nothing is stored yet, so recomposition reuses the
          // same instance.
          Function0 onClear = this.onClear;
          boolean clearChanged = composerImpl.changed(onClear);
          Object clearClick = composerImpl.rememberedValue();
          EmptyMarker empty = ComposerEmpty.INSTANCE;
          if (clearChanged || clearClick == empty) {
            clearClick = new SwitchedAction(onClear, 2);
            composerImpl.updateRememberedValue(clearClick);
          }
          // Clickable built on the remembered lambda; it is set on the Clear text, not on its box.
          UiModifier clearModifier = BackgroundModifier.clickable(modifier, false, null, null, null, (Function0) clearClick, 15);
          String clearText = StringResources.stringResource(composerImpl, R.string.clear);
          TextWeight semiBold = TextWeight.semiBold;
          long clearSize = app.payslip3.ComposeUtils.packInt(14);
          long clearLineHeight = app.payslip3.ComposeUtils.packInt(21);
          AppTheme.Text(clearText, clearModifier, ComposeUtils.getThemeColors(composerImpl).accent, clearSize, semiBold, 0L, null, clearLineHeight, 0, false, 0, 0, null, null, composerImpl, 1597440, 48, 260008);
          // Closes the Clear box node.
          composerImpl.endGroup(true);
          if (!(1.0F > 0.0)) {
            Preconditions2.throwIllegalArgument("invalid weight; must be greater than zero");
          }
          // A weight 1 spacer takes the row's free width, pushing Rotate to the far end.
          SpacingHelpers.spacer(new WeightModifier(true, 1.0F), composerImpl);

          Function0 onRotate = this.onRotate;
          boolean rotateChanged = composerImpl.changed(onRotate);
          Object rotateClick = composerImpl.rememberedValue();
          // Rotate gets SwitchedAction(onRotate, 3) under the same remember rule.
          if (rotateChanged || rotateClick == empty) {
            rotateClick = new SwitchedAction(onRotate, 3);
            composerImpl.updateRememberedValue(rotateClick);
          }
          // Here the click goes on the box, so the label, the gap and the icon respond as one
          // target.
          UiModifier rotateClickModifier = BackgroundModifier.clickable(modifier, false, null, null, null, (Function0) rotateClick, 15);
          LayoutPolicy rotatePolicy = BoxLayout.measurePolicy(topStart, false);
          int rotateKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
          LocalValues rotateLocals = composerImpl.currentLocalMap();
          UiModifier rotateBoxModifier = androidx.compose.ui.b_2.c(rotateClickModifier, composerImpl);
          composerImpl.startReusableNode();
          if (composerImpl.inserting) {
            composerImpl.createNode(createNode);
          } else {
            composerImpl.useNode();
          }
          ComposerHelpers.updateNode(rotatePolicy, setPolicy, composerImpl);
          ComposerHelpers.updateNode(rotateLocals, setLocals, composerImpl);
          HashCombiner.setCompositeKeyHash(rotateKeyHash, composerImpl, setKeyHash, composerImpl, applyToNode);
          ComposerHelpers.updateNode(rotateBoxModifier, setModifier, composerImpl);

          // Inner row: label, an 8-unit gap, then the sync icon tinted with the theme icon color.
          RowPolicy rotateRowPolicy = RowLayout.measurePolicy(start, top, composerImpl, 0);
          int rotateRowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
          LocalValues rotateRowLocals = composerImpl.currentLocalMap();
          UiModifier rotateRowModifier = androidx.compose.ui.b_2.c(modifier, composerImpl);
          composerImpl.startReusableNode();
          if (composerImpl.inserting) {
            composerImpl.createNode(createNode);
          } else {
            composerImpl.useNode();
          }
          ComposerHelpers.updateNode(rotateRowPolicy, setPolicy, composerImpl);
          ComposerHelpers.updateNode(rotateRowLocals, setLocals, composerImpl);
          HashCombiner.setCompositeKeyHash(rotateRowKeyHash, composerImpl, setKeyHash, composerImpl, applyToNode);
          ComposerHelpers.updateNode(rotateRowModifier, setModifier, composerImpl);
          String rotateText = StringResources.stringResource(composerImpl, R.string.doc_sign_rotate_image);
          long rotateSize = app.payslip3.ComposeUtils.packInt(14);
          long rotateLineHeight = app.payslip3.ComposeUtils.packInt(21);
          AppTheme.Text(rotateText, null, ComposeUtils.getThemeColors(composerImpl).accent, rotateSize, semiBold, 0L, null, rotateLineHeight, 0, false, 0, 0, null, null, composerImpl, 1597440, 48, 260010);
          SpacingHelpers.spacer(SizeModifiers.width(modifier, 8), composerImpl);
          IconBox.show(AppHelpers.painterResource(R.drawable.sync, composerImpl, 0), null, null, ComposeUtils.getThemeColors(composerImpl).icon, composerImpl,
                  androidx.compose.ui.graphics.painter.a_2.$stable | 0x30, 4);
          // Closes in reverse order: inner row, Rotate box, action row, then the replace group,
          // which is not a node and so takes false.
          composerImpl.endGroup(true);
          composerImpl.endGroup(true);
          composerImpl.endGroup(true);
          composerImpl.endGroup(false);
        } else {
          composerImpl.startReplaceGroup(-1804595485);
          // Without an image, a second 21-unit gap takes the row's place.
          SpacingHelpers.spacer(SizeModifiers.height(modifier, actionsSpacing), composerImpl);
          composerImpl.endGroup(false);
        }
        // 24-unit gap, the same as after the title.
        BuilderUtils.verticalSpacer(modifier, spacing, composerImpl, true);
        // Divider inset on the start by padding + 32; with padding 16 that is 48.
        DividerLine.draw(SpacingHelpers.padding(modifier, padding + 32, 0.0F, 0.0F, 0.0F, 14), 0L, 0.0F, 0.0F, composerImpl, 0, 14);
        SpacingHelpers.spacer(SizeModifiers.height(modifier, 16), composerImpl);

        // Warning box padded on start and end by padding.
        UiModifier warningPadding = SpacingHelpers.padding(modifier, padding, 0.0F, padding, 0.0F, 10);
        LayoutPolicy warningPolicy = BoxLayout.measurePolicy(topStart, false);
        int warningKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
        LocalValues warningLocals = composerImpl.currentLocalMap();
        UiModifier warningModifier = androidx.compose.ui.b_2.c(warningPadding, composerImpl);
        composerImpl.startReusableNode();
        if (composerImpl.inserting) {
          composerImpl.createNode(createNode);
        } else {
          composerImpl.useNode();
        }
        ComposerHelpers.updateNode(warningPolicy, setPolicy, composerImpl);
        ComposerHelpers.updateNode(warningLocals, setLocals, composerImpl);
        HashCombiner.setCompositeKeyHash(warningKeyHash, composerImpl, setKeyHash, composerImpl, applyToNode);
        ComposerHelpers.updateNode(warningModifier, setModifier, composerImpl);
        // Shows the signing warning text through InfoMessage.
        SignatureComposablesKt.InfoMessage(StringResources.stringResource(composerImpl, R.string.doc_sign_warning_message), composerImpl, 0);
        composerImpl.endGroup(true);
        // Still open here: the header column, the centered column, the root box and the replace
        // group from the branch start; endSection follows them, so any group added above must be
        // closed before this line.
        BuilderUtils.endSection(composerImpl, true, true, false);
      }
    } else {
      // Skipped composition: jumps to the group end and leaves the earlier output in place.
      composerImpl.skipToGroupEnd();
    }
    return UnitValue.instance;
  }
}
