/*
 * Tests for CSS primitive values: how lengths, resolutions, identifiers and colours print as CSS
 * text and convert between unit types. Values are compared by type and number, and accessors that
 * do not apply are refused with a DomException of code 15.
 */
package app.html.render.style.css.core.values;

import static org.junit.Assert.*;

import app.html.render.style.css.core.exceptions.DomException;
import org.junit.Test;

public class CssValuesTest {
    /**
     * Passes only if the call throws DomException with code 15; returning normally fails the test.
     */
    private static void assertInvalidAccess(Runnable call) {
        try {
            call.run();
            fail("expected DomException");
        } catch (DomException e) {
            assertEquals(15, e.code);
        }
    }

    @Test
    public void lengthsPrintNumberAndUnitAndConvertToStoredValue() {
        assertEquals("12px", new IntLength(12, (short) 5).getCssText());
        assertEquals("1.5em", new FloatLength(1.5f, (short) 3).getCssText());
        assertEquals("50%", new IntLength(50, (short) 2).getCssText());
        assertEquals("7", new IntLength(7, (short) 1).getCssText());
        assertEquals("255", new FloatLength(255f, (short) 18).getCssText());
        // For these lengths convert returns the stored number unchanged, whatever target type is
        // passed.
        assertEquals(-0.25f, new FloatLength(-0.25f, (short) 5).convert((short) 3), 0f);
        assertEquals(12f, new IntLength(12, (short) 5).convert((short) 2), 0f);
    }

    @Test
    public void resolutionPrintsAndConvertsBetweenDpiAndDppxOnly() {
        assertEquals("192dpi", new Resolution(192, (short) 28).getCssText());
        // Types 28 and 30 convert by a factor of 96: 2 * 96 = 192 one way and 192 / 96 = 2 the
        // other.
        assertEquals(192f, new Resolution(2, (short) 30).convert((short) 28), 0f);
        assertEquals(2f, new Resolution(192, (short) 28).convert((short) 30), 0f);
        assertEquals(5f, new Resolution(5, (short) 29).convert((short) 29), 0f);
        // Type 29 converts only to itself; crossing to or from 28 throws in either direction.
        assertInvalidAccess(() -> new Resolution(5, (short) 29).convert((short) 28));
        assertInvalidAccess(() -> new Resolution(96, (short) 28).convert((short) 29));
    }

    @Test
    public void identifiersKeepTheirKindAndColoursPrintTheirComponents() {
        Identifier name = Identifier.ofName("auto");
        Identifier keyword = Identifier.ofKeyword("auto");
        assertEquals(21, name.getPrimitiveType());
        assertEquals(23, keyword.getPrimitiveType());
        assertEquals("auto", keyword.getStringValue());
        assertEquals("auto", name.getCssText());
        assertEquals(Identifier.ofName("auto"), name);
        // Identifiers are equal only when both the kind and the text match.
        assertNotEquals(keyword, name);
        assertNotEquals(Identifier.ofName("none"), name);

        assertEquals("rgb(255, 128, 0)", RgbColor.ofRGB(255, 128, 0).getCssText());
        // ofRGBA takes alpha as its first argument but prints it last.
        assertEquals("rgba(255, 0, 0, 0.5)", RgbColor.ofRGBA(0.5f, 255, 0, 0).getCssText());
    }

    @Test
    public void valuesAreEqualByTypeAndNumber() {
        IntLength a = new IntLength(3, (short) 5);
        assertEquals(new IntLength(3, (short) 5), a);
        assertEquals(new IntLength(3, (short) 5).hashCode(), a.hashCode());
        assertNotEquals(new IntLength(3, (short) 2), a);
        assertNotEquals(new IntLength(4, (short) 5), a);
        assertNotEquals(new FloatLength(3f, (short) 5), a);
        // NaN lengths compare equal, so equality cannot rest on float ==, under which NaN never
        // equals itself.
        assertEquals(new FloatLength(Float.NaN, (short) 1), new FloatLength(Float.NaN, (short) 1));
        assertNotEquals(new FloatLength(1f, (short) 1), new FloatLength(1.5f, (short) 1));
        assertEquals(new Resolution(192, (short) 28), new Resolution(192, (short) 28));
        assertNotEquals(new Resolution(2, (short) 30), new Resolution(2, (short) 28));
    }

    @Test
    public void unsupportedAccessorsThrowInvalidAccess() {
        assertInvalidAccess(() -> new IntLength(3, (short) 5).getStringValue());
        assertInvalidAccess(() -> Identifier.ofName("auto").convert((short) 5));
        assertInvalidAccess(() -> RgbColor.ofRGB(1, 2, 3).getStringValue());
    }
}
