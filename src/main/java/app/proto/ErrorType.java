package app.proto;

/** Type of an {@link ErrorInfo}. */
public enum ErrorType {
  ERROR_TYPE_UNSPECIFIED(0),
  NETWORK(1);

  private final int number;

  ErrorType(int number) {
    this.number = number;
  }

  public int getNumber() {
    return number;
  }
}
