/*
 * Static helpers for image loading on Android: a bitmap config and header set fixed once at class
 * load, size resolution, per-view attacher lookup, asset-URI detection, quiet closing and MIME
 * lookup from a URL. They share no mutable state, and getOrCreateAttacher keeps its attacher in a
 * view tag.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import java.io.Closeable;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ImageUtils {
   public static final Bitmap.Config bitmapConfig;
   public static final HeaderSet stringPool;

   static {
      Bitmap.Config config = Bitmap.Config.ARGB_8888;
      if (Build.VERSION.SDK_INT >= 26) {
         config = Bitmap.Config.RGBA_F16;
      }

      if (Build.VERSION.SDK_INT >= 26) {
         config = Bitmap.Config.HARDWARE;
      }

      // On API 26 and above the second assignment wins, so the result is HARDWARE there and
      // ARGB_8888 below.
      bitmapConfig = config;
      ArrayList<String> namesAndValues = new ArrayList<>(20);
      // The list is never filled, so the HeaderSet is built from an empty array.
      stringPool = new HeaderSet((String[]) namesAndValues.toArray(new String[0]));
   }

   public static final int resolveDimension(SizeDimension dimension, SizeMode mode) {
      if (dimension instanceof PixelDimension) {
         return ((PixelDimension) dimension).dimension;
      }
      // Non-pixel sizes map by mode: ordinal 0 gives Integer.MIN_VALUE, ordinal 1 gives
      // Integer.MAX_VALUE, and any other ordinal goes to throwNoWhenBranch.
      int ordinal = mode.ordinal();
      if (ordinal != 0) {
         if (ordinal == 1) {
            return Integer.MAX_VALUE;
         }
         WhenBranches.throwNoWhenBranch();
         return 0;
      }
      return Integer.MIN_VALUE;
   }

   public static final ViewAttacher getOrCreateAttacher(ImageView view) {
      Object tag = view.getTag(R.id.or_create_attacher);
      ViewAttacher attacher = tag instanceof ViewAttacher ? (ViewAttacher) tag : null;
      if (attacher == null) {
         ViewAttacher created = null;
         // checked again under the view's lock so only one attacher gets registered
         synchronized (view) {
            Object currentTag = view.getTag(R.id.or_create_attacher);
            if (currentTag instanceof ViewAttacher) {
               created = (ViewAttacher) currentTag;
            }
            if (created == null) {
               created = new ViewAttacher();
               view.addOnAttachStateChangeListener(created);
               view.setTag(R.id.or_create_attacher, created);
            }
         }
         return created;
      }
      return attacher;
   }

   public static final boolean isAndroidAssetUri(Uri uri) {
      return Intrinsics.areEqual(uri.getScheme(), "file") && !uri.getPathSegments().isEmpty() && Intrinsics.areEqual(uri.getPathSegments().get(0), "android_asset");
   }

   public static final void closeQuietly(Closeable closeable) {
      try {
         closeable.close();
      } catch (RuntimeException e) {
         throw e;
      } catch (Exception ignored) {
      }
   }

   public static final String getMimeType(MimeTypeMap map, String url) {
      if (url != null && !StringsKt.isBlank(url)) {
         // The fragment is cut first, then the query, then everything up to the last slash, and
         // the text after the final dot is looked up, so "img/b.png?w=1#top" looks up "png".
         String shortUrl = StringHelpers.substringBefore(StringHelpers.substringBefore(url, '#'), '?');
         return map.getMimeTypeFromExtension(StringHelpers.substringAfterLast('.', StringHelpers.substringAfterLast('/', shortUrl, shortUrl), ""));
      }
      return null;
   }
}
