/*
 * Runs one of three deferred actions chosen by kind and returns its result from invoke. Kind 0
 * finds where a text-field magnifier should sit while a selection handle is dragged, and returns
 * an OffsetValue that packs x in the high 32 bits and y in the low 32 bits as float bits. Kind 1
 * opens a clicked link, either by firing a VIEW intent for a URL or by calling the link's own
 * listener. Any other kind reads media export progress and reports it to a callback. Each branch
 * casts payload and context to its own types, so kind must match what was stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ranges.RangesKt;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public final class ActionRunner3 implements BytesProvider, nr1 {
    /**
     * Selects the branch in invoke: 0 is the magnifier position, 1 opens a link, and any other
     * value reports export progress.
     */
    public final byte kind;
    public final Object payload;
    public final Object context;

    public ActionRunner3(Object payload, Object context, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
    }

    /**
     * Always builds a link-opening runner (kind 1); the content argument is not kept.
     */
    public ActionRunner3(ArrayContent content, ActionRequest action, ViewStateHolder holder) {
        this.kind = 1;
        this.payload = action;
        this.context = holder;
    }

    @Override
    public final Object invoke() {
        byte k = this.kind;
        Unit res = Unit.INSTANCE;
        int state = 0;
        Object context = this.context;
        Object payload = this.payload;

        switch (k) {
            case 0: {
                TextSelectionManager manager = (TextSelectionManager) payload;
                // The magnifier size packs the width in its high 32 bits; only that half is read
                // below.
                long magnifierSize = ((PackedSize) ((MutableState) context).getValue()).packedValue;
                OffsetValue dragPosition = manager.getDragPosition();
                // both halves hold a NaN float: no position
                long result = 9205357640488583168L;
                if (dragPosition != null) {
                    long position = dragPosition.packed;
                    StyledText text = manager.getTransformedText();
                    if (text != null && text.text.length() != 0) {
                        HandleType handle = (HandleType) manager.draggingHandle.getValue();
                        int branch;
                        // When no handle is being dragged, the branch is -1 and the result stays
                        // at no position.
                        if (handle == null) {
                            branch = -1;
                        } else {
                            branch = HandleTypeSwitchMap.$SwitchMap$unnamed$HandleType[handle.ordinal()];
                        }
                        if (branch != -1) {
                            long packedOffset;
                            // Switch-map values 1 and 2 read the high 32 bits of the packed
                            // selection and value 3 reads the low 32 bits; any other value ends in
                            // Failures.noBranchMatched and a null return.
                            if (branch != 1 && branch != 2) {
                                if (branch != 3) {
                                    Failures.noBranchMatched();
                                    return null;
                                }
                                long selection = manager.getFieldValue().selection;
                                int stability = PackedRange.stability;
                                packedOffset = selection & 0xffffffffL;
                            } else {
                                long selection = manager.getFieldValue().selection;
                                int stability = PackedRange.stability;
                                packedOffset = selection >> 32;
                            }
                            int selectionOffset = (int) packedOffset;
                            CanvasHolder fieldState = manager.fieldState;
                            if (fieldState != null) {
                                DragMetrics layout = fieldState.layoutResult();
                                if (layout != null) {
                                    CanvasHolder currentState = manager.fieldState;
                                    if (currentState != null) {
                                        StyledText layoutText = currentState.textDelegate.text;
                                        if (layoutText != null) {
                                            // The selection offset is mapped through offsetMapping
                                            // and clamped to 0..text length, so getLineForOffset
                                            // always gets an offset inside the laid-out text.
                                            int offset = RangesKt.coerceIn(
                                                    manager.offsetMapping.map(selectionOffset), 0,
                                                    layoutText.text.length());
                                            // Only the x half of the drag point is used, after
                                            // conversion to the layout's inner coordinates; y
                                            // comes from the line instead.
                                            float dragX = Float.intBitsToFloat(
                                                    (int) (layout.toInnerCoordinates(position) >> 32));
                                            TextLayoutData textLayout = layout.layout;
                                            ParagraphSet paragraph = textLayout.paragraphs;
                                            int line = paragraph.getLineForOffset(offset);
                                            float left = textLayout.getLineLeft(line);
                                            float right = textLayout.getLineRight(line);
                                            // Min and max are taken because a line's left can
                                            // exceed its right, so the clamp range is valid either
                                            // way.
                                            float x = RangesKt.coerceIn(dragX, Math.min(left, right),
                                                    Math.max(left, right));
                                            // A position is produced when the size is zero or the
                                            // drag lies within half the magnifier width of the
                                            // clamped x. Example: with width 100 and a line
                                            // spanning 0..200, a drag at 240 clamps to 200, and
                                            // the distance of 40 is at most 50, so a position
                                            // results; a drag at 260 gives 60 and no position. The
                                            // half width uses integer division, so width 101 gives
                                            // 50.
                                            if (PackedSize.equalsPacked(magnifierSize, 0L)
                                                    || !(Math.abs(dragX - x) > (int) (magnifierSize >> 32) / 2)) {
                                                float top = paragraph.getLineTop(line);
                                                // y is the vertical middle of the line: top 10 and
                                                // bottom 30 give 20.
                                                float y = (paragraph.getLineBottom(line) - top) / 2.0F + top;
                                                result = (long) Float.floatToRawIntBits(x) << 32
                                                        | Float.floatToRawIntBits(y) & 0xffffffffL;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new OffsetValue(result);
            }

            case 1: {
                ActionRequest request = (ActionRequest) payload;
                ViewStateHolder holder = (ViewStateHolder) context;
                LinkTarget link = (LinkTarget) request.link;
                if (link instanceof UrlLinkTarget) {
                    try {
                        String url = ((UrlLinkTarget) link).url;
                        try {
                            holder.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            // Wrapping the missing-activity error in an IllegalArgumentException
                            // sends it to the outer catch. That catch also takes any
                            // IllegalArgumentException raised elsewhere in the try block.
                            throw new IllegalArgumentException(ContentSlotter.concat("Can't open ", url, "."), e);
                        }
                    } catch (IllegalArgumentException e) {
                        // a link that can't be opened is ignored
                    }
                } else if (link instanceof ClickableLinkTarget) {
                    // Non-URL links fire their listener only when one is set; any other link type
                    // does nothing.
                    LinkClickListener listener = ((ClickableLinkTarget) link).listener;
                    if (listener != null) {
                        listener.onClick(link);
                    }
                }
                return res;
            }

            default: {
                CroppedExporter exporter = (CroppedExporter) payload;
                ValueCallback callback = (ValueCallback) context;
                TransformerProgress holder = new TransformerProgress((byte) 2);
                // prepare runs before mediaExporter is read. When no exporter exists, state stays
                // 0 and nothing is reported beyond the log line.
                exporter.prepare();
                MediaExporter mediaExporter = exporter.mediaExporter;
                if (mediaExporter != null) {
                    state = mediaExporter.getProgress(holder);
                }
                Log.i("MediaExport", "exportCroppedMp4 getProgress: state=" + state + ", progress=" + holder.progress);
                // Only state 2 reports. Progress is read as a percentage and capped at 0.99: 50
                // sends 0.5 and 100 sends 0.99, so this path never reports completion.
                if (state == 2) {
                    float fraction = holder.progress / 100.0F;
                    if (callback != null) {
                        callback.invoke(RangesKt.coerceIn(fraction, 0.0F, 0.99F));
                    }
                }
                return res;
            }
        }
    }
}
