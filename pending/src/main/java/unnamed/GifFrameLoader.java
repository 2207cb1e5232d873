/*
 * Plays an animated GIF one frame at a time. loadNextFrame reads the current frame's delay,
 * advances the decoder's frame pointer and starts an image request whose result goes to a
 * FrameTarget bound to the main-thread handler. onFrameReady then makes that frame current,
 * returns the first-frame bitmap to the pool once, refreshes every registered drawable and sends
 * the replaced target to the handler as message 2. The isRunning, isLoadPending, isCleared and
 * pending fields keep at most one load in flight and hold back a frame that arrives while playback
 * is stopped.
 */
package unnamed;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

public final class GifFrameLoader {
    public final BitmapRecycler bitmapPool;
    public final Handler handler;
    public boolean isRunning;
    /**
     * True while a frame request is in flight; loadNextFrame does nothing while it is set, and
     * onFrameReady clears it.
     */
    public boolean isLoadPending;
    public boolean isCleared;
    public ImageRequest requestBuilder;
    public FrameTarget current;
    public Bitmap firstFrame;
    public FrameTarget next;
    /**
     * A frame that arrived while playback was stopped; loadNextFrame shows it first instead of
     * starting a new request.
     */
    public FrameTarget pending;
    public int firstFrameSize;
    public int width;
    public int height;
    public final GifFrameDecoder gifDecoder;
    /**
     * Drawables refreshed on each new frame; onFrameReady casts every entry to
     * AnimatedGifDrawable.
     */
    public final ArrayList callbacks;
    public final ImageRequestManager requestManager;

    public GifFrameLoader(com.bumptech.glide.a glide, GifFrameDecoder gif, int width, int height, Bitmap firstFrame) {
        BitmapRecycler bitmapPool = glide.b;
        ContextWrapper context = glide.n;
        ImageRequestManager requestManager = com.bumptech.glide.a.d(context.getBaseContext());
        // Frames are requested as bitmaps at the given width and height, with cache strategy NONE
        // and the memory cache skipped.
        ImageRequest requestBuilder = com.bumptech.glide.a.d(context.getBaseContext()).asType(Bitmap.class).applyOptions(ImageRequestManager.BITMAP_DECODE_OPTIONS).applyOptions(ImageOptions.ofCacheStrategy(CacheStrategy.NONE).useAnimationPool().skipMemoryCache(true).overrideSize(width, height));
        this.isRunning = false;
        this.isLoadPending = false;
        this.isCleared = false;
        this.callbacks = new ArrayList();
        this.requestManager = requestManager;
        // The handler runs on the main looper, so messages sent through it are handled on the UI
        // thread.
        Handler handler = new Handler(Looper.getMainLooper(), new LoaderMessageCallback(this, 2));
        this.bitmapPool = bitmapPool;
        this.handler = handler;
        this.requestBuilder = requestBuilder;
        this.gifDecoder = gif;
        // Applies the identity transform and records the first frame, which onFrameReady later
        // returns to the pool.
        this.setFrameTransform(IdentityTransform.INSTANCE, firstFrame);
    }

    public final void loadNextFrame() {
        if (this.isRunning) {
            if (!this.isLoadPending) {
                if (this.pending != null) {
                    FrameTarget pending = this.pending;
                    this.pending = null;
                    this.onFrameReady(pending);
                } else {
                    this.isLoadPending = true;
                    GifFrameDecoder gifDecoder = this.gifDecoder;
                    GifHeaderInfo header = gifDecoder.header;
                    int duration = 0;
                    int size = header.frameCount;
                    // The delay is that of the frame the pointer is on before it advances, so it
                    // is how long the current frame stays up. It stays 0 when there are no frames
                    // or the pointer is negative, and is -1 only when the pointer is at or past
                    // the end. For example, pointer 2 with a 100 ms delay gives targetTime = now +
                    // 100.
                    if (size > 0 && gifDecoder.framePointer >= 0) {
                        duration = -1;
                        int nextNumber = gifDecoder.framePointer;
                        if (nextNumber >= 0 && nextNumber < size) {
                            duration = ((GifFrameInfo) header.frames.get(nextNumber)).delay;
                        }
                    }
                    final long targetTime = SystemClock.uptimeMillis() + (long) duration;
                    // Wraps to the first frame after the last one; with 5 frames, pointer 4
                    // becomes 0.
                    gifDecoder.framePointer = (gifDecoder.framePointer + 1) % gifDecoder.header.frameCount;
                    this.next = new FrameTarget(this.handler, gifDecoder.framePointer, targetTime);
                    ImageRequest destroy = this.requestBuilder;
                    // A random signature gives each request its own key, so successive loads of
                    // the same decoder model are not treated as the same request.
                    destroy = destroy.applyOptions(new ImageOptions().signature(new SignatureKey(Math.random()))).loadModel(gifDecoder);
                    destroy.into(this.next, destroy);
                }
            }
        }
    }

    public final void onFrameReady(FrameTarget frame) {
        Drawable.Callback callback;
        this.isLoadPending = false;
        // After a clear the frame is not shown; it goes straight to the handler as message 2.
        if (this.isCleared) {
            this.handler.obtainMessage(2, frame).sendToTarget();
            return;
        }
        // While stopped, the frame is kept so that loadNextFrame can show it on resume without
        // loading it again.
        if (!this.isRunning) {
            this.pending = frame;
            return;
        }
        // A null resource skips display but still falls through to loadNextFrame.
        if (frame.resource != null) {
            Bitmap bitMap = this.firstFrame;
            // The first-frame bitmap goes back to the pool as soon as a real frame replaces it.
            if (bitMap != null) {
                this.bitmapPool.put(bitMap);
                this.firstFrame = null;
            }
            FrameTarget previous = this.current;
            this.current = frame;
            // Iterates from the last callback down to the first.
            int sSize = this.callbacks.size() - 1;
            while (sSize >= 0) {
                AnimatedGifDrawable drawable = (AnimatedGifDrawable) this.callbacks.get(sSize);
                // Walk up to the outermost callback to see whether the drawable is still attached.
                callback = drawable.getCallback();
                while (callback instanceof Drawable) {
                    callback = ((Drawable) callback).getCallback();
                }
                if (callback == null) {
                    drawable.stop();
                    drawable.invalidateSelf();
                } else {
                    drawable.invalidateSelf();
                    GifFrameLoader loader = (GifFrameLoader) drawable.state.frameLoader;
                    FrameTarget currentFrame = loader.current;
                    // Reaching the last frame index counts as one completed loop; with 10 frames,
                    // index 9 increments loopCount.
                    boolean isLastIndex = (currentFrame != null ? currentFrame.index : -1) == loader.gifDecoder.header.frameCount - 1;
                    if (isLastIndex) {
                        drawable.loopCount++;
                    }
                    // A maxLoopCount of -1 means no limit. Otherwise the drawable stops once
                    // loopCount reaches the limit; with a max of 3, it stops on the third pass
                    // over the last frame.
                    if (drawable.maxLoopCount != -1 && drawable.loopCount >= drawable.maxLoopCount) {
                        drawable.stop();
                    }
                }
                --sSize;
            }
            // The replaced target is sent to the handler only after every drawable has moved to
            // the new frame.
            if (previous != null) {
                this.handler.obtainMessage(2, previous).sendToTarget();
            }
        }
        // Chains the next load, so each delivered frame schedules the one after it.
        this.loadNextFrame();
    }

    public final void setFrameTransform(ImageTransform transformation, Bitmap firstFrame) {
        BaseCache.checkNotNull(transformation, "Argument must not be null");
        BaseCache.checkNotNull(firstFrame, "Argument must not be null");
        this.firstFrame = firstFrame;
        this.requestBuilder = this.requestBuilder.applyOptions(new ImageOptions().transform(transformation, true));
        // Records the first frame's byte size and its dimensions.
        this.firstFrameSize = ResultKt.byteSizeOf(firstFrame);
        this.width = firstFrame.getWidth();
        this.height = firstFrame.getHeight();
    }

}
