/*
 * Runs the picker over SImageAdapter and SImageSeAdapter, which share one selection list taken
 * from the grid adapter. Grid taps change that list inside the adapter and the callback refreshes
 * the strip. Strip taps remove by strip position and refresh it. On confirm, a copy of the list is
 * returned.
 */
package com.solrodex.sticker.mime.image;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrodex.sticker.R;
import com.solrodex.sticker.adapter.SImageAdapter;
import com.solrodex.sticker.adapter.SImageSeAdapter;
import com.solrodex.sticker.entitys.ImageEntity;
import com.viterbi.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture picker: the gallery's images (MediaStore, newest first) in a grid; a tap chooses one
 * (at most the "max" extra), the chosen ones show in a strip where delete removes one, and done
 * returns them as an ArrayList of paths under "image".
 */
public class SImageListActivity extends AppCompatActivity {
    public static final String EXTRA_MAX = "max";
    public static final String EXTRA_IMAGE = "image";

    private SImageAdapter imageAdapter;
    private SImageSeAdapter selectedAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.s_activity_image_list);
        // A missing, zero or negative limit becomes 1; for example, max = -3 gives Math.max(1, -3)
        // = 1.
        int max = Math.max(1, getIntent().getIntExtra(EXTRA_MAX, 1));

        RecyclerView grid = findViewById(R.id.rv_images);
        grid.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter = new SImageAdapter(this, queryImages(), R.layout.s_item_image, max,
                (view, position, item) -> selectedAdapter.notifyDataSetChanged());
        grid.setAdapter(imageAdapter);

        RecyclerView strip = findViewById(R.id.rv_selected);
        strip.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // the strip shows the grid adapter's own selection list
        selectedAdapter = new SImageSeAdapter(this, imageAdapter.getListSe(), R.layout.s_item_image_se,
                (view, position, item) -> {
                    // The position is the row in the strip, handed to the grid adapter so that the
                    // shared list and the grid's state change together.
                    imageAdapter.remove(position);
                    selectedAdapter.notifyDataSetChanged();
                });
        strip.setAdapter(selectedAdapter);

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirm);
    }

    private void onConfirm(View v) {
        // With nothing chosen, a toast is shown and the picker stays open.
        if (imageAdapter.getListSe().isEmpty()) {
            ToastUtils.showToast("请选择图片");
            return;
        }
        Intent data = new Intent();
        // A new ArrayList is sent so that the result does not hold the adapter's live list.
        data.putStringArrayListExtra(EXTRA_IMAGE, new ArrayList<>(imageAdapter.getListSe()));
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    private List<ImageEntity> queryImages() {
        List<ImageEntity> images = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor on every path, including the early return.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // query can return null; the picker then shows an empty grid.
            if (cursor == null) {
                return images;
            }
            int column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                String path = cursor.getString(column);
                // Rows with a null or empty DATA path are skipped.
                if (!TextUtils.isEmpty(path)) {
                    images.add(new ImageEntity(path));
                }
            }
        }
        return images;
    }
}
