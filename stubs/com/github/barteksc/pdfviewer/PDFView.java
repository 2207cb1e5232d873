// Stand-in for the AndroidPdfViewer PDFView (a JitPack library, not served): shows the pages of a PDF file one under the other, rendered by the platform's PdfRenderer or, where that has no native part (the host), by pdfbox-android.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A scroll view that renders every page of a file into a bitmap as wide as the view and stacks
 * those bitmaps as image views, trying PdfRenderer first and pdfbox-android after any failure.
 */
public class PDFView extends ScrollView {
    private static final String TAG = "PDFView";
    private final LinearLayout pages;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pages.getChildCount();
    }

    private void show(List<Bitmap> bitmaps) {
        pages.removeAllViews();
        int gap = (int) (8 * getResources().getDisplayMetrics().density);
        for (Bitmap bitmap : bitmaps) {
            ImageView page = new ImageView(getContext());
            page.setAdjustViewBounds(true);
            page.setScaleType(ImageView.ScaleType.FIT_CENTER);
            page.setBackgroundColor(Color.WHITE);
            page.setImageBitmap(bitmap);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = gap;
            pages.addView(page, params);
        }
    }

    private int targetWidth() {
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        return Math.max(width, 1);
    }

    private List<Bitmap> renderWithPlatform(File file) throws IOException {
        List<Bitmap> bitmaps = new ArrayList<>();
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    float scale = (float) targetWidth() / page.getWidth();
                    Bitmap bitmap = Bitmap.createBitmap(targetWidth(), Math.max(1, Math.round(page.getHeight() * scale)), Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    bitmaps.add(bitmap);
                }
            }
        }
        return bitmaps;
    }

    private List<Bitmap> renderWithPdfBox(File file) throws IOException {
        PDFBoxResourceLoader.init(getContext().getApplicationContext());
        List<Bitmap> bitmaps = new ArrayList<>();
        try (PDDocument document = PDDocument.load(file)) {
            PDFRenderer renderer = new PDFRenderer(document);
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                float scale = targetWidth() / document.getPage(i).getMediaBox().getWidth();
                bitmaps.add(renderer.renderImage(i, scale));
            }
        }
        return bitmaps;
    }

    /** Loads one document into the view. */
    public final class Configurator {
        private final File file;

        Configurator(File file) {
            this.file = file;
        }

        /**
         * Rendering runs at once on the calling thread, unlike the library, whose load decodes the
         * document in a background task.
         */
        public void load() {
            if (file == null || !file.isFile()) {
                Log.e(TAG, "no PDF file: " + file);
                show(new ArrayList<>());
                return;
            }
            List<Bitmap> bitmaps;
            try {
                bitmaps = renderWithPlatform(file);
            } catch (Throwable platformFailure) {
                try {
                    bitmaps = renderWithPdfBox(file);
                } catch (IOException | RuntimeException e) {
                    Log.e(TAG, "cannot read " + file, e);
                    bitmaps = new ArrayList<>();
                }
            }
            show(bitmaps);
        }
    }
}
