package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Stand-in for Material 3's RangeSlider (part of the Compose stand-in): the range shown as two
 * Android SeekBars, one over the other and each across the slider's width, the first moving the
 * active range's start and the second its end, each over the whole value range (steps + 1 intervals when the state has steps). Moving one
 * sets the state (which keeps start <= end) and the bars show the state again; the end of a drag
 * runs the state's onValueChangeFinished. The thumb and track composables and the interaction
 * sources are not drawn or told: the platform bars draw themselves in the slider colours.
 */
public final class RangeSliders {
    private static final int FINE_STEPS = 1000;

    private RangeSliders() {
    }

    /**
     * RangeSlider(state, modifier, enabled, colors, startInteractionSource, endInteractionSource,
     * startThumb, endThumb, track).
     */
    public static void rangeSlider(RangeSliderState state, ComposeModifier modifier, boolean enabled, SliderColors colors,
            Object startInteractionSource, Object endInteractionSource, ComposableLambda startThumb, ComposableLambda endThumb,
            ComposableLambda track, Composer composer, int changed) {
        // Read in composition, so a change of the range composes (and so updates) the bars again.
        float start = state.getActiveRangeStart();
        float end = state.getActiveRangeEnd();
        EmittedNode node = composer.emitLeaf(0x2a5e, LayoutKind.VIEW, modifier == null ? EmptyModifier.INSTANCE : modifier);
        node.viewFactory = (kotlin.jvm.functions.Function1<Object, Object>) context -> {
            LinearLayout row = new LinearLayout((Context) context);
            row.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < 2; i++) {
                SeekBar bar = new SeekBar((Context) context);
                row.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            return row;
        };
        node.viewUpdate = (kotlin.jvm.functions.Function1<Object, Object>) view -> {
            LinearLayout row = (LinearLayout) view;
            int max = state.steps > 0 ? state.steps + 1 : FINE_STEPS;
            bind((SeekBar) row.getChildAt(0), state, true, max, start, enabled, colors);
            bind((SeekBar) row.getChildAt(1), state, false, max, end, enabled, colors);
            return kotlin.Unit.INSTANCE;
        };
    }

    private static void bind(SeekBar bar, RangeSliderState state, boolean isStart, int max, float value, boolean enabled,
            SliderColors colors) {
        bar.setOnSeekBarChangeListener(null);
        bar.setMax(max);
        bar.setProgress(Math.round(state.fractionOf(value) * max));
        bar.setEnabled(enabled);
        if (colors != null) {
            if (colors.thumbColor != 0L) {
                bar.setThumbTintList(ColorStateList.valueOf(ColorValue.toArgb(colors.thumbColor)));
            }
            if (colors.activeTrackColor != 0L) {
                bar.setProgressTintList(ColorStateList.valueOf(ColorValue.toArgb(colors.activeTrackColor)));
            }
            if (colors.inactiveTrackColor != 0L) {
                bar.setProgressBackgroundTintList(ColorStateList.valueOf(ColorValue.toArgb(colors.inactiveTrackColor)));
            }
        }
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                float moved = state.valueAt(progress / (float) max);
                if (isStart) {
                    state.setActiveRangeStart(moved);
                } else {
                    state.setActiveRangeEnd(moved);
                }
                // The state keeps start <= end: show where this end was held.
                float held = isStart ? state.getActiveRangeStart() : state.getActiveRangeEnd();
                int heldProgress = Math.round(state.fractionOf(held) * max);
                if (heldProgress != progress) {
                    seekBar.setProgress(heldProgress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (state.onValueChangeFinished != null) {
                    state.onValueChangeFinished.invoke();
                }
            }
        });
    }
}
