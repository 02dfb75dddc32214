package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import com.idixee.badge.R;
import com.oblarel.badge.MainActivity;

/**
 * The device detail page (MainActivity.RenderDetail), the row content the firmware update row
 * composes with whether an update result exists and its check action: the top bar with the badge's
 * name and the back icon, which goes back to the device page (ComposeLambda2 kind 8); the status;
 * the card of the badge's version, firmware and MAC address (ComposeContentLambda2 kind 0), whose
 * firmware row checks for an update (and is marked once a check found a newer release); connect
 * while it may be connected; and unbind (after the user confirms) or a cleanup retry (its label
 * ByteTagged kind 4). Unbinding leaves the page to refreshUi, which closes it once the badge is
 * neither saved nor cleaning up.
 */
public final class DetailContent implements Function4<Object, Object, Object, Object, Object> {
    public final DetailState detail;
    public final MainActivity activity;
    public final boolean expanded;
    public final byte tag;

    public DetailContent(DetailState detail, MainActivity activity, boolean expanded, byte tag) {
        this.detail = detail;
        this.activity = activity;
        this.expanded = expanded;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object hasResult, Object onCheck, Object composerArg, Object changed) {
        BindingScreen.page((c, flags) -> rows(hasResult, onCheck, (Composer) c), (Composer) composerArg);
        return Unit.INSTANCE;
    }

    /** The page's rows, one under the other. */
    private Object rows(Object hasResult, Object onCheck, Composer composer) {
        DetailState detail = this.detail;
        MainActivity activity = this.activity;
        Action close = () -> {
            activity.detailAddress = null;
            activity.detailState.setValue(null);
            activity.refreshUi();
            return Unit.INSTANCE;
        };
        new ComposeLambda2(detail, close, (byte) 8).invoke(composer, 0);
        BindingScreen.text(StringResources.stringResource(detail.statusResId, composer), composer);
        // SwitchLambda2 kind 14: the check runs only while this page is still the one shown.
        Action check = new SwitchLambda2(activity, detail, onCheck, (byte) 14);
        Surface.draw(PaddingModifiers.padding(SizeModifiers.fillMaxWidth(AllPassModifier.INSTANCE, 1.0f), 0.0f, 12.0f), CornerShapes.rounded(12.0f),
                ModifierChain.color(4294967295L), 0L, 0.0f, 0.0f, null,
                ComposeUtils.composableLambda(0x6c0, new ComposeContentLambda2(detail, check, Boolean.TRUE.equals(hasResult), (byte) 0), composer),
                composer, 0, 0);
        composer.startReplaceGroup(0x6c2);
        if (detail.canConnect) {
            BindingScreen.button(StringResources.stringResource(R.string.device_connect, composer), new TaskRunnable(activity, detail, (byte) 1), true,
                    composer);
        }
        composer.endReplaceGroup(false);
        boolean retry = detail.retryCleanup;
        Buttons.button((Action) () -> unbind(!retry), EmptyModifier.INSTANCE, retry || detail.canRemove, null, null, null, null, null,
                new ByteTagged(detail, (byte) 4), composer, 0, 0);
        return Unit.INSTANCE;
    }

    /** Unbinds the page's badge, asking first when ask is set. */
    public Object unbind(boolean ask) {
        MainActivity activity = this.activity;
        String address = detail.address;
        Action unbind = () -> {
            AppRepository repository = activity.viewModel;
            if (repository != null) {
                repository.unbind(address);
            }
            // The page stays while the unbinding cleans up (it shows that state), and closes once
            // the badge is neither saved nor cleaning up.
            activity.refreshUi();
            return Unit.INSTANCE;
        };
        if (ask) {
            activity.confirm(R.string.device_detail_unbind_prompt, unbind);
        } else {
            unbind.invoke();
        }
        return Unit.INSTANCE;
    }
}
