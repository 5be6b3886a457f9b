/*
 * A CompletableFuture whose setResult completes it; as with complete, later calls have no effect.
 */
package tasks;

import java.util.concurrent.CompletableFuture;

/**
 * Completes a result that its creator can wait on.
 */
public class ResultSource extends CompletableFuture<Object> {
    public void setResult(Object result) {
        complete(result);
    }
}
