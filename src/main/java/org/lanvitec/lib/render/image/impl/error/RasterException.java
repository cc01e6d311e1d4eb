/*
 * An unchecked exception for raster errors that carries only a message.
 */
package org.lanvitec.lib.render.image.impl.error;

public class RasterException extends RuntimeException {
    public RasterException(String message) {
        super(message);
    }
}
