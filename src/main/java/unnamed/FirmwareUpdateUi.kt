package unnamed

import android.content.Context
import com.idixee.badge.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The firmware-update row of the device detail screen (CommonUtils.FirmwareUpdateRow and the
// composables beside it): the lookups, actions, effect, restart blocks and dialog contents those
// functions build.

/** Device lookups and hex digits for CommonUtils. */
object TargetUtils {
    @JvmField
    val hexDigits: CharArray = "0123456789abcdef".toCharArray()

    /**
     * The firmware-check view of the badge at address (with the link operation it was read on),
     * while the repository's device link has read its model and software version; null for
     * another address or before that.
     */
    @JvmStatic
    fun findDevice(repository: AppRepository, address: String): DeviceInfo? {
        val info = repository.deviceLink.state.value
        val infoAddress = info.address ?: return null
        if (!infoAddress.equals(address, ignoreCase = true)) return null
        val model = info.model ?: return null
        val version = info.softwareVersion ?: return null
        return DeviceInfo(infoAddress, model, version, info.serialNumber, info.operation)
    }

    /**
     * A row of the device detail card (ComposeContentLambda2 kind 0): its title at the start and
     * its value ("--" while unknown) at the end; with an action it is a settings row that runs it
     * when tapped, marked while marked holds (the firmware row: a check found a newer release).
     */
    @JvmStatic
    fun detailRow(titleRes: Int, value: String?, marked: Boolean, action: Action?, composer: Composer, changed: Int, defaults: Int) {
        if (action != null) {
            SettingsItemsKt.SettingsRow(titleRes, value, false, marked, false, 0f, action, composer, 0, if (value == null) 0x22 else 0x20)
            return
        }
        // The title takes the width the value leaves, so the value stands at the row's end.
        composer.emitContainer(0x6fb0, LayoutKind.ROW, PaddingModifiers.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 16.0F, 12.0F),
            TwoArgCallback { c, _ ->
                TextComposables.text(StringResources.stringResource(titleRes, c as Composer), RowScope.weight(EmptyModifier.INSTANCE, 1.0F), 0L, null,
                    0L, null, null, 0L, null, 0L, 1, true, Int.MAX_VALUE, 1, null, c, 0, 0, 0)
                HomeScreen.text(value ?: "--", c)
                Unit
            })
    }
}

/** TargetUtils.findDevice on the repository (AppRepository, the one SyncController) for key, the badge's address. */
fun SyncController.findDevice(key: String): DeviceInfo? = TargetUtils.findDevice(this as AppRepository, key)

/**
 * The firmware row's effect: while no update runs for this device, a silent check stores the
 * latest firmware (so the row can offer it) without toasts or the dialog.
 */
class FirmwareCheckEffect(
    private val managerState: StatusBuilder?,
    private val connected: AppRepository?,
    private val liveDevice: DeviceInfo?,
    private val isChecking: StateHolder3,
    private val context: Context,
    private val latestResult: StateHolder3,
    private val notifyResult: StateHolder3,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (managerState == null || !managerState.isInProgress()) {
            (scope as CoroutineScope).launch {
                CommonUtils.checkForFirmwareUpdate(connected, liveDevice, isChecking, context, latestResult, notifyResult, false)
            }
        }
        return Unit
    }
}

/** Closes the progress dialog of a finished update: the downloader's status goes back to none. */
class BoundAction(private val downloader: UpdateDownloader, private val status: StatusBuilder, private val kind: Int) : Action {
    override fun invoke(): Any? {
        if (!status.isInProgress()) {
            downloader.state.compareAndSet(status, null)
        }
        return Unit
    }
}

/** Runs the update again after it failed (the progress dialog's retry). */
class DeviceAction(
    private val connected: AppRepository?,
    private val device: DetailState,
    private val status: StatusBuilder,
    private val downloader: UpdateDownloader,
    private val context: Context,
    private val kind: Int,
) : Action {
    override fun invoke(): Any? {
        if (connected != null && !status.isInProgress() && status.device.address.equals(device.address, ignoreCase = true)) {
            downloader.start(connected, status.device, status.firmware)
        }
        return Unit
    }
}

/**
 * The check DeviceActionTask's firmware kind launches from the row's "check for update" action: a
 * check that reports through toasts and the dialog.
 */
class FirmwareCheckCoroutine(
    private val connected: SyncController?,
    private val liveDevice: DeviceInfo?,
    private val isChecking: StateHolder3,
    private val context: Context,
    private val latestResult: StateHolder3,
    private val notifyResult: StateHolder3,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        CommonUtils.checkForFirmwareUpdate(connected as AppRepository?, liveDevice, isChecking, context, latestResult, notifyResult, true)
}

/** Starts installing the firmware found, closing the "new version" card. */
class StartUpdateAction(
    private val connected: AppRepository,
    private val device: DetailState,
    private val liveDevice: DeviceInfo,
    private val downloader: UpdateDownloader,
    private val result: FirmwareResult,
    private val notifyResult: StateHolder3,
    private val context: Context,
) : Action {
    override fun invoke(): Any? {
        notifyResult.value = false
        downloader.start(connected, liveDevice, result)
        return Unit
    }
}

/** Kind 8 flips a boolean state (the release notes' expanded flag); kind 9 clears it (the card's dismiss). */
class StateToggle(private val state: StateHolder3, private val kind: Int) : Action {
    override fun invoke(): Any? {
        state.value = if (kind == 8) !(state.value as Boolean) else false
        return Unit
    }
}

/** Runs the subcompose layout's children again after each composition (SubcomposeLayout's SideEffect). */
class StateAction(private val state: SubcomposeLayoutState, private val kind: Int) : Action {
    override fun invoke(): Any? {
        state.forceRecomposeChildren()
        return Unit
    }
}

/** Restart block of CommonUtils.FirmwareUpdateRow. */
class RowRecomposer(
    private val device: DetailState,
    private val connected: AppRepository?,
    private val downloader: UpdateDownloader,
    private val isExpanded: Boolean,
    private val content: KeyedLambda,
    private val flags: Int,
    private val kind: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        CommonUtils.FirmwareUpdateRow(device, connected, downloader, isExpanded, content, composer as UiComposer, BitUtils.updateChangedFlags(flags or 1))
        return Unit
    }
}

/** Restart block of CommonUtils.FirmwareReleaseNotes. */
class ReleaseNotesRestarter(private val notes: String, private val flags: Int) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        CommonUtils.FirmwareReleaseNotes(notes, composer as UiComposer, BitUtils.updateChangedFlags(flags or 1))
        return Unit
    }
}

/** Restart block of CommonUtils.FirmwareStatusCard. */
class StatusCardRestarter(
    private val latestResult: FirmwareResult?,
    private val isChecking: Boolean,
    private val onCheckNow: Action,
    private val onPrimaryAction: Action,
    private val showingDialog: Boolean,
    private val flags: Int,
    private val defaults: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        CommonUtils.FirmwareStatusCard(latestResult, isChecking, onCheckNow, onPrimaryAction, showingDialog, composer as UiComposer,
            BitUtils.updateChangedFlags(flags or 1), defaults)
        return Unit
    }
}

/** Restart block of CommonUtils.FirmwareProgressSection. */
class ProgressSectionRestarter(
    private val status: StatusBuilder,
    private val isChecking: Boolean,
    private val primaryAction: Action,
    private val cancelAction: Action,
    private val flags: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        CommonUtils.FirmwareProgressSection(status, isChecking, primaryAction, cancelAction, composer as UiComposer, BitUtils.updateChangedFlags(flags or 1))
        return Unit
    }
}

/** Restart block of CommonUtils.ContentHost. */
class ContentHostRestarter(
    private val modifier: ComposeModifier?,
    private val content: BiCallback,
    private val flags: Int,
    private val defaults: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        CommonUtils.ContentHost(modifier, content, composer as UiComposer, BitUtils.updateChangedFlags(flags or 1), defaults)
        return Unit
    }
}

/** Restart block of CommonUtils.ContentHostWithState. */
class StateRestarter(
    private val state: SubcomposeLayoutState,
    private val modifier: ComposeModifier?,
    private val content: BiCallback,
    private val flags: Int,
    private val kind: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        CommonUtils.ContentHostWithState(state, modifier, content, composer as UiComposer, BitUtils.updateChangedFlags(flags or 1))
        return Unit
    }
}

private fun plainText(text: String, color: Long, sizeSp: Int, weight: Any?, composer: Composer) {
    TextViews.text(text, null, color, null, JvmUtils.sp(sizeSp), weight, null, 0L, null, 0L, 0, true, Int.MAX_VALUE, 1, null,
        composer, 0, 0, 0)
}

private fun actionButton(label: String, onClick: Action, enabled: Boolean, composer: Composer, color: Long = 0L) =
    actionButton({ _: Any?, c: Any?, _: Any? -> plainText(label, 0L, 15, null, c as Composer); Unit }, onClick, enabled, composer, color)

/** A button in color (its container) around content (a composable lambda taking the row scope). */
private fun actionButton(content: Any, onClick: Action, enabled: Boolean, composer: Composer, color: Long = 0L) {
    Buttons.button(onClick, null, enabled, null, ButtonColors(color, 0L, color, 0L), null, null, null, content, composer, 0, 0)
}

/**
 * The "new version" sheet's content: the version found, its release notes and the update-now and
 * later buttons (later is the sheet's dismiss), labelled by UpdateAction variants 1 and 0. Update
 * now, enabled once a release is found, is drawn in buttonColor, the colour FirmwareStatusCard
 * gives it (an accent where its caller asks for one, else the theme's primary colour, a filled
 * button's own); the home tab's card (showingDialog) shows
 * the same buttons.
 */
class StatusCardContent(
    showingDialog: Boolean,
    private val latestResult: FirmwareResult?,
    private val buttonColor: Long,
    private val onCheckNow: Action,
    private val onPrimaryAction: Action,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        plainText(PointUtils.stringResource(R.string.mine_new_version_found, c), ColorConstants.defaultText, 17, FontWeights.semiBold, c)
        if (latestResult != null) {
            plainText(PointUtils.stringResource(R.string.mine_latest_version_format, arrayOf<Any?>(latestResult.version), c),
                ColorConstants.defaultText, 14, null, c)
            if (latestResult.releaseNote.isNotBlank()) {
                CommonUtils.FirmwareReleaseNotes(latestResult.releaseNote, c as UiComposer, 0)
            }
        }
        actionButton(UpdateAction(JvmUtils.sp(15), 1), onPrimaryAction, latestResult != null, c, buttonColor)
        actionButton(UpdateAction(JvmUtils.sp(15), 0), onCheckNow, true, c)
        return Unit
    }
}

/**
 * The update progress dialog's content: the status text, the progress in percent, and once the
 * update has ended a close button (and a retry button after an error).
 */
class FirmwareProgressLambda(
    private val progressColor: Long,
    private val onClose: Action,
    private val status: StatusBuilder,
    private val isError: Boolean,
    private val onRetry: Action,
    private val messageRes: Int,
    private val textColor: Long,
    private val progress: StateHolder3,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        plainText(PointUtils.stringResource(messageRes, c), ColorConstants.defaultText, 16, FontWeights.medium, c)
        val percent = ((progress.value as Float) * 100f).toInt()
        plainText("$percent%", progressColor, 14, null, c)
        if (!status.isInProgress()) {
            if (isError) {
                actionButton(PointUtils.stringResource(R.string.mine_update_now, c), onRetry, true, c)
            }
            actionButton(PointUtils.stringResource(R.string.mine_got_it, c), onClose, true, c)
        }
        return Unit
    }
}
