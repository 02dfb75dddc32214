/*
 * Composable cell content with two constructors, which store the same values but set kind to 0 or
 * 1. invoke takes an item id, a modifier, the composer and a change mask. It fills in change bits
 * the caller left unset, then either skips the group or renders. A VIDEO kind renders MediaChip in
 * both modes. Otherwise mode 0 renders MediaPreview, while mode 1 renders ShowPlayableItem for
 * IMAGE and MediaPreview for anything else. Each branch opens its own replaceable group with a
 * distinct key, and a matching endReplaceableGroup follows it.
 */
package unnamed;

import kotlin.Unit;
import java.util.Map;

public final class ImageContent implements FirmwareListener {
    public final boolean $enabled;
    public final byte kind;
    public final String $fallbackId;
    public final ImageLoadState $loadState;
    public final MediaKind $mediaKind;
    public final AssetCacheLoader $assetLoader;
    public final SessionController $onDelete;
    public final StateHolder3 $showPlayButton;
    public final Map $slotMap;

    /**
     * Sets kind 0. The second constructor takes the same values in another order and sets kind 1,
     * so the overload chosen decides the behavior.
     */
    public ImageContent(MediaKind mediaKind, AssetCacheLoader assetLoader, SessionController onDelete, Map slotMap, ImageLoadState loadState, String fallbackId, boolean enabled, StateHolder3 showPlayButton) {
        this.kind = 0;
        this.$mediaKind = mediaKind;
        this.$assetLoader = assetLoader;
        this.$onDelete = onDelete;
        this.$slotMap = slotMap;
        this.$loadState = loadState;
        this.$fallbackId = fallbackId;
        this.$enabled = enabled;
        this.$showPlayButton = showPlayButton;
    }

    public ImageContent(MediaKind mediaKind, String fallbackId, ImageLoadState loadState, AssetCacheLoader assetLoader, Map slotMap, SessionController onDelete, boolean enabled, StateHolder3 showPlayButton) {
        this.kind = 1;
        this.$mediaKind = mediaKind;
        this.$fallbackId = fallbackId;
        this.$loadState = loadState;
        this.$assetLoader = assetLoader;
        this.$slotMap = slotMap;
        this.$onDelete = onDelete;
        this.$enabled = enabled;
        this.$showPlayButton = showPlayButton;
    }

    @Override
    public final Object invoke(Object second, Object metadata, Object callbacks, Object firmwareFile) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        MediaKind video = MediaKind.VIDEO;
        MediaKind current = this.$mediaKind;
        switch (b) {
            case 0 -> {
                String it = (String) second;
                ComposeModifier modifier = (ComposeModifier) metadata;
                Composer c = (Composer) callbacks;
                int changed = (Integer) firmwareFile;
                int dirty;
                // If the bits in mask 6 are clear, they are filled from the composer: 4 if the id
                // changed, 2 if not. The modifier fills mask 0x30 the same way with 32 or 16.
                // Example: changed 0 with both unchanged gives dirty 2 | 16 = 18.
                if ((changed & 6) == 0) {
                    dirty = (c.changed(it) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= c.changed(modifier) ? 32 : 16;
                }
                // Masking with 0x93 keeps bits 1, 4 and 7. The second argument is false only when
                // exactly 2, 16 and 128 are set, i.e. dirty & 0x93 equals 146. So dirty 18 gives
                // 18, which does not equal 146.
                if (c.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    AssetCacheLoader loader = this.$assetLoader;
                    if (current == video) {
                        c.startReplaceableGroup(-1256925593);
                        // dirty & 0x7e passes bits 1 to 6, the id and modifier change bits, as
                        // MediaChip's mask.
                        MediaCells.MediaChip(loader, this.$onDelete, this.$slotMap, this.$loadState, this.$fallbackId, this.$enabled, this.$showPlayButton, it, modifier, false, null, c, dirty & 0x7e, 12);
                    } else {
                        c.startReplaceableGroup(-1256924617);
                        // Shifting left by 3 moves the id bits from 1–3 to 4–6 and the modifier
                        // bits from 4–6 to 7–9, matching their positions as MediaPreview's second
                        // and third arguments. Example: 18 << 3 = 144, which masked with 0x3f0
                        // stays 144.
                        MediaPreviewsKt.MediaPreview(loader, it, modifier, null, false, null, c, dirty << 3 & 0x3f0, 56);
                    }
                    c.endReplaceableGroup(false);
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            default -> {
                String idx = (String) second;
                ComposeModifier name = (ComposeModifier) metadata;
                Composer fw = (Composer) callbacks;
                int changed = (Integer) firmwareFile;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (fw.changed(idx) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= fw.changed(name) ? 32 : 16;
                }
                if (fw.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    String fallbackId = this.$fallbackId;
                    ImageLoadState loadState = this.$loadState;
                    AssetCacheLoader loader = this.$assetLoader;
                    Map slotMap = this.$slotMap;
                    StateHolder3 showPlayButton = this.$showPlayButton;
                    if (current == video) {
                        fw.startReplaceableGroup(1923427987);
                        MediaCells.MediaChip(loader, this.$onDelete, slotMap, loadState, fallbackId, this.$enabled, showPlayButton, idx, name, false, null, fw, dirty & 0x7e, 12);
                        fw.endReplaceableGroup(false);
                    } else {
                        // The same holder passed to MediaChip as showPlayButton is read here for
                        // the fallback item's value.
                        ReadableState state = showPlayButton;
                        if (current == MediaKind.IMAGE) {
                            fw.startReplaceableGroup(-503161085);
                            String value;
                            // The current state value replaces the id only for the fallback item.
                            if (!idx.equals(fallbackId) || (value = (String) state.getValue()) == null) {
                                value = idx;
                            }
                            MediaItem entry = (MediaItem) loadState.entries.get(idx);
                            BadgeStyle style;
                            // A missing entry and an entry without a style both fall back to a new
                            // default BadgeStyle.
                            if (entry == null || (style = entry.style) == null) {
                                style = new BadgeStyle();
                            }
                            // When no saved item exists, isGifImport receives null metadata.
                            SavedMedia saved = (SavedMedia) slotMap.get(idx);
                            UiHelpers.ShowPlayableItem(loader, idx, value, style, MediaCells.isGifImport(slotMap, idx, saved != null ? saved.metadata : null), name, (ot1) fw,
                                    dirty << 3 & 0x70 | dirty << 12 & 0x70000);
                            fw.endReplaceableGroup(false);
                        } else {
                            fw.startReplaceableGroup(1923443907);
                            MediaPreviewsKt.MediaPreview(loader, idx, name, null, false, null, fw, dirty << 3 & 0x3f0, 56);
                            fw.endReplaceableGroup(false);
                        }
                    }
                } else {
                    fw.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
