/*
 * Builds an outline path for a rectangle whose four corners and four edges each have their own
 * shape, and separately assembles a text input dialog. buildShapePath first places each corner
 * with a translate-and-rotate matrix at its corner of the bounds. It then walks the corners
 * clockwise, drawing each corner and the edge to the next one; edges that need clipping or overlap
 * a corner go into a separate path that is united at the end. Scratch geometry lives in fields and
 * is reused on every call, so one instance must never build two shapes at once.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.ui.view.XEditText;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Looper;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;

public final class RoundedShapePathBuilder {

    // The same fields hold scratch data for buildShapePath and the dialog settings read by createDialog.
    public Object cornerPaths;
    public Serializable edgeTransforms;
    public Serializable cornerTransforms;
    public Object tempPoint;
    public Object edgePath;
    public Object clipPath;
    public Object tempCornerPath;
    public Serializable tempPoints;
    public Object tempPoints2;
    public Object cornerPath;
    public Object scratchPath;

    /**
     * Fills every field with the scratch objects buildShapePath relies on: four corner outlines,
     * four edge matrices and four corner matrices. The int constructor leaves all fields null.
     */
    public RoundedShapePathBuilder() {
        cornerPaths = new OutlinePath[4];
        edgeTransforms = new Matrix[4];
        cornerTransforms = new Matrix[4];
        tempPoint = new PointF();
        edgePath = new Path();
        clipPath = new Path();
        tempCornerPath = new OutlinePath();
        tempPoints = new float[2];
        tempPoints2 = new float[2];
        cornerPath = new Path();
        scratchPath = new Path();
        for (int i = 0; i < 4; ++i) {
            ((OutlinePath[]) cornerPaths)[i] = new OutlinePath();
            ((Matrix[]) edgeTransforms)[i] = new Matrix();
            ((Matrix[]) cornerTransforms)[i] = new Matrix();
        }
    }

    /**
     * On the main thread every caller gets the same shared instance, so builds there must not nest
     * or overlap. Other threads get a new instance per call, so this method never hands the shared
     * one to another thread.
     */
    public static RoundedShapePathBuilder obtain() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return SharedInstances.sharedInstance;
        }
        return new RoundedShapePathBuilder();
    }

    /**
     * Rewinds and rebuilds path. When cornerRadii is non-null, it must hold four values in the
     * index order chosen below, and they replace the shape's corner sizes. alpha is passed to
     * every corner and edge builder. When callback is non-null, its target's renderers are
     * replaced: corners at indexes 0 to 3 and edges at 4 to 7.
     */
    public void buildShapePath(ShapeSpec shape, float[] cornerRadii, float alpha, RectF bounds, Callback5 callback, Path path) {
        Matrix[] cornerTransforms = (Matrix[]) this.cornerTransforms;
        float[] tempPoints = (float[]) this.tempPoints;
        OutlinePath[] cornerPaths = (OutlinePath[]) this.cornerPaths;
        Matrix[] edgeTransforms = (Matrix[]) this.edgeTransforms;
        path.rewind();
        Path edgePath = (Path) this.edgePath;
        edgePath.rewind();
        Path clipPath = (Path) this.clipPath;
        clipPath.rewind();
        // clipPath covers the whole bounds rectangle and is the operand later subtracted from edge
        // segments that need clipping.
        clipPath.addRect(bounds, Path.Direction.CW);
        for (int i = 0; i < 4; ++i) {
            PointF tempPoint = (PointF) this.tempPoint;
            // Index 0 uses the topRight fields, 1 bottomLeft, 2 bottomRight and 3 topLeft. The
            // anchoring below places those corners at (right, top), (right, bottom), (left,
            // bottom) and (left, top), in clockwise order.
            CornerExtent cornerSize = cornerRadii == null
                    ? (i != 1 ? (i != 2 ? (i != 3 ? shape.topRightCornerSize : shape.topLeftCornerSize) : shape.bottomRightCornerSize) : shape.bottomLeftCornerSize)
                    : new FixedCornerExtent(cornerRadii[i]);
            CornerStyle cornerTreatment;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        cornerTreatment = shape.topRightCorner;
                    } else {
                        cornerTreatment = shape.topLeftCorner;
                    }
                } else {
                    cornerTreatment = shape.bottomRightCorner;
                }
            } else {
                cornerTreatment = shape.bottomLeftCorner;
            }
            OutlinePath cornerShape = cornerPaths[i];
            cornerTreatment.getClass();
            // resolve turns the corner size into an absolute value for these bounds. The corner is
            // built in its own local frame and only mapped into place by the matrices below.
            cornerTreatment.buildCorner(cornerShape, alpha, cornerSize.resolve(bounds));
            // The rotation is 90 for i=0, 180 for 1, 270 for 2, and 0 for 3 because (3+1)%4 is 0.
            // This turns each local frame to follow the clockwise walk.
            float rotation = ((i + 1) % 4) * 90;
            edgeTransforms[i].reset();
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        tempPoint.set(bounds.right, bounds.top);
                    } else {
                        tempPoint.set(bounds.left, bounds.top);
                    }
                } else {
                    tempPoint.set(bounds.left, bounds.bottom);
                }
            } else {
                tempPoint.set(bounds.right, bounds.bottom);
            }
            // setTranslate followed by preRotate rotates local points first and then moves them to
            // the anchor. Example for i=0: local (0, 10) rotated by 90 becomes (-10, 0), which
            // lands at (right-10, top).
            edgeTransforms[i].setTranslate(tempPoint.x, tempPoint.y);
            edgeTransforms[i].preRotate(rotation);
            OutlinePath cornerEnd = cornerPaths[i];
            tempPoints[0] = cornerEnd.endX;
            tempPoints[1] = cornerEnd.endY;
            // Maps corner i's local end point into bounds coordinates. cornerTransforms[i] is
            // anchored there with the same rotation, so edge i starts exactly where corner i ends.
            edgeTransforms[i].mapPoints(tempPoints);
            cornerTransforms[i].reset();
            cornerTransforms[i].setTranslate(tempPoints[0], tempPoints[1]);
            cornerTransforms[i].preRotate(rotation);
        }
        // This second pass needs every matrix from the first pass, because edge i also reads
        // corner i+1's start point.
        for (int i = 0; i < 4; ++i) {
            OutlinePath startCorner = cornerPaths[i];
            tempPoints[0] = startCorner.startX;
            tempPoints[1] = startCorner.startY;
            edgeTransforms[i].mapPoints(tempPoints);
            // The first corner's start opens the contour. Each later corner is joined by a
            // straight line from wherever the previous edge ended.
            if (i == 0) {
                path.moveTo(tempPoints[0], tempPoints[1]);
            } else {
                path.lineTo(tempPoints[0], tempPoints[1]);
            }
            cornerPaths[i].appendTo(edgeTransforms[i], path);
            if (callback != null) {
                OutlinePath corner = cornerPaths[i];
                Matrix matrix = edgeTransforms[i];
                SheetOffsetListener offsetListener = ((SheetOffsetListener) callback.target);
                BitSet bits = offsetListener.shadowFlags;
                corner.getClass();
                // Clears shadow bit i and stores a renderer built from a copy of the matrix and a
                // copy of the shadow list. The scratch matrix is reset on the next build, so the
                // renderer must not share it.
                bits.set(i, false);
                MatrixRenderer[] cornerRenderers = offsetListener.cornerRenderers;
                corner.addConnectingShadow(corner.shadowAngle);
                Matrix copy = new Matrix(matrix);
                ArrayList list = new ArrayList(corner.shadowOperations);
                cornerRenderers[i] = new PathRenderer(list, copy);
            }
            Path cornerPath = (Path) this.cornerPath;
            OutlinePath tempCornerPath = (OutlinePath) this.tempCornerPath;
            // wrapIndex makes the last edge (i=3) run to corner 0, which closes the loop.
            int wrapIndex = (i + 1) % 4;
            OutlinePath endCorner = cornerPaths[i];
            tempPoints[0] = endCorner.endX;
            tempPoints[1] = endCorner.endY;
            edgeTransforms[i].mapPoints(tempPoints);
            float[] tempPoints2 = (float[]) this.tempPoints2;
            OutlinePath nextCorner = cornerPaths[wrapIndex];
            tempPoints2[0] = nextCorner.startX;
            tempPoints2[1] = nextCorner.startY;
            edgeTransforms[wrapIndex].mapPoints(tempPoints2);
            // The edge length is the distance from corner i's end to the next corner's start, less
            // 0.001 and never below 0. Example: ends 100 apart give 99.999; corners that meet or
            // overlap give 0.
            float edgeLength = Math.max(((float) Math.hypot(tempPoints[0] - tempPoints2[0], tempPoints[1] - tempPoints2[1])) - 0.001f, 0.0f);
            OutlinePath curCorner = cornerPaths[i];
            // x = 0, y = 1
            tempPoints[0] = curCorner.endX;
            tempPoints[1] = curCorner.endY;
            edgeTransforms[i].mapPoints(tempPoints);
            // For i 1 and 3 this is the horizontal distance of the edge start from the bounds
            // centre; for 0 and 2 it is the vertical distance.
            float centerOffset = (i == 1 || i == 3) ? Math.abs(bounds.centerX() - tempPoints[0]) : Math.abs(bounds.centerY() - tempPoints[1]);
            // The shared scratch outline is restarted at the origin before each edge builder
            // appends to it, so no segments carry over from the previous edge.
            tempCornerPath.restart(0.0F, 0.0F, 270.0F, 0.0F);
            PlatformVariant edgeTreatment;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        edgeTreatment = shape.topRightEdge;
                    } else {
                        edgeTreatment = shape.topLeftEdge;
                    }
                } else {
                    edgeTreatment = shape.bottomRightEdge;
                }
            } else {
                edgeTreatment = shape.bottomLeftEdge;
            }
            edgeTreatment.buildEdge(edgeLength, centerOffset, alpha, tempCornerPath);
            cornerPath.reset();
            tempCornerPath.appendTo(cornerTransforms[i], cornerPath);
            // An edge that reports it needs clipping, or whose mapped path overlaps corner i or
            // the next corner, becomes its own contour in edgePath, starting at its mapped start
            // point. Any other edge is appended to path, continuing the main outline.
            if (edgeTreatment.requiresClipping() || intersectsCornerPath(cornerPath, i) || intersectsCornerPath(cornerPath, wrapIndex)) {
                cornerPath.op(cornerPath, clipPath, Path.Op.DIFFERENCE);
                tempPoints[0] = tempCornerPath.startX;
                tempPoints[1] = tempCornerPath.startY;
                cornerTransforms[i].mapPoints(tempPoints);
                edgePath.moveTo(tempPoints[0], tempPoints[1]);
                tempCornerPath.appendTo(cornerTransforms[i], edgePath);
            } else {
                tempCornerPath.appendTo(cornerTransforms[i], path);
            }
            if (callback != null) {
                Matrix matrix = cornerTransforms[i];
                SheetOffsetListener offsetListener = ((SheetOffsetListener) callback.target);
                // Edge shadow bits use indexes 4 to 7, after the four corner bits.
                offsetListener.shadowFlags.set(i + 4, false);
                MatrixRenderer[] edgeRenderers = offsetListener.edgeRenderers;
                tempCornerPath.addConnectingShadow(tempCornerPath.shadowAngle);
                Matrix copy = new Matrix(matrix);
                ArrayList list = new ArrayList(tempCornerPath.shadowOperations);
                edgeRenderers[i] = new PathRenderer(list, copy);
            }
        }
        // Both paths are closed. The union runs only when at least one edge was routed into
        // edgePath.
        path.close();
        edgePath.close();
        if (!edgePath.isEmpty()) {
            path.op(edgePath, Path.Op.UNION);
        }
    }

    /**
     * Draws corner index's mapped outline into scratchPath and intersects path with it in place,
     * so the caller's path is changed. The result is decided from the bounds of that intersection.
     */
    public boolean intersectsCornerPath(Path path, int index) {
        Path scratchPath = (Path) this.scratchPath;
        scratchPath.reset();
        ((OutlinePath[]) this.cornerPaths)[index].appendTo(((Matrix[]) this.edgeTransforms)[index], scratchPath);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        scratchPath.computeBounds(bounds, true);
        path.op(scratchPath, Path.Op.INTERSECT);
        path.computeBounds(bounds, true);
        return !bounds.isEmpty() || bounds.width() > 1.0f && bounds.height() > 1.0f;
    }

    /**
     * Inflates a text input layout and applies the optional hint, initial text, text and filter
     * strings read from the fields. It wires the change and submit listeners, builds the dialog,
     * keeps it in scratchPath and returns it. Setting text enables the submit button.
     */
    public CustomDialog createDialog() {
        Context context = (Context) cornerPaths;
        DialogBuilderCompat dialogBuilder = new DialogBuilderCompat(context);
        View view = LayoutInflater.from(context).inflate(R.layout.view_dialog_text_input, null, false);
        view.getClass();

        AlertParams params = (AlertParams) dialogBuilder.params;
        params.cancelable = true;

        XEditText input = view.findViewById(R.id.dialog_et);
        XSubmitButton submitButton = view.findViewById(R.id.dialog_btn);
        TextView titleView = view.findViewById(R.id.dialog_title);

        String hintText = (String) edgeTransforms;
        if (hintText != null) {
            input.setHintText(hintText);
        }
        String initialText = (String) cornerTransforms;
        if (initialText != null) {
            input.setInitialText(initialText);
        }
        String textValue = (String) edgePath;
        if (textValue != null) {
            input.setText(textValue);
            if (submitButton != null) {
                submitButton.setEnabled(true);
            }
        }
        String initialValue = (String) tempPoint;
        // A non-empty initial value replaces the text, and submit is enabled only if the input
        // then reads back non-empty.
        if (initialValue != null && initialValue.length() > 0) {
            input.setText((String)  tempPoint);
            if (submitButton != null) {
                String inputText = input.getText();
                submitButton.setEnabled(inputText != null && inputText.length() > 0);
            }
        }
        String filterText = (String) tempPoints;
        if (filterText != null) {
            InputFilter[] filters = input.getEditText().getFilters();
            filters.getClass();
            // The current filters are copied and one more is appended, so filters already set on
            // the field stay active.
            ArrayList filterList = new ArrayList(new ArrayCollectionView(filters, false));
            filterList.add(new TextInputFilter(filterText, 1));
            input.getEditText().setFilters((InputFilter[]) filterList.toArray(new InputFilter[0]));
        }

        input.setChangeListener(new ClickDispatcher2(23, submitButton, input));
        if (submitButton != null) {
            submitButton.setOnClickListener(new SubmitClickListener(12, this, input));
        }
        params.dismissListener = new DialogDismissListener(this, 12);
        params.contentView = view;

        Dialog dialog = dialogBuilder.build();
        // The built dialog is kept in scratchPath, and the returned value is that field cast to
        // CustomDialog.
        scratchPath = dialog;
        Window window = dialog.getWindow();
        if (window != null) {
            CommonUtils2.setWindowColor(0, window);
        }
        return (CustomDialog) scratchPath;
    }

    public RoundedShapePathBuilder(int i) {}
}
