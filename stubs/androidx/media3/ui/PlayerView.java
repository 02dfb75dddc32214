/*
 * Imitates media3's PlayerView: the player gets the TextureView's Surface in setPlayer or when the
 * texture becomes available, whichever comes later, and loses it when the texture is destroyed; a
 * new player brings the shutter back until a frame arrives.
 */
package androidx.media3.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.VideoPlayer;

/**
 * Stand-in for media3's PlayerView (androidx.media3:media3-ui): a FrameLayout holding a player.
 * The video is drawn into a TextureView sized to the video's aspect ratio by the resize mode
 * (0 fit, 1 fixed width, 2 fixed height, 3 fill, 4 zoom); a shutter covers it until the first
 * frame; an ImageView shows still images (e); with the controller in use a click plays or pauses.
 */
public class PlayerView extends FrameLayout {
    /** The artwork display mode "fill" (its obfuscated constant, read before showing an image). */
    public static int F0 = 2;

    private final TextureView textureView;
    private final View shutterView;
    private final ImageView imageView;
    private VideoPlayer player;
    private Surface surface;
    private boolean useController = true;
    private int resizeMode;
    private int videoWidth;
    private int videoHeight;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        shutterView = new View(context);
        shutterView.setBackgroundColor(0xFF000000);
        addView(shutterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setVisibility(View.GONE);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (player != null) {
                    player.setVideoSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (player != null) {
                    player.setVideoSurface(null);
                }
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
                // A frame arrived: uncover the video and follow a change of its size.
                shutterView.setVisibility(View.GONE);
                updateVideoSize();
            }
        });
        // In this stub a click on the view plays or pauses the player; media3's PlayerView uses a
        // click to show or hide its controller.
        setOnClickListener(v -> {
            if (useController && player != null) {
                if (player.getPlayWhenReady()) {
                    player.pause();
                } else {
                    player.play();
                }
            }
        });
    }

    public void setPlayer(VideoPlayer newPlayer) {
        if (player == newPlayer) {
            return;
        }
        if (player != null) {
            player.setVideoSurface(null);
        }
        player = newPlayer;
        shutterView.setVisibility(View.VISIBLE);
        if (player != null && surface != null) {
            player.setVideoSurface(surface);
        }
        updateVideoSize();
    }

    /** The view the video is drawn into (a TextureView here). */
    public TextureView getVideoSurfaceView() {
        return textureView;
    }

    public void setUseController(boolean use) {
        this.useController = use;
        setClickable(use);
    }

    public void setShutterBackgroundColor(int color) {
        shutterView.setBackgroundColor(color);
    }

    public void setResizeMode(int mode) {
        if (resizeMode != mode) {
            resizeMode = mode;
            requestLayout();
        }
    }

    /** Shows a still image over the video; null hides it. */
    public void e(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        imageView.setVisibility(bitmap == null ? View.GONE : View.VISIBLE);
    }

    private void updateVideoSize() {
        int width = player == null ? 0 : player.getVideoWidth();
        int height = player == null ? 0 : player.getVideoHeight();
        if (width != videoWidth || height != videoHeight) {
            videoWidth = width;
            videoHeight = height;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int viewWidth = getMeasuredWidth();
        int viewHeight = getMeasuredHeight();
        if (videoWidth <= 0 || videoHeight <= 0 || viewWidth <= 0 || viewHeight <= 0 || resizeMode == 3) {
            return;
        }
        float videoAspect = videoWidth / (float) videoHeight;
        float viewAspect = viewWidth / (float) viewHeight;
        int width = viewWidth;
        int height = viewHeight;
        switch (resizeMode) {
            case 1: // fixed width
                height = Math.round(viewWidth / videoAspect);
                break;
            case 2: // fixed height
                width = Math.round(viewHeight * videoAspect);
                break;
            case 4: // zoom: cover the view, cropping the overflow
                if (videoAspect > viewAspect) {
                    width = Math.round(viewHeight * videoAspect);
                } else {
                    height = Math.round(viewWidth / videoAspect);
                }
                break;
            default: // fit: inside the view
                if (videoAspect > viewAspect) {
                    height = Math.round(viewWidth / videoAspect);
                } else {
                    width = Math.round(viewHeight * videoAspect);
                }
                break;
        }
        textureView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
