package unnamed;

import com.oblarel.badge.ui.media.MediaActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The media screen's lazy initializers and actions, chosen by kind: 5 is its view model (the
 * ImageLoadState the activity's view-model store keeps across recreation), 0 the image loader's
 * memory cache; 1 dismisses the connection prompt, 2 opens the system picker again from the
 * picker sheet, 3 closes the sheet, 4 closes the screen (the status bar's Close, and a finished transfer).
 */
public final class MediaCallback implements Function0<Object>, Action {
    public final MediaActivity activity;
    public final byte kind;

    public MediaCallback(MediaActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MediaActivity activity = this.activity;
        switch (kind) {
            case 0:
                // The loader's memory cache takes its default share of the app's memory class.
                return new MemoryCacheFactory(activity).build();
            case 1:
                activity.setConnectionState(null);
                return kotlin.Unit.INSTANCE;
            case 2:
                activity.launchPicker();
                return kotlin.Unit.INSTANCE;
            case 3:
                activity.setBusy(false);
                return kotlin.Unit.INSTANCE;
            case 4:
                // The screen hands its media over to the upload session, then closes
                // (MediaSelectSuspend kind 0; a shared input brings the launcher back).
                BuildersKt.launch(AnimationRunner.lifecycleScopeOf(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> MediaSelectSuspendKt.MediaSelectSuspend((byte) 0, activity, true, continuation));
                return kotlin.Unit.INSTANCE;
            case 5: {
                ViewModelProvider provider = new ViewModelProvider(activity.getViewModelStore(),
                        ViewModelProvider.defaultFactory(activity), ViewModelProvider.defaultExtras(activity));
                // The default key, so a recreated activity gets the same state back.
                KClass modelClass = Reflection.getOrCreateKotlinClass(ImageLoadState.class);
                return provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getQualifiedName());
            }
            default:
                throw new IllegalStateException("Unknown media initializer " + kind);
        }
    }
}
