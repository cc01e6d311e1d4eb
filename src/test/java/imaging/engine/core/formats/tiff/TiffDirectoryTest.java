/*
 * Exercises TiffDirectory, an in-memory list of TIFF tag entries, through its preset constructors,
 * typed setters and getters, defaults for absent tags, validation of enumerated values, colour-map
 * conversion, copying and the choice of image reader. Directories are built either from a preset
 * number or from hand-made fields via shortField and dir, then inspected through tags for entry
 * order and dump for types and values. Tag numbers follow standard TIFF: 256 ImageWidth, 258
 * BitsPerSample, 259 Compression, 262 PhotometricInterpretation, 277 SamplesPerPixel, 278
 * RowsPerStrip, 279 StripByteCounts, 320 ColorMap and 338 ExtraSamples; field type 3 is SHORT and
 * type 4 is LONG.
 */
package imaging.engine.core.formats.tiff;

import static org.junit.Assert.*;

import imaging.engine.core.formats.common.ArgbRaster;
import imaging.engine.core.formats.common.Raster;
import imaging.engine.core.formats.common.ResolutionInfo;
import imaging.engine.core.formats.errors.ImageReadException;
import imaging.engine.core.formats.fields.LongField;
import imaging.engine.core.formats.fields.RationalField;
import imaging.engine.core.formats.fields.ShortField;
import imaging.engine.core.formats.fields.StringField;
import imaging.engine.core.formats.internal.runtime.exceptions.InvalidArgumentException;
import imaging.engine.core.formats.internal.runtime.exceptions.NullArgumentException;
import imaging.engine.core.formats.internal.runtime.readers.ImageReader;
import imaging.engine.core.formats.internal.runtime.system.ValueArray;
import imaging.engine.core.formats.tags.Rational;
import imaging.engine.core.formats.tags.TiffField;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class TiffDirectoryTest {
    /**
     * Builds a SHORT-typed field for the given tag holding the given values.
     */
    private static ShortField shortField(int tag, int... values) {
        ShortField field = new ShortField(tag);
        field.setValues(values);
        return field;
    }

    /**
     * Because this is varargs, passing a null array goes straight to the constructor's null check.
     */
    private static TiffDirectory dir(TiffField... fields) {
        return new TiffDirectory(fields);
    }

    // "tag:type=v,v" for each entry, in order.
    private static List<String> dump(TiffDirectory d) {
        List<String> out = new ArrayList<>();
        for (TiffField f : d.getEntries()) {
            // The type is the TIFF field type number, and each value is followed by a comma, so a
            // LONG width of 70000 dumps as "256:4=70000,".
            StringBuilder s = new StringBuilder(f.getTag() + ":" + f.getType() + "=");
            ValueArray values = f.getValue();
            for (int i = 0; i < values.size(); i++)
                s.append(values.get(i)).append(',');
            out.add(s.toString());
        }
        return out;
    }

    /**
     * Tag numbers in entry order, used to assert the order in which entries were added or
     * replaced.
     */
    private static int[] tags(TiffDirectory d) {
        return Arrays.stream(d.getEntries()).mapToInt(TiffField::getTag).toArray();
    }

    @Test
    public void presetsSetCompressionPhotometricAndSamples() {
        // Preset 2 is LZW-compressed (5) RGB (2) with three 8-bit samples, and its entries come in
        // the order 262, 259, 258, 277.
        TiffDirectory rgb = new TiffDirectory(2);
        assertEquals(5, rgb.getCompression());
        assertEquals(2, rgb.getPhotometricInterpretation());
        assertArrayEquals(new int[]{8, 8, 8}, rgb.getBitsPerSampleArray());
        assertEquals(3, rgb.getSamplesPerPixel());
        assertArrayEquals(new int[]{262, 259, 258, 277}, tags(rgb));

        // Preset 3 adds a fourth sample declared by ExtraSamples 2, which is unassociated alpha.
        TiffDirectory rgba = new TiffDirectory(3);
        assertEquals(5, rgba.getCompression());
        assertEquals(4, rgba.getSamplesPerPixel());
        assertEquals(2, rgba.getExtraSamples());
        // Preset 15 is uncompressed (1).
        assertEquals(1, new TiffDirectory(15).getCompression());
    }

    @Test
    public void numbersUpTo65535AreShortLargerAreLong() {
        TiffDirectory d = new TiffDirectory(0);
        // 70000 does not fit the SHORT range 0..65535, so the width is stored as LONG.
        d.setImageWidth(70000);
        assertEquals(4, d.findEntry(256).getType());
        assertEquals(70000, d.getImageWidth());
        d.setRowsPerStrip(16);
        // 65535 fits a SHORT, so the LONG entry is replaced by a SHORT one that moves to the end:
        // the order becomes 262, 278, 256 rather than keeping 256 ahead of 278.
        d.setImageWidth(65535);
        assertEquals(3, d.findEntry(256).getType());
        assertEquals(65535, d.getImageWidth());
        assertArrayEquals(new int[]{262, 278, 256}, tags(d));

        // Offsets are handled as longs, so the unsigned maximum 0xFFFFFFFF (4294967295)
        // round-trips without turning negative.
        d.setStripOffsets(new long[]{100, 0xFFFFFFFFL});
        assertArrayEquals(new long[]{100, 0xFFFFFFFFL}, d.getStripOffsets());
        d.setStripByteCounts(new long[]{10, 20});
        // Byte counts 10 and 20 both fit a SHORT, so the entry is type 3.
        assertEquals(3, d.findEntry(279).getType());
        assertArrayEquals(new long[]{10, 20}, d.getStripByteCounts());
        assertEquals(16, d.getRowsPerStripLong());
        // ImageLength was never set and reads as 0.
        assertEquals(0, d.getImageLength());
    }

    @Test
    public void enumeratedTagsRefuseUndefinedValues() {
        TiffDirectory d = new TiffDirectory(0);
        // Each of these is a defined value: 32773 PackBits, 8 CIELab, 0 unspecified extra sample,
        // 3 centimetre, 2 planar.
        d.setCompression(32773);
        d.setPhotometricInterpretation(8);
        d.setExtraSamples(0);
        d.setResolutionUnit(3);
        d.setPlanarConfiguration(2);
        assertEquals(32773, d.getCompression());
        assertEquals(8, d.getPhotometricInterpretation());
        assertTrue(d.hasExtraSamples());
        assertEquals(3, d.getResolutionUnit());
        assertEquals(2, d.getPlanarConfiguration());

        // One undefined value for each enumerated tag; each setter must throw
        // InvalidArgumentException with the "not defined" message.
        Runnable[] refused = {
            () -> d.setCompression(9), () -> d.setPhotometricInterpretation(7), () -> d.setExtraSamples(3),
            () -> d.setResolutionUnit(0), () -> d.setPlanarConfiguration(3)};
        for (Runnable r : refused) {
            try {
                r.run();
                fail();
            } catch (InvalidArgumentException expected) {
                assertTrue(expected.getMessage().contains("The value is not defined."));
            }
        }
        // The refused setCompression(9) left the earlier value 32773 in place.
        assertEquals(32773, d.getCompression());
    }

    @Test
    public void absentTagsGiveDefaults() {
        // With no entries, each getter returns the standard TIFF default: no compression, chunky
        // planar layout, inch units, fill order 1, no predictor, no T4 options and 2^32−1 rows per
        // strip.
        TiffDirectory d = dir();
        assertEquals(1, d.getCompression());
        assertEquals(1, d.getPlanarConfiguration());
        assertEquals(2, d.getResolutionUnit());
        assertEquals(1, d.getFillOrder());
        assertEquals(1, d.getPredictor());
        assertEquals(0, d.getT4Options());
        assertFalse(d.hasExtraSamples());
        assertEquals(0xFFFFFFFFL, d.getRowsPerStripLong());
        assertArrayEquals(new int[]{1}, d.getBitsPerSampleArray());
        // Subsampling has a default of 2,2, while coefficients, resolution, ink names, ICC profile
        // and colour map have none and come back null.
        assertArrayEquals(new int[]{2, 2}, d.getYCbCrSubsampling());
        assertNull(d.getYCbCrCoefficients());
        assertNull(d.getXResolution());
        assertNull(d.getInkNames());
        assertNull(d.getIccProfile());
        assertNull(d.getColorMap());
    }

    @Test
    public void fieldsReadFromEntries() {
        // A LONG T4Options of 0xFFFFFFFF reads back as the unsigned 4294967295.
        LongField t4 = new LongField(292);
        t4.setValues(new long[]{0xFFFFFFFFL});
        // 34675 holds an ICC profile, here as two short values, so the profile getter returns
        // non-null; 258, 277, 262 and 338 describe RGB with four samples and one extra sample.
        TiffDirectory d = dir(t4, new StringField(333, "Cyan"), shortField(34675, 1, 255),
                shortField(258, 8, 8, 8), shortField(277, 4), shortField(262, 2), shortField(338, 1));
        assertEquals(0xFFFFFFFFL, d.getT4Options());
        assertEquals("Cyan", d.getInkNames());
        assertNotNull(d.getIccProfile());
        // RGB with four samples and one extra sample pads BitsPerSample with 8.
        assertArrayEquals(new int[]{8, 8, 8, 8}, d.getBitsPerSampleArray());
        // Four samples of 8 bits each give 4 × 8 = 32.
        assertEquals(32, d.getTotalBitsPerSample());
        // Under BlackIsZero (1) no padding is added, so the three stored values come back as they
        // are.
        d.setPhotometricInterpretation(1);
        assertArrayEquals(new int[]{8, 8, 8}, d.getBitsPerSampleArray());
    }

    @Test
    public void entryManagement() {
        TiffDirectory d = dir(shortField(256, 5));
        assertTrue(d.containsTag(256));
        assertFalse(d.containsTag(257));
        assertNull(d.findEntry(257));
        // getLongArrayTag widens SHORT values to long.
        assertArrayEquals(new long[]{5}, d.getLongArrayTag(256));
        // Adding an entry whose tag already exists replaces the old one, so the count stays at 1.
        d.addEntry(shortField(256, 6));
        assertArrayEquals(new long[]{6}, d.getLongArrayTag(256));
        assertEquals(1, d.getEntries().length);

        // setEntries replaces all entries and keeps the given order.
        d.setEntries(new TiffField[]{shortField(257, 7), shortField(256, 8)});
        assertArrayEquals(new int[]{257, 256}, tags(d));
        // A null array clears the entries to an empty array, while a null entry or a null
        // constructor array throws NullArgumentException.
        d.setEntries(null);
        assertEquals(0, d.getEntries().length);
        assertThrows(NullArgumentException.class, () -> d.addEntry(null));
        assertThrows(NullArgumentException.class, () -> dir((TiffField[]) null));
    }

    @Test
    public void yCbCrCoefficientsAndSubsampling() {
        // Preset 12 carries the coefficients 0.299, 0.587 and 0.114 as rationals over 1000.
        TiffDirectory d = new TiffDirectory(12);
        assertArrayEquals(new Rational[]{new Rational(299, 1000), new Rational(587, 1000), new Rational(114, 1000)},
                d.getYCbCrCoefficients());
        // YCbCrCoefficients (529) with two rationals instead of three is rejected when read.
        RationalField two = new RationalField(529);
        two.setValues(new Rational[]{new Rational(1, 2), new Rational(1, 3)});
        d.addEntry(two);
        assertThrows(ImageReadException.class, d::getYCbCrCoefficients);

        // Horizontal 4 with vertical 2 is accepted because vertical does not exceed horizontal.
        d.setYCbCrSubsampling(new int[]{4, 2});
        assertArrayEquals(new int[]{4, 2}, d.getYCbCrSubsampling());
        // Vertical 2 over horizontal 1 is rejected with a message that names both values.
        d.setYCbCrSubsampling(new int[]{1, 2});
        assertEquals("YCbCrSubsampleVert=2 shall always be less than or equal to YCbCrSubsampleHoriz=1",
                assertThrows(ImageReadException.class, d::getYCbCrSubsampling).getMessage());
        // 3 is not one of the accepted factors, so the pair is rejected as invalid.
        d.setYCbCrSubsampling(new int[]{3, 1});
        assertEquals("Invalid YCbCrSubsampling value [3,1]",
                assertThrows(ImageReadException.class, d::getYCbCrSubsampling).getMessage());
        // A single value is also rejected.
        d.setYCbCrSubsampling(new int[]{2});
        assertThrows(ImageReadException.class, d::getYCbCrSubsampling);
    }

    @Test
    public void resolutionInfoWritesRationals() {
        TiffDirectory d = new TiffDirectory(0);
        // 300 and 72 are written as the rationals 300/1 and 72/1, and the getter returns the same
        // ResolutionInfo instance that was set.
        ResolutionInfo info = new ResolutionInfo(300, 72);
        d.setResolutionInfo(info);
        assertSame(info, d.getResolutionInfo());
        assertEquals(new Rational(300, 1), d.getXResolution());
        assertEquals(new Rational(72, 1), d.getYResolution());
        // Setting null removes both resolution tags.
        d.setResolutionInfo(null);
        assertNull(d.getXResolution());
        assertNull(d.getYResolution());
    }

    @Test
    public void paletteRoundTrip() {
        TiffDirectory d = new TiffDirectory(1);
        // Two opaque pixels, red and blue. The colour map is stored as three planes, reds [255,
        // 0], then greens [0, 0], then blues [0, 255], giving 255,0,0,0,0,255.
        d.setRaster(new ArgbRaster(new int[]{0xFFFF0000, 0xFF0000FF}, false));
        assertArrayEquals(new int[]{255, 0, 0, 0, 0, 255}, d.getColorMap());
        Raster back = d.getRaster();
        assertArrayEquals(new int[]{0xFFFF0000, 0xFF0000FF}, back.getPixels());
        assertFalse(back.hasAlpha());

        // A 16-bit map is read by its high bytes.
        d.setColorMap(new int[]{0xFFFF, 0x1200, 0, 0x8000, 0, 0xFFFF});
        // Reds 0xFFFF,0x1200 give FF,12; greens 0,0x8000 give 00,80; blues 0,0xFFFF give 00,FF; so
        // the pixels are 0xFFFF0000 and 0xFF1280FF.
        assertArrayEquals(new int[]{0xFFFF0000, 0xFF1280FF}, d.getRaster().getPixels());

        // A null raster removes the ColorMap tag, after which no raster can be built.
        d.setRaster(null);
        assertFalse(d.containsTag(320));
        assertNull(d.getRaster());
    }

    @Test
    public void bitsPerSampleAndColorMapChecks() {
        TiffDirectory d = new TiffDirectory(1);
        // Null and empty BitsPerSample are refused, and the tag stays absent.
        assertThrows(NullArgumentException.class, () -> d.setBitsPerSample(null));
        assertThrows(InvalidArgumentException.class, () -> d.setBitsPerSample(new int[0]));
        assertFalse(d.containsTag(258));
        // A five-value map is refused as invalid and a null one as null; the RGB preset refuses
        // even a six-value map.
        assertThrows(InvalidArgumentException.class, () -> d.setColorMap(new int[5]));
        assertThrows(NullArgumentException.class, () -> d.setColorMap(null));
        assertThrows(ImageReadException.class, () -> new TiffDirectory(2).setColorMap(new int[6]));
        // With zero bits per sample, building a colour map from a raster fails.
        d.setBitsPerSample(new int[]{0});
        assertThrows(ImageReadException.class, () -> d.setRaster(new ArgbRaster(new int[]{0}, false)));
    }

    @Test
    public void copiesAreEqualAndIndependent() {
        // Preset 2 plus a LONG width, a resolution and byte order 0x4D4D, the TIFF big-endian "MM"
        // marker.
        TiffDirectory d = new TiffDirectory(2);
        d.setImageWidth(70000);
        d.setResolutionInfo(new ResolutionInfo(96, 96));
        d.setByteOrder(0x4D4D);
        // The copy constructor and deepClone are checked the same way.
        for (TiffDirectory copy : new TiffDirectory[]{new TiffDirectory(d), (TiffDirectory) d.deepClone()}) {
            assertEquals(dump(d), dump(copy));
            assertEquals(0x4D4D, copy.getByteOrder());
            // The ResolutionInfo is shared by reference, but the entries are distinct objects, so
            // changing the copy's bits and width leaves the original at 8,8,8 and 70000.
            assertSame(d.getResolutionInfo(), copy.getResolutionInfo());
            assertNotSame(d.findEntry(258), copy.findEntry(258));
            copy.setBitsPerSample(new int[]{16, 16, 16});
            copy.setImageWidth(5);
            assertArrayEquals(new int[]{8, 8, 8}, d.getBitsPerSampleArray());
            assertEquals(70000, d.getImageWidth());
        }
    }

    @Test
    public void readImageDataPicksReaderByCompressionAndPhotometric() {
        // Each row is compression, photometric and expected reader: JPEG (7) with BlackIsZero, RGB
        // or YCbCr picks a dedicated reader, while JPEG with separated (5) and LZW with YCbCr both
        // fall back to DefaultImageReader.
        String[][] cases = {{"7", "1", "JpegGrayReader"}, {"7", "2", "JpegRgbReader"},
            {"7", "6", "JpegYCbCrReader"}, {"7", "5", "DefaultImageReader"}, {"5", "6", "DefaultImageReader"}};
        for (String[] c : cases) {
            TiffDirectory d = new TiffDirectory(0);
            d.setCompression(Integer.parseInt(c[0]));
            d.setPhotometricInterpretation(Integer.parseInt(c[1]));
            d.readImageData();
            // The failure message names the compression/photometric pair that picked the wrong
            // reader.
            assertEquals(c[0] + "/" + c[1], c[2], ImageReader.lastUsed());
        }
    }
}
