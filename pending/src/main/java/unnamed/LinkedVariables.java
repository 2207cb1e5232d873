/*
 * Holds a sparse row of solver coefficients keyed by variable id, as a singly linked list threaded
 * through the parallel arrays ids, values and nextIndices, so entries can be added and removed
 * without shifting. New entries are linked after the last entry with a smaller id, which keeps the
 * list in ascending id order. Each insertion or removal also updates the variable's usageCount and
 * its row membership against cache. Ids are turned back into SolverVar objects through
 * owner.indexedVariables, and every traversal stops after size steps.
 */
package unnamed;

import java.util.Arrays;

public final class LinkedVariables {
    public final SolverRow cache;
    public final BackendCreationContext owner;
    /**
     * Slot of the first entry in id order, or -1 when the list is empty.
     */
    public int head = -1;
    /**
     * Last slot handed out while filling the arrays in order; once full is set it instead names a
     * candidate slot for reuse.
     */
    public int tail = -1;
    /**
     * Length of the three arrays; it doubles when no free slot is left.
     */
    public int capacity = 8;
    public int size = 0;
    /**
     * A slot freed by remove is marked -1; fresh arrays start with 0 in every slot.
     */
    public int[] ids = new int[8];
    public int[] nextIndices = new int[8];
    public float[] values = new float[8];
    /**
     * Set when tail reaches the array end; after that, new slots come from the reused tail or a
     * scan for -1.
     */
    public boolean full = false;

    public LinkedVariables(SolverRow cache, BackendCreationContext owner) {
        this.cache = cache;
        this.owner = owner;
    }

    /**
     * Adds f to the variable's coefficient and inserts an entry if none exists. Values of f within
     * ±0.001 are ignored. A sum within ±0.001 is snapped to 0 and the entry is unlinked, and z
     * decides whether the variable also leaves the row. For example, 0.5 plus -0.5004 gives
     * -0.0004, which becomes 0 and removes the entry.
     */
    public final void addVariable(SolverVar solverVariable, float f, boolean z) {
        if (f > -0.001f && f < 0.001f) {
            return;
        }
        int i = this.head;
        SolverRow solverRow = this.cache;
        // With an empty list the first entry always goes into slot 0.
        if (i == -1) {
            this.head = 0;
            this.values[0] = f;
            this.ids[0] = solverVariable.id;
            this.nextIndices[0] = -1;
            solverVariable.usageCount++;
            solverVariable.addToRow(solverRow);
            this.size++;
            if (this.full) {
                return;
            }
            int i2 = this.tail + 1;
            this.tail = i2;
            int[] iArr = this.ids;
            if (i2 >= iArr.length) {
                this.full = true;
                this.tail = iArr.length - 1;
                return;
            }
            return;
        }
        int i3 = -1;
        int i4 = 0;
        // Walks in id order, stops at a matching id, and otherwise keeps in i3 the last node whose
        // id is smaller, which is the insertion point.
        while (i != -1 && i4 < this.size) {
            int i6 = this.ids[i];
            int i7 = solverVariable.id;
            if (i6 == i7) {
                float[] fArr = this.values;
                float f2 = fArr[i] + f;
                if (f2 > -0.001f && f2 < 0.001f) {
                    f2 = 0.0f;
                }
                fArr[i] = f2;
                if (f2 == 0.0f) {
                    if (i == this.head) {
                        this.head = this.nextIndices[i];
                    } else {
                        int[] iArr2 = this.nextIndices;
                        iArr2[i3] = iArr2[i];
                    }
                    if (z) {
                        solverVariable.removeFromRow(solverRow);
                    }
                    if (this.full) {
                        // When the arrays are full, the freed slot becomes tail so that the next
                        // insert reuses it.
                        this.tail = i;
                    }
                    solverVariable.usageCount--;
                    this.size--;
                    return;
                }
                return;
            }
            if (i6 < i7) {
                i3 = i;
            }
            i = this.nextIndices[i];
            i4++;
        }
        // Pick the slot for the new entry: after the tail, or a freed slot once the array is full
        int i8 = this.tail;
        int i9 = i8 + 1;
        // When full, tail is reused only if its id is -1; otherwise i9 is pushed past the end,
        // which forces a scan or growth.
        if (this.full) {
            i9 = i8;
            int[] iArr3 = this.ids;
            if (iArr3[i8] != -1) {
                i9 = iArr3.length;
            }
        }
        int[] iArr4 = this.ids;
        // The scan for a -1 slot runs only when fewer entries exist than slots.
        if (i9 >= iArr4.length && this.size < iArr4.length) {
            int i10 = 0;
            while (true) {
                int[] iArr5 = this.ids;
                if (i10 >= iArr5.length) {
                    break;
                }
                if (iArr5[i10] == -1) {
                    i9 = i10;
                    break;
                }
                i10++;
            }
        }
        int i11 = i9;
        // With no free slot, the new entry goes at the old length and the arrays double. For
        // example, with 8 full slots the entry goes into slot 8 of 16, and tail is set to 7 so the
        // increment below makes it 8.
        if (i11 >= iArr4.length) {
            i11 = iArr4.length;
            this.capacity *= 2;
            this.full = false;
            this.tail = i11 - 1;
            this.values = Arrays.copyOf(this.values, this.capacity);
            this.ids = Arrays.copyOf(this.ids, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }
        this.ids[i11] = solverVariable.id;
        this.values[i11] = f;
        // The new slot is linked after its predecessor, or at the head when no stored id is
        // smaller.
        if (i3 != -1) {
            int[] iArr6 = this.nextIndices;
            iArr6[i11] = iArr6[i3];
            iArr6[i3] = i11;
        } else {
            this.nextIndices[i11] = this.head;
            this.head = i11;
        }
        solverVariable.usageCount++;
        solverVariable.addToRow(solverRow);
        this.size++;
        // tail moves forward only while slots are filled in order; reaching the array end sets
        // full.
        if (!this.full) {
            this.tail++;
        }
        int[] iArr7 = this.ids;
        if (this.tail >= iArr7.length) {
            this.full = true;
            this.tail = iArr7.length - 1;
        }
    }

    /**
     * Takes every entry out of the row, skipping ids with no variable in indexedVariables, then
     * resets the list to empty. usageCount and the array contents stay as they are, and later
     * inserts overwrite the slots.
     */
    public final void clear() {
        int i = this.head;
        int i2 = 0;
        while (i != -1 && i2 < this.size) {
            SolverVar solverVariable = ((SolverVar[]) this.owner.indexedVariables)[this.ids[i]];
            if (solverVariable != null) {
                solverVariable.removeFromRow(this.cache);
            }
            i = this.nextIndices[i];
            i2++;
        }
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.size = 0;
    }

    /**
     * Scans in id order and returns 0 for an absent variable, which is the same as a zero
     * coefficient.
     */
    public final float get(SolverVar solverVariable) {
        int i = this.head;
        int i2 = 0;
        while (i != -1 && i2 < this.size) {
            if (this.ids[i] == solverVariable.id) {
                return this.values[i];
            }
            i = this.nextIndices[i];
            i2++;
        }
        return 0.0f;
    }

    public final int getCurrentSize() {
        return this.size;
    }

    /**
     * Returns the i-th entry in id order, not array slot i, after walking i links; returns null
     * when i is out of range.
     */
    public final SolverVar getVariable(int i) {
        int i2 = this.head;
        int i3 = 0;
        while (i2 != -1 && i3 < this.size) {
            if (i3 == i) {
                return ((SolverVar[]) this.owner.indexedVariables)[this.ids[i2]];
            }
            i2 = this.nextIndices[i2];
            i3++;
        }
        return null;
    }

    /**
     * Returns the coefficient of the i-th entry in id order, or 0 when i is out of range.
     */
    public final float getVariableValue(int i) {
        int i2 = this.head;
        int i3 = 0;
        while (i2 != -1 && i3 < this.size) {
            if (i3 == i) {
                return this.values[i2];
            }
            i2 = this.nextIndices[i2];
            i3++;
        }
        return 0.0f;
    }

    /**
     * Replaces the coefficient outright instead of adding to it. A zero value removes the entry,
     * also taking the variable out of the row. Unlike addVariable, any other value is stored, even
     * tiny ones.
     */
    public final void put(SolverVar solverVariable, float f) {
        if (f == 0.0f) {
            remove(solverVariable, true);
            return;
        }
        int i = this.head;
        SolverRow solverRow = this.cache;
        if (i == -1) {
            this.head = 0;
            this.values[0] = f;
            this.ids[0] = solverVariable.id;
            this.nextIndices[0] = -1;
            solverVariable.usageCount++;
            solverVariable.addToRow(solverRow);
            this.size++;
            if (this.full) {
                return;
            }
            int i2 = this.tail + 1;
            this.tail = i2;
            int[] iArr = this.ids;
            if (i2 >= iArr.length) {
                this.full = true;
                this.tail = iArr.length - 1;
                return;
            }
            return;
        }
        int i3 = -1;
        int i4 = 0;
        while (i != -1 && i4 < this.size) {
            int i6 = this.ids[i];
            int i7 = solverVariable.id;
            if (i6 == i7) {
                this.values[i] = f;
                return;
            }
            if (i6 < i7) {
                i3 = i;
            }
            i = this.nextIndices[i];
            i4++;
        }
        int i8 = this.tail;
        int i9 = i8 + 1;
        if (this.full) {
            i9 = i8;
            int[] iArr2 = this.ids;
            if (iArr2[i8] != -1) {
                i9 = iArr2.length;
            }
        }
        int[] iArr3 = this.ids;
        if (i9 >= iArr3.length && this.size < iArr3.length) {
            int i10 = 0;
            while (true) {
                int[] iArr4 = this.ids;
                if (i10 >= iArr4.length) {
                    break;
                }
                if (iArr4[i10] == -1) {
                    i9 = i10;
                    break;
                }
                i10++;
            }
        }
        int i11 = i9;
        if (i11 >= iArr3.length) {
            i11 = iArr3.length;
            this.capacity *= 2;
            this.full = false;
            this.tail = i11 - 1;
            this.values = Arrays.copyOf(this.values, this.capacity);
            this.ids = Arrays.copyOf(this.ids, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }
        this.ids[i11] = solverVariable.id;
        this.values[i11] = f;
        if (i3 != -1) {
            int[] iArr5 = this.nextIndices;
            iArr5[i11] = iArr5[i3];
            iArr5[i3] = i11;
        } else {
            this.nextIndices[i11] = this.head;
            this.head = i11;
        }
        solverVariable.usageCount++;
        solverVariable.addToRow(solverRow);
        int i12 = this.size + 1;
        this.size = i12;
        if (!this.full) {
            this.tail++;
        }
        int[] iArr6 = this.ids;
        // Here full is also set once the entry count reaches the array length.
        if (i12 >= iArr6.length) {
            this.full = true;
        }
        if (this.tail >= iArr6.length) {
            this.full = true;
            this.tail = iArr6.length - 1;
        }
    }

    /**
     * Unlinks the variable's entry, marks its slot -1 for reuse and returns the old coefficient,
     * or 0 if the variable is absent. usageCount always drops, while z decides whether the
     * variable also leaves the row.
     */
    public final float remove(SolverVar solverVariable, boolean z) {
        int i = this.head;
        if (i == -1) {
            return 0.0f;
        }
        int i2 = 0;
        int i3 = -1;
        while (i != -1 && i2 < this.size) {
            int i4 = this.ids[i];
            int i5 = solverVariable.id;
            if (i4 == i5) {
                if (i == this.head) {
                    this.head = this.nextIndices[i];
                } else {
                    int[] iArr = this.nextIndices;
                    iArr[i3] = iArr[i];
                }
                if (z) {
                    solverVariable.removeFromRow(this.cache);
                }
                solverVariable.usageCount--;
                this.size--;
                this.ids[i] = -1;
                if (this.full) {
                    this.tail = i;
                }
                // The value stays in the freed slot, so it can still be returned after the id is
                // cleared.
                return this.values[i];
            }
            int next = this.nextIndices[i];
            i2++;
            i3 = i;
            i = next;
        }
        return 0.0f;
    }

    /**
     * Builds " -> value : variable" for each entry in id order, e.g. " -> 2.0 : " followed by the
     * variable's string form, and gives "" for an empty row.
     */
    public final String toString() {
        String str;
        int i = this.head;
        String str2 = "";
        int i2 = 0;
        while (i != -1 && i2 < this.size) {
            str = str2.concat(" -> ");
            StringBuilder sb2 = new StringBuilder();
            sb2.append(str);
            sb2.append(this.values[i]);
            sb2.append(" : ");
            String str3 = sb2.toString();
            str2 = str3 + ((SolverVar[]) this.owner.indexedVariables)[this.ids[i]];
            i = this.nextIndices[i];
            i2++;
        }
        return str2;
    }
}
