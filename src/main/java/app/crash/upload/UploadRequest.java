/*
 * Value object for one upload, filled only through its Builder, which sets the key, the enabled
 * flag and the payload bytes. build copies the builder's fields into a new instance; token and
 * debug have no setter, so they always come out null and false.
 */
package app.crash.upload;

public class UploadRequest {
    private boolean enabled;
    private String key;
    private String token;
    private boolean debug;
    private byte[] bytes;

    public boolean isEnabled() {
        return enabled;
    }

    public String getKey() {
        return key;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public static class Builder {
        private boolean enabled;
        private String key;
        private String token;
        private boolean debug;
        private byte[] bytes;

        public Builder setBytes(byte[] bytes) {
            this.bytes = bytes;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * Each call returns a new instance, but the bytes array is shared with the builder, not
         * copied.
         */
        public UploadRequest build() {
            UploadRequest data = new UploadRequest();
            data.key = key;
            data.token = token;
            data.debug = debug;
            data.enabled = enabled;
            data.bytes = bytes;
            return data;
        }
    }
}
