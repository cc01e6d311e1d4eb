package pdf.content;

/**
 * A page's resource dictionary, handed on as it is: this part reads no entry of it.
 */
public final class Resources {
}
