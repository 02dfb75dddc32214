package androidx.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import unnamed.EdgeSetup;

/**
 * Stand-in for the hidden helper view AndroidX Activity's enableEdgeToEdge adds to the decor view
 * (androidx.activity EdgeToEdge): on each configuration change (for example the night mode) it
 * runs the edge-to-edge set-up again, so the bar colors and icons follow.
 */
public class EdgeToEdge$enableEdgeToEdge$1$2 extends View {
    private final EdgeSetup setup;

    public EdgeToEdge$enableEdgeToEdge$1$2(EdgeSetup setup, Context context) {
        super(context);
        this.setup = setup;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setup.run();
    }
}
