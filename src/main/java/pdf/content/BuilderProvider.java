/*
 * Declares a single method that yields a ContentBuilder on request.
 */
package pdf.content;

public interface BuilderProvider {
    ContentBuilder build();
}
