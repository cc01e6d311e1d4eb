// Stand-in for camera hardware that the host (Robolectric) lacks; the class comment says more.
package com.otaliastudios.cameraview.video;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in, not part of cameraview: the video recorder of the host camera
 * (com.otaliastudios.cameraview.engine.HostCameraEngine). It takes a frame when recording starts
 * and one when it stops, and writes them to the result's file as a small MP4: one video track of
 * JPEG frames (ISO 14496-12 boxes; sample entry mp4v with object type 0x6C), lasting as long as
 * the recording did. The result goes back through the library's own VideoRecorder callbacks.
 */
public class HostVideoRecorder extends VideoRecorder {

    /** Makes one JPEG frame of the scene. */
    public interface FrameSource {
        byte[] takeFrame();
    }

    private static final int TIMESCALE = 1000;
    private final FrameSource source;
    private final List<byte[]> frames = new ArrayList<>();
    private long startedAt;

    public HostVideoRecorder(VideoResultListener listener, FrameSource source) {
        super(listener);
        this.source = source;
    }

    @Override
    protected void onStart() {
        startedAt = System.currentTimeMillis();
        frames.add(source.takeFrame());
        dispatchVideoRecordingStart();
    }

    @Override
    protected void onStop(boolean isCameraShutdown) {
        frames.add(source.takeFrame());
        int duration = (int) Math.max(frames.size(), System.currentTimeMillis() - startedAt);
        try (OutputStream out = new FileOutputStream(mResult.file)) {
            writeMp4(out, frames, mResult.size.getWidth(), mResult.size.getHeight(), duration);
        } catch (IOException e) {
            mError = e;
        }
        mResult.endReason = 0;
        dispatchVideoRecordingEnd();
        dispatchResult();
    }

    /** Writes frames (JPEGs) of width x height as an MP4 lasting durationMs, shared equally. */
    static void writeMp4(OutputStream out, List<byte[]> frames, int width, int height, int durationMs) throws IOException {
        int count = frames.size();
        int delta = Math.max(1, durationMs / count);
        int duration = delta * count;

        byte[] ftyp = box("ftyp", cat(ascii("isom"), u32(0x200), ascii("isom"), ascii("iso2"), ascii("mp41")));
        int dataSize = 0;
        for (byte[] frame : frames) {
            dataSize += frame.length;
        }
        int mdatOffset = ftyp.length + 8;

        byte[] stsdEntry = box("mp4v", cat(new byte[6], u16(1), new byte[16], u16(width), u16(height),
                u32(0x00480000), u32(0x00480000), u32(0), u16(1), new byte[32], u16(0x18), u16(0xFFFF),
                esds(dataSize)));
        ByteArrayOutputStream sizes = new ByteArrayOutputStream();
        for (byte[] frame : frames) {
            sizes.write(u32(frame.length));
        }
        byte[] stbl = box("stbl", cat(
                fullBox("stsd", 0, cat(u32(1), stsdEntry)),
                fullBox("stts", 0, cat(u32(1), u32(count), u32(delta))),
                fullBox("stsc", 0, cat(u32(1), u32(1), u32(count), u32(1))),
                fullBox("stsz", 0, cat(u32(0), u32(count), sizes.toByteArray())),
                fullBox("stco", 0, cat(u32(1), u32(mdatOffset)))));
        byte[] minf = box("minf", cat(
                fullBox("vmhd", 1, cat(u16(0), new byte[6])),
                box("dinf", fullBox("dref", 0, cat(u32(1), fullBox("url ", 1, new byte[0])))),
                stbl));
        byte[] mdia = box("mdia", cat(
                fullBox("mdhd", 0, cat(u32(0), u32(0), u32(TIMESCALE), u32(duration), u16(0x55C4), u16(0))),
                fullBox("hdlr", 0, cat(u32(0), ascii("vide"), new byte[12], ascii("VideoHandler\0"))),
                minf));
        byte[] tkhd = fullBox("tkhd", 3, cat(u32(0), u32(0), u32(1), u32(0), u32(duration), new byte[8],
                u16(0), u16(0), u16(0), u16(0), matrix(), u32(width << 16), u32(height << 16)));
        byte[] mvhd = fullBox("mvhd", 0, cat(u32(0), u32(0), u32(TIMESCALE), u32(duration), u32(0x00010000),
                u16(0x0100), new byte[10], matrix(), new byte[24], u32(2)));
        byte[] moov = box("moov", cat(mvhd, box("trak", cat(tkhd, mdia))));

        DataOutputStream data = new DataOutputStream(out);
        data.write(ftyp);
        data.writeInt(8 + dataSize);
        data.write(ascii("mdat"));
        for (byte[] frame : frames) {
            data.write(frame);
        }
        data.write(moov);
        data.flush();
    }

    /** ES descriptor of a JPEG stream (object type 0x6C, visual stream). */
    private static byte[] esds(int bufferSize) throws IOException {
        byte[] decoderConfig = descriptor(0x04, cat(new byte[]{0x6C, 0x11}, u24(bufferSize), u32(0), u32(0)));
        byte[] slConfig = descriptor(0x06, new byte[]{0x02});
        return fullBox("esds", 0, descriptor(0x03, cat(u16(1), new byte[]{0}, decoderConfig, slConfig)));
    }

    private static byte[] descriptor(int tag, byte[] body) throws IOException {
        return cat(new byte[]{(byte) tag, (byte) body.length}, body);
    }

    private static byte[] matrix() throws IOException {
        return cat(u32(0x00010000), u32(0), u32(0), u32(0), u32(0x00010000), u32(0), u32(0), u32(0), u32(0x40000000));
    }

    private static byte[] box(String type, byte[] body) throws IOException {
        return cat(u32(8 + body.length), ascii(type), body);
    }

    private static byte[] fullBox(String type, int flags, byte[] body) throws IOException {
        return box(type, cat(u32(flags & 0xFFFFFF), body));
    }

    private static byte[] cat(byte[]... parts) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part);
        }
        return out.toByteArray();
    }

    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] u16(int value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    private static byte[] u24(int value) {
        return new byte[]{(byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    private static byte[] u32(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }
}
