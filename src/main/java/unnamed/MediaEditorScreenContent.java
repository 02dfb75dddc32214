/*
 * Builds a media screen's content from a padding value, a composer and a flag word, inside a
 * column that fills the width and is padded on both sides. The column can hold a failure banner
 * with a retry button and an extra action button. After those it holds one of two bodies: a list
 * view when there is no title and the screen is not editable, or a full media editor otherwise.
 * The list view has a catalog path (mood assets grouped by collection, or one collection's assets)
 * and a gallery path (saved records). Every value the body reads comes from the final fields
 * filled by the constructor. Each callback or derived list is built once, stored through the
 * composer, and rebuilt only when one of its checked inputs changes or the stored value is still
 * the `empty` marker.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import com.oblarel.badge.BadgeApp;
import com.idixee.badge.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each field is assigned exactly once, in the constructor, and `a` reads them on every pass, so
 * the instance holds one fixed set of inputs for the screen.
 */
public final class MediaEditorScreenContent implements fs1 {
    public final MediaKind kind;
    public final MediaItem item;
    public final UploadState status;
    public final boolean isEditable;
    public final boolean isReadOnly;
    public final boolean isCompact;
    public final SessionController options;
    public final AssetCacheLoader theme;
    public final boolean isInteractive;
    public final String title;
    public final String locale;
    /**
     * Looked up by media id, with each value cast to SavedMedia; it supplies display titles for
     * gallery records and is passed on to the body, footer and upload content.
     */
    public final Map tagMap;
    /**
     * Despite its name, read as a String holding the selected collection id and written by the
     * collection grid's click callback; a non-null value switches the catalog list from groups to
     * that collection's assets.
     */
    public final rc3 errorMessage;
    /**
     * Turned into a set of selected ids for the selectable list, and captured by that list's click
     * dispatcher together with onSelect.
     */
    public final RequestQueue tagSet;
    public final rc3 isFavorite;
    public final ValueCallback onSelect;
    /**
     * Holds the String title shown by the upload section, which writes edits back through a setter
     * lambda.
     */
    public final rc3 pageTitle;
    public final nr1 onDismiss;
    public final boolean canEdit;
    public final boolean isVideo;
    public final ImageLoadState viewModel;
    public final MediaItem selectedItem;
    public final BadgeApp badgeApp;
    public final String cacheKey;
    public final boolean isMuted;
    public final String sourceId;
    public final HideableUi player;
    public final rc3 duration;
    public final boolean isPlaying;
    public final BadgeAction contentScope;
    /**
     * A non-null value is enough on its own to show the failure banner row, provided the screen is
     * editable and not read-only.
     */
    public final rc3 displayName;
    public final rc3 subtitle;
    public final nr1 onDetails;
    /**
     * Only its size is read here; a non-empty list shows the extra action button when the screen
     * is not compact.
     */
    public final List mediaList;
    /**
     * A Boolean state; when true it forces the gallery path instead of the catalog path, and it
     * drives the selection mode of the selectable list.
     */
    public final rc3 isSelectionMode;
    public final rc3 caption;
    /**
     * Read as the String search query for the catalog lists and written by the search bar's setter
     * lambda.
     */
    public final rc3 tags;
    /**
     * Holds the list of SavedMedia that the gallery path turns into visible, labeled records.
     */
    public final rc3 mediaRecords;
    public final boolean hasVideoTrack;
    public final rc3 description;
    public final rc3 playbackState;
    public final rc3 fileName;
    public final rc3 file;
    public final rc3 progress;
    /**
     * Used only by the footer content of the editor branch.
     */
    public final List entries;

    /**
     * Takes every value positionally and stores it without checks; a null is kept as given and
     * fails only where `a` later dereferences it.
     */
    public MediaEditorScreenContent(MediaKind kind, MediaItem item, UploadState status, boolean isEditable, boolean isReadOnly,
            boolean isCompact, SessionController options, AssetCacheLoader theme, boolean isInteractive, String title,
            String locale, Map tagMap, rc3 errorMessage, RequestQueue tagSet, rc3 isFavorite, ValueCallback onSelect, rc3 pageTitle,
            nr1 onDismiss, boolean canEdit, boolean isVideo, ImageLoadState viewModel, MediaItem selectedItem,
            BadgeApp badgeApp, String cacheKey, boolean isMuted, String sourceId, HideableUi player, rc3 duration,
            boolean isPlaying, BadgeAction contentScope, rc3 displayName, rc3 subtitle, nr1 onDetails,
            List mediaList, rc3 isSelectionMode, rc3 caption, rc3 tags, rc3 mediaRecords,
            boolean hasVideoTrack, rc3 description, rc3 playbackState, rc3 fileName, rc3 file, rc3 progress,
            List entries) {
        this.kind = kind;
        this.item = item;
        this.status = status;
        this.isEditable = isEditable;
        this.isReadOnly = isReadOnly;
        this.isCompact = isCompact;
        this.options = options;
        this.theme = theme;
        this.isInteractive = isInteractive;
        this.title = title;
        this.locale = locale;
        this.tagMap = tagMap;
        this.errorMessage = errorMessage;
        this.tagSet = tagSet;
        this.isFavorite = isFavorite;
        this.onSelect = onSelect;
        this.pageTitle = pageTitle;
        this.onDismiss = onDismiss;
        this.canEdit = canEdit;
        this.isVideo = isVideo;
        this.viewModel = viewModel;
        this.selectedItem = selectedItem;
        this.badgeApp = badgeApp;
        this.cacheKey = cacheKey;
        this.isMuted = isMuted;
        this.sourceId = sourceId;
        this.player = player;
        this.duration = duration;
        this.isPlaying = isPlaying;
        this.contentScope = contentScope;
        this.displayName = displayName;
        this.subtitle = subtitle;
        this.onDetails = onDetails;
        this.mediaList = mediaList;
        this.isSelectionMode = isSelectionMode;
        this.caption = caption;
        this.tags = tags;
        this.mediaRecords = mediaRecords;
        this.hasVideoTrack = hasVideoTrack;
        this.description = description;
        this.playbackState = playbackState;
        this.fileName = fileName;
        this.file = file;
        this.progress = progress;
        this.entries = entries;
    }

    @Override
    public final Object a(Object paddingArg, Object composerArg, Object changedArg) {
        dm3 contentPadding = (dm3) paddingArg;
        ot1 composer = (ot1) composerArg;
        int changed = (Integer) changedArg;
        // Calling getClass on the padding throws a NullPointerException right here when the
        // padding is null.
        contentPadding.getClass();
        // Bits 2 and 4 of the flag word describe the padding argument; when neither is set, the
        // result of composer.f on the padding sets exactly one of them.
        if ((changed & 6) == 0) {
            changed |= composer.f(contentPadding) ? 4 : 2;
        }
        // Masking with 0x13 keeps bits 1, 2 and 16, and the comparison is false only for the
        // pattern 18. For example, changed = 18 gives 18 & 19 = 18, so false is passed, while
        // changed = 19 gives 19 and true is passed.
        if (composer.V(changed & 1, (changed & 0x13) != 18)) {
            c83 modifierCompanion = c83.a;
            // Fills the width first, then applies the content padding through tm.H and o82.q, and
            // this padded modifier is the base for the column.
            f83 paddedModifier = o82.q(tm.H(uj4.b(modifierCompanion, 1.0F), contentPadding), contentPadding);
            MediaKind kind = this.kind;
            MediaKind textKind = MediaKind.TEXT;
            // Only the TEXT kind gets the extra p82.I wrapping; every other kind uses the padded
            // modifier unchanged.
            f83 columnModifier = kind == textKind ? p82.I(paddedModifier) : paddedModifier;
            ah0 columnPolicy = zg0.a(rs0.i, x3.j0, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            qp3 localMap = composer.l();
            f83 materialized = j5.H(composer, columnModifier);
            ak0.h.getClass();
            composer.i0();
            boolean inserting = composer.S;
            j61 nodeFactory = zc2.O0;
            // composer.S picks between creating the node through nodeFactory and calling r0; the
            // row and the box below repeat this same choice.
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.r0();
            }
            gj0 setMeasurePolicy = x3.y0;
            // The measure policy, local map, hash and materialized modifier are applied in this
            // order, and the row and box nodes below follow the same order.
            ht1.J(setMeasurePolicy, composer, columnPolicy);
            gj0 setLocalMap = x3.x0;
            ht1.J(setLocalMap, composer, localMap);
            Integer hashKey = hashCode;
            gj0 setHash = x3.z0;
            ht1.J(setHash, composer, hashKey);
            ht1.F(composer);
            gj0 setModifier = x3.w0;
            ht1.J(setModifier, composer, materialized);
            MediaItem retryItem = item;
            ImageLoadState viewModel = this.viewModel;
            // Stays null on the list path and for non-TEXT kinds; only the TEXT editor branch
            // fills it with a font label.
            String optionName = null;
            // The retry target is dropped when there is no item or the view model's load has not failed.
            // A null retryItem alone does not hide the banner.
            if (retryItem == null || !(Boolean) viewModel.loadFailed.getValue()) {
                retryItem = null;
            }
            UploadState status = this.status;
            String state = status.stage;
            // showStatus is 1 for stage "busy", for "display_failed", or for "failed" with a
            // non-null error, and 0 otherwise; for example, stage "failed" with a null error gives
            // 0, so only a retry target or displayName can still bring up the banner.
            int showStatus = !p82.i(state, "busy") && !p82.i(state, "display_failed")
                    && (!p82.i(state, "failed") || status.error == null) ? 0 : 1;
            boolean editable = isEditable;
            boolean readOnly = isReadOnly;
            SessionController session = options;
            AssetCacheLoader loader = theme;
            jb0 empty = fk0.a;
            // The banner needs editable and not read-only, plus at least one of: a retry target, a
            // non-null displayName or showStatus of 1. For example, editable with a failed load
            // and a non-null item is enough even when the stage is idle.
            if (editable && !readOnly && (retryItem != null || (String) displayName.getValue() != null || showStatus != 0)) {
                composer.e0(-1438817154);
                f83 rowModifier = tm.K(uj4.c(modifierCompanion, 1.0F), 16.0F, 0.0F, 2);
                jw vertical = x3.i0;
                x84 rowPolicy = v84.a(rs0.g, vertical, composer, 48);
                int rowHash = Long.hashCode(composer.T);
                qp3 rowLocalMap = composer.l();
                f83 rowMaterialized = j5.H(composer, rowModifier);
                composer.i0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.r0();
                }
                ht1.J(setMeasurePolicy, composer, rowPolicy);
                ht1.J(setLocalMap, composer, rowLocalMap);
                g20.p(rowHash, composer, setHash, composer);
                ht1.J(setModifier, composer, rowMaterialized);
                // The text is media_display_failed only for stage "display_failed"; every other
                // case that opens the banner, "busy" included, shows media_failed, drawn in the
                // Error color role with a layout weight of 1.
                o05.b(mh4.S(p82.i(state, "display_failed") ? R.string.media_display_failed : R.string.media_failed, composer),
                        new LayoutWeight(1.0F, true), MetricsKey.colorFor((Metrics) composer.consume(MetricsKey.localMetrics), ColorRoles.Error), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262136);
                // The composer checks on the six captured values are OR-ed together; if any is
                // true, or the stored value is still the empty marker, a new TaskAction replaces
                // the stored one, so the retry closure never keeps stale captures.
                boolean changedItems = composer.h(retryItem) | composer.h(viewModel) | composer.h(loader);
                rc3 subtitleState = subtitle;
                boolean changedState = changedItems | composer.f(subtitleState) | composer.h(session);
                nr1 detailsAction = onDetails;
                boolean changedAction = changedState | composer.f(detailsAction);
                Object remembered = composer.Q();
                if (changedAction || remembered == empty) {
                    TaskAction retryAction = new TaskAction(retryItem, viewModel, loader, session, detailsAction,
                            subtitleState, (byte) 0);
                    composer.o0(retryAction);
                    remembered = retryAction;
                }
                ba.g((Action) remembered, null, false, null, null, null, p82.j, composer, 805306368, 510);
                composer.q(true);
                composer.q(false);
            } else {
                composer.e0(-1437844622);
                composer.q(false);
            }
            boolean compact = isCompact;
            boolean interactive = isInteractive;
            // The extra action appears only in the non-compact layout with at least one entry in
            // mediaList; its TaskRunnable captures only session and loader, so only those two are
            // checked.
            if (!compact && mediaList.size() > 0) {
                composer.e0(646356436);
                boolean changedLoader = composer.h(session) | composer.h(loader);
                Object remembered = composer.Q();
                if (changedLoader || remembered == empty) {
                    remembered = new TaskRunnable(session, loader, (byte) 11);
                    composer.o0(remembered);
                }
                // isInteractive is passed negated here, as it is for every enabled flag further
                // down.
                ba.g((Action) remembered, null, !interactive, null, null, null, p82.k, composer, 805306368, 506);
            } else {
                composer.e0(-1437567854);
            }
            composer.q(false);
            String title = this.title;
            String locale = this.locale;
            Map tagMap = this.tagMap;
            ValueCallback onSelect = this.onSelect;
            nr1 onDismiss = this.onDismiss;
            rc3 captionState = caption;
            boolean hasVideo = hasVideoTrack;
            rc3 descriptionState = description;
            // No title and not editable selects the list view; any title, or an editable screen,
            // goes to the editor branch at the else.
            if (title == null && !editable) {
                composer.e0(-1437462454);
                rc3 errorState = errorMessage;
                rc3 selectionState = isSelectionMode;
                rc3 queryState = tags;
                List list;
                MediaKind listKind;
                // The catalog path runs only in the compact layout outside selection mode; every
                // other case lists the gallery's saved records.
                if (compact && !(Boolean) selectionState.getValue()) {
                    composer.e0(-1437455913);
                    // The pack id comes from the caption state's model, and a change of pack id or
                    // loader is what triggers rebuilding the mood asset list.
                    String packId = ((SyncInformation) captionState.getValue()).model;
                    locale.getClass();
                    String selectedCollection = (String) errorState.getValue();
                    String query = (String) queryState.getValue();
                    composer.e0(-1088727840);
                    AssetCatalog catalog = loader.catalog;
                    boolean changedPack = composer.f(loader) | composer.f(packId);
                    Object remembered = composer.Q();
                    // Mood assets are catalog assets with role "media" that belong to the current
                    // pack's asset ids and carry the MOOD kind's category id; they keep the
                    // iteration order of the catalog's asset map.
                    if (changedPack || remembered == empty) {
                        String moodTag = MediaKind.MOOD.category.id;
                        Set packAssets = cg0.H0((Iterable) catalog.packFor(packId).assetIds.values());
                        Iterable assets = (Iterable) catalog.assets.values();
                        ArrayList moodAssets = new ArrayList<>();
                        for (Object candidate : assets) {
                            ResourceItem asset = (ResourceItem) candidate;
                            if (asset.role.equals("media") && packAssets.contains(asset.id) && asset.categoryIds.contains(moodTag)) {
                                moodAssets.add(candidate);
                            }
                        }
                        composer.o0(moodAssets);
                        remembered = moodAssets;
                    }
                    Iterable moodAssets = (List) remembered;
                    // With a selected collection, the list is that collection's assets as flat
                    // records; without one, it is one record per collection group.
                    if (selectedCollection != null) {
                        composer.e0(1302285247);
                        // The filtered list is rebuilt when the catalog, the mood assets, the
                        // locale, the selected id or the query changes.
                        boolean changedFilter = composer.f(catalog) | composer.f(moodAssets) | composer.f(locale)
                                | composer.f(selectedCollection) | composer.f(query);
                        Object filtered = composer.Q();
                        if (changedFilter || filtered == empty) {
                            CatalogCollection collection = (CatalogCollection) catalog.collections.get(selectedCollection);
                            // When the collection exists and its localized name passes er4.m0
                            // against the query, every asset of the collection is kept whatever
                            // its own name; an unknown collection id makes this false.
                            boolean collectionMatches = collection != null
                                    && er4.m0(catalog.localizedName(collection.nameKey, collection.fallbackName, locale), query, true);
                            moodAssets.getClass();
                            MultiIterable assetSequence = new MultiIterable(moodAssets, (byte) 1);
                            ValueCallback inCollection = asset -> ((ResourceItem) asset).categoryIds.contains(selectedCollection);
                            yj1 collectionAssets = new yj1(assetSequence, true, inCollection);
                            // Each record uses the asset id twice, once as its id and once as its
                            // image reference, with the localized asset name between them.
                            ValueCallback toRecord = asset -> new MediaRecord(((ResourceItem) asset).id,
                                    catalog.assetName((ResourceItem) asset, locale), ((ResourceItem) asset).id);
                            lz0 records = new lz0(collectionAssets, toRecord);
                            ValueCallback matchesQuery = record -> collectionMatches || er4.m0(((MediaRecord) record).name, query, true);
                            // Assets outside the selected collection are dropped first; a
                            // remaining record is kept if the collection name matched or its own
                            // name passes er4.m0 against the query.
                            filtered = gg4.e0(new yj1(records, true, matchesQuery));
                            composer.o0(filtered);
                        }
                        list = (List) filtered;
                        composer.q(false);
                    } else {
                        composer.e0(1302718658);
                        composer.q(false);
                        // The groups depend only on the catalog and the mood assets; the query is
                        // applied in the next step so that typing does not rebuild the groups.
                        boolean changedGroups = composer.f(catalog) | composer.f(moodAssets);
                        Object grouped = composer.Q();
                        if (changedGroups || grouped == empty) {
                            String manufacturer = Build.MANUFACTURER;
                            manufacturer.getClass();
                            String brand = Build.BRAND;
                            brand.getClass();
                            catalog.getClass();
                            Iterable collections = (Iterable) catalog.collections.values();
                            ArrayList available = new ArrayList<>();
                            for (Object candidate : collections) {
                                CatalogCollection collection = (CatalogCollection) candidate;
                                collection.getClass();
                                Set brands = collection.brands;
                                // collections limited to brands only show on a matching device
                                deviceCheck: {
                                    // An empty brand set means the collection is shown on any
                                    // device. A non-empty set needs at least one entry equal (ignoring
                                    // case) to the manufacturer or the brand.
                                    if (!brands.isEmpty()) {
                                        Iterable brandList = (Iterable) brands;
                                        if (brandList instanceof Collection && ((Collection) brandList).isEmpty()) {
                                            continue;
                                        }
                                        // A matching entry takes `break deviceCheck`, which jumps
                                        // straight to the add; running out of entries reaches the
                                        // `continue` after the loop, which skips the collection.
                                        for (String allowed : (Iterable<String>) brandList) {
                                            if (!lr4.d0(allowed, manufacturer) && !lr4.d0(allowed, brand)) {
                                                continue;
                                            }
                                            break deviceCheck;
                                        }
                                        continue;
                                    }
                                }
                                available.add(candidate);
                            }
                            // Sorting happens before the id filter, so the groups come out in the
                            // collections' order.
                            Iterable sorted = cg0.x0(available, java.util.Comparator.comparingInt(c -> ((CatalogCollection) c).order));
                            ArrayList moodCollections = new ArrayList<>();
                            for (Object candidate : sorted) {
                                // Only collections whose id passes lr4.i0 with the "collection."
                                // text become groups.
                                if (lr4.i0(((CatalogCollection) candidate).id, "collection.", false)) {
                                    moodCollections.add(candidate);
                                }
                            }
                            // The initial capacity comes from
                            // CollectionSizes.collectionSizeOrDefault with 10 as its fallback.
                            ArrayList groups = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(moodCollections, 10));
                            int size = moodCollections.size();
                            int index = 0;
                            // Each kept collection is paired with the mood assets whose categories
                            // contain its id, in mood asset order; a collection with no assets
                            // still gets a pair, with an empty list.
                            while (index < size) {
                                Object candidate = moodCollections.get(index);
                                index++;
                                CatalogCollection collection = (CatalogCollection) candidate;
                                ArrayList members = new ArrayList<>();
                                for (Object asset : moodAssets) {
                                    if (((ResourceItem) asset).categoryIds.contains(collection.id)) {
                                        members.add(asset);
                                    }
                                }
                                groups.add(new Pair2(collection, members));
                            }
                            composer.o0(groups);
                            grouped = groups;
                        }
                        Iterable groups = (List) grouped;
                        // The records are rebuilt on a change of catalog, groups, locale or query.
                        boolean changedEntries = composer.f(catalog) | composer.f(groups) | composer.f(locale) | composer.f(query);
                        Object entriesValue = composer.Q();
                        if (changedEntries || entriesValue == empty) {
                            ArrayList records = new ArrayList<>();
                            entriesValue = records;
                            for (Pair2 group : (Iterable<Pair2>) groups) {
                                CatalogCollection collection = (CatalogCollection) group.first;
                                List members = (List) group.second;
                                // The cover starts as cg0.h0 of the members; when that is null the
                                // group gives no record, whatever the query is.
                                ResourceItem cover = (ResourceItem) cg0.h0(members);
                                MediaRecord record;
                                build: {
                                    if (cover != null) {
                                        catalog.getClass();
                                        collection.getClass();
                                        String name = catalog.localizedName(collection.nameKey, collection.fallbackName, locale);
                                        // When er4.v0 accepts the query, no search runs and the
                                        // group keeps its starting cover.
                                        if (!er4.v0(query)) {
                                            Iterator iterator = members.iterator();
                                            Object found;
                                            // The search stops at the first member whose localized
                                            // name passes er4.m0 against the query, or gives null
                                            // after the last member.
                                            do {
                                                if (!iterator.hasNext()) {
                                                    found = null;
                                                    break;
                                                }
                                                found = iterator.next();
                                            } while (!er4.m0(catalog.assetName((ResourceItem) found, locale), query, true));
                                            ResourceItem match = (ResourceItem) found;
                                            // With no matching member the group survives only if
                                            // its own localized name passes the query test, and it
                                            // then keeps its starting cover; a matching member
                                            // becomes the cover instead.
                                            if (match == null) {
                                                if (!er4.m0(name, query, true)) {
                                                    cover = null;
                                                }
                                                if (cover == null) {
                                                    record = null;
                                                    break build;
                                                }
                                            } else {
                                                cover = match;
                                            }
                                        }
                                        // A record carries the collection id, the collection's
                                        // localized name and the chosen cover asset id, so
                                        // clicking it hands the collection id to the selection
                                        // callback.
                                        record = new MediaRecord(collection.id, name, cover.id);
                                    } else {
                                        record = null;
                                    }
                                }
                                if (record != null) {
                                    records.add(record);
                                }
                            }
                            composer.o0(entriesValue);
                        }
                        list = (List) entriesValue;
                    }
                    composer.q(false);
                    composer.q(false);
                    listKind = kind;
                } else {
                    composer.e0(-1437320381);
                    kp4 recordsState = mediaRecords;
                    // The gallery list is rebuilt on a change of loader, current records, tagMap,
                    // kind ordinal or locale.
                    List currentRecords = (List) recordsState.getValue();
                    boolean changedRecords = composer.f(loader) | composer.f(currentRecords) | composer.f(tagMap)
                            | composer.d(kind.ordinal()) | composer.f(locale);
                    Object remembered = composer.Q();
                    if (!changedRecords && remembered != empty) {
                        listKind = kind;
                    } else {
                        List records = (List) recordsState.getValue();
                        records.getClass();
                        MultiIterable recordSequence = new MultiIterable(records, (byte) 1);
                        // The gallery's items that can be shown (their content is there), by id.
                        ValueCallback transform = media -> ((SavedMedia) media).available ? ((SavedMedia) media).resourceId : null;
                        // Records whose content is unavailable map to null here, and the null ids
                        // are dropped before the next step.
                        yj1 mapped = new yj1(new lz0(recordSequence, transform), false, (ValueCallback) id -> id == null);
                        ValueCallback key = id -> id;
                        lz0 distinct = new lz0(mapped, key, (byte) 1);
                        // The assignment `listKind = kind` inside the arguments sets listKind on
                        // this path; the reuse branch above sets it too, so the ordinal switch
                        // below always finds it set.
                        LambdaDispatcher visible = new LambdaDispatcher(tagMap, loader, listKind = kind, (byte) 23);
                        yj1 visibleRecords = new yj1(distinct, true, visible);
                        // The label is the SavedMedia title when tagMap has an entry for the id,
                        // and the id itself otherwise.
                        ValueCallback labeler = id -> new MediaRecord((String) id, tagMap.get(id) != null ? ((SavedMedia) tagMap.get(id)).metadata.title
                                : (String) id, (String) id);
                        remembered = gg4.e0(new lz0(visibleRecords, labeler));
                        composer.o0(remembered);
                    }
                    list = (List) remembered;
                    composer.q(false);
                }
                // Ordinal 0 shows the list, ordinals 1 and 2 the upload section, and ordinal 3
                // shows nothing; any other ordinal calls us0.d() and returns null instead of
                // ha5.a.
                int ordinal = listKind.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        if (ordinal != 3) {
                            composer.e0(646384804);
                            composer.q(false);
                            us0.d();
                            return null;
                        }
                        composer.e0(646423284);
                        composer.q(false);
                    } else {
                        composer.e0(646414305);
                        rc3 pageTitleState = pageTitle;
                        String pageTitleValue = (String) pageTitleState.getValue();
                        boolean enabled = !interactive;
                        boolean changedTitle = composer.f(pageTitleState);
                        Object remembered = composer.Q();
                        if (changedTitle || remembered == empty) {
                            // The setter writes the typed title back into pageTitle and is rebuilt
                            // only when the state object itself changes.
                            remembered = (ValueCallback) value -> {
                                pageTitleState.setValue(value);
                                return ha5.a;
                            };
                            composer.o0(remembered);
                        }
                        // The upload section also receives onDismiss and an ImageContent block
                        // that captures the loader, session, tagMap, view model, title and
                        // description state.
                        MediaComposablesKt.MediaUploadSection(listKind, list, pageTitleValue, enabled, (ValueCallback) remembered, onDismiss,
                                yc0.N(-644882641, new ImageContent(listKind, loader, session, tagMap, viewModel, title, hasVideo,
                                        descriptionState), composer), composer, 1572864);
                        composer.q(false);
                    }
                } else {
                    composer.e0(-1436857923);
                    // With selection mode off and no selected collection, a padded search bar and
                    // the collection grid are shown; otherwise the selectable list is shown.
                    if (!(Boolean) selectionState.getValue() && (String) errorState.getValue() == null) {
                        composer.e0(-1436804758);
                        f83 boxModifier = tm.I(modifierCompanion, 16.0F);
                        dr2 boxPolicy = py.c(x3.Y, false);
                        int boxHash = Long.hashCode(composer.T);
                        qp3 boxLocalMap = composer.l();
                        f83 boxMaterialized = j5.H(composer, boxModifier);
                        composer.i0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        ht1.J(setMeasurePolicy, composer, boxPolicy);
                        ht1.J(setLocalMap, composer, boxLocalMap);
                        g20.p(boxHash, composer, setHash, composer);
                        ht1.J(setModifier, composer, boxMaterialized);
                        String queryValue = (String) queryState.getValue();
                        boolean changedQuery = composer.f(queryState);
                        Object remembered = composer.Q();
                        if (changedQuery || remembered == empty) {
                            // Typing writes the query state; the next pass then refilters the
                            // groups through the records step above.
                            remembered = (ValueCallback) value -> {
                                queryState.setValue(value);
                                return ha5.a;
                            };
                            composer.o0(remembered);
                        }
                        MediaComposablesKt.MediaSearchBar(queryValue, (ValueCallback) remembered, composer, 0);
                        composer.q(true);
                        boolean enabled = !interactive;
                        boolean changedSelection = composer.f(errorState);
                        Object onCollectionClick = composer.Q();
                        if (changedSelection || onCollectionClick == empty) {
                            // Clicking a collection stores its id in errorMessage, so the next
                            // pass takes the selected-collection path and lists that collection's
                            // assets.
                            onCollectionClick = (ValueCallback) value -> {
                                errorState.setValue(value);
                                return ha5.a;
                            };
                            composer.o0(onCollectionClick);
                        }
                        ValueCallback onCollectionSelected = (ValueCallback) onCollectionClick;
                        aj0 itemContent = yc0.N(1560427252, new CatalogCellContent(loader), composer);
                        f83 gridModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                        // The grid is passed an empty selection set and false for selection mode
                        // and favorite, so nothing shows as selected in it.
                        MediaComposablesKt.MediaList(list, true, false, false, java.util.Collections.emptySet(), enabled, onCollectionSelected, itemContent,
                                gridModifier, composer, 12610992);
                        composer.q(false);
                    } else {
                        composer.e0(-1436471446);
                        boolean selecting = (Boolean) selectionState.getValue();
                        kp4 favoriteState = isFavorite;
                        boolean favorite = (Boolean) favoriteState.getValue();
                        RequestQueue tagSet = this.tagSet;
                        // The selected ids are read from tagSet on every pass; the click
                        // dispatcher is rebuilt only when favoriteState, tagSet or onSelect
                        // changes.
                        Set selected = cg0.H0(tagSet);
                        boolean enabled = !interactive;
                        boolean changedTags = composer.f(favoriteState) | composer.f(tagSet) | composer.f(onSelect);
                        Object remembered = composer.Q();
                        if (changedTags || remembered == empty) {
                            remembered = new LambdaDispatcher(tagSet, onSelect, favoriteState, (byte) 24);
                            composer.o0(remembered);
                        }
                        MediaComposablesKt.MediaList(list, false, selecting, favorite, selected, enabled, (ValueCallback) remembered,
                                yc0.N(-1748555893, new CatalogCellContent(loader), composer),
                                SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), composer, 12582960);
                        composer.q(false);
                    }
                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.e0(-1435480872);
                boolean canEdit = this.canEdit;
                boolean isVideo = this.isVideo;
                // The edit action shows only for a video the user can edit and that is not
                // read-only.
                boolean showEditAction = !readOnly && canEdit && isVideo;
                boolean changedModel = composer.h(viewModel);
                Object remembered = composer.Q();
                if (changedModel || remembered == empty) {
                    // The dispatcher is bound to the view model's beginVideoEdit and is rebuilt
                    // only when the view model instance changes.
                    remembered = new UiActionDispatcher(0, viewModel, ImageLoadState.class, "beginVideoEdit",
                            "beginVideoEdit$common()V", 0, (byte) 22);
                    composer.o0(remembered);
                }
                ComposeFunction beginVideoEdit = (ComposeFunction) remembered;
                boolean canTrim;
                // Trimming needs a video that is not read-only and whose playback state is not
                // Failed.
                if (isVideo && !readOnly && (PollRequest) playbackState.getValue() != PollRequest.Failed) {
                    canTrim = true;
                } else {
                    canTrim = false;
                }
                CachedPreviewLoader preview = session.cache;
                rc3 fileNameState = fileName;
                MediaMetadata editInfo = (MediaMetadata) fileNameState.getValue();
                rc3 fileState = file;
                File currentFile = (File) fileState.getValue();
                MediaItem selectedItem = this.selectedItem;
                if (kind == textKind) {
                    composer.e0(-1434322650);
                    // The locales take part only in the change check, so the font label is looked
                    // up again after a locale change even though the font name is the same.
                    LocaleList locales = ((Configuration) composer.j(ca.a)).getLocales();
                    locales.getClass();
                    String optionId = selectedItem.style.getFontName();
                    BadgeApp badgeApp = this.badgeApp;
                    boolean changedOption = composer.f(badgeApp) | composer.f(locales) | composer.f(optionId);
                    Object option = composer.Q();
                    if (changedOption || option == empty) {
                        // The label comes from the first FontEntry whose name equals the selected
                        // item's font name; with no such entry the option name stays null.
                        Iterator iterator = ((List) ((LazyValue) new MultiHolder(badgeApp).secondary).getValue()).iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!((FontEntry) found).name.equals(selectedItem.style.getFontName()));
                        FontEntry match = (FontEntry) found;
                        if (match != null) {
                            option = match.label;
                        } else {
                            option = null;
                        }
                        composer.o0(option);
                    }
                    optionName = (String) option;
                    composer.q(false);
                } else {
                    composer.e0(-1433997523);
                    composer.q(false);
                }
                MediaMetadata playback = (MediaMetadata) progress.getValue();
                // The duration is read in milliseconds and turned into seconds, so 2500 ms gives
                // 2.5F; a null progress value gives 0.
                float durationSeconds = (playback != null ? playback.durationMillis : 0L) / 1000.0F;
                boolean changedKind = composer.h(viewModel) | composer.d(kind.ordinal());
                String cacheKey = this.cacheKey;
                boolean changedKey = changedKind | composer.f(cacheKey) | composer.g(canEdit);
                boolean isMuted = this.isMuted;
                boolean changedSession = changedKey | composer.g(isMuted) | composer.h(session);
                String sourceId = this.sourceId;
                boolean changedSource = changedSession | composer.f(sourceId);
                Object changeAction = composer.Q();
                // ChangeDraftAction captures kind, session, view model, source id, cache key,
                // canEdit and isMuted, and each of them is in the change check above it.
                if (changedSource || changeAction == empty) {
                    changeAction = new ChangeDraftAction(kind, session, viewModel, sourceId, cacheKey, canEdit, isMuted);
                    composer.o0(changeAction);
                }
                ValueCallback onChange = (ValueCallback) changeAction;
                HideableUi player = this.player;
                boolean changedPlayer = composer.h(player);
                rc3 durationState = duration;
                boolean changedDuration = changedPlayer | composer.f(durationState);
                Object toggleAction = composer.Q();
                if (changedDuration || toggleAction == empty) {
                    // The toggle action is rebuilt when the player or the duration state changes.
                    toggleAction = new TaskRunnable(player, durationState, (byte) 10);
                    composer.o0(toggleAction);
                }
                Action onToggleControls = (Action) toggleAction;
                // The body receives the file name, file, duration, description and caption states
                // and reads them itself, so this method does not read them on its behalf.
                aj0 body = yc0.N(-1465800874,
                        new MediaEditorBody(canEdit, title, compact, isPlaying, loader, kind, editable, selectedItem,
                                interactive, hasVideo, isVideo, viewModel, cacheKey, isMuted, session, contentScope,
                                fileNameState, fileState, durationState, descriptionState, captionState, tagMap), composer);
                // The footer receives entries, onSelect and the locale together with the loader,
                // session and view model.
                aj0 footer = yc0.N(1825743870,
                        new MediaEditorFooter(title, entries, interactive, contentScope, onSelect, isMuted, kind, loader,
                                tagMap, locale, viewModel, session, hasVideo, descriptionState), composer);
                Action onBeginEdit = (Action) beginVideoEdit;
                // EditorStyleChange and ProductMediaContent capture the same eight values and share the
                // same change check. A capture added to one needs a check in both.
                boolean changedClick = composer.f(title) | composer.h(viewModel) | composer.d(kind.ordinal())
                        | composer.f(cacheKey) | composer.g(canEdit) | composer.g(isMuted) | composer.h(session)
                        | composer.h(contentScope);
                Object clickAction = composer.Q();
                if (changedClick || clickAction == empty) {
                    EditorStyleChange router = new EditorStyleChange(kind, session, viewModel, contentScope, title, cacheKey, canEdit, isMuted);
                    composer.o0(router);
                    clickAction = router;
                }
                ValueCallback onClick = (ValueCallback) clickAction;
                boolean changedContent = composer.f(title) | composer.h(viewModel) | composer.d(kind.ordinal())
                        | composer.f(cacheKey) | composer.g(canEdit) | composer.g(isMuted) | composer.h(session)
                        | composer.h(contentScope);
                Object contentAction = composer.Q();
                if (changedContent || contentAction == empty) {
                    contentAction = new ProductMediaContent(kind, session, viewModel, contentScope, title, cacheKey, canEdit,
                            isMuted);
                    composer.o0(contentAction);
                }
                // The computed flags, duration, font label, preview cache and current file and
                // metadata, together with the stored callbacks, are passed to the editor, with the
                // content action passed as an fs1.
                MediaEditorKt.MediaEditor(kind, selectedItem, showEditAction, onChange, onDismiss, onToggleControls, body,
                        footer, durationSeconds, isMuted, onBeginEdit, canTrim, isPlaying, optionName, preview, editInfo,
                        currentFile, onClick, (fs1) contentAction, composer, 14155840, 0);
                composer.q(false);
            }
            composer.q(true);
        } else {
            // When the check at the top is false, none of the layout above runs, and the method
            // still returns ha5.a.
            composer.Y();
        }
        // Every path returns ha5.a except the unmatched kind ordinal, which returns null earlier.
        return ha5.a;
    }
}
