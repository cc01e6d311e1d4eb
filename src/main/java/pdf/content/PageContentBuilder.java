/*
 * Collects page content operators in memory and writes them into a page's content stream. One
 * object serves as ContentBuilder, ColorOperators, PathOperators, OperatorContainer and
 * BuilderProvider, so getColor, getPath, getStream and finish all return this, and every call adds
 * to the same shared operator list. The constructor binds the builder to the page's contents,
 * first creating an empty indirect stream when the page has none. Callers add color and path
 * operators and then call build, which wraps, serializes and encodes them, writes them into the
 * contents and empties the list so the builder can be used again.
 */
package pdf.content;

import pdf.engine.core.codec.Codecs;
import pdf.engine.core.document.content.ContentSource;
import pdf.engine.core.document.content.builder.operators.base.Operator;
import pdf.engine.core.document.content.builder.operators.color.FillColor;
import pdf.engine.core.document.content.builder.operators.color.FillColorSpaceBasic;
import pdf.engine.core.document.content.builder.operators.color.FillColorSpaceCommon;
import pdf.engine.core.document.content.builder.operators.color.FillColorSpaceSpecial;
import pdf.engine.core.document.content.builder.operators.color.StrokeColor;
import pdf.engine.core.document.content.builder.operators.color.StrokeColorSpaceBasic;
import pdf.engine.core.document.content.builder.operators.color.StrokeColorSpaceCommon;
import pdf.engine.core.document.content.builder.operators.color.StrokeColorSpaceSpecial;
import pdf.engine.core.document.content.builder.operators.group.GroupEnd;
import pdf.engine.core.document.content.builder.operators.group.GroupStart;
import pdf.engine.core.document.content.builder.operators.path.Rectangle;
import pdf.engine.core.document.content.builder.operators.subpath.ClosePath;
import pdf.engine.core.document.io.writer.OperatorWriter;
import pdf.engine.core.document.objects.ArrayObject;
import pdf.engine.core.document.objects.DefaultObjectFactory;
import pdf.engine.core.document.objects.IndirectObject;
import pdf.engine.core.document.objects.ObjectFactory;
import pdf.engine.core.document.objects.PdfObject;
import pdf.engine.core.document.objects.StreamObject;
import pdf.engine.core.document.objects.stream.StreamAccessor;
import pdf.engine.core.runtime.color.Color;
import pdf.engine.core.runtime.colorspace.ColorSpace;
import pdf.engine.core.runtime.factory.DocumentFactory;
import pdf.engine.core.runtime.names.Name;
import pdf.engine.core.runtime.names.NameTable;
import pdf.engine.core.runtime.system.lang.InvalidStateException;
import pdf.engine.core.runtime.system.lang.NotSupportedException;
import pdf.engine.core.runtime.system.lang.collections.ItemList;
import pdf.engine.core.runtime.system.lang.io.MemoryStream;

import java.util.Iterator;

public final class PageContentBuilder implements ColorOperators, ContentBuilder, OperatorContainer, PathOperators, BuilderProvider {
    private static ObjectFactory factory;

    static {
        factory = new DefaultObjectFactory();
    }

    private Resources resources;
    private PdfObject page;
    private boolean dirty;
    private boolean colored;
    /**
     * Pending operators in the order they were added; build writes them in this order and then
     * clears the list.
     */
    private ItemList operators;
    private int colorSpaceState;

    /**
     * When the page has no contents, a stream with no bytes is created, given the document's next
     * object number with generation 0, and set as the page's contents, so the reads below always
     * find contents to bind to.
     */
    public PageContentBuilder(final ContentSource source) {
        operators = new ItemList();
        colorSpaceState = -1;
        colored = true;
        // Give the page an empty content stream if it has none yet
        if (source.getPage().getContents() == null) {
            final StreamObject newContents = DocumentFactory.createStream(
                    source,
                    DocumentFactory.createStreamContent(
                            NameTable.get(2),
                            DocumentFactory.getContext(source),
                            new byte[0]
                    )
            );
            final IndirectObject contentsRef = DocumentFactory.createIndirectObject(source, source.getDocument().nextObjectNumber(), 0, newContents);
            source.getPage().setContents(contentsRef);
        }
        // The page field holds the page's contents object, not the page itself; build later checks
        // whether it is an array of streams or a single stream.
        this.setPage(source.getPage().getContents());
        this.setResources(source.getPage().getResources());
    }

    /**
     * Guards all four color methods: it throws InvalidStateException when colored is false, before
     * any operator is added.
     */
    private void ensureColored() {
        if (!this.colored) {
            throw new InvalidStateException("Can't set color or color space since builder is uncolored");
        }
    }

    /**
     * Wraps, serializes, encodes and writes the pending operators, then resets the builder; an
     * empty list skips the wrapping but still goes through serialization and writing.
     */
    @Override
    public final ContentBuilder build() {
        // Wrap the operators in a start/end group unless they already are
        if (this.operators.size() > 0) {
            // If either end lacks its delimiter, a new GroupStart and GroupEnd pair is put around
            // the whole list, even when the other end already had one; for example, [GroupStart,
            // Rectangle] becomes [GroupStart, GroupStart, Rectangle, GroupEnd].
            boolean missingDelimsClose = true;
            boolean missingDelimsOpen = true;
            if (this.operators.get(0) instanceof GroupStart) {
                missingDelimsOpen = false;
            }
            if (this.operators.get(this.operators.size() - 1) instanceof GroupEnd) {
                missingDelimsClose = false;
            }
            if (missingDelimsOpen || missingDelimsClose) {
                this.operators.insert(0, new GroupStart());
                this.operators.add(new GroupEnd());
            }
        }
        final MemoryStream stream = new MemoryStream();
        final OperatorWriter painter = DocumentFactory.createWriter(stream);
        // The writer is disposed in finally, so it is released even if an operator throws while
        // writing itself.
        try {
            painter.begin(0L, 2);
            final Iterator iterator = this.operators.iterator();
            while (iterator.hasNext()) {
                ((Operator) iterator.next()).write(painter);
            }
        } finally {
            painter.dispose();
        }
        final Name filter = NameTable.get(2);
        // Rewinds the memory stream after writing, before its full contents are taken and encoded.
        stream.seek(0L, 0);
        // The codec that encodes the bytes and the filter name passed along with them are both
        // looked up with the same key, 2.
        byte[] bytes = Codecs.get(2).encode(stream.toByteArray());
        // Append the encoded operators to the page's (last) content stream
        appendToContents:
        {
            // For a contents array, only the last stream receives the bytes, reached by resolving
            // the reference stored in that last slot.
            if (this.getPage().isArray()) {
                final ArrayObject streams = this.getPage().toArray();
                final StreamObject lastStream = (StreamObject) streams.get(streams.getCount() - 1).toReference().getTarget();
                final StreamAccessor lastAccessor = lastStream.open();
                lastAccessor.write(filter, lastAccessor.getParameters(), new MemoryStream(bytes));
                lastAccessor.dispose();
            } else {
                // Contents that are neither an array nor a stream get nothing written, yet the
                // list is still cleared below, so those operators are discarded.
                if (!this.getPage().isStream()) {
                    break appendToContents;
                }
                final StreamAccessor pageStream = this.getPage().toStream().open();
                pageStream.write(filter, pageStream.getParameters(), new MemoryStream(bytes));
                pageStream.dispose();
            }
        }
        // Clearing the list and resetting dirty let the same builder collect and build a new
        // batch.
        this.operators.clear();
        this.dirty = false;
        return this;
    }

    @Override
    public final PdfObject getPage() {
        return this.page;
    }

    @Override
    public final int getOperatorCount() {
        // Counts only the operators added since the last build, because build clears the list.
        return this.getOperators().size();
    }

    @Override
    public final BuilderProvider getStream() {
        return this;
    }

    public final void setPage(final PdfObject page) {
        this.page = page;
    }

    @Override
    public final ColorOperators setFillColorSpace(final ColorSpace colorSpace) {
        this.ensureColored();
        switch (colorSpace.getType()) {
            case 1: {
                this.operators.add(new FillColorSpaceBasic(colorSpace.getValue()));
                break;
            }
            case 2:
            case 4:
            case 16:
            case 32:
            case 64:
            case 256: {
                this.operators.add(new FillColorSpaceCommon(colorSpace.getValue()));
                break;
            }
            case 512:
            case 1024:
            case 2048:
            case 128: {
                this.operators.add(new FillColorSpaceSpecial(colorSpace.getValue()));
                break;
            }
            default: {
                throw new NotSupportedException();
            }
        }
        return this;
    }

    @Override
    public final PathOperators rectangle(final double x, final double y, final double width, final double height) {
        // Path operators skip ensureColored, so they are accepted whatever the colored flag holds.
        this.operators.add(new Rectangle(x, y, width, height));
        return this;
    }

    @Override
    public final ColorOperators setFillColor(final Color color) {
        this.ensureColored();
        switch (color.getType()) {
            case 1:
            case 2:
            case 4:
            case 16:
            case 32:
            case 64:
            case 128:
            case 256:
            case 512:
            case 1024:
            case 2048: {
                this.operators.add(new FillColor(color.getValue()));
                break;
            }
            default: {
                throw new NotSupportedException();
            }
        }
        return this;
    }

    public final void setResources(final Resources resources) {
        this.resources = resources;
    }

    /**
     * Returns the live list, not a copy, so changes made through it are written by the next build.
     */
    public final ItemList getOperators() {
        return this.operators;
    }

    @Override
    public final ColorOperators setStrokeColor(final Color color) {
        this.ensureColored();
        switch (color.getType()) {
            case 1:
            case 2:
            case 4:
            case 16:
            case 32:
            case 64:
            case 128:
            case 256:
            case 512:
            case 1024:
            case 2048: {
                this.operators.add(new StrokeColor(color.getValue()));
                break;
            }
            default: {
                throw new NotSupportedException();
            }
        }
        return this;
    }

    @Override
    public final ColorOperators getColor() {
        return this;
    }

    @Override
    public final PathOperators getPath() {
        return this;
    }

    @Override
    public final Resources getResources() {
        return this.resources;
    }

    @Override
    public final ContentBuilder finish() {
        return this;
    }

    @Override
    public final PathOperators closePath() {
        // Adds a close-path operator without checking what came before, so the order of path calls
        // is up to the caller.
        this.operators.add(new ClosePath());
        return this;
    }

    @Override
    public final ColorOperators setStrokeColorSpace(final ColorSpace colorSpace) {
        this.ensureColored();
        switch (colorSpace.getType()) {
            case 1: {
                this.operators.add(new StrokeColorSpaceBasic(colorSpace.getValue()));
                break;
            }
            case 2:
            case 4:
            case 16:
            case 32:
            case 64:
            case 256: {
                this.operators.add(new StrokeColorSpaceCommon(colorSpace.getValue()));
                break;
            }
            case 128:
            case 512:
            case 1024:
            case 2048: {
                this.operators.add(new StrokeColorSpaceSpecial(colorSpace.getValue()));
                break;
            }
            default: {
                throw new NotSupportedException();
            }
        }
        return this;
    }
}
