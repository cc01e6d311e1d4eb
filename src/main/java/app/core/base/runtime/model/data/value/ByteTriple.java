/*
 * Holds three bytes as a mutable value that is compared and hashed field by field; copyTo, clone,
 * duplicate and copy all funnel into copyFieldsTo, so any new field must be added there and in
 * equals and hashCode.
 */
package app.core.base.runtime.model.data.value;

import app.core.base.runtime.model.data.state.CopyableState;

public class ByteTriple extends CopyableState<ByteTriple> implements Cloneable {
    private byte first;
    private byte second;
    private byte third;

    /**
     * Copies the fields of this object into the target object.
     *
     * @param other object to copy field values to
     */
    @Override
    public void copyTo(Object other) {
        // The cast throws ClassCastException unless other is a ByteTriple.
        copyFieldsTo(((ByteTriple) other));
    }

    public final byte getFirst() {
        return first;
    }

    public final void setThird(byte third) {
        this.third = third;
    }


    /**
     * Overwrites every field of other; copying an object onto itself changes nothing.
     */
    public void copyFieldsTo(ByteTriple other) {
        other.second = second;
        other.third = third;
        other.first = first;
    }

    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ByteTriple)) return false;

        final ByteTriple byteTriple = (ByteTriple) obj;

        if (third != byteTriple.third) return false;
        if (second != byteTriple.second) return false;
        if (first != byteTriple.first) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Bytes sign-extend to int before the XOR, so first=1, second=2, third=-1 hashes to 1^2^-1
        // = -4.
        return first ^ third ^ second;
    }


    public final byte getThird() {
        return third;
    }

    @Override
    public Object duplicate() {
        return copy();
    }


    public final byte getSecond() {
        return second;
    }

    /**
     * The new instance shares no state with this one, so later setter calls on either object do
     * not affect the other.
     */
    public ByteTriple copy() {
        ByteTriple copy = new ByteTriple();
        copyFieldsTo(copy);
        return copy;
    }

    public final void setFirst(byte first) {
        this.first = first;
    }

    public final void setSecond(byte second) {
        this.second = second;
    }


}
