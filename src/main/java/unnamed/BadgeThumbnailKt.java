/*
 * Renders a badge thumbnail for saved media in a composable body, choosing between a loaded or
 * cached cover bitmap and a fallback image. RenderBadgeThumbnail parses the media's edit JSON into
 * a JSONObject and, unless a style is passed in, into a BadgeStyle. From these it picks a resource
 * key, a video position and an optional stored thumbnail id, and turns them into a text cache key.
 * That key drives a memory-cache lookup and a BitmapLoadContinuation whose bitmap, paired with the
 * style, becomes the cover that drawThumbnail draws through a BadgeTransform. captureTextureFrame
 * separately grabs a size-limited TextureView frame as a BadgeBitmap.
 */
package unnamed;

import kotlin.Result.Failure;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.view.TextureView;

import org.json.JSONObject;

/**
 * Holds only static members; being abstract, it cannot be instantiated.
 */
public abstract class BadgeThumbnailKt {

    public static final BadgeThumbnailShared sharedInstance = new BadgeThumbnailShared();

    /**
     * Each of the ten parameters before composer owns a 3-bit field in changed and dirty, starting
     * at bit 1: assetCache at 0xe, mediaKey at 0x380, imageLoader at 0x1c00000, forceRefresh at
     * 0xe000000. Bits 0x20 to 0x200 of defaults mark style, sourceResourceId, imageLoader,
     * forceRefresh and onReady as defaulted.
     */
    public static final void RenderBadgeThumbnail(AssetCacheLoader assetCache, CachedPreviewLoader mediaLoader, String mediaKey, SavedMedia media, f83 modifier, BadgeStyle style, String sourceResourceId, l24 imageLoader, boolean forceRefresh, BadgeAction onReady, ot1 composer, int changed, int defaults) {
        composer.g0(-894359089);
        int dirty;
        // When the caller leaves a field at zero, it is filled from a check on the composer: the
        // higher code (4 here, 32 for mediaLoader and so on) when the check returns true,
        // otherwise the lower code.
        if ((changed & 6) == 0) {
            dirty = (composer.h(assetCache) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(mediaLoader) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(mediaKey) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(media) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }
        // A defaulted style gets 0x30000 in its field without consulting the composer; the actual
        // default, null, is applied only below, when the defaults branch runs.
        int styleDefault = defaults & 0x20;
        BadgeStyle givenStyle;
        if (styleDefault != 0) {
            dirty |= 0x30000;
            givenStyle = style;
        } else if ((0x30000 & changed) == 0) {
            givenStyle = style;
            dirty |= composer.h(style) ? 131072 : 65536;
        } else {
            givenStyle = style;
        }
        int sourceDefault = defaults & 0x40;
        String sourceId;
        if (sourceDefault != 0) {
            dirty |= 0x180000;
            sourceId = sourceResourceId;
        } else if ((0x180000 & changed) == 0) {
            sourceId = sourceResourceId;
            dirty |= composer.f(sourceResourceId) ? 1048576 : 524288;
        } else {
            sourceId = sourceResourceId;
        }
        if ((0xc00000 & changed) == 0) {
            // Which of two composer checks is used depends on bit 0x1000000 of changed, and a
            // defaulted loader always gets the lower code 4194304.
            dirty |= (defaults & 0x80) == 0 && ((0x1000000 & changed) == 0 ? composer.f(imageLoader) : composer.h(imageLoader)) ? 8388608 : 4194304;
        }
        int refreshDefault = defaults & 0x100;
        if (refreshDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.g(forceRefresh) ? 67108864 : 33554432;
        }
        int actionDefault = defaults & 0x200;
        if (actionDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(onReady) ? 536870912 : 268435456;
        }
        l24 loader;
        BadgeAction action;
        // 0x12492493 selects bit 0 plus the lowest bit of each of the ten fields, and 306783378 is
        // 0x12492492. The boolean passed here is therefore false only when bit 0 is clear and
        // every field holds its lower code; the final else then keeps the raw arguments.
        if (composer.V(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composer.a0();
            // With bit 0 of changed set and composer.B() false, the defaults are not applied
            // again; only the imageLoader field is cleared when that loader was defaulted.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.Y();
                if ((defaults & 0x80) == 0) {
                    loader = imageLoader;
                    action = onReady;
                } else {
                    loader = imageLoader;
                    // 0xfe3fffff clears bits 22 to 24, which make up the imageLoader field
                    // 0x1c00000.
                    dirty &= 0xfe3fffff;
                    action = onReady;
                }
            } else {
                // Applying defaults: style and source id become null, the loader is read through
                // the composer from StorageThumbnailKt.LocalImageLoader, refresh is off and there
                // is no action.
                if (styleDefault != 0) {
                    givenStyle = null;
                }
                if (sourceDefault != 0) {
                    sourceId = null;
                }
                if ((defaults & 0x80) != 0) {
                    loader = (l24) composer.j(StorageThumbnailKt.LocalImageLoader);
                    dirty &= 0xfe3fffff;
                } else {
                    loader = imageLoader;
                }
                if (refreshDefault != 0) {
                    forceRefresh = false;
                }
                if (actionDefault != 0) {
                    action = null;
                } else {
                    action = onReady;
                }
            }
            composer.r();
            String metadataJson;
            // A null media leaves metadataJson null; it is then parsed as "{}", giving an empty
            // object rather than null.
            if (media != null) {
                metadataJson = media.metadata.editJson;
            } else {
                metadataJson = null;
            }
            boolean jsonChanged = composer.f(metadataJson);
            Object rememberedMetadata = composer.Q();
            jb0 empty = fk0.a;
            // The object is parsed again only when metadataJson changes or nothing is remembered
            // yet. Malformed JSON is caught and stored as null, so metadataObject can be null even
            // when media is present.
            if (jsonChanged || rememberedMetadata == empty) {
                Object parsed;
                try {
                    String jsonText = metadataJson == null ? "{}" : metadataJson;
                    parsed = new JSONObject(jsonText);
                } catch (Throwable e) {
                    parsed = new Failure(e);
                }
                rememberedMetadata = (JSONObject) (parsed instanceof Failure ? null : parsed);
                composer.o0(rememberedMetadata);
            }
            JSONObject metadataObject = (JSONObject) rememberedMetadata;
            BadgeStyle parsedStyle;
            // Without a passed style, one is decoded from the same JSON with
            // JsonTransformCodec.parse and remembered against both the JSON text and
            // media.metadata.source. A null metadataJson or a throwing decode leaves it null.
            if (givenStyle == null) {
                composer.e0(2126005469);
                String processingStatus = media != null ? media.metadata.source : null;
                boolean statusChanged = composer.f(metadataJson) | composer.f(processingStatus);
                Object rememberedStyle = composer.Q();
                if (statusChanged || rememberedStyle == empty) {
                    // Processed media only yields a style once its edits have been rendered.
                    if (metadataJson != null && (!p82.i(media != null ? media.metadata.source : null, "processed")
                            || metadataObject != null && metadataObject.has("renderedEdits"))) {
                        Object decoded;
                        try {
                            decoded = JsonTransformCodec.parse(metadataJson);
                        } catch (Throwable e) {
                            decoded = new Failure(e);
                        }
                        rememberedStyle = (BadgeStyle) (decoded instanceof Failure ? null : decoded);
                    } else {
                        rememberedStyle = null;
                    }
                    composer.o0(rememberedStyle);
                }
                parsedStyle = (BadgeStyle) rememberedStyle;
                composer.q(false);
            } else {
                composer.e0(-485608786);
                composer.q(false);
                parsedStyle = givenStyle;
            }
            String resourceKey;
            // With a style, an explicit sourceId wins, then the metadata's sourceResourceId after
            // the er4.v0 check, and finally mediaKey. optString yields an empty string, not null,
            // for a missing key. Without a style the key is always mediaKey.
            if (parsedStyle != null) {
                if (sourceId != null) {
                    resourceKey = sourceId;
                } else {
                    if (metadataObject == null || (resourceKey = metadataObject.optString("sourceResourceId")) == null || er4.v0(resourceKey)) {
                        resourceKey = null;
                    }
                    if (resourceKey == null) {
                        resourceKey = mediaKey;
                    }
                }
            } else {
                resourceKey = mediaKey;
            }
            // videoPosition is multiplied by one million and truncated to a long, so 1.5 gives
            // 1500000 and a null style gives 0.
            long videoPositionUs = (long) ((parsedStyle != null ? parsedStyle.videoPosition : 0.0F) * 1E06F);
            // A stored thumbnail only fits the unedited frame at the start of the original media.
            String thumbnailKey;
            // Example: with forceRefresh false, position 0 and resourceKey equal to mediaKey, the
            // media's thumbnailId is used, or else the thumbnailId of assetCache's config item for
            // mediaKey. A position of 0.25 (250000) or a different source leaves thumbnailKey
            // null.
            if (!forceRefresh && videoPositionUs == 0L && resourceKey.equals(mediaKey)) {
                if (media == null || (thumbnailKey = media.metadata.thumbnailId) == null) {
                    ResourceItem item = (ResourceItem) assetCache.config.items.get(mediaKey);
                    if (item == null) {
                        thumbnailKey = null;
                    } else {
                        thumbnailKey = item.thumbnailId;
                    }
                }
            } else {
                thumbnailKey = null;
            }
            // The two prefixes keep stored-thumbnail keys distinct from cover keys. A cover key is
            // built by g20.k from resourceKey, videoPositionUs and media.contentHash, with an
            // empty suffix when there is no hash.
            String cacheKeyText;
            if (thumbnailKey != null) {
                cacheKeyText = "badge-video-thumbnail:".concat(thumbnailKey);
            } else {
                String revision;
                if (media != null) {
                    revision = media.contentHash;
                } else {
                    revision = null;
                }
                String suffix = revision == null ? "" : revision;
                cacheKeyText = g20.k(new StringBuilder("badge-video-cover:").append(resourceKey).append(":").append(videoPositionUs), ":", suffix);
            }
            o33 cacheKey = new o33(cacheKeyText);
            // memoryCache may be null; the lookup below then starts from no cached bitmap.
            n24 memoryCache = loader.b();
            // The AssetManager comes from the Context read through the composer and is handed to
            // the load block.
            AssetManager assets = ((Context) composer.j(ca.b)).getAssets();
            boolean assetCacheChanged = composer.f(assetCache);
            int refreshBits = dirty & 0xe000000;
            // refreshBits equals 67108864 only when the forceRefresh field holds its higher code.
            // Either that or a changed assetCache replaces the remembered cover with a fresh
            // np1.I(null).
            boolean coverInvalid = assetCacheChanged | refreshBits == 67108864;
            Object rememberedCover = composer.Q();
            if (coverInvalid || rememberedCover == empty) {
                rememberedCover = np1.I(null);
                composer.o0(rememberedCover);
            }
            kp4 cachedCover = (rc3) rememberedCover;
            boolean keyChanged = composer.f(cacheKey);
            Object rememberedTask = composer.Q();
            // taskState starts as Boolean false and is recreated only when the cache key changes.
            // The load block, the action effect and the draw decision below all receive it.
            if (keyChanged || rememberedTask == empty) {
                rememberedTask = np1.I(Boolean.FALSE);
                composer.o0(rememberedTask);
            }
            rc3 taskState = (rc3) rememberedTask;
            composer.c0(-485570465, composer.H(assetCache, cacheKey));
            p33 cached;
            Bitmap cachedBitmap;
            // A memory-cache hit is passed to StateProducers.H as the starting value, before the
            // load block's result.
            if (memoryCache != null && (cached = memoryCache.a(cacheKey)) != null) {
                cachedBitmap = cached.a;
            } else {
                cachedBitmap = null;
            }
            // The load block is rebuilt whenever any value it captures changes, including the
            // position and taskState.
            boolean loadInvalid = composer.f(thumbnailKey) | composer.h(assetCache) | composer.h(assets) | composer.h(memoryCache) | composer.h(cacheKey) | composer.h(mediaLoader) | composer.f(resourceKey) | composer.e(videoPositionUs)
                    | composer.f(taskState);
            Object loadBlock = composer.Q();
            if (loadInvalid || loadBlock == empty) {
                loadBlock = new BitmapLoadContinuation(thumbnailKey, assetCache, assets, memoryCache, cacheKey, mediaLoader, resourceKey, videoPositionUs, taskState, null);
                composer.o0(loadBlock);
            }
            kp4 loadedBitmap = (kp4) StateProducers.H((ds1) loadBlock, composer, cachedBitmap);
            composer.q(false);
            Bitmap value = (Bitmap) loadedBitmap.getValue();
            BadgeBitmap cover;
            // A loaded bitmap without a style still gets a new default BadgeStyle, so a cover
            // built here never has a null style.
            if (value != null) {
                BadgeStyle coverStyle = parsedStyle == null ? new BadgeStyle() : parsedStyle;
                cover = new BadgeBitmap(value, coverStyle);
            } else {
                cover = null;
            }
            // Each new cover is given, together with cachedCover, to a SideEffectLambda effect.
            // When no bitmap is loaded, the value held in cachedCover is used instead.
            if (cover != null) {
                composer.e0(-485533904);
                boolean coverEffectInvalid = composer.f(cachedCover) | composer.h(cover);
                Object coverEffect = composer.Q();
                if (coverEffectInvalid || coverEffect == empty) {
                    coverEffect = new SideEffectLambda(cover, cachedCover, (byte) 17);
                    composer.o0(coverEffect);
                }
                rs0.n((nr1) coverEffect, composer);
            } else {
                composer.e0(2128349875);
            }
            composer.q(false);
            if (cover == null) {
                cover = (BadgeBitmap) cachedCover.getValue();
            }
            // The action effect is rebuilt when the action, cover, taskState or the forced-refresh
            // code changes. A SwitchFunction2 built from the action is passed to rs0.d along with
            // it.
            if (action != null) {
                composer.e0(2128519042);
                boolean actionEffectInvalid = composer.h(action) | composer.h(cover) | composer.f(taskState) | refreshBits == 67108864;
                Object actionEffect = composer.Q();
                if (actionEffectInvalid || actionEffect == empty) {
                    actionEffect = new BadgeActionEffect(action, cover, forceRefresh, taskState);
                    composer.o0(actionEffect);
                }
                rs0.n((nr1) actionEffect, composer);
                boolean actionChanged = composer.h(action);
                Object disposeBlock = composer.Q();
                if (actionChanged || disposeBlock == empty) {
                    disposeBlock = new SwitchFunction2(action, (byte) 21);
                    composer.o0(disposeBlock);
                }
                rs0.d(action, (ValueCallback) disposeBlock, composer);
                composer.q(false);
            } else {
                composer.e0(2128719891);
                composer.q(false);
            }
            // The box wraps whichever content is chosen below. composer.S selects between
            // composer.k(zc2.O0) and composer.r0() before the measure policy, locals, key hash and
            // modifier are set.
            f83 boxModifier = j5.d(cy.f(modifier), ig0.b, yc0.x);
            dr2 measurePolicy = py.c(x3.Y, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            qp3 localMap = composer.l();
            f83 materializedModifier = j5.H(composer, boxModifier);
            composer.i0();
            if (composer.S) {
                composer.k(zc2.O0);
            } else {
                composer.r0();
            }
            ht1.J(x3.y0, composer, measurePolicy);
            ht1.J(x3.x0, composer, localMap);
            Integer keyHash = compositeKeyHash;
            ht1.J(x3.z0, composer, keyHash);
            ht1.F(composer);
            ht1.J(x3.w0, composer, materializedModifier);
            c83 modifierCompanion = c83.a;
            // The cover is drawn when it exists and taskState is false, or whenever forceRefresh
            // is on. Otherwise ImageOwned shows the media, with the style's BadgeTransform only
            // when resourceKey is mediaKey itself.
            if (cover != null && (!(Boolean) taskState.getValue() || forceRefresh)) {
                composer.e0(290553763);
                drawThumbnail(cover, uj4.b(modifierCompanion, 1.0F), composer, 48);
                composer.q(false);
            } else {
                composer.e0(290341785);
                f83 imageModifier;
                if (resourceKey.equals(mediaKey) && parsedStyle != null) {
                    f83 filled = uj4.b(modifierCompanion, 1.0F);
                    imageModifier = p82.F(filled, new BadgeTransform(1.0F, 0.0F, parsedStyle));
                } else {
                    imageModifier = uj4.b(modifierCompanion, 1.0F);
                }
                // The mask keeps assetCache's field at bits 1 to 3. mediaKey's field moves from
                // 0x380 down by 3 to 0x70, and the loader field from 0x1c00000 down by 12 to
                // 0x1c00, lining up with ImageOwned's first, second and fourth parameters.
                StorageThumbnailKt.ImageOwned(assetCache, mediaKey, imageModifier, loader, false, null, composer, dirty & 0xe | dirty >> 3 & 0x70 | dirty >> 12 & 0x1c00, 48);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.Y();
            loader = imageLoader;
            action = onReady;
        }
        // The restart captures the values after defaults, so a rerun receives the resolved loader,
        // style, source id and action rather than the raw arguments.
        u24 scope = composer.u();
        if (scope != null) {
            scope.d = new RenderBadgeThumbnailRestart(assetCache, mediaLoader, mediaKey, media, modifier, givenStyle, sourceId, loader, forceRefresh, action, changed, defaults);
        }
    }

    /**
     * Only two fields are tracked: the bitmap at bits 1 to 3 and the modifier at 0x30. (dirty &
     * 0x13) != 18 is false only when bit 0 is clear and both fields hold their lower codes.
     */
    public static final void drawThumbnail(BadgeBitmap badgeBitmap, f83 modifier, ot1 composer, int changed) {
        composer.g0(-619371633);
        int dirty = (composer.h(badgeBitmap) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if (composer.V(dirty & 1, (dirty & 0x13) != 18)) {
            Bitmap bitmap = badgeBitmap.bitmap;
            boolean bitmapChanged = composer.f(bitmap);
            Object remembered = composer.Q();
            // The gd wrapper is remembered per bitmap and rebuilt only when composer.f reports a
            // new bitmap or nothing is remembered.
            if (bitmapChanged || remembered == fk0.a) {
                remembered = new gd(bitmap);
                composer.o0(remembered);
            }
            gd imageBitmap = (gd) remembered;
            BadgeStyle style = badgeBitmap.style;
            // Width over height as a float, so a 1280x720 bitmap gives about 1.78; it is passed to
            // BadgeTransform with the cover's style.
            float aspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();
            xp1.c(imageBitmap, p82.F(modifier, new BadgeTransform(1.0F, aspectRatio, style)), mn0.b, composer, 24624);
        } else {
            composer.Y();
        }
        u24 scope = composer.u();
        if (scope != null) {
            scope.d = new DrawThumbnailRestart(badgeBitmap, modifier, changed);
        }
    }

    /**
     * Returns null when the view is unavailable, has a zero side, a non-positive scale or a failed
     * capture.
     */
    public static final BadgeBitmap captureTextureFrame(TextureView view, float scale, BadgeStyle style) {
        if (view.isAvailable() && view.getWidth() != 0 && view.getHeight() != 0 && !(scale <= 0.0F)) {
            // scale works as width over height, with the longer view side capped at 720 as the
            // larger output side. A 1080x1920 view with scale 0.5 gives maxSize 720, width
            // pq2.E(360) and height pq2.E(720); with scale 2 they swap.
            float maxSize = Math.min(720, Math.max(view.getWidth(), view.getHeight()));
            int width = pq2.E(Math.min(1.0F, scale) * maxSize);
            // Both sides are held at one pixel or more, so getBitmap is never asked for a zero
            // size.
            if (width < 1) {
                width = 1;
            }
            int scaledHeight = pq2.E(maxSize / Math.max(1.0F, scale));
            int height = scaledHeight >= 1 ? scaledHeight : 1;
            try {
                Bitmap bitmap = view.getBitmap(width, height);
                // A null bitmap from getBitmap falls through to the null result.
                if (bitmap != null) {
                    return new BadgeBitmap(bitmap, style);
                }
            } catch (IllegalStateException e) {
                // The surface may already be released; no frame is captured then.
            }
        }
        return null;
    }
}
