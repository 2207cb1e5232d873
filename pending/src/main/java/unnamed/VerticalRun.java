/*
 * Computes a widget's vertical placement and height through a graph of dependent nodes. update()
 * runs first and links start, end, the node in bottom and the height node in dimension to the
 * parent, to anchor targets or to the horizontal run. apply() is then called back as nodes it
 * depends on change, and it resolves height and positions once their inputs are resolved.
 * resolveSize() copies the resolved top into widget.y. reset() and clearResolved() clear node
 * state between passes.
 */
package unnamed;

public final class VerticalRun extends LayoutRun {

    /**
     * Created in update only when widget.hasBaseline; it is the scale node that keeps bottom a
     * fixed distance below start.
     */
    public LinkedSizeNode barrier;
    /**
     * Node placed widget.baselineOffset below start, or tied straight to the target of anchors[4]
     * when that anchor is connected.
     */
    public RunNode bottom;

    public VerticalRun(LayoutAnchor constraintWidget) {
        super(constraintWidget);
        this.bottom = new RunNode(this);
    }

    @Override // unnamed.LayoutRun
    public final void apply(NodeDependent dependency) {
        // update sets runType to 4 only when the top and bottom anchors are both connected and the
        // widget is not chained; such runs are resolved through resolveBetween on those two
        // anchors and skip the rest of this method.
        if (CommonUtils2.decrement(this.runType) == 3) {
            LayoutAnchor widget = this.widget;
            resolveBetween(widget.topAnchor, widget.bottomAnchor, 1);
            return;
        }
        SizeNode dimension = this.dimension;
        // Only a match-constraint height (sizeMode 3) whose dimension was marked ready in update
        // is derived here; heightMatchMode 2 scales from the parent height and 3 follows the
        // width.
        if (dimension.ready && !dimension.resolved && this.sizeMode == 3) {
            LayoutAnchor widget = this.widget;
            int matchMode = widget.heightMatchMode;
            if (matchMode != 2) {
                if (matchMode == 3) {
                    RunNode otherDimension = widget.horizontalRun.dimension;
                    if (otherDimension.resolved) {
                        // Height follows the resolved width through the aspect ratio.
                        int ratioSide = widget.ratioSide;
                        // With width 200 and ratio 2, ratioSide -1 or 1 gives (int)(100 + 0.5) =
                        // 100 and ratioSide 0 gives 400; any other ratioSide resolves 0.
                        dimension.resolve(ratioSide == -1 ? (int) ((otherDimension.value / widget.ratio) + 0.5f) : ratioSide == 0 ? (int) ((otherDimension.value * widget.ratio) + 0.5f) : ratioSide == 1 ? (int) ((otherDimension.value / widget.ratio) + 0.5f) : 0);
                    }
                }
            } else {
                LayoutAnchor parent = widget.parent;
                if (parent != null) {
                    RunNode parentDimension = parent.verticalRun.dimension;
                    if (parentDimension.resolved) {
                        // Adding 0.5 before the cast rounds to nearest: parent height 500 with
                        // heightPercent 0.3 gives (int)150.5 = 150.
                        dimension.resolve((int) ((parentDimension.value * widget.heightPercent) + 0.5f));
                    }
                }
            }
        }
        RunNode start = this.start;
        if (start.ready) {
            RunNode end = this.end;
            if (end.ready) {
                // Nothing is left to compute once top, bottom and height are all known.
                if (start.resolved && end.resolved && dimension.resolved) {
                    return;
                }
                // This path reads targets.get(0) on both nodes, so both must already have a
                // target. Top target 10 with margin 8 and bottom target 300 with margin -8 give
                // start 18, end 292 and height 274.
                if (!dimension.resolved && this.sizeMode == 3 && this.widget.widthMatchMode == 0 && !this.widget.isChained()) {
                    RunNode startTarget = (RunNode) start.targets.get(0);
                    RunNode endTarget = (RunNode) end.targets.get(0);
                    int startValue = startTarget.value + start.margin;
                    int endValue = endTarget.value + end.margin;
                    start.resolve(startValue);
                    end.resolve(endValue);
                    dimension.resolve(endValue - startValue);
                    return;
                }
                // For matchType 1 the height is the smaller of the available span and wrapValue: a
                // span of 274 with wrapValue 120 resolves 120.
                if (!dimension.resolved && this.sizeMode == 3 && this.matchType == 1 && start.targets.size() > 0 && end.targets.size() > 0) {
                    int startValue = ((RunNode) start.targets.get(0)).value + start.margin;
                    int available = (((RunNode) end.targets.get(0)).value + end.margin) - startValue;
                    int wrapValue = dimension.wrapValue;
                    if (available < wrapValue) {
                        dimension.resolve(available);
                    } else {
                        dimension.resolve(wrapValue);
                    }
                }
                // A known height is placed inside the span by verticalBias. With start 18, end
                // 292, height 120 and bias 0.5, start is (int)(18.5 + 154 * 0.5) = 95 and end is
                // 215.
                if (dimension.resolved && start.targets.size() > 0 && end.targets.size() > 0) {
                    RunNode startTarget = (RunNode) start.targets.get(0);
                    RunNode endTarget = (RunNode) end.targets.get(0);
                    int startValue = startTarget.value;
                    int endValue = endTarget.value;
                    float bias = this.widget.verticalBias;
                    // When both sides point at the same node, the widget is centred on it: margins
                    // are ignored and the bias is forced to 0.5.
                    if (startTarget == endTarget) {
                        bias = 0.5f;
                    } else {
                        startValue += start.margin;
                        endValue += end.margin;
                    }
                    start.resolve((int) ((startValue + 0.5f) + (((endValue - startValue) - dimension.value) * bias)));
                    end.resolve(start.value + dimension.value);
                }
            }
        }
    }

    @Override // unnamed.LayoutRun
    public final void update() {
        RunNode bottom = this.bottom;
        LayoutAnchor widget = this.widget;
        // A measured widget takes its current height at once, so the branches below treat it as
        // already sized.
        if (widget.measured) {
            this.dimension.resolve(widget.getHeight());
        }
        SizeNode dimension = this.dimension;
        if (!dimension.resolved) {
            // Index 1 of sizeBehaviors holds the vertical behaviour, and the horizontal run uses
            // the other index.
            this.sizeMode = widget.sizeBehaviors[1];
            if (widget.hasBaseline) {
                this.barrier = new LinkedSizeNode(this);
            }
            int sizeMode = this.sizeMode;
            if (sizeMode != 3) {
                // sizeMode 4 under a parent with vertical behaviour 1 fills the parent minus both
                // margins. Parent height 600 with margins 16 and 24 gives 560, with start 16 below
                // the parent start and end 24 above the parent end.
                if (sizeMode == 4) {
                    LayoutAnchor parent = this.widget.parent;
                    if (parent != null && parent.sizeBehaviors[1] == 1) {
                        int height = parent.getHeight() - this.widget.topAnchor.e() - this.widget.bottomAnchor.e();
                        LayoutRun.connect(this.start, parent.verticalRun.start, this.widget.topAnchor.e());
                        LayoutRun.connect(this.end, parent.verticalRun.end, -this.widget.bottomAnchor.e());
                        dimension.resolve(height);
                        return;
                    }
                }
                if (sizeMode == 1) {
                    dimension.resolve(this.widget.getHeight());
                }
            }
        } else if (this.sizeMode == 4) {
            LayoutAnchor parent = this.widget.parent;
            if (parent != null && parent.sizeBehaviors[1] == 1) {
                LayoutRun.connect(this.start, parent.verticalRun.start, this.widget.topAnchor.e());
                LayoutRun.connect(this.end, parent.verticalRun.end, -this.widget.bottomAnchor.e());
                return;
            }
        }
        // A measured widget with a known height gets fixed-offset links here. anchors 2, 3 and 4
        // are read as top, bottom and baseline, and each case returns before the scaled wiring
        // below.
        if (dimension.resolved) {
            if (widget.measured) {
                vb0 topAnchor = widget.anchors[2];
                vb0 topTarget = topAnchor.f;
                if (topTarget != null && widget.anchors[3].f != null) {
                    // Inside a chain only the margins are recorded; start and end are not linked
                    // to targets here.
                    if (widget.isChained()) {
                        this.start.margin = this.widget.anchors[2].e();
                        this.end.margin = -this.widget.anchors[3].e();
                    } else {
                        RunNode topNode = LayoutRun.targetNode(this.widget.anchors[2]);
                        if (topNode != null) {
                            LayoutRun.connect(this.start, topNode, this.widget.anchors[2].e());
                        }
                        RunNode bottomNode = LayoutRun.targetNode(this.widget.anchors[3]);
                        if (bottomNode != null) {
                            LayoutRun.connect(this.end, bottomNode, -this.widget.anchors[3].e());
                        }
                        this.start.delegated = true;
                        this.end.delegated = true;
                    }
                    if (this.widget.hasBaseline) {
                        LayoutRun.connect(bottom, this.start, this.widget.baselineOffset);
                        return;
                    }
                    return;
                }
                // With only the top connected, end follows start by the known height.
                if (topTarget != null) {
                    RunNode topNode = LayoutRun.targetNode(topAnchor);
                    if (topNode != null) {
                        LayoutRun.connect(this.start, topNode, this.widget.anchors[2].e());
                        LayoutRun.connect(this.end, this.start, dimension.value);
                        if (this.widget.hasBaseline) {
                            LayoutRun.connect(bottom, this.start, this.widget.baselineOffset);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // With only the bottom connected, start sits the known height above end.
                vb0 bottomAnchor = widget.anchors[3];
                if (bottomAnchor.f != null) {
                    RunNode bottomNode = LayoutRun.targetNode(bottomAnchor);
                    if (bottomNode != null) {
                        LayoutRun.connect(this.end, bottomNode, -this.widget.anchors[3].e());
                        LayoutRun.connect(this.start, this.end, -dimension.value);
                    }
                    if (this.widget.hasBaseline) {
                        LayoutRun.connect(bottom, this.start, this.widget.baselineOffset);
                        return;
                    }
                    return;
                }
                // For a baseline link with baselineOffset 12 and a target at 100, bottom is at
                // 100, start at 88, and end at 88 plus the height.
                vb0 baselineAnchor = widget.anchors[4];
                if (baselineAnchor.f != null) {
                    RunNode baselineNode = LayoutRun.targetNode(baselineAnchor);
                    if (baselineNode != null) {
                        LayoutRun.connect(bottom, baselineNode, 0);
                        LayoutRun.connect(this.start, bottom, -this.widget.baselineOffset);
                        LayoutRun.connect(this.end, this.start, dimension.value);
                        return;
                    }
                    return;
                }
                // An unanchored widget is positioned at getY() from the parent start unless it is
                // a VirtualWidget, has no parent, or anchor 7 has a target.
                if ((widget instanceof VirtualWidget) || widget.parent == null || widget.getAnchor(7).f != null) {
                    return;
                }
                LayoutRun.connect(this.start, this.widget.parent.verticalRun.start, this.widget.getY());
                LayoutRun.connect(this.end, this.start, dimension.value);
                if (this.widget.hasBaseline) {
                    LayoutRun.connect(bottom, this.start, this.widget.baselineOffset);
                    return;
                }
                return;
            }
        }
        // Registering this run on its own height node makes apply() run when that height changes.
        if (dimension.resolved || this.sizeMode != 3) {
            this.dimension.addDependent(this);
        } else {
            int matchMode = widget.heightMatchMode;
            // A percent height targets the parent height node. start and end are added as
            // dependents so that they are evaluated again once the height resolves.
            if (matchMode == 2) {
                LayoutAnchor parent = widget.parent;
                if (parent != null) {
                    RunNode parentDimension = parent.verticalRun.dimension;
                    this.dimension.targets.add(parentDimension);
                    parentDimension.dependents.add(this.dimension);
                    this.dimension.delegated = true;
                    this.dimension.dependents.add(this.start);
                    this.dimension.dependents.add(this.end);
                }
            } else if (matchMode == 3 && !widget.isChained() && this.widget.widthMatchMode != 3) {
                RunNode otherDimension = this.widget.horizontalRun.dimension;
                this.dimension.targets.add(otherDimension);
                otherDimension.dependents.add(this.dimension);
                this.dimension.delegated = true;
                this.dimension.dependents.add(this.start);
                this.dimension.dependents.add(this.end);
            }
        }
        vb0 topAnchor = widget.anchors[2];
        vb0 topTarget = topAnchor.f;
        // When both ends are connected outside a chain, the run waits on both target nodes and
        // sets runType 4, which sends apply() to resolveBetween.
        if (topTarget != null && widget.anchors[3].f != null) {
            if (widget.isChained()) {
                this.start.margin = this.widget.anchors[2].e();
                this.end.margin = -this.widget.anchors[3].e();
            } else {
                RunNode topNode = LayoutRun.targetNode(this.widget.anchors[2]);
                RunNode bottomNode = LayoutRun.targetNode(this.widget.anchors[3]);
                if (topNode != null) {
                    topNode.addDependent(this);
                }
                if (bottomNode != null) {
                    bottomNode.addDependent(this);
                }
                this.runType = 4;
            }
            if (this.widget.hasBaseline) {
                // The factor 1 on barrier keeps bottom one barrier length below start.
                connectScaled(bottom, this.start, 1, this.barrier);
            }
        } else if (topTarget != null) {
            RunNode topNode = LayoutRun.targetNode(topAnchor);
            if (topNode != null) {
                LayoutRun.connect(this.start, topNode, this.widget.anchors[2].e());
                // end is linked to start through the unresolved height node, so it settles once
                // dimension resolves.
                connectScaled(this.end, this.start, 1, this.dimension);
                if (this.widget.hasBaseline) {
                    connectScaled(bottom, this.start, 1, this.barrier);
                }
                // A ratio height also targets the horizontal height node when that run is also
                // match-constraint, and dimension.owner is set to this run.
                if (this.sizeMode == 3 && this.widget.ratio > 0.0f) {
                    LayoutRun horizontalRun = this.widget.horizontalRun;
                    if (horizontalRun.sizeMode == 3) {
                        horizontalRun.dimension.dependents.add(this.dimension);
                        this.dimension.targets.add(this.widget.horizontalRun.dimension);
                        this.dimension.owner = this;
                    }
                }
            }
        } else {
            vb0 bottomAnchor = widget.anchors[3];
            if (bottomAnchor.f != null) {
                RunNode bottomNode = LayoutRun.targetNode(bottomAnchor);
                if (bottomNode != null) {
                    LayoutRun.connect(this.end, bottomNode, -this.widget.anchors[3].e());
                    // The factor -1 puts start one height above end.
                    connectScaled(this.start, this.end, -1, this.dimension);
                    if (this.widget.hasBaseline) {
                        connectScaled(bottom, this.start, 1, this.barrier);
                    }
                }
            } else {
                vb0 baselineAnchor = widget.anchors[4];
                if (baselineAnchor.f != null) {
                    RunNode baselineNode = LayoutRun.targetNode(baselineAnchor);
                    if (baselineNode != null) {
                        LayoutRun.connect(bottom, baselineNode, 0);
                        // start sits one barrier length above bottom, and end sits one height
                        // below start.
                        connectScaled(this.start, bottom, -1, this.barrier);
                        connectScaled(this.end, this.start, 1, this.dimension);
                    }
                } else if (!(widget instanceof VirtualWidget)) {
                    LayoutAnchor parent = widget.parent;
                    if (parent != null) {
                        LayoutRun.connect(this.start, parent.verticalRun.start, widget.getY());
                        connectScaled(this.end, this.start, 1, this.dimension);
                        if (this.widget.hasBaseline) {
                            connectScaled(bottom, this.start, 1, this.barrier);
                        }
                        if (this.sizeMode == 3 && this.widget.ratio > 0.0f) {
                            LayoutRun horizontalRun = this.widget.horizontalRun;
                            if (horizontalRun.sizeMode == 3) {
                                horizontalRun.dimension.dependents.add(this.dimension);
                                this.dimension.targets.add(this.widget.horizontalRun.dimension);
                                this.dimension.owner = this;
                            }
                        }
                    }
                }
            }
        }
        // A height node that waits on no other node is ready immediately, which lets apply()
        // derive it without waiting for a callback.
        if (this.dimension.targets.size() == 0) {
            this.dimension.ready = true;
        }
    }

    /**
     * Only the top position is written to the widget; the height is left unchanged here.
     */
    @Override // unnamed.LayoutRun
    public final void resolveSize() {
        RunNode start = this.start;
        if (start.resolved) {
            this.widget.y = start.value;
        }
    }

    /**
     * Clears every node together with the group and the solved flag, so update() can rebuild the
     * graph.
     */
    @Override // unnamed.LayoutRun
    public final void reset() {
        this.group = null;
        this.start.clear();
        this.end.clear();
        this.bottom.clear();
        this.dimension.clear();
        this.solved = false;
    }

    /**
     * A match-constraint height counts as resolvable only when heightMatchMode is 0.
     */
    @Override // unnamed.LayoutRun
    public final boolean isResolvable() {
        if (this.sizeMode == 3) {
            return this.widget.heightMatchMode == 0;
        }
        return true;
    }

    /**
     * Unlike reset(), this keeps group and dimension's other state and drops only the resolved
     * flags after clearing start, end and bottom.
     */
    public final void clearResolved() {
        this.solved = false;
        this.start.clear();
        this.start.resolved = false;
        this.end.clear();
        this.end.resolved = false;
        this.bottom.clear();
        this.bottom.resolved = false;
        this.dimension.resolved = false;
    }

    @Override
    public final String toString() {
        return "VerticalRun " + this.widget.debugName;
    }
}
