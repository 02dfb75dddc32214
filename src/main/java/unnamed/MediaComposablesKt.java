/*
 * Builds the pieces of the media screens: a titled scaffold, a label chip, a media grid, a
 * two-column media list, an upload section, an upload-mode selector, a search bar and a progress
 * overlay. Each function follows the same protocol. It calls composer.g0, folds each parameter
 * into a three-bit slot of a dirty mask, and runs its body only when a masked check passes;
 * otherwise it calls composer.Y(). It finally stores an object holding all of its arguments in the
 * d field of the u24 that composer.u() returns. Sizes, colours and resource choices branch on the
 * DeviceKind read through composer.j(LocalDeviceKind.LOCAL) and its isCompact() result.
 * MediaUploadSection composes ShowLabelChip and MediaGrid and forwards remapped dirty bits to
 * them.
 */
package unnamed;

import com.idixee.badge.R;

import java.util.List;
import java.util.Set;

/**
 * Abstract and made up only of static members, so callers use it through its static functions and
 * the shared labelColor field.
 */
public abstract class MediaComposablesKt {
    /**
     * Computed once at class load; MediaUploadSection reads it for its uploaded-media section
     * label.
     */
    public static final long labelColor = pq2.f(4288585374L);

    /**
     * Parameter k owns dirty bits 3k+1 to 3k+3 and defaults bit k. For example, showDivider is
     * parameter 2, so it owns dirty bits 7–9 (128, 256) and defaults bit 2 (value 4). actions and
     * bottomBar are passed through but get no dirty slot.
     */
    public static final void ShowAlertDialog(String title, nr1 onBack, boolean showDivider, boolean centerTitle,
            Boolean checkedState, boolean fullScreen, long backgroundColor, long topBarColor, aj0 actions,
            aj0 content, aj0 bottomBar, ot1 composer, int changed, int defaults) {
        composer.g0(-1135032691);
        // title and onBack are folded in without first looking at changed, each taking the larger
        // value (4, 32) when the composer call returns true.
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.h(onBack) ? 32 : 16);
        // Each set bit of defaults marks a parameter the caller left at its default value.
        int showDividerDefault = defaults & 4;
        if (showDividerDefault != 0) {
            // A defaulted parameter sets both low bits of its slot. Here 0x180 is 128 | 256,
            // whereas a supplied value sets exactly one of them.
            dirty |= 0x180;
        } else {
            dirty |= composer.g(showDivider) ? 256 : 128;
        }
        int centerTitleDefault = defaults & 8;
        if (centerTitleDefault != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= composer.g(centerTitle) ? 2048 : 1024;
        }
        int checkedStateDefault = defaults & 0x10;
        if (checkedStateDefault != 0) {
            dirty |= 0x6000;
        } else {
            dirty |= composer.f(checkedState) ? 16384 : 8192;
        }
        int fullScreenDefault = defaults & 0x20;
        if (fullScreenDefault != 0) {
            dirty |= 0x30000;
        } else {
            dirty |= composer.g(fullScreen) ? 131072 : 65536;
        }
        int backgroundColorDefault = defaults & 0x40;
        if (backgroundColorDefault != 0) {
            dirty |= 0x180000;
        } else {
            dirty |= composer.e(backgroundColor) ? 1048576 : 524288;
        }
        // topBarColor takes 8388608 only when it was supplied and composer.e returns true. A
        // defaulted topBarColor always records 4194304 and never calls composer.e.
        dirty |= (defaults & 0x80) == 0 && composer.e(topBarColor) ? 8388608 : 4194304;
        int contentDefault = defaults & 0x200;
        if (contentDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(content) ? 536870912 : 268435456;
        }
        // 306783378 is 0x12492492, which is the mask 0x12492493 minus bit 0. The body runs unless
        // bit 0 is clear and every masked slot shows only its lower flag. When the check fails,
        // composer.Y() is called instead.
        if (composer.V(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composer.a0();
            // When bit 0 of changed is set and composer.B() is false, the default substitutions
            // below are bypassed and every parameter keeps the value the caller passed.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.Y();
            } else {
                if (showDividerDefault != 0) {
                    showDivider = false;
                }
                if (centerTitleDefault != 0) {
                    centerTitle = false;
                }
                if (checkedStateDefault != 0) {
                    checkedState = null;
                }
                if (fullScreenDefault != 0) {
                    fullScreen = false;
                }
                if (backgroundColorDefault != 0) {
                    backgroundColor = pq2.f(4294507002L);
                }
                // This must follow the backgroundColor default. A defaulted topBarColor then
                // copies the resolved background; for example, with both defaulted, both end up as
                // the same pq2.f value.
                topBarColor = (defaults & 0x80) != 0 ? backgroundColor : topBarColor;
                if (contentDefault != 0) {
                    content = rs0.m;
                }
            }
            composer.r();
            // DeviceKind decides the compact flag and supplies brandColor for the rg0.e call on
            // the next line.
            DeviceKind deviceKind = (DeviceKind) composer.j(LocalDeviceKind.LOCAL);
            boolean compact = deviceKind.isCompact();
            // AlertContent captures every resolved parameter plus the compact flag. The content
            // lambda therefore sees the substituted defaults, not the raw arguments.
            oq2.b(rg0.e(deviceKind.brandColor, pq2.f(4294507002L), -8194), null, null,
                    yc0.N(-1198054303, new AlertContent(compact, showDivider, centerTitle, backgroundColor, content,
                            bottomBar, topBarColor, fullScreen, title, checkedState, onBack, actions), composer),
                    composer, 3072);
        } else {
            composer.Y();
        }
        // The stored ShowAlertDialogRecomposer gets the resolved values together with the original
        // changed and defaults masks, so the defaults bits are still available to a later call.
        u24 scope = composer.u();
        if (scope != null) {
            scope.d = new ShowAlertDialogRecomposer(title, onBack, showDivider, centerTitle, checkedState, fullScreen,
                    backgroundColor, topBarColor, actions, content, bottomBar, changed, defaults);
        }
    }

    /**
     * The label chip. Each parameter slot is computed only when the caller has not already filled
     * it in changed; the result is forwarded, with bits moved, to xt4.b.
     */
    public static final void ShowLabelChip(String label, String icon, boolean enabled, Action onClick, f83 modifier,
            ot1 composer, int changed) {
        composer.g0(1328967310);
        int dirty;
        // If changed already holds bits 1–2 for label, those bits are trusted and composer.f is
        // not called for it.
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }
        // 9362 is 0x2492, the mask 0x2493 without bit 0. This covers the five parameter slots from
        // label to modifier.
        if (composer.V(dirty & 1, (dirty & 0x2493) != 9362)) {
            boolean compact = ((DeviceKind) composer.j(LocalDeviceKind.LOCAL)).isCompact();
            p84 shape = q84.a(16.0F);
            long containerColor = ig0.f;
            // Compact devices get 0.5 for this value and all other devices get 0.
            float elevation = compact ? 0.5F : 0.0F;
            aj0 chipContent = yc0.N(-236183197, new ComposeContentLambda2(label, icon, compact, (byte) 1), composer);
            // Shifting by 9 moves onClick's slot (bits 10–12) to bits 1–3 and modifier's slot
            // (bits 13–15) to bits 4–6. These match xt4.b's first two parameters. enabled keeps
            // bits 7–9 because it is xt4.b's third argument too. 0x6000 fills the fifth slot with
            // both low bits.
            int shifted = dirty >> 9;
            xt4.b(onClick, modifier, enabled, shape, containerColor, 0L, elevation, null, null, chipContent, composer,
                    shifted & 0xe | 0x6000 | shifted & 0x70 | dirty & 0x380, 864);
        } else {
            composer.Y();
        }
        u24 scope = composer.u();
        if (scope != null) {
            scope.d = new ScannerComposable(label, icon, enabled, onClick, modifier, changed);
        }
    }

    /**
     * Returns the DeviceKind's own brandColor only for one specific constant; every other kind
     * gets the same fixed pq2.f value.
     */
    public static final long getBrandColor(ot1 composer) {
        DeviceKind deviceKind = (DeviceKind) composer.j(LocalDeviceKind.LOCAL);
        if (deviceKind == DeviceKind.IDIXEE) {
            return deviceKind.brandColor;
        }
        return pq2.f(4282220543L);
    }

    /**
     * Grid of media items whose content object is rebuilt only when a tracked input or the compact
     * flag changes. itemWidth, itemHeight and padded can be defaulted through bits 6, 8 and 9 of
     * defaults.
     */
    public static final void MediaGrid(List mediaList, String selectedUrl, boolean enabled, ValueCallback onItemClick,
            aj0 preview, f83 modifier, float itemWidth, boolean isVideo, float itemHeight, boolean padded,
            ot1 composer, int changed, int defaults) {
        composer.g0(-1431035661);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(mediaList) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(selectedUrl) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onItemClick) ? 2048 : 1024;
        }
        int itemWidthDefault = defaults & 0x40;
        // The itemWidth default adds 0x1b0000, which is 0x30000 for modifier's slot plus 0x180000
        // for itemWidth's. The other branch always adds modifier's 0x30000 and consults composer.c
        // only for itemWidth. isVideo's slot (bits 22–23) is always computed.
        dirty = (itemWidthDefault != 0 ? dirty | 0x1b0000
                : 0x30000 | dirty | (composer.c(itemWidth) ? 1048576 : 524288))
                | (composer.g(isVideo) ? 8388608 : 4194304);
        // composer.c is skipped when itemHeight is defaulted (defaults bit 8), and the slot then
        // records 33554432.
        if ((defaults & 0x100) == 0 && composer.c(itemHeight)) {
            dirty |= 67108864;
        } else {
            dirty |= 33554432;
        }
        int paddedDefault = defaults & 0x200;
        if (paddedDefault != 0) {
            dirty |= 0x30000000;
        } else {
            dirty |= composer.g(padded) ? 536870912 : 268435456;
        }
        // 306783378 equals 0x12492493 without bit 0, the same gate used by ShowAlertDialog.
        if (composer.V(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composer.a0();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.Y();
                if ((defaults & 0x100) != 0) {
                    // 0xf1ffffff clears bits 25–27, itemHeight's slot. This makes the later check
                    // fall back to comparing the value itself.
                    dirty &= 0xf1ffffff;
                }
            } else {
                // Defaults: itemWidth 72, itemHeight follows itemWidth, padded false.
                if (itemWidthDefault != 0) {
                    itemWidth = 72.0F;
                }
                if ((defaults & 0x100) != 0) {
                    dirty &= 0xf1ffffff;
                    // itemHeight is taken after itemWidth is resolved. With both defaulted, both
                    // become 72; with itemWidth 64 and itemHeight defaulted, the height is 64.
                    itemHeight = itemWidth;
                }
                modifier = c83.a;
                if (paddedDefault != 0) {
                    padded = false;
                }
            }
            composer.r();
            boolean compact = ((DeviceKind) composer.j(LocalDeviceKind.LOCAL)).isCompact();
            // padded gives 8 on both axes through tm.i and otherwise 0.
            PaddingValues contentPadding = tm.i(padded ? 8.0F : 0.0F, 2);
            f83 listModifier = uj4.c(modifier, 1.0F);
            zl spacing = new zl(12.0F, true, new ErrorReporter((byte) 9));
            // Uses | rather than ||, so every composer call in the expression runs each time. When
            // itemHeight's slot was cleared, (0 ^ 0x6000000) is 100663296, which is greater than
            // 67108864, so composer.c(itemHeight) is consulted.
            boolean inputsChanged = (dirty & 0xe) == 4 | (0x380000 & dirty) == 1048576 | (dirty & 0x380) == 256
                    | (dirty & 0x1c00) == 2048
                    | ((0xe000000 & dirty ^ 0x6000000) > 67108864 && composer.c(itemHeight)
                            || (dirty & 0x6000000) == 67108864)
                    | composer.g(compact) | (dirty & 0x70) == 32 | (0x70000000 & dirty) == 536870912
                    | (dirty & 0x1c00000) == 8388608;
            Object gridContent = composer.Q();
            // A new MediaGridContent is made and passed to composer.o0 only when some input
            // changed or composer.Q() returned fk0.a. Otherwise the object composer.Q() returned
            // is reused.
            if (inputsChanged || gridContent == fk0.a) {
                MediaGridContent newContent = new MediaGridContent(mediaList, itemWidth, enabled, onItemClick,
                        itemHeight, compact, selectedUrl, padded, preview, isVideo);
                composer.o0(newContent);
                gridContent = newContent;
            }
            // The grid content is handed on as a ValueCallback, so MediaGridContent must implement
            // that type.
            np1.d(listModifier, null, contentPadding, spacing, null, null, false, null, (ValueCallback) gridContent, composer,
                    24576);
        } else {
            composer.Y();
        }
        // MediaGridRecomposer gets the resolved itemWidth, itemHeight and padded values along with
        // the original changed and defaults.
        u24 scope = composer.u();
        if (scope != null) {
            scope.d = new MediaGridRecomposer(mediaList, selectedUrl, enabled, onItemClick, preview, modifier,
                    itemWidth, isVideo, itemHeight, padded, changed, defaults);
        }
    }

    /**
     * Two-column media list that shows a single empty-state text when mediaList is empty. Spacing
     * and padding depend on selectionMode, detailMode and the compact flag. selectionMode and
     * itemOverlay feed the content but have no dirty slot.
     */
    public static final void MediaList(List mediaList, boolean selectionMode, boolean detailMode, boolean editMode,
            Set selectedIds, boolean showStatus, ValueCallback onItemClick, aj0 itemOverlay, f83 modifier, ot1 composer,
            int changed) {
        composer.g0(1572502213);
        // mediaList's slot is always computed, whatever changed holds for bits 1–2.
        int dirty = (composer.f(mediaList) ? 4 : 2) | changed;
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(detailMode) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(editMode) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(selectedIds) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(showStatus) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onItemClick) ? 1048576 : 524288;
        }
        // modifier is parameter 8, so 67108864 and 33554432 are bits 26 and 25 of its slot.
        dirty |= composer.f(modifier) ? 67108864 : 33554432;
        // 38347922 is 0x2492492, the mask 0x2492493 without bit 0.
        if (composer.V(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            // The empty branch builds one node holding the media_empty string and returns early.
            // Its own composer.q calls close the node and the e0 group here.
            if (mediaList.isEmpty()) {
                composer.e0(1205414593);
                f83 fillModifier = uj4.c(modifier, 1.0F);
                dr2 boxPolicy = py.c(x3.c0, false);
                int keyHash = Long.hashCode(composer.T);
                qp3 locals = composer.l();
                f83 materialized = j5.H(composer, fillModifier);
                composer.i0();
                if (composer.S) {
                    composer.k(zc2.O0);
                } else {
                    composer.r0();
                }
                ht1.J(x3.y0, composer, boxPolicy);
                ht1.J(x3.x0, composer, locals);
                Integer boxedKeyHash = keyHash;
                ht1.J(x3.z0, composer, boxedKeyHash);
                ht1.F(composer);
                ht1.J(x3.w0, composer, materialized);
                o05.b(mh4.S(R.string.media_empty, composer), null, pq2.f(4288256409L), null, jt1.P(14), null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                composer.q(true);
                composer.q(false);
                u24 emptyScope = composer.u();
                if (emptyScope != null) {
                    // The byte tag 0 distinguishes this stored object from the tag 1 object stored
                    // at the end of the non-empty path.
                    emptyScope.d = new ContentRowRecomposer(mediaList, selectionMode, detailMode, editMode,
                            selectedIds, showStatus, onItemClick, itemOverlay, modifier, changed, (byte) 0);
                }
                // Returning here keeps the final scope assignment below from overwriting the one
                // just stored.
                return;
            }
            composer.e0(1205595261);
            composer.q(false);
            DeviceKind deviceKind = (DeviceKind) composer.j(LocalDeviceKind.LOCAL);
            boolean compact = deviceKind.isCompact();
            // plain means neither selectionMode nor detailMode is set.
            boolean plain = !selectionMode && !detailMode;
            FixedGridCells columns = new FixedGridCells(2);
            float verticalPadding;
            // Vertical padding is 0 for a plain list on a non-compact device or for selection mode
            // on a compact one, and 16 otherwise. For example, compact with detailMode but no
            // selection gives 16.
            if (plain && !compact || compact && selectionMode) {
                verticalPadding = 0.0F;
            } else {
                verticalPadding = 16.0F;
            }
            PaddingValues contentPadding = new PaddingValues(16.0F, verticalPadding, 16.0F, verticalPadding);
            // Only a plain, non-compact list uses the tighter gaps, 12 horizontal and 10 vertical;
            // every other case uses 16 for both.
            float horizontalGap = plain && !compact ? 12.0F : 16.0F;
            zl horizontalSpacing = new zl(horizontalGap, true, new ErrorReporter((byte) 9));
            float verticalGap = plain && !compact ? 10.0F : 16.0F;
            zl verticalSpacing = new zl(verticalGap, true, new ErrorReporter((byte) 9));
            // The device kind's ordinal is also checked, since MediaListContent receives
            // deviceKind itself, not only the compact flag.
            boolean inputsChanged = (dirty & 0xe) == 4 | (dirty & 0x380) == 256 | composer.g(compact)
                    | (0x380000 & dirty) == 1048576 | (0x70000 & dirty) == 131072 | (dirty & 0x1c00) == 2048
                    | (0xe000 & dirty) == 16384 | composer.d(deviceKind.ordinal());
            Object gridContent = composer.Q();
            if (inputsChanged || gridContent == fk0.a) {
                MediaListContent newContent = new MediaListContent(mediaList, detailMode, compact, onItemClick,
                        showStatus, selectionMode, itemOverlay, editMode, selectedIds, deviceKind);
                composer.o0(newContent);
                gridContent = newContent;
            }
            // dirty >> 21 & 0x70 moves modifier's slot (bits 25–27) to bits 4–6, matching
            // modifier's position as the second argument of xp1.e.
            xp1.e(columns, modifier, null, contentPadding, verticalSpacing, horizontalSpacing, null, false, null,
                    (ValueCallback) gridContent, composer, dirty >> 21 & 0x70);
        } else {
            composer.Y();
        }
        u24 scope = composer.u();
        if (scope == null) {
            return;
        }
        // Tag 1 marks the object stored after the non-empty path or after composer.Y().
        scope.d = new ContentRowRecomposer(mediaList, selectionMode, detailMode, editMode, selectedIds, showStatus,
                onItemClick, itemOverlay, modifier, changed, (byte) 1);
    }

    /**
     * Upload section. It stacks a preview area, an add chip built by ShowLabelChip, a section
     * label, and then either an empty-state text or a MediaGrid. mediaKind picks the image or
     * video resources, and compact changes the hint, the empty state and the grid item height.
     */
    public static final void MediaUploadSection(MediaKind mediaKind, List mediaList, String selectedUrl,
            boolean enabled, ValueCallback onItemClick, nr1 onAddClick, aj0 preview, ot1 composer, int changed) {
        composer.g0(1921102455);
        int dirty;
        if ((changed & 6) == 0) {
            // The enum is tracked by its ordinal through composer.d rather than by composer.f.
            dirty = (composer.d(mediaKind.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(mediaList) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(selectedUrl) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onItemClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onAddClick) ? 131072 : 65536;
        }
        // 599186 is 0x92492, the mask 0x92493 without bit 0. This covers the six slots from
        // mediaKind to onAddClick.
        if (composer.V(dirty & 1, (0x92493 & dirty) != 599186)) {
            boolean compact = ((DeviceKind) composer.j(LocalDeviceKind.LOCAL)).isCompact();
            c83 base = c83.a;
            f83 columnModifier = pq2.H(uj4.b(base, 1.0F), pq2.A(composer), true);
            iw horizontalAlignment = x3.k0;
            ah0 columnPolicy = zg0.a(rs0.i, horizontalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            qp3 locals = composer.l();
            f83 materialized = j5.H(composer, columnModifier);
            composer.i0();
            boolean inserting = composer.S;
            j61 nodeFactory = zc2.O0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.r0();
            }
            // These four gj0 values and nodeFactory are captured once and reused by the preview
            // box and the compact empty-state box further down.
            gj0 setMeasurePolicy = x3.y0;
            ht1.J(setMeasurePolicy, composer, columnPolicy);
            gj0 setLocals = x3.x0;
            ht1.J(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            gj0 setKeyHash = x3.z0;
            ht1.J(setKeyHash, composer, boxedKeyHash);
            ht1.F(composer);
            gj0 setModifier = x3.w0;
            ht1.J(setModifier, composer, materialized);
            qs1.f(composer, uj4.e(base, 20.0F));
            f83 previewModifier = j5.d(cy.e(uj4.i(base, 242.0F), q84.a), pq2.f(4280098077L), yc0.x);
            dr2 previewPolicy = py.c(x3.c0, false);
            int previewKeyHash = Long.hashCode(composer.T);
            qp3 previewLocals = composer.l();
            f83 previewMaterialized = j5.H(composer, previewModifier);
            composer.i0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.r0();
            }
            ht1.J(setMeasurePolicy, composer, previewPolicy);
            ht1.J(setLocals, composer, previewLocals);
            g20.p(previewKeyHash, composer, setKeyHash, composer);
            ht1.J(setModifier, composer, previewMaterialized);
            MediaKind image = MediaKind.IMAGE;
            // With a selected URL the caller's preview lambda draws it; with none, a hint text is
            // shown instead.
            if (selectedUrl != null) {
                composer.e0(-1590334754);
                // dirty >> 6 & 0xe moves selectedUrl's slot (bits 7–9) to bits 1–3, the lambda's
                // first argument. 0x1b0 fills the next two slots with both low bits.
                preview.e(selectedUrl, uj4.b(base, 1.0F), composer, dirty >> 6 & 0xe | 0x1b0);
                composer.q(false);
            } else {
                composer.e0(-2055664576);
                // IMAGE always gets the select-image-first hint. For video, compact devices get
                // their own select-video hint and other devices get the no-material text.
                String hint = mh4.S(mediaKind == image ? R.string.product_media_empty_select_image_first
                        : compact ? R.string.tecno_media_select_video_first
                                : R.string.product_media_empty_no_material, composer);
                f83 hintModifier = uj4.c(base, 0.7F);
                long hintColor = ig0.f;
                long hintSize = jt1.P(16);
                long hintLineHeight = jt1.P(19);
                o05.b(hint, hintModifier, hintColor, null, hintSize, rp1.Z, null, 0L, new ax4(3), hintLineHeight, 0,
                        false, 0, 0, null, composer, 1597872, 48, 258984);
                composer.q(false);
            }
            composer.q(true);
            qs1.f(composer, uj4.e(base, 64.0F));
            String addLabel = mh4.S(mediaKind == image ? R.string.product_media_select_image
                    : R.string.product_media_select_video, composer);
            f83 addModifier = uj4.e(uj4.c(base, 0.9F), 72.0F);
            // dirty >> 3 shifts each slot down one position. mediaList, selectedUrl, enabled and
            // onItemClick line up with MediaGrid's first four parameters, and enabled lines up
            // with ShowLabelChip's third.
            int shifted = dirty >> 3;
            // The chip's bits come from shifted & 0x380 for enabled and dirty >> 6 & 0x1c00 for
            // onAddClick as onClick. 0x30 marks the constant "+" icon and 0x6000 marks the
            // modifier. label's slot is left clear, so ShowLabelChip examines it itself.
            ShowLabelChip(addLabel, "+", enabled, onAddClick, addModifier, composer,
                    shifted & 0x380 | 0x6030 | dirty >> 6 & 0x1c00);
            qs1.f(composer, uj4.e(base, 40.0F));
            String sectionLabel = mh4.S(mediaKind == image ? R.string.product_media_label_uploaded_images
                    : R.string.product_media_label_uploaded_videos, composer);
            f83 sectionLabelModifier = tm.M(uj4.c(base, 1.0F), 20.0F, 0.0F, 0.0F, 0.0F, 14);
            long sectionLabelSize = jt1.P(14);
            FontWeight sectionLabelWeight = rp1.b0;
            o05.b(sectionLabel, sectionLabelModifier, labelColor, null, sectionLabelSize, sectionLabelWeight, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 1597872, 0, 262056);
            qs1.f(composer, uj4.e(base, 16.0F));
            // Three cases: empty on compact shows a boxed no-upload-records text, empty elsewhere
            // shows the no-material text, and non-empty shows the grid. Each branch opens with
            // composer.e0 and ends with composer.q(false).
            if (mediaList.isEmpty() && compact) {
                composer.e0(-2003789112);
                f83 emptyModifier = uj4.e(tm.M(uj4.c(base, 1.0F), 20.0F, 0.0F, 0.0F, 0.0F, 14), 64.0F);
                dr2 emptyPolicy = py.c(x3.b0, false);
                int emptyKeyHash = Long.hashCode(composer.T);
                qp3 emptyLocals = composer.l();
                f83 emptyMaterialized = j5.H(composer, emptyModifier);
                composer.i0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.r0();
                }
                ht1.J(setMeasurePolicy, composer, emptyPolicy);
                ht1.J(setLocals, composer, emptyLocals);
                g20.p(emptyKeyHash, composer, setKeyHash, composer);
                ht1.J(setModifier, composer, emptyMaterialized);
                o05.b(mh4.S(R.string.tecno_media_no_upload_records, composer), null, pq2.f(4290823372L), null,
                        jt1.P(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                composer.q(true);
                composer.q(false);
            } else if (mediaList.isEmpty()) {
                composer.e0(-2003497774);
                o05.b(mh4.S(R.string.product_media_empty_no_material, composer),
                        tm.M(uj4.c(base, 1.0F), 20.0F, 0.0F, 0.0F, 0.0F, 14), pq2.f(4290823372L), null, jt1.P(14),
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                composer.q(false);
            } else {
                composer.e0(489566767);
                // defaults 608 is 0x260, which is bits 5, 6 and 9. So modifier, itemWidth
                // (resolved to 72 despite the 0.0F passed) and padded take MediaGrid's defaults,
                // while the explicit itemHeight of 64 or 72 is kept.
                MediaGrid(mediaList, selectedUrl, enabled, onItemClick, preview, null, 0.0F,
                        mediaKind == MediaKind.VIDEO, compact ? 64.0F : 72.0F, false, composer,
                        shifted & 0x1ffe | 0x6000, 608);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.Y();
        }
        // MediaUploadSectionRecomposer captures every argument plus the original changed mask.
        u24 scope = composer.u();
        if (scope != null) {
            scope.d = new MediaUploadSectionRecomposer(mediaKind, mediaList, selectedUrl, enabled, onItemClick,
                    onAddClick, preview, changed);
        }
    }

    /**
     * A row of two equally weighted buttons, upload only and upload and display. Each button
     * reports its boolean to onSelect through a reused UploadOption. large and compact choose
     * padding, spacing and colours, and active decides whether disabled buttons keep the enabled
     * colours.
     */
    public static final void UploadModeSelector(boolean enabled, ValueCallback onSelect, f83 modifier, boolean large,
            boolean active, ot1 composer, int changed) {
        composer.g0(-1466555315);
        // modifier's slot is always set to 0x180, so composer is never consulted for it.
        int dirty = changed | (composer.g(enabled) ? 4 : 2) | (composer.h(onSelect) ? 32 : 16) | 0x180
                | (composer.g(large) ? 2048 : 1024) | (composer.g(active) ? 16384 : 8192);
        if (composer.V(dirty & 1, (dirty & 0x2493) != 9362)) {
            DeviceKind deviceKind = (DeviceKind) composer.j(LocalDeviceKind.LOCAL);
            boolean compact = deviceKind.isCompact();
            float horizontalPadding;
            // large takes precedence: 24 regardless of device, then 16 for compact and 20
            // otherwise.
            if (large) {
                horizontalPadding = 24.0F;
            } else if (compact) {
                horizontalPadding = 16.0F;
            } else {
                horizontalPadding = 20.0F;
            }
            // Only the compact, non-large case uses the first literal; large or non-compact use
            // the second.
            long containerColor = pq2.f(compact && !large ? 4294111991L : 4293585642L);
            long contentColor;
            // Non-compact devices use the DeviceKind brandColor. Compact ones pick one of two
            // fixed values by large.
            if (!compact) {
                contentColor = deviceKind.brandColor;
            } else if (large) {
                contentColor = pq2.f(4282339765L);
            } else {
                contentColor = pq2.f(4278221567L);
            }
            PaddingValues defaultButtonPadding = p00.a;
            long disabledContentColor;
            long disabledContainerColor;
            // When active, the disabled colours equal the enabled ones, so enabled=false leaves
            // the colour inputs to p00.a unchanged. Otherwise both disabled colours are ig0.n.
            if (active) {
                disabledContentColor = contentColor;
                disabledContainerColor = containerColor;
            } else {
                disabledContentColor = ig0.n;
                disabledContainerColor = disabledContentColor;
            }
            o00 colors = p00.a(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, 0);
            c83 base = c83.a;
            f83 rowModifier = p82.L(tm.J(uj4.c(base, 1.0F), horizontalPadding, large ? 32.0F : 20.0F));
            float spacing = compact && !large ? 12.0F : 16.0F;
            x84 rowPolicy = v84.a(new zl(spacing, true, new ErrorReporter((byte) 9)), x3.h0, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            qp3 locals = composer.l();
            f83 materialized = j5.H(composer, rowModifier);
            composer.i0();
            if (composer.S) {
                composer.k(zc2.O0);
            } else {
                composer.r0();
            }
            ht1.J(x3.y0, composer, rowPolicy);
            ht1.J(x3.x0, composer, locals);
            Integer boxedKeyHash = keyHash;
            ht1.J(x3.z0, composer, boxedKeyHash);
            ht1.F(composer);
            ht1.J(x3.w0, composer, materialized);
            composer.e0(1113673711);
            // Each option pairs "display after upload" with its label resource.
            Pair2[] options = new Pair2[2];
            Integer uploadOnlyLabel = R.string.product_media_btn_upload_only;
            options[0] = new Pair2(Boolean.FALSE, uploadOnlyLabel);
            Integer uploadAndDisplayLabel = R.string.product_media_btn_upload_and_display;
            options[1] = new Pair2(Boolean.TRUE, uploadAndDisplayLabel);
            // The list is walked in order, so the upload-only button comes before the
            // upload-and-display button.
            for (Pair2 option : (List<Pair2>) kotlin.collections.CollectionsKt.listOf(options)) {
                boolean display = (Boolean) option.first;
                int labelRes = ((Number) option.second).intValue();
                f83 buttonModifier = uj4.g(new LayoutWeight(1.0F, true), 48.0F, 0.0F, 2);
                p84 shape = q84.a;
                // Compact, non-large buttons use 8 horizontal and 6 vertical padding; otherwise
                // the shared p00.a value is used.
                PaddingValues buttonPadding = compact && !large ? new PaddingValues(8.0F, 6.0F, 8.0F, 6.0F) : p00.a;
                // A button's UploadOption is replaced only when onSelect's slot shows a change or
                // composer.g reports a change for this option's display flag.
                boolean inputsChanged = (dirty & 0x70) == 32 | composer.g(display);
                Object onClick = composer.Q();
                if (inputsChanged || onClick == fk0.a) {
                    onClick = new UploadOption(onSelect, display, (byte) 0);
                    composer.o0(onClick);
                }
                // dirty << 6 & 0x380 moves enabled's slot (bits 1–3) to bits 7–9, enabled's
                // position as ba.a's third argument. 0x30000000 fills the slot of the content
                // lambda.
                ba.a((nr1) onClick, buttonModifier, enabled, shape, colors, null, null, buttonPadding,
                        yc0.N(-240970470, new UploadOptionContent(labelRes, large, compact), composer), composer,
                        dirty << 6 & 0x380 | 0x30000000, 352);
            }
            composer.q(false);
            composer.q(true);
            modifier = base;
        } else {
            composer.Y();
        }
        u24 scope = composer.u();
        if (scope != null) {
            scope.d = new UploadModeSelectorRecomposer(enabled, onSelect, modifier, large, active, changed);
        }
    }

    /**
     * Search field wrapper whose xt4.a call gets a compact-dependent pq2.f value. Its content
     * lambda receives query, compact and onQueryChange.
     */
    public static final void MediaSearchBar(String query, ValueCallback onQueryChange, ot1 composer, int changed) {
        composer.g0(-133434469);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onQueryChange) ? 32 : 16;
        }
        // 18 is 0x12, the mask 0x13 without bit 0. This covers the two slots for query and
        // onQueryChange.
        if (composer.V(dirty & 1, (dirty & 0x13) != 18)) {
            boolean compact = ((DeviceKind) composer.j(LocalDeviceKind.LOCAL)).isCompact();
            xt4.a(uj4.e(uj4.c(c83.a, 1.0F), 40.0F), q84.a(20.0F), pq2.f(compact ? 4293322729L : 4293914607L), 0L,
                    0.0F, 0.0F, null,
                    yc0.N(-2094466144, new ComposeContentLambda2(query, compact, onQueryChange, (byte) 3), composer),
                    composer, 12582918, 120);
        } else {
            composer.Y();
        }
        u24 scope = composer.u();
        if (scope != null) {
            scope.d = new SearchBarRecomposer(query, onQueryChange, changed, (byte) 2);
        }
    }

    /**
     * Overlay with a scrim and a card showing message, progress and an optional cancel action.
     * With animate set and a non-null progress, the shown value comes from an AnimatedValue driven
     * by ProgressAnimationEffect rather than from progress directly.
     */
    public static final void ProgressOverlay(String message, Float progress, nr1 onCancel, boolean animate,
            boolean cancellable, boolean smooth, ot1 composer, int changed) {
        // Starts as the caller's value, which may be null. It is replaced only in the animated
        // branch.
        Float shownProgress = progress;
        composer.g0(-1226324131);
        int dirty = changed | (composer.f(message) ? 4 : 2) | (composer.f(progress) ? 32 : 16)
                | (composer.h(onCancel) ? 256 : 128) | (composer.g(animate) ? 2048 : 1024)
                | (composer.g(cancellable) ? 16384 : 8192) | (composer.g(smooth) ? 131072 : 65536);
        if (composer.V(dirty & 1, (0x12493 & dirty) != 74898)) {
            jb0 empty = fk0.a;
            // A null progress skips animation even when animate is true, and shownProgress stays
            // null.
            if (animate && progress != null) {
                composer.e0(-430053185);
                Object rememberedAnimatable = composer.Q();
                // The AnimatedValue is created at 0 only when composer.Q() yields the empty
                // marker. Otherwise the stored instance is reused, so the animation starts from 0
                // only the first time.
                if (rememberedAnimatable == empty) {
                    rememberedAnimatable = new AnimatedValue(0.0F);
                    composer.o0(rememberedAnimatable);
                }
                AnimatedValue animatable = (AnimatedValue) rememberedAnimatable;
                // The effect is rebuilt when progress's slot (bits 4–6), smooth's slot (bits
                // 16–18) or the animatable itself reports a change.
                boolean inputsChanged = (dirty & 0x70) == 32 | (dirty & 0x70000) == 131072 | composer.h(animatable);
                Object effect = composer.Q();
                if (inputsChanged || effect == empty) {
                    effect = new ProgressAnimationEffect(progress, smooth, animatable, null, (byte) 2);
                    composer.o0(effect);
                }
                // progress is passed alongside the effect to rs0.h, and the value read on the next
                // line is the animatable's current value.
                rs0.h((ds1) effect, composer, progress);
                float animatedValue = ((Number) animatable.getValue()).floatValue();
                composer.q(false);
                // From here the card shows the animated number instead of the caller's progress.
                shownProgress = animatedValue;
            } else {
                composer.e0(-1676428379);
                composer.q(false);
            }
            c83 base = c83.a;
            // The scrim spans via uj4.b(base, 1.0F) and uses ig0.b scaled by 0.4 as its colour
            // argument.
            f83 scrimModifier = j5.d(uj4.b(base, 1.0F), ig0.b(0.4F, ig0.b), yc0.x);
            Object rememberedSource = composer.Q();
            // A stored value is reused unless composer.Q() returned the empty marker, in which
            // case g20.d(composer) supplies one.
            kotlinx.coroutines.flow.MutableSharedFlow interactionSource = (kotlinx.coroutines.flow.MutableSharedFlow) (rememberedSource == empty ? g20.d(composer) : rememberedSource);
            Object onScrimClick = composer.Q();
            // EmptyClickHandler is built once and stored, then given to gp.k as the scrim's click
            // callback.
            if (onScrimClick == empty) {
                onScrimClick = new EmptyClickHandler((byte) 1);
                composer.o0(onScrimClick);
            }
            f83 overlayModifier = gp.k(scrimModifier, interactionSource, null, false, null, null, (nr1) onScrimClick,
                    28);
            dr2 boxPolicy = py.c(x3.f0, false);
            int keyHash = Long.hashCode(composer.T);
            qp3 locals = composer.l();
            f83 materialized = j5.H(composer, overlayModifier);
            composer.i0();
            if (composer.S) {
                composer.k(zc2.O0);
            } else {
                composer.r0();
            }
            ht1.J(x3.y0, composer, boxPolicy);
            ht1.J(x3.x0, composer, locals);
            Integer boxedKeyHash = keyHash;
            ht1.J(x3.z0, composer, boxedKeyHash);
            ht1.F(composer);
            ht1.J(x3.w0, composer, materialized);
            // animate also switches the sixth argument of xt4.a between 8.0F and 0.0F.
            xt4.a(tm.J(uj4.c(p82.L(base), 1.0F), 16.0F, 24.0F), q84.a(24.0F), ig0.f, 0L, 0.0F,
                    animate ? 8.0F : 0.0F, null,
                    yc0.N(-912558978, new ProgressOverlayContent(animate, cancellable, message, shownProgress, smooth,
                            onCancel), composer),
                    composer, 12583296, 88);
            composer.q(true);
        } else {
            composer.Y();
        }
        u24 scope = composer.u();
        if (scope != null) {
            // The stored object gets the caller's original progress, not shownProgress, together
            // with the original changed mask.
            scope.d = new ProgressOverlayContent(message, progress, onCancel, animate, cancellable, smooth, changed);
        }
    }
}
