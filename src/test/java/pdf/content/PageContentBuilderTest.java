/*
 * Checks how PageContentBuilder queues operators from its colour and path helpers, and how build()
 * turns that queue into text in the page's content stream. Each test starts a builder on a
 * MemoryPage, queues operators and calls build() one or more times. It then reads the stream back
 * through decoded(), which inflates the zlib data the builder stores. After a build that does not
 * throw, the queue is empty, and later builds append to the same stream.
 */
package pdf.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.Inflater;
import org.junit.Test;
import pdf.engine.core.document.content.MemoryDocument;
import pdf.engine.core.document.content.MemoryPage;
import pdf.engine.core.document.content.builder.operators.group.GroupEnd;
import pdf.engine.core.document.content.builder.operators.group.GroupStart;
import pdf.engine.core.document.objects.ArrayObject;
import pdf.engine.core.document.objects.IndirectObject;
import pdf.engine.core.document.objects.StreamObject;
import pdf.engine.core.runtime.color.Color;
import pdf.engine.core.runtime.colorspace.ColorSpace;
import pdf.engine.core.runtime.names.Name;
import pdf.engine.core.runtime.system.lang.InvalidStateException;
import pdf.engine.core.runtime.system.lang.NotSupportedException;

public class PageContentBuilderTest {
    private static final int DEVICE = 1;
    private static final int RGB = 4;
    private static final ColorSpace DEVICE_RGB = new ColorSpace(DEVICE, new Name("DeviceRGB"));

    private final MemoryPage page = new MemoryPage(new MemoryDocument(4), null, new Resources());

    /**
     * Inflates the whole stream data and reads it as ASCII, so the asserts compare the operator
     * text itself rather than the compressed bytes.
     */
    private static String decoded(StreamObject stream) throws Exception {
        Inflater inflater = new Inflater();
        inflater.setInput(stream.getData());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[256];
        while (!inflater.finished()) {
            out.write(chunk, 0, inflater.inflate(chunk));
        }
        return out.toString(StandardCharsets.US_ASCII.name());
    }

    @Test
    public void pageWithoutContentsGetsNextObjectAsEmptyStream() throws Exception {
        PageContentBuilder builder = new PageContentBuilder(page);
        IndirectObject contents = (IndirectObject) page.getContents();
        // MemoryDocument(4) leaves 5 as the next object number, so the created contents is object
        // 5, generation 0, holding an empty stream.
        assertEquals(5, contents.getNumber());
        assertEquals(0, contents.getGeneration());
        assertSame(contents, builder.getPage());
        assertSame(page.getResources(), builder.getResources());
        assertEquals("", decoded(contents.toStream()));
    }

    @Test
    public void queuesColorAndPathOperatorsInCallOrder() {
        PageContentBuilder builder = new PageContentBuilder(page);
        builder.getColor().setFillColorSpace(DEVICE_RGB).setStrokeColorSpace(new ColorSpace(128, new Name("P0")))
                .setFillColor(new Color(RGB, 1, 0, 0)).setStrokeColor(new Color(RGB, 0, 0, 1));
        builder.getPath().rectangle(0, 0, 1, 1).closePath();
        // Space type 1 yields the basic operator and 128 the special one; the expected names are
        // the operator classes' simple names, in call order.
        String[] kinds = {"FillColorSpaceBasic", "StrokeColorSpaceSpecial", "FillColor", "StrokeColor",
            "Rectangle", "ClosePath"};
        assertEquals(kinds.length, builder.getOperatorCount());
        for (int i = 0; i < kinds.length; i++) {
            assertEquals(kinds[i], builder.getOperators().get(i).getClass().getSimpleName());
        }
    }

    @Test
    public void unknownColorTypesThrowAndQueueNothing() {
        PageContentBuilder builder = new PageContentBuilder(page);
        // Colour types 8 and 0 and space types 8 and 4096 are rejected before anything is queued,
        // so the count stays 0.
        assertThrows(NotSupportedException.class, () -> builder.setFillColor(new Color(8, 1)));
        assertThrows(NotSupportedException.class, () -> builder.setStrokeColor(new Color(0, 1)));
        assertThrows(NotSupportedException.class,
                () -> builder.setFillColorSpace(new ColorSpace(8, new Name("X"))));
        assertThrows(NotSupportedException.class,
                () -> builder.setStrokeColorSpace(new ColorSpace(4096, new Name("X"))));
        assertEquals(0, builder.getOperatorCount());
    }

    @Test
    public void buildWrapsInGroupEncodesAndEmptiesQueue() throws Exception {
        PageContentBuilder builder = new PageContentBuilder(page);
        builder.getColor().setFillColorSpace(DEVICE_RGB).setFillColor(new Color(RGB, 1, 0, 0));
        builder.getPath().rectangle(10, 10, 100, 50).closePath();
        assertSame(builder, builder.getStream().build());
        // The output opens with q and closes with Q, with operators separated by single spaces,
        // and build() leaves the queue empty.
        assertEquals("q /DeviceRGB cs 1 0 0 sc 10 10 100 50 re h Q", decoded(page.getContents().toStream()));
        assertEquals(0, builder.getOperatorCount());
    }

    @Test
    public void secondBuildAppendsOnItsOwnLineAndStrokeOperatorsUseCapitals() throws Exception {
        PageContentBuilder builder = new PageContentBuilder(page);
        builder.closePath();
        builder.build();
        builder.setStrokeColorSpace(new ColorSpace(32, new Name("Cs 1"))).setStrokeColor(new Color(RGB, 0.125, 1.0 / 3, 0.5));
        builder.build();
        // The second group goes on a new line after the first, and stroke operators are CS and SC.
        // The space in the name is written as #20, as PDF names require, and components keep at
        // most two decimals, so 0.125 becomes 0.13 and 1/3 becomes 0.33.
        assertEquals("q h Q\nq /Cs#201 CS 0.13 0.33 0.5 SC Q", decoded(page.getContents().toStream()));
    }

    @Test
    public void queueIsWrappedUnlessBothDelimitersAreThereAndEmptyQueueWritesNothing() throws Exception {
        PageContentBuilder builder = new PageContentBuilder(page);
        // A build on an empty queue writes nothing, not even a line break, so the next group
        // starts the stream.
        builder.build();
        builder.getOperators().add(new GroupStart());
        builder.closePath();
        // A queue that already begins with GroupStart and ends with GroupEnd is written as it is,
        // without a second q and Q.
        builder.getOperators().add(new GroupEnd());
        builder.build();
        builder.getOperators().add(new GroupStart());
        builder.closePath();
        // With only the opening delimiter present the queue is wrapped again, giving q q h Q.
        builder.build();
        assertEquals("q h Q\nq q h Q", decoded(page.getContents().toStream()));
    }

    @Test
    public void arrayContentsGetDataInTheirLastStreamOnly() throws Exception {
        StreamObject first = new StreamObject(null, null, "0 g".getBytes(StandardCharsets.US_ASCII));
        StreamObject last = new StreamObject(null, null, "1 g\n".getBytes(StandardCharsets.US_ASCII));
        ArrayObject contents = new ArrayObject(new IndirectObject(1, 0, first), new IndirectObject(2, 0, last));
        PageContentBuilder builder = new PageContentBuilder(new MemoryPage(new MemoryDocument(2), contents, null));
        builder.closePath();
        builder.build();
        // Only the last stream of an array is rewritten. The first keeps its raw bytes, while the
        // last keeps its old text, which already ends in a line break, followed directly by the
        // new group.
        assertEquals("0 g", new String(first.getData(), StandardCharsets.US_ASCII));
        assertEquals("1 g\nq h Q", decoded(last));
    }

    @Test
    public void contentsThatAreNoStreamDropTheQueueAndNonStreamEntriesThrow() {
        ArrayObject empty = new ArrayObject();
        PageContentBuilder plain = new PageContentBuilder(new MemoryPage(new MemoryDocument(0), new IndirectObject(1, 0, empty), null));
        plain.closePath();
        // Contents that are an indirect array rather than a stream take no group, yet build()
        // still empties the queue without throwing.
        plain.build();
        assertEquals(0, plain.getOperatorCount());
        PageContentBuilder array = new PageContentBuilder(new MemoryPage(new MemoryDocument(0), new ArrayObject(empty), null));
        array.closePath();
        // A direct array whose entry is not a stream makes build() throw InvalidStateException,
        // and the queued operators stay.
        assertThrows(InvalidStateException.class, array::build);
        assertTrue(array.getOperatorCount() > 0);
    }
}
