package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Composables of the home screen. AssetImage(name, modifier): a picture the app ships in its
 * assets (the badge borders, the home icons), decoded once per name and kept in the composition;
 * a missing or undecodable asset shows nothing.
 */
public final class HomeComposables {
    private HomeComposables() {
    }

    /** Spacer(modifier): an empty view of the modifier's size (Spacers.spacer). */
    public static void spacer(ComposeModifier modifier, Composer composer, int changed) {
        Spacers.spacer(composer, modifier);
    }

    /**
     * A home layer drawn by its modifier alone (DispatchLambda kind 2 is its restart block; its
     * callers are in no file): an empty box of the modifier's size and background.
     */
    public static void render(ComposeModifier modifier, Composer composer, int changed) {
        AlignmentFactory.box(modifier, composer, changed);
    }

    public static void AssetImage(String name, ComposeModifier modifier, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
        boolean nameChanged = composer.changed(name);
        Object remembered = composer.rememberedValue();
        if (nameChanged || remembered == EmptyMarker.INSTANCE) {
            remembered = new AssetBitmap(decodeAsset(context, name));
            composer.updateRememberedValue(remembered);
        }
        Bitmap bitmap = ((AssetBitmap) remembered).bitmap;
        if (bitmap != null) {
            Images.image(bitmap, null, modifier, null, null, 1.0f, composer, 0, 0);
        }
    }

    /**
     * Modifier.systemBarsPadding() (the edge-to-edge screens that keep their content off the status
     * and navigation bars, e.g. MediaGallery): modifier padded by the system bars' insets of the
     * composition's activity window, in dp; without a window (or insets) the modifier unchanged.
     */
    public static f83 applyModifier(Composer composer, ComposeModifier modifier) {
        Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
        while (context instanceof android.content.ContextWrapper && !(context instanceof android.app.Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        android.view.WindowInsets insets = context instanceof android.app.Activity
                ? ((android.app.Activity) context).getWindow().getDecorView().getRootWindowInsets() : null;
        if (insets == null) {
            return PaddingModifiers.padding(modifier, 0f, 0f, 0f, 0f);
        }
        android.graphics.Insets bars = insets.getInsets(android.view.WindowInsets.Type.systemBars());
        float density = context.getResources().getDisplayMetrics().density;
        return PaddingModifiers.padding(modifier, bars.left / density, bars.top / density, bars.right / density, bars.bottom / density);
    }

    /** The asset name's bitmap, or null when the asset is missing or not an image. */
    static Bitmap decodeAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** A decoded asset as remembered (its bitmap may be null). */
    static final class AssetBitmap {
        final Bitmap bitmap;

        AssetBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    /** The home tab's page: MainPages.HomeScreen (the badge card). */
    public static void HomeScreen(DeviceUiState ui, Action onDeviceClick, Action onOverlay, ValueCallback onCategory, ValueCallback onQuickAction,
            Action onMorePlay, Action onFillLight, Action onRefresh, boolean showStatusDot, boolean showGuide, Action onGuide,
            ComposableBlock badgeImage, Composer composer, int changed, int defaults) {
        MainPages.HomeScreen(ui, onDeviceClick, onOverlay, onCategory, onQuickAction, onMorePlay, onFillLight, onRefresh, showStatusDot, showGuide,
                onGuide, badgeImage, composer, changed, defaults);
    }

    /**
     * A row of the mine menu (MineSettingsContent's column): its icon (the asset iconAsset when
     * given, else the drawable iconRes), then the settings row of titleRes with value under it
     * (the language's name) and a mark when marked (a newer version is out); a click runs onClick.
     */
    public static void menuRow(int titleRes, int iconRes, Action onClick, boolean marked, String iconAsset, String value, Composer composer,
            int changed, int defaults) {
        ComposeModifier row = SizeModifiers.fillMaxWidth(AllPassModifier.INSTANCE, 1.0f);
        composer.emitContainer(0x7ac7, LayoutKind.ROW, row, (TwoArgCallback) (c, flags) -> {
            Composer inner = (Composer) c;
            inner.startReplaceGroup(0x7ac8);
            if (iconAsset != null) {
                AssetImage(iconAsset, SizeModifiers.size(AllPassModifier.INSTANCE, 24f, 24f), inner, 0);
            } else {
                IconComposables.Icon(PainterResources.painterResource(iconRes, 0, inner), null, SizeModifiers.size(AllPassModifier.INSTANCE, 24f, 24f),
                        0L, inner, 0, 0);
            }
            inner.endReplaceGroup(false);
            MainPages.row(titleRes, value, marked, onClick, inner);
            return kotlin.Unit.INSTANCE;
        }).alignment = LayoutNodeDefaults.centerVertically;
    }

    /**
     * The mine tab's page: MineSettingsContent kind 2, the menu column (settings, marked when a
     * newer version is out; language, with the current language's name, and guide where given;
     * history; feedback) at a remembered scroll position.
     */
    public static void MineScreen(Action onSettings, Action onHistory, Action onFeedback, boolean updateAvailable, boolean showGuide,
            Action onLanguage, Action onGuide, Composer composer, int changed, int defaults) {
        Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
        String language = LocaleHelper.INSTANCE.getCurrentLanguage(context).displayName;
        ScrollState scroll = ModifierChain.rememberScrollState(composer);
        ComposeCalls.call(ComposeUtils.composableLambda(0x7acb, new MineSettingsContent(scroll, onSettings, updateAvailable, showGuide, onLanguage,
                language, onGuide, onHistory, onFeedback), composer), composer, 0);
    }

    /** The main tabs' tab bar: MainPages.TabHeader. */
    public static void TabHeader(boolean isMine, Action onHome, Action onDevice, Action onMine, boolean updateAvailable, boolean guideShipped,
            Composer composer, int changed, int defaults) {
        MainPages.TabHeader(isMine, onHome, onDevice, onMine, updateAvailable, guideShipped, composer, changed, defaults);
    }

    /** The categories the home card offers, each a display mode of the badge with its title and picture. */
    public static final java.util.List categories = java.util.Arrays.asList(
            new DisplayCategory(DisplayMode.STATIC_IMAGE, com.idixee.badge.R.string.category_picture, "ic_category_picture.png"),
            new DisplayCategory(DisplayMode.CAROUSEL, com.idixee.badge.R.string.category_carousel, "ic_category_carousel.png"),
            new DisplayCategory(DisplayMode.DAILY_MOOD, com.idixee.badge.R.string.category_mood, "ic_category_mood.png"),
            new DisplayCategory(DisplayMode.VIDEO, com.idixee.badge.R.string.category_video, "ic_category_video.png"),
            new DisplayCategory(DisplayMode.VIDEO_PLAYLIST, com.idixee.badge.R.string.category_playlist, "ic_category_playlist.png"),
            new DisplayCategory(DisplayMode.CUSTOM_TEXT, com.idixee.badge.R.string.category_text, "ic_category_text.png"));

    /** The home card's quick actions. */
    public static final java.util.List quickActions = java.util.Arrays.asList(BadgeInfo.values());

    /** The compact header's button content: the refresh label. */
    public static final ComposableLambda headerButtonContent = new ComposableLambda(0x6e0b, false, (SuspendFunction3) (scope, composer, changed) -> {
        HomeScreen.text(StringResources.stringResource(com.idixee.badge.R.string.light_retry, (Composer) composer), (Composer) composer);
        return kotlin.Unit.INSTANCE;
    });

    /** Modifier.background of the home card: a dark page for Tecno's badge, a light grey one otherwise. */
    public static ComposeModifier deviceBackground(ComposeModifier modifier, boolean isTecno, Composer composer, int changed) {
        return Boxing.background(modifier, ModifierChain.color(isTecno ? 0xFF1C1C1EL : 0xFFF5F6FAL), null);
    }

    /**
     * The home card's categories (with modifier): a grid of LazyTabContent's cards, one a row, two
     * to a row on Tecno's and the compact card; a card's click hands its category to onClick.
     */
    public static void CategorySection(java.util.List shown, java.util.Set enabled, boolean isTecno, boolean isCompact, ComposeModifier modifier,
            ValueCallback onClick, Composer composer, int changed) {
        LazyTabContent card = new LazyTabContent(shown, isTecno, isCompact, onClick, true, false, null, true, enabled,
                (DeviceKind) composer.consume(LocalDeviceKind.LOCAL));
        ValueCallback content = builder -> {
            ((LazyListBuilder) builder).items(shown.size(), (ValueCallback) index -> ((DisplayCategory) shown.get((Integer) index)).mode, null,
                    new ComposableLambda(0x6e10, true, card));
            return kotlin.Unit.INSTANCE;
        };
        xp1.e(new FixedGridCells(isTecno || isCompact ? 2 : 1), modifier, null, null, null, null, null, false, null, content, composer, 0);
    }

    /** The home card's quick actions (BadgeListContent); a click hands the action to onClick. */
    public static void QuickActions(java.util.List actions, ValueCallback onClick, Composer composer, int changed) {
        quickActionCards(actions, onClick, composer);
    }

    /** The compact card's quick actions (BadgeListContent). */
    public static void CompactQuickActions(java.util.List actions, ValueCallback onClick, Composer composer, int changed) {
        quickActionCards(actions, onClick, composer);
    }

    /** Tecno's quick actions (BadgeListContent). */
    public static void TecnoQuickActions(java.util.List actions, ValueCallback onClick, Composer composer, int changed) {
        quickActionCards(actions, onClick, composer);
    }

    /**
     * The quick actions as BadgeListContent's cards, two to a row, in a BoxWithConstraints as wide
     * as the card and as high as its rows of 94 dp cards: each card's title (fitted to the cards'
     * width), its description and its icon.
     */
    private static void quickActionCards(java.util.List actions, ValueCallback onClick, Composer composer) {
        Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
        nz0 density = (nz0) composer.consume(SessionKeys.h);
        Typography typography = (Typography) composer.consume(Typography.LOCAL);
        java.util.ArrayList titles = new java.util.ArrayList();
        java.util.ArrayList descriptions = new java.util.ArrayList();
        for (Object action : actions) {
            titles.add(StringResources.stringResource(((BadgeInfo) action).titleRes, composer));
            descriptions.add(StringResources.stringResource(((BadgeInfo) action).descriptionRes, composer));
        }
        BadgeListContent cards = new BadgeListContent(titles, density, typography.titleMedium, new TextLayoutMeasurer(density), descriptions,
                typography.bodySmall, context.getResources().getConfiguration().getLocales().get(0), actions, onClick);
        ComposeModifier modifier = SizeModifiers.height(PaddingModifiers.padding(SizeModifiers.fillMaxWidth(AllPassModifier.INSTANCE, 1.0f), 16f, 0f,
                16f, 0f), 94.0f * ((actions.size() + 1) / 2));
        BoxWithConstraintsLayout.BoxWithConstraints(modifier, null, cards, composer, 0, 0);
    }
}
