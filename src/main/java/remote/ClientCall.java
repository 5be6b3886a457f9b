/*
 * Runs one call against a connected client and settles completion when it is done.
 */
package remote;

/**
 * A call made on a connected client; completion is resolved when it is done.
 */
public interface ClientCall {
    void accept(Object client, Object completion);
}
