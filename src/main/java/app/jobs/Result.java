/*
 * An immutable wrapper around one value, which may be any object.
 */
package app.jobs;

/**
 * The outcome of a job: the value it computed.
 */
public class Result {
  private final Object value;

  public Result(Object value) {
    this.value = value;
  }

  public Object getValue() {
    return value;
  }
}
