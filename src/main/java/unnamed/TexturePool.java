/*
 * Pool of GL textures, all of one size and precision, kept in two queues: free and in use.
 * ensureTextures allocates the pool on first use and reallocates it when the size changes.
 * useTexture moves the oldest free texture into the in-use queue. allTextures iterates both
 * queues, and the other methods base their emptiness and size checks on it.
 */
package unnamed;

import android.opengl.GLES20;

import com.google.common.collect.Iterables;

import java.util.ArrayDeque;
import java.util.Iterator;

// Pool of GL textures split into free textures and textures in use.
public final class TexturePool {

    /**
     * Narrowed to a byte, so only values 0 to 127 keep their value; both queues are sized from the
     * unnarrowed int.
     */
    public final byte capacity;
    public final ArrayDeque freeTextures;
    public final ArrayDeque inUseTextures;
    public final boolean useHighPrecision;

    public TexturePool(boolean useHighPrecision, int capacity) {
        this.useHighPrecision = useHighPrecision;
        this.capacity = (byte) capacity;
        this.freeTextures = new ArrayDeque(capacity);
        this.inUseTextures = new ArrayDeque(capacity);
    }

    public final void allocateTextures(GlObjectsProvider device, int width, int height) throws GlException {
        ArrayDeque arrayDeque = this.freeTextures;
        // Both queues must be empty, so a pool that is already filled has to be released first, as
        // ensureTextures does.
        OpenCvLoader.checkState(arrayDeque.isEmpty());
        OpenCvLoader.checkState(this.inUseTextures.isEmpty());
        for (int i = 0; i < this.capacity; i++) {
            int textureId;
            if (this.useHighPrecision) {
                // Half-float RGBA16F texture.
                ResourceGuard.checkTextureSize(width, height);
                int[] textureIds = new int[1];
                GLES20.glGenTextures(1, textureIds, 0);
                ResourceGuard.checkGlError();
                textureId = textureIds[0];
                ResourceGuard.bindTexture(0x0DE1, textureId, 9729);
                GLES20.glTexImage2D(0x0DE1, 0, 0x881A, width, height, 0, 0x1908, 0x140B, null);
                ResourceGuard.checkGlError();
            } else {
                ResourceGuard.checkTextureSize(width, height);
                int[] textureIds = new int[1];
                GLES20.glGenTextures(1, textureIds, 0);
                ResourceGuard.checkGlError();
                textureId = textureIds[0];
                ResourceGuard.bindTexture(0x0DE1, textureId, 9729);
                // This branch allocates an 8-bit-per-channel RGBA texture (GL_RGBA with
                // GL_UNSIGNED_BYTE).
                GLES20.glTexImage2D(0x0DE1, 0, 0x1908, width, height, 0, 0x1908, 0x1401, null);
                ResourceGuard.checkGlError();
            }
            // All textures from one call share width and height, so checking a single texture is
            // enough to judge the whole pool's size.
            arrayDeque.add(device.createBuffersForTexture(textureId, width, height));
        }
    }

    /**
     * Reallocates only when the pool is empty, or when first.width and first.height differ from width and
     * height.
     */
    public final void ensureTextures(GlObjectsProvider device, int width, int height) throws GlException {
        Iterator iterator = this.allTextures();
        if (!iterator.hasNext()) {
            this.allocateTextures(device, width, height);
        } else {
            // A fresh iterator is used so that its first element is the head of the free queue, or
            // of the in-use queue when none are free.
            Iterator firstIterator = this.allTextures();
            GlTextureInfo first = (GlTextureInfo) firstIterator.next();
            if (first.width != width || first.height != height) {
                this.releaseAll();
                this.allocateTextures(device, width, height);
            }
        }
    }

    /**
     * An unallocated pool reports its full capacity, the number that allocation would make free.
     * Example: capacity 3 with nothing allocated gives 3; after one useTexture it gives 2.
     */
    public final int availableCount() {
        Iterator iterator = this.allTextures();
        if (!iterator.hasNext()) {
            return this.capacity;
        }
        return this.freeTextures.size();
    }

    public final Iterator allTextures() {
        Iterable[] iterables = new Iterable[2];
        iterables[0] = this.freeTextures;
        iterables[1] = this.inUseTextures;
        for (int i = 0; i < 2; i++) {
            iterables[i].getClass();
        }
        // The concatenation visits free textures first and then in-use ones, each in queue order.
        return Iterables.concat(iterables).iterator();
    }

    public final GlTextureInfo useTexture() {
        ArrayDeque arrayDeque = this.freeTextures;
        if (!arrayDeque.isEmpty()) {
            // The free texture taken first is the oldest, and it goes to the tail of the in-use
            // queue.
            GlTextureInfo texture = (GlTextureInfo) arrayDeque.remove();
            this.inUseTextures.add(texture);
            return texture;
        }
        // When no texture is free, the failure is reported through ErrorReporter.fail, and null is
        // returned if that call returns.
        ErrorReporter.fail("Textures are all in use. Please release in-use textures before calling useTexture.");
        return null;
    }

    /**
     * Calls release() on every texture, then clears both queues; an exception from release() leaves both
     * queues as they were.
     */
    public final void releaseAll() throws GlException {
        Iterator iterator = this.allTextures();
        while (iterator.hasNext()) {
            GlTextureInfo texture = (GlTextureInfo) iterator.next();
            texture.release();
        }
        this.freeTextures.clear();
        this.inUseTextures.clear();
    }
}
