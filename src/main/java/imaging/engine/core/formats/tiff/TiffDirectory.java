/*
 * Holds one TIFF image directory: an ordered set of tag fields with typed getters and setters,
 * plus the state used to choose a pixel reader and to build a palette raster. Each field lives
 * both in a list, which keeps insertion order for getEntries, and in a map keyed by tag number for
 * lookups; addEntry, removeEntry, setEntries and getOrCreateEntry lock the list before the map.
 * Setters pick a field class from the value (SHORT, LONG or RATIONAL) and drop a stored field of
 * another type first. getLongArrayTag caches decoded arrays, and addEntry clears that cache on
 * every write. readImageData chooses a reader from the compression and photometric values and
 * hands it this directory.
 */
package imaging.engine.core.formats.tiff;

import imaging.engine.core.formats.internal.runtime.system.MathHelper;
import imaging.engine.core.formats.internal.runtime.system.StringFormatter;
import imaging.engine.core.formats.internal.runtime.system.UnsignedConverter;
import imaging.engine.core.formats.internal.runtime.system.ValueType;
import imaging.engine.core.formats.internal.runtime.system.ValueArray;
import imaging.engine.core.formats.internal.runtime.helpers.TagUtil;
import imaging.engine.core.formats.internal.runtime.exceptions.NullArgumentException;
import imaging.engine.core.formats.internal.runtime.exceptions.InvalidArgumentException;
import imaging.engine.core.formats.internal.runtime.tagcreators.ShortFieldCreator;
import imaging.engine.core.formats.internal.runtime.tagcreators.RationalFieldCreator;
import imaging.engine.core.formats.internal.runtime.tagcreators.LongFieldCreator;
import imaging.engine.core.formats.internal.runtime.readers.ImageReader;
import imaging.engine.core.formats.internal.runtime.readers.EmptyImageReader;
import imaging.engine.core.formats.internal.runtime.readers.JpegGrayReader;
import imaging.engine.core.formats.internal.runtime.readers.JpegRgbReader;
import imaging.engine.core.formats.internal.runtime.readers.JpegYCbCrReader;
import imaging.engine.core.formats.internal.runtime.readers.DefaultImageReader;
import imaging.engine.core.formats.fields.StringField;
import imaging.engine.core.formats.fields.ShortField;
import imaging.engine.core.formats.fields.LongField;
import imaging.engine.core.formats.fields.RationalField;
import imaging.engine.core.formats.common.MetadataOwner;
import imaging.engine.core.formats.common.ResolutionInfo;
import imaging.engine.core.formats.common.TiffNode;
import imaging.engine.core.formats.common.ArgbRaster;
import imaging.engine.core.formats.common.Raster;
import imaging.engine.core.formats.collections.TagMap;
import imaging.engine.core.formats.collections.TagList;
import imaging.engine.core.formats.tags.TiffField;
import imaging.engine.core.formats.tags.Rational;
import imaging.engine.core.formats.tagcreation.TagCreator;
import imaging.engine.core.formats.validation.ValueValidator;
import imaging.engine.core.formats.enums.PhotometricTag;
import imaging.engine.core.formats.enums.ExtraSamplesTag;
import imaging.engine.core.formats.enums.ResolutionUnitTag;
import imaging.engine.core.formats.enums.CompressionTag;
import imaging.engine.core.formats.enums.PlanarConfigTag;
import imaging.engine.core.formats.errors.ImageReadException;
import imaging.engine.core.formats.color.ColorProfile;

public class TiffDirectory extends TiffNode {
    /**
     * Tag number to field, used by every lookup; must hold the same fields as entryList.
     */
    private final TagMap<Integer, TiffField> entries = new TagMap<>();
    /**
     * Same fields in the order their tags were first added; getEntries returns a snapshot of this
     * list.
     */
    private final TagList<TiffField> entryList = new TagList<>();
    /**
     * Per-tag results of readLongArray kept by getLongArrayTag; a null array is stored too, so a
     * missing tag is also answered from the cache.
     */
    private final TagMap<Integer, long[]> valueCache = new TagMap<>();

    // 0x4949, "II" (little-endian)
    private int byteOrder = 18761;
    /**
     * Returned by isTiled and copied by the copy constructor.
     */
    private boolean tiled = false;
    private MetadataOwner metadataOwner = MetadataOwner.createDefault();
    /**
     * Returned by getRowsPerStrip; setRowsPerStrip and getRowsPerStripLong work on tag 278 instead
     * of this field.
     */
    private int rowsPerStrip = 104857600;
    /**
     * Chooses the reader in readImageData: zero selects EmptyImageReader. It is kept apart from
     * the BitsPerSample tag written by setBitsPerSample.
     */
    private int bitsPerSample = 1;
    /**
     * Together with valueCache, decides whether getLongArrayTag may answer from the cache;
     * addEntry resets it to false.
     */
    private boolean cacheValid = false;
    /**
     * Set by setRaster from the raster's alpha flag and passed to the ArgbRaster that getRaster
     * builds.
     */
    private boolean lastAlpha;

    public TiffDirectory(int type) {
        this(type, 18761);
    }

    private TiffDirectory(int type, int byteOrder) {
        // Every type, including unknown ones that reach the default branch, starts with
        // photometric value 0 stored as a SHORT field before the switch adds its own tags.
        this.setPhotometricInterpretation(0);
        // default compression, photometric interpretation and sample layout for the expected format
        switch (type) {
            case 1:
                this.setCompression(5);
                break;
            case 2:
                this.setCompression(5);
                this.setPhotometricInterpretation(2);
                this.setBitsPerSample(new int[]{8, 8, 8});
                break;
            // Case 3 has no break, so after setting compression 5 it also runs case 9 and gets
            // photometric 2, four 8-bit samples and ExtraSamples 2.
            case 3:
                this.setCompression(5);
            case 9:
                this.setPhotometricInterpretation(2);
                this.setBitsPerSample(new int[]{8, 8, 8, 8});
                // setBitsPerSample just wrote SamplesPerPixel 4 from the array length, so the
                // extra sample is the fourth channel.
                this.setExtraSamples(2);
                break;
            case 4:
                this.setCompression(5);
                this.setPhotometricInterpretation(5);
                this.setBitsPerSample(new int[]{8, 8, 8, 8});
                break;
            case 5:
                this.setCompression(3);
                break;
            case 6:
                this.setCompression(4);
                break;
            case 7:
                this.setCompression(8);
                break;
            case 8:
                this.setCompression(8);
                this.setPhotometricInterpretation(2);
                this.setBitsPerSample(new int[]{8, 8, 8});
                break;
            case 10:
                this.setCompression(2);
                break;
            case 11:
                this.setCompression(7);
                this.setPhotometricInterpretation(2);
                this.setBitsPerSample(new int[]{8, 8, 8});
                break;
            case 12:
                this.setCompression(7);
                // Photometric 6 with compression 7 is one of the combinations that readImageData
                // hands to JpegYCbCrReader.
                this.setPhotometricInterpretation(6);
                this.setBitsPerSample(new int[]{8, 8, 8});
                break;
            case 14:
                this.setPhotometricInterpretation(2);
                this.setBitsPerSample(new int[]{8, 8, 8});
                break;
            case 15:
                this.setPhotometricInterpretation(2);
                this.setBitsPerSample(new int[]{8, 8, 8, 8});
                this.setExtraSamples(2);
                break;
            default:
                break;
        }
        this.byteOrder = 18761;
    }

    /**
     * Builds a directory from bare fields. Each field is added through copy(), and tag order
     * follows the array order.
     */
    public TiffDirectory(TiffField[] fields) {
        if (fields == null)
            throw new NullArgumentException("tags");
        addEntries(fields);
    }

    /**
     * Copies the fields through copy() and then the plain state. Metadata is written into this
     * object's own default owner by copyTo, not shared with the source.
     */
    public TiffDirectory(TiffDirectory other) {
        super(other);
        TiffField[] fields = other.entryList.toArray(new TiffField[0]);
        addEntries(fields);
        this.byteOrder = other.byteOrder;
        this.lastAlpha = other.lastAlpha;
        this.tiled = other.tiled;
        other.metadataOwner.copyTo(this.metadataOwner);
        this.rowsPerStrip = other.rowsPerStrip;
        this.bitsPerSample = other.bitsPerSample;
        if (other.getSource() != null)
            setSource(other.getSource());
        if (other.getResolutionInfo() != null)
            setResolutionInfo(other.getResolutionInfo());
        if (other.getRenderSettings() != null)
            setRenderSettings(other.getRenderSettings());
        if (other.getPageSettings() != null)
            setPageSettings(other.getPageSettings());
        this.metMetadata = other.metMetadata;
    }

    @Override
    protected final Object deepClone() {
        return new TiffDirectory(this);
    }

    /**
     * Adds copy() of each field, so later edits to this directory do not go through the caller's
     * field objects.
     */
    private void addEntries(TiffField[] fields) {
        for (TiffField tiffField : fields) {
            addEntry(tiffField.copy());
        }
    }

    /**
     * Reads any field whose value is a ValueArray and widens each element to long through
     * UnsignedConverter. Returns null when the tag is missing or holds no array, never an empty
     * default.
     */
    private long[] readLongArray(int tag) {
        long[] result = null;
        TiffField field = findEntry(tag);
        if (field != null && TagUtil.isInstance(field.getValue(), ValueArray.class)) {
            ValueArray val = TagUtil.castEntry(field.getValue(), ValueArray.class);
            int size = val.size();
            result = new long[size];
            for (int i = 0; i < size; i++) {
                result[i] = UnsignedConverter.toLong(val.get(i));
            }
        }
        return result;
    }

    /**
     * Stores the values as SHORT when every value, read as unsigned 32-bit, fits in 16 bits, and
     * as LONG otherwise. For example {300, 10} has maximum 300, so a ShortField is written;
     * {70000} exceeds 65535, so a LongField holds it.
     */
    private void setLongArray(int tag, long[] value, boolean asNumber) {
        long maxValue = 0;
        for (int i = 0; i < value.length; i++) {
            // Masking both sides compares as unsigned 32-bit, so a value such as 0xFFFFFFFF counts
            // as the largest and forces LONG.
            if ((((value[i]) & 0xffffffffL) > ((maxValue) & 0xffffffffL)))
                maxValue = value[i];
        }

        if (((maxValue) & 0xffffffffL) <= 65535L) {
            int[] intValue = new int[value.length];
            for (int i = 0; i < value.length; i++) {
                intValue[i] = (int) value[i];
            }
            TiffField field = findEntry(tag);
            // 3 = SHORT data type
            if (field != null && field.getType() != 3) {
                this.removeEntry(tag);
            }
            setIntArray(tag, intValue);
        } else {
            TiffField field = findEntry(tag);
            // 4 = LONG data type
            if (field != null && field.getType() != 4) {
                this.removeEntry(tag);
            }
            // The cast holds because any LONG-typed entry left at this point was reused, or a new
            // one came from LongFieldCreator.
            LongField entry = (LongField) getOrCreateEntry(tag, new LongFieldCreator());
            entry.setValues(value);
            addEntry(entry);
        }

    }

    public final void setByteOrder(int byteOrder) {
        this.byteOrder = byteOrder;
    }

    public final Rational getXResolution() {
        return getRationalValue(282);
    }

    public final void setRowsPerStrip(long value) {
        setLongArray(278, new long[]{value}, false);
    }

    public final boolean isTiled() {
        return this.tiled;
    }

    @Override
    public void setRaster(Raster raster) {
        // A null or empty raster removes the ColorMap tag (320) and leaves lastAlpha as it was.
        if (raster == null || raster.getCount() == 0) {
            removeEntry(320);
        } else {
            int[] pixels = raster.getPixels();
            int rasterSize = raster.getCount();
            int totalBits = this.getTotalBitsPerSample();
            if (totalBits == 0)
                throw new ImageReadException("The bits per sample are not defined. Please specify the BitsPerSample first.");
            // The palette has 2^(total bits) slots per channel. With BitsPerSample {8},
            // totalColors is 256 and map has 768 entries laid out as all reds, then all greens,
            // then all blues.
            int totalColors = TagUtil.roundToInt(MathHelper.pow(2.0, totalBits));
            int[] map = new int[3 * totalColors];

            // Only as many colors as both the raster and the palette hold are copied; the other
            // slots stay 0, and the array length still matches what setColorMap requires.
            int count = MathHelper.min(rasterSize, totalColors);

            for (int i = 0; i < count; i++) {
                int p = pixels[i];

                // The ARGB pixel is split into channels, for example 0x00FF8040 at i gives
                // map[i]=255, map[i+256]=128 and map[i+512]=64 for 256 colors. Alpha is dropped
                // here and only kept as the lastAlpha flag.
                map[i] = (byte) ((p >> 16) & 0xff) & 0xff;
                map[i + totalColors] = (byte) ((p >> 8) & 0xff) & 0xff;
                map[i + 2 * totalColors] = (byte) ((p) & 0xff) & 0xff;
            }
            // setColorMap also requires SamplesPerPixel 1, so a multi-sample directory throws
            // here.
            this.setColorMap(map);

            lastAlpha = raster.hasAlpha();
        }
    }

    private void setIntArray(int tag, int[] value) {
        // Reuses the stored SHORT field when there is one, so its list position is kept; addEntry
        // then puts it back into the map.
        ShortField field = (ShortField) getOrCreateEntry(tag, new ShortFieldCreator());
        field.setValues(value);
        addEntry(field);
    }

    // reuses the stored entry when its data type matches, otherwise drops it and returns the new one
    private TiffField getOrCreateEntry(int tag, TagCreator creator) {
        // A new field is always created, even when the stored one is returned, because its type is
        // what the stored field is compared against.
        TiffField field = creator.create(tag);

        final TiffField ret;
        synchronized (entryList) {
            synchronized (entries) {
                if (entries.containsKey(tag)) {
                    final TiffField oldEntry = entries.get(tag);
                    if (oldEntry.getType() != field.getType()) {
                        // Re-entering the locks inside removeEntry works because Java monitors are
                        // reentrant, and the list-then-map order matches the other writers.
                        this.removeEntry(tag);
                        ret = null;
                    } else {
                        ret = oldEntry;
                    }
                } else {
                    ret = null;
                }
            }
        }

        return ret == null ? field : ret;
    }

    /**
     * Reads element 0 of a ValueArray field of any numeric type as unsigned long, so SHORT and
     * LONG image sizes both work. Missing, non-array or empty fields give the default.
     */
    private long getLongOrDefault(int tag, long defaultValue) {
        long result = defaultValue;
        TiffField entry = findEntry(tag);
        if (entry != null && entry.getValue() != null && TagUtil.isInstance(entry.getValue(), ValueArray.class)
                && TagUtil.castEntry(entry.getValue(), ValueArray.class).size() > 0) {
            result = UnsignedConverter.toLong(TagUtil.castEntry(entry.getValue(), ValueArray.class).get(0));
        }
        return result;
    }

    /**
     * Keeps list and map in step by removing the same field object from both under both locks.
     * Returns false when the tag is absent.
     */
    private boolean removeEntry(int tag) {
        synchronized (entryList) {
            synchronized (entries) {
                if (entries.containsKey(tag)) {
                    TiffField entry = entries.get(tag);
                    entries.remove(tag);
                    entryList.remove(entry);
                    return true;
                } else return false;
            }
        }
    }

    public final void setYResolution(Rational value) {
        setRationalEntry(283, null, value);
    }

    /**
     * expectedType is not checked here; the value is stored as a one-element RATIONAL array,
     * reusing a stored RATIONAL field.
     */
    private void setRationalEntry(int tag, ValueType expectedType, Rational value) {
        Rational[] array = new Rational[]{value};
        RationalField field = (RationalField) getOrCreateEntry(tag, new RationalFieldCreator());
        field.setValues(array);
        addEntry(field);
    }

    public final boolean containsTag(int tag) {
        synchronized (entries) {
            return entries.containsKey(tag);
        }
    }

    public final String getInkNames() {
        StringField field = TagUtil.castEntry(findEntry(333), StringField.class);

        return field != null ? field.getString() : null;
    }

    /**
     * A non-null expectedType is checked with ValueValidator before writing, so an undefined enum
     * value throws InvalidArgumentException and leaves the stored field unchanged; null skips the
     * check.
     */
    private void setTypedValue(int tag, ValueType expectedType, int value) {
        if (expectedType != null && !ValueValidator.isValid(expectedType, value))
            throw new InvalidArgumentException("value", "The value is not defined.");
        setIntArray(tag, new int[]{value});
    }

    /**
     * Returns the stored array of a ShortField, or null when the tag is missing or not a
     * ShortField.
     */
    private int[] getIntArrayTag(int tag) {
        ShortField field = TagUtil.castEntry(findEntry(tag), ShortField.class);
        return field != null ? field.getValues() : null;
    }

    public final long getImageLength() {
        return this.getLongOrDefault(257, 0);
    }

    /**
     * Defaults to 2 when no SHORT value is stored; the mask reads the 16-bit value as unsigned.
     */
    public final int getResolutionUnit() {
        return this.getIntOrDefault(296, 2) & 0xFFFF;
    }

    public final TiffField[] getEntries() {
        synchronized (entryList) {
            return entryList.toArray(new TiffField[0]);
        }
    }

    public final boolean hasExtraSamples() {
        // 0xFFFF is a sentinel default, so the method is true only when tag 338 gives a first
        // value other than 0xFFFF.
        int value = this.getIntOrDefault(338, 0xFFFF);
        int extraSamplesCount = value & 0xFFFF;
        return 0xFFFF != extraSamplesCount;
    }

    public final long getT4Options() {
        // Only a LongField counts; a missing, other-typed or empty field gives 0, and the mask
        // returns the 32-bit value unsigned.
        LongField field = TagUtil.castEntry(findEntry(292), LongField.class);
        long[] values = field != null && field.getValues() != null && field.getValues().length > 0
                ? field.getValues() : new long[]{0x0000};

        return (values[0]) & 0xffffffffL;
    }

    public final TiffField findEntry(int tag) {
        synchronized (entries) {
            return entries.containsKey(tag) ? entries.get(tag) : null;
        }
    }

    /**
     * Reads element 0 of a ShortField only. The result is signed int, so callers mask with 0xFFFF
     * to read it unsigned.
     */
    private int getIntOrDefault(int tag, int defaultValue) {
        int result = defaultValue;
        ShortField field = TagUtil.castEntry(findEntry(tag), ShortField.class);
        if (field != null && field.getValues() != null && field.getValues().length > 0) {
            result = field.getValues()[0];
        }
        return result;
    }

    public final void addEntry(TiffField tagToAdd) {
        // The cache is cleared before the null check, so even a call that throws clears the cached
        // arrays.
        synchronized (this.valueCache) {
            this.cacheValid = false;
            this.valueCache.clear();
        }

        if (tagToAdd == null)
            throw new NullArgumentException("tagToAdd");

        // The list keeps the order in which tags were first added, and the map gives lookup by
        // tag. addEntry, removeEntry, setEntries and getOrCreateEntry all nest the entryList lock
        // outside the entries lock.
        synchronized (entryList) {
            synchronized (entries) {
                // A tag already present keeps its list position; only the map entry is replaced.
                if (!entries.containsKey(tagToAdd.getTag()))
                    entryList.add(tagToAdd);
                entries.put(tagToAdd.getTag(), tagToAdd);
            }
        }
    }

    public final long[] getStripByteCounts() {
        return this.readLongArray(279);
    }

    public final void setPhotometricInterpretation(int value) {
        setTypedValue(262,
                TagUtil.typeOf(PhotometricTag.class), value);
    }

    public final void readImageData() {
        ImageReader reader;

        // EmptyImageReader is used when the bitsPerSample field is zero. With compression 7,
        // photometric 1, 2 or 6 selects the gray, RGB or YCbCr JPEG reader, and any other case
        // falls to DefaultImageReader.
        if (bitsPerSample == 0) {
            reader = new EmptyImageReader(this);
        } else if (this.getCompression() == 7) {
            final int photometricValue = this.getPhotometricInterpretation();
            if (photometricValue == 1) {
                reader = new JpegGrayReader(this);
                reader.readImage(false);
                return;
            } else if (photometricValue == 2) {
                reader = new JpegRgbReader(this);
                reader.readImage(false);
                return;
            } else if (photometricValue == 6) {
                reader = new JpegYCbCrReader(this);
                reader.readImage(false);
                return;
            } else {
                reader = new DefaultImageReader(this);
            }
        } else {
            reader = new DefaultImageReader(this);
        }

        reader.readImage(false);
    }

    public final long getImageWidth() {
        return this.getLongOrDefault(256, 0);
    }

    public final int getByteOrder() {
        return this.byteOrder;
    }

    public final void setExtraSamples(int value) {
        setTypedValue(338,
                TagUtil.typeOf(ExtraSamplesTag.class), value);
    }

    @Override
    public void setResolutionInfo(ResolutionInfo resolutionInfo) {
        super.setResolutionInfo(resolutionInfo);
        if (resolutionInfo != null) {
            // DPI values become whole-number rationals n/1, for example 300 dpi gives X and Y
            // resolution 300/1. A null info passes null to both resolution setters.
            setXResolution(new Rational(TagUtil.toLongValue(resolutionInfo.getHorizontalDpi()), 1L));
            setYResolution(new Rational(TagUtil.toLongValue(resolutionInfo.getVerticalDpi()), 1L));
        } else {
            setXResolution(null);
            setYResolution(null);
        }
    }

    public final void setEntries(TiffField[] value) {
        // Clears both collections under the list-then-map locks, then re-adds through addEntry,
        // which takes the same locks again. Fields are stored as given, not copied; null just
        // empties the directory.
        synchronized (entryList) {
            synchronized (entries) {
                this.entryList.clear();
                this.entries.clear();
                if (value != null) {
                    for (int i = 0; i < value.length; i++) {
                        this.addEntry(value[i]);
                    }
                }
            }
        }
    }

    public final void setImageLength(long value) {
        setLongArray(257, new long[]{value}, false);
    }

    public final int[] getColorMap() {
        return this.getIntArrayTag(320);
    }

    public final void setImageWidth(long value) {
        setLongArray(256, new long[]{value}, false);
    }

    public final int getPlanarConfiguration() {
        return this.getIntOrDefault(284, 1) & 0xFFFF;
    }

    public final int getRowsPerStrip() {
        return this.rowsPerStrip;
    }

    public final int getPhotometricInterpretation() {
        return this.getIntOrDefault(262, 0) & 0xFFFF;
    }

    public final Rational getYResolution() {
        return getRationalValue(283);
    }

    @Override
    public Raster getRaster() {
        // A 16-bit palette is detected when any entry exceeds 255; then every entry is reduced to
        // its high byte, for example 0xFF00 becomes 0xFF. An 8-bit palette is used as stored.
        int[] cmap = getIntArrayTag(320);
        if (cmap != null) {

            boolean has16 = false;
            for (int i = 0; i < cmap.length; i++) {
                if(((cmap[i])&0xffff) > 255){
                    has16 = true;
                    break;
                }
            }

            if(has16){
                int[] highBytes = new int[cmap.length];
                for(int i =0; i < highBytes.length; ++i){
                    final int v = ((cmap[i])&0xffff);
                    highBytes[i] = (((v>>8)&0xff) & 0xffff);
                }
                cmap = highBytes;
            }

            // Entries are read as red, green and blue thirds; for a 768-entry map, count is 256
            // and blue for index i sits at i+512. Each pixel gets alpha 0xFF, and fewer than three
            // entries gives null.
            final int count = cmap.length / 3;
            if (count > 0) {
                final int[] pixels = new int[count];

                for (int i = 0; i < count; i++) {
                    //ARGB
                    int argb = 0xFF000000;
                    argb |= (0xFF & (byte) cmap[i]) << 16;

                    argb |= (0xFF & (byte) cmap[i + count]) << 8;
                    argb |= (0xFF & (byte) cmap[i + count * 2]) << 0;

                    pixels[i] = argb;
                }
                return new ArgbRaster(pixels, lastAlpha);
            }
        }
        return null;
    }

    public final int[] getBitsPerSampleArray() {
        // A missing tag defaults to one 1-bit sample. A shorter array is padded only for
        // photometric 2 or 6; other photometrics return it as stored.
        int[] bpss = getIntArrayTag(258);
        if (bpss == null) {
            bpss = new int[]{1};
        } else if (bpss.length < (this.getSamplesPerPixel() & 0xFFFF)) {
            // pads a short BitsPerSample array, extra samples get 8 bits
            int photometric = this.getPhotometricInterpretation();
            if (photometric == 2 || photometric == 6) { //RGB or YCBCR
                int[] padded = new int[this.getSamplesPerPixel() & 0xFFFF];
                System.arraycopy(bpss, 0, padded, 0, bpss.length);

                // Padding marks the last n samples as 8-bit, n being the ExtraSamples count capped
                // at the padded length. For example {8,8,8} with SamplesPerPixel 4 and one
                // extra-sample value gives {8,8,8,8}; without ExtraSamples the padded slot stays
                // 0.
                int extraSamplesPtr = 0;
                TiffField extraField = findEntry(338);
                if (TagUtil.isInstance(extraField, ShortField.class)) {
                    ShortField uShortEntry = TagUtil.castEntry(extraField, ShortField.class);
                    if (uShortEntry.getValues() != null)
                        extraSamplesPtr = Math.min(uShortEntry.getValues().length, padded.length);
                }

                for (; extraSamplesPtr > 0; extraSamplesPtr--) {
                    padded[padded.length - extraSamplesPtr] = 8;
                }

                bpss = padded;
            }
        }
        return bpss;
    }

    public final void setStripOffsets(long[] value) {
        setLongArray(273, value, false);
    }

    public final Rational[] getYCbCrCoefficients() {
        // Other photometric values give null. For YCbCr the stored coefficients are copied, so
        // callers cannot change the field.
        int photometric = getPhotometricInterpretation();
        Rational[] rationals = null;
        if (photometric == 6) {
            //YCbCr
            RationalField rationalField = TagUtil.castEntry(findEntry(529), RationalField.class);
            if (rationalField != null) {
                Rational[] values = rationalField.getValues();
                if (values != null && values.length > 0) {
                    rationals = new Rational[values.length];
                    System.arraycopy(values, 0, rationals, 0, values.length);
                }
            }
            // Stored coefficients must be exactly three values or an ImageReadException is thrown;
            // a missing tag gets the defaults 0.299, 0.587 and 0.114.
            if (rationals != null) {
                if (rationals.length != 3) {
                    throw new ImageReadException("Invalid count of rational coefficient values. Must be equal to 3.");
                }
            } else {
                rationals = new Rational[]{
                        new Rational(299L, 1000L),
                        new Rational(587L, 1000L),
                        new Rational(114L, 1000L)
                };
            }
        }
        return rationals;
    }

    public final ColorProfile getIccProfile() {
        TiffField field = findEntry(34675);
        byte[] profileBytes = null;
        ColorProfile profile = null;
        // Each element of the ValueArray in tag 34675 is narrowed to an unsigned byte to form the
        // profile data; a missing or non-array field gives null.
        if (field != null && TagUtil.isInstance(field.getValue(), ValueArray.class)) {
            ValueArray array = TagUtil.castEntry(field.getValue(), ValueArray.class);
            profileBytes = new byte[array.size()];
            for (int i = 0; i < array.size(); i++) {
                profileBytes[i] = UnsignedConverter.toUnsignedByte(array.get(i));
            }
        }
        if (profileBytes != null) {
            profile = new ColorProfile(profileBytes);
        }
        return profile;
    }

    public final void setResolutionUnit(int value) {
        setTypedValue(296,
                TagUtil.typeOf(ResolutionUnitTag.class), value);
    }

    public final void setCompression(int value) {
        setTypedValue(259,
                TagUtil.typeOf(CompressionTag.class), value);
    }

    public final long[] getStripOffsets() {
        return this.readLongArray(273);
    }

    public final int getBitsPerSample() {
        return this.bitsPerSample;
    }

    public final int getCompression() {
        return this.getIntOrDefault(259, 1) & 0xFFFF;
    }

    public final int[] getYCbCrSubsampling() {
        // A missing tag defaults to {2, 2}. Each factor must be 1, 2 or 4, and the vertical factor
        // must not exceed the horizontal one: {4, 2} passes, while {2, 4} throws.
        int[] subsampling = this.getIntArrayTag(530);
        if (subsampling == null)
            subsampling = new int[]{2, 2};

        if (subsampling.length != 2)
            throw new ImageReadException("Invalid field length. YCbCrSubsampling field must consist of two values.");

        if ((subsampling[0] & 0xFFFF) != 1 && (subsampling[0] & 0xFFFF) != 2 && (subsampling[0] & 0xFFFF) != 4
                || (subsampling[1] & 0xFFFF) != 1 && (subsampling[1] & 0xFFFF) != 2 && (subsampling[1] & 0xFFFF) != 4)
            throw new ImageReadException(StringFormatter.format("Invalid YCbCrSubsampling value [{0},{1}]",
                    subsampling[0], subsampling[1]));

        if ((subsampling[1] & 0xFFFF) > (0xFFFF & subsampling[0]))
            throw new ImageReadException(StringFormatter.format(
                    "YCbCrSubsampleVert={0} shall always be less than or equal to YCbCrSubsampleHoriz={1}",
                    subsampling[1], subsampling[0]));

        return subsampling;
    }

    public final int getFillOrder() {
        return this.getIntOrDefault(266, 1) & 0xFFFF;
    }

    public final void setYCbCrSubsampling(int[] value) {
        setIntArray(530, value);
    }

    public final long getRowsPerStripLong() {
        // When tag 278 is absent, 0xFFFFFFFF is returned as the unsigned default.
        return this.getLongOrDefault(278, 0xFFFFFFFFL);
    }

    public final int getTotalBitsPerSample() {

        // Sums each sample width as unsigned 16-bit; {8,8,8,8} gives 32. This also sees the
        // padding and the one-bit default of getBitsPerSampleArray.
        int[] bpsarr = this.getBitsPerSampleArray();
        int totalBits = 0;
        if (bpsarr != null) {
            for (int bitsVal : bpsarr)
                totalBits += bitsVal & 0xFFFF;
        }
        return totalBits;
    }

    private Rational getRationalValue(int tag) {
        // Returns element 0 of a RationalField, or null when the tag is missing, another type or
        // empty.
        RationalField entry = TagUtil.castEntry(findEntry(tag), RationalField.class);
        return entry != null && entry.getValues() != null && entry.getValues().length > 0 ? entry.getValues()[0] : null;
    }

    public final void setPlanarConfiguration(int value) {
        setTypedValue(284,
                TagUtil.typeOf(PlanarConfigTag.class), value);
    }

    public final void setColorMap(int[] value) {
        if (value == null)
            throw new NullArgumentException("value");

        // The palette is accepted only for one sample per pixel, and its length must equal
        // 3·2^(total bits): BitsPerSample {4} needs 48 values, {8} needs 768.
        if ((this.getSamplesPerPixel() & 0xFFFF) != 1)
            throw new ImageReadException("The color map may be defined for samples per pixel equal to 1 only.");

        int totalBits = this.getTotalBitsPerSample();
        if (totalBits == 0)
            throw new ImageReadException("The bits per sample are not defined.");
        int requiredValueCount = TagUtil.roundToInt(3 * MathHelper.pow(2.0, totalBits));
        if (value.length != requiredValueCount)
            throw new InvalidArgumentException("value", "The array length must correspond to the followign formula: 3 * (2**BitsPerSample).");


        setIntArray(320, value);
    }

    public final void setStripByteCounts(long[] value) {
        setLongArray(279, value, false);
    }

    @Override
    public ResolutionInfo getResolutionInfo() {
        return super.getResolutionInfo();
    }

    public final int getSamplesPerPixel() {
        // Not masked, unlike most getters, so callers apply 0xFFFF themselves.
        return this.getIntOrDefault(277, 1);
    }

    public final void setXResolution(Rational value) {
        setRationalEntry(282, null, value);
    }

    public final int getExtraSamples() {
        return this.getIntOrDefault(338, 0) & 0xFFFF;
    }

    public final long[] getLongArrayTag(int tag) {
        synchronized (this.valueCache) {
            long[] tmp;
            // A cache entry is used only while cacheValid is true; otherwise the array is decoded
            // from the field and stored. The returned array is the cached one itself, shared by
            // later calls for that tag.
            if (this.cacheValid && this.valueCache.containsKey(tag))
                tmp = this.valueCache.get(tag);
            else {
                tmp = this.readLongArray(tag);
                this.cacheValid = true;
                this.valueCache.put(tag, tmp);
            }
            return tmp;
        }
    }

    public final int getPredictor() {
        return this.getIntOrDefault(317, 1) & 0xFFFF;
    }

    public final MetadataOwner getMetadataOwner() {
        return metadataOwner;
    }

    public final void setBitsPerSample(int[] value) {

        if (value == null)
            throw new NullArgumentException("value");

        if (value.length == 0)
            throw new InvalidArgumentException("value", "At least single array value must be specified.");

        setIntArray(258, value);
        // SamplesPerPixel is rewritten from the array length, so calling setBitsPerSample before
        // setColorMap decides whether the one-sample check there passes.
        setTypedValue(277, null, value.length & 0xFFFF);
    }
}
