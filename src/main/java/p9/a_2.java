package p9;

/**
 * Platform-specific operations; a subclass supplies them for its platform level.
 */
public abstract class a_2 {
  // Records exception as suppressed by cause.
  public abstract void a(Throwable cause, Throwable exception);
}
