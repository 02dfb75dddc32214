package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

/**
 * Stand-in for Compose foundation's context menu label lambdas (part of the Compose stand-in):
 * invoked with (composer, changed), it gives the label text: kind 4 a TextClassification's label,
 * kind 5 a RemoteAction's title.
 */
public final class LabelProvider implements SuspendFunction2 {
    private final Object source;
    private final byte kind;

    public LabelProvider(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CharSequence label;
        if (kind == 4) {
            label = ((TextClassification) source).getLabel();
        } else {
            label = ((RemoteAction) source).getTitle();
        }
        return label == null ? "" : label.toString();
    }
}
