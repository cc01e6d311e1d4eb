package app.html.render.style.css.core.dom;

/**
 * Base of every CSS value: equality goes through matches, hash and text through getCssText.
 */
public abstract class CssObject {
    public abstract String getCssText();

    /** Identity unless a subclass compares its own fields. */
    protected boolean matches(final CssObject other) {
        return this == other;
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof CssObject && matches((CssObject) obj);
    }

    @Override
    public int hashCode() {
        final String text = getCssText();
        return text == null ? 0 : text.hashCode();
    }

    @Override
    public String toString() {
        return getCssText();
    }
}
