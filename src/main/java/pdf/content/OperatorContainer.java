package pdf.content;

/**
 * Holds queued content operators.
 */
public interface OperatorContainer {
    int getOperatorCount();
}
