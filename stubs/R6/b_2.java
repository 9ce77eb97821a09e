// Stand-in for the Stripe SDK's resolvable string, under the name the code uses: a text value
// compared and hashed by its text.
package R6;

public final class b_2 {
  public final String text;

  public b_2(String text) {
    this.text = text;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof b_2 && text.equals(((b_2) other).text);
  }

  @Override
  public int hashCode() {
    return text.hashCode();
  }

  @Override
  public String toString() {
    return text;
  }
}
