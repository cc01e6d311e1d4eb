/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixrotra.camera30.ui.mime.image;

public class EmptyMarker {
}
