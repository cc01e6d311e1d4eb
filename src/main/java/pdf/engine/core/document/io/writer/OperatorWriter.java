package pdf.engine.core.document.io.writer;

import pdf.engine.core.runtime.names.Name;
import pdf.engine.core.runtime.system.lang.InvalidStateException;
import pdf.engine.core.runtime.system.lang.io.MemoryStream;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;

/**
 * Writes operands and operators as PDF content syntax into a MemoryStream, one space between
 * tokens. Writing is allowed between begin() and dispose().
 */
public final class OperatorWriter {
    private static final String DELIMITERS = "()<>[]{}/%#";

    private final MemoryStream stream;
    private boolean open;
    private boolean first;
    private int precision;

    public OperatorWriter(final MemoryStream stream) {
        this.stream = stream;
    }

    /** Starts writing at position, with numbers rounded to at most precision decimals. */
    public void begin(final long position, final int precision) {
        if (precision < 0) {
            throw new IllegalArgumentException("precision " + precision);
        }
        stream.seek(position, 0);
        this.precision = precision;
        this.open = true;
        this.first = true;
    }

    /** Writes 10 for 10.0 and 0.33 for 1/3 at precision 2; NaN and infinities throw. */
    public void writeNumber(final double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException("not a PDF number: " + value);
        }
        token(BigDecimal.valueOf(value).setScale(precision, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString());
    }

    /** Writes /Text, bytes outside ! to ~ and delimiters as #xx. */
    public void writeName(final Name name) {
        final StringBuilder text = new StringBuilder("/");
        for (final byte b : name.getValue().getBytes(StandardCharsets.UTF_8)) {
            final int c = b & 0xff;
            if (c < 0x21 || c > 0x7e || DELIMITERS.indexOf(c) >= 0) {
                text.append(String.format("#%02X", c));
            } else {
                text.append((char) c);
            }
        }
        token(text.toString());
    }

    public void writeOperator(final String operator) {
        token(operator);
    }

    public void dispose() {
        open = false;
    }

    private void token(final String text) {
        if (!open) {
            throw new InvalidStateException("OperatorWriter is not begun or is disposed");
        }
        stream.write(((first ? "" : " ") + text).getBytes(StandardCharsets.US_ASCII));
        first = false;
    }
}
