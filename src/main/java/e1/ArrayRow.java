/*
 * Holds one linear equation, printed as pivot = constant + sum of weight times variable, with a as
 * the pivot, b as the constant and d as the terms. b and c build it from a slack and two
 * variables, and f picks a variable by its weight. g makes a variable the pivot, and h and i
 * substitute a known value or another row, flagging the row and the system when no terms remain.
 */
package e1;

import T.d0_2;

import java.util.ArrayList;

public class ArrayRow {
  public f_2 a = null;
  public float b = 0.0f;
  public final ArrayList c = new ArrayList<>();
  /**
   * Set once substitution leaves the row with no terms.
   */
  public boolean e = false;
  public final ArrayLinkedVariables d;

  public ArrayRow(b4.b_2 cache) {
    this.d = new ArrayLinkedVariables(this, cache);
  }

  public final void a(c_2 system, int index) {
    this.d.g(system.j(index), 1.0f);
    this.d.g(system.j(index), -1.0f);
  }

  /**
   * The size of margin becomes the constant and its sign flips every weight. For example, margin
   * -5 gives b = 5 with slack +1, variableA -1 and variableB -1; margin 0 leaves b as it was.
   */
  public final void b(f_2 slack, f_2 variableA, f_2 variableB, int margin) {
    boolean negative = false;
    if (margin != 0) {
      if (margin < 0) {
        margin = -1 * margin;
        negative = true;
      }
      this.b = margin;
    }
    if (!negative) {
      this.d.g(slack, -1.0f);
      this.d.g(variableA, 1.0f);
      this.d.g(variableB, 1.0f);
    } else {
      this.d.g(slack, 1.0f);
      this.d.g(variableA, -1.0f);
      this.d.g(variableB, -1.0f);
    }
  }

  /**
   * Like b, but variableB takes the opposite sign to variableA; for example, margin 3 gives b = 3
   * with slack -1, variableA +1 and variableB -1.
   */
  public final void c(f_2 slack, f_2 variableA, f_2 variableB, int margin) {
    boolean negative = false;
    if (margin != 0) {
      if (margin < 0) {
        margin = -1 * margin;
        negative = true;
      }
      this.b = margin;
    }
    if (!negative) {
      this.d.g(slack, -1.0f);
      this.d.g(variableA, 1.0f);
      this.d.g(variableB, -1.0f);
    } else {
      this.d.g(slack, 1.0f);
      this.d.g(variableA, -1.0f);
      this.d.g(variableB, 1.0f);
    }
  }

  public f_2 d(boolean[] excluded) {
    return f(excluded, null);
  }

  public boolean e() {
    return this.a == null && this.b == 0.0f && this.d.d() == 0;
  }

  // Picks the variable with the most negative weight whose S0 is 3 or 4
  public final f_2 f(boolean[] excluded, f_2 skip) {
    int size = this.d.d();
    f_2 candidate = null;
    float lowest = 0.0f;
    for (int index = 0; index < size; index++) {
      float weight = this.d.f(index);
      if (weight < 0.0f) {
        f_2 variable = this.d.e(index);
        if ((excluded == null || !excluded[variable.b]) && variable != skip) {
          int type = variable.S0;
          // Strict less-than keeps the first of equal weights in ascending id order; when no
          // eligible negative weight exists, the result is null.
          if ((type == 3 || type == 4) && weight < lowest) {
            lowest = weight;
            candidate = variable;
          }
        }
      }
    }
    return candidate;
  }

  /**
   * The old pivot returns as a term with weight -1 and its c is set to -1. The new variable's term
   * is then removed and everything is divided by minus its weight; for example, weight -2 gives
   * divisor 2, halving b and every weight.
   */
  public final void g(f_2 variable) {
    f_2 previous = this.a;
    if (previous != null) {
      this.d.g(previous, -1.0f);
      this.a.c = -1;
      this.a = null;
    }
    float divisor = this.d.h(variable, true) * -1.0f;
    this.a = variable;
    if (divisor == 1.0f) {
      return;
    }
    this.b /= divisor;
    ArrayLinkedVariables entries = this.d;
    int current = entries.h;
    int index = 0;
    while ((current != -1) && (index < entries.a)) {
      entries.g[current] /= divisor;
      current = entries.f[current];
      index++;
    }
  }

  /**
   * A variable with f set is replaced by its value e; b grows by e times its weight, so e 4 and
   * weight 3 add 12, and the term is removed.
   */
  public final void h(c_2 system, f_2 variable, boolean updateVariable) {
    if (variable != null && variable.f) {
      float weight = this.d.c(variable);
      this.b = (variable.e * weight) + this.b;
      this.d.h(variable, updateVariable);
      if (updateVariable) {
        variable.b(this);
      }
      if (this.d.d() == 0) {
        this.e = true;
        system.b = true;
      }
    }
  }

  /**
   * Substitutes other's equation for its pivot, using factor = this row's weight on other.a. Each
   * of other's terms is added times factor, possibly cancelling existing ones, and b grows by
   * other.b times factor; for example, 3x with x = 2 + y yields 3y and b + 6. An absent other.a
   * gives factor 0, making every addition a no-op.
   */
  public void i(c_2 system, ArrayRow other, boolean updateVariable) {
    ArrayLinkedVariables entries = this.d;
    float factor = entries.c(other.a);
    entries.h(other.a, updateVariable);
    ArrayLinkedVariables otherEntries = other.d;
    int size = otherEntries.d();
    for (int index = 0; index < size; index++) {
      f_2 variable = otherEntries.e(index);
      entries.a(variable, otherEntries.c(variable) * factor, updateVariable);
    }
    this.b = (other.b * factor) + this.b;
    if (updateVariable) {
      other.a.b(this);
    }
    if (this.a != null && this.d.d() == 0) {
      this.e = true;
      system.b = true;
    }
  }

  @Override
  public String toString() {
    // Produces text such as "x = 2.0 - y + 3.0 z", with "0" when there is no pivot, weight 1
    // written as the bare name, and "0.0" when there is neither constant nor term.
    String str = d0_2.m(this.a == null ? "0" : "" + this.a, " = ");
    boolean hasTerm = false;
    if (this.b != 0.0f) {
      str = d0_2.r(str).append(this.b).toString();
      hasTerm = true;
    }
    int size = this.d.d();
    for (int index = 0; index < size; index++) {
      f_2 variable = this.d.e(index);
      if (variable != null) {
        float weight = this.d.f(index);
        if (weight != 0.0f) {
          String name = variable.toString();
          if (!hasTerm) {
            if (weight < 0.0f) {
              str = d0_2.m(str, "- ");
              weight *= -1.0f;
            }
          } else if (weight > 0.0f) {
            str = d0_2.m(str, " + ");
          } else {
            str = d0_2.m(str, " - ");
            weight *= -1.0f;
          }
          if (weight == 1.0f) {
            str = d0_2.m(str, name);
          } else {
            str = str + weight + " " + name;
          }
          hasTerm = true;
        }
      }
    }
    return hasTerm ? str : d0_2.m(str, "0.0");
  }
}
