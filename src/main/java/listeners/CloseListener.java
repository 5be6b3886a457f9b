/*
 * Three callbacks for a screen or dialog that is shown, closed or cancelled.
 */
package listeners;

/**
 * Listener of a closable screen or dialog.
 */
public interface CloseListener {
    void onShow();

    void onClose();

    void onCancel();
}
