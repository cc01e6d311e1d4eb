// Stand-in for camera hardware that the host (Robolectric) lacks; the class comment says more.
package androidx.camera.camera2.internal.compat;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.os.Handler;
import android.util.Range;
import android.util.Rational;
import android.util.Size;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * Stand-in for the camera hardware under CameraX, not part of CameraX: the host (Robolectric) has
 * no cameras, so src/test/resources/robolectric.properties lists this class under shadows=, and
 * the first time CameraX reaches the camera service it finds a back camera ("0") and a front
 * camera ("1") there, described as a simple LIMITED device (4:3 and 16:9 outputs down to 320x240 for small
 * screens, digital zoom
 * up to 4x). CameraX's own camera2 code then opens them through Robolectric's camera service.
 */
@Implements(value = CameraManagerCompat.class, isInAndroidSdk = false)
public class ShadowCameraManagerCompat {
    /** JPEG as the camera HAL names it in a stream configuration. */
    private static final int HAL_PIXEL_FORMAT_BLOB = 0x21;

    @Implementation
    protected static CameraManagerCompat from(Context context, Handler compatHandler) {
        // Unlike CameraX's own from(), which only wraps the system CameraManager, this first adds
        // the two host cameras when Robolectric's camera service lists none, then runs the real
        // method through the reflector.
        addHostCameras(context);
        return reflector(FromReflector.class).from(context, compatHandler);
    }

    private static void addHostCameras(Context context) {
        CameraManager manager = context.getSystemService(CameraManager.class);
        ShadowCameraManager shadow = Shadow.extract(manager);
        try {
            if (manager.getCameraIdList().length > 0) {
                return;
            }
        } catch (CameraAccessException e) {
            throw new IllegalStateException(e);
        }
        shadow.addCamera("0", characteristics(CameraMetadata.LENS_FACING_BACK, 90, true));
        shadow.addCamera("1", characteristics(CameraMetadata.LENS_FACING_FRONT, 270, false));
    }

    private static CameraCharacteristics characteristics(int facing, int orientation, boolean flash) {
        // The values are fixed rather than read from a device: both cameras share the sizes,
        // LIMITED level and 1x to 4x zoom. They differ only in facing, sensor orientation (90
        // back, 270 front) and flash (back only).
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        StreamConfigurationMapBuilder map = StreamConfigurationMapBuilder.newBuilder();
        for (Size size : new Size[]{new Size(1920, 1440), new Size(1920, 1080), new Size(1280, 720), new Size(640, 480), new Size(320, 240)}) {
            map.addOutputSize(size);
            map.addOutputSize(ImageFormat.PRIVATE, size);
            map.addOutputSize(ImageFormat.YUV_420_888, size);
            map.addOutputSize(HAL_PIXEL_FORMAT_BLOB, size);
        }
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map.build());
        shadow.set(CameraCharacteristics.LENS_FACING, facing);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, orientation);
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[]{CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 1920, 1440));
        shadow.set(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE, new Size(1920, 1440));
        shadow.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
        shadow.set(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, new Range<>(1f, 4f));
        shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash);
        shadow.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, new Range[]{new Range<>(15, 30), new Range<>(30, 30)});
        shadow.set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, new Range<>(-4, 4));
        shadow.set(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP, new Rational(1, 2));
        shadow.set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES,
                new int[]{CameraMetadata.CONTROL_AF_MODE_OFF, CameraMetadata.CONTROL_AF_MODE_AUTO, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE});
        shadow.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, new int[]{CameraMetadata.CONTROL_AE_MODE_ON});
        shadow.set(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES, new int[]{CameraMetadata.CONTROL_AWB_MODE_AUTO});
        shadow.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 0);
        shadow.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AE, 0);
        shadow.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB, 0);
        return characteristics;
    }

    @ForType(CameraManagerCompat.class)
    interface FromReflector {
        @Static
        @Direct
        CameraManagerCompat from(Context context, Handler compatHandler);
    }
}
