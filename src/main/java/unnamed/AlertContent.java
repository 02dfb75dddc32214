package unnamed;

import com.idixee.badge.R;

import kotlin.Unit;

/**
 * The screen MediaComposablesKt.ShowAlertDialog shows (its Scaffold's content): a top bar in
 * topBarColor with the back button (when there is an onBack), the title and the actions (a row's
 * content), each in the middle of the bar's height, a divider under it when showDivider is set, then the content (a lambda taking the
 * content padding, in the height the bars leave) and the bottom bar, on backgroundColor. A checkedState, when given, is shown as
 * a check mark after the title.
 */
public final class AlertContent implements ds1 {
    public final boolean compact;
    public final boolean showDivider;
    public final boolean centerTitle;
    public final long backgroundColor;
    public final aj0 content;
    public final aj0 bottomBar;
    public final long topBarColor;
    public final boolean fullScreen;
    public final String title;
    public final Boolean checkedState;
    public final nr1 onBack;
    public final aj0 actions;

    public AlertContent(boolean compact, boolean showDivider, boolean centerTitle, long backgroundColor, aj0 content, aj0 bottomBar,
            long topBarColor, boolean fullScreen, String title, Boolean checkedState, nr1 onBack, aj0 actions) {
        this.compact = compact;
        this.showDivider = showDivider;
        this.centerTitle = centerTitle;
        this.backgroundColor = backgroundColor;
        this.content = content;
        this.bottomBar = bottomBar;
        this.topBarColor = topBarColor;
        this.fullScreen = fullScreen;
        this.title = title;
        this.checkedState = checkedState;
        this.onBack = onBack;
        this.actions = actions;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ComposeModifier screen = j5.d(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), backgroundColor, yc0.x);
        composer.emitContainer(0x6e10, LayoutKind.COLUMN, screen, (TwoArgCallback) (c, f) -> {
            Composer column = (Composer) c;
            ComposeModifier bar = PaddingModifiers.padding(j5.d(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), topBarColor, yc0.x),
                    compact ? 8.0F : 12.0F, 4.0F);
            EmittedNode barRow = column.emitContainer(0x6e11, LayoutKind.ROW, bar, (TwoArgCallback) (rc, rf) -> {
                Composer row = (Composer) rc;
                if (onBack != null) {
                    row.startReplaceGroup(0x6e12);
                    IconButtons.iconButton(onBack, null, true, null, null, (TwoArgCallback) (ic, iff) -> {
                        IconComposables.Icon(PainterResources.painterResource(R.drawable.media_ic_back, 0, (Composer) ic),
                                StringResources.stringResource(R.string.home_back, (Composer) ic), EmptyModifier.INSTANCE, 0L, (Composer) ic, 0, 8);
                        return Unit.INSTANCE;
                    }, row, 0, 0);
                    row.endReplaceGroup(false);
                }
                if (title != null) {
                    row.startReplaceGroup(0x6e13);
                    TextComposables.text(title, new LayoutWeight(1.0F, true), 0L, null, jt1.P(18), null, null, 0L, null, 0L, 2, false, 1, 1,
                            null, row, 0, 0, 0);
                    row.endReplaceGroup(false);
                }
                if (checkedState != null) {
                    row.startReplaceGroup(0x6e14);
                    HomeScreen.text(checkedState ? "\u2713" : "", row);
                    row.endReplaceGroup(false);
                }
                if (actions != null) {
                    actions.invoke(RowScope.INSTANCE, row, 0);
                }
                return Unit.INSTANCE;
            });
            barRow.alignment = LayoutNodeDefaults.centerVertically;
            if (showDivider) {
                column.startReplaceGroup(0x6e15);
                Spacers.spacer(column, j5.d(SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 1.0F),
                        pq2.f(4293322729L), yc0.x));
                column.endReplaceGroup(false);
            }
            // The content takes the height the bars leave, so the bottom bar stays below it.
            ComposeModifier body = new LayoutWeight(1.0F, true);
            body = fullScreen ? SizeModifiers.fillMaxWidth(body, 1.0F) : body;
            column.emitContainer(0x6e16, LayoutKind.COLUMN, body, (TwoArgCallback) (bc, bf) -> {
                content.invoke(new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F), bc, 0);
                return Unit.INSTANCE;
            });
            if (bottomBar != null) {
                bottomBar.invoke(column, 0);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
