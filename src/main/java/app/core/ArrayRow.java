/*
 * Holds one row of a linear system read as subject = constantValue + the sum of each coefficient
 * times its variable, with the coefficients kept in a RowVariables the row creates for itself. The
 * create methods fill a row from an inequality, getPivotCandidate and pivot choose a variable and
 * re-solve the row for it, and removeVariable and updateFromRow substitute a final value or
 * another row's definition into this one. When substitution leaves no variables, both raise
 * isSimpleDefinition here and hasSimpleDefinition on the LinearSystem passed in.
 */
package app.core;

import java.util.ArrayList;

public class ArrayRow {
    public final RowVariables variables;
    /**
     * Variable the row defines; null until pivot sets one, and toString prints 0 in its place.
     */
    public SolverVariable subject = null;
    public float constantValue = 0;
    public final ArrayList extraVariables = new ArrayList();
    /**
     * Raised once substitution leaves no variables, so the subject equals constantValue alone.
     */
    public boolean isSimpleDefinition = false;

    public ArrayRow(SessionStore sessionStore) {
        this.variables = new RowVariables(this, sessionStore);
    }

    /**
     * Puts the variables returned by two createErrorVariable(i) calls into the row, one at +1 and
     * one at -1.
     */
    public final void addError(LinearSystem system, int i) {
        this.variables.put(system.createErrorVariable(i), 1.0f);
        this.variables.put(system.createErrorVariable(i), -1.0f);
    }

    /**
     * Reads as 0 = i - first + second + third, that is first = second + i + third. For negative i
     * every sign flips and the constant is stored as |i|, so i = -5 gives constant 5 with first
     * +1, second -1 and third -1, the same equation. With i = 0, constantValue is not assigned and
     * keeps what it held.
     */
    public final void createRowGreaterThan(SolverVariable first, SolverVariable second, SolverVariable third, int i) {
        boolean negative = false;
        if (i != 0) {
            if (i < 0) {
                i *= -1;
                negative = true;
            }
            this.constantValue = (float) i;
        }
        if (!negative) {
            this.variables.put(first, -1.0f);
            this.variables.put(second, 1.0f);
            this.variables.put(third, 1.0f);
            return;
        }
        this.variables.put(first, 1.0f);
        this.variables.put(second, -1.0f);
        this.variables.put(third, -1.0f);
    }

    /**
     * Same scheme as createRowGreaterThan with third's sign reversed, giving first = second + i -
     * third; i = 4 yields constant 4 and coefficients -1, +1, -1.
     */
    public final void createRowLowerThan(SolverVariable first, SolverVariable second, SolverVariable third, int i) {
        boolean negative = false;
        if (i != 0) {
            if (i < 0) {
                i *= -1;
                negative = true;
            }
            this.constantValue = (float) i;
        }
        if (!negative) {
            this.variables.put(first, -1.0f);
            this.variables.put(second, 1.0f);
            this.variables.put(third, -1.0f);
            return;
        }
        this.variables.put(first, 1.0f);
        this.variables.put(second, -1.0f);
        this.variables.put(third, 1.0f);
    }

    /**
     * Returns null when no eligible variable exists.
     */
    public SolverVariable pickPivot(boolean[] excluded) {
        return getPivotCandidate(excluded, null);
    }

    public boolean isEmpty() {
        return this.subject == null && this.constantValue == 0.0f && this.variables.getCurrentSize() == 0;
    }

    /* Picks the variable of type 3 or 4 with the most negative value, skipping excluded ones. */
    public final SolverVariable getPivotCandidate(boolean[] excluded, SolverVariable exclude) {
        int size = this.variables.getCurrentSize();
        SolverVariable candidate = null;
        float lowest = 0.0f;
        for (int i = 0; i < size; i++) {
            float value = this.variables.getVariableValue(i);
            // Only negative coefficients qualify; lowest starts at 0 and the test is strict, so
            // ties keep the earliest variable.
            if (value < 0.0f) {
                SolverVariable variable = this.variables.getVariable(i);
                if ((excluded == null || !excluded[variable.id]) && variable != exclude) {
                    int type = variable.type;
                    if ((type == 3 || type == 4) && value < lowest) {
                        lowest = value;
                        candidate = variable;
                    }
                }
            }
        }
        return candidate;
    }

    public final void pivot(SolverVariable variable) {
        SolverVariable previous = this.subject;
        // The old subject moves into the terms at -1, turning subject = c + rest into 0 = c + rest
        // - subject, before the new variable is solved for.
        if (previous != null) {
            this.variables.put(previous, -1.0f);
            this.subject.definitionId = -1;
            this.subject = null;
        }
        // Removing the variable yields its coefficient a, and dividing by -a isolates it: 0 = 6 -
        // 2v + w gives divisor 2 and the row v = 3 + 0.5w.
        float divisor = this.variables.remove(variable, true) * -1.0f;
        this.subject = variable;
        if (divisor != 1.0f) {
            this.constantValue /= divisor;
            RowVariables rowVariables = this.variables;
            int i = rowVariables.head;
            int i2 = 0;
            while (i != -1 && i2 < rowVariables.count) {
                float[] values = rowVariables.values;
                values[i] = values[i] / divisor;
                i = rowVariables.next[i];
                i2++;
            }
        }
    }

    public final void removeVariable(LinearSystem system, SolverVariable variable, boolean removeDefinition) {
        // Only a variable with a final value is substituted: coefficient 2 and computedValue 3 add
        // 6 to the constant, and the term is dropped.
        if (variable != null && variable.isFinalValue) {
            float c = this.variables.get(variable);
            this.constantValue += variable.computedValue * c;
            this.variables.remove(variable, removeDefinition);
            if (removeDefinition) {
                variable.removeFromRow(this);
            }
            if (this.variables.getCurrentSize() == 0) {
                this.isSimpleDefinition = true;
                system.hasSimpleDefinition = true;
            }
        }
    }

    /**
     * Replaces row.subject by that row's definition scaled by its coefficient c here: if this row
     * has 2x and row reads x = 1 + y, x is removed, 2y is added and the constant grows by 2.
     */
    public void updateFromRow(LinearSystem system, ArrayRow row, boolean removeDefinition) {
        RowVariables rowVariables = this.variables;
        SolverVariable rowSubject = row.subject;
        float c = rowVariables.get(rowSubject);
        rowVariables.remove(row.subject, removeDefinition);
        RowVariables otherVariables = row.variables;
        int size = otherVariables.getCurrentSize();
        for (int i = 0; i < size; i++) {
            SolverVariable variable = otherVariables.getVariable(i);
            this.variables.add(variable, otherVariables.get(variable) * c, removeDefinition);
        }
        this.constantValue += row.constantValue * c;
        if (removeDefinition) {
            row.subject.removeFromRow(this);
        }
        // Unlike removeVariable, the flag is raised only when this row has a subject.
        if (this.subject != null && this.variables.getCurrentSize() == 0) {
            this.isSimpleDefinition = true;
            system.hasSimpleDefinition = true;
        }
    }

    @Override
    public String toString() {
        String separator;
        String result = StringHelper.concat(this.subject == null ? "0" : "" + this.subject, " = ");
        if (this.constantValue != 0.0f) {
            result = StringHelper.builderOf(result).append(this.constantValue).toString();
            separator = " + ";
        } else {
            separator = "";
        }
        int size = this.variables.getCurrentSize();
        for (int i = 0; i < size; i++) {
            SolverVariable variable = this.variables.getVariable(i);
            if (variable != null) {
                float f = this.variables.getVariableValue(i);
                if (f != 0.0f) {
                    String name = variable.toString();
                    if (separator.length() == 0) {
                        if (f < 0.0f) {
                            result = StringHelper.concat(result, "- ");
                            f *= -1.0f;
                        }
                    } else if (f > 0.0f) {
                        result = StringHelper.concat(result, " + ");
                    } else {
                        result = StringHelper.concat(result, " - ");
                        f *= -1.0f;
                    }
                    if (f == 1.0f) {
                        result = StringHelper.concat(result, name);
                    } else {
                        result = result + f + " " + name;
                    }
                    separator = " + ";
                }
            }
        }
        // separator is still empty only if nothing followed the equals sign, so such a row ends in
        // 0.0.
        return separator.length() == 0 ? StringHelper.concat(result, "0.0") : result;
    }
}
