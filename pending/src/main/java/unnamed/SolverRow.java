/*
 * Holds one linear equation of a simplex-style solver: an optional defined variable (constant), a
 * numeric constantValue and a linked list of weighted terms in LinkedVariables. Rows are filled by
 * addSingleError, addGreaterThan or addLowerThan. pickPivot or getPivotCandidate then chooses a
 * negative-coefficient variable, and pivot makes it the defined variable by dividing every term by
 * its coefficient. substituteVariable and mergeRow fold fixed variables or other rows' definitions
 * into this row, and both flag the row and the LinearSolverSystem once no terms remain.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Represents a row in the simplex tableau. It keeps track inside the variables map of each term and a constant to satisfy the
 * equation.
 */
public class SolverRow {
    /**
     * Variable this row defines; it is null until pivot assigns one, and isEmpty and toString
     * treat null as a zero left side.
     */
    public SolverVariable constant = null;
    /**
     * Constant side of the equation; pivot divides it, while substituteVariable and mergeRow add
     * to it.
     */
    public float constantValue = 0;

    public final LinkedVariables variables;

    public final ArrayList<SolverVariable> usedVariables = new ArrayList<>();
    /**
     * Set by substituteVariable and mergeRow when every term has been removed; they also raise
     * system.hasEmptyRows.
     */
    public boolean emptied = false;

    /**
	 * Create a new row in the engine.
	 */
    public SolverRow(BackendCreationContext creationContext) {
        this.variables = new LinkedVariables(this, creationContext);
    }

    /**
     * Calls createErrorVariable twice, giving the first result coefficient +1 and the second
     * result coefficient -1.
     */
    public final void addSingleError(LinearSolverSystem system, int errorBit) {
        final SolverVariable error = system.createErrorVariable(errorBit);
        variables.setVariable(error, 1);
        variables.setVariable(system.createErrorVariable(errorBit), -1);
    }

    /**
	 * Create a row of the form at >= b.
	 */
    public final void addGreaterThan(SolverVariable slack, SolverVariable surplus, SolverVariable artificial, int value) {
        // A negative value is stored as its absolute value and every sign is flipped, so
        // constantValue never becomes negative here; value -5 stores 5 and sets slack +1, surplus
        // -1, artificial -1. A zero value leaves constantValue untouched.
        boolean needsToInvert = false;
        if (value != 0) {
            if (value < 0) {
                value *= -1;
                needsToInvert = true;
            }
            this.constantValue = value;
        }
        if (!needsToInvert) {
            variables.setVariable(slack, -1);
            variables.setVariable(surplus, 1);
            variables.setVariable(artificial, 1);
        } else {
            variables.setVariable(slack, 1);
            variables.setVariable(surplus, -1);
            variables.setVariable(artificial, -1);
        }
    }

    /**
	 * Create a row of the form at =< b.
	 */
    public final void addLowerThan(SolverVariable slack, SolverVariable surplus, SolverVariable artificial, int value) {
        // Same sign normalisation as addGreaterThan; the only difference is the artificial
        // coefficient, -1 here against +1 there in the uninverted case.
        boolean needsToInvert = false;
        if (value != 0) {
            if (value < 0) {
                value *= -1;
                needsToInvert = true;
            }
            this.constantValue = value;
        }
        if (!needsToInvert) {
            variables.setVariable(slack, -1);
            variables.setVariable(surplus, 1);
            variables.setVariable(artificial, -1);
        } else {
            variables.setVariable(slack, 1);
            variables.setVariable(surplus, -1);
            variables.setVariable(artificial, 1);
        }
    }

    /**
     * The boolean array is passed as the avoid mask indexed by variable id, with no single
     * variable excluded.
     */
    public SolverVariable pickPivot(boolean[] exclude) {
        return getPivotCandidate(exclude, null);
    }

    /**
	 * Return the pivot candidate that has the lowest (most negative) value. Only variables of type 3 or 4 that are
	 * neither avoided nor excluded are considered.
	 */
    public final SolverVariable getPivotCandidate(boolean[] avoid, SolverVariable exclude) {
        int size = variables.getSize();
        SolverVariable pivotCandidate = null;
        float candidateValue = 0;
        for (int i = 0; i < size; i++) {
            float value = variables.getValueAt(i);
            if (value < 0) {
                SolverVariable v = variables.getVariable(i);
                // avoid is indexed by v.id, so it must be at least as long as the largest id among
                // this row's negative terms.
                if ((avoid == null || !avoid[v.id]) && v != exclude) {
                    int type = v.type;
                    // Strict comparison against a start of 0 keeps the first of equal minima;
                    // coefficients -2, -5, -5 pick the first -5. Null is returned when no negative
                    // term has type 3 or 4.
                    if ((type == 3 || type == 4) && value < candidateValue) {
                        candidateValue = value;
                        pivotCandidate = v;
                    }
                }
            }
        }
        return pivotCandidate;
    }

    /**
	 * Makes v the variable defined by this row, dividing the row by v's coefficient.
	 */
    public final void pivot(SolverVariable v) {
        // The previous defined variable goes back into the terms with coefficient -1, and its
        // definitionId is reset to -1.
        if (this.constant != null) {
            this.variables.setVariable(this.constant, -1);
            this.constant.definitionId = -1;
            this.constant = null;
        }
        // removeVariable returns v's coefficient, negated here to give the divisor; v at -2 with
        // constantValue 6 gives amount 2, constantValue 3, and every other coefficient halved.
        float amount = this.variables.removeVariable(v, true) * -1;
        this.constant = v;
        // A divisor of 1 leaves the row already normalised, so the division pass is skipped.
        if (amount == 1) {
            return;
        }
        this.constantValue /= amount;
        int currentIndex = this.variables.head;
        // Walks the linked entries from head via nextIndices, capped at size steps, dividing the
        // stored values in place.
        for (int i = 0; currentIndex != -1 && i < this.variables.size; currentIndex = this.variables.nextIndices[currentIndex], i++) {
            this.variables.values[currentIndex] /= amount;
        }
    }

    public final void substituteVariable(LinearSolverSystem system, SolverVariable variable, boolean removeFromDefinition) {
        // Only variables with a fixed value are substituted; any other variable leaves the row
        // untouched.
        if (!variable.hasFixedValue) {
            return;
        }
        // The term's contribution moves into the constant: coefficient 3 with fixedValue 2 adds 6.
        final float value = variables.getVariableValue(variable);
        this.constantValue += value * variable.fixedValue;
        variables.removeVariable(variable, removeFromDefinition);
        if (removeFromDefinition) {
            variable.removeFromRow(this);
        }
        if (variables.getSize() == 0) {
            emptied = true;
            system.hasEmptyRows = true;
        }
    }

    /**
	 * Add another row to this row
	 */
    public void mergeRow(LinearSolverSystem system, SolverRow row, boolean removeFromDefinition) {
        // row must define a variable; its coefficient here scales each of row's terms before they
        // are added, replacing that variable by its definition. With amount 2 and row "x = 4 + y",
        // x is removed, 2y is added and constantValue grows by 8.
        final float amount = this.variables.getVariableValue(row.constant);
        this.variables.removeVariable(row.constant, removeFromDefinition);
        LinkedVariables variablesRow = row.variables;
        int size = variablesRow.getSize();
        for (int i = 0; i < size; i++) {
            SolverVariable v = variablesRow.getVariable(i);
            float value = variablesRow.getVariableValue(v);
            this.variables.addVariable(v, value * amount, removeFromDefinition);
        }
        this.constantValue += row.constantValue * amount;
        if (removeFromDefinition) {
            row.constant.removeFromRow(this);
        }
        // Emptiness is only flagged when this row defines a variable.
        if (this.constant != null) {
            if (this.variables.getSize() == 0) {
                emptied = true;
                system.hasEmptyRows = true;
            }
        }
    }

    /**
	 * Return true if this row has no defined variable, no constant value and no terms
	 */
    public boolean isEmpty() {
        return constant == null && constantValue == 0 && variables.getSize() == 0;
    }

    @Override
    public String toString() {
        // Builds "defined = constant ± terms", skipping zero coefficients, omitting a coefficient
        // of 1 and writing "0.0" for an empty right side; for example "x = 3.0 - 2.0 y".
        String result = "";
        if (constant == null) {
            result += "0";
        } else {
            result += constant;
        }
        result += " = ";
        boolean addedvariable = false;
        if (constantValue != 0) {
            result += constantValue;
            addedvariable = true;
        }
        int count = this.variables.getSize();
        for (int i = 0; i < count; i++) {
            SolverVariable v = this.variables.getVariable(i);
            if (v == null) {
                continue;
            }
            float amount = this.variables.getValueAt(i);
            if (amount == 0) {
                continue;
            }
            String name = v.toString();
            // The first printed term gets a bare leading "- " when negative; later terms are
            // joined with " + " or " - ".
            if (!addedvariable) {
                if (amount < 0) {
                    result += "- ";
                    amount *= -1;
                }
            } else {
                if (amount > 0) {
                    result += " + ";
                } else {
                    result += " - ";
                    amount *= -1;
                }
            }
            if (amount == 1) {
                result += name;
            } else {
                result += amount + " " + name;
            }
            addedvariable = true;
        }
        if (!addedvariable) {
            result += "0.0";
        }
        return result;
    }
}
