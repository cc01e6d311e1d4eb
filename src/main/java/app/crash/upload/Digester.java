/*
 * Contract for turning a salt and message bytes into a digest string.
 */
package app.crash.upload;

public interface Digester {
    String digest(String salt, byte[] message);
}
