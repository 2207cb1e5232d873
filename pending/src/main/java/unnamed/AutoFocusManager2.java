/*
 * Bundles three unrelated jobs in one class, and the constructor used picks the job: periodic
 * camera auto-focus, finding 1:1:3:1:1 run patterns in a BitGrid, and configuring a PDFView and
 * starting its loading. The four Object fields hold different types for each job, and every method
 * casts them. A method from one job called on an instance built for another therefore fails with
 * ClassCastException. In the camera job, start and scheduleFocus post the target runnable after
 * 1000 ms and stop removes it; in the grid job, handlePossibleCenter fills the centers list and
 * hasEnoughCenters judges it.
 */
package unnamed;

import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Handler;

import com.github.barteksc.pdfviewer.PDFView;
import com.shockwave.pdfium.PdfiumCore;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public final class AutoFocusManager2 implements Startable {

    public static final CenterOrdering CENTER_ORDERING = new CenterOrdering();

    /**
     * Camera job: the runnable that scheduleFocus posts; grid job: the PointFoundCallback, which
     * may be null; PDF job: the PDFView being configured.
     */
    public final Object target;
    /**
     * Holds the Camera, the BitGrid or the CollectorCounter, depending on the constructor.
     */
    public final Object source;
    /**
     * Holds the move-callback mode object, the list of FinderCenter entries, or the PdfLinkHandler
     * handed to the view.
     */
    public final Object centers;
    /**
     * Holds the Handler for focus posts, a reused five-slot run-count buffer, or the
     * PageFitPolicy.
     */
    public final Object scratch;
    /**
     * Guards start in the camera job; in the PDF job the constructor sets it true and loadDocument
     * copies it into pdfView.M.
     */
    public boolean focusing;

    /**
     * The move callback is registered only when mode is non-null; the runnable is created first,
     * so scheduleFocus finds it even before start is called.
     */
    public AutoFocusManager2(Camera camera, Callback5 mode, Handler looper) {
        this.target = new MapFragmentRunnable(this, 3);
        this.source = camera;
        this.centers = mode;
        this.scratch = looper;
        if (mode != null) {
            camera.setAutoFocusMoveCallback(new AutoFocusMoveListener(this, 0));
        }
    }

    /**
     * Every cross-check overwrites the five ints in scratch, so one instance must not run
     * handlePossibleCenter on two threads at once.
     */
    public AutoFocusManager2(BitGrid image, PointFoundCallback detectors) {
        this.source = image;
        this.centers = new ArrayList();
        this.scratch = new int[5];
        this.target = detectors;
    }

    /**
     * Prepares a link handler bound to the view, a width fit policy and a true focusing flag;
     * nothing on the view changes until loadDocument runs.
     */
    public AutoFocusManager2(PDFView view, CollectorCounter holder) {
        this.target = view;
        PdfLinkHandler settings = new PdfLinkHandler();
        settings.pdfView = view;
        this.centers = settings;
        this.focusing = true;
        this.scratch = PageFitPolicy.WIDTH;
        this.source = holder;
    }

    /**
     * Returns the middle of run 2 when offset is the position just past run 4: for counts
     * {1,1,3,1,1} and offset 10 it gives 10 - 1 - 1 - 1.5 = 6.5.
     */
    public static float crossCenter(int[] counts, int offset) {
        return (float) (offset - counts[4] - counts[3]) - (float) counts[2] / 2.0f;
    }

    /**
     * Each outer run must lie within half a module of one module, and the middle run within 1.5
     * modules of three. For {2,2,6,2,2} the module is 2, the limit is 1 and every difference is 0,
     * so the result is true. For {1,1,3,1,3} the module is 9/7 ≈ 1.29 and the last run is off by
     * 1.71, so the result is false.
     */
    public static boolean hasFinderRatio(int[] counts) {
        int total = 0;
        for (int i = 0; i < 5; i++) {
            int count = counts[i];
            if (count == 0) {
                return false;
            }
            total += count;
        }
        // Fewer than seven pixels cannot give a module of at least one pixel, so such counts are
        // rejected before any division.
        if (total < 7) {
            return false;
        }
        float moduleSize = total / 7.0f;
        float maxVariance = moduleSize / 2.0f;
        return Math.abs(moduleSize - counts[0]) < maxVariance
                && Math.abs(moduleSize - counts[1]) < maxVariance
                && Math.abs((moduleSize * 3.0f) - counts[2]) < (3.0f * maxVariance)
                && Math.abs(moduleSize - counts[3]) < maxVariance
                && Math.abs(moduleSize - counts[4]) < maxVariance;
    }

    /**
     * Squared Euclidean distance; leaving out the square root does not change which of two
     * distances is smaller.
     */
    public static double distanceSquared(FinderCenter a, FinderCenter b) {
        double dx = a.x - b.x;
        double dy = a.y - b.y;
        return (dy * dy) + (dx * dx);
    }

    @Override
    public void start() {
        // Runs only while focusing is false; a RuntimeException from cancelAutoFocus is swallowed
        // so that the next focus is still scheduled.
        if (!this.focusing) {
            try {
                ((Camera) this.source).cancelAutoFocus();
            } catch (RuntimeException ignored) {
            }
            scheduleFocus();
        }
    }

    /**
     * Cross-checks a possible center vertically, horizontally and diagonally, then merges it with
     * a close known center or records it as a new one.
     */
    public boolean handlePossibleCenter(int[] stateCount, int j, int i) {
        ArrayList centersList = (ArrayList) this.centers;
        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4];
        // This is the column at the middle of the horizontal run; the vertical check walks this
        // column starting at row j.
        int centerI = (int) crossCenter(stateCount, i);
        // Longest run allowed for the outer runs in each straight cross-check, taken from the
        // horizontal middle run.
        int maxCount = stateCount[2];
        BitGrid image = (BitGrid) this.source;
        int maxI = image.height;
        int[] otherStateCount = (int[]) this.scratch;
        // The shared buffer is cleared before every pass because the loops only ever increment it.
        Arrays.fill(otherStateCount, 0);
        int i2 = j;
        // Counts upward from row j: set pixels go into slot 2, then unset pixels into slot 1, then
        // set pixels into slot 0. Reaching the top edge, or a run longer than maxCount, leaves
        // centerY as NaN.
        while (i2 >= 0 && image.get(centerI, i2)) {
            otherStateCount[2] = otherStateCount[2] + 1;
            i2--;
        }
        float centerX = Float.NaN;
        float centerY = Float.NaN;
        if (i2 >= 0) {
            while (i2 >= 0 && !image.get(centerI, i2)) {
                if (otherStateCount[1] > maxCount) {
                    break;
                }
                otherStateCount[1] = otherStateCount[1] + 1;
                i2--;
            }
            if (i2 >= 0 && otherStateCount[1] <= maxCount) {
                while (i2 >= 0 && image.get(centerI, i2)) {
                    if (otherStateCount[0] > maxCount) {
                        break;
                    }
                    otherStateCount[0] = otherStateCount[0] + 1;
                    i2--;
                }
                if (otherStateCount[0] <= maxCount) {
                    // The downward pass continues slot 2 from row j + 1 and then fills slots 3 and
                    // 4. Below the center the outer runs must stay strictly under maxCount, while
                    // above it they may equal it.
                    int i3 = j + 1;
                    while (i3 < maxI && image.get(centerI, i3)) {
                        otherStateCount[2] = otherStateCount[2] + 1;
                        i3++;
                    }
                    if (i3 != maxI) {
                        while (i3 < maxI && !image.get(centerI, i3)) {
                            if (otherStateCount[3] >= maxCount) {
                                break;
                            }
                            otherStateCount[3] = otherStateCount[3] + 1;
                            i3++;
                        }
                        if (i3 != maxI && otherStateCount[3] < maxCount) {
                            while (i3 < maxI && image.get(centerI, i3)) {
                                if (otherStateCount[4] >= maxCount) {
                                    break;
                                }
                                otherStateCount[4] = otherStateCount[4] + 1;
                                i3++;
                            }
                            // The vertical total must differ from the horizontal total by less
                            // than 40%. With a horizontal total of 70, a vertical total of 97
                            // gives 27 * 5 = 135 < 140 and passes, while 98 fails.
                            if (otherStateCount[4] < maxCount
                                    && Math.abs(otherStateCount[0] + otherStateCount[1] + otherStateCount[2] + otherStateCount[3] + otherStateCount[4] - stateCountTotal) * 5 < stateCountTotal * 2
                                    && hasFinderRatio(otherStateCount)) {
                                // i3 now stands just past the last run, which is the offset
                                // crossCenter expects.
                                centerY = crossCenter(otherStateCount, i3);
                            }
                        }
                    }
                }
            }
        }
        // Repeats the same walk horizontally along row centerY, starting from column centerI, to
        // refine the x position.
        if (!Float.isNaN(centerY)) {
            int centerJ = (int) centerY;
            maxCount = stateCount[2];
            int maxJ = image.width;
            Arrays.fill(otherStateCount, 0);
            int scX = centerI;
            while (scX >= 0 && image.get(scX, centerJ)) {
                otherStateCount[2] = otherStateCount[2] + 1;
                scX--;
            }
            if (scX >= 0) {
                while (scX >= 0 && !image.get(scX, centerJ)) {
                    if (otherStateCount[1] > maxCount) {
                        break;
                    }
                    otherStateCount[1] = otherStateCount[1] + 1;
                    scX--;
                }
                if (scX >= 0 && otherStateCount[1] <= maxCount) {
                    while (scX >= 0 && image.get(scX, centerJ)) {
                        if (otherStateCount[0] > maxCount) {
                            break;
                        }
                        otherStateCount[0] = otherStateCount[0] + 1;
                        scX--;
                    }
                    if (otherStateCount[0] <= maxCount) {
                        scX = centerI + 1;
                        while (scX < maxJ && image.get(scX, centerJ)) {
                            otherStateCount[2] = otherStateCount[2] + 1;
                            scX++;
                        }
                        if (scX != maxJ) {
                            while (scX < maxJ && !image.get(scX, centerJ)) {
                                if (otherStateCount[3] >= maxCount) {
                                    break;
                                }
                                otherStateCount[3] = otherStateCount[3] + 1;
                                scX++;
                            }
                            if (scX != maxJ && otherStateCount[3] < maxCount) {
                                while (scX < maxJ && image.get(scX, centerJ)) {
                                    if (otherStateCount[4] >= maxCount) {
                                        break;
                                    }
                                    otherStateCount[4] = otherStateCount[4] + 1;
                                    scX++;
                                }
                                // The horizontal recheck is stricter and allows less than 20%
                                // difference: with a total of 70, only totals from 57 to 83 pass.
                                if (otherStateCount[4] < maxCount
                                        && Math.abs(otherStateCount[0] + otherStateCount[1] + otherStateCount[2] + otherStateCount[3] + otherStateCount[4] - stateCountTotal) * 5 < stateCountTotal
                                        && hasFinderRatio(otherStateCount)) {
                                    centerX = crossCenter(otherStateCount, scX);
                                }
                            }
                        }
                    }
                }
            }
            // Final diagonal check from (centerX, centerY), first up-left and then down-right; an
            // empty run in any of the checked slots rejects the point.
            if (!Float.isNaN(centerX)) {
                int diagX = (int) centerX;
                Arrays.fill(otherStateCount, 0);
                int offset = 0;
                while (centerJ >= offset && diagX >= offset && image.get(diagX - offset, centerJ - offset)) {
                    otherStateCount[2] = otherStateCount[2] + 1;
                    offset++;
                }
                if (otherStateCount[2] == 0) {
                    return false;
                }
                while (centerJ >= offset && diagX >= offset && !image.get(diagX - offset, centerJ - offset)) {
                    otherStateCount[1] = otherStateCount[1] + 1;
                    offset++;
                }
                if (otherStateCount[1] == 0) {
                    return false;
                }
                while (centerJ >= offset && diagX >= offset && image.get(diagX - offset, centerJ - offset)) {
                    otherStateCount[0] = otherStateCount[0] + 1;
                    offset++;
                }
                if (otherStateCount[0] == 0) {
                    return false;
                }
                // the step keeps counting across the three runs below the center
                int step = 1;
                while (centerJ + step < maxI && diagX + step < maxJ && image.get(diagX + step, centerJ + step)) {
                    otherStateCount[2] = otherStateCount[2] + 1;
                    step++;
                }
                while (centerJ + step < maxI && diagX + step < maxJ && !image.get(diagX + step, centerJ + step)) {
                    otherStateCount[3] = otherStateCount[3] + 1;
                    step++;
                }
                if (otherStateCount[3] == 0) {
                    return false;
                }
                while (centerJ + step < maxI && diagX + step < maxJ && image.get(diagX + step, centerJ + step)) {
                    otherStateCount[4] = otherStateCount[4] + 1;
                    step++;
                }
                if (otherStateCount[4] == 0) {
                    return false;
                }
                int total = 0;
                for (int i5 = 0; i5 < 5; i5++) {
                    int count = otherStateCount[i5];
                    if (count == 0) {
                        return false;
                    }
                    total += count;
                }
                if (total < 7) {
                    return false;
                }
                float moduleSize = total / 7.0f;
                // The diagonal tolerance is about three quarters of a module, looser than the half
                // module used by hasFinderRatio.
                float maxVariance = moduleSize / 1.333f;
                if (Math.abs(moduleSize - otherStateCount[0]) < maxVariance
                        && Math.abs(moduleSize - otherStateCount[1]) < maxVariance
                        && Math.abs((moduleSize * 3.0f) - otherStateCount[2]) < (3.0f * maxVariance)
                        && Math.abs(moduleSize - otherStateCount[3]) < maxVariance
                        && Math.abs(moduleSize - otherStateCount[4]) < maxVariance) {
                    // The module size used for storing and matching comes from the horizontal
                    // runs, not from the diagonal ones.
                    float moduleSize2 = stateCountTotal / 7.0f;
                    for (int i5 = 0; i5 < centersList.size(); i5++) {
                        FinderCenter center = (FinderCenter) centersList.get(i5);
                        float size = center.moduleSize;
                        float x = center.x;
                        float y = center.y;
                        // A known center matches when both coordinates lie within one module and
                        // the sizes differ by at most 1 or by at most the stored size.
                        if (Math.abs(centerY - y) <= moduleSize2 && Math.abs(centerX - x) <= moduleSize2) {
                            float abs = Math.abs(moduleSize2 - size);
                            if (abs <= 1.0f || abs <= size) {
                                int count = center.count;
                                int newCount = count + 1;
                                float oldWeight = count;
                                float newWeight = newCount;
                                // Averages weighted by hit count: a center at x 10 with count 1
                                // and a new hit at 12 becomes x 11 with count 2, stored as a new
                                // FinderCenter in the same slot.
                                float combinedSize = (oldWeight * center.moduleSize + moduleSize2) / newWeight;
                                centersList.set(i5, new FinderCenter((x * oldWeight + centerX) / newWeight,
                                        (y * oldWeight + centerY) / newWeight, combinedSize, newCount));
                                return true;
                            }
                        }
                    }
                    // Only a new center reaches the callback; a hit merged into a known center
                    // does not notify it.
                    FinderCenter point = new FinderCenter(centerX, centerY, moduleSize2, 1);
                    centersList.add(point);
                    PointFoundCallback callback = (PointFoundCallback) this.target;
                    if (callback != null) {
                        callback.onPointFound(point);
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Requires at least three centers seen two or more times, with module sizes close to their
     * mean.
     */
    public boolean hasEnoughCenters() {
        ArrayList centers = (ArrayList) this.centers;
        int count = centers.size();
        int possibleCenters = 0;
        float totalModuleSize = 0.0f;
        for (FinderCenter center : (ArrayList<FinderCenter>) centers) {
            if (center.count >= 2) {
                possibleCenters++;
                totalModuleSize += center.moduleSize;
            }
        }
        if (possibleCenters < 3) {
            return false;
        }
        // The mean divides by the size of the whole list, including centers seen once, while the
        // sum covers only confirmed centers; the deviation is then summed over every center. With
        // three confirmed centers of size 4 and nothing else, the mean is 4, the deviation is 0
        // and the limit is 0.6, so the result is true.
        float average = totalModuleSize / ((float) count);
        float totalDeviation = 0.0f;
        for (FinderCenter center : (ArrayList<FinderCenter>) centers) {
            totalDeviation += Math.abs(center.moduleSize - average);
        }
        return totalDeviation <= 0.05f * totalModuleSize;
    }

    /**
     * Applies fixed viewer settings, then starts background decoding of the document from the
     * CollectorCounter.
     */
    public void loadDocument() {
        PDFView pdfView = (PDFView) this.target;
        // When pdfView.S is false, the manager is stored in pdfView.T and loading does not start
        // in this call.
        if (!pdfView.S) {
            pdfView.T = this;
            return;
        }
        pdfView.p();
        // Each getClass call dereferences pdfView.B, so a null B throws NullPointerException
        // before the link handler is set.
        pdfView.B.getClass();
        pdfView.B.getClass();
        pdfView.B.getClass();
        pdfView.B.getClass();
        pdfView.B.getClass();
        pdfView.B.getClass();
        pdfView.B.getClass();
        pdfView.B.getClass();
        pdfView.B.getClass();
        pdfView.B.getClass();
        pdfView.B.m = (PdfLinkHandler) this.centers;
        pdfView.setSwipeEnabled(true);
        pdfView.setNightMode(false);
        pdfView.I = true;
        PDFView.b(pdfView);
        PDFView.c(pdfView);
        PDFView.d(pdfView);
        // Copies focusing, which the PDF constructor set to true.
        pdfView.M = this.focusing;
        PDFView.e(pdfView);
        PDFView.f(pdfView);
        PDFView.g(pdfView, (PageFitPolicy) this.scratch);
        PDFView.a(pdfView);
        pdfView.setPageSnap(false);
        pdfView.setPageFling(false);
        CollectorCounter holder = (CollectorCounter) this.source;
        // The view's w flag must be true; otherwise the message goes to
        // Helper.throwIllegalStateText and the method returns without decoding.
        if (!pdfView.w) {
            Helper.throwIllegalStateText("Don't call load on a PDF View without recycling it first.");
            return;
        }
        // The flag is cleared before the task starts, so a second loadDocument on the same view
        // fails the check above until w is set again.
        pdfView.w = false;
        PdfiumCore core = pdfView.L;
        DecodingTask task = new DecodingTask();
        task.source = holder;
        task.cancelled = false;
        // The task holds the view only through a WeakReference, so it does not keep the view alive
        // while decoding.
        task.viewRef = new WeakReference(pdfView);
        task.pdfiumCore = core;
        pdfView.x = task;
        // Runs on the shared AsyncTask thread pool, so decoding does not block the calling thread.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Removing before posting keeps at most one pending post of the runnable, and each call
     * restarts the 1000 ms delay.
     */
    public void scheduleFocus() {
        Handler handler = (Handler) this.scratch;
        MapFragmentRunnable runnable = (MapFragmentRunnable) this.target;
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Cancels a pending focus post; a runnable that is already running is not interrupted.
     */
    @Override
    public void stop() {
        ((Handler) this.scratch).removeCallbacks((MapFragmentRunnable) this.target);
    }
}
