/*
 * MediaException subtype that carries a message and an optional cause.
 */
package unnamed;

public final class MuxerException extends MediaException {
  public MuxerException(String message) {
    super(message);
  }

  public MuxerException(String message, Throwable cause) {
    super(message, cause);
  }
}
