package unnamed;

import com.idixee.badge.R;

import kotlin.jvm.functions.Function3;

/**
 * The label of MediaPreviewsKt.PreviewFailed's button (its content lambda, taking the button's
 * RowScope, a Composer and an int): the retry text.
 */
public final class RetryButtonContent implements Function3<Object, Object, Object, Object> {
    public static final RetryButtonContent INSTANCE = new RetryButtonContent();

    private RetryButtonContent() {
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Snackbar.Text(PointUtils.stringResource(R.string.media_migration_retry, c), null, 0L, null, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, c, 0, 0, 262142);
        return UnitValue.INSTANCE;
    }
}
