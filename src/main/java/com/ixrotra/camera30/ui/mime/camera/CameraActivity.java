/*
 * Camera screen built on the CameraView library: it shows a live preview, captures photos or video
 * into app storage, and records each capture in the local database. initView configures the camera
 * view, the photo/video tab strip and the filter strip, and bindEvent sends button clicks to
 * onClickCallback and capture results to CameraCaptureListener. Watermark bubbles (date, location,
 * custom text) are added as camera overlays and tracked in mViews, which also drives the touch
 * routing in dispatchTouchEvent. take() picks a full capture or a snapshot so that overlays and
 * filters end up in the output. The camera opens in onResume, closes in onPause and is destroyed
 * in onDestroy.
 */
package com.ixrotra.camera30.ui.mime.camera;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.otaliastudios.cameraview.internal.CropHelper;
import com.otaliastudios.cameraview.overlay.OverlayLayout;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.Size;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.FileUtils;
import com.viterbi.common.utils.LogUtils;
import com.viterbi.common.utils.PermissionUtils;
import com.viterbi.common.utils.ToastUtils;
import com.ixrotra.camera30.common.EffectFilterUtils;
import com.ixrotra.camera30.dao.DatabaseManager;
import com.ixrotra.camera30.databinding.ActivityCameraBinding;
import com.ixrotra.camera30.entitys.CameraEntity;
import com.ixrotra.camera30.entitys.FilterEntity;
import com.ixrotra.camera30.utils.DimenUtil;
import com.ixrotra.camera30.utils.GPSUtils;
import com.ixrotra.camera30.utils.VTBStringUtils;
import com.ixrotra.camera30.utils.VTBTimeUtils;
import com.ixrotra.camera30.widget.view.CameraIndicator;
import com.ixrotra.camera30.widget.view.stickerview.BubbleInputDialog;
import com.ixrotra.camera30.widget.view.stickerview.BubbleTextView;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import ning.zuo.shikuan.R;

public class CameraActivity extends BaseActivity<ActivityCameraBinding, BasePresenter> {

    private long firstTime = 0;
    /**
     * Created in initView and registered in bindEvent, so initView must run first or a null
     * listener would be added.
     */
    private CameraCaptureListener listener;
    private Facing facing;
    private Flash flash;
    public static final String SIZE1_1 = "1:1";
    public static final String SIZE4_3 = "4:3";
    public static final String SIZE9_16 = "9:16";
    /**
     * Current preview ratio for setSize: "full" or one of the three ratio constants, starting at
     * "full". setSize cycles it full → 4:3 → 9:16 → 1:1 → full.
     */
    private String nowSize = "full";//尺寸大小
    //屏幕宽
    public static int screenWidth = 0;
    //屏幕高
    public static int screenHeight = 0;
    //屏幕尺寸
    public static double screenInches = 0;
    /**
     * Watermark bubbles in stacking order; the last entry is treated as top-most when
     * dispatchTouchEvent picks which bubble gets a press. take() also checks whether this list is
     * empty.
     */
    private ArrayList<View> mViews = new ArrayList<>();//水印
    /**
     * One params object shared by every setSize call; its width and height are overwritten each
     * time before it is applied to the camera view.
     */
    private RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    /**
     * Replaced by each addBubble call; every bubble's onEdit reads this field when it fires, so it
     * always opens the most recently created dialog.
     */
    private BubbleInputDialog mBubbleInputDialog;
    private BubbleTextView mCurrentEditTextView;
    /**
     * Bubble that took the current gesture at ACTION_DOWN, or null when the gesture belongs to the
     * normal view tree.
     */
    private View mTouchedBubble;
    /**
     * Registered at field initialisation because activity result launchers must be registered
     * before the activity is started. getPositionGps uses it to open the system location settings.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
            }
        }
    });

    @Override
    public void initView() {
        // The screen size is stored in static fields, and setSize later reads it to size the
        // preview.
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        double x = Math.pow(screenWidth, 2);
        double y = Math.pow(screenHeight, 2);
        // Diagonal in pixels divided by dots per inch gives inches; for example, 1080×2400 at 440
        // dpi gives sqrt(1080²+2400²) ≈ 2631.8 px, or about 5.98 inches.
        screenInches = Math.sqrt(x + y) / dm.densityDpi;
        listener = new CameraCaptureListener();
        initIndicator();
        setCamera();
        addEffectView();
    }
    @Override
    public void bindEvent() {
        // Every clickable view in the layout goes through onClickCallback, which branches on the
        // view id.
        binding.setOnClickListener(this::onClickCallback);
        binding.camera.addCameraListener(listener);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera);
    }
    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.light) {
            setFlash();
        } else if (id == R.id.reversal) {
            setFacing();
        } else if (id == R.id.proportion) {
            setSize();
        } else if (id == R.id.take) {
            // Capturing needs storage access. Without it, the user is asked for permission and
            // must tap the shutter again after granting it.
            if (PermissionUtils.hasPermissions(mContext, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                take();
            } else {
                PermissionUtils.requestPermissions(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtils.OnPermissionResultListener() {
                    @Override
                    public void onResult(boolean isOk) {
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else if (id == R.id.filter) {
            // The filter strip and the watermark menu share space, so opening one hides the other.
            binding.layout.setVisibility(View.VISIBLE);
            binding.watermark.setVisibility(View.GONE);
        } else if (id == R.id.point) {
            binding.watermark.setVisibility(View.VISIBLE);
            binding.layout.setVisibility(View.GONE);
        } else if (id == R.id.w_date) {
            // Each watermark choice adds a bubble and closes the watermark menu.
            addBubble(VTBTimeUtils.getCurrentDate());
            binding.watermark.setVisibility(View.GONE);
        } else if (id == R.id.repair) {
            startEditImage();
        } else if (id == R.id.w_position) {
            // The location is read only after both location permissions are granted. On denial a
            // toast is shown and no bubble is added.
            PermissionUtils.requestPermissions(this, true, true, "", "当前功能需要使用定位权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtils.OnPermissionResultListener() {
                @Override
                public void onResult(boolean isOk) {
                    if (isOk) {
                        getPositionGps();
                        binding.watermark.setVisibility(View.GONE);
                    } else {
                        ToastUtils.showToast("请打开权限");
                    }
                }
            }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        } else if (id == R.id.w_div) {
            addBubble("双击编辑文字");
            binding.watermark.setVisibility(View.GONE);
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.pic) {
            boolean flag = !binding.camera.getMode().equals(Mode.PICTURE);
            Bundle bundle = new Bundle();
            bundle.putInt("mode", flag == true ? 1 : 0);
        }
    }

    private void getPositionGps() {
        // If location providers are off, the settings screen opens and nothing is added this time.
        // The user has to choose the location watermark again after turning location on.
        if (!GPSUtils.isLocationProviderEnabled(mContext)) {
            Intent    intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            launcher.launch(intent);
            return;
        }
        // The last known fix is used, with no fresh request, so a device with no cached location
        // adds no bubble.
        Location location = GPSUtils.getLastLocation(mContext);
        if (location != null) {
            String address = GPSUtils.getAddress(mContext, location.getLatitude(), location.getLongitude());
            addBubble("► " + address);
        }
    }

    private void startEditImage() {
    }

    //照相事件_相机
    private void take() {
        // In picture mode the choice depends on flash and watermarks. In video mode the same
        // shutter button starts or stops recording.
        if (binding.camera.getMode().equals(Mode.PICTURE)) {
            //闪光灯开启且无水印时直接拍照，否则关闭闪光灯后拍摄快照
            if (!binding.camera.getFlash().equals(Flash.OFF) && mViews.size() <= 0) {
                // A full capture is used only when the flash is not off and no bubbles exist,
                // because the library draws overlays only into snapshots.
                binding.camera.takePicture();
            } else {
                // The snapshot path forces the flash off and resets the flash icon so it matches
                // the camera state.
                binding.light.setImageResource(R.mipmap.vbv_ic_camera_light_on);
                binding.camera.setFlash(Flash.OFF);//设置为关闭闪光灯
                binding.camera.takePictureSnapshot();
            }
        } else if (binding.camera.getMode().equals(Mode.VIDEO)) {
            // Stopping resets the timer text and brings back the controls that hide() removed
            // while recording.
            if (binding.camera.isTakingVideo()) {
                binding.camera.stopVideo();
                binding.time.stopTimer();
                binding.time.setText("00:00");
                show();
            } else {
                binding.time.startTimer();
                // A video snapshot is used so that bubbles and the active filter are recorded too.
                // The file is named from the current time with an .mp4 extension; onVideoTaken
                // handles the result.
                binding.camera.takeVideoSnapshot(new File(FileUtils.getStorageDir(mContext, "dearxy"), VTBTimeUtils.getNowDate() + ".mp4"));
                hide();
            }
        }
    }

    private void initIndicator() {
        // Tab index 0 is photo and tab index 1 is video; onTabSelected relies on this order.
        CameraIndicator.IndicatorTab[] tabs = new CameraIndicator.IndicatorTab[]{
                new CameraIndicator.IndicatorTab() {
                    @Override
                    public String getTitle() {
                        return "拍照";
                    }
                },
                new CameraIndicator.IndicatorTab() {
                    @Override
                    public String getTitle() {
                        return "视频";
                    }
                }
        };
        binding.indicator.setTabs(tabs);
        binding.indicator.setOnSelectedChangedListener(new CameraIndicator.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, CameraIndicator.IndicatorTab tab) {
                // Going back to photo mode stops any running timer and hides it.
                if (position == 0) {
                    binding.camera.setMode(Mode.PICTURE);
                    binding.time.stopTimer();
                    binding.time.setVisibility(View.INVISIBLE);
                }
                if (position == 1) {
                    // Video needs the microphone, so the mode switches only after RECORD_AUDIO is
                    // granted.
                    PermissionUtils.requestPermissions(mContext, true, true, "", "当前功能需要使用录音权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtils.OnPermissionResultListener() {
                        @Override
                        public void onResult(boolean isOk) {
                            if (isOk) {
                                binding.camera.setMode(Mode.VIDEO);
                                binding.time.setTag("00:00");
                                binding.time.setVisibility(View.VISIBLE);
                                return;
                            }
                            // On denial the indicator goes back to its previous tab, and the
                            // camera mode was never changed.
                            binding.indicator.restoreSelection();
                        }
                    }, Manifest.permission.RECORD_AUDIO);
                }
            }
        });
    }

    /**
     * The camera view takes every touch while it has gestures mapped, so a touch that starts on a
     * bubble (the top-most first) is handed to that bubble until the next press.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hit testing runs only on the first finger down. Every later event of that gesture reuses
        // the result.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mTouchedBubble = null;
            // The scan goes from the end of mViews so the top-most bubble wins, and it stops at
            // the first bubble that handles the press.
            for (int i = mViews.size() - 1; i >= 0 && mTouchedBubble == null; i--) {
                View bubble = mViews.get(i);
                if (touchBubble(bubble, ev)) {
                    mTouchedBubble = bubble;
                }
            }
        } else if (mTouchedBubble != null && mViews.contains(mTouchedBubble)) {
            touchBubble(mTouchedBubble, ev);
        }
        // Returning true for a captured gesture keeps it away from the camera view, whose pinch,
        // tap and scroll gestures would otherwise zoom, focus or change exposure.
        return mTouchedBubble != null || super.dispatchTouchEvent(ev);
    }

    /**
     * Forwards ev to the bubble in the bubble's own coordinates and returns whether the bubble
     * consumed it.
     */
    private boolean touchBubble(View bubble, MotionEvent ev) {
        int[] location = new int[2];
        bubble.getLocationInWindow(location);
        // The event is copied so the offset does not change ev, which may still go to
        // super.dispatchTouchEvent.
        MotionEvent event = MotionEvent.obtain(ev);
        // Subtracting the bubble's window position turns window coordinates into local ones; for
        // example, a touch at (300, 500) on a bubble placed at (100, 200) arrives at (200, 300).
        event.offsetLocation(-location[0], -location[1]);
        boolean handled = bubble.dispatchTouchEvent(event);
        // The copy comes from the MotionEvent pool and is returned to it once the bubble has
        // handled it.
        event.recycle();
        return handled;
    }

    //添加贴纸
    private void addBubble(String text) {
        mBubbleInputDialog = new BubbleInputDialog(this);
        // A white text bubble on a watermark background; the callbacks below keep mViews and the
        // camera's children in step.
        final BubbleTextView bubbleTextView = new BubbleTextView(this, Color.WHITE, 0);
        bubbleTextView.setText(text);
        bubbleTextView.setImageResource(R.drawable.vbv_shape_watermark_bg);
        bubbleTextView.setOperationListener(new BubbleTextView.BubbleOperationListener() {
            @Override
            public void onBringToFront(BubbleTextView bubbleView) {
                // Raising a bubble moves it to the end of mViews, which is the order
                // dispatchTouchEvent scans. A bubble already last is left alone.
                int index = mViews.indexOf(bubbleView);
                if (index == mViews.size() - 1) {
                    return;
                }
                BubbleTextView movedView = (BubbleTextView) mViews.remove(index);
                mViews.add(mViews.size(), movedView);
            }

            @Override
            public void onEdit(BubbleTextView bubbleView) {
                // The dialog is told which bubble to edit, so its text listener below writes the
                // new text back into that same view.
                mBubbleInputDialog.setBubble(bubbleView);
                mBubbleInputDialog.show();
            }

            @Override
            public void onDelete() {
                // The bubble is removed from the list and from the camera so it stops taking
                // touches and is no longer drawn into captures.
                mViews.remove(bubbleTextView);
                binding.camera.removeView(bubbleTextView);
            }

            @Override
            public void onToggleEdit(BubbleTextView bubbleView) {
                // Double-edit toggles the bubble's edit state and remembers it as the current
                // bubble.
                mCurrentEditTextView = bubbleView;
                if (bubbleView.getInEdit()) {
                    bubbleView.setInEdit(false);
                } else {
                    bubbleView.setInEdit(true);
                }
            }
        });
        mBubbleInputDialog.setOnBubbleTextChangeListener(new BubbleInputDialog.OnBubbleTextChangeListener() {
            @Override
            public void onTextChanged(View v, String text) {
                ((BubbleTextView) v).setText(text);
            }
        });
        // The overlay fills the camera view, and the three draw flags put the bubble on the
        // preview and in both picture and video snapshots.
        OverlayLayout.LayoutParams params = new OverlayLayout.LayoutParams(OverlayLayout.LayoutParams.MATCH_PARENT, OverlayLayout.LayoutParams.MATCH_PARENT);
        params.drawOnPreview = true;
        params.drawOnPictureSnapshot = true;
        params.drawOnVideoSnapshot = true;
        params.gravity = Gravity.CENTER;
        binding.camera.addView(bubbleTextView, params);
        // Added last, so a new bubble starts as the top-most for touch routing.
        mViews.add(bubbleTextView);
    }

    /**
     * 摄像回调封装
     */
    class CameraCaptureListener extends CameraListener {
        @Override
        public void onCameraClosed() {
            super.onCameraClosed();
        }

        @Override
        public void onCameraError(@NonNull CameraException exception) {
            super.onCameraError(exception);
        }

        /**
         * Writes the captured picture to a timestamped .jpg in app storage. Once the file exists,
         * it loads a thumbnail, copies the image into the system gallery, saves a database row,
         * confirms with a toast and plays the shutter sound.
         */
        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            super.onPictureTaken(result);
            result.toFile(new File(FileUtils.getStorageDir(mContext, "dearxy"), VTBTimeUtils.getNowDate() + ".jpg"), new FileCallback() {
                @Override
                public void onFileReady(@Nullable File file) {
                    // A null file means the picture could not be written.
                    if (file == null) {
                        ToastUtils.showToast("保存失败");
                        return;
                    }
                    Glide.with(mContext).load(file.getAbsoluteFile()).into(binding.pic);
                    try {
                        // A failure to copy into the gallery is only logged; the database row and
                        // the success toast still follow.
                        MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    insert("photo", file.getPath());
                    ToastUtils.showToast("已保存到相册");
                    VTBStringUtils.playShutterSound(mContext);
                }
            });
        }

        @Override
        public void onVideoTaken(@NonNull VideoResult result) {
            super.onVideoTaken(result);
            // The file is the one passed to takeVideoSnapshot in take().
            String path = result.getFile().getAbsolutePath();
            LogUtils.log("--------------", path);
            // Glide loads a frame of the video as the thumbnail in the preview button.
            Glide.with(mContext).load(path).into(binding.pic);
            // The media scanner is told about the new file so the video shows up in the gallery.
            FileUtils.scanFile(mContext, path);
            insert("video", path);
        }
    }

    /**
     * Saves one capture record, where type is "photo" or "video" as passed by the two capture
     * callbacks and the name is the file name taken from the path.
     */
    private void insert(String type, String path) {
        CameraEntity cameraEntity = new CameraEntity();
        cameraEntity.setCreateTime(VTBTimeUtils.currentDateParserLong());
        cameraEntity.setPath(path);
        cameraEntity.setName(new File(path).getName());
        cameraEntity.setType(type);
        DatabaseManager.getInstance(mContext).getCameraDao().insert(cameraEntity);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is released whenever the screen leaves the foreground, and onResume opens it
        // again.
        binding.camera.close();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without camera permission the preview stays closed; nothing here asks for that
        // permission.
        if (PermissionUtils.hasPermissions(mContext, Manifest.permission.CAMERA)) {
            binding.camera.open();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After destroy the camera view cannot be reopened, so it is called only when the activity
        // is torn down.
        binding.camera.destroy();
    }

    private void setCamera() {
        // Three threads and a pool of three frame buffers are set for frame processing.
        binding.camera.setFrameProcessingExecutors(3);
        binding.camera.setFrameProcessingPoolSize(3);
        // These mappings are why dispatchTouchEvent must keep bubble gestures away from the
        // camera. A long press captures through the library without going through take().
        binding.camera.mapGesture(Gesture.PINCH, GestureAction.ZOOM);
        binding.camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
        binding.camera.mapGesture(Gesture.LONG_TAP, GestureAction.TAKE_PICTURE);
        binding.camera.mapGesture(Gesture.SCROLL_VERTICAL, GestureAction.EXPOSURE_CORRECTION);
        // The camera starts in photo mode with no filter, which matches indicator tab 0 and filter
        // entry 0.
        binding.camera.setMode(Mode.PICTURE);
        binding.camera.setFilter(Filters.NONE.newInstance());
        // GL surface preview is the preview type the library needs to apply real-time filters.
        binding.camera.setPreview(Preview.GL_SURFACE);
        binding.camera.setEngine(Engine.CAMERA2);
        binding.camera.setPreviewFrameRate(60F);
    }

    /**
     * 设置摄像头状态
     */
    private void setFacing() {
        // Toggles between front and back; any facing other than BACK switches to BACK.
        facing = binding.camera.getFacing();
        if (facing.equals(Facing.BACK)) {
            binding.camera.setFacing(Facing.FRONT);
        } else {
            binding.camera.setFacing(Facing.BACK);
        }
    }

    /**
     * 设置闪光灯状态
     */
    private void setFlash() {
        // Flash changes are ignored while the camera is closed.
        if (!binding.camera.isOpened()) {
            return;
        }
        // Only OFF and ON are toggled, each also swapping the button icon. Any other flash mode is
        // left as it is.
        flash = binding.camera.getFlash();
        if (flash.equals(Flash.OFF)) {
            binding.camera.setFlash(Flash.ON);//设置为开启闪光灯
            binding.light.setImageResource(R.mipmap.vbv_ic_camera_light_off);
        } else if (flash.equals(Flash.ON)) {
            binding.camera.setFlash(Flash.OFF);//设置为关闭闪光灯
            binding.light.setImageResource(R.mipmap.vbv_ic_camera_light_on);
            ToastUtils.showToast("注意：添加滤镜之后不能打开闪关灯");
        }
    }

    /**
     * 切换相机控件的宽高比例
     */
    private void setSize() {
        // Each call moves nowSize one step on. The three ratio steps size the camera view to the
        // largest centred rectangle of that ratio on the screen; for example, on 1080×2400, 4:3
        // gives 1080×810, 9:16 gives 1080×1920 and 1:1 gives 1080×1080.
        Rect rect = null;
        // Going back to full size uses the stored screen size directly and returns early, since no
        // crop is needed.
        if (nowSize.equals(SIZE1_1)) {
            params.width = screenWidth;
            params.height = screenHeight;
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.proportion.setText("Full");
            nowSize = "full";
            binding.camera.setLayoutParams(params);
            return;
        } else if (nowSize.equals("full")) {
            AspectRatio aspectRatio = AspectRatio.parse(SIZE4_3);
            binding.proportion.setText(SIZE4_3);
            nowSize = SIZE4_3;
            rect = CropHelper.computeCrop(new Size(screenWidth, screenHeight), aspectRatio);
        } else if (nowSize.equals(SIZE4_3)) {
            AspectRatio aspectRatio = AspectRatio.parse(SIZE9_16);
            binding.proportion.setText(SIZE9_16);
            nowSize = SIZE9_16;
            rect = CropHelper.computeCrop(new Size(screenWidth, screenHeight), aspectRatio);
        } else if (nowSize.equals(SIZE9_16)) {
            AspectRatio aspectRatio = AspectRatio.parse(SIZE1_1);
            binding.proportion.setText(SIZE1_1);
            nowSize = SIZE1_1;
            rect = CropHelper.computeCrop(new Size(screenWidth, screenHeight), aspectRatio);
        }
        // rect is set by whichever branch ran; nowSize only ever holds one of the four values
        // these branches test.
        params.width = rect.width();
        params.height = rect.height();
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        binding.camera.setLayoutParams(params);
    }

    /**
     * 隐藏
     */
    private void hide() {
        // Called when recording starts, so that only the shutter and the timer remain during
        // capture.
        binding.reversal.setVisibility(View.INVISIBLE);
        binding.light.setVisibility(View.INVISIBLE);
        binding.repair.setVisibility(View.INVISIBLE);
        binding.filter.setVisibility(View.INVISIBLE);
        binding.point.setVisibility(View.INVISIBLE);
        binding.indicator.setVisibility(View.INVISIBLE);
        binding.layout.setVisibility(View.INVISIBLE);
        binding.watermark.setVisibility(View.INVISIBLE);
    }

    private void show() {
        binding.reversal.setVisibility(View.VISIBLE);
        binding.light.setVisibility(View.VISIBLE);
        // show() leaves the edit button hidden and does not reopen the filter or watermark panels;
        // those come back through their own buttons.
        binding.repair.setVisibility(View.INVISIBLE);
        binding.filter.setVisibility(View.VISIBLE);
        binding.point.setVisibility(View.VISIBLE);
        binding.indicator.setVisibility(View.VISIBLE);
    }

    private ValueAnimator mEffectAnimator;
    public static final int ACTION_REQUEST_EDITIMAGE = 9;
    //改变特效滤镜
    private void addEffectView() {
        // Container child j and effectList entry j line up because the container is emptied first
        // and items are added in list order.
        List<FilterEntity> effectList = EffectFilterUtils.getEffectList(mContext);
        binding.llEffectContainer.removeAllViews();
        for (int i = 0; i < effectList.size(); i++) {
            final View itemView = LayoutInflater.from(this).inflate(R.layout.ve_item_video_effect, binding.llEffectContainer, false);
            final TextView tv = itemView.findViewById(R.id.tv);
            final ImageView iv = itemView.findViewById(R.id.iv);
            final FilterEntity filterEntity = effectList.get(i);
            iv.setImageResource(filterEntity.getImg());
            tv.setText(filterEntity.getName());
            int finalI = i;
            // One click updates every item: the tapped one expands if it is not already checked
            // and its filter is applied, and any other checked item collapses, so at most one
            // label stays expanded.
            itemView.setOnClickListener(v -> {
                for (int j = 0; j < binding.llEffectContainer.getChildCount(); j++) {
                    final TextView textView = binding.llEffectContainer.getChildAt(j).findViewById(R.id.tv);
                    final FilterEntity fe = effectList.get(j);
                    if (j == finalI) {
                        if (fe.isChecked() == false) {
                            openEffectAnimation(textView, fe, true);
                        }
                        // The filter is rebuilt from the entry's key on every tap, even when the
                        // entry was already selected.
                        final Filter filter = EffectFilterUtils.createFilter(fe.getKey());
                        // Entry 0 is the no-effect item. Any other effect turns the flash off and
                        // hides its button, so take() shoots the snapshot that the filter draws.
                        if (j != 0) {
                            binding.light.setImageResource(R.mipmap.vbv_ic_camera_light_on);
                            binding.camera.setFlash(Flash.OFF);
                            binding.light.setVisibility(View.INVISIBLE);
                        } else {
                            binding.light.setVisibility(View.VISIBLE);
                        }
                        // Applying a filter also closes the filter strip.
                        binding.camera.setFilter(filter);
                        binding.layout.setVisibility(View.INVISIBLE);

                    } else {
                        if (fe.isChecked() == true) {
                            openEffectAnimation(textView, fe, false);
                        }
                    }
                }
            });
            binding.llEffectContainer.addView(itemView);
        }
    }
    private void openEffectAnimation(final TextView textView, FilterEntity entity, boolean open) {
        // The checked flag changes at once, before the animation runs, so a quick second tap sees
        // the new state.
        entity.setChecked(open);
        // The label grows from the collapsed to the expanded height when opening and shrinks back
        // when closing, over 300 ms.
        final int collapsedHeight = DimenUtil.dp2px(mContext, 30);
        final int expandedHeight = DimenUtil.dp2px(mContext, 100);
        int start = collapsedHeight, end = expandedHeight;
        if (open == false) {
            start = expandedHeight;
            end = collapsedHeight;
        }
        // Only the latest animator is kept in the field; the expand and collapse started by one
        // click run at the same time.
        mEffectAnimator = ValueAnimator.ofInt(start, end);
        mEffectAnimator.setDuration(300);
        mEffectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int height = (int) animation.getAnimatedValue();

                // Each frame sets new bottom-aligned params with the animated height, so the label
                // grows upward from the item's bottom edge.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM);
                textView.setLayoutParams(params);
                textView.requestLayout();
            }
        });
        mEffectAnimator.start();
    }

}
