/*
 * Combines child Transition2 objects into one transition that plays them all at once
 * (playTogether, the default) or one after another. Settings made on the group, such as
 * interpolator, propagation, path helper and epicenter, are passed to the current children and
 * also recorded as bits in changeFlags, so addTransition can apply them to children added later.
 * In sequential mode calculateDurations gives each child a startOffset equal to the total length
 * of the children before it. seekTo and runAnimators use those offsets so that only children whose
 * window covers the play time are driven. Each child's parent points back to the group, and clone
 * copies the children deeply.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class TransitionGroup extends Transition2 {
    /**
     * Bits: 1 interpolator, 2 propagation, 4 path helper, 8 epicenter callback; set bits are
     * replayed on children added later.
     */
    public int changeFlags;
    /**
     * Set to the number of children when runAnimators starts.
     */
    public int childCount;
    public boolean mStarted;
    public boolean playTogether;
    public ArrayList transitions;

    public TransitionGroup() {
        this.transitions = new ArrayList();
        this.playTogether = true;
        this.mStarted = false;
        this.changeFlags = 0;
    }

    @Override
    public final void calculateDurations() {
        // Reset first so that repeated calls do not add to an old total.
        this.totalDuration = 0L;
        GroupListener groupListener = new GroupListener(this, 0);
        for (int i = 0; i < this.transitions.size(); i++) {
            Transition2 transition = (Transition2) this.transitions.get(i);
            transition.addListener(groupListener);
            transition.calculateDurations();
            long childDuration = transition.totalDuration;
            long currentDuration = this.totalDuration;
            // Example with child durations 100, 300 and 200: played together the total is 300;
            // played in sequence the offsets are 0, 100 and 400 and the total is 600.
            if (this.playTogether) {
                this.totalDuration = Math.max(currentDuration, childDuration);
            } else {
                transition.startOffset = currentDuration;
                this.totalDuration = currentDuration + childDuration;
            }
        }
    }

    @Override
    public final Transition2 removeListener(TransitionCallback transitionCallback) {
        super.removeListener(transitionCallback);
        return this;
    }

    @Override
    public final void removeTarget(View view) {
        for (int i = 0; i < this.transitions.size(); i++) {
            ((Transition2) this.transitions.get(i)).removeTarget(view);
        }
        // Children drop the view first; then the group drops it from its own targets.
        this.targets.remove(view);
    }

    @Override
    public final void pause(View view) {
        super.pause(view);
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition2) this.transitions.get(i)).pause(view);
        }
    }

    @Override
    public final void runAnimators() {
        // An empty group still fires start and end, so its listeners see a complete run.
        if (this.transitions.isEmpty()) {
            start();
            end();
            return;
        }
        // One shared listener is registered on every child, with this group as its target.
        GroupListener groupListener = new GroupListener();
        groupListener.target = this;
        for (Transition2 transition : (ArrayList<Transition2>) this.transitions) {
            transition.addListener(groupListener);
        }
        this.childCount = this.transitions.size();
        // Played together, every child is started right away.
        if (this.playTogether) {
            for (Transition2 transition : (ArrayList<Transition2>) this.transitions) {
                transition.runAnimators();
            }
            return;
        }
        // In sequence, each child gets a GroupListener holding the next child, and only the first
        // is started here; each later child depends on its predecessor's listener.
        for (int i = 1; i < this.transitions.size(); i++) {
            Transition2 previous = (Transition2) this.transitions.get(i - 1);
            Transition2 next = (Transition2) this.transitions.get(i);
            previous.addListener(new GroupListener(next, 2));
        }
        Transition2 first = (Transition2) this.transitions.get(0);
        if (first != null) {
            first.runAnimators();
        }
    }

    @Override
    public final void seekTo(long playTime, long lastPlayTime) {
        long duration = this.totalDuration;
        // A group without a parent always handles the seek. A nested group skips it when both
        // times lie on the same side outside 0..duration, e.g. both negative, or both past the
        // end.
        if (this.parent == null || ((playTime >= 0 || lastPlayTime >= 0) && (playTime <= duration || lastPlayTime <= duration))) {
            boolean reverse = playTime < lastPlayTime;
            // Start fires when the seek enters the range from below (last < 0 <= play) or from
            // above (last > duration >= play).
            if ((playTime >= 0 && lastPlayTime < 0) || (playTime <= duration && lastPlayTime > duration)) {
                this.seekEnded = false;
                notifyListeners(this, TransitionEvent.ON_START, reverse);
            }
            if (this.playTogether) {
                int i = 0;
                while (i < this.transitions.size()) {
                    ((Transition2) this.transitions.get(i)).seekTo(playTime, lastPlayTime);
                    i++;
                }
            } else {
                // Finds the last child whose startOffset is at most lastPlayTime, starting at
                // index 0. With offsets 0, 100 and 400 and lastPlayTime 250, index 2 has offset
                // 400 > 250 and stops the scan, and the decrement leaves index 1.
                int index = 1;
                while (true) {
                    if (index >= this.transitions.size()) {
                        index = this.transitions.size();
                        break;
                    } else if (((Transition2) this.transitions.get(index)).startOffset > lastPlayTime) {
                        break;
                    } else {
                        index++;
                    }
                }
                index--;
                // Forward: seek children from that one onward in their own time (play minus
                // offset), and stop at the first child that has not started yet. With play 450 the
                // children get 350 and 50.
                if (playTime >= lastPlayTime) {
                    while (index < this.transitions.size()) {
                        Transition2 transition = (Transition2) this.transitions.get(index);
                        long offset = transition.startOffset;
                        long childPlayTime = playTime - offset;
                        if (childPlayTime < 0) {
                            break;
                        }
                        transition.seekTo(childPlayTime, lastPlayTime - offset);
                        index++;
                    }
                } else {
                    // Backward: walk toward the start, seeking each child, and stop after the
                    // child whose window holds playTime, so children that were passed are rewound.
                    while (index >= 0) {
                        Transition2 transition = (Transition2) this.transitions.get(index);
                        long offset = transition.startOffset;
                        long childPlayTime = playTime - offset;
                        transition.seekTo(childPlayTime, lastPlayTime - offset);
                        if (childPlayTime >= 0) {
                            break;
                        }
                        index--;
                    }
                }
            }
            // A nested group reports its end when the seek passes the duration going forward or
            // drops below zero going back; seekEnded is set only in the forward case.
            if (this.parent != null && ((playTime > duration && lastPlayTime <= duration) || (playTime < 0 && lastPlayTime >= 0))) {
                if (playTime > duration) {
                    this.seekEnded = true;
                }
                notifyListeners(this, TransitionEvent.ON_END, reverse);
            }
        }
    }

    @Override
    public final void setDuration(long duration) {
        // A negative duration is stored but not passed to children, so they keep their own.
        this.duration = duration;
        if (duration >= 0) {
            ArrayList arrayList = this.transitions;
            if (arrayList != null) {
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    ((Transition2) this.transitions.get(i)).setDuration(duration);
                    i++;
                }
            }
        }
    }

    @Override
    public final void setEpicenterCallback(EpicenterProvider epicenterCallback) {
        this.epicenterCallback = epicenterCallback;
        // Records the epicenter bit before forwarding, so later children get the same callback.
        this.changeFlags |= 8;
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition2) this.transitions.get(i)).setEpicenterCallback(epicenterCallback);
        }
    }

    @Override
    public final void setInterpolator(TimeInterpolator timeInterpolator) {
        // Records the interpolator bit; the value itself is stored after the children are updated.
        this.changeFlags = 1 | this.changeFlags;
        ArrayList arrayList = this.transitions;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((Transition2) this.transitions.get(i)).setInterpolator(timeInterpolator);
            }
        }
        this.interpolator = timeInterpolator;
    }

    @Override
    public final void setPathHelper(ProfileInstallerHelper profileInstallerHelper) {
        super.setPathHelper(profileInstallerHelper);
        // Records the path helper bit so that addTransition hands pathHelper to later children.
        this.changeFlags |= 4;
        if (this.transitions != null) {
            for (int i = 0; i < this.transitions.size(); i++) {
                ((Transition2) this.transitions.get(i)).setPathHelper(profileInstallerHelper);
            }
        }
    }

    @Override
    public final void updatePropagation() {
        // Records the propagation bit so that later children get updatePropagation too.
        this.changeFlags |= 2;
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition2) this.transitions.get(i)).updatePropagation();
        }
    }

    @Override
    public final void setStartDelay(long startDelay) {
        // Only the group's own delay is stored here; createAnimators passes it on to the children.
        this.startDelay = startDelay;
    }

    @Override
    public final String describe(String indent) {
        String result = super.describe(indent);
        for (int i = 0; i < this.transitions.size(); i++) {
            // Each child is printed on its own line, indented two more spaces than the group.
            StringBuilder builder = ExceptionFactory.newBuilder(result, "\n");
            builder.append(((Transition2) this.transitions.get(i)).describe(indent.concat("  ")));
            result = builder.toString();
        }
        return result;
    }

    public final void addTransition(Transition2 transition) {
        this.transitions.add(transition);
        // The parent link makes the child's seekTo take the nested-group path.
        transition.parent = this;
        long duration = this.duration;
        // A new child takes the group duration only when it is non-negative, then each recorded
        // setting in changeFlags is replayed on it.
        if (duration >= 0) {
            transition.setDuration(duration);
        }
        if ((this.changeFlags & 1) != 0) {
            transition.setInterpolator(this.interpolator);
        }
        if ((this.changeFlags & 2) != 0) {
            transition.updatePropagation();
        }
        if ((this.changeFlags & 4) != 0) {
            transition.setPathHelper(this.pathHelper);
        }
        if ((this.changeFlags & 8) != 0) {
            transition.setEpicenterCallback(this.epicenterCallback);
        }
    }

    public final Transition2 getTransitionAt(int i) {
        // An out-of-range index returns null instead of throwing.
        if (i < 0 || i >= this.transitions.size()) {
            return null;
        }
        return (Transition2) this.transitions.get(i);
    }

    @Override
    public final void addTarget(View view) {
        for (int i = 0; i < this.transitions.size(); i++) {
            ((Transition2) this.transitions.get(i)).addTarget(view);
        }
        this.targets.add(view);
    }

    @Override
    public final void cancel() {
        super.cancel();
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition2) this.transitions.get(i)).cancel();
        }
    }

    @Override
    public final void captureStartValues(CapturedValues capturedValues) {
        View view = capturedValues.view;
        // A view is captured only by children that accept it and only when the group accepts it
        // too; each capturing child is added to capturedValues.transitions.
        if (isValidTarget(view)) {
            for (Transition2 transition : (ArrayList<Transition2>) this.transitions) {
                if (transition.isValidTarget(view)) {
                    transition.captureStartValues(capturedValues);
                    capturedValues.transitions.add(transition);
                }
            }
        }
    }

    @Override
    public final void captureExtraValues(CapturedValues capturedValues) {
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition2) this.transitions.get(i)).captureExtraValues(capturedValues);
        }
    }

    @Override
    public final void captureEndValues(CapturedValues capturedValues) {
        View view = capturedValues.view;
        if (isValidTarget(view)) {
            for (Transition2 transition : (ArrayList<Transition2>) this.transitions) {
                if (transition.isValidTarget(view)) {
                    transition.captureEndValues(capturedValues);
                    capturedValues.transitions.add(transition);
                }
            }
        }
    }

    @Override
    public final Transition2 clone() {
        TransitionGroup transitionGroup = (TransitionGroup) super.clone();
        // A fresh list, so the clone and the original never share children or their parent links.
        transitionGroup.transitions = new ArrayList();
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            Transition2 copy = ((Transition2) this.transitions.get(i)).clone();
            transitionGroup.transitions.add(copy);
            copy.parent = transitionGroup;
        }
        return transitionGroup;
    }

    @Override
    public final void createAnimators(ViewGroup viewGroup, MessengerSession messengerSession, MessengerSession messengerSession2, ArrayList arrayList, ArrayList arrayList2) {
        long delay = this.startDelay;
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            Transition2 transition = (Transition2) this.transitions.get(i);
            // The group delay is added to every child when they play together, but only to the
            // first in sequence, since later children start after it. With a group delay of 50 and
            // a child delay of 20, the child gets 70.
            if (delay > 0 && (this.playTogether || i == 0)) {
                long childDelay = transition.startDelay;
                if (childDelay > 0) {
                    transition.setStartDelay(childDelay + delay);
                } else {
                    transition.setStartDelay(delay);
                }
            }
            transition.createAnimators(viewGroup, messengerSession, messengerSession2, arrayList, arrayList2);
        }
    }

    @Override
    public final boolean hasAnimators() {
        // True as soon as any child has animators; an empty group has none.
        for (int i = 0; i < this.transitions.size(); i++) {
            if (((Transition2) this.transitions.get(i)).hasAnimators()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isSeekable() {
        // Seekable only if every child is seekable; an empty group counts as seekable.
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            if (!((Transition2) this.transitions.get(i)).isSeekable()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void resume(View view) {
        super.resume(view);
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition2) this.transitions.get(i)).resume(view);
        }
    }
}
