/*
 * Attaches the second throwable to the first as a suppressed exception.
 */
package q9;

public class a_2 extends p9.a_2 {
  @Override
  public final void a(Throwable cause, Throwable exception) {
    cause.addSuppressed(exception);
  }
}
