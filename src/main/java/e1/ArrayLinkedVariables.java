/*
 * Stores the sparse weighted terms of one ArrayRow. Entries sit in slots of three parallel arrays
 * and are linked through f in ascending variable id. a adds to a weight, g sets one and h removes
 * one; a sum within ±0.001, or setting 0 through g, drops the entry. Each insertion or removal
 * updates the variable's Z count and calls variable.a or variable.b with the owning row. c, e and
 * f read by walking the links from h, and b empties the list.
 */
package e1;

import T.d0_2;

import java.util.Arrays;

// Entries kept in parallel arrays and chained as a linked list ordered by variable id
public final class ArrayLinkedVariables {
  // number of entries
  public int a = 0;
  // current array capacity
  public int d = 8;
  // variable ids, -1 marks a free slot
  public int[] e = new int[8];
  // index of the next entry, -1 ends the list
  public int[] f = new int[8];
  // weights
  public float[] g = new float[8];
  // index of the first entry
  public int h = -1;
  // last used slot
  public int i = -1;
  // set once the slots have been used up to the end of the arrays
  public boolean j = false;
  /**
   * Owning row, passed to each variable when its entry is added or removed.
   */
  public final ArrayRow b;
  /**
   * Its field b is read as an f_2 array indexed by variable id, which turns stored ids back into
   * variables.
   */
  public final b4.b_2 c;

  public ArrayLinkedVariables(ArrayRow row, b4.b_2 cache) {
    this.b = row;
    this.c = cache;
  }

  // Adds value to the variable's weight, inserting or removing the entry as needed
  public final void a(f_2 variable, float value, boolean updateVariable) {
    // Additions smaller than 0.001 in size are ignored; for example, adding 0.0005f leaves the
    // list unchanged.
    if ((value > -0.001f) && (value < 0.001f)) {
      return;
    }
    int current = this.h;
    ArrayRow row = this.b;
    // With an empty list the entry always goes into slot 0, and i then advances to record the last
    // used slot.
    if (current == -1) {
      this.h = 0;
      this.g[0] = value;
      this.e[0] = variable.b;
      this.f[0] = -1;
      variable.Z++;
      variable.a(row);
      this.a++;
      if (!this.j) {
        int next = ++this.i;
        if (next >= this.e.length) {
          this.j = true;
          this.i = this.e.length - 1;
        }
      }
      return;
    }
    int index = 0;
    int previous = -1;
    while ((current != -1) && (index < this.a)) {
      int id = this.e[current];
      int targetId = variable.b;
      if (id == targetId) {
        float sum = this.g[current] + value;
        // A sum within ±0.001 counts as zero and removes the entry; for example, 0.5f plus
        // -0.4996f gives 0.0004f.
        if ((sum > -0.001f) && (sum < 0.001f)) {
          sum = 0.0f;
        }
        this.g[current] = sum;
        if (sum == 0.0f) {
          if (current == this.h) {
            this.h = this.f[current];
          } else {
            this.f[previous] = this.f[current];
          }
          if (updateVariable) {
            variable.b(row);
          }
          // After wrapping, the freed slot becomes the next one tried for insertion.
          if (this.j) {
            this.i = current;
          }
          variable.Z--;
          this.a--;
        }
        return;
      }
      // Since ids ascend along the links, previous ends as the last entry with a smaller id, which
      // is the entry the new one must follow.
      if (id < targetId) {
        previous = current;
      }
      current = this.f[current];
      index++;
    }
    // Slot choice: before wrapping, the slot after i; after wrapping, i itself if its id is -1.
    // Failing that, the first slot whose id is -1; if there is none, the arrays grow.
    int slot = this.i;
    if (this.j) {
      if (this.e[slot] != -1) {
        slot = this.e.length;
      }
    } else {
      slot = this.i + 1;
    }
    if ((slot >= this.e.length) && (this.a < this.e.length)) {
      for (int free = 0; free < this.e.length; free++) {
        if (this.e[free] == -1) {
          slot = free;
          break;
        }
      }
    }
    // Growth doubles capacity and uses the first new slot. For example, 8 full slots give slot 8
    // in arrays of 16, with i set to 7 so the later increment makes it 8.
    if (slot >= this.e.length) {
      slot = this.e.length;
      this.d *= 2;
      this.j = false;
      this.i = slot - 1;
      this.g = Arrays.copyOf(this.g, this.d);
      this.e = Arrays.copyOf(this.e, this.d);
      this.f = Arrays.copyOf(this.f, this.d);
    }
    this.e[slot] = variable.b;
    this.g[slot] = value;
    // Linking after previous keeps ids ascending; with no smaller id, the new entry becomes the
    // head.
    if (previous != -1) {
      this.f[slot] = this.f[previous];
      this.f[previous] = slot;
    } else {
      this.f[slot] = this.h;
      this.h = slot;
    }
    variable.Z++;
    variable.a(row);
    this.a++;
    if (!this.j) {
      this.i++;
    }
    // Once i passes the array end, the list is marked as wrapped and i is pinned to the last
    // index.
    if (this.i >= this.e.length) {
      this.j = true;
      this.i = this.e.length - 1;
    }
  }

  /**
   * Detaches the owning row from every listed variable, looked up by id in the cache, then resets
   * head, count and slot tracking. Ids and weights remain in the arrays.
   */
  public final void b() {
    int current = this.h;
    int index = 0;
    while ((current != -1) && (index < this.a)) {
      f_2 variable = ((f_2[]) this.c.b)[this.e[current]];
      if (variable != null) {
        variable.b(this.b);
      }
      current = this.f[current];
      index++;
    }
    this.h = -1;
    this.i = -1;
    this.j = false;
    this.a = 0;
  }

  /**
   * Walks the links for the variable's id and returns its weight, or 0 when it has no entry.
   */
  public final float c(f_2 variable) {
    int current = this.h;
    int index = 0;
    while ((current != -1) && (index < this.a)) {
      if (this.e[current] == variable.b) {
        return this.g[current];
      }
      current = this.f[current];
      index++;
    }
    return 0.0f;
  }

  public final int d() {
    return this.a;
  }

  /**
   * Position counts along the links in ascending id order, not by array slot; returns null when
   * out of range. Each call walks from the head, so reading every position costs quadratic time.
   */
  public final f_2 e(int position) {
    int current = this.h;
    int index = 0;
    while ((current != -1) && (index < this.a)) {
      if (index == position) {
        return ((f_2[]) this.c.b)[this.e[current]];
      }
      current = this.f[current];
      index++;
    }
    return null;
  }

  /**
   * Same walk as e, returning the weight at that position, or 0 when out of range.
   */
  public final float f(int position) {
    int current = this.h;
    int index = 0;
    while ((current != -1) && (index < this.a)) {
      if (index == position) {
        return this.g[current];
      }
      current = this.f[current];
      index++;
    }
    return 0.0f;
  }

  // Sets the variable's weight, removing the entry when the weight is zero
  public final void g(f_2 variable, float value) {
    // A weight of exactly 0 is never stored; the entry is removed instead.
    if (value == 0.0f) {
      h(variable, true);
      return;
    }
    int current = this.h;
    ArrayRow row = this.b;
    if (current == -1) {
      this.h = 0;
      this.g[0] = value;
      this.e[0] = variable.b;
      this.f[0] = -1;
      variable.Z++;
      variable.a(row);
      this.a++;
      if (!this.j) {
        int next = ++this.i;
        if (next >= this.e.length) {
          this.j = true;
          this.i = this.e.length - 1;
        }
      }
      return;
    }
    int index = 0;
    int previous = -1;
    while ((current != -1) && (index < this.a)) {
      int id = this.e[current];
      int targetId = variable.b;
      // An existing entry only has its weight overwritten; Z and the variable's row links stay as
      // they were.
      if (id == targetId) {
        this.g[current] = value;
        return;
      }
      if (id < targetId) {
        previous = current;
      }
      current = this.f[current];
      index++;
    }
    int slot = this.i;
    if (this.j) {
      if (this.e[slot] != -1) {
        slot = this.e.length;
      }
    } else {
      slot = this.i + 1;
    }
    if ((slot >= this.e.length) && (this.a < this.e.length)) {
      for (int free = 0; free < this.e.length; free++) {
        if (this.e[free] == -1) {
          slot = free;
          break;
        }
      }
    }
    if (slot >= this.e.length) {
      slot = this.e.length;
      this.d *= 2;
      this.j = false;
      this.i = slot - 1;
      this.g = Arrays.copyOf(this.g, this.d);
      this.e = Arrays.copyOf(this.e, this.d);
      this.f = Arrays.copyOf(this.f, this.d);
    }
    this.e[slot] = variable.b;
    this.g[slot] = value;
    if (previous != -1) {
      this.f[slot] = this.f[previous];
      this.f[previous] = slot;
    } else {
      this.f[slot] = this.h;
      this.h = slot;
    }
    variable.Z++;
    variable.a(row);
    int count = ++this.a;
    if (!this.j) {
      this.i++;
    }
    // Unlike a, reaching a count equal to capacity also marks the list as wrapped.
    if (count >= this.e.length) {
      this.j = true;
    }
    if (this.i >= this.e.length) {
      this.j = true;
      this.i = this.e.length - 1;
    }
  }

  // Removes the variable's entry and returns its former weight
  public final float h(f_2 variable, boolean updateVariable) {
    int current = this.h;
    if (current != -1) {
      int index = 0;
      int previous = -1;
      while ((current != -1) && (index < this.a)) {
        // The matched entry is unlinked and its id set to -1, so the free-slot scan in a and g can
        // reuse the slot.
        if (this.e[current] == variable.b) {
          if (current == this.h) {
            this.h = this.f[current];
          } else {
            this.f[previous] = this.f[current];
          }
          if (updateVariable) {
            variable.b(this.b);
          }
          variable.Z--;
          this.a--;
          this.e[current] = -1;
          // After wrapping, i points at the freed slot so the next insertion takes it first.
          if (this.j) {
            this.i = current;
          }
          return this.g[current];
        }
        previous = current;
        current = this.f[current];
        index++;
      }
    }
    // Stored weights are never zero, so 0 here means the variable had no entry.
    return 0.0f;
  }

  @Override
  public final String toString() {
    // Appends " -> weight : variable" for each entry in list order, for example " -> 2.0 : x ->
    // -1.0 : y".
    int current = this.h;
    String str = "";
    int index = 0;
    while ((current != -1) && (index < this.a)) {
      str = d0_2.r(d0_2.r(d0_2.m(str, " -> ")).append(this.g[current]).append(" : ").toString())
          .append(((f_2[]) this.c.b)[this.e[current]]).toString();
      current = this.f[current];
      index++;
    }
    return str;
  }
}
