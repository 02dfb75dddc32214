/*
 * Settings composables that share one pattern: open a restart group, fold each parameter's changed
 * state into a dirty mask of three-bit slots, run the body unless every slot reads unchanged, then
 * store a block with the arguments for reruns after invalidation. Bits of a defaults argument mark
 * parameters to replace with defaults inside the running body. The item functions fill
 * SettingsSurface, a scaffold with a title bar, and pass slot states on by shifting dirty bits to
 * the callee's positions. SettingsRow lays out a clickable row, and the other helpers draw a card,
 * a spacer or a badge dot.
 */
package unnamed;

import android.content.Context;

import com.idixee.badge.R;

public abstract class SettingsItemsKt {
    /**
     * A fixed color passed to the spacer that VerticalSpacer draws.
     */
    public static final long itemColor = ModifierChain.color(4294309365L);

    public static final void ContactUsItem(Action action, Composer composer, int changed) {
        action.getClass();
        composer.startRestartGroup(226272861);
        // Slot 0 (bits 1 to 3) holds action's state: 4 when the composer sees a new instance and 2
        // when it is the same one; the caller's changed bits are ORed in.
        int dirty = (composer.changedInstance(action) ? 4 : 2) | changed;
        // The body is skipped only when dirty & 0x13 equals 18, meaning both low slots read
        // unchanged and bit 0 is clear; shouldExecute also receives bit 0.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The trailing 60 (4+8+16+32) defaults highlighted, showBadge, compact and background,
            // so the false, false, false and 0L passed here are replaced; compact therefore
            // becomes true. dirty << 3 & 0x70 moves action's slot to SettingsSurface's second slot
            // (2 becomes 16, 4 becomes 32).
            SettingsSurface(R.string.idixee_contact_us, action, false, false, false, 0L, ComposeUtils.composableLambda(-784176315, new SnackbarContent((byte) 26), composer), composer,
                    dirty << 3 & 0x70 | 0x180000, 60);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecomposeBlock(action, changed, (byte) 9);
        }
    }

    public static final void AboutItem(String text, long value, Action action, Action action2, Action action3, Composer composer, int changed) {
        action.getClass();
        action2.getClass();
        action3.getClass();
        composer.startRestartGroup(-658513272);
        // There are five slots here: text 2/4, value 16/32, action 128/256, action2 1024/2048 and
        // action3 8192/16384, where the lower value means unchanged.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(value) ? 32 : 16) | (composer.changedInstance(action) ? 256 : 128)
                | (composer.changedInstance(action2) ? 2048 : 1024) | (composer.changedInstance(action3) ? 16384 : 8192);
        // When every input is unchanged and bit 0 is clear, dirty & 0x2493 is 2+16+128+1024+8192 =
        // 9362 and the body is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The device kind comes from a composition local; matchesKind tests it against one
            // constant, and both values go to the content lambda.
            DeviceKind kind = (DeviceKind) composer.consume(DeviceKindLocals.localDeviceKind);
            boolean matchesKind = kind == DeviceKind.IDIXEE;
            kind.getClass();
            // Defaults 28 (4+8+16) covers highlighted, showBadge and compact only, so the explicit
            // background is kept. dirty >> 3 & 0x70 shifts action's slot from 128/256 to
            // SettingsSurface's 16/32.
            SettingsSurface(R.string.home_about, action, false, false, false, ModifierChain.color(4294309623L),
                    ComposeUtils.composableLambda(-5905248, new AboutScreenContent(matchesKind, kind, text, value, action2, action3, (byte) 1), composer), composer,
                    dirty >> 3 & 0x70 | 0x1b0000, 28);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AboutItemRecomposeBlock(text, value, action, action2, action3, changed);
        }
    }

    public static final void CardSurface(long color, float cornerRadius, float elevation, ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(831930261);
        // bits of "defaults" mark parameters that take their default value
        int colorDefault = defaults & 1;
        int dirty;
        // A defaulted parameter gets both bits of its slot (6, 0x30, 0x180). The skip test reads
        // that as unchanged; for example, 0x30 & 0x493 is 16.
        if (colorDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed | (composer.changed(color) ? 4 : 2);
        }
        int radiusDefault = defaults & 2;
        if (radiusDefault != 0) {
            dirty |= 0x30;
        } else {
            dirty |= composer.changed(cornerRadius) ? 32 : 16;
        }
        int elevationDefault = defaults & 4;
        if (elevationDefault != 0) {
            dirty |= 0x180;
        } else {
            dirty |= composer.changed(elevation) ? 256 : 128;
        }
        // The fourth slot (bit 10, content) is never computed here and comes only from the
        // caller's changed bits. The body is skipped when dirty & 0x493 equals 1170 =
        // 2+16+128+1024.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (colorDefault != 0) {
                color = ColorConstants.cardBackground;
            }
            if (radiusDefault != 0) {
                cornerRadius = 24.0F;
            }
            if (elevationDefault != 0) {
                elevation = 0.0F;
            }
            // dirty << 6 & 0x380 moves color's slot to Surface's third slot, and dirty << 9 &
            // 0x70000 moves elevation's slot (bits 7 to 9) to the sixth (bits 16 to 18), matching
            // the argument positions.
            Surface.draw(SizeModifiers.fillMaxWidth(AllPassModifier.INSTANCE, 1.0F), CornerShapes.rounded(cornerRadius), color, 0L, 0.0F, elevation, null,
                    ComposeUtils.composableLambda(-543550950, new ComposeActionHandler(content, (byte) 3), composer), composer,
                    dirty << 6 & 0x380 | 0xc00006 | dirty << 9 & 0x70000, 88);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block receives defaults as well, so on a rerun the defaulted parameters are
            // replaced again inside the body.
            endRestartGroup.block = new ThemeRenderer(color, cornerRadius, elevation, content, changed, defaults);
        }
    }

    public static final void VerticalSpacer(int padding, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(269144456);
        int paddingDefault = defaults & 1;
        int dirty;
        // A defaulted padding sets both slot bits. Otherwise the composer is asked only when the
        // caller left slot 0 unknown, that is, when changed & 6 is 0.
        if (paddingDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(padding) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (paddingDefault != 0) {
                // When defaulted, padding becomes 16 and is passed as the first padding value
                // around the spacer.
                padding = 16;
            }
            float horizontal = padding;
            CollectionUtils.Spacer(PaddingModifiers.paddingDefault(AllPassModifier.INSTANCE, horizontal, 0.0F, 2), 0.0F, itemColor, composer, 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new VerticalSpacerBlock(padding, changed, defaults);
        }
    }

    public static final void PolicyItem(boolean privacy, Action action, Composer composer, int changed) {
        action.getClass();
        composer.startRestartGroup(-1145964900);
        int dirty = (composer.changed(privacy) ? 4 : 2) | changed | (composer.changedInstance(action) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // privacy picks both the title and the page-name key. The page name is localized
            // through the current Context and handed to the content lambda.
            int titleRes = privacy ? R.string.device_privacy_policy : R.string.device_user_agreement;
            String pageName = LocaleHelper.INSTANCE.getLocalizedHtmlName((Context) composer.consume(AndroidLocals.localContext), privacy ? "privacy_policy" : "user_agreement");
            // dirty & 0x70 passes action's slot through unchanged, because action is the second
            // parameter here as it is in SettingsSurface.
            SettingsSurface(titleRes, action, false, false, false, 0L, ComposeUtils.composableLambda(1730933940, new ByteTagged(pageName, (byte) 7), composer), composer,
                    dirty & 0x70 | 0x180000, 60);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PrivacyAgreementRecomposeBlock(privacy, action, changed);
        }
    }

    public static final void SettingsRow(int titleRes, String subtitle, boolean loading, boolean showBadge, boolean compact, float minHeight, Action action,
            Composer composer, int changed, int defaults) {
        action.getClass();
        composer.startRestartGroup(-313379843);
        // There are seven slots: titleRes 2/4, subtitle 16/32, loading 128/256, showBadge
        // 1024/2048, compact 8192/16384, minHeight 65536/131072 and action 524288/1048576.
        int dirty = changed | (composer.changed(titleRes) ? 4 : 2);
        int subtitleDefault = defaults & 2;
        if (subtitleDefault != 0) {
            dirty |= 0x30;
        } else {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        int loadingDefault = defaults & 4;
        if (loadingDefault != 0) {
            dirty |= 0x180;
        } else {
            dirty |= composer.changed(loading) ? 256 : 128;
        }
        int badgeDefault = defaults & 8;
        if (badgeDefault != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= composer.changed(showBadge) ? 2048 : 1024;
        }
        int compactDefault = defaults & 0x10;
        if (compactDefault != 0) {
            dirty |= 0x6000;
        } else {
            dirty |= composer.changed(compact) ? 16384 : 8192;
        }
        // minHeight gets 131072 only when it is supplied and differs; a defaulted or unchanged
        // minHeight gets 65536, its unchanged value.
        if ((defaults & 0x20) == 0 && composer.changed(minHeight)) {
            dirty |= 131072;
        } else {
            dirty |= 65536;
        }
        dirty |= composer.changedInstance(action) ? 1048576 : 524288;
        String subtitleText;
        // With all slots unchanged the masked value is 2+16+128+1024+8192+65536+524288 = 599186,
        // which skips the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            composer.startDefaults();
            // If bit 0 of changed is set and defaults are still valid, no defaults are
            // substituted. The passed values are used as given, and only minHeight's slot is
            // cleared if it was defaulted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = (defaults & 0x20) != 0 ? dirty & ~0x70000 : dirty;
                subtitleText = subtitle;
            } else {
                if (subtitleDefault != 0) {
                    subtitleText = null;
                } else {
                    subtitleText = subtitle;
                }
                if (loadingDefault != 0) {
                    loading = false;
                }
                if (badgeDefault != 0) {
                    showBadge = false;
                }
                if (compactDefault != 0) {
                    compact = false;
                }
                // The default minHeight depends on compact, which has already been resolved: 48
                // when compact and 64 otherwise, so compact's default must be applied first.
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                    minHeight = compact ? 48.0F : 64.0F;
                }
            }
            composer.endDefaults();
            AllPassModifier base = AllPassModifier.INSTANCE;
            // The row fills the width, is at least minHeight tall, is clickable only while not
            // loading, and takes padding 20 and compact ? 10 : 8.
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(
                    ClickModifiers.clickable(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(base, 1.0F), minHeight, 0.0F, 2), !loading, null, null, action, 14),
                    20.0F, compact ? 10.0F : 8.0F);
            VerticalAlignment centerVertically = LayoutNodeDefaults.centerVertically;
            HorizontalArrangement start = Arrangements.start;
            RowMeasurePolicy measurePolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNodeCompanion.instance.getClass();
            // The layout node is created while inserting and reused otherwise. Measure policy,
            // locals and key hash are set before finishSetup and the modifier after it; the
            // matching end(true) comes after all the children.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutNodeDefaults.setMeasurePolicy;
            ComposeNodeUpdater.set(setMeasurePolicy, composer, measurePolicy);
            NodeSetter setLocalMap = LayoutNodeDefaults.setLocalMap;
            ComposeNodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKeyHash = LayoutNodeDefaults.setCompositeKeyHash;
            ComposeNodeUpdater.set(setCompositeKeyHash, composer, keyHashValue);
            ComposeNodeUpdater.finishSetup(composer);
            NodeSetter setModifier = LayoutNodeDefaults.setModifier;
            ComposeNodeUpdater.set(setModifier, composer, materialized);
            // inner row holding the title and the optional badge
            Modifier titleRowModifier = RowScope.weight(base, 1.0F);
            RowMeasurePolicy titleMeasurePolicy = RowLayout.measurePolicy(start, centerVertically, composer, 48);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap titleLocalMap = composer.currentCompositionLocalMap();
            Modifier titleMaterialized = ModifierMaterializer.materialize(composer, titleRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, titleMeasurePolicy);
            ComposeNodeUpdater.set(setLocalMap, composer, titleLocalMap);
            KeyHashUpdater.update(titleKeyHash, composer, setCompositeKeyHash, composer);
            ComposeNodeUpdater.set(setModifier, composer, titleMaterialized);
            String title = ResourceStrings.stringResource(titleRes, composer);
            float weight = 1.0F;
            // The title's weight is the constant 1, which passes the positive check and stays
            // below the Float.MAX_VALUE clamp.
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            TextComposables.text(title, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false), ColorConstants.primaryText, null, OpenCvLoader.sp(16),
                    null, null, 0L, null, OpenCvLoader.sp(19), 0, false, 0, 0, null, composer, 24960, 48, 260072);
            // The badge shows only when requested and not loading. Each branch opens a group with
            // its own key, so switching branches replaces the content rather than reusing it.
            if (showBadge && !loading) {
                composer.startReplaceGroup(1082213620);
                BadgeDot(PaddingModifiers.paddingEachDefault(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), composer, 6, 0);
            } else {
                composer.startReplaceGroup(-811070979);
            }
            // end(false) closes the badge group and end(true) closes the inner title row, so the
            // subtitle below sits beside the title row inside the outer row.
            composer.end(false);
            composer.end(true);
            // A null subtitle still opens and closes an empty group, keeping the starts and ends
            // paired.
            if (subtitleText != null) {
                composer.startReplaceGroup(-666329404);
                // dirty >> 3 & 0xe shifts subtitle's slot (16/32) to the text call's first slot
                // (2/4).
                TextComposables.text(subtitleText, PaddingModifiers.paddingEachDefault(base, 0.0F, 0.0F, 8.0F, 0.0F, 11), ColorConstants.secondaryText, null, OpenCvLoader.sp(14),
                        null, null, 0L, null, OpenCvLoader.sp(17), 0, false, 0, 0, null, composer, dirty >> 3 & 0xe | 0x61b0, 48, 260072);
            } else {
                composer.startReplaceGroup(818720097);
            }
            composer.end(false);
            // The trailing element is a 16 spinner while loading, otherwise a 12 by 24 settings
            // arrow when compact, otherwise a 12 by 12 arrow; loading takes precedence over
            // compact.
            if (loading) {
                composer.startReplaceGroup(-666325660);
                ProgressIndicators.circular(SizeModifiers.squareSize(base, 16.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                composer.end(false);
            } else if (compact) {
                composer.startReplaceGroup(-666322443);
                IconComposables.icon(PainterResources.painterResource(R.drawable.mine_ic_setting_arrow, 0, composer), null, SizeModifiers.size(base, 12.0F, 24.0F),
                        ColorConstants.settingArrowTint, composer, 3512, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-666318296);
                IconComposables.icon(PainterResources.painterResource(R.drawable.ui_ic_arrow_right, 0, composer), null, SizeModifiers.squareSize(base, 12.0F),
                        ColorConstants.arrowTint, composer, 3512, 0);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            subtitleText = subtitle;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures the resolved subtitleText, loading, showBadge, compact and
            // minHeight, together with the original defaults bits.
            endRestartGroup.block = new SettingsRowRecomposeBlock(titleRes, subtitleText, loading, showBadge, compact, minHeight, action, changed, defaults);
        }
    }

    public static final void SettingsSurface(int titleRes, Action action, boolean highlighted, boolean showBadge, boolean compact, long background,
            ComposableLambda content, Composer composer, int changed, int defaults) {
        action.getClass();
        composer.startRestartGroup(1740878743);
        int dirty;
        // For any slot the caller already set, that state is used as given, and the composer is
        // asked only for slots left at 0. This is why ContactUsItem's 0x180000 fixes content's
        // slot without a changedInstance call.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(titleRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(action) ? 32 : 16;
        }
        int highlightedDefault = defaults & 4;
        if (highlightedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(highlighted) ? 256 : 128;
        }
        int badgeDefault = defaults & 8;
        if (badgeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(showBadge) ? 2048 : 1024;
        }
        int compactDefault = defaults & 0x10;
        if (compactDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(compact) ? 16384 : 8192;
        }
        int backgroundDefault = defaults & 0x20;
        if (backgroundDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(background) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            if (badgeDefault != 0) {
                showBadge = false;
            }
            if (compactDefault != 0) {
                // Unlike in SettingsRow, compact defaults to true here.
                compact = true;
            }
            if (backgroundDefault != 0) {
                background = ModifierChain.color(4294309626L);
            }
            boolean customColors = ((DeviceKind) composer.consume(DeviceKindLocals.localDeviceKind)).usesCustomColors();
            long color;
            // highlighted takes precedence. Otherwise background is used only when the device kind
            // uses custom colors, and in the remaining case background is ignored in favor of the
            // plain background.
            if (highlighted) {
                color = ModifierChain.color(4294507002L);
            } else if (customColors) {
                color = background;
            } else {
                color = ColorConstants.plainBackground;
            }
            AllPassModifier base = AllPassModifier.INSTANCE;
            Modifier modifier;
            // Both branches open and close a group with a distinct key; only the plain case passes
            // fillMaxSize through ComposedModifiers.materialize.
            if (!highlighted && !customColors) {
                composer.startReplaceGroup(-2052755863);
                modifier = ComposedModifiers.materialize(composer, SizeModifiers.fillMaxSize(base, 1.0F));
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2052757212);
                composer.end(false);
                modifier = SizeModifiers.fillMaxSize(base, 1.0F);
            }
            // The top-bar lambda gets the resolved color, title, badge, action and compact. dirty
            // << 9 & 0x70000000 moves content's slot (bits 19 to 21) to bits 28 to 30 for the
            // scaffold's content argument.
            ScaffoldLayout.scaffold(modifier, ComposeUtils.composableLambda(-614877613, new SettingsSurfaceContent(color, titleRes, showBadge, action, compact), composer),
                    null, null, null, 0, color, 0L, null, content, composer, dirty << 9 & 0x70000000 | 0x30, 444);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SettingsSurfaceRecomposeBlock(titleRes, action, highlighted, showBadge, compact, background, content, changed, defaults);
        }
    }

    public static final void BadgeDot(Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-464187601);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (modifierDefault != 0) {
                modifier = AllPassModifier.INSTANCE;
            }
            // The dot is a surface with rounded corners of 10 in badgeColor; dirty & 0xe passes
            // modifier's slot through, and the default modifier is the pass-through instance.
            Surface.draw(modifier, CornerShapes.rounded(10.0F), ColorConstants.badgeColor, 0L, 0.0F, 0.0F, null, CollectionUtils.ITEM_SEPARATOR, composer,
                    dirty & 0xe | 0xc00180, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ItemSeparatorBlock(modifier, changed, defaults);
        }
    }

    /** The "privacy" and "agreement" routes' page: the privacy policy (privacy) or the user agreement. */
    public static final void PrivacyAgreementItem(boolean privacy, Action action, Composer composer, int changed) {
        PolicyItem(privacy, action, composer, changed);
    }
}
