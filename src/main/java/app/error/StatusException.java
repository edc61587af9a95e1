package app.error;

import validation.Checks;

/**
 * Exception that carries a numeric status code.
 */
public final class StatusException extends Exception {

  public final int statusCode;

  public StatusException(String message, int statusCode) {
    super(checkMessage(message));
    this.statusCode = statusCode;
  }

  public StatusException(String message, Exception cause) {
    super(checkMessage(message), cause);
    // Fixed status code when wrapping a cause.
    this.statusCode = 13;
  }

  private static String checkMessage(String message) {
    Checks.checkNotEmpty(message, "Provided message must not be empty.");
    return message;
  }
}
