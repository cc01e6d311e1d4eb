/*
 * Abstract base holding six references, five with a getter and setter; the copy constructor lets a
 * subclass start from another node, and each subclass supplies deepClone.
 */
package imaging.engine.core.formats.common;

// A node of a TIFF document: holds the palette raster, resolution and the settings the
// document hands to each of its directories.
public abstract class TiffNode {
    private Raster raster;
    private ResolutionInfo resolutionInfo;
    private Object source;
    private Object renderSettings;
    private Object pageSettings;
    /**
     * Protected with no accessor here, so subclasses read and write it directly.
     */
    protected Object metMetadata;

    protected TiffNode() {
    }

    /**
     * Copies each reference, so the new node and other share the same Raster, ResolutionInfo and
     * settings objects: a change inside one of those objects shows in both, while a setter called
     * on one node leaves the other as it was.
     */
    protected TiffNode(TiffNode other) {
        raster = other.raster;
        resolutionInfo = other.resolutionInfo;
        source = other.source;
        renderSettings = other.renderSettings;
        pageSettings = other.pageSettings;
        metMetadata = other.metMetadata;
    }

    protected abstract Object deepClone();

    public Raster getRaster() {
        return raster;
    }

    public void setRaster(Raster raster) {
        this.raster = raster;
    }

    public ResolutionInfo getResolutionInfo() {
        return resolutionInfo;
    }

    public void setResolutionInfo(ResolutionInfo resolutionInfo) {
        this.resolutionInfo = resolutionInfo;
    }

    public Object getSource() {
        return source;
    }

    public void setSource(Object source) {
        this.source = source;
    }

    public Object getRenderSettings() {
        return renderSettings;
    }

    public void setRenderSettings(Object renderSettings) {
        this.renderSettings = renderSettings;
    }

    public Object getPageSettings() {
        return pageSettings;
    }

    public void setPageSettings(Object pageSettings) {
        this.pageSettings = pageSettings;
    }
}
