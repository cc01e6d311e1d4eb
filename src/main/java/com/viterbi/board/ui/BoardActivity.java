/*
 * Builds a graffiti screen in code: a bar with back, title and save, and a BoardView filling the
 * rest. BoardView draws the photo through a fit matrix and records finger strokes in view
 * coordinates. render maps those strokes back through the inverse of that matrix onto a full-size
 * copy of the photo, which save writes with ImageSaveUtil; the saved path is returned to the
 * caller.
 */
package com.viterbi.board.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.utils.ImageSaveUtil;
import com.viterbi.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Graffiti board: shows the photo at "extra_image_path" fitted to the screen, draws with a
 * finger over it, and on save writes the photo with the drawing (at the photo's own size) and
 * returns its path under "image".
 */
public class BoardActivity extends AppCompatActivity {
    public static final String EXTRA_IMAGE_PATH = "extra_image_path";

    private BoardView board;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // decodeFile gives null when the file cannot be decoded; BoardView then draws strokes on a
        // white canvas.
        Bitmap photo = BitmapFactory.decodeFile(getIntent().getStringExtra(EXTRA_IMAGE_PATH));
        // 12 dp in pixels; for example, density 3.0 gives 36 px.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setPadding(pad, pad, pad, pad);
        back.setOnClickListener(v -> finish());
        TextView title = new TextView(this);
        title.setText("涂鸦");
        title.setGravity(Gravity.CENTER);
        TextView save = new TextView(this);
        save.setText("保存");
        save.setPadding(pad, pad, pad, pad);
        save.setOnClickListener(v -> save());
        bar.addView(back);
        // Width 0 with weight 1 lets the title take all the space between back and save.
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(save);
        board = new BoardView(this, photo);
        root.addView(bar);
        // Height 0 with weight 1 gives the board all the height below the bar.
        root.addView(board, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void save() {
        Bitmap drawn = board.render();
        // A null path means the save failed; a toast is shown and the screen stays open.
        String path = ImageSaveUtil.saveBitmap(this, drawn, "photoworks", System.currentTimeMillis() + ".jpg", true);
        if (path == null) {
            ToastUtils.showToast("保存失败");
            return;
        }
        ToastUtils.showToast("保存成功");
        Intent data = new Intent();
        data.putExtra("image", path);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /** The photo fitted and centred, with the finger's strokes over it. */
    static class BoardView extends View {
        private final Bitmap photo;
        private final Matrix fit = new Matrix();
        /**
         * Each finished or current stroke is kept in view pixels; render converts them.
         */
        private final List<Path> strokes = new ArrayList<>();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * The stroke being drawn; null between gestures, so a move without a down adds nothing.
         */
        private Path current;

        BoardView(Context context, Bitmap photo) {
            super(context);
            this.photo = photo;
            paint.setColor(Color.RED);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            // 6 dp in view pixels; render scales it with the strokes, so it keeps its look
            // relative to the photo.
            paint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            // Fit scale: a 2000x1000 photo in a 1000x1000 view gives scale min(0.5, 1.0) = 0.5 and
            // offsets (0, 250), so the photo is centred vertically.
            fit.reset();
            // Without a photo or a real size, fit stays the identity.
            if (photo != null && w > 0 && h > 0) {
                float scale = Math.min(w / (float) photo.getWidth(), h / (float) photo.getHeight());
                fit.postScale(scale, scale);
                fit.postTranslate((w - photo.getWidth() * scale) / 2f, (h - photo.getHeight() * scale) / 2f);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (photo != null) {
                canvas.drawBitmap(photo, fit, null);
            }
            for (Path p : strokes) {
                canvas.drawPath(p, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX(), y = event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    current = new Path();
                    current.moveTo(x, y);
                    // a tap leaves a dot
                    current.lineTo(x + 0.1f, y);
                    strokes.add(current);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (current != null) {
                        current.lineTo(x, y);
                    }
                    break;
                // Up, cancel and any other action end the stroke; later moves are ignored until a
                // new down.
                default:
                    current = null;
                    break;
            }
            invalidate();
            // Returning true keeps the move and up events of the gesture coming to this view.
            return true;
        }

        /** The photo at its own size with the strokes mapped onto it; the view's size without one. */
        Bitmap render() {
            Bitmap out;
            Matrix toPhoto = new Matrix();
            if (photo != null) {
                // A mutable ARGB copy is drawn on, so the displayed photo is not changed.
                out = photo.copy(Bitmap.Config.ARGB_8888, true);
                // Inverting fit maps view points to photo pixels; in the 2000x1000 example, view
                // point (500, 500) becomes (1000, 500).
                fit.invert(toPhoto);
            } else {
                // At least 1x1, since createBitmap rejects a zero size before layout.
                out = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
                out.eraseColor(Color.WHITE);
            }
            Canvas canvas = new Canvas(out);
            // Without a photo, toPhoto stays the identity, so strokes land at their view
            // coordinates.
            canvas.concat(toPhoto);
            for (Path p : strokes) {
                canvas.drawPath(p, paint);
            }
            return out;
        }
    }
}
