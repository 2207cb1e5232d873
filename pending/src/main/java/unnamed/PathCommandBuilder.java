/*
 * Builds a flat command sequence from numeric path data. Each call to addSegment appends a run of
 * numbers followed by the PathCommand that uses them. The add methods take coordinate lists and
 * split them into fixed-size groups. They reorder each group and pad it with zeros, and some
 * alternate between two layouts from one group to the next. The constructor sets offset,
 * defaultValue and depth before SequenceHandler processes the points, because the add methods read
 * those fields while the sequence is built.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PathCommandBuilder extends PathCommandBase {
    public final int stepCount;
    public final float offset;
    public final float defaultValue;
    public final List points;
    public int depth = 0;

    public PathCommandBuilder(RequestContext context, String name, String id, int stepCount,
                       List points, int defaultValue, int offset) {
        // The int parameters defaultValue and offset are stored widened to float, so the numbers
        // they add to the sequence are floats.
        super(context, name, id);
        this.stepCount = stepCount;
        this.points = points;
        this.defaultValue = defaultValue;
        this.offset = offset;
        commandSequence = new ArrayList<>();
        depth = 0;
        // Processing starts only after commandSequence and depth are ready, since handling the
        // points appends to that list.
        new SequenceHandler(this, 1).handle(points);
    }

    /**
     * Partitions the given list into sublists of length {@code n}. For example,
     *
     * <pre>partition(2, Arrays.asList(1, 2, 3, 4))</pre>
     *
     * gives a list containing the lists {@code (1, 2)} and {@code (3, 4)} (in that
     * order). If the length of the list is not divisible by n, the trailing
     * elements of list are omitted; for example
     *
     * <pre>partition(2, Arrays.asList(1, 2, 3, 4, 5))</pre>
     *
     * still gives {@code [(1, 2), (3, 4)]}
     *
     * @param n    the desired length of resultant sublists.
     * @param list the list to be partitioned.
     * @return the resultant list containing {@code [list.size() / n]} sublists.
     */
    public static <T> ArrayList<List<T>> partition(int n, List<T> list) {
        // n must be positive, because zero makes the size division throw ArithmeticException. The
        // sublists are subList views over the input list, not copies. partition(3, a list of 7)
        // gives two views and leaves out the seventh element.
        ArrayList<List<T>> result = new ArrayList<>(list.size() / n);
        for (int i = 0; i < list.size() / n; i++) {
            result.add(list.subList(i * n, (i + 1) * n));
        }
        return result;
    }

    /**
     * Operands always come before their command. A command is therefore the last element each call
     * adds, which closeSubpath relies on when it reads the end of the list.
     */
    public final void addSegment(List<? extends Number> values, PathCommand command) {
        commandSequence.addAll(values);
        commandSequence.add(command);
    }

    public final void addSegments(List<? extends List<? extends Number>> segments, PathCommand command) {
        for (List<? extends Number> segment : segments) {
            addSegment(segment, command);
        }
    }

    /**
     * The leading move is added only when nothing has been added yet; otherwise the coordinates
     * come back unchanged. In strict mode with offset 10 and coordinates [5, 7], it appends 0.0,
     * 15.0 and command 13 and returns the view [7]. In non-strict mode it appends 0.0 and
     * defaultValue and returns every coordinate.
     */
    public final List<? extends Number> addMoveTo(ArrayList<? extends Number> coordinates, boolean strict) {
        if (commandSequence.isEmpty()) {
            if (strict) {
                addSegment(Arrays.asList(0.0f, coordinates.get(0).floatValue() + offset), new PathCommand(13));
                return coordinates.subList(1, coordinates.size());
            } else {
                addSegment(Arrays.asList(0.0f, defaultValue), new PathCommand(13));
            }
        }
        return coordinates;
    }

    public final void closeSubpath() {
        // While depth is 0 nothing is ever closed. Otherwise the last element must be a
        // PathCommand, which addSegment guarantees because it always ends with one.
        final PathCommand lastCommand = depth > 0 ? (PathCommand) CommonUtils2.getFromEnd(1, commandSequence) : null;
        PathCommand closeCommand = new PathCommand(9);

        // A close command carries no operands and is skipped if the sequence already ends with an
        // equal command. Repeated calls therefore add at most one.
        if (lastCommand != null && !closeCommand.equals(lastCommand)) {
            addSegment(Collections.emptyList(), closeCommand);
        }
    }

    public final void addCurveGroups(ArrayList<? extends Number> coordinates, boolean strict) {
        Integer zero = 0;
        List<? extends Number> toProcess = coordinates;
        // Groups take four values each, or five when exactly five remain, and fewer than four
        // leftover values are dropped. Without strict, [1, 2, 3, 4, 5] becomes 0, 1, 2, 3, 4, 5
        // and then command 8. With strict, the zero goes in the second slot, and the optional
        // fifth value goes before the fourth.
        while (toProcess.size() >= 4) {
            int padding = toProcess.size() == 5 ? 1 : 0;
            if (strict) {
                addSegment(Arrays.asList(new Number[]{toProcess.get(0), zero,
                    toProcess.get(1), toProcess.get(2), padding != 0 ? (Number) toProcess.get(4) : zero,
                    toProcess.get(3)}), new PathCommand(8));
            } else {
                addSegment(Arrays.asList(new Number[]{zero, toProcess.get(0), toProcess.get(1),
                    toProcess.get(2), toProcess.get(3), padding != 0 ? (Number) toProcess.get(4) : zero}),
                    new PathCommand(8));
            }
            toProcess = toProcess.subList(4 + padding, toProcess.size());
            // The layout alternates between groups, so strict applies only to the first group,
            // then the second, fourth and so on.
            strict = !strict;
        }
    }

    /**
     * Every single value becomes its own segment, with the command switching between 6 and 7. With
     * strict, [3, 4] becomes 3, command 6, 4, command 7.
     */
    public final void addLines(ArrayList<? extends Number> coordinates, boolean strict) {
        List<? extends Number> toProcess = coordinates;
        while (!toProcess.isEmpty()) {
            addSegment(toProcess.subList(0, 1), new PathCommand(strict ? 6 : 7));
            toProcess = toProcess.subList(1, toProcess.size());
            strict = !strict;
        }
    }

    /**
     * Unlike addCurveGroups, strict stays the same for every group here. A five-value group can
     * only be the first one, because after it the remaining size is a multiple of four. As in the
     * other methods, fewer than four leftover values are dropped.
     */
    public final void addCubicGroups(ArrayList<? extends Number> coordinates, boolean strict) {
        Integer zero = 0;
        List<? extends Number> toProcess = coordinates;
        while (toProcess.size() >= 4) {
            /* The first item may be a single line command to get things
             * realigned, leaving a set of the other 4-tuples */
            int flushed = toProcess.size() % 4 == 1 ? 1 : 0;

            if (strict) {
                // For a five-value strict group t0 to t4, the order is t1, t0, t2, t3, t4, 0. For
                // a four-value group t0 to t3, it is t0, 0, t1, t2, t3, 0.
                addSegment(Arrays.asList(new Number[]{toProcess.get(flushed),
                    flushed != 0 ? (Number) toProcess.get(0) : zero,
                    toProcess.get(flushed != 0 ? 2 : 1),
                    toProcess.get(flushed != 0 ? 3 : 2),
                    toProcess.get(flushed != 0 ? 4 : 3),
                    zero}), new PathCommand(8));
            } else {
                addSegment(Arrays.asList(new Number[]{flushed != 0 ? (Number) toProcess.get(0) : zero,
                    toProcess.get(flushed),
                    toProcess.get(flushed != 0 ? 2 : 1),
                    toProcess.get(flushed != 0 ? 3 : 2),
                    zero,
                    toProcess.get(flushed != 0 ? 4 : 3)}), new PathCommand(8));
            }
            toProcess = toProcess.subList(4 + flushed, toProcess.size());
        }
    }
}
