/*
 * Coroutine body that writes a text marquee to an AVI file of JPEG frames. It renders the text
 * bitmaps once and derives a frame count and a whole-pixel step from the text width, duration and
 * fps. Each frame is painted on one 466 by 466 canvas, compressed, handed to an AviMuxer, and
 * reported as progress. Cancellation is checked every frame, and any failure deletes the output
 * file.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.JobKt;

public final class MarqueeAviGenerator extends SuspendLambda2 implements SuspendFunction2 {
    public final int fps;
    public final ValueCallback progressCallback;
    public final Typeface typeface;
    public final int color;
    public final int backgroundColor;
    public final String text;
    public final float spacing;
    /**
     * A value of 2 adds the back and front layer bitmaps; any other value draws only the centre
     * text.
     */
    public final int style;
    public Object scope;
    public final float textSize;
    public final int durationMs;
    public final File outputFile;

    public final int padding;

    public MarqueeAviGenerator(String text, float textSize, int color, float spacing,
                               int padding, Typeface typeface, int durationMs, int fps,
                               int style, File outputFile, int backgroundColor,
                               ValueCallback progressCallback,
                               Continuation continuation) {
        super(2, continuation);
        this.text = text;
        this.textSize = textSize;
        this.color = color;
        this.spacing = spacing;
        this.padding = padding;
        this.typeface = typeface;
        this.durationMs = durationMs;
        this.fps = fps;
        this.style = style;
        this.outputFile = outputFile;
        this.backgroundColor = backgroundColor;
        this.progressCallback = progressCallback;
    }

    @Override // unnamed.SuspendLambda2
    public final Continuation create(Object receiver, Continuation continuation) {
        MarqueeAviGenerator marqueeAviGenerator = new MarqueeAviGenerator(this.text, this.textSize, this.color, this.spacing,
                this.padding, this.typeface, this.durationMs, this.fps, this.style, this.outputFile,
                this.backgroundColor, this.progressCallback, continuation);
        marqueeAviGenerator.scope = receiver;
        return marqueeAviGenerator;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object receiver, Object continuation) {
        return ((MarqueeAviGenerator) create((CoroutineScope) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object result) {
        MediaUiUtils.throwIfFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        long currentTimeMillis = System.currentTimeMillis();

        // Each rendered text bitmap is collected here so both the finally block and the outer
        // catch can recycle it.
        List all_cached_bitmaps = new ArrayList();

        try {
            RenderedText textMeasure = MarqueeTextRenderer.render(text, textSize, color, spacing, padding, typeface);
            all_cached_bitmaps.add(textMeasure.bitmap);

            // Measure cycle width
            float cycleWidthFloat = 466.0f + textMeasure.width;

            // One cycle covers the 466-pixel canvas width plus the text width. Clamping it to 1
            // keeps the divisions below from using a zero or negative width.
            int widthInPixels = ModifierChain.roundToInt(cycleWidthFloat);
            if (widthInPixels < 1) widthInPixels = 1;

            // Calc total frames from durationMs and FPS:
            int totalFrames = ModifierChain.roundToInt(durationMs * fps / 1000.0f);
            // Example: 5000 ms at 30 fps gives round(150000 / 1000) = 150 frames; a result below
            // 1, such as from a zero duration, becomes a single frame.
            if (totalFrames < 1) totalFrames = 1;

            // Step pixels = expected width / totalFrames:
            int stepPx = ModifierChain.roundToInt(widthInPixels / (float) totalFrames);
            // With a 1400 px cycle, round(1400 / 150) = round(9.33) = 9 px per frame, so the text
            // moves a whole number of pixels.
            if (stepPx < 1) stepPx = 1;

            // Finally recalc clean frame sequence length:
            totalFrames = (int) Math.ceil((double) widthInPixels / stepPx);
            // The count is re-derived from the rounded step so the frames cover the whole cycle:
            // ceil(1400 / 9) = 156, a 5.2 s clip at 30 fps.
            if (totalFrames < 1) totalFrames = 1;

            Log.i("MarqueeAviGenerator", "generateMarqueeAvi: Pixel-Perfect sequence frames. totalFrames=" +
                    totalFrames + ", stepPx=" + stepPx + ", fps=" + fps + ", durationMs=" + durationMs + ", style=" + style);

            List backLayer = EmptyList.INSTANCE;
            List frontLayer = EmptyList.INSTANCE;

            // Layered style: pre-render the back and front text layers
            if (style == 2) {
                Iterable backLayerSpecs = MarqueeTextRenderer.BACK_LAYERS;
                String layerText = text;
                Typeface tf = typeface;
                Iterable destination = new ArrayList(CollectionSizes.sizeOrDefault(backLayerSpecs, 10));
                for (Object item : backLayerSpecs) {
                    MarqueeLayer layer = (MarqueeLayer) item;
                    // Keeps the RGB of color and replaces its alpha with the layer alpha scaled to
                    // 0..255 and clamped; a layer alpha of 0.4 puts 102 in the top byte.
                    int c = color & 0xFFFFFF | (AnimationRunner.clamp(ModifierChain.roundToInt(layer.alpha * 255.0f), 0, 255) << 24);
                    RenderedText tmBack = MarqueeTextRenderer.render(layerText, layer.textSize, c, 0.0f, 0, tf);
                    all_cached_bitmaps.add(tmBack.bitmap);
                    ((ArrayList) destination).add(tmBack);
                }
                // backLayer holds one RenderedText per BACK_LAYERS entry in the same order,
                // because the frame loop indexes it by position.
                backLayer = (List) destination;
            }

            if (style == 2) {
                Iterable frontLayerSpecs = MarqueeTextRenderer.FRONT_LAYERS;
                String layerText2 = text;
                Typeface tf2 = typeface;
                Iterable frontDest = new ArrayList(CollectionSizes.sizeOrDefault(frontLayerSpecs, 10));
                for (Object item : frontLayerSpecs) {
                    MarqueeLayer layer = (MarqueeLayer) item;
                    int c2 = color & 0xFFFFFF | (AnimationRunner.clamp(ModifierChain.roundToInt(layer.alpha * 255.0f), 0, 255) << 24);
                    RenderedText tmFront = MarqueeTextRenderer.render(layerText2, layer.textSize, c2, 0.0f, 0, tf2);
                    all_cached_bitmaps.add(tmFront.bitmap);
                    ((ArrayList) frontDest).add(tmFront);
                }
                frontLayer = (List) frontDest;
            }

            Paint renderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // All frames are drawn onto this one reused bitmap, whose size matches the 466 used in
            // the width and position maths.
            Bitmap outBitmap = Bitmap.createBitmap(466, 466, Bitmap.Config.ARGB_8888);
            Canvas layoutCanvas = new Canvas(outBitmap);
            ByteArrayOutputStream jpegStream = new ByteArrayOutputStream(466 * 466 / 4);
            AviMuxer aviMuxer = null;

            try {
                aviMuxer = new AviMuxer(outputFile, fps);
                float drawY = ModifierChain.roundToInt((float) (466 - textMeasure.bitmap.getHeight()) / 2.0f);

                for (int frameIdx = 0; frameIdx < totalFrames; frameIdx++) {
                    // Throws CancellationException once the job is cancelled, so a cancelled run
                    // stops at the next frame.
                    JobKt.ensureActive(getContext());

                    // Fill the frame with the background color
                    layoutCanvas.drawColor(backgroundColor);

                    if (style == 2) {
                        int bIdx = 0;
                        for (Object specItem : MarqueeTextRenderer.BACK_LAYERS) {
                            int currIdx = bIdx++;
                            if (currIdx < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            MarqueeLayer bSpec = (MarqueeLayer) specItem;
                            RenderedText bMeasure = (RenderedText) backLayer.get(currIdx);

                            float fWidthFloat = (float) (466.0f + bMeasure.width);
                            int fWidth = ModifierChain.roundToInt(fWidthFloat);
                            if (fWidth < 1) fWidth = 1;

                            int steps = ModifierChain.roundToInt(((float) fWidth / (float) totalFrames));
                            if (steps < 1) steps = 1;

                            // Each layer gets its own whole-pixel step but wraps over exactly
                            // totalFrames frames: a 1000 px cycle over 156 frames gives step
                            // round(6.41) = 6 and a 936 px loop.
                            int loopTotal = steps * totalFrames;

                            int localOffX = ModifierChain.roundToInt(bSpec.phase * loopTotal);
                            // phase shifts the starting point: phase 0.5 gives offset 468, so
                            // frame 0 draws at 466 - 468 - offsetX and frame 78 wraps to 466 -
                            // offsetX.
                            int bDrawX = ModifierChain.roundToInt(466 - (frameIdx * steps + localOffX) % loopTotal - bMeasure.offsetX);
                            float bDrawY = 466 * bSpec.yFraction - ((float) bMeasure.bitmap.getHeight() / 2.0f);

                            layoutCanvas.drawBitmap(bMeasure.bitmap, bDrawX, ModifierChain.roundToInt(bDrawY), renderPaint);
                        }

                        int fIdx = 0;
                        for (Object specItem : MarqueeTextRenderer.FRONT_LAYERS) {
                            int currIdx = fIdx++;
                            if (currIdx < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            MarqueeLayer fSpec = (MarqueeLayer) specItem;
                            // Front layers use the same wrap, phase and vertical centring on
                            // yFraction as back layers, but are painted after them and cover them.
                            RenderedText fMeasure = (RenderedText) frontLayer.get(currIdx);

                            float fWidth2Float = (float) (466.0f + fMeasure.width);
                            int fWidth2 = ModifierChain.roundToInt(fWidth2Float);
                            if (fWidth2 < 1) fWidth2 = 1;

                            int steps2 = ModifierChain.roundToInt(((float) fWidth2 / (float) totalFrames));
                            if (steps2 < 1) steps2 = 1;

                            int loopTotal2 = steps2 * totalFrames;

                            int localOffX2 = ModifierChain.roundToInt(fSpec.phase * loopTotal2);
                            int fDrawX = ModifierChain.roundToInt(466 - (frameIdx * steps2 + localOffX2) % loopTotal2 - fMeasure.offsetX);
                            float fDrawY2 = 466 * fSpec.yFraction - ((float) fMeasure.bitmap.getHeight() / 2.0f);

                            layoutCanvas.drawBitmap(fMeasure.bitmap, fDrawX, ModifierChain.roundToInt(fDrawY2), renderPaint);
                        }
                    }

                    // Draw center track crawl using integer steps
                    int currentX = ModifierChain.roundToInt(466 - frameIdx * stepPx - textMeasure.offsetX);
                    // The centre text moves stepPx left per frame without wrapping: with step 9,
                    // frame 0 is at 466 - offsetX and frame 155 at 466 - 1395 - offsetX.
                    layoutCanvas.drawBitmap(textMeasure.bitmap, currentX, drawY, renderPaint);

                    // Encode the frame as JPEG
                    jpegStream.reset();
                    // The stream was reset so it holds only this frame. A false return from
                    // compress aborts the run through the handlers below.
                    boolean compressed = outBitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpegStream);
                    if (!compressed) {
                        throw new IllegalStateException("Marquee JPEG encoding failed");
                    }

                    byte[] frameBytes = jpegStream.toByteArray();
                    // Progress after each frame is (frameIdx + 1) / totalFrames, rising from 1/156
                    // to exactly 1.0.
                    AviMuxer.writeFrame(aviMuxer, frameBytes);

                    // Report progress
                    progressCallback.invoke(Float.valueOf((float) (frameIdx + 1) / totalFrames));
                }

                aviMuxer.writeHeader();

                boolean written = outputFile.exists() && outputFile.length() > 0;
                String perfText = "generateMarqueeAvi: finished successfully in " +
                        (System.currentTimeMillis() - currentTimeMillis) + "ms. " +
                        "File size=" + outputFile.length() + " bytes";
                Log.i("MarqueeAviGenerator", perfText);

                return written;
            } catch (CancellationException cancellation) {
                // Caught ahead of Exception because CancellationException is an Exception
                // subclass. A cancelled run therefore skips the error log but still removes the
                // partial output file.
                outputFile.delete();
                throw cancellation;
            } catch (Exception genError) {
                // Any other failure, such as a JPEG encoding failure, is logged; the partial file
                // is deleted and the exception rethrown.
                Log.e("MarqueeAviGenerator", "generateMarqueeAvi: generation failed or cancelled", genError);
                outputFile.delete();
                throw genError;
            } finally {
                // Close the muxer
                if (aviMuxer != null) {
                    try {
                        // Errors while closing are swallowed so they cannot replace the result or
                        // the exception already in flight.
                        aviMuxer.close();
                    } catch (Throwable ignored) {}
                }

                // Recycle offscreen surfaces
                if (!outBitmap.isRecycled()) {
                    outBitmap.recycle();
                }
                for (Object bmapItem : all_cached_bitmaps) {
                    Bitmap bmap = (Bitmap) bmapItem;
                    if (!bmap.isRecycled()) {
                        bmap.recycle();
                    }
                }
            }
        } catch (Throwable fatal) {
            // Recycle cached bitmaps on failure
            for (Object bmapItem : all_cached_bitmaps) {
                // Also reached when setup fails before the inner try. The isRecycled checks make
                // this pass a no-op for bitmaps the finally block already freed.
                Bitmap bmap = (Bitmap) bmapItem;
                if (!bmap.isRecycled()) {
                    bmap.recycle();
                }
            }
            throw fatal;
        }
    }
}
