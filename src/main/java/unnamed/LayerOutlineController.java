/*
 * Keeps a render node's outline, clipping and layer references in step with its geometry.
 * updateOutlineParams and updateDrawParams change the geometry, mark the outline dirty and rebuild
 * it in updateOutline; getOutline builds and caches a shape from the same fields. drawInto runs
 * the draw block while layerScope tracks dependencies, then releases the dependencies recorded by
 * the previous draw. Releasing decrements refCount and calls detach, which discards a layer's
 * display list once it is attached and unreferenced. Positions and sizes are packed longs holding
 * two floats' bits, high half first, with a sentinel meaning the size is unspecified.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;

public final class LayerOutlineController {
    public PaintHolder layerPaint;
    /**
     * Packed width and height. The sentinel means the outline uses layoutSize instead.
     */
    public long size;
    public boolean attached;
    /**
     * updateOutline does work only while this is set, and it always clears it.
     */
    public boolean dirty;
    public Outline outline;
    public long lastSize;
    /**
     * Packed x (high half) and y (low half), already shifted by offsetX and offsetY.
     */
    public long topLeft;
    /**
     * Packed integer size, converted by IntSizeUtils.toSize whenever size is the sentinel.
     */
    public long layoutSize;
    public CanvasHolder canvasHolder;
    public RectF bounds;
    public float cornerRadius;
    /**
     * Counts how many other layers' scopes hold this one; detach acts only at zero.
     */
    public int refCount;
    /**
     * Reset to null in updateOutlineParams, so the next getOutline rebuilds it.
     */
    public uo1 cachedOutlineShape;
    public int offsetX;
    public int offsetY;
    public long pivotOffset;
    public nz0 density;
    public ContentEventHandler drawBlock;
    /**
     * Set when a path outline cannot clip. A clip request is then turned into no clip plus a
     * discarded display list.
     */
    public boolean cannotClip;
    public boolean clip;
    public final LayerScope layerScope = new LayerScope();
    public final RenderNode2 renderNode;
    public PathHolder clipPath;
    public PopupAlignment layoutDirection;
    public PathHolder shapePath;
    public int pivotX;
    public int pivotY;

    public final InvalidateCallback invalidateCallback;


    static {
        p82.i(Build.FINGERPRINT, "robolectric");
    }

    public LayerOutlineController(RenderNode2 renderNode) {
        this.renderNode = renderNode;
        this.density = LayoutNodeOwners.defaultTag;
        this.layoutDirection = PopupAlignment.Ltr;
        this.drawBlock = DrawLambdas.emptyDraw;

        this.invalidateCallback = new InvalidateCallback(this, (byte) 5);


        // Starting dirty makes the first updateOutline build an outline.
        this.dirty = true;
        this.topLeft = 0L;
        // 9205357640488583168L marks an unspecified size
        this.size = 9205357640488583168L;
        renderNode.setClip(false);
        this.pivotOffset = 0L;
        this.layoutSize = 0L;
        this.lastSize = 9205357640488583168L;
    }

    /**
     * Three cases: with no clip and no shadow, the outline is removed; with a clip path, the
     * outline follows the path; otherwise it is a rounded rect from topLeft and the effective
     * size.
     */
    public final void updateOutline() {
        if (this.dirty) {
            final RenderNode2 renderNode2 = this.renderNode;
            final boolean clip = this.clip;
            // An outline is needed only for clipping or for a positive shadow elevation.
            if (clip || (renderNode2.getShadowElevation() > 0.0F)) {
                final PathHolder pathHolder = this.clipPath;
                if (pathHolder != null) {
                    final Path a1 = pathHolder.path;
                    RectF bounds = this.bounds;
                    if (bounds == null) {
                        bounds = new RectF();
                        this.bounds = bounds;
                    }

                    a1.computeBounds(bounds, false);
                    Outline outline = null;
                    // On API 28 and lower, a non-convex path cannot be used, so the cached outline
                    // is emptied, cannotClip is set and null is passed on.
                    if (Build.VERSION.SDK_INT <= 28 && !a1.isConvex()) {
                        final Outline outline2 = this.outline;
                        if (outline2 != null) {
                            outline2.setEmpty();
                        }

                        this.cannotClip = true;
                    } else {
                        Outline outline2 = this.outline;
                        if (outline2 == null) {
                            outline2 = new Outline();
                            this.outline = outline2;
                        }

                        // Outline.setPath exists from API 30; older levels reach here only with a
                        // convex path, which setConvexPath accepts.
                        if (Build.VERSION.SDK_INT >= 30) {
                            outline2.setPath(a1);
                        } else {
                            outline2.setConvexPath(a1);
                        }

                        outline2.offset(this.offsetX, this.offsetY);
                        // XOR with true is plain negation.
                        this.cannotClip = outline2.canClip() ^ true;
                        outline = outline2;
                    }

                    this.clipPath = pathHolder;
                    Outline outline2 = outline;
                    if (outline != null) {
                        outline.setAlpha(renderNode2.getAlpha());
                        outline2 = outline;
                    }

                    // Packs the rounded path bounds, width in the high half and height in the low
                    // half: 100.4 by 50.6 becomes (100 << 32) | 51.
                    renderNode2.setOutline(outline2, (long) Math.round(bounds.width()) << 32 | Math.round(bounds.height()) & 0xFFFFFFFFL);
                    if (this.cannotClip && clip) {
                        renderNode2.setClip(false);
                        renderNode2.discardDisplayList();
                    } else {
                        renderNode2.setClip(clip);
                    }
                } else {
                    renderNode2.setClip(clip);
                    Outline outline = this.outline;
                    if (outline == null) {
                        outline = new Outline();
                        this.outline = outline;
                    }

                    final long u0 = IntSizeUtils.toSize(this.layoutSize);
                    final long topLeft = this.topLeft;
                    long size;
                    if (this.size != 9205357640488583168L) {
                        size = this.size;
                    } else {
                        size = u0;
                    }

                    // Corners are rounded one by one: topLeft (10.2, 20.7) with size (100, 50)
                    // gives left 10, top 21, right 110, bottom 71.
                    final int round = Math.round(Float.intBitsToFloat((int) (topLeft >> 32)));
                    final int round2 = Math.round(Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL)));
                    final int round3 = Math.round(Float.intBitsToFloat((int) (topLeft >> 32)) + Float.intBitsToFloat((int) (size >> 32)));
                    final int round4 = Math.round(Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)));
                    final float cornerRadius = this.cornerRadius;
                    outline.setRoundRect(round, round2, round3, round4, cornerRadius);
                    outline.setAlpha(renderNode2.getAlpha());
                    renderNode2.setOutline(outline, (long) Math.round(Float.intBitsToFloat((int) (size >> 32))) << 32
                            | Math.round(Float.intBitsToFloat((int) (size & 0xFFFFFFFFL))) & 0xFFFFFFFFL);
                }
            } else {
                renderNode2.setClip(false);
                renderNode2.setOutline(null, 0L);
            }
        }

        // Cleared even when nothing was rebuilt.
        this.dirty = false;
    }

    /**
     * Acts only when attached and unreferenced. It releases the single dependency and every
     * dependency in the set, each of which may detach in turn, then discards this node's display
     * list.
     */
    public final void detach() {
        if (this.attached && this.refCount == 0) {
            LayerScope layerScope = this.layerScope;
            LayerOutlineController parent = (LayerOutlineController) layerScope.dependency;

            if (parent != null) {
                parent.refCount--;
                parent.detach();
                layerScope.dependency = null;
            }

            ObjectSet set = (ObjectSet) layerScope.dependencies;
            if (set != null) {
                final Object[] b = set.elements;
                final long[] a = set.metadata;
                final int n = a.length - 2;
                if (n >= 0) {
                    // Scan each 8-slot metadata group for occupied slots
                    int i = 0;
                    while (true) {
                        long n2 = a[i];
                        if ((~n2 << 7 & n2 & -9187201950435737472L) != -9187201950435737472L) {
                            // 8 slots for every group but the last (i == n), which scans 7. With
                            // metadata of length 3, n is 1, so group 0 scans 8 slots and group 1
                            // scans 7. A tag under 128 marks a live element at index i*8 + j.
                            final int n4 = 8 - (~(i - n) >>> 31);
                            for (int j = 0; j < n4; ++j) {
                                if (((0xFFL & n2) < 128L)) {
                                    LayerOutlineController entry = (LayerOutlineController) b[(i << 3) + j];
                                    entry.refCount--;
                                    entry.detach();
                                }
                                n2 >>= 8;
                            }
                            if (n4 != 8) {
                                break;
                            }
                        }
                        if (i == n) {
                            break;
                        }
                        i++;
                    }
                }

                // Cleared after the walk, so each element is decremented exactly once.
                set.clear();
            }

            this.renderNode.discardDisplayList();
        }
    }

    /**
     * Moves the current single dependency and dependency set into the old slots, so the draw block
     * can record fresh ones while tracking is on. Afterwards it releases everything in the old
     * slots, using the same group scan as detach.
     */
    public final void drawInto(DrawingScope drawScope) {
        LayerScope layerScope = this.layerScope;
        layerScope.oldDependency = (LayerOutlineController) layerScope.dependency;
        layerScope.dependency = null;

        ObjectSet oldParents = (ObjectSet) layerScope.dependencies;
        ObjectSet identityArraySet;
        if (oldParents != null && oldParents.isNotEmpty()) {
            identityArraySet = (ObjectSet) layerScope.oldDependencies;
            if (identityArraySet == null) {
                identityArraySet = ObjectSets.EMPTY;
                identityArraySet = new ObjectSet();
                layerScope.oldDependencies = identityArraySet;
            }

            identityArraySet.addAll(oldParents);
            oldParents.clear();
        }


        layerScope.tracking = true;
        this.drawBlock.invoke(drawScope);
        layerScope.tracking = false;

        // Release the dependency recorded before this draw
        LayerOutlineController oldParent = (LayerOutlineController) layerScope.oldDependency;
        if (oldParent != null) {
            oldParent.refCount-=1;

            oldParent.detach();
        }

        identityArraySet = (ObjectSet) layerScope.oldDependencies;
        if (identityArraySet != null && identityArraySet.isNotEmpty()) {
            final Object[] array = identityArraySet.elements;
            final long[] array2 = identityArraySet.metadata;
            final int n = array2.length - 2;
            if (n >= 0) {
                // Scan each 8-slot metadata group for occupied slots
                int i = 0;
                while (true) {
                    long n2 = array2[i];
                    if ((~n2 << 7 & n2 & -9187201950435737472L) != -9187201950435737472L) {
                        final int n4 = 8 - (~(i - n) >>> 31);
                        for (int j = 0; j < n4; ++j) {
                            if (((0xFFL & n2) < 128L)) {
                                LayerOutlineController entry = (LayerOutlineController) array[(i << 3) + j];
                                entry.refCount--;
                                entry.detach();
                            }
                            n2 >>= 8;
                        }
                        if (n4 != 8) {
                            break;
                        }
                    }
                    if (i == n) {
                        break;
                    }
                    i++;
                }
            }

            identityArraySet.clear();
        }
    }

    public final uo1 getOutline() {
        PathHolder clipPath = this.clipPath;

        uo1 alphaModulate;
        if (this.cachedOutlineShape != null) {
            return this.cachedOutlineShape;
        }

        if (clipPath != null) {
            PathOutline clipPathShape = new PathOutline(clipPath);
            this.cachedOutlineShape = clipPathShape;
            return this.cachedOutlineShape;
        }


        final long u0 = IntSizeUtils.toSize(layoutSize);
        final long topLeft = this.topLeft;
        long size;
        if (this.size != 9205357640488583168L) {
            size = this.size;
        } else {
            size = u0;
        }

        final float intBitsToFloat = Float.intBitsToFloat((int) (topLeft >> 32));
        final float intBitsToFloat2 = Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL));
        final float n = intBitsToFloat + Float.intBitsToFloat((int) (size >> 32));
        final float n2 = intBitsToFloat2 + Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        final float cornerRadius = this.cornerRadius;
        if (cornerRadius > 0.0f) {
            alphaModulate = new RoundShape(new RectF2(intBitsToFloat, intBitsToFloat2, n, n2), cornerRadius);
        } else {
            alphaModulate = new RectOutline(new RectF2(intBitsToFloat, intBitsToFloat2, n, n2));
        }


        this.cachedOutlineShape = alphaModulate;
        return this.cachedOutlineShape;
    }

    /**
     * The render node's position changes only when layoutSize actually differs. The outline is
     * rebuilt only when size is the sentinel, since only then does it depend on layoutSize.
     * Recording happens on every call.
     */
    public final void updateDrawParams(
            nz0 contentProvider,

            PopupAlignment layoutDirection,
            long layoutSize,
            ContentEventHandler drawBlock
    ) {
        if (!IntSizeUtils.isEqual(this.layoutSize, layoutSize)) {
            this.layoutSize = layoutSize;
            this.renderNode.setPosition(layoutSize, (int) (this.pivotOffset >> 32), (int) (this.pivotOffset & 0xFFFFFFFFL));
            if (this.size == 9205357640488583168L) {
                this.dirty = true;
                this.updateOutline();
            }
        }

        this.density = contentProvider;
        this.layoutDirection = layoutDirection;
        this.drawBlock = drawBlock;
        this.renderNode.record(contentProvider, layoutDirection, this, this.invalidateCallback);
    }

    public final void updateOutlineParams(long topLeft, long size, float cornerRadius) {
        final float n = (float) this.offsetX;
        final float n2 = (float) this.offsetY;

        // Adds the layer offset to topLeft: topLeft (5, 5) with offset (2, 3) gives (7, 8).
        final long offsetByFloats = Angle.plus(topLeft, (long) Float.floatToRawIntBits(n) << 32 | Float.floatToRawIntBits(n2) & 0xFFFFFFFFL);

        // Any geometry change rebuilds the outline, and so does an existing clip path, which is
        // dropped in favour of the rect geometry.
        if (!Angle.same(this.topLeft, offsetByFloats) || !SizeUtils.packedEquals(
                this.size,
                size
        ) || this.cornerRadius != cornerRadius || this.clipPath != null) {
            this.cachedOutlineShape = null;
            this.clipPath = null;
            this.dirty = true;
            this.cannotClip = false;
            this.topLeft = offsetByFloats;
            this.size = size;
            this.cornerRadius = cornerRadius;
            updateOutline();
        }
    }
}
