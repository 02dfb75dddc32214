package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import com.idixee.badge.R;
import com.oblarel.badge.MainActivity;

/**
 * The device detail page (MainActivity.RenderDetail), the row content the firmware update row
 * composes with whether an update result exists and its check action: the top bar with the badge's
 * name and the back icon, which goes back to the device page (ComposeLambda2 kind 8, its action the
 * activity's closeDetail, UiActionDispatcher kind 11); the status; the card of the badge's version,
 * firmware and MAC address (ComposeContentLambda2 kind 0), whose firmware row checks for an update
 * (and is marked once a check found a newer release); connect while it may be connected; and unbind
 * or a cleanup retry (its label ByteTagged kind 4). Unbind opens the unbind dialog
 * (DeviceDetailUnbindContent), whose "unbind only" and "clear and unbind" hand the page's revision
 * and the clear flag to the activity's unbind (ActionFunction kind 4); a retry unbinds at once.
 * Unbinding leaves the page to refreshUi, which closes it once the badge is neither saved nor
 * cleaning up.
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
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(0x6c3);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerUtils.EMPTY) {
            remembered = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup(false);
        MutableState dialogShown = (MutableState) remembered;
        // The page's Back handler, composed after the page stack's, takes Back first: it closes the page.
        BackHandling.handleBack(true, new UiActionDispatcher(0, activity, MainActivity.class, "closeDetail", "closeDetail()V", 0, (byte) 11), composer, 0, 0);
        BindingScreen.page((c, flags) -> rows(hasResult, onCheck, dialogShown, (Composer) c), composer);
        composer.startReplaceGroup(0x6c4);
        if (Boolean.TRUE.equals(dialogShown.getValue())) {
            SuspendFunction2 onUnbind = new ActionFunction(2, activity, MainActivity.class, "unbindDevice", "unbindDevice(JZ)V", 0, (byte) 4);
            Dialogs.basicAlertDialog((Action) () -> {
                dialogShown.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, null, null, new DeviceDetailUnbindContent(detail, ModifierChain.color(0xFF2F80EDL), detail.canRemove, dialogShown, onUnbind,
                    ModifierChain.color(0xFFE53935L)), composer, 0);
        }
        composer.endReplaceGroup(false);
        return Unit.INSTANCE;
    }

    /** The page's rows, one under the other. */
    private Object rows(Object hasResult, Object onCheck, MutableState dialogShown, Composer composer) {
        DetailState detail = this.detail;
        MainActivity activity = this.activity;
        Action close = new UiActionDispatcher(0, activity, MainActivity.class, "closeDetail", "closeDetail()V", 0, (byte) 11);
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
        Buttons.button((Action) () -> unbind(!retry, dialogShown), EmptyModifier.INSTANCE, retry || detail.canRemove, null, null, null, null, null,
                new ByteTagged(detail, (byte) 4), composer, 0, 0);
        return Unit.INSTANCE;
    }

    /** Opens the unbind dialog when ask is set, else unbinds the page's badge at once (a cleanup retry). */
    public Object unbind(boolean ask, MutableState dialogShown) {
        if (ask) {
            dialogShown.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        AppRepository repository = activity.viewModel;
        if (repository != null) {
            repository.unbind(detail.address);
        }
        // The page stays while the unbinding cleans up (it shows that state), and closes once the
        // badge is neither saved nor cleaning up.
        activity.refreshUi();
        return Unit.INSTANCE;
    }
}
